/*
 * Binds the activity's title bar and passenger list from a root view, by default the window's
 * decor view, and unbind clears both fields.
 */
package com.galvalix.main;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalix.common.widget.BaseTitleBar;

public class CashTicketCheckOutActivity_ViewBinding implements Unbinder
{
    private CashTicketCheckOutActivity target;

    public CashTicketCheckOutActivity_ViewBinding(CashTicketCheckOutActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public CashTicketCheckOutActivity_ViewBinding(CashTicketCheckOutActivity target, View source)
    {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTopBar'", BaseTitleBar.class);
        target.listPassengers = Utils.findRequiredViewAsType(source, R.id.list_passengers, "field 'listPassengers'", ExpandableListView.class);
    }

    @Override
    public void unbind()
    {
        CashTicketCheckOutActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.listPassengers = null;
    }
}
