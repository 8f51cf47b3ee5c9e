/*
 * Holds the sign-up values in one static instance, created on the first getInstance call and
 * shared by every later caller. userId, country and zipcode have getters but no setters in this
 * class.
 */
package com.galvalix.common.entry;

/**
 * The sign-up form's values, shared between the register screen and RegisterAsynTask. destory()
 * drops them, so the next getInstance() starts empty.
 */
public class RegisterUserInfo {

    /**
     * Null until the first getInstance call and again after destory; destory clears only this
     * field, so code still holding an old reference keeps reading its values.
     */
    private static RegisterUserInfo instance = null;
    private String email;
    private String userId;
    private String password;
    private String firstName;
    private String lastName;
    private String phone;
    private String country;
    private String zipcode;
    private String subscription;

    private RegisterUserInfo() {
    }

    public static RegisterUserInfo getInstance() {
        // Because of this null check, later calls return the same object, so values set on one
        // screen are visible on another.
        if (instance == null) {
            instance = new RegisterUserInfo();
        }
        return instance;
    }

    public static void destory() {
        instance = null;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountry() {
        return country;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }
}
