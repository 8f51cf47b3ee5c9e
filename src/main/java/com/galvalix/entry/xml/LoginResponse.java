/*
 * Holds a login reply for two mappers. XStream reads it from a login_response element, and Gson
 * takes names from SerializedName where these differ from the field names. It carries lists of bus
 * routes, destinations and products, the logged-in user record, and a promotion title and body.
 */
package com.galvalix.entry.xml;

import com.google.gson.annotations.SerializedName;
import com.galvalix.entry.BusRouteNew;
import com.galvalix.entry.Destination;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.Product;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;

@XStreamAlias("login_response")
public class LoginResponse implements Serializable {

	/**
	 * These three lists have no alias, so XStream and Gson both use the names bus_routes,
	 * destinations and products.
	 */
	private ArrayList<BusRouteNew> bus_routes;
	private ArrayList<Destination> destinations;
	private ArrayList<Product> products;

	/**
	 * Both annotations give the same name, user, so the XML and JSON forms agree for this field.
	 */
	@XStreamAlias("user")
	@SerializedName("user")
	private GalvaLixLoginInfo user;

	/**
	 * Gson reads and writes this field as loginAccountPromotionBody, while XStream has no alias
	 * here and uses login_account_promotion_body; the title below follows the same pattern.
	 */
	@SerializedName("loginAccountPromotionBody")
	private String login_account_promotion_body;

	@SerializedName("loginAccountPromotionTitle")
	private String login_account_promotion_title;

	public void setBus_routes(ArrayList<BusRouteNew> bus_routes)
	{
		this.bus_routes = bus_routes;
	}

	public void setDestinations(ArrayList<Destination> destinations)
	{
		this.destinations = destinations;
	}

	public void setProducts(ArrayList<Product> products)
	{
		this.products = products;
	}

	public void setUser(GalvaLixLoginInfo user)
	{
		this.user = user;
	}

	public ArrayList<BusRouteNew> getBus_routes()
	{
		return bus_routes;
	}

	public ArrayList<Destination> getDestinations()
	{
		return destinations;
	}

	public ArrayList<Product> getProducts()
	{
		return products;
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

	@Override
	public String toString()
	{
		// Leaves out the two promotion fields.
		return "LoginResponse{" + ", bus_routes=" + bus_routes + ", destinations=" + destinations + ", products=" +
				products + ", user=" + user + '}';
	}
}
