/*
 * Holds the reply to an app start-up call, read by XStream from an init_app_response element that
 * carries an app_info_response part and a login_response part. The nested AppResponse keeps the
 * bus and hotel search data digests, an update flag, a promotion text and version strings. The
 * login part is the separate LoginResponse type. Every value is a string kept as received, with no
 * parsing or checks.
 */
package com.galvalix.entry.xml;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("init_app_response")
public class AppInfoBean {

	/**
	 * XStream leaves this null when the reply has no app_info_response element.
	 */
	@XStreamAlias("app_info_response")
	private AppResponse appResponse;

	@XStreamAlias("login_response")
	private LoginResponse loginResponse;

	public LoginResponse getLoginResponse()
	{
		return loginResponse;
	}

	public void setLoginResponse(LoginResponse loginResponse)
	{
		this.loginResponse = loginResponse;
	}

	public AppResponse getAppResponse()
	{
		return appResponse;
	}

	public void setAppResponse(AppResponse appResponse)
	{
		this.appResponse = appResponse;
	}

	@Override
	public String toString()
	{
		return "AppInfoBean{" + "appResponse=" + appResponse + ", loginResponse=" + loginResponse + '}';
	}

	/**
	 * A non-static inner class, so each instance belongs to an enclosing AppInfoBean instance.
	 */
	public class AppResponse {
		@XStreamAlias("bus_search_data_source_digest")
		private String busDataDigest;

		@XStreamAlias("hotel_search_data_source_digest")
		private String hotelDataDigest;

		@XStreamAlias("update_required")
		private String updateRequired;
		/**
		 * This field and the version fields below have no alias, so XStream uses the field names
		 * themselves as element names.
		 */
		private String guest_checkout_promotion_text;

		public String getBusDataDigest()
		{
			return busDataDigest;
		}

		public String getHotelDataDigest()
		{
			return hotelDataDigest;
		}

		public String getUpdateRequired()
		{
			return updateRequired;
		}

		public void setBusDataDigest(String busDataDigest)
		{
			this.busDataDigest = busDataDigest;
		}

		public void setHotelDataDigest(String hotelDataDigest)
		{
			this.hotelDataDigest = hotelDataDigest;
		}

		public void setUpdateRequired(String updateRequired)
		{
			this.updateRequired = updateRequired;
		}

		public String getGuest_checkout_promotion_text()
		{
			return guest_checkout_promotion_text;
		}

		public void setGuest_checkout_promotion_text(String guest_checkout_promotion_text)
		{
			this.guest_checkout_promotion_text = guest_checkout_promotion_text;
		}

		private String vue_min_version;

		public String getVue_min_version()
		{
			return vue_min_version;
		}

		public void setVue_min_version(String vue_min_version)
		{
			this.vue_min_version = vue_min_version;
		}

		private String vue_version;

		public String getVue_version()
		{
			return vue_version;
		}

		public void setVue_version(String vue_version)
		{
			this.vue_version = vue_version;
		}

		public String getWeb_cache_version()
		{
			return web_cache_version;
		}

		public void setWeb_cache_version(String web_cache_version)
		{
			this.web_cache_version = web_cache_version;
		}

		private String web_cache_version;


		@Override
		public String toString()
		{
			// Prints the two digests, the update flag and the web cache version; the promotion
			// text and the two vue version fields are not printed.
			return "AppResponse{" + "busDataDigest='" + busDataDigest + '\'' + ", hotelDataDigest='" + hotelDataDigest +
					'\'' + ", updateRequired='" + updateRequired + '\'' + ", web_cache_version='" + web_cache_version +
					'\'' + '}';
		}
	}

}
