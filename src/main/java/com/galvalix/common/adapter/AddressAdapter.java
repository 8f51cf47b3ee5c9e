/*
 * Backs a list of shipping addresses for editing. Each row shows the name, the email and a default
 * label, with a trash icon that reports the address id to an OnDeleteClickListener and a row tap
 * that opens EditShipAddActivity for that address. The list and the default address id are held
 * here. addAddress, setModifyAddress and deleteAddress change them, then call refreshAddressList,
 * which copies both into the BaseLoginInfo singleton and SharedPreferences before
 * notifyDataSetChanged redraws the list. The full constructor reads the default id once from
 * BaseLoginInfo and keeps the list reference it is given.
 */
package com.galvalix.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.activity.userInfo.EditShipAddActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.Address;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseAdapter {

    private Context mContext;
    private List<Address> shippingAddressList;
    private OnDeleteClickListener onDeleteClickListener;
    private boolean mIsLogin;
    private String defaultAddId;
    private boolean isChinese;
    private String strDefault;

    /**
     * Leaves the list, default id and label text unset, so getCount returns 0 until addAddress
     * creates a list.
     */
    public AddressAdapter(Context context){
        this.mContext = context;
    }

    /**
     * mIsLogin is only forwarded to EditShipAddActivity as the "isLogin" extra.
     */
    public AddressAdapter(Context context, List<Address> shippingAddressList, boolean mIsLogin) {
        this.shippingAddressList = shippingAddressList;
        this.mContext = context;
        defaultAddId = BaseLoginInfo.getInstance().getDefaultShippingAddId(context);
        strDefault = context.getString(R.string.setDefault_zh);
        isChinese = LanguageUtils.isChinese();
        this.mIsLogin = mIsLogin;
    }


    @Override
    public int getCount() {
        if (shippingAddressList == null) {
            return 0;
        } else {
            return shippingAddressList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return shippingAddressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Address shippingAddress = shippingAddressList.get(position);


        final ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_editshipadd, null);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            vh.tvEmail = (TextView) convertView.findViewById(R.id.tv_email);
            vh.imgTrash = (ImageView) convertView.findViewById(R.id.trash);
            vh.relItem = (RelativeLayout) convertView.findViewById(R.id.item);
            vh.tvDefault = (TextView) convertView.findViewById(R.id.tv_default);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final String aid = shippingAddress.getAddressId();
        // Each row compares its id to defaultAddId. With the one-argument constructor defaultAddId
        // is null until addAddress sees a default address, so until then no row is labelled.
        final boolean isDefault = aid.equals(defaultAddId);
        if (isDefault) {
            // Only in Chinese is the label text replaced with setDefault_zh; otherwise the label
            // keeps the text the layout gives it.
            if (isChinese) {
                vh.tvDefault.setText(strDefault);
            }
            vh.tvDefault.setVisibility(View.VISIBLE);
        } else {
            vh.tvDefault.setVisibility(View.GONE);
        }
        // Writes the computed flag back into the Address, so the entity's isDefault follows
        // defaultAddId after each bind.
        shippingAddress.setDefault(isDefault);

        // Listeners are set on every bind, not only on inflation, so a recycled row reports the id
        // and default flag of the address it now shows.
        vh.imgTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDelete(aid, isDefault);
                }
            }
        });

        vh.relItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast to Activity means the adapter must be built with an Activity context;
                // that Activity receives the result with request code 1.
                Intent intent = new Intent(mContext, EditShipAddActivity.class);
                intent.putExtra("isLogin", mIsLogin);
                intent.putExtra("MANAGER_ADDRESS", shippingAddress);
                intent.putExtra(EditShipAddActivity.MANAGER_TYPE, EditShipAddActivity.UPDATE_ADDRESS);
                ((Activity)mContext).startActivityForResult(intent, 1);
            }
        });

        vh.tvName.setText(shippingAddress.getFirstName() + " " + shippingAddress.getLastName());
        vh.tvEmail.setText(shippingAddress.getEmail());


        return convertView;
    }

    /**
     * Null input is ignored. An address flagged as default takes over defaultAddId; otherwise the
     * current default stays.
     */
    public void addAddress(Address address) {
        if (address == null) return;
        if (shippingAddressList == null) shippingAddressList = new ArrayList<>();
        shippingAddressList.add(address);
        if (address.isDefault()) {
            defaultAddId = address.getAddressId();
        }
        refreshAddressList();
        notifyDataSetChanged();
    }

    /**
     * Replaces the list entry whose id matches and updates the default. If ishasSet is true, this
     * address becomes the default; if it is false and this address was the default, defaultAddId
     * becomes "0"; otherwise the default is unchanged. Example: with default "7", modifying "7"
     * with ishasSet false sets "0", and modifying "9" leaves "7". No match means no change and no
     * write.
     */
    public void setModifyAddress(Address address, boolean ishasSet) {
        String modifyAddId = address.getAddressId();
        if (TextUtils.isEmpty(modifyAddId)) return;
        if (shippingAddressList == null || shippingAddressList.size() == 0)
            return;

        for (Address s : shippingAddressList) {
            if (modifyAddId.equals(s.getAddressId())) {
                shippingAddressList.set(shippingAddressList.indexOf(s), address);
                if (ishasSet) defaultAddId = address.getAddressId();
                else if (modifyAddId.equals(defaultAddId)) defaultAddId = "0";
                refreshAddressList();
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Deleting the default address resets defaultAddId to "0". Otherwise null is passed, which the
     * overload below treats as keeping the current default.
     */
    public void deleteAddress(String aid, boolean isDefault) {
        if (isDefault) {
            deleteAddress(aid, "0");
        } else {
            deleteAddress(aid, null);
        }
    }

    public void deleteAddress(String aid, String defaultAddId) {
        if (TextUtils.isEmpty(aid)) return;
        if (shippingAddressList == null || shippingAddressList.size() == 0)
            return;

        // Only the first match is removed. The break right after remove stops the iterator from
        // advancing over a list that was just changed, which for ArrayList would throw
        // ConcurrentModificationException.
        for (Address s : shippingAddressList) {
            if (aid.equals(s.getAddressId())) {
                shippingAddressList.remove(s);
                if (!TextUtils.isEmpty(defaultAddId)) this.defaultAddId = defaultAddId;
                refreshAddressList();
                notifyDataSetChanged();
                break;
            }
        }

    }

    /**
     * BaseLoginInfo and the prefs keys defaultShippingAddId and shippingAddList all get the same
     * list and id, with the list turned into a string by CompanyUtils.listToString. Mode 0 is
     * MODE_PRIVATE, and commit writes synchronously on the calling thread.
     */
    private void refreshAddressList() {

        BaseLoginInfo readInfo = BaseLoginInfo.getInstance();
        readInfo.setShippingAddList(shippingAddressList);
        readInfo.setDefaultShippingAddId(defaultAddId);
        SharedPreferences settings = mContext.getSharedPreferences(CompanyConfig.PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("defaultShippingAddId", defaultAddId);
        editor.putString("shippingAddList", CompanyUtils.listToString(shippingAddressList));
        editor.commit();


    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    class ViewHolder {

        TextView tvName;
        TextView tvEmail;
        ImageView imgTrash;
        RelativeLayout relItem;
        TextView tvDefault;
    }

    public interface OnDeleteClickListener {
        void onDelete(String addressId, boolean isDefault);
    }

}
