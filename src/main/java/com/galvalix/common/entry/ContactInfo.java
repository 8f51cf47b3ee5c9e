/*
 * Keeps one process-wide set of contact details. getInstance creates the instance lazily and
 * returns the same one until destroy clears it; the next getInstance then starts with all fields
 * null. toString writes the fields as XML-style tags, and null fields come out as empty text.
 */
package com.galvalix.common.entry;

/**
 * Store the user info to local
 */
public class ContactInfo {

	private static ContactInfo instance = null;
	private String addressId;
	private String first_name;
	private String last_name;
	private String email;
	private String phone;
	private String phone2;

	public static ContactInfo getInstance(){
		if(instance == null){
			instance = new ContactInfo();
		}
		return instance;
	}
	
	private ContactInfo(){
		
	}

	public String getAddressId() {
		return addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	/**
	 * Only drops the static reference; callers still holding the old instance keep its data.
	 */
	public static void destroy(){
		instance = null;
	}

	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}

	public String getLast_name() {
		return last_name;
	}

	public void setLast_name(String last_name) {
		this.last_name = last_name;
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
	
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        // Each null field becomes an empty pair of tags, e.g. a null phone2 gives
        // "<phone2></phone2>". addressId is written under the tag aid.
        sb.append("<aid>").append(addressId == null ? "" : addressId).append("</aid>")
        .append("<first_name>")
        .append(first_name == null ? "" : first_name).append("</first_name>")
        .append("<last_name>")
        .append(last_name == null ? "" : last_name).append("</last_name>")
        .append("<email>").append(email == null ? "" : email).append("</email>")
        .append("<phone>").append(phone == null ? "" : phone).append("</phone>")
        .append("<phone2>")
        .append(phone2 == null ? "" : phone2).append("</phone2>");
        return sb.toString();
    }

	public String getFirst_name() {
		return first_name;
	}

	public String getPhone2() {
		return phone2;
	}

	public void setPhone2(String phone2) {
		this.phone2 = phone2;
	}
}
