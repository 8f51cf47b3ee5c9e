/*
 * Binds the activity's recycler view and title bar fields from the layout, and nulls them in
 * unbind, which may run once.
 */
package com.galvalix.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.common.widget.BaseTitleBar;

/**
 * Looks up BookingReportFilterActivity's filter list and title bar and clears them on unbind.
 */
public class BookingReportFilterActivity_ViewBinding implements Unbinder
{
	private BookingReportFilterActivity target;
	
	public BookingReportFilterActivity_ViewBinding(BookingReportFilterActivity target) {
		// Uses the window's decor view as the root, so the search covers the whole content set on
		// the activity.
		this(target, target.getWindow().getDecorView());
	}
	
	public BookingReportFilterActivity_ViewBinding(BookingReportFilterActivity target,View source) {
		this.target = target;
		
		// Throws IllegalStateException naming the field if the id is missing or the view has
		// another type.
		target.mRecyclerView = Utils.findRequiredViewAsType(source,R.id.recycleview,"field 'mRecyclerView'",RecyclerView.class);
		target.mTopBar = Utils.findRequiredViewAsType(source,R.id.title_bar,"field 'mTopBar'",BaseTitleBar.class);
	}
	
	@Override public void unbind() {
		BookingReportFilterActivity target = this.target;
		if (target==null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.mRecyclerView = null;
		target.mTopBar = null;
	}
}
