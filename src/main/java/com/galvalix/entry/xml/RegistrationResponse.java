/*
 * Holds a registration reply: the new user's login record and a promotion title and body. XStream
 * maps it under a RegistrationResponse element, and Gson uses the same camel-case promotion names
 * as LoginResponse.
 */
package com.galvalix.entry.xml;

import com.google.gson.annotations.SerializedName;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("RegistrationResponse")
public class RegistrationResponse implements Serializable {

	@XStreamAlias("user")
	@SerializedName("user")
	private GalvaLixLoginInfo user;

	/**
	 * Gson uses the name loginAccountPromotionBody. XStream has no alias here and uses the field
	 * name; the title field works the same way.
	 */
	@SerializedName("loginAccountPromotionBody")
	private String login_account_promotion_body;

	@SerializedName("loginAccountPromotionTitle")
	private String login_account_promotion_title;


	public void setUser(GalvaLixLoginInfo user)
	{
		this.user = user;
	}

	public GalvaLixLoginInfo getUser()
	{
		return user;
	}

	public String getLogin_account_promotion_body()
	{
		return login_account_promotion_body;
	}

	public void setLogin_account_promotion_body(String login_account_promotion_body)
	{
		this.login_account_promotion_body = login_account_promotion_body;
	}

	public String getLogin_account_promotion_title()
	{
		return login_account_promotion_title;
	}

	public void setLogin_account_promotion_title(String login_account_promotion_title)
	{
		this.login_account_promotion_title = login_account_promotion_title;
	}
}
