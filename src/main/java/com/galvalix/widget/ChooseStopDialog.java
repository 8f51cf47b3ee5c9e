/*
 * A full-width dialog that names the next scheduled stop and how many passengers will be picked up
 * or dropped off there. The constructor builds a second Dialog with the same theme and fills it
 * from the stop bean through getView and initViewEvent. show, dismiss and isShowing all forward to
 * that inner dialog, so the outer Dialog acts only as a handle. The view fields are filled by
 * ButterKnife inside getView, so they are usable only once the constructor has run.
 */
package com.galvalix.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.utils.DrawableTools;
import com.galvalix.entry.BusStatusDetailBean;
import com.galvalix.main.R;
import com.mikepenz.ionicons_typeface_library.Ionicons;

public class ChooseStopDialog extends Dialog {
  @BindView(R.id.iv_right_fork)
  ImageView mIvRightFork;
  @BindView(R.id.tv_next_bus_stop)
  TextView mTvNextBusStop;
  @BindView(R.id.tv_choose_this_stop)
  TextView mTvChooseThisStop;
  @BindView(R.id.tv_choose_other_stop)
  TextView mTvChooseOtherStop;
  @BindView(R.id.tv_passenger_drop_off)
  TextView mTvPassengerDropOff;
  @BindView(R.id.tv_passenger_pick_up)
  TextView mTvPassengerPickUp;
  private TextView mTv_company;
  private Display display;
  private Dialog dialog;
  private BusStatusDetailBean.ResultListBean nextScheduleStop;
  Context mContext;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public ChooseStopDialog(Context context, int themeResId, BusStatusDetailBean.ResultListBean nextScheduleStop) {
    super(context, themeResId);
    // The stop and the context must be stored before getView, because initViewEvent reads both
    // while it fills the views.
    this.nextScheduleStop = nextScheduleStop;
    mContext = context;
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();
    dialog = new Dialog(context, themeResId);
    View view = getView();
    // Width is the display's full pixel width, and height wraps the content.
    view.setLayoutParams(new FrameLayout.LayoutParams(display.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
    dialog.setContentView(view);
    // Touching outside closes the dialog, the soft keyboard stays hidden, and a zero color makes
    // the window background transparent, so only the layout's own background shows.
    dialog.setCanceledOnTouchOutside(true);
    Window dialogWindow = dialog.getWindow();
    dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
  }

  protected View getView() {
    View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_stop, null);
    // Binding with the inflated root as the source fills the annotated fields before initViewEvent
    // uses them.
    ButterKnife.bind(this,rootView);
    initViewEvent();
    return rootView;
  }

  private void initViewEvent() {
    mIvRightFork.setImageDrawable(DrawableTools.getIconsDrawable(mContext, Ionicons.Icon.ion_close, mContext.getResources().getColor(R.color.grey_text),9));
    // The close icon calls this class's dismiss, which closes the inner dialog.
    mIvRightFork.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    mTvNextBusStop.setText(nextScheduleStop.getScheduleStopName());
    // Each passenger line is shown only when its status is non-null: pickup needs a departure
    // status and drop-off needs an arrival status. A stop with both shows, for example, "3
    // passengers will pick up" and "2 passengers will drop off". Both branches set visibility
    // explicitly.
    if (nextScheduleStop.getDepartureStopStatus() != null) {
      mTvPassengerPickUp.setText(nextScheduleStop.getPickUpPassengerNum() + " passengers will pick up");
      mTvPassengerPickUp.setVisibility(View.VISIBLE);
    } else {
      mTvPassengerPickUp.setVisibility(View.GONE);
    }
    if (nextScheduleStop.getArrivalStopStatus() != null) {
      mTvPassengerDropOff.setText(nextScheduleStop.getDropOffPassengerNum() + " passengers will drop off");
      mTvPassengerDropOff.setVisibility(View.VISIBLE);
    } else {
      mTvPassengerDropOff.setVisibility(View.GONE);
    }
  }

  @Override
  public void show() {
    dialog.show();
  }

  @Override
  public void dismiss() {
    dialog.dismiss();
  }

  @Override
  public boolean isShowing() {
    return dialog.isShowing();
  }

}
