/*
 * Bundles the request data for a reschedule fee check on an order: domain, API credentials, access
 * token, order code, and the outgoing and incoming transfer parts. It has no logic of its own;
 * callers fill the fields and pass the object on.
 */
package com.galvalix.entry.xml;

import com.galvalix.tools.GalvalixConfig;

public class CheckRescheduleFee {

	private String domainId;

	/**
	 * Credentials default from GalvalixConfig when the object is built. The setters can override
	 * them per instance.
	 */
	private String apiUid = GalvalixConfig.APIUID;
	private String apiPassword = GalvalixConfig.APIPASSWORD;
	/**
	 * Unlike the credentials, the token and order code have no default and start null.
	 */
	private String accessToken;
	private String orderCode;

	public String getDomainId()
	{
		return domainId;
	}

	public void setDomainId(String domainId)
	{
		this.domainId = domainId;
	}

	public String getApiUid()
	{
		return apiUid;
	}

	public void setApiUid(String apiUid)
	{
		this.apiUid = apiUid;
	}

	public String getApiPassword()
	{
		return apiPassword;
	}

	public void setApiPassword(String apiPassword)
	{
		this.apiPassword = apiPassword;
	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	public String getOrderCode()
	{
		return orderCode;
	}

	public void setOrderCode(String orderCode)
	{
		this.orderCode = orderCode;
	}

	public TransferredOut getTransferredOut()
	{
		return transferredOut;
	}

	public void setTransferredOut(TransferredOut transferredOut)
	{
		this.transferredOut = transferredOut;
	}

	public TransferredIn getTransferredIn()
	{
		return transferredIn;
	}

	public void setTransferredIn(TransferredIn transferredIn)
	{
		this.transferredIn = transferredIn;
	}

	/**
	 * Declared after the accessors but ordinary fields; both start null until their setters run.
	 */
	private TransferredOut transferredOut;
	private TransferredIn transferredIn;

}
