/*
 * A popup that shows a day label and an alert message in an inflated layout, with a background
 * picked by setMode, and that closes itself five seconds after being shown as a drop-down. The
 * content view is measured once at construction, so callers can read its width and height before
 * showing it, for example to work out offsets. Each showAsDropDown starts a timer whose disposable
 * joins a shared CompositeDisposable. Every dismiss clears that container, whether it comes from
 * the timer, an outside touch or a direct call, so no pending timer outlives the window.
 */
package com.galvalix.common.widget.calendar;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvalix.common.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CalendarAlertWindow extends PopupWindow {

    /**
     * Mode values for setMode; any other value leaves the current background as it is.
     */
    public static final int LEFT_MODE = 0x01;
    public static final int NORMAL_MODE = 0x02;
    public static final int RIGHT_MODE = 0x03;

    private Context context;
    private View contentView;

    private LinearLayout linear;
    private TextView dayTV, alertTV;

    private CompositeDisposable compositeDisposable;

    public CalendarAlertWindow(Context context) {
        super(context);
        this.context = context;
        this.initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the layout's own size parameters are not applied, so the window size is
        // set explicitly just below.
        contentView = inflater.inflate(R.layout.window_calendar_alert, null);
        // An unspecified measure lets the view take its natural size, so getMeasuredWidth and
        // getMeasuredHeight return real values before the window is ever shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        linear = (LinearLayout)contentView.findViewById(R.id.window_calendar_alert_linear);
        dayTV = (TextView)contentView.findViewById(R.id.window_calendar_alert_day);
        alertTV = (TextView)contentView.findViewById(R.id.window_calendar_alert_alert);

        // A background drawable is set so the outside touches enabled on the next line dismiss the
        // popup; older Android PopupWindow versions ignore outside touches without one.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);

        compositeDisposable = new CompositeDisposable();
    }

    public void setDayText(String day) {
        dayTV.setText(day);
    }

    public void setAlertText(String alert) {
        alertTV.setText(alert);
    }

    /**
     * Each mode selects a background drawable for the inner layout.
     */
    public void setMode(int mode) {
        switch (mode) {
            case NORMAL_MODE:
                linear.setBackgroundResource(R.drawable.bg_calendar_alert_window);
                break;
            case LEFT_MODE:
                linear.setBackgroundResource(R.drawable.bg_calendar_alert_left_window);
                break;
            case RIGHT_MODE:
                linear.setBackgroundResource(R.drawable.bg_calendar_alert_right_window);
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);

        // auto-dismiss after 5 seconds
        Disposable disposable =  Observable.timer(5000, TimeUnit.MILLISECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                dismiss();
            }
        });
        // Stored so dismiss can cancel it; showing again without a dismiss adds a second timer,
        // and the earlier one still fires and closes the window.
        compositeDisposable.add(disposable);
    }

    /**
     * Returns the size from the latest measure pass, the first being the unspecified measure done
     * in initView.
     */
    public int getContentViewWidth(){
        return contentView.getMeasuredWidth();
    }

    public int getContentViewHeight(){
        return contentView.getMeasuredHeight();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // clear rather than dispose keeps the container usable, so a later showAsDropDown can add
        // a new timer.
        if (compositeDisposable != null)
            compositeDisposable.clear();
    }
}
