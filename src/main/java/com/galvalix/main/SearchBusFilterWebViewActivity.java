package com.galvalix.main;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.galvalix.common.activity.BaseWebViewActivity;
import com.galvalix.common.api.ServerManager;
import com.galvalix.common.fragment.CommonWebViewFragment;
import com.galvalix.entry.Filter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import wendu.dsbridge.CompletionHandler;

/**
 * The filter page of the schedule list: the server's page for the operators of the listed schedules and
 * the filter in use. The page hands its choice to the "filter" JS object; the schedules that pass it go
 * back to the list, with the filter.
 */
public class SearchBusFilterWebViewActivity extends BaseWebViewActivity {

    @Override
    protected String getLoadUrl() {
        Set<Object> vendorIds = new LinkedHashSet<>();
        for (Map<String, Object> schedule : schedules()) {
            vendorIds.add(schedule.get("vendorId"));
        }
        Filter filter = (Filter) getIntent().getSerializableExtra("filter");
        Uri.Builder url = Uri.parse(ServerManager.getInstance().getBaseServer().getMainServer() + "/bus/app-filter").buildUpon()
                .appendQueryParameter("vendorIds", TextUtils.join(",", vendorIds));
        if (filter != null) {
            url.appendQueryParameter("vendorId", filter.getVendorId()).appendQueryParameter("period", filter.getPeriod());
        }
        return url.build().toString();
    }

    @Override
    protected CommonWebViewFragment createSingleFragment() {
        FilterPage fragment = new FilterPage();
        fragment.setLoadUrl(getLoadUrl());
        return fragment;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> schedules() {
        return (List<Map<String, Object>>) getIntent().getSerializableExtra("result_list");
    }

    /** The page, itself the "filter" object, whose apply takes the choice as "vendorId=...&period=...". */
    public static class FilterPage extends CommonWebViewFragment {
        @Override
        protected void initData() {
            mWebView.addJavascriptObject(this, "filter");
        }

        @JavascriptInterface
        public void apply(Object choice, CompletionHandler<Integer> handler) {
            Uri query = Uri.parse("?" + choice);
            Filter filter = new Filter(query.getQueryParameter("vendorId"), query.getQueryParameter("period"));
            getActivity().runOnUiThread(() -> ((SearchBusFilterWebViewActivity) getActivity()).apply(filter));
            handler.complete(1);
        }
    }

    private void apply(Filter filter) {
        ArrayList<Map<String, Object>> kept = new ArrayList<>();
        for (Map<String, Object> schedule : schedules()) {
            if (filter.accepts(schedule)) {
                kept.add(schedule);
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("filter", filter).putExtra("result_list", kept));
        finish();
    }
}
