/*
 * Binds the three filter bars of BookingReportListActivity and their labels from a root view, and
 * routes clicks on the bars to onViewClicked. Each required view is looked up by id and cast,
 * failing with the field name in the message if it is absent or of the wrong type. The three bar
 * views are kept so unbind can remove their listeners after clearing the activity's fields.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BookingReportListActivity_ViewBinding implements Unbinder
{
	private BookingReportListActivity target;
	private View                      departureView;
	private View                      arrivalView;
	private View                      saleOnlyView;
	
	/**
	 * Uses the window's decor view as the root, so setContentView must run first.
	 */
	public BookingReportListActivity_ViewBinding(BookingReportListActivity target) {
		this(target, target.getWindow().getDecorView());
	}
	
	public BookingReportListActivity_ViewBinding(final BookingReportListActivity target,View source) {
		this.target = target;
		target.tvDepartures = Utils.findRequiredViewAsType(source,R.id.tv_departures,"field 'tvDepartures'",TextView.class);
		View view;
		view = Utils.findRequiredView(source,R.id.rl_departure,"field 'rlDeparture' and method 'onViewClicked'");
		target.rlDeparture = Utils.castView(view,R.id.rl_departure,"field 'rlDeparture'",RelativeLayout.class);
		departureView = view;
		// DebouncingOnClickListener ignores a second click that arrives right after the first, so
		// a double tap opens the filter screen once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvArrival = Utils.findRequiredViewAsType(source,R.id.tv_arrival,"field 'tvArrival'",TextView.class);
		view = Utils.findRequiredView(source,R.id.rl_arrival,"field 'rlArrival' and method 'onViewClicked'");
		target.rlArrival = Utils.castView(view,R.id.rl_arrival,"field 'rlArrival'",RelativeLayout.class);
		arrivalView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvSaleOnly = Utils.findRequiredViewAsType(source,R.id.tv_sale_only,"field 'tvSaleOnly'",TextView.class);
		view = Utils.findRequiredView(source,R.id.rl_sale_only,"field 'rlSaleOnly' and method 'onViewClicked'");
		target.rlSaleOnly = Utils.castView(view,R.id.rl_sale_only,"field 'rlSaleOnly'",RelativeLayout.class);
		saleOnlyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}
	
	@Override public void unbind() {
		BookingReportListActivity target = this.target;
		// A second unbind call throws, since the first one clears target.
		if (target==null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.tvDepartures = null;
		target.rlDeparture = null;
		target.tvArrival = null;
		target.rlArrival = null;
		target.tvSaleOnly = null;
		target.rlSaleOnly = null;
		
		// Removing the listeners drops their references to the activity.
		departureView.setOnClickListener(null);
		departureView = null;
		arrivalView.setOnClickListener(null);
		arrivalView = null;
		saleOnlyView.setOnClickListener(null);
		saleOnlyView = null;
	}
}
