/*
 * Puts the views of an index container layout into an IndexContainerFra's fields and sends clicks
 * on its three tab buttons to that fragment's onClick. The constructor finds each view by id and
 * casts it, and it fails when a required view is missing or has the wrong type. It keeps the three
 * clickable views in its own fields so that unbind can detach their listeners later. unbind clears
 * the target reference first, so it can run only once.
 */
package com.galvalix.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.common.widget.TabButton;
import com.galvalix.main.R;

public class IndexContainerFra_ViewBinding implements Unbinder {
  private IndexContainerFra target;

  /**
   * Kept only so unbind can remove the click listener that was set on this view.
   */
  private View tabBtnBusView;

  private View tabBtnHotelView;

  private View tabBtnBusHotelView;

  public IndexContainerFra_ViewBinding(final IndexContainerFra target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'mTabLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tab_btn_bus, "field 'tabBtnBus' and method 'onClick'");
    target.tabBtnBus = Utils.castView(view, R.id.tab_btn_bus, "field 'tabBtnBus'", TabButton.class);
    tabBtnBusView = view;
    // The debouncing listener filters rapid repeated taps so each one does not reach
    // target.onClick. All three tabs share the single onClick, which tells them apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_btn_hotel, "field 'tabBtnHotel' and method 'onClick'");
    target.tabBtnHotel = Utils.castView(view, R.id.tab_btn_hotel, "field 'tabBtnHotel'", TabButton.class);
    tabBtnHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_btn_bus_hotel, "field 'tabBtnBusHotel' and method 'onClick'");
    target.tabBtnBusHotel = Utils.castView(view, R.id.tab_btn_bus_hotel, "field 'tabBtnBusHotel'", TabButton.class);
    tabBtnBusHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.fragment_index_container_top_bar, "field 'titleBar'", BaseTitleBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_index_container_linear, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IndexContainerFra target = this.target;
    // A second unbind call finds target already null and throws, because the reference is cleared
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager = null;
    target.tabBtnBus = null;
    target.tabBtnHotel = null;
    target.tabBtnBusHotel = null;
    target.titleBar = null;
    target.linearLayout = null;

    // Removing the listeners drops the anonymous listener objects, and each of them holds a
    // reference to the fragment.
    tabBtnBusView.setOnClickListener(null);
    tabBtnBusView = null;
    tabBtnHotelView.setOnClickListener(null);
    tabBtnHotelView = null;
    tabBtnBusHotelView.setOnClickListener(null);
    tabBtnBusHotelView = null;
  }
}
