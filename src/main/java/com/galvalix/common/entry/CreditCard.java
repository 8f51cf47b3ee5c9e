/*
 * Holds a card's details, its billing address and a default flag. Gson @SerializedName maps the
 * fields to JSON names and XStream aliases map them to XML element names. A static getInstance
 * keeps one shared card until destroy clears it, separate from any cards built by deserialisation.
 * The default flag is stored as the string "1" or "0" and exposed as a boolean. The billing
 * address is created empty on first access, and toString writes the fields as XML-style tags.
 */
package com.galvalix.common.entry;

import android.text.TextUtils;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.galvalix.common.tools.StringTypeAdapter;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.Serializable;
import java.util.UUID;

@XStreamAlias("creditCard")
public final class CreditCard implements Serializable {

    @XStreamOmitField
    private static final long serialVersionUID = 5876026639738668338L;
    
    /**
     * Holds the shared card for getInstance. Being static, it is not part of the serialised state.
     */
    private static CreditCard instance = null;

    /**
     * The JSON and XML names differ, e.g. this id is "ccid" in JSON and "creditCardId" in XML.
     * Renaming either annotation changes that wire format.
     */
    @SerializedName("ccid")
    @XStreamAlias("creditCardId")
    private String creditCardId;
    
    @SerializedName("uid")
    @XStreamAlias("userId")
    private String userId;
    
    // Holder Name
    @SerializedName("nameOnCard")
    @XStreamAlias("holderName")
    private String name_on_card;

    // Card Type
    @SerializedName(value = "cardType")
    @XStreamAlias("cardType")
    private String card_type;

    // Card Number
    @SerializedName("displayCardNumber")
    @XStreamAlias("cardNumber")
    private String card_number;

    // Expire Month
    @SerializedName("expireMonth")
    @XStreamAlias("expireMonth")
    private String expire_month;

    // Expire Year
    @SerializedName("expireYear")
    @XStreamAlias("expireYear")
    private String expire_year;

    // Secure Code
    @SerializedName("xCardCode")
    @XStreamAlias("securityCode")
    private String x_card_code = "";

    // Is Default Card
    @JsonAdapter(StringTypeAdapter.class)
    @XStreamAlias("isDefault")
    private String isDefault;
    
    /**
     * These are the stored values for isDefault. isDefault() returns true only for exactly "1", so
     * null, "0" or any other text reads as false.
     */
    private static final String IS_DEFAULT_TRUE = "1";
    
    private static final String IS_DEFAULT_FALSE = "0";
    
    @SerializedName("address")
    @XStreamAlias("billingAddress")
    private BillingAddress billingAddress;

    // save credit card or save temporarily
    private boolean isSave;
    
    /**
     * Never returns null: a missing address is replaced by a new empty one and kept. Even a read
     * such as toString therefore attaches an address to the card.
     */
    public BillingAddress getBillingAddress() {
        if (billingAddress == null) {
            billingAddress = new BillingAddress();
        }
        return billingAddress;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public boolean isDefault() {
        return IS_DEFAULT_TRUE.equals(isDefault);
    }

    /**
     * Writes "1" or "0", so after any call the stored flag is never null.
     */
    public void setDefault(boolean isDefault) {
        if (isDefault) {
            this.isDefault = IS_DEFAULT_TRUE;
        } else {
            this.isDefault = IS_DEFAULT_FALSE;
        }
    }

    /**
     * Returns the same card on every call until destroy. After that, the next call creates a fresh
     * card with all fields unset and x_card_code empty.
     */
    public static CreditCard getInstance() {
        if (instance == null) {
            instance = new CreditCard();
        }
        return instance;
    }

    public static void destroy() {
        instance = null;
    }

    public String getHolderName() {
        return name_on_card;
    }

    public void setHolderName(String name_on_card) {
        this.name_on_card = name_on_card;
    }

    public String getCardType() {
        return card_type;
    }

    public void setCardType(String card_type) {
        this.card_type = card_type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    public String getCreditCardId() {
        return creditCardId;
    }

    public void setCreditCardId(String creditCardId) {
        this.creditCardId = creditCardId;
    }
    
    public String getCardNumber() {
        return card_number;
    }
    
    public void setCardNumber(String card_number) {
        this.card_number = card_number;
    }
    
    public String getExpireMonth() {
        return expire_month;
    }
    
    public void setExpireMonth(String expire_month) {
        this.expire_month = expire_month;
    }

    public String getExpireYear() {
        return expire_year;
    }

    public void setExpireYear(String expire_year) {
        this.expire_year = expire_year;
    }

    public String getX_card_code() {
        return x_card_code;
    }

    public void setX_card_code(String x_card_code) {
        this.x_card_code = x_card_code;
    }

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean isSave) {
        this.isSave = isSave;
    }

    /**
     * true if creditCardId format is UUID
     * @return true:UUID format,  false vice versa.
     */
    public boolean isIDUUID() {
        // Starts true and turns false only if UUID.fromString rejects the id: a null id throws
        // NullPointerException, and text not in UUID form throws IllegalArgumentException. E.g.
        // "123e4567-e89b-12d3-a456-426614174000" gives true and "42" gives false.
        boolean isValid = true;
        try {
            UUID.fromString(creditCardId);
        } catch (IllegalArgumentException | NullPointerException exception) {
            isValid = false;
        }
        return isValid;
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        // Only ccid is blanked when empty. Every other field, including the address parts and
        // isDefault, is appended as-is, so a null shows as the text "null". Calling
        // getBillingAddress here creates an empty address if none is set.
        sb.append("<ccid>").append(TextUtils.isEmpty(creditCardId) ? "" : creditCardId)
            .append("</ccid><name_on_card>").append(name_on_card)
            .append("</name_on_card><card_type>").append(card_type)
            .append("</card_type><card_number>").append(card_number)
            .append("</card_number><expire_month>").append(expire_month)
            .append("</expire_month><expire_year>").append(expire_year)
            .append("</expire_year><x_card_code>").append(x_card_code)
            .append("</x_card_code><street>").append(getBillingAddress().getStreet())
            .append("</street><city>").append(getBillingAddress().getCity())
            .append("</city><state>").append(getBillingAddress().getState())
            .append("</state><other_state>").append(getBillingAddress().getOtherState())
            .append("</other_state><zipcode>").append(getBillingAddress().getZipcode())
            .append("</zipcode><country>").append(getBillingAddress().getCountry())
            .append("</country><isDefault>").append(isDefault)
            .append("</isDefault>");
        return sb.toString();
    }

    /**
     * Nested in a card, where it appears as "address" in JSON and "billingAddress" in XML. It is
     * Serializable so a card can be serialised together with it. Only addressId has its own JSON
     * name, "aid".
     */
    public static class BillingAddress implements Serializable {

        @SerializedName("aid")
        @XStreamAlias("addressId")
        private String addressId;
        
        // Street
        @XStreamAlias("street")
        private String street;

        // State
        @XStreamAlias("state")
        private String state;

        // Other State
        @XStreamAlias("otherState")
        private String other_state;
        
        // City
        @XStreamAlias("city")
        private String city;

        // Country
        @XStreamAlias("country")
        private String country;

        // ZipCode
        @XStreamAlias("zipcode")
        private String zipcode;

        /**
         * Like addressId, this field and the three below it are not written by
         * CreditCard.toString.
         */
        @XStreamAlias("timeZone")
        private String timeZone;

        @XStreamAlias("longitude")
        private String longitude;

        @XStreamAlias("latitude")
        private String latitude;

        @XStreamAlias("streetAdditional")
        private String streetAdditional;

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setStreetAdditional(String streetAdditional) {
            this.streetAdditional = streetAdditional;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getStreetAdditional() {
            return streetAdditional;
        }
        
        public String getOtherState() {
            return other_state;
        }

        public void setOtherState(String other_state) {
            this.other_state = other_state;
        }
    }
}
