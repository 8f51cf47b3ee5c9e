package android.support.v4.view;

/**
 * Stand-in for the old support library's PagerAdapter, which material-calendarview 1.4.3's
 * CalendarPagerAdapter extends: the androidx PagerAdapter under the old name.
 */
public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
