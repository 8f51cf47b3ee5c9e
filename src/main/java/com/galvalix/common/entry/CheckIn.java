package com.galvalix.common.entry;

/**
 * The guest who checks in to one hotel room, as entered on the checkout screen. gender holds the
 * label of the choice made ("Male" or "Female").
 */
public class CheckIn {
	private String firstName;
	private String lastName;
	private String gender;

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

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

}
