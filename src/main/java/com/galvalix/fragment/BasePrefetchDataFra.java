/*
 * Loads product and route data from the server for fragments that need it before they can
 * navigate, and lets each subclass decide what happens once the data is ready. The request is sent
 * only for account types 3 to 5; for any other type nothing is sent and the callback never fires.
 * The response is checked in order: unparsable, session expired (401), then server error message.
 * Only a clean response is stored through GalvalixTools and then, when asked for, triggers
 * prefetchSuccessCallback on the UI thread.
 */
package com.galvalix.fragment;

import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.fragment.BaseFragment;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.main.BaseActivity;
import com.galvalix.main.R;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixTools;
import com.galvalix.webservice.PrefetchLoginPostData;
import com.galvalix.webservice.PrefetchLoginPostDataResponse;
import com.aldenex.common.util.BaseInterface;

import org.apache.commons.lang3.math.NumberUtils;

public abstract class BasePrefetchDataFra extends BaseFragment {
    protected void prefetchDate(boolean execCallback) {
        // NumberUtils.toInt yields 0 for a null or non-numeric account type, which then falls
        // outside the accepted range.
        Integer indicator = NumberUtils.toInt(GalvaLixLoginInfo.getInstance().getAccount_type());
        if (indicator < 6 && indicator >= 3) {
            PrefetchLoginPostData data = new PrefetchLoginPostData();
            // The stored cookie string is sent as the access token.
            data.setAccessToken(BaseLoginInfo.getInstance().getCookie_string());
            GetHttpResultTool prefetchTool = new GetHttpResultTool(data);
            // The cast requires the host activity to be a BaseActivity; any other host throws
            // here.
            prefetchTool.setTaskListener((BaseActivity) getActivity());
            prefetchTool.setCallback(new GetHttpResultTool.CallBack() {
                @Override
                public void success(final Object mResult) {
                    // Once the fragment is detached there is no activity to post UI work to, so
                    // the result is dropped.
                    if (getActivity() == null) {
                        return;
                    }

                    // A null bean means the body could not be parsed, which is reported as a
                    // server connection problem.
                    final PrefetchLoginPostDataResponse response = HotelUtils.toBean((String) mResult, PrefetchLoginPostDataResponse.class);
                    if (response == null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AppTools.connectServer(getActivity());
                            }
                        });
                        return;
                    }

                    // Error code "401" sends the user to login as an expired session, before any
                    // error message is looked at.
                    if ("401".equals(response.getErrorCode())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CompanyUtils.gotoLoginForSessionExpired(getActivity());
                            }
                        });
                        return;
                    }

                    if (!BaseInterface.tools.isEmpty(response.getErrorMessage())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortToast(response.getErrorMessage());
                            }
                        });
                        return;
                    }

                    // The data is stored on the callback's own thread, before switching to the UI
                    // thread, so it is in place when the callback reads it.
                    GalvalixTools.setProductsAndRoutes(response);

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With execCallback false the data is stored, but the subclass is not
                            // notified.
                            if (execCallback) {
                                prefetchSuccessCallback();
                            }
                        }
                    });
                }

                @Override
                public void fail(Object mResult) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortToast(getString(R.string.error_msg));
                        }
                    });
                }
            });
            // setPost(false) makes the tool send the request without the POST method.
            prefetchTool.setPost(false);
            prefetchTool.execute();
        }
    }

    protected abstract void prefetchSuccessCallback();
}
