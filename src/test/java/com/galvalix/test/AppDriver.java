package com.galvalix.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvalix.main.R;
import com.galvalix.mvp.main.MainFragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Does the host's part for tests and the start command: starts activities from the intents the app
 * sends, runs the main looper while replies come in, and reads what a screen shows.
 */
public final class AppDriver {
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    private AppDriver() {
    }

    public static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> activityClass = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent);
            controllers.add(controller);
            controller.setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until done says so, for at most 20 seconds. */
    public static boolean await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** The next activity that the given one starts, or null when it starts none in time. */
    public static Intent nextStarted(Activity activity) {
        return await(() -> shadowOf(activity).peekNextStartedActivity() != null)
                ? shadowOf(activity).getNextStartedActivity() : null;
    }

    /** The texts of the shown text views of the screen, one a line. */
    public static String screenText(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    public static String screenText(View root) {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (shown.length() == 0) {
                shown = ((TextView) view).getHint();
            }
            if (shown != null && shown.length() > 0) {
                text.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Destroys every activity started here, so none stays registered for the next test. */
    public static void closeAll() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        controllers.clear();
    }

    /** Logs in from the launcher as a user would (splash, login screen) and opens the main screen it reaches. */
    public static MainFragmentActivity logIn(String name, String password) {
        Activity splash = launch(launcherIntent());
        Activity login = launch(nextStarted(splash));
        ((EditText) login.findViewById(R.id.edtUserId)).setText(name);
        ((EditText) login.findViewById(R.id.edtPassWord)).setText(password);
        login.findViewById(R.id.activity_login_login_btn).performClick();
        return launch(nextStarted(splash));
    }

    /** Clicks the tab of that index in the main screen's tab row. */
    public static void openTab(MainFragmentActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.ll_main_tabs)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
