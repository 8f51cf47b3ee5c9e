/*
 * Hotel search tab fragment that fills the shared hotel destination list. It prefers the local
 * database and falls back to a network load only when both the database and the in-memory list are
 * empty.
 */
package com.galvalix.fragment;

import android.os.Bundle;
import android.view.View;

import com.galvalix.asynchronous.SearchDataInitAsynTask;
import com.galvalix.common.activity.tab.BaseTabHotelFragment;
import com.galvalix.common.entry.BaseCity;
import com.galvalix.common.entry.HotelSearchData;
import com.galvalix.common.tools.DBHelper;
import com.galvalix.common.tools.SearchDataHelper;
import com.galvalix.common.utils.CompanyUtils;
import com.aldenex.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class TabHotelFra extends BaseTabHotelFragment implements View.OnClickListener {


   /**
    * Factory that attaches an empty argument Bundle, so getArguments() is non-null for later
    * callers.
    */
   public static TabHotelFra newInstance() {
      Bundle args = new Bundle();
      TabHotelFra fragment = new TabHotelFra();
      fragment.setArguments(args);
      return fragment;
   }
   @Override
   protected void optionDepartureMap() {
      List<BaseCity> hotelSearchData = new ArrayList<>();
      // try-with-resources closes the database helper as soon as the query returns, before any
      // network work starts.
      try (DBHelper helper = new DBHelper(mActivity)) {
         SearchDataHelper searchDataHelper = new SearchDataHelper(helper);
         hotelSearchData = searchDataHelper.getHotelDestion();
      }
      if (tools.isEmpty(hotelSearchData)) {
         // When the shared singleton already holds destinations, nothing is reloaded.
         if(HotelSearchData.getInstance().getDestinationsList(false).isEmpty()){
            if(Utils.isNetworkAvailable(mActivity)){
               // Paired with asynTaskComplete in the task's complete callback, so each started
               // load has a matching completion call.
               asynTaskBeforeSend();
               new SearchDataInitAsynTask(mActivity,false) {
                  @Override
                  public void complete() {
                     asynTaskComplete();
                  }
               }.execute();

            }else{
               // With no network there is no data source left, so the CompanyUtils connection
               // helper is called instead.
               CompanyUtils.connectServer(mActivity);
            }
         }
      } else {
         // Database rows replace whatever the singleton held; false is the same flag used when the
         // list was read above.
         HotelSearchData.getInstance().setDestinationsList(hotelSearchData, false);
      }
   }
}
