/*
 * Shows a dialog with two independent cyclic wheels filled from two string arrays, and reports the
 * chosen pair of positions when Done is tapped. The array constructor builds list views of the
 * arrays for lookup by value. It then inflates the layout, and initView wires the wheels, the
 * buttons and one shared scroll listener. The two index fields are state shared by the scroll
 * listener, setCurrentItem and the Done handler. Cancel and Done both close the dialog, but only
 * Done calls the listener.
 */
package com.galvalix.common.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.wheelview.adapter.SArrayWheelAdapter;

import java.util.Arrays;
import java.util.List;

public class TwoSelectWheelDialog extends Dialog {
    private Context context;

    private String[] parentArray;
    private String[] childArray;
    /**
     * List views of the two arrays, kept so that setCurrentItem can find a position by value with
     * indexOf.
     */
    private List<String> parentList;
    private List<String> childList;

    private WheelView wheelParent;
    private WheelView wheelChild;

    /**
     * Both start at 0, so tapping Done before any scroll or setCurrentItem reports (0, 0).
     */
    private int parentCurrentItem = 0;
    private int childCurrentItem = 0;

    protected TwoSelectWheelDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.view_pop_two_select);
        initView();
    }

    public TwoSelectWheelDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.view_pop_two_select);
        initView();
    }

    public TwoSelectWheelDialog(Context context, String[] parentArray, String[] childArray) {
        // This constructor applies the R.style.dialog theme, and it is the only one that stores
        // the arrays and builds the lookup lists that setCurrentItem reads.
        super(context, R.style.dialog);
        this.context = context;
        this.parentArray = parentArray;
        this.childArray = childArray;

        parentList = Arrays.asList(parentArray);
        childList = Arrays.asList(childArray);

        // The content view must be set before initView, because the findViewById calls there
        // search this layout.
        setContentView(R.layout.view_pop_two_select);
        initView();
    }

    private void initView() {
        wheelParent = (WheelView) findViewById(R.id.wheel_parent);
        SArrayWheelAdapter adapterParent = new SArrayWheelAdapter(context, parentArray);
        wheelParent.setViewAdapter(adapterParent);
        // A cyclic wheel wraps around, so scrolling past the last entry comes back to the first.
        wheelParent.setCyclic(true);
        wheelParent.addScrollingListener(scrollListener);

        wheelChild = (WheelView) findViewById(R.id.wheel_child);
        SArrayWheelAdapter adapterChild = new SArrayWheelAdapter(context, childArray);
        wheelChild.setViewAdapter(adapterChild);
        wheelChild.setCyclic(true);
        wheelChild.addScrollingListener(scrollListener);

        wheelParent.setVisibleItems(7);
        wheelChild.setVisibleItems(7);

        TextView cancle = (TextView) findViewById(R.id.cancel);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView done = (TextView) findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs, and the listener gets positions in
                // the two arrays rather than the strings.
                dismiss();
                if(positiveButtonClickListener !=null){
                    positiveButtonClickListener.onPositiveButtonClick(parentCurrentItem,
                            childCurrentItem);
                }
            }
        });
    }

    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // Both positions are read again whichever wheel stopped; for example, if the parent
            // stops at 3 while the child rests at 5, Done reports (3, 5).
            parentCurrentItem = wheelParent.getCurrentItem();
            childCurrentItem = wheelChild.getCurrentItem();
        }
    };

    /**
     * A null or empty value selects index 0. Otherwise the stored index is the position of an
     * equal string in the constructor array, or 0 if there is none. The stored indexes are set
     * before the wheels, so Done reports them even if nothing is scrolled.
     */
    public void setCurrentItem(String currentParent, String currentChild) {
        if (TextUtils.isEmpty(currentParent)) {
            parentCurrentItem = 0;
        } else {
            parentCurrentItem = Math.max(0, parentList.indexOf(currentParent));
        }

        if (TextUtils.isEmpty(currentChild)) {
            childCurrentItem = 0;
        } else {
            childCurrentItem = Math.max(0, childList.indexOf(currentChild));
        }
        wheelParent.setCurrentItem(parentCurrentItem);
        wheelChild.setCurrentItem(childCurrentItem);
    }


    private OnPositiveButtonClickListener positiveButtonClickListener;

    /**
     * If this stays null, Done still dismisses the dialog but reports nothing.
     */
    public void setPositiveButtonClickListener(OnPositiveButtonClickListener onSelectFinishListener) {
        this.positiveButtonClickListener = onSelectFinishListener;
    }

    public interface OnPositiveButtonClickListener {
        void onPositiveButtonClick(int position1, int position2);
    }
}
