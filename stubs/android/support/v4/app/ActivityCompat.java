package android.support.v4.app;

/**
 * Stand-in for the old support library's ActivityCompat, which ARouter 1.5.2 calls to start the
 * activity of a route (startActivity, startActivityForResult): the androidx ActivityCompat under
 * the old name, whose static methods those calls reach.
 */
public class ActivityCompat extends androidx.core.app.ActivityCompat {

    protected ActivityCompat() {
    }
}
