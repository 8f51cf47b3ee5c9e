/*
 * Loads the booking summary for one departure date and shows each report whose product is known.
 * The user can narrow the list by departure city, arrival city and whether anything sold. init
 * starts the async request; onTaskSucceed parses the reply, attaches products, fills the first
 * list and builds the filter rows. Tapping one of the three filter bars hands those rows and the
 * current picks to BookingReportFilterActivity. onActivityResult stores the returned picks and
 * calls sortList to rebuild the shown list, and tapping a report opens its detail screen.
 */
package com.galvalix.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvalix.asynchronous.BookingReportAsyncTask;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.BusRouteNew;
import com.galvalix.entry.Destination;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.Product;
import com.galvalix.entry.ReportFilterSection;
import com.galvalix.entry.SummaryReport;
import com.galvalix.entry.xml.BookingReportResponse;
import com.galvalix.tools.AppStack;
import com.galvalix.tools.AppTools;
import com.aldenex.common.util.BaseInterface;
import com.aldenex.common.util.CommonAdapter;
import com.aldenex.common.util.ViewHolder;

import java.io.Serializable;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 产品预定报表列表页面
 */
public class BookingReportListActivity extends BaseActivity {

    public static final   String REPORT_POSITION = "REPORT_POSITION";
    public static final   String REPORT_KEY      = "report_key";
    /**
     * Every report in the reply whose product id is in the bus product map; the full set that
     * sortList filters from.
     */
    List<SummaryReport> booking_report_list;
    /**
     * The reports on screen and the list behind the adapter; item taps index into it.
     */
    List<SummaryReport> after_filter_list ;
    private String         departureDate;
    private ListView report_lv_list;

    /**
     * "ALL" means no departure or arrival filter; "YES" hides reports with a sold count of "0",
     * which is also how the first list is built.
     */
    private String departuresSelectedString ="ALL";
    private String arrivalSelectedString ="ALL";
    private String saleSelectedString ="YES";

    @BindView(R.id.tv_departures) TextView tvDepartures;
    @BindView(R.id.rl_departure) RelativeLayout rlDeparture;
    @BindView(R.id.tv_arrival) TextView tvArrival;

    @BindView(R.id.rl_arrival) RelativeLayout rlArrival;
    @BindView(R.id.tv_sale_only) TextView tvSaleOnly;

    @BindView(R.id.rl_sale_only) RelativeLayout rlSaleOnly;
    /**
     * Distinct non-empty city names gathered from all loaded reports, sorted, then turned into
     * filter rows.
     */
    private ArrayList<String> departures_Strings = new ArrayList<>();
    private ArrayList<String> arrival_Strings = new ArrayList<>();
    /**
     * Header and option rows handed to the filter screen; empty until the report has loaded, so
     * the filter screen has no rows before then.
     */
    private List<ReportFilterSection> filterDatas    = new ArrayList<>();


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_report_list);
        ButterKnife.bind(this);
        booking_report_list = new ArrayList<SummaryReport>();
        after_filter_list = new ArrayList<SummaryReport>();
        init();
    }

    private void init() {
        departureDate = getIntent().getStringExtra("departure_date");
        createTitleBar(departureDate);
        report_lv_list = findViewById(R.id.report_lv_list);
        asynTaskBeforeSend();
        new BookingReportAsyncTask(BookingReportListActivity.this, departureDate).execute();
    }

    /**
     * result[0] is the raw reply text; each failure check shows a message or sends the user to log
     * in, and returns false before any list is built.
     */
    @Override
    public boolean onTaskSucceed(int responseCode, String... result) {
        asynTaskComplete();
        // A reply with no booking_summary content is treated as an error before parsing.
        if (tools.isEmpty(AppTools.getContentByTagName(result[0], "booking_summary"))) {
            AppTools.showCenterToast(BookingReportListActivity.this, getString(R.string.error_msg),
                                     0);
            return false;
        }

        BookingReportResponse bookingReportResponse = HotelUtils.toBean(result[0], BookingReportResponse.class);
        if (bookingReportResponse == null) {
            ToastUtil.showLongCenterToast(BookingReportListActivity.this.getString(R.string.error_msg));
            return false;
        }else if ("401".equals(bookingReportResponse.getError_code())) {
            CompanyUtils.gotoLoginForSessionExpired(BookingReportListActivity.this);
            return false;
        } else if (!TextUtils.isEmpty(bookingReportResponse.getError())) {
            ToastUtil.showShortToast(bookingReportResponse.getError());
            return false;
        }
        List<SummaryReport> summaryReports = new ArrayList<>();
        Map<String, Product> busProductMap = GalvaLixLoginInfo.getInstance().getBusProductMap();
        // Reports whose product id has no entry in the bus product map are dropped, because the
        // row layout and the city filters read the product.
        for (SummaryReport summaryReport : bookingReportResponse.getData()) {
            Product product = busProductMap.get(summaryReport.getProductId());
            if (product == null)continue;
            summaryReport.setProduct(product);
            summaryReports.add(summaryReport);
        }
        booking_report_list = summaryReports;
        // The full list is also stored on the shared AppStack instance.
        AppStack.getInstance().setBooking_report_list(this.booking_report_list);
        // Builds the first shown list under the default filter: a report is kept when its sold
        // count is not the string "0".
        for (SummaryReport summaryReport:booking_report_list){
            if(!"0".equals(summaryReport.getSoldCount())) {
                after_filter_list.add(summaryReport);
            }
        }
        report_lv_list.setAdapter(new CommonAdapter<SummaryReport>(BookingReportListActivity.this,
                                                                   after_filter_list,
                                                                   R.layout.report_list_template) {
            @Override public void convert(ViewHolder helper, SummaryReport item) {
                helper.setText(R.id.report_title, item.getProduct().getName())
                      .setText(R.id.report_info, item.getSoldCount());
                // Without a schedule id, the row hides bus_id_left and shows a label from the
                // product type code: "1" Bus, "8" Hotel, "9" Show, and empty for any other code.
                // Otherwise it shows the schedule id.
                if (BaseInterface.tools.isEmpty(item.getProduct().getScheduleID())) {
                    String title = "";
                    if ("1".equals(item.getProduct().getType())) title = "Bus";
                    else if ("8".equals(item.getProduct().getType())) title = "Hotel";
                    else if ("9".equals(item.getProduct().getType())) title = "Show";
                    helper.getView(R.id.bus_id_left).setVisibility(View.GONE);
                    helper.setText(R.id.tv_bus_id, title);
                } else {
                    helper.getView(R.id.bus_id_left).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_bus_id, item.getProduct().getScheduleID());
                }

            }
        });
        // Filter rows are built only after the full list is set, since the city names come from
        // its products.
        sortFilterStringList();

        report_lv_list.setOnItemClickListener(new BookingReportDetailListener());

        return true;
    }

    /**
     * Builds filterDatas from every loaded report, including unsold ones. Departure names Las
     * Vegas and Anaheim sort to Anaheim, Las Vegas, giving rows DEPARTURE header, No Preference,
     * Anaheim, Las Vegas. The ARRIVAL group follows in the same way, then the SALES ONLY header,
     * YES and NO.
     */
    private void sortFilterStringList() {
        for (SummaryReport summaryReport : booking_report_list) {
            List<String> product_departures = getDepartureString(summaryReport.getProduct().getId());
            List<String> product_arrival = getArrivalString(summaryReport.getProduct().getId());
            for (String item : product_departures) {
                if ((!departures_Strings.contains(item)) && (!tools.isEmpty(item)))
                    departures_Strings.add(item);
            }
            for (String item : product_arrival) {
                if ((!arrival_Strings.contains(item)) && (!tools.isEmpty(item)))
                    arrival_Strings.add(item);
            }
        }
        // The English Collator compares by letters rather than raw char codes, so a lowercase name
        // sorts alphabetically among capitalized ones.
        Collections.sort(departures_Strings,Collator.getInstance(Locale.ENGLISH));
        Collections.sort(arrival_Strings,Collator.getInstance(Locale.ENGLISH));

        // Each group is a header row followed by a "No Preference" row and its names; the filter
        // screen needs every row to carry its group name to reset and match picks.
        filterDatas.add(new ReportFilterSection(true,BookingReportFilterActivity.ENTER_DEPARTURE));
        filterDatas.add(new ReportFilterSection("No Preference",BookingReportFilterActivity.ENTER_DEPARTURE));
        for (String item : departures_Strings) {
            filterDatas.add(new ReportFilterSection(item,BookingReportFilterActivity.ENTER_DEPARTURE));
        }
        filterDatas.add(new ReportFilterSection(true,BookingReportFilterActivity.ENTER_ARRIVAL));
        filterDatas.add(new ReportFilterSection("No Preference",BookingReportFilterActivity.ENTER_ARRIVAL));
        for (String item : arrival_Strings) {
            filterDatas.add(new ReportFilterSection(item,BookingReportFilterActivity.ENTER_ARRIVAL));
        }
        filterDatas.add(new ReportFilterSection(true,BookingReportFilterActivity.ENTER_SAVE_ONLY));
        filterDatas.add(new ReportFilterSection("YES",BookingReportFilterActivity.ENTER_SAVE_ONLY));
        filterDatas.add(new ReportFilterSection("NO",BookingReportFilterActivity.ENTER_SAVE_ONLY));
    }

    /**
     * Returns the distinct show names of the departure cities of every route whose pids string
     * lists the id as a whole product id (900 does not match 9001), in route order. The result is
     * empty if the route list or destination map is empty.
     */
    public List<String> getDepartureString(String id) {
        GalvaLixLoginInfo galvaLixLoginInfo = GalvaLixLoginInfo.getInstance();
        List<BusRouteNew> busRouteNewList = galvaLixLoginInfo.getBusRouteNewList();
        Map destinationMap = galvaLixLoginInfo.getDestinationsMap();
        List<String> busRouteLineList = new ArrayList<>();
        if (tools.isEmpty(busRouteNewList) || tools.isEmpty(destinationMap)) return busRouteLineList;
        for (BusRouteNew item : busRouteNewList) {
            if (!Arrays.asList(item.getPidsString().split("\\W+")).contains(id)) {
                continue;
            }
            // The city value is turned into a string key before lookup; a route whose city has no
            // destination entry adds nothing.
            Destination departures = (Destination) destinationMap.get(item.getDepartureCity() + "");
            if (departures != null && !busRouteLineList.contains(departures.getShow_name())) {
                busRouteLineList.add(departures.getShow_name());
            }
        }
        return busRouteLineList;
    }

    /**
     * Same as getDepartureString but collects arrival city names; both scan every route on each
     * call, and sortList calls both once per report.
     */
    public List<String> getArrivalString(String id) {
        GalvaLixLoginInfo galvaLixLoginInfo = GalvaLixLoginInfo.getInstance();
        List<BusRouteNew> busRouteNewList = galvaLixLoginInfo.getBusRouteNewList();
        Map destinationMap = galvaLixLoginInfo.getDestinationsMap();
        List<String> busRouteLineList = new ArrayList<>();
        if (tools.isEmpty(busRouteNewList) || tools.isEmpty(destinationMap)) return busRouteLineList;
        for (BusRouteNew item : busRouteNewList) {
            if (!Arrays.asList(item.getPidsString().split("\\W+")).contains(id)) {
                continue;
            }
            Destination arrivals = (Destination) destinationMap.get(item.getArrivalCity() + "");
            if (arrivals != null && !busRouteLineList.contains(arrivals.getShow_name())) {
                busRouteLineList.add(arrivals.getShow_name());
            }
        }
        return busRouteLineList;
    }

    @OnClick({R.id.rl_departure,R.id.rl_arrival,R.id.rl_sale_only}) public void onViewClicked(View view) {
        if (filterDatas==null) return;
        Intent intent = new Intent(this,BookingReportFilterActivity.class);
        // The rows go out with the current picks so the filter screen can check them; ENTER_TYPE
        // only chooses which group is scrolled into view.
        intent.putExtra(BookingReportFilterActivity.ENTER_FILTER_DATA, (Serializable) filterDatas);
        intent.putExtra(BookingReportFilterActivity.ENTER_DEPARTURE,departuresSelectedString);
        intent.putExtra(BookingReportFilterActivity.ENTER_ARRIVAL,arrivalSelectedString);
        intent.putExtra(BookingReportFilterActivity.ENTER_SAVE_ONLY,saleSelectedString);

        switch (view.getId()) {
            case R.id.rl_departure:
                intent.putExtra(BookingReportFilterActivity.ENTER_TYPE,BookingReportFilterActivity.ENTER_DEPARTURE);
                // Request code 0 is the one onActivityResult checks.
                startActivityForResult(intent,0);
                break;
            case R.id.rl_arrival:
                intent.putExtra(BookingReportFilterActivity.ENTER_TYPE,BookingReportFilterActivity.ENTER_ARRIVAL);
                startActivityForResult(intent,0);
                break;
            case R.id.rl_sale_only:
                intent.putExtra(BookingReportFilterActivity.ENTER_TYPE,BookingReportFilterActivity.ENTER_SAVE_ONLY);
                startActivityForResult(intent,0);
                break;
        }
    }
    @Override protected void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Only Done sets result code 1; a cancel leaves the picks and the list as they were.
        if (requestCode==0&&resultCode==1){
            departuresSelectedString = data.getStringExtra(BookingReportFilterActivity.ENTER_DEPARTURE);
            arrivalSelectedString = data.getStringExtra(BookingReportFilterActivity.ENTER_ARRIVAL);

            saleSelectedString = data.getStringExtra(BookingReportFilterActivity.ENTER_SAVE_ONLY);

            // "No Preference" is stored back as "ALL" so sortList skips that filter.
            if ("No Preference".equals(departuresSelectedString)){
                departuresSelectedString = "ALL";
                tvDepartures.setText("ALL");
            }else {
                // The bar shows the name up to the first comma while the full name is kept for
                // matching; "Anaheim, CA" would show "Anaheim".
                if (departuresSelectedString.contains(",")){
                    tvDepartures.setText(departuresSelectedString.substring(0,departuresSelectedString.indexOf(",")));
                }else {
                    tvDepartures.setText(departuresSelectedString);
                }
            }
            if ("No Preference".equals(arrivalSelectedString)){
                arrivalSelectedString = "ALL";
                tvArrival.setText("ALL");
            }else {
                if (arrivalSelectedString.contains(",")){
                    tvArrival.setText(arrivalSelectedString.substring(0,arrivalSelectedString.indexOf(",")));
                }else {
                    tvArrival.setText(arrivalSelectedString);
                }
            }
            // An empty or null sales pick becomes "ALL", which keeps reports whatever their sold
            // count.
            if (!StringUtils.isEmpty(saleSelectedString)){
                tvSaleOnly.setText(saleSelectedString);
            }else {
                saleSelectedString = "ALL";
                tvSaleOnly.setText("ALL");
            }
            sortList();
        }
    }

    /**
     * Refills the shown list from the full list, then removes each report that fails a filter:
     * departure first, then arrival, then sales. Only "YES" drops anything in the sales check;
     * "NO" and "ALL" keep every report. With departure "Anaheim" and sales "YES", a report whose
     * routes leave from Anaheim but whose sold count is "0" is removed by the third check.
     */
    public void sortList() {
        after_filter_list.clear();
        after_filter_list.addAll(booking_report_list);
        // Removal goes through the iterator so the list can shrink during the loop without a
        // ConcurrentModificationException.
        Iterator<SummaryReport> it = after_filter_list.iterator();
         while (it.hasNext()) {
             SummaryReport SummaryReport = it.next();
             List<String> departureString = getDepartureString(SummaryReport.getProduct().getId());
             List<String> arrivalString = getArrivalString(SummaryReport.getProduct().getId());
             if (!"ALL".equals(departuresSelectedString)&&!departureString.contains(departuresSelectedString)){
                 it.remove();
             }else if (!"ALL".equals(arrivalSelectedString)&&!arrivalString.contains(arrivalSelectedString)){
                 it.remove();
             }else if (!"ALL".equals(saleSelectedString)&&saleSelectedString.equals("YES")&&SummaryReport.getSoldCount().equals("0")){
                 it.remove();
             }
        }

        // A fresh adapter is set on each refilter, using the same row layout as the first load.
        report_lv_list.setAdapter(new CommonAdapter<SummaryReport>(BookingReportListActivity.this,
                after_filter_list,
                R.layout.report_list_template) {
            @Override public void convert(ViewHolder helper, SummaryReport item) {
                helper.setText(R.id.report_title, item.getProduct().getName())
                        .setText(R.id.report_info, item.getSoldCount());
                if (BaseInterface.tools.isEmpty(item.getProduct().getScheduleID())) {
                    String title = "";
                    if ("1".equals(item.getProduct().getType())) title = "Bus";
                    else if ("8".equals(item.getProduct().getType())) title = "Hotel";
                    else if ("9".equals(item.getProduct().getType())) title = "Show";
                    helper.getView(R.id.bus_id_left).setVisibility(View.GONE);
                    helper.setText(R.id.tv_bus_id, title);
                } else {
                    helper.getView(R.id.bus_id_left).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_bus_id, item.getProduct().getScheduleID());
                }

            }
        });
    }


    /**
     * Opens the detail screen for the tapped report, passing the date, the list position and the
     * report itself.
     */
    public class BookingReportDetailListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes the shown list; the full list is used only when the shown list
            // is null or empty.
            SummaryReport summaryReport = (after_filter_list != null && after_filter_list.size() > 0) ? after_filter_list.get(position) : booking_report_list.get(position);
            Intent intent = new Intent(BookingReportListActivity.this, BookingReportDetailActivity.class);
            intent.putExtra("departure_date", departureDate);
            Bundle amount_bundle = new Bundle();

            amount_bundle.putInt(REPORT_POSITION, position);
            amount_bundle.putSerializable(REPORT_KEY, summaryReport);

            intent.putExtras(amount_bundle);
            startActivity(intent);
        }
    }

}
