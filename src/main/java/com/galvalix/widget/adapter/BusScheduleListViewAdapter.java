/*
 * Feeds a ListView with bus schedule rows, each a Map from string keys to raw values. notifyData
 * copies the given maps into the adapter's own list and refreshes. getView reuses rows through a
 * tagged ViewHolder, then formats the times, next-day markers, trip duration, operator logo, stop
 * names with nearby-location icons and the price. setMinPrice stores the value that setFormatPrice
 * compares each price against, so it must be set before a refresh for the green highlight to
 * apply.
 */
package com.galvalix.widget.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.main.R;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.aldenex.common.util.Utils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class BusScheduleListViewAdapter extends BaseAdapter {

    public static final String LOGO_BASE_URL = "https://www.travelco.example/images/logo/vendor/";
    /**
     * Owned by the adapter, which replaces its contents in notifyData instead of taking over the
     * caller's list.
     */
    private List<Map<String, Object>> result_list;
    private Context context;
    /**
     * Starts at 0.0; setFormatPrice shows a price exactly equal to it in green.
     */
    private double minPrice;

    public BusScheduleListViewAdapter(Context context) {
        this.context = context;
        result_list = new ArrayList<>();
    }

    /**
     * Clears and then copies, so later changes to the argument list don't reach the adapter; a
     * null argument throws.
     */
    public void notifyData(List<Map<String, Object>> result_list) {
        this.result_list.clear();
        this.result_list.addAll(result_list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return result_list.size();
    }

    @Override
    public Map<String, Object> getItem(int position) {
        return result_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled convertView carries its ViewHolder as its tag, so view lookups run only when
        // a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bus_schedules, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Map<String, Object> scheduleMap = result_list.get(position);
        // These are unboxing casts: dynamic_price, nearlyDepartureCity and nearlyArrivalCity must
        // each hold a Boolean, and stopScheduleId must be non-null, or the row throws.
        boolean isDynamicPrice = (boolean) scheduleMap.get("dynamic_price");
        String realPrice = (String) scheduleMap.get("realPrice");

        // Reset first because a recycled row may still show the dynamic-price image from an
        // earlier item.
        holder.price.setVisibility(View.VISIBLE);
        holder.dynamicPrice.setVisibility(View.GONE);

        if (scheduleMap != null) {
            String depatureTime = null, arrivalTime = null, duration_depature_time = null;
            if (scheduleMap.get("departure_time") != null) {
                depatureTime = scheduleMap.get("departure_time").toString();
                if (scheduleMap.get("duration_departure_time") != null) {
                    duration_depature_time = scheduleMap.get("duration_departure_time").toString();
                }
                // Bold covers all but the last two characters, so a value like "10:30pm" becomes
                // "10:30PM" with "10:30" bold; the value needs at least two characters.
                SpannableString s = new SpannableString(depatureTime.toUpperCase());
                StyleSpan bold = new StyleSpan(Typeface.BOLD);
                s.setSpan(bold, 0, depatureTime.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.departTime.setText(s);
            }
            if (scheduleMap.get("arrival_time") != null) {
                arrivalTime = scheduleMap.get("arrival_time").toString();
                SpannableString s = new SpannableString(arrivalTime.toUpperCase());
                StyleSpan bold = new StyleSpan(Typeface.BOLD);
                s.setSpan(bold, 0, arrivalTime.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.arrivalTime.setText(s);
            }
            String nextDay = null;
            // A missing next_day or "0" leaves nextDay null and hides both markers. "1" shows
            // nextDay1, "2" shows nextDay2, and any other value hides both while nextDay stays
            // set.
            if (scheduleMap.get("next_day") != null && !scheduleMap.get("next_day").equals("0")) {
                nextDay = (String) scheduleMap.get("next_day");
                if (nextDay.equals("1")) {
                    holder.nextDay1.setVisibility(View.VISIBLE);
                    holder.nextDay2.setVisibility(View.GONE);
                } else if (nextDay.equals("2")) {
                    holder.nextDay1.setVisibility(View.GONE);
                    holder.nextDay2.setVisibility(View.VISIBLE);
                } else {
                    holder.nextDay1.setVisibility(View.GONE);
                    holder.nextDay2.setVisibility(View.GONE);
                }
            } else {
                holder.nextDay1.setVisibility(View.GONE);
                holder.nextDay2.setVisibility(View.GONE);
            }
            // Duration needs both duration_departure_time and arrival_time; without either the
            // text is cleared so a recycled row shows no old duration.
            if (duration_depature_time != null && arrivalTime != null) {
                Date dupDepatureTime = null, dupArrivalTime = null;
                try {
                    dupDepatureTime = DateUtils.sdf7.parse(duration_depature_time);
                    dupArrivalTime = DateUtils.sdf7.parse(arrivalTime);

                    // Both times are parsed with sdf7, reformatted with sdf10 and put on a fixed
                    // calendar day. The arrival moves one or two days later for next_day "1" or
                    // "2", so a 22:00 departure and a 06:00 arrival with "1" are compared a day
                    // apart. getDurationFormat receives the arrival first and the departure
                    // second.
                    String departureFullStr1 = "2017-05-05 " + DateUtils.sdf10.format(dupDepatureTime);
                    String arrivalFullStr1 = null;
                    if (nextDay != null) {
                        if (nextDay.equals("1")) {
                            arrivalFullStr1 = "2017-05-06 " + DateUtils.sdf10.format(dupArrivalTime);
                        } else if (nextDay.equals("2")) {
                            arrivalFullStr1 = "2017-05-07 " + DateUtils.sdf10.format(dupArrivalTime);
                        } else {
                            arrivalFullStr1 = "2017-05-05 " + DateUtils.sdf10.format(dupArrivalTime);
                        }
                    } else {
                        arrivalFullStr1 = "2017-05-05 " + DateUtils.sdf10.format(dupArrivalTime);
                    }
                    String diffStr = DateUtils.getDurationFormat(arrivalFullStr1, departureFullStr1);
                    holder.duration.setText(diffStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                    holder.duration.setText("");
                }
            } else {
                holder.duration.setText("");
            }
            final ViewHolder finalHolder = holder;
            // Logos load only when an operator is present and CompanyConfig.isCoachRun() is false;
            // vendorId must then be non-null because it names the .jpg file under LOGO_BASE_URL.
            if (scheduleMap.get("operator") != null && !CompanyConfig.isCoachRun()) {
                Glide.with(context).load(LOGO_BASE_URL + scheduleMap.get("vendorId").toString() + ".jpg").listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        finalHolder.ivBusLogo.setVisibility(View.GONE);
                        finalHolder.tvBusLogo.setVisibility(View.VISIBLE);
                        finalHolder.tvBusLogo.setText(scheduleMap.get("operator").toString());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                }).into(holder.ivBusLogo);

                // These run as soon as the load is queued, so the image view shows while loading
                // and only onException switches back to the text.
                holder.ivBusLogo.setVisibility(View.VISIBLE);
                holder.tvBusLogo.setVisibility(View.GONE);
            } else {
                // Clearing cancels any load still attached to this recycled image view, so an
                // earlier row's logo cannot arrive here later.
                Glide.clear(holder.ivBusLogo);
                holder.tvBusLogo.setText("");
            }
            // The map-marker icon is requested at size 20 and bounded to a 15dp square; the same
            // drawable serves both stop names.
            Drawable locationDrawable = DrawableTools.getIconsDrawable(context, FontAwesome.Icon.faw_map_marker, context.getResources().getColor(R.color.themeColor), 20);
            locationDrawable.setBounds(0, 0, Utils.dip2px(context, 15), Utils.dip2px(context, 15));

            String location_boarding_type = scheduleMap.get("stopScheduleId").toString();

            // The station name is used before the city name; when neither is present the text is
            // left unchanged.
            if (scheduleMap.get("departureStationName") != null) {
                holder.tvDepartPlace.setText(scheduleMap.get("departureStationName").toString());
            } else if (scheduleMap.get("departureCityName") != null) {
                holder.tvDepartPlace.setText(scheduleMap.get("departureCityName").toString());
            }
            if (scheduleMap.get("arrivalStationName") != null) {
                holder.tvArrivalPlace.setText(scheduleMap.get("arrivalStationName").toString());
            } else if (scheduleMap.get("arrivalCityName") != null) {
                holder.tvArrivalPlace.setText(scheduleMap.get("arrivalCityName").toString());
            }

            // The marker is set or removed on every bind so a recycled row doesn't keep an icon.
            if ((boolean) scheduleMap.get("nearlyDepartureCity")) {
                holder.tvDepartPlace.setCompoundDrawables(null, null, locationDrawable, null);
            } else {
                holder.tvDepartPlace.setCompoundDrawables(null, null, null, null);
            }
            if ((boolean) scheduleMap.get("nearlyArrivalCity")) {
                holder.tvArrivalPlace.setCompoundDrawables(null, null, locationDrawable, null);
            } else {
                holder.tvArrivalPlace.setCompoundDrawables(null, null, null, null);
            }

            // realPrice comes first. Otherwise a non-dynamic price is formatted, and with neither
            // of them the text is hidden and the dynamic-price image is shown.
            if (!TextUtils.isEmpty(realPrice)) {
                setFormatPrice(realPrice, holder.price);
            } else if (scheduleMap.get("price") != null && !isDynamicPrice) {
                setFormatPrice(scheduleMap.get("price").toString(), holder.price);
            } else {
                holder.price.setVisibility(View.GONE);
                holder.dynamicPrice.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the fields in the constructor, and the holder
     * stays attached as the convertView tag.
     */
    class ViewHolder {

        @BindView(R.id.depart_time)
        TextView departTime;
        @BindView(R.id.arrival_time)
        TextView arrivalTime;
        @BindView(R.id.duration)
        TextView duration;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.tv_depart_place)
        TextView tvDepartPlace;
        @BindView(R.id.tv_arrival_place)
        TextView tvArrivalPlace;
        @BindView(R.id.iv_bus_logo)
        ImageView ivBusLogo;
        @BindView(R.id.price_img)
        ImageView dynamicPrice;
        @BindView(R.id.tv_bus_logo)
        TextView tvBusLogo;
        @BindView(R.id.tv_nextday1)
        TextView nextDay1;
        @BindView(R.id.tv_nextday2)
        TextView nextDay2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sets the color first, then the formatted price. "$" is stripped before parsing, so "$12.5"
     * parses to 12.5: it is green if minPrice is 12.5 and themeColor otherwise, and it becomes
     * "$12.50" with ".50" shrunk to 0.6 size and raised as superscript. A string that fails to
     * parse is shown as given with its color unchanged.
     */
    private void setFormatPrice(String priceStr, TextView textView) {
        double price = 0.0;
        try {
            price = Double.parseDouble(priceStr.replace("$", ""));
            if (price == minPrice) {
                textView.setTextColor(textView.getResources().getColor(R.color.green));
            } else {
                textView.setTextColor(textView.getResources().getColor(R.color.themeColor));
            }
        } catch (Exception e) {
            textView.setText(priceStr);
            return;
        }
        // String.format uses the default locale; where that locale writes a comma instead of a
        // point, indexOf finds no "." and the unformatted input string is shown.
        String priceStr1 = "$" + String.format("%.2f", price);
        int i = priceStr1.indexOf(".");
        if (i != -1) {
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(priceStr1);
            RelativeSizeSpan big = new RelativeSizeSpan(1f);
            RelativeSizeSpan small = new RelativeSizeSpan(0.6f);
            spannable.setSpan(big, 0, i - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(small, i, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new SuperscriptSpan(), i, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spannable);
        } else {
            textView.setText(priceStr);
        }
    }

    /**
     * Only later getView calls see the new value; rows already drawn keep their color until they
     * are redrawn.
     */
    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

}
