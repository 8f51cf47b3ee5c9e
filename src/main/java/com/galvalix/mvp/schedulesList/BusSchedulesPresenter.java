/*
 * Searches for bus schedules, reshapes the returned legs into display rows, and fetches live
 * prices for schedules marked dynamic or AI. obtainBusSchedules builds a search from the shared
 * BookInfo singleton, writes the chosen leg's list back into BookInfo and hands it to the view.
 * The view-facing helpers read state left by earlier calls. getCityTitle must run before
 * schedulesToMap, which dereferences the formatted city fields it sets. obtainDynamicPid must run
 * before refreshDynamicPrice, which only requests prices for the pid strings it stored.
 * saveRecentlyRouteToDB records the searched route in the local database.
 */
package com.galvalix.mvp.schedulesList;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;

import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.BusStation;
import com.galvalix.common.entry.book.PeopleType;
import com.galvalix.common.mvp.BasePresenter;
import com.galvalix.common.rx.RxUtil;
import com.galvalix.common.utils.CustomApplication;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.CityStation;
import com.galvalix.entry.Schedule;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.entry.search.AppBusSearchResponse;
import com.galvalix.entry.search.BusSearchResponse;
import com.galvalix.entry.search.SpecialRemark;
import com.galvalix.main.BaseActivity;
import com.galvalix.tools.AppStack;
import com.galvalix.tools.DBHelper;
import com.galvalix.tools.GalvalixTools;
import com.galvalix.tools.SearchDataHelper;
import com.galvalix.webservice.GetDynamicPrices;
import com.galvalix.webservice.GetPrices;
import com.galvalix.webservice.GetPricesResponse;
import com.galvalix.webservice.SearchBus;
import com.aldenex.common.util.BaseInterface;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for one schedule list. The isDepartSchedule flag passed in fixes whether it reads the
 * outbound or the return leg of a search response.
 */
public class BusSchedulesPresenter extends BasePresenter<BusSchedulesContract.View> implements BusSchedulesContract.Presenter {

    /**
     * Last list loaded by obtainBusSchedules. The same list is also stored in BookInfo as the
     * depart or return list.
     */
    private List<Schedule> schedulesList;

    /**
     * Raw city names as last passed to getCityTitle. schedulesToMap passes them to the Schedule
     * time lookups.
     */
    private String departureStr;
    private String arrivalStr;

    /*是否重置出发日期*/
    private boolean resetDate = true;
    /**
     * Chooses which leg of the search response this presenter loads. The title and row building
     * read BookInfo.isDepartSchedule instead.
     */
    private boolean isDepartSchedule = false;
    private boolean isWebView = false;
    /**
     * City names shortened by formatCityName. schedulesToMap matches station city names against
     * them case-insensitively.
     */
    private String departureCity;
    private String arrivalCity;

    /**
     * Pids joined by "|", for example "A|C". Both are empty until obtainDynamicPid runs.
     */
    private String dynamicPids;          //动态pid
    private String aiPids;               //ai pid

    BusSchedulesPresenter(BusSchedulesContract.View rootView, boolean isDepartSchedule, boolean isWebView) {
        super(rootView);
        this.isDepartSchedule = isDepartSchedule;
        this.isWebView = isWebView;
    }

    @Override
    public void saveRecentlyRouteToDB() {
        // Deletes any stored route with the same departure, then inserts the current departure and
        // arrival as one row. This keeps a single recent entry per departure city. Errors are
        // passed to an empty handler, so a failed write is silently ignored.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                List<ContentValues> list = new ArrayList<>();
                ContentValues values = new ContentValues();
                values.put("departure", BookInfo.getInstance().getDeparture());
                values.put("arrival", BookInfo.getInstance().getArrival());
                list.add(values);

                // try-with-resources closes the DBHelper after both statements, whether or not
                // they throw.
                try (DBHelper helper = new DBHelper(CustomApplication.getAppContext())) {
                    SearchDataHelper dataHelper = new SearchDataHelper(helper);
                    dataHelper.deleteSameRecentlyBusRoute(BookInfo.getInstance().getDeparture());
                    dataHelper.insertList("table_recently_bus_route", list);
                }
            }
        }).compose(RxUtil.applySchedulers()).subscribe(o -> {
        }, throwable -> {
        });
        addDisposable(disposable);
    }

    /**
     * 获取巴士班次搜索结果
     */
    @Override
    public void obtainBusSchedules(final BaseActivity baseActivity) {
        // Loading stays visible until the view or the catch block below hides it. The error-text
        // early return does not hide it.
        mRootView.showLoading();
        final BookInfo bookInfo = BookInfo.getInstance();
        // Vendor filter precedence: a positive domain id always uses the company vendor id.
        // Otherwise, only a reschedule whose sale entry has advanced reschedule set to "0" uses
        // the stored vendor id, with null turned into "". Every other case searches with an empty
        // vendor id.
        String vendorId = "";
        if (CompanyConfig.getDomainId() > 0) {
            vendorId = CompanyConfig.getVendorId().toString();
        } else if (bookInfo.isReschedule() && AppStack.getInstance().getSaleEntry() != null
                && AppStack.getInstance().getSaleEntry().getEnableAdvancedReschedule().equals("0")) {
            vendorId = AppStack.getInstance().getVendorID();
            if (TextUtils.isEmpty(vendorId))
                vendorId = "";
        }

        final SearchBus searchBus = new SearchBus();
        // A stored page URL replaces all explicit search fields. A one-way trip sends an empty
        // return date, and the reschedule flag is sent as "1" or "0".
        if (TextUtils.isEmpty(bookInfo.getPageUrl())) {
            searchBus.setDepartureCity(bookInfo.getDeparture());
            searchBus.setArrivalCity(bookInfo.getArrival());
            searchBus.setStartDate(bookInfo.getDepartureDate());
            searchBus.setReturnDate(bookInfo.isRoundTrip() ? bookInfo.getReturnDate() : "");
            searchBus.setVendorId(vendorId);
            searchBus.setIsRescheduleBus(bookInfo.isReschedule() ? "1" : "0");
        } else {
            searchBus.setPageUrl(bookInfo.getPageUrl());
        }

        // Sent as a GET request. The JSON result is parsed into AppBusSearchResponse, and the
        // activity is registered as the task listener.
        GetHttpResultTool client = new GetHttpResultTool(searchBus);
        client.setTaskListener(baseActivity);
        client.setReturnType(GetHttpResultTool.returnType.json);
        client.setPost(false);
        client.setResponseClass(AppBusSearchResponse.class);
        client.setCallback(new GetHttpResultTool.CallBack() {
            @Override
            public void success(final Object result) {
                // The callback may arrive off the main thread, so all view and BookInfo updates
                // are posted to the UI thread.
                baseActivity.runOnUiThread(() -> {
                    // The error text is checked on the result's string form before the cast, so an
                    // error payload never reaches the parsing below.
                    if (result.toString().contains("An error has occurred, please try again later."))
                        return;

                    if (mRootView == null) return;
                    mRootView.setTimeOutViewVisiable(View.GONE);

                    try {
                        BusSearchResponse response = ((AppBusSearchResponse) result).getData();
                        if (response == null || response.getDepartureList() == null) return;
                        final BookInfo bookInfo1 = BookInfo.getInstance();

                        // In web-view mode the response supplies the cities, overwriting those in
                        // BookInfo and in the view header.
                        if (isWebView) {
                            String departure_city = response.getDepartureCity();
                            String arrive_city = response.getArrivalCity();
                            mRootView.setDescriptionTV(departure_city, arrive_city);
                            bookInfo1.setDeparture(departure_city);
                            bookInfo1.setArrival(arrive_city);

                            // resetDate is cleared on the first web-view response, so only that
                            // response can overwrite the dates. Later reloads keep any dates the
                            // user changed.
                            if (resetDate) {
                                resetDate = false;
                                if (!TextUtils.isEmpty(response.getDepartureDate())) {
                                    bookInfo1.setDepartureDate(response.getDepartureDate());
                                    try {
                                        Date date = DateUtils.sdf3.parse(response.getDepartureDate());
                                        // The return date is set two days after departure: 1000 *
                                        // 3600 * 24 * 2 = 172,800,000 ms. This still fits in an
                                        // int. A departure of "2024-03-01" in sdf3's pattern would
                                        // give a return two days later.
                                        bookInfo1.setReturnDate(DateUtils.sdf3.format(date.getTime() + 1000 * 3600 * 24 * 2));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }


                        List<SpecialRemark> specialRemarkList = null;

                        // The chosen leg's route list is written into BookInfo as well as kept
                        // here. Booking steps can then read it from the singleton.
                        if (isDepartSchedule) {
                            schedulesList = response.getDepartureList().getRoute();
                            specialRemarkList = response.getDepartureList().getSpecialRemark();
                            bookInfo1.setDepartList(schedulesList);
                        } else {
                            // The return list is not null-checked. A null return list throws and
                            // is handled by the catch below, which shows the list view.
                            schedulesList = response.getArrivalList().getRoute();
                            specialRemarkList = response.getArrivalList().getSpecialRemark();
                            bookInfo1.setReturnList(schedulesList);
                        }

                        // Each schedule with a non-empty passenger type list is checked for a
                        // "child" entry, and one is appended if missing. The appended entry has
                        // ages 0 to 12 and price "-1". setHasChild(true) is therefore set for
                        // every schedule that has types. Schedules with no types are left without
                        // child data.
                        for (Schedule schedule : schedulesList) {
                            if (!BaseInterface.tools.isEmpty(schedule.getPeopleTypeList())) {
                                boolean haveChild = false;
                                List<String> typeList = new ArrayList<>();
                                for (PeopleType peopleType : schedule.getPeopleTypeList()) {
                                    String peopleTypeName = peopleType.getName();
                                    typeList.add(peopleTypeName);
                                    //是否包含Child类型
                                    if (peopleTypeName.equals("child")) {
                                        haveChild = true;
                                    }
                                }

                                //如果没child类型手动添加
                                if (!haveChild) {
                                    // The comparison is exact and case-sensitive. A type named
                                    // "Child" would not count, so a second "child" entry would be
                                    // added.
                                    PeopleType childV1 = new PeopleType();
                                    childV1.setName("child");
                                    childV1.setAgeFrom("0");
                                    childV1.setAgeTo("12");
                                    childV1.setPeople_price("-1");
                                    schedule.getPeopleTypeList().add(childV1);
                                    typeList.add("child");
                                }
                                schedule.setHasChild(true);
                                schedule.setPassengerType(typeList.toArray(new String[0]));
                            }
                            // The schedule code doubles as the schedule id, which schedulesToMap
                            // later emits as "schedule_id".
                            schedule.setScheduleID(schedule.getSchedule_code());
                        }
                        // A null remark list is replaced by an empty list, so the view never
                        // receives null remarks.
                        mRootView.setResultData(schedulesList, specialRemarkList == null ? Collections.emptyList() : specialRemarkList);
                    } catch (Exception e) {
                        // Any exception in the block above ends up here, for example a failed cast
                        // or a missing return list. The list view is shown with whatever data it
                        // already holds.
                        e.printStackTrace();
                        mRootView.hideLoading();
                        mRootView.setListViewVisiable(View.VISIBLE);
                    }
                });
            }

            @Override
            public void fail(Object result) {
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view may already be detached when the failure arrives. The list view
                        // is shown so the screen does not stay on a blank state.
                        if (mRootView == null) return;
                        mRootView.setListViewVisiable(View.VISIBLE);
                    }
                });

            }
        });
        client.execute();
    }

    @Override
    public String getCityTitle(String departure, String arrival) {
        // The raw names are kept for the Schedule time lookups in schedulesToMap. The shortened
        // forms are used for station matching.
        departureStr = departure;
        arrivalStr = arrival;

        departureCity = formatCityName(departure);
        arrivalCity = formatCityName(arrival);

        // The return leg reverses the title. For example, "Boston, MA" and "New York, NY" give
        // "New York to Boston" when BookInfo is not on the depart schedule.
        if (BookInfo.getInstance().isDepartSchedule())
            return departureCity + " to " + arrivalCity;
        else
            return arrivalCity + " to " + departureCity;
    }

    /**
     * Keeps the text before the first comma, so "Boston, MA" becomes "Boston". Names containing
     * WASHINGTON only lose their commas, so "Washington, DC" becomes "Washington DC". Empty or
     * null input returns "".
     */
    private String formatCityName(String cityName) {
        if (TextUtils.isEmpty(cityName)) return "";
        if (cityName.toUpperCase().contains("WASHINGTON")) return cityName.replace(",", "");
        try {
            // With no comma, indexOf returns -1 and substring throws. The catch then leaves the
            // name unchanged, so "Boston" stays "Boston".
            cityName = cityName.substring(0, cityName.indexOf(","));
        } catch (StringIndexOutOfBoundsException e) {
        }
        return cityName;
    }

    @Override
    public Boolean obtainDynamicPid(List<Schedule> schedules, List<SpecialRemark> remarks) {
        // Builds "|"-joined pid strings for dynamic and for AI schedules and stores them in the
        // fields that refreshDynamicPrice reads. Returns true when either string is non-empty.
        StringBuilder dynamic_pid = new StringBuilder();
        StringBuilder ai_pid = new StringBuilder();
        Boolean dynamicOrAiPid = false;
        for (int i = 0; i < schedules.size(); i++) {
            Schedule schedule = schedules.get(i);
            //按供应商设置特殊政策
            if (!BaseInterface.tools.isEmpty(remarks)) {
                // Copies a remark's non-empty policy onto each schedule whose vendor id equals the
                // remark id. If several remarks match, the last one in the list wins.
                for (SpecialRemark remark : remarks) {
                    if (schedule.getVendorId().equals(remark.getId())) {
                        if (!TextUtils.isEmpty(remark.getPolicy())) {
                            schedule.setPolicy(remark.getPolicy());
                        }
                    }
                }
            }

            // A schedule flagged both ways lands in both strings. For example, A dynamic, B AI and
            // C both give "A|C" and "B|C".
            if (schedule.getDynamic() || schedule.getAi()) {
                String pid = schedule.getPid();
                if (schedule.getDynamic()) {
                    if (dynamic_pid.length() != 0) {
                        dynamic_pid.append("|");
                    }
                    dynamic_pid.append(pid);
                }

                if (schedule.getAi()) {
                    if (ai_pid.length() != 0) {
                        ai_pid.append("|");
                    }
                    ai_pid.append(pid);
                }
            }
        }

        // Both fields are overwritten on every call, so an empty schedule list clears them and
        // stops refreshDynamicPrice from requesting anything.
        dynamicPids = dynamic_pid.toString();
        aiPids = ai_pid.toString();
        if (!dynamicPids.isEmpty() || !aiPids.isEmpty()) {
            dynamicOrAiPid = true;
        }

        return dynamicOrAiPid;
    }


    @Override
    public List<Map<String, Object>> schedulesToMap(List<Schedule> scheduleList) {
        // Produces one map per schedule in input order. The keys mirror the schedule fields plus
        // resolved times, matched cities, station names and price flags. This requires
        // getCityTitle to have set the city fields first, since they are dereferenced below.
        List<Map<String, Object>> result_list = new ArrayList<>();
        // This local shadows the field of the same name. Row direction follows BookInfo, not the
        // leg chosen at construction.
        final boolean isDepartSchedule = BookInfo.getInstance().isDepartSchedule();

        for (Schedule schedule : scheduleList) {
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("vendorId", schedule.getVendorId());
            data.put("pid", schedule.getPid());
            data.put("stopScheduleId", schedule.getStopScheduleId());
            // On the depart leg, times are looked up against departureStr and arrivalStr. On the
            // return leg the two names swap roles. An empty lookup falls back to the schedule's
            // display time.
            if (isDepartSchedule) {
                data.put("next_day", schedule.getNextDay(arrivalStr));
                String departureTime = schedule.getDepartureTime(departureStr);
                String arrivalTime = schedule.getArrivalTime(arrivalStr);
                if (TextUtils.isEmpty(departureTime))
                    departureTime = schedule.getDisplayTime();

                data.put("departure_time", departureTime);
                // duration_departure_time always equals departure_time, including the fallback
                // value.
                data.put("duration_departure_time", data.get("departure_time"));
                if (TextUtils.isEmpty(arrivalTime))
                    arrivalTime = schedule.getDisplayArrivalTime();

                data.put("arrival_time", arrivalTime);
            } else {
                // next_day is keyed on the leg's destination, which is the original departure city
                // when returning.
                data.put("next_day", schedule.getNextDay(departureStr));
                String departureTime = schedule.getDepartureTime(arrivalStr);
                String arrivalTime = schedule.getArrivalTime(departureStr);
                if (TextUtils.isEmpty(departureTime))
                    departureTime = schedule.getDisplayTime();

                data.put("departure_time", departureTime);
                data.put("duration_departure_time", data.get("departure_time"));
                if (TextUtils.isEmpty(arrivalTime))
                    arrivalTime = schedule.getDisplayArrivalTime();

                data.put("arrival_time", arrivalTime);
            }
            data.put("operator", schedule.getOperator());
            data.put("schedule_id", schedule.getScheduleID());
            data.put("schedule_code", schedule.getSchedule_code());
            data.put("wifi_support", schedule.getWifiSupport());
            data.put("n_ticket", schedule.getnTickets());
            data.put("roundtrip_discount", schedule.getRoundtrip_discount());
            data.put("vendor_rating_value", schedule.getVendor_rating_value());
            data.put("three_star_rating_count", schedule.getThree_star_rating_count());
            data.put("additional_amenities", schedule.getAdditional_amenities());

            try {
                // flexi_ticket is only added when the flexi price parses to a number above zero. A
                // null or non-numeric price is printed and skipped, so the key is then absent.
                if (schedule.getFlexiReschedulePolicy() != null && Double.parseDouble(schedule.getFlexiReschedulePolicy().getFlexi_price()) > 0) {
                    data.put("flexi_ticket", Double.parseDouble(schedule.getFlexiReschedulePolicy().getFlexi_price()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String departureStationCity = "";
            String arrivalStationCity = "";
            // The loop does not break, so the last station city containing the searched city name
            // wins. Matching is a case-insensitive substring test. For example, "BOSTON" matches
            // "South Boston".
            for (int i = 0; i < schedule.getDepartures().size(); i++) {
                CityStation cs = schedule.getDepartures().get(i);
                if (cs.getStationCityName().toUpperCase().contains(isDepartSchedule ? this.departureCity.toUpperCase() : this.arrivalCity.toUpperCase())) {
                    departureStationCity = cs.getStationCityName();
                    data.put("departureCityName", cs.getStationCityName());
                    data.put("departureStationName", getStation(cs, departureStationCity));
                    data.put("nearlyDepartureCity", false);
                }
            }
            for (int i = 0; i < schedule.getArrivals().size(); i++) {
                CityStation cs = schedule.getArrivals().get(i);

                if (cs.getStationCityName().toUpperCase().contains(isDepartSchedule ? this.arrivalCity.toUpperCase() : this.departureCity.toUpperCase())) {
                    arrivalStationCity = cs.getStationCityName();
                    data.put("arrivalCityName", cs.getStationCityName());
                    data.put("arrivalStationName", getStation(cs, arrivalStationCity));
                    data.put("nearlyArrivalCity", false);
                }

            }
            //如果始发地找不到手动赋值
            if (TextUtils.isEmpty(departureStationCity)) {
                // No departure city matched, so the first departure entry is used and
                // nearlyDepartureCity marks it as a nearby city. An empty departures list would
                // make get(0) throw.
                CityStation departureCity = schedule.getDepartures().get(0);
                String departureCityName = departureCity.getStationCityName();
                data.put("departureCityName", departureCityName);
                data.put("departureStationName", getStation(schedule.getDepartures().get(0), departureCityName));
                data.put("nearlyDepartureCity", true);
            }

            //如果目的地找不到手动赋值
            if (TextUtils.isEmpty(arrivalStationCity)) {
                CityStation arrivalCity = schedule.getArrivals().get(0);
                String arrivalCityName = arrivalCity.getStationCityName();
                data.put("arrivalCityName", arrivalCityName);
                data.put("arrivalStationName", getStation(schedule.getArrivals().get(0), arrivalCityName));
                data.put("nearlyArrivalCity", true);
            }

            // Dynamic and AI rows carry no "price" key. getMinPrice therefore reads their
            // "realPrice" key instead.
            if (schedule.getDynamic() || schedule.getAi()) {          //dynamic动态价格
                data.put("dynamic_price", true);
            } else {
                // The static price is derived from the passenger type list and currency. This
                // includes any "child" entry added during loading.
                String ticketPrice = GalvalixTools.getInstance().getBusTicketPrice(schedule.getPeopleTypeList(), schedule.getCurrency());
                data.put("price", ticketPrice);
                data.put("priceImg", null);
                data.put("dynamic_price", false);
            }
            result_list.add(data);
        }
        return result_list;
    }

    /**
     * Picks the first station whose address contains the first word of the city name. "New York"
     * matches on "NEW", for example. If none match, the first station is returned.
     */
    private String getStation(CityStation cityStation, String cityname) {

        List<BusStation> stations = cityStation.getStations();

        for (int i = 0; i < stations.size(); i++) {
            // Only the first space-separated word is compared, case-insensitively. This lets an
            // address mention a shorter form of a multi-word city.
            if (stations.get(i).getAddress().toUpperCase().contains(cityname.toUpperCase().split(" ")[0])) {
                return stations.get(i).getName();
            }
        }

        return stations.get(0).getName();
    }


    /**
     * 获取最便宜的价格
     */
    @Override
    public double getMinPrice(List<Map<String, Object>> result_list) {
        // Returns the smallest non-zero price across the rows, or 0 when none parses. For example,
        // "$30", a "$0" row whose realPrice is "$25", and "abc" give 25.
        double todayprice = 0;
        if (result_list != null) {
            for (Map<String, Object> item : result_list) {
                Double Op;
                // String.valueOf turns a missing key into "null". Both "null" and "0" switch to
                // the realPrice key.
                String price = String.valueOf(item.get("price")).replace("$", "");
                if (price.equals("null") || price.equals("0"))
                    price = String.valueOf(item.get("realPrice")).replace("$", "");

                try {
                    // A non-numeric price becomes 0 and is then skipped by the non-zero check
                    // below.
                    Op = Double.valueOf(price);
                } catch (Exception e) {
                    Op = 0d;
                }
                // A zero price is ignored, so the first non-zero price seeds the minimum and later
                // ones only lower it.
                if (Op != 0) {
                    if (todayprice == 0) {
                        todayprice = Op;
                    } else if (todayprice > Op) {
                        todayprice = Op;
                    }
                }
            }
        }

        return todayprice;
    }

    /**
     * 获取动态价格
     */
    @Override
    public void refreshDynamicPrice() {
        // Nothing is requested until obtainDynamicPid has stored at least one pid string.
        if (TextUtils.isEmpty(dynamicPids) && TextUtils.isEmpty(aiPids)) return;

        String s_date = "";
        BookInfo bookInfo = BookInfo.getInstance();
        // Prices are requested for the service date of the leg BookInfo is currently showing.
        if (bookInfo.isDepartSchedule()) {
            s_date = bookInfo.getDepartureDate();
        } else {
            s_date = bookInfo.getReturnDate();
        }

        // When both kinds exist, the two requests are merged into one observer, so each response
        // is handled by the same onNext.
        if (!TextUtils.isEmpty(dynamicPids) && !TextUtils.isEmpty(aiPids)) {
            final Observable<Object> ai_observable = getDynamicPrice(s_date, dynamicPids);
            final Observable<Object> observable = getAIPrice(s_date, aiPids);
            Observable<Object> observableMerge = Observable.merge(ai_observable, observable);
            DynamicObserver dynamicObserver = new DynamicObserver();
            addDisposable(dynamicObserver);

            observableMerge.subscribe(dynamicObserver);
        } else {
            if (!TextUtils.isEmpty(dynamicPids)) {
                DynamicObserver dynamicObserver = new DynamicObserver();
                getDynamicPrice(s_date, dynamicPids).subscribe(dynamicObserver);
                addDisposable(dynamicObserver);
            }

            if (!TextUtils.isEmpty(aiPids)) {
                DynamicObserver dynamicObserver = new DynamicObserver();
                getAIPrice(s_date, aiPids).subscribe(dynamicObserver);
                addDisposable(dynamicObserver);
            }
        }
    }

    /*获取AI价格*/
    private Observable<Object> getAIPrice(String s_date, String pid) {
        // is_api is set to "1" to ask for AI prices. The request is a GET with a JSON result
        // parsed as GetPricesResponse.
        GetPrices getPrices = new GetPrices();
        getPrices.setPids(pid);
        getPrices.setService_date(s_date);
        getPrices.setIs_api("1");
        final GetHttpResultTool client = new GetHttpResultTool(getPrices);
        // Loading is shown when the observable is built, before anything subscribes.
        mRootView.showLoading();
        client.setTaskListener(null);
        client.setReturnType(GetHttpResultTool.returnType.json);
        client.setResponseClass(GetPricesResponse.class);

        Observable<Object> ob;
        // The request is only sent on subscription. Success emits the parsed result, and failure
        // emits false. Neither path calls onComplete or onError.
        ob = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) throws Exception {
                client.setCallback(new GetHttpResultTool.CallBack() {
                    @Override
                    public void success(final Object result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void fail(Object result) {
                        emitter.onNext(false);
                    }
                });
                client.setPost(false);
                client.execute();
            }
        });

        // RxUtil.applySchedulers sets the threads on which the request runs and on which the
        // observer is called.
        return ob.compose(RxUtil.applySchedulers());
    }

    /**
     * Same flow as getAIPrice without the is_api flag, using GetDynamicPrices as the request.
     */
    private Observable<Object> getDynamicPrice(String s_date, String pid) {
        GetDynamicPrices getDynamicPrices = new GetDynamicPrices();
        getDynamicPrices.setPids(pid);
        getDynamicPrices.setService_date(s_date);

        final GetHttpResultTool client = new GetHttpResultTool(getDynamicPrices);
        mRootView.showLoading();
        client.setTaskListener(null);
        client.setReturnType(GetHttpResultTool.returnType.json);
        client.setResponseClass(GetPricesResponse.class);

        Observable<Object> ob;
        ob = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) throws Exception {
                client.setCallback(new GetHttpResultTool.CallBack() {
                    @Override
                    public void success(final Object result) {
                        emitter.onNext(result);
                    }

                    @Override
                    public void fail(Object result) {
                        emitter.onNext(false);
                    }
                });
                client.setPost(false);
                client.execute();
            }
        });

        return ob.compose(RxUtil.applySchedulers());
    }

    /**
     * Shows the view's loading indicator while price responses arrive. Each parsed response is
     * passed to the view, and the indicator is hidden again after every item.
     */
    private class DynamicObserver extends DisposableObserver<Object> {

        @Override
        protected void onStart() {
            // Runs on subscription, so loading is shown again even if the request builders already
            // showed it.
            mRootView.showLoading();
        }

        @Override
        public void onNext(Object o) {
            GetPricesResponse dynamicResponse;
            // A null result or the server error text shows a toast and skips the view update.
            if (o == null || o.toString().contains("An error has occurred, please try again later.")) {
                ToastUtil.showShortToast("An error has occurred, please try again later.");
            } else {
                try {
                    // The false emitted on request failure fails this cast, so a failed request
                    // shows the error toast.
                    dynamicResponse = (GetPricesResponse) o;
                } catch (Exception e) {
                    ToastUtil.showShortToast("An error has occurred, please try again later.");
                    onComplete();
                    return;
                }

                mRootView.onOptionDynamicPriceSuccess(dynamicResponse);
            }

            // The sources never complete, so onComplete is called here directly after each item to
            // hide loading. With merged requests the first response hides it.
            onComplete();
        }

        @Override
        public void onError(Throwable e) {
            // Errors only hide loading. The view gets no failure callback and no toast.
            mRootView.hideLoading();
        }

        @Override
        public void onComplete() {
            mRootView.hideLoading();
        }
    }
}
