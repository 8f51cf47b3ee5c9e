/*
 * Shows the refund transactions of a reschedule submission as list rows. Each row shows the refund
 * amount and the merchant. A row can also show a card section where the user types the last digits
 * of the card. Whatever is typed there is saved in lastDigitsMap under the transaction key, so the
 * text survives view recycling. The activity reads the saved values back through getLastDigitsMap.
 * Each field gets a LastDigitsTextWatcher bound to its row's key, and getView swaps that watcher
 * whenever a view is rebound to a different transaction.
 */
package com.galvalix.widget.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalix.entry.xml.RefundTransaction;
import com.galvalix.main.R;
import com.galvalix.main.RescheduleFinalSubmitActivity;
import com.galvalix.tools.AppTools;
import com.aldenex.common.widget.CustomArrayAdapter;
import com.aldenex.common.widget.CustomEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterForRefundTransaction extends CustomArrayAdapter<RefundTransaction> {

    private LayoutInflater inflater;
    private RescheduleFinalSubmitActivity rescheduleFinalSubmitActivity;
    /**
     * Entered digits by transaction key; entries stay after their views are recycled and are
     * restored when a row is bound again.
     */
    private Map<String, String> lastDigitsMap = new HashMap<>();

    private static int transactionResourceId = R.layout.refund_transaction;

    public AdapterForRefundTransaction(RescheduleFinalSubmitActivity context,
                                       List<RefundTransaction> objects) {
        super(context, transactionResourceId, objects);
        rescheduleFinalSubmitActivity = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        // Child views are looked up on every call because no holder is cached in the tag.
        if (convertView == null) {
            view = inflater.inflate(transactionResourceId, null);
        } else {
            view = convertView;
        }
        TextView refTransactionTvRefundAmount = (TextView) view
                .findViewById(R.id.ref_transaction_tv_refund_amount);
        LinearLayout refTransactionLlCreditCard = (LinearLayout) view
                .findViewById(R.id.ref_transaction_ll_credit_card);
        TextView refTransactionTvCardNumber = (TextView) view
                .findViewById(R.id.ref_transaction_tv_card_number);
        CustomEditText refTransactionEtCardLastDigits = (CustomEditText) view
                .findViewById(R.id.ref_transaction_cet_card_last_digits);
        TextView refTransactionTvMerchant = (TextView) view
                .findViewById(R.id.ref_transaction_tv_merchant);

        RefundTransaction refundTransaction = getItem(position);
        // The formatted price is wrapped in four nested big tags to enlarge it relative to its
        // label.
        refTransactionTvRefundAmount.setText(AppTools.formatListTextAndTag("<big><big><big><big>"
                + AppTools.getPrice(refundTransaction.getRefund_amount()) + "</big></big></big></big>", rescheduleFinalSubmitActivity.getResources().getString(R.string.refund_amount), rescheduleFinalSubmitActivity));
        // The card section appears only when both a card number and a required digit count are
        // present; otherwise it is hidden.
        if (!tools.isEmpty(refundTransaction.getCard_number()) && !tools.isEmpty(refundTransaction.getLast_digits_length())) {
            refTransactionLlCreditCard.setVisibility(View.VISIBLE);
            refTransactionTvCardNumber.setText(refundTransaction.getCard_number());
            refTransactionEtCardLastDigits.setHint(String.format(rescheduleFinalSubmitActivity.getResources().getString(R.string.last_digits),
                    refundTransaction.getLast_digits_length()));
            // The digit count must parse as an integer; for example, "4" caps the field at four
            // characters, which matches the hint.
            refTransactionEtCardLastDigits.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.valueOf(refundTransaction.getLast_digits_length()))});
            // Listeners are cleared before the text is restored. A recycled field still carries
            // another transaction's watcher, and setText would otherwise store this row's digits
            // under that other key.
            refTransactionEtCardLastDigits.clearTextChangedListeners();
            // If nothing has been entered for this key, the lookup gives null, which shows as an
            // empty field.
            refTransactionEtCardLastDigits.setText(lastDigitsMap.get(refundTransaction.getTransaction_key()));
            // The watcher is attached after setText, so restoring the saved text does not trigger
            // a store.
            refTransactionEtCardLastDigits.addTextChangedListener(new LastDigitsTextWatcher(refundTransaction.getTransaction_key()));
        } else {
            refTransactionLlCreditCard.setVisibility(View.GONE);
        }
        refTransactionTvMerchant.setText(AppTools.formatTableTextAndTag(refundTransaction.getMerchant(), rescheduleFinalSubmitActivity.getResources().getString(R.string.merchant), rescheduleFinalSubmitActivity));

        return view;
    }

    public Map<String, String> getLastDigitsMap() {
        return lastDigitsMap;
    }

    /**
     * Copies each edit of one row's field into lastDigitsMap under the transaction key it was
     * created with.
     */
    class LastDigitsTextWatcher implements TextWatcher {
        private String transactionKey;

        public LastDigitsTextWatcher(String transactionKey) {
            this.transactionKey = transactionKey;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                // Every change is stored, so clearing the field leaves an empty string rather than
                // removing the key.
                lastDigitsMap.put(transactionKey, editable.toString());
            }
        }
    }

}
