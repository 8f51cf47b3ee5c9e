package com.galvalix.common.entry;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.galvalix.common.tools.StringTypeAdapter;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.Serializable;

/**
 * A contact address of the user (first and last name, email, phones). The login reply lists them
 * under contactInfos; screens pass them on as extras, and toString() gives the addressDetails
 * sent to UpdateAddress.
 */
@XStreamAlias("contactInfo")
public class Address implements Serializable {

    @XStreamOmitField
    private static final long serialVersionUID = 3285137062449136751L;

    /**
     * isDefault is stored as the text "1" or "0", as the server sends it.
     */
    private static final String IS_DEFAULT_TRUE = "1";

    private static final String IS_DEFAULT_FALSE = "0";

    @SerializedName("aid")
    @XStreamAlias("addressId")
    private String addressId;

    @XStreamAlias("firstName")
    private String firstName;

    @XStreamAlias("lastName")
    private String lastName;

    @XStreamAlias("email")
    private String email;

    @XStreamAlias("phone")
    private String phone;

    @XStreamAlias("altPhone")
    private String altPhone;

    @JsonAdapter(StringTypeAdapter.class)
    @XStreamAlias("isDefault")
    private String isDefault;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAltPhone() {
        return altPhone;
    }

    public void setAltPhone(String altPhone) {
        this.altPhone = altPhone;
    }

    /**
     * True only for exactly "1".
     */
    public boolean isDefault() {
        return IS_DEFAULT_TRUE.equals(isDefault);
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault ? IS_DEFAULT_TRUE : IS_DEFAULT_FALSE;
    }

    /**
     * The addressDetails of UpdateAddress, in the element names of the booking contactInfo. An
     * empty id adds a new address. Null fields become empty elements; values are not escaped.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<aid>").append(addressId == null ? "" : addressId).append("</aid>")
                .append("<first_name>").append(firstName == null ? "" : firstName).append("</first_name>")
                .append("<last_name>").append(lastName == null ? "" : lastName).append("</last_name>")
                .append("<email>").append(email == null ? "" : email).append("</email>")
                .append("<phone>").append(phone == null ? "" : phone).append("</phone>")
                .append("<phone2>").append(altPhone == null ? "" : altPhone).append("</phone2>")
                .append("<isDefault>").append(isDefault() ? IS_DEFAULT_TRUE : IS_DEFAULT_FALSE).append("</isDefault>");
        return sb.toString();
    }
}
