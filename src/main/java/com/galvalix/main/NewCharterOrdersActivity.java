/*
 * Lists charter orders in a RecyclerView. When the isNew extra is true the orders are fetched with
 * status 0 for the logged-in user; otherwise they come from an OrderListResponse passed in the
 * intent. initdata must run before initview, because initview reads isNew and the preloaded list
 * to decide whether to attach an adapter at once. Each row shows order details, a link to
 * CharterOrdersBookingDetails, and a status button whose dialog posts the chosen status to the
 * server. After a fetch the order count goes back to the caller under result code 3, and a
 * successful detail screen in new mode triggers a reload.
 */
package com.galvalix.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.webservice.OrderList;
import com.galvalix.webservice.OrderListResponse;
import com.galvalix.webservice.UpdateOrderStatus;
import com.galvalix.webservice.UpdateOrderStatusResponse;
import com.aldenex.common.util.BaseInterface;
import com.aldenex.common.util.Utils;

import java.io.Serializable;
import java.util.List;

public class NewCharterOrdersActivity extends BaseActivity {

    /**
     * Shared by the network callback and the adapter; in new mode each successful fetch replaces
     * it.
     */
    private List<OrderListResponse.CharterOrderListBean> charterOrderList;
    /**
     * Starts true so rows are not filled before data exists. While it is true, getItemCount
     * reports one row, and both binding and the details click do nothing.
     */
    private boolean listIsEmpty = true;
    /**
     * Read from the isNew intent extra. It chooses fetching over the preloaded list, the single
     * New status label, and a reload after a successful detail screen.
     */
    private boolean isNew;
    private MyAdapter myAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_charter_orders);
        initdata();
        initview();
    }

    /**
     * 获得新订单的信息
     */
    public void getNewCharterOrdersDate() {
        // Builds an OrderList request with status "0" and the current user id, and asks for a JSON
        // reply parsed into OrderListResponse. execute starts the request, and the callback below
        // handles the reply.
        String userId = GalvaLixLoginInfo.getInstance().getUserId();
        OrderList orderList = new OrderList();
        orderList.setOrderStatus(0 + "");
        orderList.setuId(userId);
        GetHttpResultTool getHttpResultTool = new GetHttpResultTool(orderList);
        getHttpResultTool.setTaskListener(this);
        getHttpResultTool.setReturnType(GetHttpResultTool.returnType.json);
        OrderListResponse orderListResponse = new OrderListResponse();
        getHttpResultTool.setResponseClass(orderListResponse.getClass());
        getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
            @Override
            public void success(Object result) {
                OrderListResponse orderListResponse = (OrderListResponse) result;
                // A non-empty error message is shown as a toast and ends handling, leaving the
                // list and the activity result unchanged.
                if (!BaseInterface.tools.isEmpty(orderListResponse.getErrorMessage())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CompanyUtils.showCenterToast(NewCharterOrdersActivity.this, orderListResponse.getErrorMessage(), 0);
                        }
                    });
                    return;
                }
                // Only a non-null, non-empty list counts as data; an empty list takes the else
                // branch.
                if (orderListResponse != null && orderListResponse.getCharterOrderList() != null && orderListResponse.getCharterOrderList().size() > 0
                        && orderListResponse.getCharterOrderList() != null) {
                    charterOrderList = orderListResponse.getCharterOrderList();
                    listIsEmpty = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A new adapter is built on the UI thread around the fetched list, so
                            // each reload replaces the old rows rather than appending to them.
                            myAdapter = new MyAdapter(charterOrderList);
                            mRecyclerView.setAdapter(myAdapter);
                            myAdapter.notifyDataSetChanged();
                        }
                    });
                    Intent intent = new Intent();
                    // Result code 3 carries the count back to the caller; for example, five
                    // fetched orders give count 5, and the else branch sends 0.
                    intent.putExtra("count", charterOrderList.size());
                    setResult(3, intent);
                } else {
                    listIsEmpty = true;
                    Intent intent = new Intent();
                    intent.putExtra("count", 0);
                    setResult(3, intent);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With no orders, the list view is hidden.
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    });

                }
            }

            @Override
            public void fail(Object result) {

            }
        });
        getHttpResultTool.execute();
    }

    /**
     * In new mode the preloaded extra is ignored and the fetch is started. Otherwise only a
     * present response with a non-null list marks data as available; every other case leaves
     * listIsEmpty true.
     */
    private void initdata() {
        OrderListResponse orderListResponse = (OrderListResponse) getIntent().getSerializableExtra("OrderListResponse");
        isNew = getIntent().getBooleanExtra("isNew", false);
        if (isNew) {
            getNewCharterOrdersDate();
        } else {
            if (orderListResponse != null) {
                if (orderListResponse.getCharterOrderList() != null) {
                    charterOrderList = orderListResponse.getCharterOrderList();
                    listIsEmpty = false;
                } else {
                    listIsEmpty = true;
                }
            } else {
                listIsEmpty = true;
            }
        }

    }

    private void initview() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recycleview);
        // In new mode the adapter is attached later by the fetch callback. Otherwise it wraps the
        // preloaded list, which may be null when listIsEmpty is true.
        if (!isNew) {
            myAdapter = new MyAdapter(charterOrderList);
            mRecyclerView.setAdapter(myAdapter);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Adapter over one list. It binds the order fields and a status button whose per-row data
     * rides in view tags, because the shared click listener and the dialog need the row position
     * and current choice.
     */
    class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {


        /**
         * Index preselected in the status dialog; it is set from each bound row and from the tag
         * of the tapped button.
         */
        int checkedItem = 0;
        private List<OrderListResponse.CharterOrderListBean> charterOrderList;
        /**
         * Labels indexed by status minus one. The array is replaced on every bind and read by the
         * click listener, so the dialog uses the array from the latest bind.
         */
        private String[] mStatusArray;

        public MyAdapter(List<OrderListResponse.CharterOrderListBean> charterOrderList) {
            this.charterOrderList = charterOrderList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_charter_orders, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(inflate);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.tvViewDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The placeholder row reported while the list is empty has no order behind it,
                    // so the click is ignored.
                    if (listIsEmpty) {
                        return;
                    }
                    Intent intent = new Intent(NewCharterOrdersActivity.this, CharterOrdersBookingDetails.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CharterOrderListBean", (Serializable) charterOrderList.get(position));
                    bundle.putBoolean("isNew", isNew);
                    intent.putExtras(bundle);
                    // Request code 1; onActivityResult checks for result code 2 with a success
                    // flag before reloading in new mode.
                    startActivityForResult(intent, 1);
                }
            });

            if (!listIsEmpty) {
                holder.tvOrderCode.setText("Order: " + charterOrderList.get(position).getOrderCodeString());
                holder.tvSoldDate.setText("Sold Date: " + DateUtils.toAmericanDateUtils(charterOrderList.get(position).getSoldDate()));
                holder.tvVehicleName.setText(charterOrderList.get(position).getVehicle().getName());
                holder.tvStartDate.setText("Start Date: " + DateUtils.dateDeleteHour(charterOrderList.get(position).getStartDate()));
                holder.tvEndDate.setText("End Date: " + DateUtils.dateDeleteHour(charterOrderList.get(position).getEndDate()));
                holder.tvDepartureCity.setText("Departure City: " + charterOrderList.get(position).getPickUpCityName());
                // New mode offers one label; otherwise statuses 1 to 3 map to In Process,
                // Confirmed and Cancelled.
                if (isNew) {
                    mStatusArray = new String[]{"New"};
                } else {
                    mStatusArray = new String[]{"In Process", "Confirmed", "Cancelled"};
                }

                holder.btnSelect_status.setTag(R.id.bus_charter_position, position);
                // Status is one-based and the dialog index is zero-based: status 2 gives
                // checkedItem 1, which preselects Confirmed.
                checkedItem = charterOrderList.get(position).getStatus() - 1;
                holder.btnSelect_status.setTag(R.id.bus_charter_checkedItem, checkedItem);
                holder.btnSelect_status.setOnClickListener(durationClickListener);
                // Statuses outside 1 to 3 get empty button text.
                switch (charterOrderList.get(position).getStatus()) {
                    case 1:
                        holder.btnSelect_status.setText(mStatusArray[0]);
                        break;
                    case 2:
                        holder.btnSelect_status.setText(mStatusArray[1]);
                        break;
                    case 3:
                        holder.btnSelect_status.setText(mStatusArray[2]);
                        break;
                    default:
                        holder.btnSelect_status.setText("");
                }
                // setClickable(false) must come after setOnClickListener, because attaching a
                // listener makes a view clickable again; the label is also forced to New.
                if (isNew) {
                    holder.btnSelect_status.setClickable(false);
                    holder.btnSelect_status.setText("New");
                }
            }
        }

        private View.OnClickListener durationClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tag, not the adapter field, holds the tapped row's current choice, since the
                // field may reflect a different row bound later.
                checkedItem = (int) v.getTag(R.id.bus_charter_checkedItem);
                createListDialog((Button) v, NewCharterOrdersActivity.this, "", mStatusArray);
            }

        };

        /**
         * Shows a single-choice list of stringsArray with checkedItem preselected. Picking an item
         * sends the update and dismisses the dialog; cancel closes it with no change.
         */
        public void createListDialog(final Button v, Context mContext, String title, final String[] stringsArray) {
            new AlertDialog.Builder(mContext).setTitle(title).setSingleChoiceItems(stringsArray, checkedItem, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    checkedItem = which;
                    // The row position comes from the button tag set in onBindViewHolder.
                    int position = (int) v.getTag(R.id.bus_charter_position);
                    updateStatusToHttp(which, position, v, stringsArray);
                    dialog.dismiss();
                }
            }).setNegativeButton(CompanyBaseActivity.getResourcesStringByResId(NewCharterOrdersActivity.this, "cancel"), null).show();
        }

        private void updateStatusToHttp(final int which, final int position, final Button v, final String[] statesArray) {
            UpdateOrderStatus updateOrderStatus = new UpdateOrderStatus();
            updateOrderStatus.setOrderId(charterOrderList.get(position).getId() + "");
            // The server status is the chosen index plus one; for example, choosing Cancelled at
            // index 2 sends "3".
            updateOrderStatus.setOrderStatus((which + 1) + "");
            GetHttpResultTool getHttpResultTool = new GetHttpResultTool(updateOrderStatus);
            getHttpResultTool.setTaskListener(NewCharterOrdersActivity.this);
            getHttpResultTool.setResponseClass(new UpdateOrderStatusResponse().getClass());
            getHttpResultTool.setReturnType(GetHttpResultTool.returnType.json);
            getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
                @Override
                public void success(final Object result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UpdateOrderStatusResponse updateOrderStatusResponse = (UpdateOrderStatusResponse) result;
                            // An error message takes precedence: it is shown as a toast and the
                            // row stays as it was.
                            if (!BaseInterface.tools.isEmpty(updateOrderStatusResponse.getErrorMessage())) {
                                CompanyUtils.showCenterToast(NewCharterOrdersActivity.this, updateOrderStatusResponse.getErrorMessage(), 0);
                                return;
                            }
                            // On success, the model, the button text and the checkedItem tag are
                            // all updated, so a later dialog opens on the new choice. A false
                            // status shows a capture-failed dialog and leaves the row unchanged.
                            if (updateOrderStatusResponse.isStatus()) {
                                charterOrderList.get(position).setStatus(which + 1);
                                Utils.createCustomDialog(NewCharterOrdersActivity.this, "Success",
                                        updateOrderStatusResponse.getMessage(), "OK");
                                v.setText(statesArray[which]);
                                v.setTag(R.id.bus_charter_checkedItem, which);
                            } else {
                                Utils.createCustomDialog(NewCharterOrdersActivity.this, "Capture Failed",
                                        "The order is not ready for capture or the transaction is cancelled, please check authorize.net", "OK");
                            }
                        }
                    });
                }

                @Override
                public void fail(Object result) {

                }
            });

            getHttpResultTool.execute();
        }

        @Override
        public int getItemCount() {
            // While the list is empty, one row is reported, so a single placeholder item is
            // inflated with its fields unset.
            return listIsEmpty ? 1 : charterOrderList.size();
        }
    }

    /**
     * Holds the row views, looked up once per inflated item.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderCode;
        TextView tvSoldDate;
        TextView tvViewDetails;
        TextView tvVehicleName;
        TextView tvStartDate;
        TextView tvEndDate;
        TextView tvDepartureCity;
        Button btnSelect_status;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvOrderCode = (TextView) itemView.findViewById(R.id.tv_order_code);
            tvSoldDate = (TextView) itemView.findViewById(R.id.tv_sold_date);
            tvViewDetails = (TextView) itemView.findViewById(R.id.tv_view_details);
            tvVehicleName = (TextView) itemView.findViewById(R.id.tv_vehicle_name);
            tvStartDate = (TextView) itemView.findViewById(R.id.tv_startDate);
            tvEndDate = (TextView) itemView.findViewById(R.id.tv_endDate);
            tvDepartureCity = (TextView) itemView.findViewById(R.id.tv_departureCity);
            btnSelect_status = (Button) itemView.findViewById(R.id.btn_vehicle_state);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is fetched again only in new mode, and only when the details screen returns
        // code 2 with success true.
        if (resultCode == 2 && isNew) {
            if (data.getBooleanExtra(("success"), false)) {
                getNewCharterOrdersDate();
            }
        }
    }
}
