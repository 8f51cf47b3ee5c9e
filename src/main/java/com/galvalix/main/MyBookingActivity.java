/*
 * Hosts a MyBookingFra, created with newInstance(false), in the activity_my_booking_fl container
 * on first creation.
 */
package com.galvalix.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvalix.fragment.MyBookingFra;

public class MyBookingActivity extends BaseActivity {

    public static final String MY_BOOKING_UPCOMING = "myBookingUpcoming";
    public static final String MY_BOOKING_PAST = "myBookingPast";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_booking);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would create a duplicate.
        if (savedInstanceState != null) return;
        MyBookingFra fra = MyBookingFra.newInstance(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.activity_my_booking_fl, fra);
        transaction.commit();
    }
}
