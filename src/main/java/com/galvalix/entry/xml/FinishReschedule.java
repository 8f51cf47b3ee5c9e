/*
 * Holds the request data for finishing a reschedule. It has the same domain, credential, token,
 * order code and transfer fields as CheckRescheduleFee, plus payment details. It is Serializable
 * with a fixed serialVersionUID and does nothing beyond its getters and setters.
 */
package com.galvalix.entry.xml;

import com.galvalix.entry.book.PaymentInfo;
import com.galvalix.tools.GalvalixConfig;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.Serializable;

public class FinishReschedule implements Serializable {

	/**
	 * XStreamOmitField keeps this constant out of the XML. The fixed value keeps Java-serialized
	 * forms readable as long as the class shape stays compatible.
	 */
	@XStreamOmitField()
	private static final long serialVersionUID = -6850172826147265165L;
	private String domainId;

	/**
	 * Defaults come from GalvalixConfig at construction and can be overwritten by the setters.
	 */
	private String apiUid = GalvalixConfig.APIUID;
	private String apiPassword = GalvalixConfig.APIPASSWORD;
	private String accessToken;
	private String orderCode;
	/**
	 * Starts null and is set only through setPaymentInfo.
	 */
	private PaymentInfo paymentInfo;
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
	 * TransferredOut and TransferredIn also implement Serializable, which Java serialization of
	 * this object needs once they are set.
	 */
	private TransferredOut transferredOut;
	private TransferredIn transferredIn;

	public PaymentInfo getPaymentInfo()
	{
		return paymentInfo;
	}

	public void setPaymentInfo(PaymentInfo paymentInfo)
	{
		this.paymentInfo = paymentInfo;
	}

}
