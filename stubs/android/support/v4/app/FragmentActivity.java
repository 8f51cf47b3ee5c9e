package android.support.v4.app;

/**
 * Stand-in for the old support library's FragmentActivity, named by Glide 3.7.0's
 * with(FragmentActivity) overload: the class only has to exist for javac to choose among Glide's
 * overloads and for Glide's instanceof checks. The app's activities are androidx ones, which Glide
 * handles through its Activity path.
 */
public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
