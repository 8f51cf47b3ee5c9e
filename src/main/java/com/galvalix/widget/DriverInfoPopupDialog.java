/*
 * Shows a drop-down popup that lists a schedule's drivers by name, where tapping a name starts a
 * phone call to that driver. The three-argument constructor builds a vertical RecyclerView backed
 * by the inner MyAdapter and wraps the content in a separate PopupWindow, which showPopWindow
 * toggles near the anchor. A tap requests call permission through PermissionUtil, parses the
 * number for the US region and places the call only if the number is valid. The context must be a
 * PActivity for the permission request and a BusStatusDetailsActivity for the refusal path.
 */
package com.galvalix.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.activity.PActivity;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.PermissionUtil;
import com.galvalix.common.utils.ScreenUtils;
import com.galvalix.entry.BusStatusDetailBean;
import com.galvalix.main.BusStatusDetailsActivity;
import com.galvalix.main.R;
import com.galvalix.tools.GalvalixTools;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.List;

public class DriverInfoPopupDialog extends PopupWindow {

  @BindView(R.id.rv_driver)
  RecyclerView mRvDriver;

  private Context context;
  private View anchorView;
  private List<BusStatusDetailBean.ResultListBean.ScheduleDriversBean> scheduleDriversBeanList;

  private PopupWindow popupWindow;

  public DriverInfoPopupDialog(Context context) {
    this.context = context;
  }

  public DriverInfoPopupDialog(Context context, View anchorView, List<BusStatusDetailBean.ResultListBean.ScheduleDriversBean> scheduleDriversBeanList) {
    this.context = context;
    this.anchorView = anchorView;
    this.scheduleDriversBeanList = scheduleDriversBeanList;
    initPopWindow();
  }

  private void initPopWindow() {
    View contentView = LayoutInflater.from(context).inflate(R.layout.view_pop_driver_info, null);
    setContentView(contentView);
    ButterKnife.bind(this, contentView);
    LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    mRvDriver.setLayoutManager(manager);
    MyAdapter myAdapter = new MyAdapter(scheduleDriversBeanList);
    mRvDriver.setAdapter(myAdapter);

    popupWindow = new PopupWindow(contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    popupWindow.setTouchable(true);
    popupWindow.setOutsideTouchable(true);
    popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffff));

  }

  public void showPopWindow() {
    if (!popupWindow.isShowing()) {
      int screenHeight = ScreenUtils.getScreenHeight(context);
      int[] location = new int[2];
      anchorView.getLocationInWindow(location);
      // y is the anchor's top edge in window coordinates. The 200 threshold is in raw pixels while
      // the offsets below are in dp: on a 1920-pixel screen, an anchor at y = 1800 leaves 120,
      // which is below 200, so the popup is raised by 40dp. Both branches shift it 30dp left.
      int y = location[1];
      // Near the bottom of the screen the popup is shifted upwards
      if (screenHeight - y < 200) {
        popupWindow.showAsDropDown(anchorView, -CompanyUtils.dip2px(context, 30), -CompanyUtils.dip2px(context, 40));
      } else {
        popupWindow.showAsDropDown(anchorView, -CompanyUtils.dip2px(context, 30), 0);
      }
    } else {
      popupWindow.dismiss();
    }
  }

  /**
   * Holds the single text view of one driver row.
   */
  class MyViewHolder extends RecyclerView.ViewHolder {
    TextView tv;

    public MyViewHolder(View itemView) {
      super(itemView);
      tv = (TextView) itemView.findViewById(R.id.tv_driver_phone_booking_item);
    }
  }

  /**
   * Adapter over the driver list passed to the constructor; a null list yields zero rows.
   */
  class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
    private List<BusStatusDetailBean.ResultListBean.ScheduleDriversBean> mDatas;

    public MyAdapter(List<BusStatusDetailBean.ResultListBean.ScheduleDriversBean> datas) {
      mDatas = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_driver, parent, false);
      MyViewHolder holder = new MyViewHolder(view);
      return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
      // A row shows only the driver's name; the phone number is read when the row is tapped.
      holder.tv.setText(mDatas.get(position).getName());
      holder.tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          String phone = mDatas.get(position).getPhone();
          // A new PhoneNumberUtil is created from the context on every tap, for the parse below.
          PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(context);
          PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
              try {
                // Parsing with region US lets a number without a country code be read as a US
                // number. An invalid number makes no call, and an unparsable one only prints the
                // stack trace.
                Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(phone, "US");
                if (phoneUtil.isValidNumber(phoneNumber)) {
                  // The phone is read again from the list at call time instead of reusing the
                  // parsed value.
                  GalvalixTools.CallEventWithDriver(context, mDatas.get(position).getPhone());
                }
              } catch (NumberParseException e) {
                e.printStackTrace();
              }

            }

            // When permission is refused, the raw phone string is handed to the activity; the cast
            // throws unless the context is a BusStatusDetailsActivity.
            @Override
            public void onRequestPermissionFailure() {
              ((BusStatusDetailsActivity) context).AskForPermission(phone);
            }
          }, ((PActivity) context).getRxPermissions());
        }
      });
    }

    @Override
    public int getItemCount() {
      if (mDatas != null) {
        return mDatas.size();
      }
      return 0;
    }

  }

}
