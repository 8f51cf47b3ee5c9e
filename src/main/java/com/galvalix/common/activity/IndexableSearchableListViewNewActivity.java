/*
 * Runs a picker screen over named options passed in as a ListDataConfig. The screen has an
 * alphabetic side index, a live search box, and a list header with optional location, popular,
 * recent and selected sections. onCreate calls initData, which sorts the config's groups into
 * per-type lists and flags, and then intViews, which builds the header, adapters and listeners.
 * Outside check-in/records mode it also listens for location broadcasts and asks for location
 * permission. A location fix goes from refreshLocation through up to three GeoLocationAsyncTask
 * attempts into updateCity, which sets the locateProcess state that UpdateProgerss draws. Every
 * pick path ends in DoneAndBack, which returns the chosen name to the caller and finishes.
 */
package com.galvalix.common.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.R;
import com.galvalix.common.api.server.CommonServer;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.LocationData;
import com.galvalix.common.entry.listViewModel.IndexOption;
import com.galvalix.common.entry.listViewModel.IndexOptionGroup;
import com.galvalix.common.entry.listViewModel.ListDataConfig;
import com.galvalix.common.entry.listViewModel.LocationItem;
import com.galvalix.common.rx.RxUtil;
import com.galvalix.common.service.LocationService;
import com.galvalix.common.tools.DBHelper;
import com.galvalix.common.tools.OkHttpManager;
import com.galvalix.common.tools.SearchDataHelper;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.utils.PermissionUtil;
import com.galvalix.common.widget.MyLetterListView;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.aldenex.common.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.client.ClientProtocolException;

public class IndexableSearchableListViewNewActivity extends CompanyBaseActivity {
    /**
     * Intent extra keys read in initData. IS_FORM_HOTEL decides which recent table
     * deleteRecentlyRouteFromDB removes from.
     */
    public final static String IS_FORM_HOTEL = "is_form_hotel";
    public final static String IS_FORM_CHECK_IN = "check_in";
    public final static String SPECIAL_ITEM = "specialItem";
    public final static String TITLE = "title";
    private final static int VOICE_RECOGNITION_REQUEST_CODE = 122;
    /**
     * Group kinds compared with IndexOptionGroup.getType() while initData sorts the config's
     * groups.
     */
    private static final int OPTION_LOCATION = 0;
    private static final int OPTION_POPULAR = 1;
    private static final int OPTION_NORMAL = 2;
    private static final int OPTION_RECENT = 3;
    private LinearLayout mLl_recent;
    private ArrayList<IndexOption> mIndexOption_result;
    private ListView resultList;
    private boolean isfromCheckInOrRecords = true;
    private ResultListAdapter resultListAdapter;
    private ListView personList;
    private BaseAdapter adapter;
    private TextView overlay;
    private OverlayThread overlayThread;
    /**
     * Maps a letter produced by getAlpha to the first row of that letter's run in
     * mIndexOption_normal. It is filled in the ListAdapter constructor and read when a side letter
     * is touched.
     */
    private HashMap<String, Integer> alphaIndexer;
    private Handler handler;
    private WindowManager mWindowManager;
    private EditText searchET;
    private MyLetterListView letterListView;
    private ArrayList<IndexOption> mIndexOption_normal;
    private ArrayList<IndexOption> mIndexOption_recent;
    private ArrayList<IndexOption> mIndexOption_popular;
    private LinearLayout mLl_select;
    /**
     * Current picks. mSelect_adapter holds this same list object, so changes show after its
     * notifyDataSetChanged.
     */
    private ArrayList<IndexOption> mIndexOption_selection;
    private TextView tv_no_result;
    private ResultListAdapter mSelect_adapter;
    private Boolean isMultipleChoice;
    private boolean isFromHotel = false;
    private boolean isContainPopularList;
    private boolean isContainNormalList;
    private boolean isContainRecentList;
    /**
     * Popular and recent entries whose names also occur in the normal list. They back the two
     * header lists, and the recent one shrinks as entries are cleared.
     */
    private ArrayList<IndexOption> mIndexOption_popular_retainAll = new ArrayList<>();
    private ArrayList<IndexOption> mIndexOption_recent_retainAll = new ArrayList<>();
    private Geocoder geocoder;
    /**
     * Location section state: 1 is locating, 2 is a resolved place shown, 3 is lookup failed.
     * UpdateProgerss draws it and the location text click acts on it.
     */
    private int locateProcess = 1;
    private boolean isAllList = true;
    private boolean mHasLocationItem;
    private TextView mLocateHint;
    private ProgressBar mPbLocate;
    private TextView mTv_locaPoint;
    private LocationItem mLocationItem;
    private ArrayList<IndexOptionGroup> mGroupArrayList = new ArrayList<>();
    private String mTitle;
    private ArrayList<IndexOption> mIndexOption_location;
    private boolean isAvailable;
    /**
     * Place name from mPlaceMatchInterface. While it is empty, refreshLocation is allowed to start
     * a new lookup.
     */
    private String mIsAvailableLocation = "";
    private LocationReceiver mReceiver;
    private String mSpecialItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window when the keyboard opens instead of resizing the layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.indexable_searchable_listview_activity);
        // initData must run first: the header built inside intViews reads the option lists and
        // flags that it sets.
        initData();
        intViews();
        locateProcess = 1;
        // The Geocoder is used only by getCity, the last-attempt fallback, and requests English
        // place names.
        geocoder = new Geocoder(this, Locale.ENGLISH);
        // The receiver, permission request and location lookups exist only outside
        // check-in/records mode. onDestroy unregisters under the same condition.
        if (!isfromCheckInOrRecords) {
            mReceiver = new LocationReceiver();
            IntentFilter intentFilter = new IntentFilter();
            // Each broadcast with this action calls refreshLocation, so a fix that arrives after
            // start-up still starts a lookup.
            intentFilter.addAction("android.intent.action.location");
            registerReceiver(mReceiver, intentFilter);
            mRxPermissions = new RxPermissions(this);
            // Granted permission goes straight to refreshLocation. Refusal shows a dialog that
            // either finishes the screen or opens the app settings, whose return is handled in
            // onActivityResult.
            PermissionUtil.getlocation(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    refreshLocation();
                }

                @Override
                public void onRequestPermissionFailure() {
                    AskForPermission();
                }
            }, mRxPermissions);
        }
    }

    private void initData() {
        Intent intent = getIntent();
        // The config is dereferenced below without a check, so callers must put this extra.
        ListDataConfig mListDataConfig = (ListDataConfig) intent.getSerializableExtra("GroupList");
        isfromCheckInOrRecords = intent.getBooleanExtra(IS_FORM_CHECK_IN, false);//是否是从记录模块进来的
        isFromHotel = intent.getBooleanExtra(IS_FORM_HOTEL, false);
        mSpecialItem = intent.getStringExtra(SPECIAL_ITEM);
        mTitle = intent.getStringExtra(TITLE);
        isMultipleChoice = mListDataConfig.isMultipleChoice();
        mHasLocationItem = mListDataConfig.isHasLocationItem();
        mIndexOption_result = new ArrayList<>();
        if (mListDataConfig.getHotGroup() != null)
            mGroupArrayList.add(mListDataConfig.getHotGroup());
        if (mListDataConfig.getmRecentlyGroup() != null)
            mGroupArrayList.add(mListDataConfig.getmRecentlyGroup());
        mGroupArrayList.add(new IndexOptionGroup("a", 0, null));
        mLocationItem = mListDataConfig.getLocationItem();
        mIndexOption_selection = new ArrayList<>();
        if (mListDataConfig.getSearchGroup() != null)
            mGroupArrayList.add(mListDataConfig.getSearchGroup());
        if (mGroupArrayList != null) {
            // Each group is routed by type into its list, and the matching isContain flag is set
            // so the header can hide empty sections. The location branch only builds a one-item
            // placeholder whose name and alpha are overwritten when the located place is picked.
            // Normal items are taken only when a search group exists. The recent check is a
            // separate if, so it is tested for every group.
            for (IndexOptionGroup indexOptionGroup : mGroupArrayList) {
                if (indexOptionGroup.getType() == OPTION_POPULAR) {
                    mIndexOption_popular = indexOptionGroup.getIndexOptionArrayList();
                    isContainPopularList = true;
                } else if (indexOptionGroup.getType() == OPTION_LOCATION) {
                    mIndexOption_location = new ArrayList<>();
                    mIndexOption_location.add(new IndexOption("aaa", "a"));
                } else if (mListDataConfig.getSearchGroup() != null && indexOptionGroup.getType() == OPTION_NORMAL) {
                    mIndexOption_normal = indexOptionGroup.getIndexOptionArrayList();
                    isContainNormalList = true;
                }
                if (indexOptionGroup.getType() == OPTION_RECENT) {
                    mIndexOption_recent = indexOptionGroup.getIndexOptionArrayList();
                    isContainRecentList = true;
                }
            }
        }
        // A Handler created here posts to the thread running onCreate, so the delayed overlay hide
        // touches the view on the UI thread.
        handler = new Handler();
    }

    private void intViews() {
        createTitleBar(mTitle);
        personList = (ListView) findViewById(R.id.list_view);
        resultList = (ListView) findViewById(R.id.search_result);
        letterListView = (MyLetterListView) findViewById(R.id.MyLetterListView01);
        if (!isfromCheckInOrRecords) {
            IconicsDrawable searchIcon = new IconicsDrawable(this).icon(FontAwesome.Icon.faw_search).color(getResources().getColor(R.color.black))
                    .sizeDp(10);
            letterListView.SetTopSearch(searchIcon);
        }
        letterListView.setOnTouchingLetterChangedListener(new LetterListViewListener());
        searchET = (EditText) findViewById(R.id.sh);
        searchET.setHint(LanguageUtils.isChinese() ? "搜索" : "Search...");

        // setCompoundDrawables draws with each drawable's current bounds, so both icons get
        // explicit square bounds first: search on the left, voice on the right.
        Drawable search = getResources().getDrawable(R.drawable.citylist_wb_search_icon);
        search.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dimen_citylist_search_icon_size), getResources().getDimensionPixelSize(R.dimen.dimen_citylist_search_icon_size));
        Drawable voice = getResources().getDrawable(R.drawable.voice);
        voice.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.dimen_citylist_search_icon_size_small), getResources().getDimensionPixelSize(R.dimen.dimen_citylist_search_icon_size_small));
        searchET.setCompoundDrawables(search, null, voice, null);
        tv_no_result = (TextView) findViewById(R.id.tv_noresult);
        tv_no_result.setText(getResourcesStringByResId(this, "noSearchResult"));
        searchET.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Empty text restores the indexed list. Any other text rebuilds the matches,
                // switches to either the result list or the no-result hint, and passes the text to
                // the adapter so the matched part is highlighted.
                String name = s.toString();
                if (name.isEmpty()) {
                    letterListView.setVisibility(View.VISIBLE);
                    personList.setVisibility(View.VISIBLE);
                    resultList.setVisibility(View.GONE);
                    tv_no_result.setVisibility(View.GONE);
                } else {
                    // getResultCityList appends to this list, so it is emptied before every
                    // search.
                    mIndexOption_result.clear();
                    letterListView.setVisibility(View.GONE);
                    personList.setVisibility(View.GONE);
                    getResultCityList(name);
                    if (mIndexOption_result.size() > 0) {
                        tv_no_result.setVisibility(View.GONE);
                        resultList.setVisibility(View.VISIBLE);
                    } else {
                        tv_no_result.setVisibility(View.VISIBLE);
                        resultList.setVisibility(View.GONE);
                    }

                    resultListAdapter.notifyDataSetChanged(name);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Check-in/records mode hides the all, location and popular sections. This must come
        // before getHeadView, which reads these flags.
        if (isfromCheckInOrRecords) {
            isAllList = false;
            mHasLocationItem = false;
            isContainPopularList = false;
        }

        // The header occupies row 0 of personList, so clicks and letter jumps are offset by one
        // against mIndexOption_normal.
        personList.addHeaderView(getHeadView());
        personList
                .setAdapter(adapter);
        personList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Row 0 is the header. An option whose name is already selected is not added
                // again. Otherwise single-choice mode replaces the earlier pick and
                // multiple-choice mode appends.
                if (position > 0) {
                    Intent intent = new Intent();
                    String city = mIndexOption_normal.get(position - 1).getName();
                    intent.putExtra("city", city);
                    setResult(RESULT_OK, intent);
                    if (!contains(mIndexOption_selection, mIndexOption_normal.get(position - 1))) {
                        if (mIndexOption_selection.size() > 0 && !isMultipleChoice) {
                            mIndexOption_selection.clear();
                            mIndexOption_selection.add(mIndexOption_normal.get(position - 1));
                        } else {
                            mIndexOption_selection.add(mIndexOption_normal.get(position - 1));
                        }
                        if (mSelect_adapter != null) {
                            mSelect_adapter.notifyDataSetChanged();
                        }
                    }
                    // DoneAndBack sets its own result before finishing, so it replaces the
                    // RESULT_OK intent set above. The same holds for the other click handlers.
                    DoneAndBack(city);

                }
            }
        });

        resultListAdapter = new ResultListAdapter(this, mIndexOption_result);
        resultList.setAdapter(resultListAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                Intent intent = new Intent();
                String citynameStr = mIndexOption_result.get(position).getName();
                intent.putExtra("city", citynameStr);
                resultList.setVisibility(View.GONE);
                letterListView.setVisibility(View.VISIBLE);
                setSelectItem(citynameStr);
                setResult(RESULT_OK, intent);
                if (!contains(mIndexOption_selection, mIndexOption_result.get(position))) {
                    if (mIndexOption_selection.size() > 0 && !isMultipleChoice) {
                        mIndexOption_selection.clear();
                        mIndexOption_selection.add(mIndexOption_result.get(position));
                    } else {
                        mIndexOption_selection.add(mIndexOption_result.get(position));
                    }
                    mSelect_adapter.notifyDataSetChanged();
                }
                //隐藏输入法
                ((InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchET.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Clearing the text fires the watcher's empty branch, which brings the indexed
                // list back.
                searchET.setText("");
                DoneAndBack(citynameStr);
            }
        });
        resultList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                // Only a finger-driven scroll hides the keyboard. Fling and idle states leave it
                // as it is.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                            INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null && inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(
                                searchET.getApplicationWindowToken(), 0);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // The overlay must exist before a letter can be touched. cityInit fills the side letters,
        // and the ListAdapter constructor builds alphaIndexer for them.
        initOverlay();
        cityInit();
        adapter = new ListAdapter(this);
        personList.setAdapter(adapter);
    }

    private void refreshLocation() {
        //获得位置
        Location location = LocationData.getInstance().getLocation();
        // With a stored fix, a lookup starts only when the screen has a location section. Without
        // a fix, LocationService is started if not already running and the section shows the
        // locating state. A later broadcast to LocationReceiver calls this method again.
        if (location != null) {
            // Attempt 0 starts here, and each attempt that gets no place starts the next, up to
            // attempt 2, which alone falls back to Geocoder. The name check skips the lookup
            // once a place was resolved.
            if (mHasLocationItem && mIsAvailableLocation.equals("")) {
                GeoLocationAsyncTask task = new GeoLocationAsyncTask(0);
                task.execute(location);
            }
        } else {
            if (!Utils.isServiceExisted(this, "LocationService")) {
                Intent locationService = new Intent(this, LocationService.class);
                startService(locationService);
            }
            UpdateProgerss();
        }
    }

    private void initOverlay() {
        overlay = (TextView) LayoutInflater.from(this).inflate(
                R.layout.citylist_overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        // A floating letter bubble added directly to the window. Because it takes no touches or
        // focus, the list beneath keeps all input. onDestroy must remove it.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        mWindowManager = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        if (mWindowManager != null)
            mWindowManager.addView(overlay, lp);
        overlayThread = new OverlayThread();
    }

    private void cityInit() {
        // Builds the side letters: "Top", then each distinct option alpha in list order, so alphas
        // a, a, b, a give Top, a, b. These are raw option alphas, while alphaIndexer keys go
        // through getAlpha. Apart from Top, a letter scrolls only if it equals one of those keys.
        if (isContainNormalList) {
            ArrayList<String> indexString = new ArrayList<String>();
            indexString.add(0, "Top");
            for (IndexOption option : mIndexOption_normal) {
                if ((!indexString.contains(option.getAlpha()))) {
                    indexString.add(option.getAlpha());
                }
            }

            String[] indexStringArray = (String[]) indexString.toArray(new String[indexString.size()]);
            letterListView.setB(indexStringArray);
        }
    }

    /**
     * Case-insensitive substring search over the normal list, ordered by where the keyword first
     * occurs in the name. For keyword "an" and names Banff, Andover, Cancun, the match positions
     * are 1, 0, 1 and the result is Andover, Cancun, Banff. Names without the keyword are dropped,
     * and no match leaves the list empty.
     */
    private void getResultCityList(String keyword) {
        this.mIndexOption_result.addAll(mIndexOption_normal);
        Map<String, List<IndexOption>> optionsByMatchPosition = new LinkedHashMap<>();
        keyword = keyword.toLowerCase();
        // Walking backwards means that entries sharing a match position end up in reverse list
        // order within their group.
        for (int i = this.mIndexOption_result.size() - 1; i >= 0; i--) {
            IndexOption option = this.mIndexOption_result.get(i);
            int index = option.getName().toLowerCase().indexOf(keyword);
            if (index != -1) {
                if (optionsByMatchPosition.get(index + "") == null) {
                    ArrayList<IndexOption> result = new ArrayList<>();
                    result.add(option);
                    optionsByMatchPosition.put(index + "", result);
                } else {
                    optionsByMatchPosition.get(index + "").add(option);
                }
            }
        }
        this.mIndexOption_result.clear();
        if (optionsByMatchPosition.size() <= 0) {
            return;
        }
        // i counts groups already copied and j walks match positions 0, 1, 2 and so on. A position
        // with no group undoes the increment of i. Every key is a real match index, so the loop
        // stops once the largest key has been reached.
        int j = 0;
        for (int i = 0; i < optionsByMatchPosition.size(); i++) {
            if (optionsByMatchPosition.get(j + "") != null && optionsByMatchPosition.get(j + "").size() > 0) {
                this.mIndexOption_result.addAll(optionsByMatchPosition.get(j + ""));
            } else {
                i = i - 1;
            }
            j = j + 1;
        }
    }

    /**
     * Inflates the list header and wires its sections: location, popular, recent (with clear
     * buttons) and selected. Each section is hidden when its flag is off.
     */
    private View getHeadView() {
        View view = View.inflate(this, R.layout.citylist_headview, null);
        TextView tvAll = (TextView) view.findViewById(R.id.tv_all);
        tvAll.setText(LanguageUtils.isChinese() ? "全部" : "All");
        mLocateHint = (TextView) view
                .findViewById(R.id.locateHint);
        LinearLayout mLl_locate = (LinearLayout) view.findViewById(R.id.ll_locate);
        mLl_recent = (LinearLayout) view.findViewById(R.id.ll_recent_item);
        LinearLayout mLl_popular = (LinearLayout) view.findViewById(R.id.ll_pupular_item);
        LinearLayout mLl_all = (LinearLayout) view.findViewById(R.id.ll_all);
        mLl_select = (LinearLayout) view.findViewById(R.id.ll_select);
        // The special item starts out selected, with its first character as its alpha.
        if (mSpecialItem != null) {
            mIndexOption_selection.add(new IndexOption(mSpecialItem, mSpecialItem
                    .substring(0, 1)));
            mLl_select.setVisibility(View.VISIBLE);
        }

        mTv_locaPoint = (TextView) view
                .findViewById(R.id.lng_city);
        // In state 2, tapping picks the resolved place only when it is marked available. In state
        // 3, tapping resets to locating and clears the name so the next refreshLocation may start
        // a new lookup.
        mTv_locaPoint.setOnClickListener(v -> {
            if (locateProcess == 2) {
                if (!mIsAvailableLocation.equals("") && isAvailable) {
                    mIndexOption_location.get(0).setName(mIsAvailableLocation);
                    mIndexOption_location.get(0).setAlpha(mIsAvailableLocation.substring(0, 1));
                    if (!contains(mIndexOption_selection, mIndexOption_location.get(0))) {
                        if (mIndexOption_selection.size() > 0 && !isMultipleChoice) {
                            mIndexOption_selection.clear();
                            mIndexOption_selection.add(mIndexOption_location.get(0));
                        } else {
                            mIndexOption_selection.add(mIndexOption_location.get(0));
                        }
                        mLl_select.setVisibility(View.VISIBLE);
                        mSelect_adapter.notifyDataSetChanged();
                    }
                    DoneAndBack(mIsAvailableLocation);
                }
            } else if (locateProcess == 3) {
                locateProcess = 1;
                personList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                mIsAvailableLocation = "";
            }
        });

        mPbLocate = (ProgressBar) view.findViewById(R.id.pbLocate);
        // The location views were just looked up, so the first draw of the locating state can only
        // happen here.
        if (!isfromCheckInOrRecords)
            UpdateProgerss();

        //获得热门
        if (mIndexOption_normal != null && mIndexOption_popular != null) {
            getPopularList();
        }
        if (mIndexOption_normal != null && mIndexOption_recent != null) {
            getRecentlyList();
        }
        ListView recentListView = (ListView) view.findViewById(R.id.recent_city);
        // This list backs the popular section, so click positions index
        // mIndexOption_popular_retainAll.
        recentListView.setOnItemClickListener((parent, view1, position, id) -> {
            Intent intent = new Intent();
            String city = mIndexOption_popular_retainAll.get(position).getName();
            intent.putExtra("city", city);
            setResult(RESULT_OK, intent);
            setSelectItem(city);
            if (!contains(mIndexOption_selection, mIndexOption_popular_retainAll.get(position))) {
                if (mIndexOption_selection.size() > 0 && !isMultipleChoice) {
                    mIndexOption_selection.clear();
                    mIndexOption_selection.add(mIndexOption_popular_retainAll.get(position));
                } else {
                    mIndexOption_selection.add(mIndexOption_popular_retainAll.get(position));
                }
                mSelect_adapter.notifyDataSetChanged();
            }
            DoneAndBack(city);
        });
        recentListView.setAdapter(new ResultListAdapter(this, mIndexOption_popular_retainAll));
        recentListView.setDividerHeight(0);
        TextView mRecentHint = (TextView) view
                .findViewById(R.id.recentHint);
        mRecentHint.setText(LanguageUtils.isChinese() ? "热门" : "Popular");

        ListView recent_listView = (ListView) view.findViewById(R.id.recent_city2);
        recent_listView.setOnItemClickListener((parent, view12, position, id) -> {
            Intent intent = new Intent();
            String city = mIndexOption_recent_retainAll.get(position).getName();
            intent.putExtra("city", city);
            setResult(RESULT_OK, intent);
            setSelectItem(city);
            if (!contains(mIndexOption_selection, mIndexOption_recent_retainAll.get(position))) {
                if (mIndexOption_selection.size() > 0 && !isMultipleChoice) {
                    mIndexOption_selection.clear();
                    mIndexOption_selection.add(mIndexOption_recent_retainAll.get(position));
                } else {
                    mIndexOption_selection.add(mIndexOption_recent_retainAll.get(position));
                }
                mSelect_adapter.notifyDataSetChanged();
            }
            DoneAndBack(city);
        });

        //最近
        recentAdapter = new ResultListAdapter(this, mIndexOption_recent_retainAll);
        recentAdapter.setShowClear(true);
        recent_listView.setAdapter(recentAdapter);
        recent_listView.setDividerHeight(0);

        TextView mRecentHint2 = (TextView) view
                .findViewById(R.id.recentHint2);
        mRecentHint2.setText(LanguageUtils.isChinese() ? "最近搜索" : "Recent Search");
        ListView select_listView = (ListView) view.findViewById(R.id.lv_select);
        // This adapter shares mIndexOption_selection, so every click handler's
        // notifyDataSetChanged shows the new picks here.
        mSelect_adapter = new ResultListAdapter(this, mIndexOption_selection);
        select_listView.setAdapter(mSelect_adapter);
        select_listView.setDividerHeight(0);
        TextView select_HintTv = (TextView) view.findViewById(R.id.tv_select_item);
        select_HintTv.setText(LanguageUtils.isChinese() ? "已选中" : "Selected");

        if (!isContainNormalList) {
            letterListView.setVisibility(View.GONE);
            mLl_all.setVisibility(View.GONE);
        }
        if (!mHasLocationItem)
            mLl_locate.setVisibility(View.GONE);
        if (!isContainPopularList)
            mLl_popular.setVisibility(View.GONE);
        if (!isContainRecentList)
            mLl_recent.setVisibility(View.GONE);
        if (!isAllList)
            mLl_all.setVisibility(View.GONE);
        return view;
    }

    private ResultListAdapter recentAdapter;

    /**
     * Keeps the popular entries whose names appear in the normal list, in normal-list order. For
     * normal A, B, C and popular C, A, the result is A, C. The popular objects are stored, not the
     * normal ones.
     */
    private void getPopularList() {
        for (IndexOption option : mIndexOption_normal) {
            for (IndexOption option1 : mIndexOption_popular) {
                if (option1.getName().equals(option.getName())) {
                    mIndexOption_popular_retainAll.add(option1);
                }
            }
        }
    }

    /**
     * Same filter as getPopularList, but the outer loop is the recent list, so recent order is
     * kept. For recent C, A and normal A, B, C, the result is C, A.
     */
    private void getRecentlyList() {
        for (IndexOption option1 : mIndexOption_recent) {
            for (IndexOption option : mIndexOption_normal) {
                if (option1.getName().equals(option.getName())) {
                    mIndexOption_recent_retainAll.add(option1);
                }
            }
        }
    }

    /**
     * Compares by name, so a different object with the same name counts as present. A null
     * argument instead looks for a null element.
     */
    public boolean contains(ArrayList<IndexOption> arrayList, IndexOption str) {
        /* 方法说明:list是否包含str*/
        int size = arrayList.size();
        if (str != null) {
            for (int i = 0; i < size; i++) {
                if (str.getName().equals(arrayList.get(i).getName())) {
                    return true;
                }
            }
        } else {
            for (int j = 0; j < size; j++) {
                if (arrayList.get(j) == null) {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Draws the location section for locateProcess. In state 2 the name is grey unless
     * isAvailable. State 3 shows a fixed failure text in grey.
     */
    private void UpdateProgerss() {
        if (locateProcess == 1) {
            mLocateHint.setText(LanguageUtils.isChinese() ? "正在定位" : "Locating");
            mTv_locaPoint.setVisibility(View.GONE);
            mPbLocate.setVisibility(View.VISIBLE);
        } else if (locateProcess == 2) {
            if (!isAvailable)
                mTv_locaPoint.setTextColor(getResources().getColor(R.color.grey_medium));
            else
                mTv_locaPoint.setTextColor(getResources().getColor(R.color.black));

            mLocateHint.setText(LanguageUtils.isChinese() ? "当前定位" : "My Location");
            mTv_locaPoint.setVisibility(View.VISIBLE);
            mTv_locaPoint.setText(mIsAvailableLocation);
            mPbLocate.setVisibility(View.GONE);

        } else if (locateProcess == 3) {
            mLocateHint.setText(LanguageUtils.isChinese() ? "当前定位" : "My Location");
            mTv_locaPoint.setVisibility(View.VISIBLE);
            mTv_locaPoint.setText("Geocode not Available");
            mTv_locaPoint.setTextColor(getResources().getColor(R.color.grey_medium));
            mPbLocate.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the selected section and scrolls the main list back to its header.
     */
    private void setSelectItem(String cityname) {
        mLl_select.setVisibility(View.VISIBLE);
        personList.setVisibility(View.VISIBLE);
        personList.setSelection(0);

    }

    /**
     * Letter label for an option alpha: null or blank gives "#". A leading letter is upper-cased
     * after trimming, so " beijing" gives "B". Otherwise only the exact strings "0", "2" and "3"
     * map to fixed Chinese labels, and anything else, such as "5", gives "#".
     */
    private String getAlpha(String str) {
        if (str == null) {
            return "#";
        }

        if (str.trim().length() == 0) {
            return "#";
        }

        char c = str.trim().substring(0, 1).charAt(0);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        } else if (str.equals("0"))
            return "定位";
        else if (str.equals("2"))
            return "热门";
        else if (str.equals("3"))
            return "全部";
        else
            return "#";
    }

    private void deleteRecentlyRouteFromDB(final String item, final int position) {

        // The delete runs inside an Rx observable with the schedulers from RxUtil.
        // try-with-resources closes the DBHelper. Errors reach an empty handler, so a failed
        // delete leaves no trace on screen.
        addDisposable(Observable.create((ObservableOnSubscribe<Void>) emitter -> {
            try (DBHelper dbHelper = new DBHelper(IndexableSearchableListViewNewActivity.this);) {
                SearchDataHelper searchDataHelper = new SearchDataHelper(dbHelper);

                if (isFromHotel) {
                    searchDataHelper.deleteSameRecentlyHotelRoute(item);
                } else {
                    searchDataHelper.deleteSameRecentlyBusRoute(item);
                }
            }
        }).compose(RxUtil.applySchedulers())
                .subscribe(aVoid -> {
                }, throwable -> {

                }));
        // The row is removed from the screen at once, without waiting for the database. position
        // must still be the current index, which the adapter's size check guards. An emptied list
        // hides the whole recent section.
        mIndexOption_recent_retainAll.remove(position);
        if (mIndexOption_recent_retainAll.size() == 0) {
            mLl_recent.setVisibility(View.GONE);
        }
        recentAdapter.notifyDataSetChanged();
    }

    /**
     * Fallback lookup with the platform Geocoder for at most one address. A null location queries
     * 0,0. An IOException leaves the list null, and that null is still passed to getCurrentName.
     * Without a location item the result is empty.
     */
    private String getCity(Location location) {
        double x = 0.0;
        double y = 0.0;
        if (location != null) {
            x = location.getLatitude();
            y = location.getLongitude();
        }

        List<Address> addressList = null;
        try {
            addressList = geocoder.getFromLocation(x, y, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mLocationItem != null ? mLocationItem.mGetLocationNameInterface
                .getCurrentName(addressList) : "";
    }

    /**
     * msg is only logged. State 3 is drawn, and setting the adapter again binds the list afresh
     * with the updated header.
     */
    private void UpdateLocationFail(String msg) {
        Logger.d("定位失败：" + msg);
        locateProcess = 3;
        UpdateProgerss();
        personList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Expects at least four comma-separated parts. Fewer parts leaves the method early through the
     * failure path, for example "Foo,Bar" fails. A first part containing " Shi" is cut at its
     * first space, so "Foo Shi" becomes "Foo".
     */
    private void updateCity(String currentcity) {
        String arr[] = currentcity.split(",");
        String currentStr1 = "";
        String currentStr2;
        String currentStr3;
        String currentStr4;
        try {
            currentStr1 = arr[0];
            if (currentStr1.contains(" Shi")) {
                String[] strings1 = currentStr1.split(" ");
                currentStr1 = strings1[0];
            }
            currentStr2 = arr[1];
            currentStr3 = arr[2];
            currentStr4 = arr[3];
        } catch (ArrayIndexOutOfBoundsException e) {
            if (!isfromCheckInOrRecords)
                UpdateLocationFail(currentcity);
            return;
        }
        if (mLocationItem != null) {
            // The match result has the form name;flag. The name becomes mIsAvailableLocation, and
            // a flag of "true" marks the place as available.
            String availableStr = mLocationItem.mPlaceMatchInterface
                    .IsAvailableLocation(currentStr1, currentStr2, currentStr3, currentStr4, mIndexOption_normal);
            mIsAvailableLocation = availableStr.split(";")[0];
            if (availableStr.split(";")[1].equals("true"))
                isAvailable = true;
        }

        locateProcess = 2;
        if (!isfromCheckInOrRecords)
            UpdateProgerss();
    }

    private String getCityApi(Location loc) {
        String currentCity = null;
        if (loc != null) {
            // Locale.US keeps a dot as the decimal separator on any device. Two decimals turn
            // 22.5431, 114.0579 into "22.54,114.06".
            String latLng = String.format(Locale.US, "%.2f", loc.getLatitude()) + "," + String.format(Locale.US, "%.2f", loc.getLongitude());
            currentCity = getLocationInfo(latLng, false);
        }
        return currentCity;
    }

    /**
     * Blocking HTTP call to the geocode JSON endpoint, so it must run off the main thread, as it
     * does from doInBackground. The base host can be overridden by the
     * CommonServer.SERVER_PROPERTY system property. Network errors return null, and a good body is
     * parsed by mGetLocationNameInterface.
     */
    public String getLocationInfo(String latlng, boolean isChinese) {
        StringBuilder buffer = new StringBuilder();
        try {
            StringBuffer url = new StringBuffer();
            url.append(System.getProperty(CommonServer.SERVER_PROPERTY, "https://maps.googleapis.com") + "/maps/api/geocode/json?latlng=");
            url.append(latlng);
            url.append("&sensor=false&key=");
            url.append(CompanyConfig.GOOGLE_MAP_GEOCODE_KEY);
            if (isChinese) {
                url.append("&language=zh-CN");
            } else {
                url.append("&language=en");
            }
            // "Connection: close" asks the server not to keep the connection open after this one
            // request.
            Request request = new Request.Builder().header("Connection", "close").url(url.toString()).build();
            Response response = OkHttpManager.getInstance().getClient().newCall(request).execute();
            if (response.body() == null) {
                return null;
            }
            // A non-200 response is closed here and turned into the "net_err" marker, as are
            // thrown exceptions. The check below turns that marker into null.
            if (response.code() == 200) {
                buffer.append(response.body().string());
            } else {
                response.close();
                buffer.append("net_err");
            }
        } catch (ClientProtocolException e) {
            buffer.append("net_err");
            e.printStackTrace();
        } catch (IOException e) {
            buffer.append("net_err");
            e.printStackTrace();
        }
        if (buffer.toString().contains("net_err")) {
            return null;
        }
        return mLocationItem.mGetLocationNameInterface.getCurrentName(buffer.toString(), isChinese);
    }

    @Override
    protected void onDestroy() {
        // The overlay was added directly to the window, so it must be removed before the activity
        // goes away.
        mWindowManager.removeViewImmediate(overlay);
        if (!isfromCheckInOrRecords) {
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    /**
     * Returns result code 2576 with the picked name, plus the name of the last normal option
     * containing it. For "York" with options York then New York, rightLocation is "New York". If
     * no option contains the name, rightLocation is null.
     */
    private void DoneAndBack(String cityname) {
        Intent intent = new Intent();
        intent.putExtra("selectedString", cityname);
        String rightLocation = null;
        for (IndexOption option : mIndexOption_normal) {
            if (option.getName().contains(cityname)) {
                rightLocation = option.getName();
            }
        }
        intent.putExtra("rightLocation", rightLocation);
        setResult(2576, intent);
        finish();
    }

    //权限询问
    private final int PERMISSION_START_ACTIVITY_REQUEST = 10087;

    /**
     * A non-cancelable dialog. CANCEL closes the picker, and SETTING opens this app's system
     * settings page, whose return reaches onActivityResult.
     */
    protected void AskForPermission() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Info");
        alertDialog
                .setMessage(CompanyConfig.getAppName()
                        + " needs permission to use your Location,"
                        + "you can change this in app's settings");
        alertDialog.setNegativeButton("CANCEL",
                (dialog, which) -> finish());
        alertDialog.setPositiveButton("SETTING",
                (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    startActivityForResult(intent, PERMISSION_START_ACTIVITY_REQUEST);
                });

        alertDialog.setCancelable(false);
        alertDialog.create().show();
    }

    /**
     * Back from settings: with coarse location granted, LocationService is started if needed.
     * Otherwise the screen closes. A voice result puts the first match into the search box, which
     * fires the text watcher.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PERMISSION_START_ACTIVITY_REQUEST) {
            if (mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (!Utils.isServiceExisted(this, "LocationService")) {
                    // 启动定位服务
                    Intent locationService = new Intent(this, LocationService.class);
                    startService(locationService);
                }
            } else {
                finish();
            }
        } else if (requestCode == VOICE_RECOGNITION_REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (matches != null && matches.size() > 0) {
                    searchET.setText(matches.get(0));
                }
            }
        }
    }

    /**
     * Handles touches on the side letters. "Top" jumps to the header. A letter found in
     * alphaIndexer jumps to its first row, plus one for the header, and shows it in the overlay.
     */
    private class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            if (s.equals("Top")) {
                personList.setSelection(0);
            }
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                overlay.setText(s);
                overlay.setVisibility(View.VISIBLE);
                personList.setSelection(position + 1);
                // Removing the pending hide first restarts the one-second timer, so fast letter
                // changes keep the overlay visible.
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 1000);
            }
        }
    }

    /**
     * Registered only outside check-in/records mode. Every matching broadcast retries the location
     * lookup.
     */
    public class LocationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            refreshLocation();
        }

    }

    //先通过网络接口获取城市，第三次仍失败时改用Geocoder根据经纬度获取
    class GeoLocationAsyncTask extends AsyncTask<Location, Void, String> {
        /**
         * Attempt number from 0 to 2, as set by refreshLocation or by the previous attempt.
         */
        int j = 0;
        Location loc;

        /**
         * j is the attempt number, 0 to 2, given by refreshLocation or the previous attempt.
         */
        GeoLocationAsyncTask(int i) {
            j = i;
        }

        @Override
        public String doInBackground(Location... locations) {
            Location location = locations[0];
            // The location is kept so that onPostExecute can pass the same fix to the next
            // attempt.
            loc = location;
            String result = getCityApi(location);
            if (j == 2 && result == null) {
                result = getCity(location);
            }
            return result;
        }

        @Override
        protected void onPostExecute(String citystring) {
            // An empty result starts the next attempt, and only the last one moves to the failed
            // state.
            if (TextUtils.isEmpty(citystring)) {
                if (j < 2) {
                    new GeoLocationAsyncTask(j + 1).execute(loc);
                } else {
                    UpdateLocationFail(citystring);
                }
            } else {
                updateCity(citystring);
            }
        }
    }

    /**
     * Posted with a delay by LetterListViewListener to hide the letter overlay again.
     */
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }

    }

    /**
     * Adapter for the full alphabetical list over mIndexOption_normal. It shows a letter heading
     * on the first row of each run of equal getAlpha labels.
     */
    public class ListAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        ListAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
            alphaIndexer = new HashMap<>();
            // Records where each run starts. For alphas a, a, b the map gets A→0 and B→2. A letter
            // that appears again in a later run is overwritten with the later start.
            if (isContainNormalList) {
                for (int i = 0; i < mIndexOption_normal.size(); i++) {
                    String currentStr = getAlpha(mIndexOption_normal.get(i).getAlpha());
                    String previewStr = (i - 1) >= 0 ? getAlpha(mIndexOption_normal.get(i - 1).getAlpha()) : " ";
                    if (!previewStr.equals(currentStr)) {
                        String name = getAlpha(mIndexOption_normal.get(i).getAlpha());
                        alphaIndexer.put(name, i);
                    }
                }
            }
        }

        @Override
        public int getCount() {
            return mIndexOption_normal == null ? 0 : mIndexOption_normal.size();
        }

        @Override
        public Object getItem(int position) {
            return mIndexOption_normal.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater
                        .inflate(R.layout.citylist_list_item, parent, false);
                holder = new ViewHolder();
                holder.alpha = (TextView) convertView
                        .findViewById(R.id.alpha);
                holder.name = (TextView) convertView.findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.name
                    .setText(mIndexOption_normal.get(position).getName());

            // A heading is shown only when the label differs from the row above. The first row is
            // compared with " ", which getAlpha never returns, so it always gets a heading.
            String currentStr = getAlpha(mIndexOption_normal.get(position).getAlpha());
            String previewStr = (position - 1) >= 0 ? getAlpha(mIndexOption_normal.get(position - 1).getAlpha()) : " ";
            if (!previewStr.equals(currentStr)) {
                holder.alpha.setVisibility(View.VISIBLE);
                holder.alpha.setText(currentStr);
            } else {
                holder.alpha.setVisibility(View.GONE);
            }
            return convertView;
        }

        private class ViewHolder {
            TextView alpha;
            TextView name;
        }

    }

    /**
     * Adapter used for search results, the popular, recent and selected sections. It holds the
     * caller's list object, so changes to that list show after notifyDataSetChanged.
     */
    private class ResultListAdapter extends BaseAdapter {
        private boolean showClear = false;
        private ArrayList<IndexOption> results;
        private LayoutInflater inflater;
        private String resStr;

        ResultListAdapter(Context context, ArrayList<IndexOption> results) {
            this.inflater = LayoutInflater.from(context);
            this.results = results;
        }

        @Override
        public int getCount() {
            return results == null || results.size() == 0 ? 0 : results.size();
        }

        public void setShowClear(boolean showClear) {
            this.showClear = showClear;
        }

        /**
         * Returns the position rather than the option; callers read their own lists instead.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater
                        .inflate(R.layout.citylist_list_item, parent, false);
                holder = new ViewHolder();
                holder.name = (TextView) convertView
                        .findViewById(R.id.name);
                holder.ivClear = (ImageView) convertView.findViewById(R.id.iv_remove_button);
                holder.llClear = (LinearLayout) convertView.findViewById(R.id.ll_clear);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Highlights the first case-insensitive match in red. For name "Andover" and keyword
            // "dov", the original-case text "dov" becomes "An<font color='#FF0000'>dov</font>er".
            // Only resultListAdapter ever gets a keyword; the other lists show plain names.
            if (!TextUtils.isEmpty(resStr)) {
                int startIndex = results.get(position).getName().toLowerCase().indexOf(resStr);
                int endIndex = results.get(position).getName().toLowerCase().indexOf(resStr) + resStr.length();
                String start = results.get(position).getName().substring(startIndex, endIndex);
                String mm = "<font color='#FF0000'>" + start + "</font>";
                // 关键字按普通文本替换，不当作正则
                String cityLocation = results.get(position).getName().replaceFirst(Pattern.quote(start), Matcher.quoteReplacement(mm));
                holder.name.setText(Html.fromHtml(cityLocation));
            } else {
                holder.name.setText(results.get(position).getName());
            }
            if (showClear) {
                holder.llClear.setVisibility(View.VISIBLE);
                holder.ivClear.setImageDrawable(DrawableTools.getIconsDrawable(IndexableSearchableListViewNewActivity.this,
                        Ionicons.Icon.ion_android_close, getResources()
                                .getColor(R.color.theme_black), 20));
                // The click listener captures the position at bind time, so the size check drops a
                // click on a row that no longer exists after an earlier removal.
                holder.llClear.setOnClickListener(v -> {
                    if (results.size() < position + 1) return;
                    deleteRecentlyRouteFromDB(results.get(position).getName(), position);
                });
            } else
                holder.llClear.setVisibility(View.GONE);
            return convertView;
        }

        /**
         * Stores the keyword in lower case to match the lower-cased names in getView, then
         * redraws.
         */
        public void notifyDataSetChanged(String s) {
            resStr = s.toLowerCase();
            notifyDataSetChanged();
        }

        class ViewHolder {
            TextView name;
            ImageView ivClear;
            LinearLayout llClear;
        }
    }

}
