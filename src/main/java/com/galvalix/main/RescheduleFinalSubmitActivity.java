/*
 * Final step of a reschedule, combining refunds to earlier card transactions with a charge to a
 * card. onCreate reads "paymentInfo" and "finishReschedule" from the intent. init runs only when
 * both are present; it shows the refund list and charge section and prefills the inherited card
 * form. rescheduleFinalSubmit validates refunds, then the charge, and rebuilds finishReschedule's
 * own payment info from the input. It serializes finishReschedule and runs
 * FinishRescheduleCheckFreeAsyncTask. onTaskSucceed treats an order_code in the response as
 * completion.
 */
package com.galvalix.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalix.asynchronous.FinishRescheduleCheckFreeAsyncTask;
import com.galvalix.common.entry.CreditCard;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.entry.book.PaymentInfo;
import com.galvalix.entry.xml.FinishReschedule;
import com.galvalix.entry.xml.RefundTransaction;
import com.galvalix.tools.AppTools;
import com.galvalix.widget.adapter.AdapterForRefundTransaction;
import com.aldenex.common.widget.CustomAlertDialog;
import com.aldenex.common.widget.ListViewForScrollView;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RescheduleFinalSubmitActivity extends PaymentActivityBase {

	private LinearLayout res_final_ll_refund_transactions;
	private LinearLayout res_final_ll_charge;
	private AdapterForRefundTransaction refundTransactionAdapter;
	private PaymentInfo paymentInfo;
	private FinishReschedule finishReschedule;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setLayout(R.layout.activity_reschedule_final_submit);
		super.onCreate(savedInstanceState);
		
		Serializable paymentInfoString = getIntent().getSerializableExtra("paymentInfo");
		if (paymentInfoString!=null) {
			paymentInfo = (PaymentInfo) paymentInfoString;
			// creditCard is inherited from PaymentActivityBase and is later used by init to
			// prefill the form.
			creditCard = paymentInfo.getCredit_card();
			
			paymentInfoString = getIntent().getSerializableExtra("finishReschedule");
			if (paymentInfoString!=null) {
				finishReschedule = (FinishReschedule) paymentInfoString;
				
				// The PaymentInfo singleton is reset, and the instance obtained afterwards becomes
				// finishReschedule's payment info. That request object therefore no longer shares
				// the paymentInfo read from the intent, which keeps the display values.
				PaymentInfo.destroy();
				finishReschedule.setPaymentInfo(PaymentInfo.getInstance());
				
				init();
			}
		}
		
	}

	private void init() {

		// init refund
		if (paymentInfo!=null) {
			// The refund block appears only when there are refund transactions. Its adapter also
			// collects the last digits typed for each one.
			if (!tools.isEmpty(paymentInfo.getRefund_transactions())) {
				res_final_ll_refund_transactions = (LinearLayout) findViewById(R.id.res_final_ll_refund_transactions);
				res_final_ll_refund_transactions.setVisibility(View.VISIBLE);

				ListViewForScrollView lvForScrollView = (ListViewForScrollView) findViewById(R.id.res_final_lv_refund_transactions);
				refundTransactionAdapter = new AdapterForRefundTransaction(this, paymentInfo.getRefund_transactions());
				lvForScrollView.setAdapter(refundTransactionAdapter);

				TextView refundMessage = (TextView) findViewById(R.id.res_final_tv_total_refund_message);
				refundMessage.setText(paymentInfo.getTotal_refund_message());

				TextView refundAlert = (TextView) findViewById(R.id.res_final_tv_global_refund_alert);
				refundAlert.setText(paymentInfo.getGlobal_refund_alert());
			}

			// init charge layout
			if (paymentInfo.getCredit_card() != null) {
				res_final_ll_charge = (LinearLayout) findViewById(R.id.res_final_ll_charge);
				res_final_ll_charge.setVisibility(View.VISIBLE);
				findViewById(R.id.book3_payment_tips).setVisibility(View.GONE);

				TextView chargeMessage = (TextView) findViewById(R.id.res_final_tv_charge_message);
				chargeMessage.setText(paymentInfo.getCharge_message());
			}

		}

		// init old credit card
		findViewById(R.id.complete_my_order).setVisibility(View.GONE);
		// Prefills the form from the intent's card. Card type "1", "2" and "3" select Master, Visa
		// and AmEx; other values leave the selection unchanged. The CreditCard singleton receives
		// only the card type and the short country code.
		if (creditCard != null) {
			CreditCard creditCardTemp = CreditCard.getInstance();
			holderE.setText(creditCard.getHolderName());
			creditCardTemp.setCardType(creditCard.getCardType());
			if ("1".equals(creditCard.getCardType())) {
				segmentText.check(R.id.book3_master);
			} else if ("2".equals(creditCard.getCardType())) {
				segmentText.check(R.id.book3_visa);
			} else if ("3".equals(creditCard.getCardType())) {
				segmentText.check(R.id.book3_AmEx);
			}
			// The expiry is stored as year-month but shown as month/year.
			expirationDate = creditCard.getExpireYear() + "-" + creditCard.getExpireMonth();
			expirationTextView.setText(creditCard.getExpireMonth() + "/" + creditCard.getExpireYear());
			cVVE.setText(creditCard.getX_card_code());

			streetE.setText(creditCard.getBillingAddress().getStreet());
			cityE.setText(creditCard.getBillingAddress().getCity());
			book3_state_value.setText(creditCard.getBillingAddress().getState());
			orE.setText(creditCard.getBillingAddress().getOtherState());
			zipcodeE.setText(creditCard.getBillingAddress().getZipcode());
			// The stored short country code is shown through shortCountryToCountry as its full
			// name.
			book3_country_value.setText(shortCountryToCountry.get(creditCard.getBillingAddress().getCountry()));
			creditCardTemp.getBillingAddress().setCountry(creditCard.getBillingAddress().getCountry());
		}

	}

	public void rescheduleFinalSubmit(View view) {
		// With no refunds and no card there is nothing to submit, and the tap is ignored.
		if (tools.isEmpty(paymentInfo.getRefund_transactions()) && paymentInfo.getCredit_card() == null) {
			return;
		} else if (setRefunInfo() && setChargeInfo()) {
			// XML comes from RescheduleActivity's XStream setup; asynTaskBeforeSend runs before
			// the task is started separately.
			String finishRescheduleXML = RescheduleActivity.getFinishRescheduleXstream().toXML(finishReschedule);
			asynTaskBeforeSend();
			new FinishRescheduleCheckFreeAsyncTask(finishRescheduleXML, RescheduleFinalSubmitActivity.this).execute();
		}
	}

	/**
	 * 
	 * @return false: Alert Message and Don't send the requset ; true : Send the
	 *         requset
	 */
	private boolean setRefunInfo() {
		// The outgoing refund list is cleared first so that a repeated submit, after a failed
		// check or a second tap, does not add duplicate entries.
		finishReschedule.getPaymentInfo().getRefund_transactions().clear();
		if (tools.isEmpty(paymentInfo.getRefund_transactions())) {
			return true;
		}
		Map<String, String> lastDigitsMap = refundTransactionAdapter.getLastDigitsMap();
		List<RefundTransaction> refunList = paymentInfo.getRefund_transactions();
		// Transactions with an empty key are skipped. For each other one, the typed digits must be
		// non-empty and exactly getLast_digits_length long. With a length of "4", input "123"
		// raises the alert and returns false before anything else is sent.
		for (int i = 0; i < refunList.size(); i++) {

			RefundTransaction refundTransaction = refunList.get(i);

			String transaction_key = refundTransaction.getTransaction_key();
			if (!tools.isEmpty(transaction_key)) {
				if (tools.isEmpty(lastDigitsMap.get(transaction_key)) || lastDigitsMap.get(transaction_key).length() != Integer.parseInt(refundTransaction.getLast_digits_length())) {
					AppTools.showCommonInputCheckAlert(this, "Valid Last Digits");
					return false;
				}
				/*
				 * IF is Valid
				 */
				finishReschedule.getPaymentInfo().getRefund_transactions().add(new RefundTransaction(refundTransaction.getTransaction_key(), lastDigitsMap.get(transaction_key)));
			}
		}
		return true;
	}

	/**
	 * 
	 * @return false: Alert Message and Don't send the requset ; true : Send the
	 *         requset
	 */
	private boolean setChargeInfo() {
		// No card means there is no charge to set up, so it passes.
		if (paymentInfo.getCredit_card() == null) {
			return true;
		}

		/**
		 * Set Agree
		 */
		setAgree(true);

		/**
		 * Set Credit Card Info
		 */
		return setCreditCardInfo();

	}

	@Override
	public boolean onTaskSucceed(int errorAlertType, String... values) {

		if (!super.onTaskSucceed(errorAlertType, values)) {
			return false;
		} else {
			String resultStr = values[0];

			// A non-empty order_code marks the reschedule as completed. Otherwise the raw response
			// is shown in a dialog.
			String result = AppTools.getContentByTagName(resultStr, "order_code");

			if (!tools.isEmpty(result)) {
				RescheduleActivity.rescheduleCompleted(this);
			} else {
				new CustomAlertDialog.CustomBuilder(this).setMessage(resultStr).show();
			}
			
			// Booking data is cleared on either outcome once the base class accepts the result.
			BookInfo.destroy();
		}

		return true;
	}
}
