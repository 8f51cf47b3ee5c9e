/*
 * Shows shipping addresses so the user can pick one. Each row has the name and email, a check mark
 * when its id equals selectAid and a default label when its id equals defaultAddId. Both ids come
 * in through the constructor and can be changed later with changeDefaultAddId and setSelectAid.
 * The adapter sets no click handlers and writes nothing back to storage.
 */
package com.galvalix.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.entry.Address;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.LanguageUtils;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import java.util.List;

public class AddressSelectAdapter extends BaseAdapter {

    private Context mContext;
    private List<Address> shippingAddressList;
    private String defaultAddId;
    private boolean isChinese;
    private String strDefault;
    private String selectAid;

    public AddressSelectAdapter(Context context, List<Address> shippingAddressList, String selectAid, String defaultAddId) {
        this.shippingAddressList = shippingAddressList;
        this.mContext = context;
        this.defaultAddId = defaultAddId;
        this.selectAid = selectAid;
        strDefault = context.getString(R.string.setDefault_zh);
        isChinese = LanguageUtils.isChinese();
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
        Address address = shippingAddressList.get(position);

        final ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shippingadd, null);
            vh = new ViewHolder();
            vh.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            vh.tvEmail = (TextView) convertView.findViewById(R.id.tv_email);
            vh.tvDefault = (TextView) convertView.findViewById(R.id.tv_default);
            vh.imgCheck = (ImageView) convertView.findViewById(R.id.img_check);
            // The check icon is built once per inflated row and reused when the row is recycled;
            // each bind only changes its visibility.
            Drawable drawable = DrawableTools.getIconsDrawable(mContext,
                    FontAwesome.Icon.faw_check, mContext.getResources().getColor(R.color.themeColor), 18);
            vh.imgCheck.setImageDrawable(drawable);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        vh.tvName.setText(address.getFirstName() + " " + address.getLastName());
        vh.tvEmail.setText(address.getEmail());

        final String aid = address.getAddressId();

        // INVISIBLE keeps the check mark's space so rows stay aligned. The default label below
        // uses GONE instead and takes no space when hidden.
        if (aid.equals(selectAid)) {
            vh.imgCheck.setVisibility(View.VISIBLE);
        } else {
            vh.imgCheck.setVisibility(View.INVISIBLE);
        }

        if (aid.equals(defaultAddId)) {
            // Only in Chinese is the label text replaced with setDefault_zh; otherwise the
            // layout's own text is shown.
            if (isChinese) {
                vh.tvDefault.setText(strDefault);
            }
            vh.tvDefault.setVisibility(View.VISIBLE);
        } else {
            vh.tvDefault.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Empty input is ignored. Neither this method nor setSelectAid calls notifyDataSetChanged, so
     * visible rows show the new id only after the caller notifies the list or the rows are bound
     * again.
     */
    public void changeDefaultAddId(String defaultAId) {
        if (TextUtils.isEmpty(defaultAId)) return;
        if (!defaultAddId.equals(defaultAId)) {
            defaultAddId = defaultAId;
        }
    }

    public void setSelectAid(String selectAid) {
        this.selectAid = selectAid;
    }


    class ViewHolder {

        TextView tvName;
        TextView tvEmail;
        ImageView imgCheck;
        TextView tvDefault;
    }

}
