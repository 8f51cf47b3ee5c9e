/*
 * Declares the MVP contract for the driver location screen. View takes schedule lists, location
 * updates and geofence drawing. Presenter binds the location service, starts a background thread,
 * sends bus status time and schedule date updates, builds geofences and clocks the driver in.
 */
package com.galvalix.mvp.driverLocation;

import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.maps.model.LatLng;
import com.galvalix.common.mvp.IPresenter;
import com.galvalix.common.mvp.IView;
import com.galvalix.entry.BusStatusDetailBean;

import java.util.List;

public interface DriverLocationContract {
    interface View extends IView {
        void updateBusScheduleDate(List<BusStatusDetailBean.ResultListBean> beanList);


        void updateBusStatusWithNoticeDialog(List<BusStatusDetailBean.ResultListBean> beans);

        void refresh(List<BusStatusDetailBean.ResultListBean> beanList);

        void updateLocation(Location location);

        void initCurLocation(Location location);

        void writeActualLocation(Location locatio);

        List<Geofence> getGeofenceList();

        void drawGeoFence();

    }

    interface Presenter extends IPresenter {

        void bindLocationService();

        void initBackThread();

        void getLastKnownLocation();

        /**
         * Note that this method takes stopId before isDepart, while updateBusScheduleDate takes
         * isDepart before stopId. Since both are an int and a boolean in different places, check
         * the order when calling.
         */
        void UpdateBusStatusTimeRequest(String time, int scheduleId, int stopId, boolean isDepart);
        void updateBusScheduleDate(String date, int scheduleId, boolean isDepart,int stopId);
        void checkErrorRequest();

        void startGeoFence();

        /**
         * Builds a single Geofence around latLng with the given radius, for use alongside
         * startGeoFence.
         */
        Geofence createGeofence(LatLng latLng, int radius);


        void driverClockIn(String lat, int scheduleID, int radius);



    }




}
