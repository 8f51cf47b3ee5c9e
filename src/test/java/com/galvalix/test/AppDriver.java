package com.galvalix.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galvalix.common.entry.HotelForm;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.main.R;
import com.galvalix.main.RegisterActivity;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.mvp.schedulesList.BusSchedulesActivity;
import com.galvalix.vendor.ChinatownLogInActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Method;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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

    /** Whether today's fares carry the schedules' weekend extra, as the server adds it from Friday to Sunday. */
    public static boolean weekendToday() {
        DayOfWeek today = LocalDate.now().getDayOfWeek();
        return today == DayOfWeek.FRIDAY || today == DayOfWeek.SATURDAY || today == DayOfWeek.SUNDAY;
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
        // runs what the app left queued, such as ButterKnife letting clicks through again after the last one
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app from its launcher, as a user does, and returns the screen the splash opens. */
    public static Intent startApp() {
        Activity splash = launch(launcherIntent());
        Intent next = nextStarted(splash);
        if (next == null) {
            throw new IllegalStateException("the splash opened no screen");
        }
        return next;
    }

    /** The password of the users that newUser signs up. */
    public static final String PASSWORD = "secret123";

    /** Fills the sign-up screen for a user of that e-mail with PASSWORD and submits it. */
    public static void signUp(Activity register, String email) {
        ((EditText) register.findViewById(R.id.activity_register_email_value)).setText(email);
        ((EditText) register.findViewById(R.id.activity_register_password_value)).setText(PASSWORD);
        ((EditText) register.findViewById(R.id.activity_register_repassword_value)).setText(PASSWORD);
        ((EditText) register.findViewById(R.id.activity_register_phone_value)).setText("2125550199");
        ((EditText) register.findViewById(R.id.activity_register_et_first_name)).setText("Nora");
        ((EditText) register.findViewById(R.id.activity_register_et_last_name)).setText("Quinn");
        register.findViewById(R.id.activity_register_sign_up_btn).performClick();
    }

    /**
     * Signs up a new user on the sign-up screen, which leaves the app logged in as him, for a test that changes
     * what the server keeps of a user; returns his e-mail.
     */
    public static String newUser() {
        String email = "user" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Activity register = launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        signUp(register, email);
        if (!await(register::isFinishing)) {
            throw new IllegalStateException("sign-up failed: " + screenText(register));
        }
        return email;
    }

    /** Logs in on the login screen; true when the app is then logged in. */
    public static boolean logInOnLoginScreen(String name, String password) {
        Activity login = launch(new Intent(RuntimeEnvironment.getApplication(), ChinatownLogInActivity.class));
        ((EditText) login.findViewById(R.id.edtUserId)).setText(name);
        ((EditText) login.findViewById(R.id.edtPassWord)).setText(password);
        login.findViewById(R.id.activity_login_login_btn).performClick();
        return await(login::isFinishing) && GalvaLixLoginInfo.getInstance().isLoggedIn();
    }

    /** The main screen as the splash opens it, on its More tab. */
    public static MainFragmentActivity moreTab() {
        MainFragmentActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainFragmentActivity.class));
        ViewGroup tabs = main.findViewById(R.id.ll_main_tabs);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The first row of a screen's list (R.id.listView), as the list lays it out. */
    public static View firstRow(Activity screen) {
        ListView list = screen.findViewById(R.id.listView);
        shadowOf(list).populateItems();
        return list.getChildAt(0);
    }

    /** The URL the first web view of the screen loaded last, or null. */
    public static String loadedUrl(Activity activity) {
        WebView webView = find(activity.getWindow().getDecorView(), WebView.class);
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What the server answers for a URL that a web view loads, asked with the web views' cookies as the page would be. */
    public static String page(String url) throws IOException {
        return fetch(url, new Request.Builder().url(url));
    }

    /**
     * Sends the form of the screen's page with those fields ("name=value&...", encoded) as the page posts it, and makes
     * the calls into the app that the answer's script makes; returns the answer.
     */
    public static String submitPage(Activity screen, String form) throws Exception {
        String url = loadedUrl(screen);
        String answer = fetch(url, new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form)));
        for (String[] call : bridgeCalls(answer)) {
            callFromPage(screen, call[0], call[1]);
        }
        return answer;
    }

    /** The calls into the app ("object.method" and data) that a page's scripts and buttons make through DSBridge. */
    public static List<String[]> bridgeCalls(String html) {
        Matcher call = Pattern.compile("_dsbridge\\.call\\('([^']*)',JSON\\.stringify\\(\\{data:'([^']*)'").matcher(html);
        List<String[]> calls = new ArrayList<>();
        while (call.find()) {
            calls.add(new String[]{call.group(1), call.group(2).replace("&amp;", "&")});
        }
        return calls;
    }

    private static String fetch(String url, Request.Builder request) throws IOException {
        String cookie = CookieManager.getInstance().getCookie(url);
        if (cookie != null) {
            request.header("Cookie", cookie);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * Starts the app, logs in on the login screen its splash opens with a user of the server's data, and returns the
     * main screen the splash opens then.
     */
    public static Activity logIn(String name, String password) {
        return logInFrom(launch(launcherIntent()), name, password);
    }

    /**
     * Logs in on the login screen that the splash opens and returns the screen the splash opens then (the last it
     * starts: the main screen, or what it starts over it).
     */
    public static Activity logInFrom(Activity splash, String name, String password) {
        Activity login = launch(nextStarted(splash));
        ((EditText) login.findViewById(R.id.edtUserId)).setText(name);
        ((EditText) login.findViewById(R.id.edtPassWord)).setText(password);
        login.findViewById(R.id.activity_login_login_btn).performClick();
        Intent main = nextStarted(splash);
        if (main == null || !name.equals(GalvaLixLoginInfo.getInstance().getUserName())) {
            throw new IllegalStateException("no login for " + name);
        }
        return launch(main);
    }

    /** Clicks the shown text view of the screen with that text, such as a tab. */
    public static void clickText(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        collectText(activity.getWindow().getDecorView(), text, found);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectText(View view, String text, List<TextView> found) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectText(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** Starts the app from its launcher and skips the login screen: the main screen of a guest. */
    public static MainFragmentActivity mainScreenAsGuest() {
        Activity splash = launch(launcherIntent());
        Activity login = launch(nextStarted(splash));
        login.findViewById(R.id.view_right).performClick();
        return launch(nextStarted(splash));
    }

    /** Starts the screen the given one opened last, checking that it is the expected one. */
    public static <T extends Activity> T launchNext(Activity from, Class<T> expected) {
        Intent next = nextStarted(from);
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened " + next + ", not " + expected.getSimpleName());
        }
        return launch(next);
    }

    /**
     * Opens the native schedule list as a search form does: BookInfo and HotelForm fresh (as the home tab leaves
     * them), then the cities, dates and one adult; the list of the way out, or of the way back when wayOut is false.
     */
    public static BusSchedulesActivity openSchedules(String from, String to, String date, String returnDate, boolean wayOut) {
        HotelForm.destroy();
        BookInfo.destroy();
        BookInfo bookInfo = BookInfo.getInstance();
        bookInfo.setDeparture(from);
        bookInfo.setArrival(to);
        bookInfo.setDepartureDate(date);
        bookInfo.setReturnDate(returnDate);
        bookInfo.setRoundTrip(returnDate != null);
        bookInfo.setDepartSchedule(wayOut);
        bookInfo.setPageUrl("");
        bookInfo.setGoAdultsNumber("1");
        bookInfo.setGoChildrenNumber("0");
        return launch(new Intent(RuntimeEnvironment.getApplication(), BusSchedulesActivity.class));
    }

    /** Calls "object.method" of the app with data from the screen's web page, as its script does through DSBridge. */
    public static void callFromPage(Activity screen, String method, String data) throws Exception {
        Object bridge = shadowOf(find(screen.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, new JSONObject().put("data", data).put("_dscbstub", "done").toString());
    }
}
