/*
 * Handles taps on a stock check-in button: each tap flips the stock's vendor check-in flag between
 * "0" and "1" and sends the new state to the server as a POST request. The button's stock id is
 * split into an id list for the request, and the access token comes from the login info for the
 * hosting activity. When the answer arrives, work is posted to the activity's UI thread; a 401
 * error code sends the user to log in again, an error message is toasted, and otherwise the
 * matching stock, the button's own stock and its icon are updated. Nothing changes locally until
 * the server answers.
 */
package com.galvalix.widget.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.Stock;
import com.galvalix.main.R;
import com.galvalix.webservice.UpdateStocksCheckIn;
import com.galvalix.webservice.UpdateStocksCheckInResponse;
import com.galvalix.widget.CheckImageStockButton;
import com.galvalix.widget.CheckLinearLayout;

import java.util.Arrays;
import java.util.List;

public class CheckImageListener implements View.OnClickListener {
    private CompanyBaseActivity mCompanyBaseActivity;
    /**
     * Reassigned on every click; each request keeps the button that sent it for its response.
     */
    CheckImageStockButton stockButton;
    private CheckLinearLayout checkLinearLayout;
    private List<Stock> stock_list;
    private List<Stock> otherStocks;

    public CheckImageListener(CompanyBaseActivity baseActivity, CheckLinearLayout checkLinearLayout,
                              List<Stock> stock_list, List<Stock> otherStocks) {
        this.mCompanyBaseActivity = baseActivity;
        this.checkLinearLayout = checkLinearLayout;
        this.stock_list = stock_list;
        this.otherStocks = otherStocks;
    }

    @Override
    public void onClick(View v) {
        // The view must be a CheckImageStockButton carrying a Stock, or the cast or the lookups
        // below throw.
        stockButton = (CheckImageStockButton) v;
        String stockId = stockButton.getStock().getStock_id();
        String checkin = stockButton.getStock().getVendor_checkin();
        String check;
        // Only "0" turns into "1"; any other value, including "1", turns into "0".
        if (checkin.equals("0")) {
            check = "1";
        } else {
            check = "0";
        }

        // The request runs asynchronously; the stock list changes once the server has answered.
        upDateStocksCheckIn(stockId, check);
    }

    private void upDateStocksCheckIn(final String stockId, final String check_in) {
        final CheckImageStockButton button = stockButton;
        // The sale entry's stock list is read now and updated later in the success callback.
        final List<Stock> stocks = checkLinearLayout.getSaleEntry().getStockList();
        // The request takes a boolean that is false only for "0" and true otherwise.
        boolean is_check_in = true;
        if (check_in.equals("0"))
            is_check_in = false;
        // A plain id with no ';' becomes a one-element list.
        List<String> stockIds = Arrays.asList(stockId.split(";"));

        UpdateStocksCheckIn request = new UpdateStocksCheckIn();
        request.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string(mCompanyBaseActivity));
        request.setCheckIn(is_check_in);
        request.setSelfCheckIn(false);
        request.setStockIds(stockIds);
        GetHttpResultTool tool = new GetHttpResultTool(request);
        // The activity serves as task listener as well as the source of the access token.
        tool.setTaskListener(mCompanyBaseActivity);
        tool.setReturnType(GetHttpResultTool.returnType.json);
        tool.setResponseClass(UpdateStocksCheckInResponse.class);
        tool.setCallback(new GetHttpResultTool.CallBack() {
            @Override
            public void success(final Object result) {
                // Posting to the UI thread lets the callback touch views and show toasts whatever
                // thread it arrives on.
                mCompanyBaseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result instanceof UpdateStocksCheckInResponse) {
                            UpdateStocksCheckInResponse response = (UpdateStocksCheckInResponse) result;
                            // Error code "401" counts as an expired session and takes precedence
                            // over any error message.
                            if ("401".equals(response.getErrorCode())) {
                                CompanyUtils.gotoLoginForSessionExpired(mCompanyBaseActivity);
                            } else if (!TextUtils.isEmpty(response.getErrorMessage())) {
                                ToastUtil.showShortToast(response.getErrorMessage());
                            } else {
                                // Only the first stock with an equal id is updated; the button's
                                // own Stock is set separately below.
                                for (Stock stock : stocks) {
                                    if (stockId.equals(stock.getStock_id())) {
                                        stock.setVendor_checkin(check_in);
                                        break;
                                    }
                                }
                                button.getStock().setVendor_checkin(check_in);
                                // The icon follows the new flag: "1" shows the checked-in image,
                                // anything else the unchecked one.
                                if (check_in.equals("1")) {
                                    button.setBackgroundResource(R.drawable.checkedin32);
                                } else {
                                    button.setBackgroundResource(R.drawable.uncheckin32);
                                }
                            }
                        } else {
                            // A result of any other type gets the generic error toast.
                            Toast.makeText(mCompanyBaseActivity, mCompanyBaseActivity.getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void fail(Object result) {
                mCompanyBaseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure nothing local changes, so the flag and icon stay as they
                        // were.
                        ToastUtil.showShortToast(mCompanyBaseActivity.getString(R.string.error_msg));
                    }
                });
            }
        });
        tool.setPost(true);
        tool.execute();
    }
}
