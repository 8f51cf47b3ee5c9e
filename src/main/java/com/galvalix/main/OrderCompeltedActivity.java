/*
 * Shows the result screen after a booking. It reads a BookResponse and/or
 * ExecuteReservationResponse from the intent, turns their tickets into up to three summary buttons
 * plus an order-summary button, and loads post-sale or verification HTML into a WebView. When both
 * responses are present, the reservation is processed second and overwrites the ticket buttons and
 * the order summary. Each button opens OrderSummeryActivity with its stored HTML, while the
 * go-back button and the Back key return to MainFragmentActivity and finish this screen. Under the
 * coach-run config, a DashboardReloadEvent is posted on creation.
 */
package com.galvalix.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.ETicket;
import com.galvalix.common.entry.ExecuteReservationResponse;
import com.galvalix.common.entry.event.DashboardReloadEvent;
import com.galvalix.common.utils.MatomoManager;
import com.galvalix.entry.BookResponse;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.tools.GalvalixConfig;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderCompeltedActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the product type. A membership_product type changes the first button's
     * label, and the type is passed on only from the first summary button.
     */
    public static final String PRODUCT_TYPE_KEY = "prodct_type_key";
    public static final String BOOKRESPONSE = "bookResponse";
    public static final String EXECUTEBOOKRESPONSE = "executeBookResponse";
    /**
     * HTML for the first, second and third tickets and for the whole order; each is sent as
     * ORDER_SUMMARY when its button is tapped.
     */
    private String oneSummary;
    private String roundSummary;
    private String hotelSummary;
    private String orderSummary;
    private String productType;
    @BindView(R.id.book_completed_detail_wv)
    WebView detailWebView;
    @BindView(R.id.book_completed_check)
    ImageView mBookCompletedCheck;
    private Class searchCls;
    public static final String ISFROMVERIFY = "isfromverify";
    public static final String ISVERIFYLATER = "isVerifyLater";//是否从verify页面点击的later button
    public static final String VERIFYSUCESS = "verifysucess";//从verify页面跳转过来，是否verify成功


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MatomoManager.get().trackPage("/OrderCompletedActivity", "OrderCompletedActivity");
        setContentView(R.layout.order_completed);
        // ButterKnife.bind must run before setUpView, which uses detailWebView and
        // mBookCompletedCheck.
        ButterKnife.bind(this);

        setUpView();
        if (CompanyConfig.isCoachRun()) {
            EventBus.getDefault().post(new DashboardReloadEvent());
        }
    }

    private void setUpView() {
        Button returnUr = (Button) findViewById(R.id.book_completed_findBusTickets);
        Button summary = (Button) findViewById(R.id.book_completed_ordersummry);
        Button button = (Button) findViewById(R.id.book_completed_oneSummary);
        Button button_round = (Button) findViewById(R.id.book_completed_roundSummary);
        Button button_hotel = (Button) findViewById(R.id.book_completed_hotel);

        Intent intent = getIntent();
        String productType = intent.getStringExtra(PRODUCT_TYPE_KEY);
        this.productType = productType;
        returnUr.setText(R.string.go_back);

        View.OnClickListener toSearch = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CompletedGoToSearch();
            }
        };
        returnUr.setOnClickListener(toSearch);

        BookResponse bookResponse = (BookResponse) intent.getSerializableExtra(BOOKRESPONSE);
        ExecuteReservationResponse reservationResponse = (ExecuteReservationResponse) intent.getSerializableExtra(EXECUTEBOOKRESPONSE);

        String Html = "";

        int size;
        List<ETicket> tickets;
        // With no tickets, only the order summary HTML is kept, set to empty if it is absent;
        // otherwise the tickets fill the buttons by position.
        if (bookResponse != null) {
            tickets = bookResponse.getList();
            if (tools.isEmpty(tickets)) {
                if (bookResponse.getOrderSummary() != null) {
                    orderSummary = bookResponse.getOrderSummary().getHtml();
                } else {
                    orderSummary = "";
                }
            } else {
                size = tickets.size();
                // The buttons shown follow the ticket count: one ticket shows the first button,
                // two add the second, and exactly three add the third. With four or more, the
                // third button stays hidden, because that check is size == 3.
                if (size >= 1) {
                    ETicket eTicket = tickets.get(0);
                    // Membership products show only the ticket name; other products show getData
                    // above the name.
                    if ("membership_product".equals(productType)) {
                        button.setText(eTicket.getName());
                    } else {
                        button.setText(eTicket.getData() + "\n" + eTicket.getName());
                    }
                    oneSummary = eTicket.getHtml();
                    button.setVisibility(View.VISIBLE);
                    button.setOnClickListener(this);
                    if (size >= 2) {
                        eTicket = tickets.get(1);
                        roundSummary = eTicket.getHtml();
                        button_round.setText(eTicket.getData() + "\n" + eTicket.getName());
                        button_round.setVisibility(View.VISIBLE);
                        button_round.setOnClickListener(this);
                        if (size == 3) {
                            eTicket = tickets.get(2);
                            hotelSummary = eTicket.getHtml();
                            button_hotel.setText(eTicket.getData() + "\n" + eTicket.getName());
                            button_hotel.setVisibility(View.VISIBLE);
                            button_hotel.setOnClickListener(this);
                        }
                    }
                }
            }
        }

        if (reservationResponse != null) {
            tickets = reservationResponse.getList();
            if (tools.isEmpty(tickets)) {
                if (reservationResponse.getOrderSummary() != null) {
                    orderSummary = reservationResponse.getOrderSummary().getHtml();
                } else {
                    orderSummary = "";
                }
            } else {
                size = tickets.size();
                if (size >= 1) {
                    ETicket eTicket = tickets.get(0);
                    // Unlike the booking path, reservation tickets always show both data and name.
                    button.setText(eTicket.getData() + "\n" + eTicket.getName());
                    oneSummary = eTicket.getHtml();
                    button.setVisibility(View.VISIBLE);
                    button.setOnClickListener(this);
                    if (size >= 2) {
                        eTicket = tickets.get(1);
                        roundSummary = eTicket.getHtml();
                        button_round.setText(eTicket.getData() + "\n" + eTicket.getName());
                        button_round.setVisibility(View.VISIBLE);
                        button_round.setOnClickListener(this);
                        if (size == 3) {
                            eTicket = tickets.get(2);
                            hotelSummary = eTicket.getHtml();
                            button_hotel.setText(eTicket.getData() + "\n" + eTicket.getName());
                            button_hotel.setVisibility(View.VISIBLE);
                            button_hotel.setOnClickListener(this);
                        }
                    }
                }
            }
        }
        Boolean isfromverify = intent.getBooleanExtra(ISFROMVERIFY, false);
        Boolean verifysucess = intent.getBooleanExtra(VERIFYSUCESS, false);
        Boolean isVerifyLater = getIntent().getBooleanExtra(ISVERIFYLATER, false);


        // Post-sale HTML from the booking wins over the reservation's; the booking-received phrase
        // is wrapped in big tags to enlarge it.
        if (bookResponse != null && !tools.isEmpty(bookResponse.getPost_sale_html())) {
            Html = bookResponse.getPost_sale_html().replace("Your booking has been received.", "<big>Your booking has been received.</big>");
        } else if (reservationResponse != null && !tools.isEmpty(reservationResponse.getPost_sale_html())) {
            Html = reservationResponse.getPost_sale_html().replace("Your booking has been received.", "<big>Your booking has been received.</big>");
        }


        // The verify outcome replaces the HTML. Success shows a message formatted with the vendor
        // name and clears the discount flag. Later shows a reminder icon and hides the buttons,
        // and any other outcome shows an error icon.
        if (isfromverify) {
            if (verifysucess) {

                Html = String.format(getResources().getString(R.string.after_do_verify), GalvalixConfig.getCapitalVendorName());
                setNoFirstPurchaseDiscount();
            } else if (isVerifyLater) {
                mBookCompletedCheck.setImageDrawable(getResources().getDrawable(R.drawable.img_remind_goto));
                summary.setVisibility(View.GONE);
                button_round.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                button_hotel.setVisibility(View.GONE);
                Html = String.format(getResources().getString(R.string.later_do_verify), GalvalixConfig.getCapitalVendorName());
            } else {
                mBookCompletedCheck.setImageDrawable(getResources().getDrawable(R.drawable.img_error));
                summary.setVisibility(View.GONE);
                button_round.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                button_hotel.setVisibility(View.GONE);
                Html = getString(R.string.after_quit_verify);
            }
        } else {
            // Without verification, the discount flag is cleared just as after a verified success.
            setNoFirstPurchaseDiscount();
        }

        // Empty HTML yields a blank page.
        detailWebView.loadDataWithBaseURL(null, Html, "text/html", "utf-8", null);
        // This runs after the verify branches, so a non-empty order summary shows the summary
        // button even where those branches hid it.
        if (!tools.isEmpty(orderSummary)) {
            summary.setVisibility(View.VISIBLE);
            summary.setOnClickListener(this);
        }
    }

    /**
     * Only when the login-info flag is "1" is it set to "0" and the first_purchase_discount
     * broadcast sent. Repeated calls therefore send one broadcast until the flag is set to "1"
     * again.
     */
    private void setNoFirstPurchaseDiscount() {
        String show = GalvaLixLoginInfo.getInstance().getApp_first_purchase_discount_banner_shown();
        if ("1".equals(show)) {
            GalvaLixLoginInfo.getInstance().setApp_first_purchase_discount_banner_shown("0");
            Intent intentDiscount = new Intent();
            intentDiscount.setAction("first_purchase_discount");
            sendBroadcast(intentDiscount);

        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP returns to an existing MainFragmentActivity, removing activities
     * above it, instead of stacking a new instance; finish then closes this screen.
     */
    public void CompletedGoToSearch() {
        Intent intent = new Intent();
        searchCls = MainFragmentActivity.class;
        intent.setClass(OrderCompeltedActivity.this, searchCls);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Menu presses are consumed and do nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        // Checking for a repeat count of 0 lets a held Back key navigate only once. Back is
        // reported as handled; other keys reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            CompletedGoToSearch();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Only the first summary button also passes PRODUCT_TYPE.
        Intent intent = new Intent(this, OrderSummeryActivity.class);
        switch (v.getId()) {
            case R.id.book_completed_oneSummary:
                intent.putExtra("ORDER_SUMMARY", oneSummary);
                intent.putExtra("PRODUCT_TYPE", productType);
                startActivity(intent);
                break;
            case R.id.book_completed_roundSummary:
                intent.putExtra("ORDER_SUMMARY", roundSummary);
                startActivity(intent);
                break;
            case R.id.book_completed_hotel:
                intent.putExtra("ORDER_SUMMARY", hotelSummary);
                startActivity(intent);
                break;

            case R.id.book_completed_ordersummry:
                intent.putExtra("ORDER_SUMMARY", orderSummary);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the WebView releases its resources along with the activity; the null check
        // guards an unbound field.
        if (detailWebView != null) {
            detailWebView.destroy();
        }
    }
}
