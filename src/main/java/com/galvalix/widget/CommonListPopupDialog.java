/*
 * A reusable drop-down popup that holds a vertical RecyclerView whose adapter the caller supplies.
 * The two-argument constructor inflates the layout, binds the list, adds transparent dividers and
 * builds an inner PopupWindow about 65% of the screen wide. setCommonAdapter then fills the list,
 * and either showPopWindow toggles that inner window below the anchor.
 */
package com.galvalix.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvalix.common.adapter.RecycleViewDivider;
import com.galvalix.common.utils.ScreenUtils;
import com.galvalix.main.R;

public class CommonListPopupDialog<T> extends PopupWindow {

    @BindView(R.id.rv_driver)
    RecyclerView mRecyclerView;

    private Context context;
    private View anchorView;

    private PopupWindow popupWindow;

    /**
     * Builds nothing, so the list, the inner popup and the anchor stay null with this constructor.
     */
    public CommonListPopupDialog(Context context) {
        this.context = context;
    }

    public CommonListPopupDialog(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        initPopWindow();
    }

    private void initPopWindow() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.common_list_pop_view, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL, 30, context.getResources().getColor(R.color.transparent), false));

        popupWindow = new PopupWindow(contentView,
                ScreenUtils.getScreenWidth(context) * 13 / 20, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffff));

    }

    /**
     * Must come after the two-argument constructor, which binds mRecyclerView; any
     * BaseQuickAdapter can supply the rows.
     */
    public void setCommonAdapter(BaseQuickAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void showPopWindow() {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchorView);
        } else {
            popupWindow.dismiss();
        }
    }

    /**
     * Same toggle as above, with the x and y offsets in pixels passed straight to showAsDropDown.
     */
    public void showPopWindow(int x, int y) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchorView, x, y);
        } else {
            popupWindow.dismiss();
        }
    }
}
