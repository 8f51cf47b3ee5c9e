/*
 * Connects the ten views of MyScheduleListFra's layout to its fields and releases them again. The
 * constructor looks up each view in source by resource id. It assigns each one, typed as the
 * field's widget class, to the fragment. unbind, reached from the fragment's onDestroyView through
 * its stored Unbinder, sets each of those fields back to null, so the fragment drops its
 * references to the destroyed view tree.
 */
package com.galvalix.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.main.R;

public class MyScheduleListFra_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it first is what makes a second unbind
   * throw.
   */
  private MyScheduleListFra target;

  public MyScheduleListFra_ViewBinding(MyScheduleListFra target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is absent from source or the view is not of the
    // given class, and the quoted field name appears in that error. The layout must therefore
    // contain all ten ids.
    target.mIbCheckAngleLeft = Utils.findRequiredViewAsType(source, R.id.ib_check_angle_left, "field 'mIbCheckAngleLeft'", ImageButton.class);
    target.mSchedulesDate = Utils.findRequiredViewAsType(source, R.id.schedules_date, "field 'mSchedulesDate'", TextView.class);
    target.mIbCheckAngleRight = Utils.findRequiredViewAsType(source, R.id.ib_check_angle_right, "field 'mIbCheckAngleRight'", ImageButton.class);
    target.mLlTiemSelector = Utils.findRequiredViewAsType(source, R.id.ll_tiem_selector, "field 'mLlTiemSelector'", LinearLayout.class);
    target.mRvScheduleDriverInfo = Utils.findRequiredViewAsType(source, R.id.rv_schedule_driver_info, "field 'mRvScheduleDriverInfo'", RecyclerView.class);
    target.mTvMyscheduleCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_myschedule_checkIn, "field 'mTvMyscheduleCheckIn'", TextView.class);
    target.mTvMyscheduleSeeDetail = Utils.findRequiredViewAsType(source, R.id.tv_myschedule_seeDetail, "field 'mTvMyscheduleSeeDetail'", TextView.class);
    target.mTvNoschedule = Utils.findRequiredViewAsType(source, R.id.tv_noschedule, "field 'mTvNoschedule'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.fragment_my_schedule_top_bar, "field 'topBar'", BaseTitleBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_my_schedule_linear, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyScheduleListFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binding object holds no fragment reference, even if clearing the fields
    // below were interrupted.
    this.target = null;

    // Every field set in the constructor is cleared here, in the same order.
    target.mIbCheckAngleLeft = null;
    target.mSchedulesDate = null;
    target.mIbCheckAngleRight = null;
    target.mLlTiemSelector = null;
    target.mRvScheduleDriverInfo = null;
    target.mTvMyscheduleCheckIn = null;
    target.mTvMyscheduleSeeDetail = null;
    target.mTvNoschedule = null;
    target.topBar = null;
    target.linearLayout = null;
  }
}
