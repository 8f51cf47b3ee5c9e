/*
 * Builds a two-pane hotel filter screen from a HotelResult passed in the intent, with a tab list
 * on the left and, on the right, the option list of whichever tab is selected. Each available tab
 * (price, stars, locations, board base, brands, amenities, then sort) adds a label to sType and
 * its adapter to adapterList in the same step, so a tab's index selects its adapter. The adapters
 * start from the selections saved in the HotelForm singleton and keep their state while the user
 * switches tabs. Pressing confirm copies every selection back into HotelForm and finishes the
 * activity with a result code.
 */
package com.galvalix.common.activity.hotel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.adapter.FilterAmenitiesAdapter;
import com.galvalix.common.adapter.SingleSelAdapter;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.hotelModel.HotelResult;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.widget.PriceDialog;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Inner adapters read and write this activity's price, bound and sort fields directly, so a choice
 * made in a list is held here until confirm.
 */
public class BaseHotelFilterActivity extends CompanyBaseActivity {


    /**
     * Selected price range in the form "$min~$max", or null when Unlimited is chosen; confirm
     * splits it back into the two bounds.
     */
    private String price;
    /**
     * Bounds of the custom range; they start at the full range, are replaced by a saved range or
     * by the dialog, and pre-fill the price dialog when it opens again.
     */
    private String newMinPrice;
    private String newMaxPrice;

    private StarAdapter starAdapter;
    private MultipleAdapter locationsAdapter;
    private MultipleAdapter boardBaseAdapter;
    private MultipleAdapter brandsAdapter;
    private SingleAdapter priceAdapter;
    private SingleAdapter sortAdapter;
    private FilterAmenitiesAdapter amenitiesAdapter;
    private Button confirmed;

    /**
     * Tab labels, kept index-aligned with adapterList: each branch that adds a label also adds
     * exactly one adapter.
     */
    private List<String> sType = new ArrayList<>();
    /**
     * Scratch list reassigned for each tab; each adapter keeps the list instance it was built
     * with, so reassigning does not change earlier tabs.
     */
    private List<String> filterDetail;
    private String sortBy;
    /**
     * Index of the tab whose adapter is shown on the right; 0 is the first tab built.
     */
    private int curParentPosition = 0;
    private List<BaseAdapter> adapterList = new ArrayList<>();
    /**
     * Whole-dollar limits of the price dialog: mPrice is the truncated minimum price and xPrice
     * the rounded-up maximum.
     */
    private int mPrice;
    private int xPrice;
    /**
     * Order must match the sort rows built in addSortBy, since a clicked sort row's position
     * indexes this array and a saved order_by is looked up here.
     */
    private final String[] orderByParams = new String[]{"popular","low_price","high_price","star_rating"};

    protected String strCustomize;
    protected String strUnlimited;
    protected String strPrice;
    protected String strStarRating;
    protected String strLocation;
    protected String strBoardBase;
    protected String strBrands;
    protected String strAmen;
    protected String strSortBy;
    protected String strBestSeller;
    protected String strPriceLow;
    protected String strPriceHigh;
    protected String strRating;
    protected String strConfirm;

    protected int layout_2 = 0;
    HotelResult hotelResult;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_hotel_filter);
        hotelResult =  (HotelResult) getIntent().getSerializableExtra("HOTEL_RESULT");
        // initStr has to run first because initData and addSortBy put its labels, such as
        // strUnlimited, into their lists; it also calls findViewById, so it needs the layout set
        // above.
        initStr();
        if(hotelResult != null){
            initData();
        }
        // Sort is added after initData, so it is always the last tab and adapterList has at least
        // one entry when initView shows tab 0.
        addSortBy();
        initView();
    }

    /**
     * Picks every label from the Chinese or English string resources according to LanguageUtils,
     * then sets the title bar and the separator text with them.
     */
    private void initStr(){

        String title ;
        String separte;
        if(LanguageUtils.isChinese()){
            strUnlimited = getString(R.string.Unlimited_zh);
            strPrice = getString(R.string.sd_detail_price_zh);
            strStarRating = getString(R.string.starRating_zh);
            strLocation = getString(R.string.locations_zh);
            strBoardBase = getString(R.string.boardBase_zh);
            strBrands = getString(R.string.Brands_zh);
            strAmen =getString( R.string.Amenities_zh);
            strSortBy = getString(R.string.sortBy_zh);
            strBestSeller = getString(R.string.bestSeller_zh);
            strPriceLow = getString(R.string.priceFromLow_zh);
            strPriceHigh = getString(R.string.PriceFromHigh_zh);
            strRating = getString(R.string.StarRating_zh);
            strCustomize = getString(R.string.customize_zh);
            separte = getString(R.string.separte_filter_zh);
            title = getString(R.string.filter_zh);
            strConfirm = getString(R.string.confirmed_zh);
        }else {
            strUnlimited = getString(R.string.Unlimited_en);
            strPrice = getString(R.string.sd_detail_price_en);
            strStarRating = getString(R.string.starRating_en);
            strLocation = getString(R.string.locations_en);
            strBoardBase = getString(R.string.boardBase_en);
            strBrands = getString(R.string.Brands_en);
            strAmen =getString( R.string.Amenities_en);
            strSortBy = getString(R.string.sortBy_en);
            strBestSeller = getString(R.string.bestSeller_en);
            strPriceLow = getString(R.string.priceFromLow_en);
            strPriceHigh = getString(R.string.PriceFromHigh_en);
            strRating = getString(R.string.StarRating_en);
            strCustomize = getString(R.string.customize_en);
            separte = getString(R.string.separte_filter_en);
            title = getString(R.string.filter_en);
            strConfirm = getString(R.string.confirmed_en);
        }
        createTitleBar(title);
        TextView tvSeparte = (TextView) findViewById(R.id.tv_separte);
        tvSeparte.setText(separte);
    }
    /**
     * Adds a tab for each kind of filter data the result carries, each with Unlimited at position
     * 0, and pre-checks the options stored in HotelForm.
     */
    private void initData(){


        // The price tab is only built when HotelForm is not in bus-hotel mode.
        boolean busHotel = HotelForm.getInstance().isBusHotel();
        if(!busHotel){
            String minP = hotelResult.getMinPrice();
            // Returning here, or on a missing maximum below, also skips every tab after the price
            // tab, leaving only Sort by.
            if(TextUtils.isEmpty(minP)){
                return;
            }
            // A price that is not a number makes valueOf throw NumberFormatException.
            float min_price = Float.valueOf(minP);
            String maxP = hotelResult.getMaxPrice();
            if(TextUtils.isEmpty(maxP)){
                return;
            }
            Double max_price = Double.valueOf(maxP);

            // The int cast drops the fraction of the minimum, while ceil rounds the maximum up, so
            // the range covers both prices.
            mPrice = (int) min_price;
            xPrice = (int) Math.ceil(max_price);

            newMinPrice = ""+mPrice;
            newMaxPrice = xPrice+"";

            // Splits [mPrice, xPrice] into up to five ranges of span+1 dollars each. Example:
            // mPrice 100, xPrice 201 gives count 101 and dollarValues 102, so 51 > 5 and span =
            // ceil(97 / 5) = 20, giving $100~$120, $121~$141, $142~$162, $163~$183, $184~$204; the
            // last range can end above xPrice.
            float count = xPrice-mPrice;
            filterDetail = new ArrayList<>();
            filterDetail.add(strUnlimited);
            int span; //价格间隔
            float dollarValues = count + 1 ;
            int i = 5;
            if(dollarValues / 2 > 5){
                span = (int) Math.ceil((count - 4) / i);
            }else {
                i = (int) Math.floor( dollarValues / 2);
                span = (int) Math.ceil(( count - ( i - 1 )) / i );
            }
            // Each range starts one dollar after the previous one ends, so no dollar value belongs
            // to two ranges.
            int time = 0;
            int min = mPrice;
            int max = min+span;
            while(time < i){
                String s = "$"+min+"~"+"$"+max;
                filterDetail.add(s);
                min = max + 1;
                max = min + span;
                time++;
            }
            // Customize is always the last row; SingleAdapter treats the last position of the
            // price list as the entry that opens the dialog.
            filterDetail.add(strCustomize);
            sType.add(strPrice);
            priceAdapter = new SingleAdapter(BaseHotelFilterActivity.this,filterDetail,"Price");
            // A saved range is rebuilt in the same "$min~$max" form as the rows so that indexOf
            // can find a matching preset row.
            String minPrice = HotelForm.getInstance().getMin_price();
            if(!TextUtils.isEmpty(minPrice)){
                String maxPrice = HotelForm.getInstance().getMax_price();
                String s = "$"+minPrice+"~"+"$"+maxPrice;
                // indexOf gives -1 when the saved range is not one of the presets, and
                // setCheckPosition then checks the Customize row; newMinPrice and newMaxPrice are
                // set so the dialog opens on that range.
                int index = filterDetail.indexOf(s);
                newMinPrice = minPrice;
                newMaxPrice = maxPrice;
                price = s;
                priceAdapter.setCheckPosition(s,index);
            }
            adapterList.add(priceAdapter);
        }
        // Star values are shown as given after Unlimited; StarAdapter later parses each one with
        // Integer.valueOf to draw stars.
        String[] aStar = hotelResult.getStars();

        filterDetail = new ArrayList<>();
        filterDetail.add(strUnlimited);
        if(!tools.isEmpty(aStar)){
            filterDetail.addAll(Arrays.asList(aStar));
            sType.add(strStarRating);
            starAdapter = new StarAdapter(BaseHotelFilterActivity.this,filterDetail,"StarRating");
            starAdapter.setCheckPosition(HotelForm.getInstance().getStars());
            adapterList.add(starAdapter);
        }
        String[] aLocation = hotelResult.getLocations();
        filterDetail = new ArrayList<>();
        filterDetail.add(strUnlimited);
        if(!tools.isEmpty(aLocation)){
            filterDetail.addAll(Arrays.asList(aLocation));
            sType.add(strLocation);
            locationsAdapter = new MultipleAdapter(BaseHotelFilterActivity.this,filterDetail,"Locations");
            // Locations pass no map, so saved values are matched directly against the displayed
            // names.
            locationsAdapter.setCheckPosition(HotelForm.getInstance().getLocations(),null);
            adapterList.add(locationsAdapter);
        }

        // Board bases are shown by map value but saved by map key; values() here and entrySet() in
        // MultipleAdapter walk the same map, so position i in the list matches the i-th entry.
        Map<String,String> aBoardBase = hotelResult.getBorads();
        if(!tools.isEmpty(aBoardBase)){
            Iterator<String> iterator = aBoardBase.values().iterator();
            filterDetail = new ArrayList<>();
            filterDetail.add(strUnlimited);
            while (iterator.hasNext()){
                filterDetail.add(iterator.next());
            }
            sType.add(strBoardBase);
            boardBaseAdapter = new MultipleAdapter(BaseHotelFilterActivity.this,filterDetail,"Board Base");
            boardBaseAdapter.setCheckPosition(HotelForm.getInstance().getBoards(),hotelResult.getBorads());
            adapterList.add(boardBaseAdapter);
        }
        Map<String,String> aBrands = hotelResult.getBrands();
        if(!tools.isEmpty(aBrands)){
            Iterator<String> iterator = aBrands.values().iterator();
            filterDetail = new ArrayList<>();
            filterDetail.add(strUnlimited);
            while (iterator.hasNext()){
                filterDetail.add(iterator.next());
            }
            sType.add(strBrands);
            brandsAdapter = new MultipleAdapter(BaseHotelFilterActivity.this,filterDetail,"Brands");
            brandsAdapter.setCheckPosition(HotelForm.getInstance().getBrands(),hotelResult.getBrands());
            adapterList.add(brandsAdapter);
        }
        // Amenities get their own adapter, which takes the map and the Unlimited label directly
        // instead of filterDetail.
        Map<String, String> aAminities = hotelResult.getAmenities();
        if(!tools.isEmpty(aAminities)){
            sType.add(strAmen);
            filterDetail = new ArrayList<>();

            amenitiesAdapter = new FilterAmenitiesAdapter(BaseHotelFilterActivity.this,aAminities,strUnlimited);
            amenitiesAdapter.setCheckPosition(HotelForm.getInstance().getAmenities());
            adapterList.add(amenitiesAdapter);

        }

    }

    /**
     * Builds the fixed four-row sort tab and checks the row whose parameter equals the saved
     * order_by; with no match or no saved value, row 0 stays checked.
     */
    private void addSortBy(){
        filterDetail = new ArrayList<>();
        filterDetail.add(strBestSeller);
        filterDetail.add(strPriceLow);
        filterDetail.add(strPriceHigh);
        filterDetail.add(strRating);
        sType.add(strSortBy);
        sortAdapter = new SingleAdapter(BaseHotelFilterActivity.this,filterDetail,"Sort by");
        sortBy = HotelForm.getInstance().getOrder_by();
        if(!TextUtils.isEmpty(sortBy)){
            int i;
            // Loop bound 4 is the length of orderByParams and the number of sort rows.
            for (i = 0; i < 4; i++) {
                if(HotelForm.getInstance().getOrder_by().equals(orderByParams[i])){
                    sortAdapter.setCheckPosition(null,i);
                    break;
                }
            }
        }
        adapterList.add(sortAdapter);
    }


    /**
     * Wires the tab list to swap the right-hand list's adapter and the confirm button to write all
     * selections into HotelForm.
     */
    private void initView(){
        ListView typeListView = (ListView) findViewById(R.id.listType);
        final ListView typeDetail = (ListView) findViewById(R.id.listDetail);
        final SingleSelAdapter selAdapter = new SingleSelAdapter(BaseHotelFilterActivity.this,sType);
        typeListView.setAdapter(selAdapter);
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Re-tapping the current tab does nothing, so its list is not reset.
                if(position == curParentPosition){
                    return;
                }
                curParentPosition = position;
                selAdapter.setCheckPosition(curParentPosition);
                // The same adapter object is set again when a tab is revisited, which keeps its
                // checked items.
                typeDetail.setAdapter(adapterList.get(position));
            }
        });
        typeDetail.setAdapter(adapterList.get(curParentPosition));

        confirmed = (Button) this.findViewById(R.id.confirmed);
        confirmed.setText(strConfirm);
        confirmed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sortBy is written unconditionally; other fields are only written when their tab
                // exists, so values for absent tabs stay as they were in HotelForm.
                HotelForm hotelForm = HotelForm.getInstance();
                hotelForm.setOrder_by(sortBy);
                // Each getter returns null when Unlimited is checked, which clears that filter in
                // the form.
                if(starAdapter != null){
                    hotelForm.setStars(starAdapter.getRating());
                }
                if(locationsAdapter != null){
                    hotelForm.setLocations(locationsAdapter.getCondtion(null));
                }
                if(boardBaseAdapter != null){
                    hotelForm.setBoards(boardBaseAdapter.getCondtion(hotelResult.getBorads()));
                }
                if(brandsAdapter != null){
                    hotelForm.setBrands(brandsAdapter.getCondtion(hotelResult.getBrands()));
                }
                if(amenitiesAdapter != null){
                    hotelForm.setAmenities(amenitiesAdapter.getCondtion());
                }
                // price has the form "$min~$max", and substring(1) drops the "$". When price is
                // null and the price tab exists, the range stored in HotelForm is cleared.
                if(price != null){
                    String[] spPrice = price.split("~");
                    if(spPrice.length == 2){
                        hotelForm.setMin_price(spPrice[0].substring(1));
                        hotelForm.setMax_price(spPrice[1].substring(1));
                    }

                }else if(priceAdapter != null){
                    hotelForm.setMin_price(null);
                    hotelForm.setMax_price(null);
                }
                BaseHotelFilterActivity.this.setResult(2574);
                BaseHotelFilterActivity.this.finish();
            }
        });
    }

    /**
     * Opens the price dialog over the full range mPrice..xPrice, pre-filled with the current
     * custom bounds.
     */
    private void getRangeSeekBar(){

        /**rangBar的范围始终为最小价格mPrice 和最大价格xPrice ;newMinPrice/newMaxPrice是上次点击submit时设置的价格
         * 用于本次弹出dialog界面时 RangSeekBar上自动设置该数  **/
        final PriceDialog priceDialog = new PriceDialog(BaseHotelFilterActivity.this, mPrice,xPrice, newMinPrice, newMaxPrice);
        priceDialog.setSubmitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(priceDialog.getchangMinPrice() != null){  //判断最小拖动的点是否被拖动
                    newMinPrice = priceDialog.getchangMinPrice();
                }
                if(priceDialog.getChangeMaxPrice() != null){
                    newMaxPrice = priceDialog.getChangeMaxPrice();
                }

                // Selecting the last row (Customize) through setCheckPosition(int) also rebuilds
                // price from the new bounds, so confirm picks up the custom range.
                priceAdapter.setCheckPosition(priceAdapter.getCount() - 1);
                priceDialog.dismiss();

            }
        });
        priceDialog.show();
    }
    /**
     * Multi-choice list where Unlimited at position 0 is exclusive of every other option;
     * selections are stored as positions into sDetail.
     */
    public class MultipleAdapter extends BaseAdapter{
        /**
         * Checked positions; after setup and after each click it holds either only 0 or one or
         * more other positions.
         */
        private HashSet<Integer> checkItems = new HashSet<>();
        private Context mContext;
        private List<String> sDetail;
        public MultipleAdapter(Context context, List<String> sDetail,String Type){
            this.mContext = context;
            this.sDetail = sDetail;
        }
        @Override
        public int getCount() {
            return sDetail == null ? 0 : sDetail.size();
        }

        @Override
        public Object getItem(int position) {
            return sDetail.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Standard view-holder reuse; the checked state and text are reset below on every call
            // because a recycled view keeps those of its previous row.
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_radio,null);
                holder = new ViewHolder();
                holder.radioButton = (RadioButton) convertView.findViewById(R.id.item_radioButton);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            if(checkItems.contains(position)){
                holder.radioButton.setChecked(true);
            }else {
                holder.radioButton.setChecked(false);
            }
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: {0}, click 2 gives {2}, click 3 gives {2, 3}, click 2 gives {3},
                    // click 3 empties the set, so 0 is added back and Unlimited is checked again.
                    if(position == 0){
                        if(checkItems.contains(0)){
                            return;
                        }
                        checkItems.clear();
                        checkItems.add(0);
                    }else {

                        if(checkItems.contains(position)){
                            // position is boxed to Integer, so this removes that element rather
                            // than using it as an index.
                            checkItems.remove(position);
                        }else {
                            checkItems.remove(0);
                            checkItems.add(position);
                        }
                        if(checkItems.size() == 0){
                            checkItems.add(0);
                        }
                    }
                    notifyDataSetChanged();
                }
            });

            holder.radioButton.setText(sDetail.get(position));
            return convertView;
        }

        /**
         * Returns null for Unlimited, otherwise each checked entry followed by ";". With a map,
         * each checked display value is turned back into every key mapping to it. Example: map
         * {A=x, B=y}, list [Unlimited, x, y], checked {2} gives "B;". HashSet order decides the
         * order of the parts.
         */
        public String getCondtion(Map<String,String> map){
            if(checkItems.contains(0)){
                return null;
            }
            StringBuffer stringBuffer = new StringBuffer();
            if(map == null){
                for(Integer e : checkItems){
                    stringBuffer.append(sDetail.get(e));
                    stringBuffer.append(";");
                }
            }else {
                for(Integer e : checkItems){
                    Iterator<Map.Entry<String,String>> it = map.entrySet().iterator();
                    String item = sDetail.get(e);
                    while (it.hasNext()){
                        Map.Entry<String,String> entry = it.next();
                        String value = entry.getValue();
                        if(value.equals(item)){
                            stringBuffer.append(entry.getKey());
                            stringBuffer.append(";");
                        }
                    }
                }
            }
            return stringBuffer.toString();
        }


        /**
         * Restores checks from a ";"-separated saved string; null checks Unlimited, while a
         * non-null string with no match leaves nothing checked, and getCondtion then returns an
         * empty string.
         */
        public void setCheckPosition(String position,Map<String,String> map){
            if(position != null){
                String[] s = position.split(";");
                if(map == null){
                    // Starts at 1 so the Unlimited label is never matched against saved names.
                    for(int i  = 1;i<sDetail.size();i++){
                        for(int j = 0; j <s.length;j++){
                            if(s[j].equals(sDetail.get(i))){
                                checkItems.add(i);
                                break;
                            }
                        }
                    }
                }else {
                    // i counts map entries from 1, matching list positions because the list was
                    // filled from the same map's values after Unlimited at 0.
                    int i = 0;
                    Iterator<Map.Entry<String,String>> it = map.entrySet().iterator();
                    while (it.hasNext()){
                        i++;
                        Map.Entry<String,String> entry = it.next();
                        for(int j = 0; j <s.length;j++){
                            if(entry.getKey().equals(s[j])){
                                checkItems.add(i);
                            }
                        }
                    }
                }
            }else{
                checkItems.add(0);
            }

        }

        class ViewHolder{
            RadioButton radioButton;
        }
    }
    /**
     * Single-choice list used for the price tab (type "Price") and the sort tab; one checked
     * position at a time.
     */
    public class SingleAdapter extends  BaseAdapter{
        private Context mContext;
        private List<String> sDetail;
        /**
         * Defaults to 0, which is Unlimited for price and the first sort order for sort.
         */
        int checkPosition = 0;
        private String type;
        public SingleAdapter(Context context, List<String> sDetail,String type){
            this.mContext = context;
            this.sDetail = sDetail;
            this.type = type;
        }
        @Override
        public int getCount() {
            return sDetail == null ? 0 : sDetail.size();
        }

        @Override
        public Object getItem(int position) {
            return sDetail.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_radio,null);
                holder = new ViewHolder();

                holder.radioButton = (RadioButton) convertView.findViewById(R.id.item_radioButton);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            if(position == checkPosition){
                holder.radioButton.setChecked(true);
            }else {
                holder.radioButton.setChecked(false);
            }
            String des = sDetail.get(position);
            // A null or empty entry leaves the button's existing text unchanged.
            if(des != null && !des.equals("")){
                holder.radioButton.setText(des);
            }
            holder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For price, the last row opens the dialog and only becomes checked when the
                    // dialog is submitted.
                    if(type.equals("Price")){
                        if(position == getCount() - 1){
                            // Clearing the button undoes the automatic check from the click, so a
                            // dismissed dialog leaves the previous row shown as selected.
                            if(checkPosition != position){
                                ((RadioButton)v).setChecked(false);
                            }
                            getRangeSeekBar();
                            return;
                        }
                        if(position == checkPosition){
                            return;
                        }
                        checkPosition = position;
                        // Row 0 is Unlimited and clears the range; any other preset row's label
                        // becomes price.
                        if(checkPosition == 0 ){
                            price = null;
                        }else{
                            price = sDetail.get(position);
                        }
                    }else {
                        if(position == checkPosition){
                            return;
                        }
                        checkPosition = position;
                        // Sort rows map to request parameters by position.
                        sortBy = orderByParams[position];
                    }
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        /**
         * 初始化checkItem的位置
         * @param index
         */
        public void setCheckPosition(int index){
            this.checkPosition = index;
            // For price, this is called for the Customize row, so price is rebuilt from the custom
            // bounds rather than from a row label.
            if(type.equals("Price")){
                price = new StringBuffer("$").append(newMinPrice).append("~").append("$").append(newMaxPrice).toString() ;
            }
            notifyDataSetChanged();
        }

        /**
         * Sets the initial check without refreshing the list; the list is first drawn after this
         * in initView.
         */
        public void setCheckPosition(String position,int index){
                if(index != -1){
                    checkPosition = index;
                }else{
                    checkPosition = sDetail.size() - 1;
                }
        }

        class ViewHolder{
            RadioButton radioButton;
        }
    }
    /**
     * Multi-choice star list with the same exclusive-Unlimited rules as MultipleAdapter, drawing
     * each rating as a row of star icons.
     */
    public class StarAdapter extends  BaseAdapter{
        private Context mContext;
        private List<String> sDetail;
        private HashSet<Integer> checkItems = new HashSet<>();
        private Drawable star = null;
        private Drawable starEmpty = null;


        public StarAdapter(Context context, List<String> sDetail, String type){
            this.mContext = context;
            this.sDetail = sDetail;
            // Both drawables are built once with the FontAwesome star icon in two colours and size
            // 14, then shared by every row.
            Resources res = getResources();
            int emptyTint = res.getColor(R.color.gray_pic);
            int star_color = res.getColor(R.color.blue_star);
            this.star = DrawableTools.getIconsDrawable(context, FontAwesome.Icon.faw_star,star_color,14);
            this.starEmpty = DrawableTools.getIconsDrawable(context, FontAwesome.Icon.faw_star,emptyTint,14);
        }
        @Override
        public int getCount() {
            return sDetail == null ? 0 : sDetail.size();
        }

        @Override
        public Object getItem(int position) {
            return sDetail.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_star,null);
                holder = new ViewHolder();

                holder.radioButton = (RadioButton) convertView.findViewById(R.id.itemRadioButton);
                holder.linearStar = (LinearLayout) convertView.findViewById(R.id.linear_star);
                holder.ll = (LinearLayout) convertView.findViewById(R.id.itemLinStar);
                holder.params = holder.radioButton.getLayoutParams();
                holder.text = holder.radioButton.getText();
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A recycled row still holds the previous row's stars, so they are removed before any
            // are added.
            holder.ll.removeAllViews();
            // Row 0 hides the star row and widens the radio button to full width to show the
            // Unlimited label.
            if(position == 0){
                holder.ll.setVisibility(View.GONE);
                holder.radioButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                holder.radioButton.setText(strUnlimited);
            }else {
                holder.ll.setVisibility(View.VISIBLE);
                // Restores the layout params and text saved when the view was inflated, since a
                // recycled view may have been shaped as row 0.
                holder.radioButton.setLayoutParams(holder.params);
                holder.radioButton.setText(holder.text);
                // Each entry after 0 must be an integer string, or valueOf throws
                // NumberFormatException.
                addStarImageViewToLL(holder.ll,Integer.valueOf(sDetail.get(position)));
            }

            if(checkItems.contains(position)){
                holder.radioButton.setChecked(true);
            }else {
                holder.radioButton.setChecked(false);
            }
            // Clicks are taken on the linear_star container, not on the radio button itself.
            holder.linearStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(position == 0){
                        if(checkItems.contains(0)){
                            return;
                        }
                        checkItems.clear();
                        checkItems.add(0);
                    }else {

                        if(checkItems.contains(position)){
                            checkItems.remove(position);
                        }else {
                            checkItems.remove(0);
                            checkItems.add(position);
                        }
                        if(checkItems.size() == 0){
                            checkItems.add(0);
                        }
                    }

                    notifyDataSetChanged();

                }
            });
            return convertView;
        }
        /**
         * 向LinearLayout中添加图片
         * @param ll
         */
        public void addStarImageViewToLL(LinearLayout ll,int rating){
            // Draws rating filled stars, then empty ones up to five in total. Example: rating 3
            // adds three filled stars, then ++rating gives 4 and 5, adding two empty ones; a
            // rating of 5 or more adds no empty star.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            int i = 0;
            while (i < rating){
                ImageView imageView = new ImageView(BaseHotelFilterActivity.this);
                imageView.setLayoutParams(params);
                imageView.setImageDrawable(star);
                ll.addView(imageView);
                i++;
            }
            while (++rating < 6){
                ImageView imageView = new ImageView(BaseHotelFilterActivity.this);
                imageView.setLayoutParams(params);
                imageView.setImageDrawable(starEmpty);
                ll.addView(imageView);
            }
        }

        /**
         * Returns null for Unlimited, otherwise the checked star values each followed by ";", in
         * HashSet order.
         */
        public String getRating(){
            if(checkItems.contains(0)){
                return null;
            }
            StringBuffer stringBuffer = new StringBuffer();
            for(Integer e : checkItems){
                stringBuffer.append(sDetail.get(e));
                stringBuffer.append(";");
            }
            return stringBuffer.toString();
        }

        /**
         * Restores checks from a ";"-separated list of star values; null checks Unlimited, and a
         * string with no match leaves nothing checked.
         */
        public void setCheckPosition(String position){

            if(position == null){
                checkItems.add(0);
                return;
            }
            String[] s = position.split(";");
            // Starts at 1 so the Unlimited label is never compared against saved values.
            for(int i = 1; i < sDetail.size(); i++){
                for(int j = 0; j < s.length; j++){
                    if(s[j].equals(sDetail.get(i))){
                        checkItems.add(i);
                        break;
                    }
                }
            }
        }

        class ViewHolder{
            RadioButton radioButton;
            LinearLayout linearStar;
            LinearLayout ll;
            ViewGroup.LayoutParams params;
            CharSequence text;
        }
    }
}
