/*
 * Defines the two sides of the bus schedule list screen. The presenter loads schedules, maps them
 * into list rows, finds the lowest price, handles dynamic prices and saves the route. The view
 * shows results and the city description, receives price responses and switches the list and
 * timeout views.
 */
package com.galvalix.mvp.schedulesList;

import com.galvalix.common.mvp.IPresenter;
import com.galvalix.common.mvp.IView;
import com.galvalix.entry.Schedule;
import com.galvalix.entry.search.SpecialRemark;
import com.galvalix.main.BaseActivity;
import com.galvalix.webservice.GetPricesResponse;

import java.util.List;
import java.util.Map;

public interface BusSchedulesContract {

  interface Presenter extends IPresenter {
    void obtainBusSchedules(BaseActivity activity);

    String getCityTitle(String srcCity, String destCity);

    Boolean obtainDynamicPid(List<Schedule> schedules, List<SpecialRemark> specialRemarks);

    void refreshDynamicPrice();

    double getMinPrice(List<Map<String, Object>> Dataset);

    List<Map<String, Object>> schedulesToMap(List<Schedule> schedules);

    void saveRecentlyRouteToDB();
  }

  /**
   * This View is the contract's own interface, not android.view.View.
   */
  interface View extends IView {
    void setResultData(List<Schedule> schedules, List<SpecialRemark> remarks);

    void setDescriptionTV(String originalCity, String destinationCity);

    void onOptionDynamicPriceSuccess(GetPricesResponse result);

    void setListViewVisiable(int visiable);

    void setTimeOutViewVisiable(int visiable);
  }
}
