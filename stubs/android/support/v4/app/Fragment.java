package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment, named by Glide 3.7.0's with(Fragment) overload
 * and its support request-manager fragment: the class only has to exist for javac to choose among
 * Glide's overloads and for Glide's instanceof checks. The app passes androidx types, which Glide
 * handles through its Activity and Context paths.
 */
public class Fragment extends androidx.fragment.app.Fragment {
}
