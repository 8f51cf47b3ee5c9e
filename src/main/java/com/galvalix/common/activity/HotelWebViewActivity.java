/*
 * Shows hotel search results in a web view by turning the shared HotelForm singleton into a search
 * URL. getLoadUrl reads the destination, dates, keywords, language and room count, adds the adult
 * and child counts of each room keyed by its index, and appends the encoded map to the server base
 * address.
 */
package com.galvalix.common.activity;

import android.os.Bundle;

import com.galvalix.common.R;
import com.galvalix.common.api.server.CommonServer;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.xmlModel.ArrayOfRoomInfo;
import com.galvalix.common.entry.xmlModel.ChildAge;
import com.galvalix.common.entry.xmlModel.RoomInfo;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelWebViewActivity extends BaseWebViewActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setThemeMode();
	}

	/**
	 * When the room info cannot be parsed, shows an error toast, finishes the activity and returns
	 * an empty string.
	 */
	protected String getLoadUrl() {
		HotelForm hotelForm = HotelForm.getInstance();
		ArrayOfRoomInfo tmpList = HotelUtils.getRoomInfo(hotelForm.getRoomInfo());
		if(tmpList == null) {
			ToastUtil.showShortToast(getString(R.string.error_msg));
			finish();
			return "";
		}
		List<RoomInfo> roomInfo = tmpList.getRoomInfo();
		if(CompanyConfig.isTakeTours()) {
		}
		Map params = new HashMap();
		params.put("destination",hotelForm.getDestination());
		params.put("checkInDate",hotelForm.getCheck_in());
		params.put("checkOutDate",hotelForm.getCheck_out());
		params.put("keyWord",hotelForm.getKeywords());
		// Sends CHI when the app language is Chinese and ENG otherwise.
		params.put("language", LanguageUtils.isChinese() ? "CHI" : "ENG");
		params.put("Torder_rooms",String.valueOf(hotelForm.getRoomNum()));
		for (int i = 0; i < roomInfo.size(); i++) {
			RoomInfo room = roomInfo.get(i);
			// Keys use zero-based room indices: two adults in the first room add
			// rooms[0].adultNumber=2.
			String adultKey = String.format("rooms[%d].adultNumber",i);
			params.put(adultKey,String.valueOf(room.getAdultNum()));
			String childNumKey = String.format("rooms[%d].childNumber",i);
			params.put(childNumKey,String.valueOf(room.getChildNum()));
			for ( ChildAge childAge : room.getChildAges().getChildAge()) {
				String childAgeKey = String.format("rooms[%d].childAge",i);
				params.put(childAgeKey,String.valueOf(childAge.getAge()));
			}
		}

		// The base address comes from the CommonServer system property when it is set, otherwise
		// from a built-in default, and is followed by the search path and a trailing "?" ready for
		// the parameters.
		String str = System.getProperty(CommonServer.SERVER_PROPERTY, "https://www.travelportal.example") + "/hotels/search?";
		str = str + CompanyUtils.getUrlParamsByMap(params);
		return str;
	}
}
