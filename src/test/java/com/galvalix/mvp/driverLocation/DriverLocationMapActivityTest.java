/*
 * Drives a driver's trip. It logs in as the driver, picks a row of the My Schedule dialog and
 * binds a ForegroundLocationService built by Robolectric to the trip screen. It then feeds GPS
 * fixes through the LocationManager shadow, ten seconds apart. The stop reports the app sends are
 * checked by polling the server's bus-status-detail endpoint with OkHttp and Gson, and the
 * clock-in flag is read from the presenter by reflection. Further checks cover the services
 * started and stopped, geofence transitions logged on the screen and arrival at a route's last
 * stop. The last check is a report queued in preferences while the server is unreachable and sent
 * later from the main screen.
 */
package com.galvalix.mvp.driverLocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.entry.LocationData;
import com.galvalix.common.service.ForegroundLocationService;
import com.galvalix.entry.BusStatusDetailBean;
import com.galvalix.main.R;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.service.GeoFenceTransitionsIntentService;
import com.galvalix.service.OnClearFromRecentService;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;
import com.galvalix.tools.GalvalixPrefUtils;
import com.galvalix.webservice.UpdateBusStatusTime;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.ReplacementServer;

/**
 * The driver's live trip, started from the My Schedule tab: the screen follows the bus on the location stand-ins,
 * clocks the driver in, reports leaving and reaching stops (update-bus-status-time) and sends the bus's location
 * over the bus-status WebSocket, so that bus-status-detail then reports all of it.
 */
@RunWith(AppTestRunner.class)
public class DriverLocationMapActivityTest {

    // stops 101 (Chinatown) and 102 (Midtown) of route 11, and stop 121 of route 13 at the same place as 101
    private static final double CHINATOWN = 40.7138;
    private static final double MIDTOWN = 40.7506;
    private static final double LONGITUDE = -73.9939;
    // stop 122 (South Station), the last stop of route 13
    private static final double SOUTH_STATION = 42.3522;
    private static final double SOUTH_STATION_LONGITUDE = -71.0552;
    /**
     * Degrees of latitude per metre, from about 111 km per degree, so 800 * METRES moves about 800
     * m. It is only added to latitudes, where the ratio hardly varies.
     */
    private static final double METRES = 1 / 111000.0;

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    /**
     * Opens the trip of the choose dialog's row on a device that lets the app use the location, with the host's part
     * done: the location service the screen binds, and the network it reports as connected.
     */
    private DriverLocationMapActivity startTrip(int row) {
        // Fine, coarse and background location are all granted before the trip opens, so the
        // screen and its service may use the location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        MainFragmentActivity main = (MainFragmentActivity) AppDriver.logIn("driver", "driver123");
        AppDriver.clickText(main, "My Schedule");
        assertTrue(AppDriver.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_schedule_driver_info) != null));
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_schedule_driver_info);
        // The driver has two schedules; in these tests, row 0 leads to schedule 501 and row 1 to
        // schedule 521.
        assertTrue(AppDriver.await(() -> rows.getChildCount() == 2));
        rows.getChildAt(row).performClick();
        // The click only asks to start the trip screen; the intent is held so the service can be
        // bound before the screen is launched.
        Intent trip = AppDriver.nextStarted(main);

        ForegroundLocationService service = Robolectric.setupService(ForegroundLocationService.class);
        // Binding to this component now returns the service's binder, so the screen gets a working
        // service without the system starting one.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ForegroundLocationService.class),
                service.onBind(null));
        // The first fix, 800 m south of Chinatown, is set before the launch, so the screen starts
        // with a position short of the first stop.
        fix(CHINATOWN - 800 * METRES);
        DriverLocationMapActivity map = AppDriver.launch(trip);
        // The sticky connectivity broadcast reports the network as connected; the trip is returned
        // only once geofences have been built.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(AppDriver.await(() -> map.getGeofenceList().size() > 0));
        return map;
    }

    /** Ten seconds on (the location service's interval), the device's position is at this latitude on the stops' meridian. */
    private void fix(double latitude) {
        fix(latitude, LONGITUDE);
    }

    private void fix(double latitude, double longitude) {
        // Idling 10 s lets the service's timed work run before each fix; the idle() after the fix
        // runs the work the new location posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        // The fix's wall-clock and elapsed-realtime times are set to now, so it is as recent as
        // both clocks.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BusStatusDetailBean busStatusDetail(int scheduleId) throws IOException {
        // The request asks for today's status of the schedule; LocalDate.now() prints in ISO form,
        // year-month-day.
        String body = "{\"scheduleId\":" + scheduleId + ",\"departureDate\":\"" + LocalDate.now() + "\"}";
        Request request = new Request.Builder()
                .url(System.getProperty(ReplacementServer.SERVER_PROPERTY) + "/app/rest/guest/api-stop-schedule/bus-status-detail")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        // The response body is read in full and parsed; a failed connection surfaces as
        // IOException, which the polling callers treat as not ready yet.
        return new Gson().fromJson(new OkHttpClient().newCall(request).execute().body().string(), BusStatusDetailBean.class);
    }

    private static boolean clockedIn(DriverLocationMapActivity map) throws ReflectiveOperationException {
        // mPresenter is declared on CompanyBaseActivity, so the field is looked up on that class;
        // both fields are opened with setAccessible before they are read.
        Field presenter = CompanyBaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        Field clockIn = DriverLocationPresenter.class.getDeclaredField("clockIn");
        clockIn.setAccessible(true);
        return clockIn.getBoolean(presenter.get(map));
    }

    private static List<String> services(List<Intent> intents) {
        List<String> names = new ArrayList<>();
        for (Intent intent : intents) {
            // Each intent is reduced to its component's class name, so the lists can be searched
            // with contains.
            names.add(intent.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void theTripReportsItsStopsAndLocationAndTheDriverClocksIn() throws Exception {
        DriverLocationMapActivity map = startTrip(0);
        // Starting the trip starts OnClearFromRecentService among its services.
        assertTrue(services(shadowOf(app).getAllStartedServices()).contains(OnClearFromRecentService.class.getName()));
        assertEquals("Chinatown", ((TextView) map.findViewById(R.id.tv_bus_stop_name)).getText().toString());

        // Fixes 100 m and then 800 m north of Chinatown carry the bus away from the first stop,
        // after which the next stop shown is Midtown.
        fix(CHINATOWN + 100 * METRES);
        fix(CHINATOWN + 800 * METRES);
        assertTrue(AppDriver.await(() -> "Midtown".contentEquals(((TextView) map.findViewById(R.id.tv_bus_stop_name)).getText())));
        // Eight fixes, 100 to 107 m short of Midtown and ten seconds apart, keep the bus near that
        // stop; the last one, at 107 m, is the location the server must end up holding.
        for (int i = 0; i < 8; i++) {
            fix(MIDTOWN - (100 + i) * METRES);
        }
        assertTrue(AppDriver.await(() -> {
            try {
                // Polled until the server has a current location and the second stop's arrival is
                // marked passed; IO failures count as not yet.
                BusStatusDetailBean detail = busStatusDetail(501);
                return detail.getCurrentLocation() != null && detail.getResultList().get(1).getArrivalStopStatus().getIsPassed() == 1;
            } catch (IOException e) {
                return false;
            }
        }));
        BusStatusDetailBean detail = busStatusDetail(501);
        // The first stop's departure must have been reported as well.
        assertEquals(1, detail.getResultList().get(0).getDepartureStopStatus().getIsPassed());
        // The latitude is compared within 1e-6 degrees, about 0.1 m.
        assertEquals(MIDTOWN - 107 * METRES, detail.getCurrentLocation().getLatitude(), 1e-6);
        assertTrue(clockedIn(map));

        // the geofencing stand-in reported the stops' fences crossed to the app's service, which hands them to the screen
        ViewGroup log = map.findViewById(R.id.ll_log);
        int logged = log.getChildCount();
        int fences = 0;
        // Each GeoFenceTransitionsIntentService start is replayed through Robolectric with its own
        // start id, counting from 1. The screen's log must then gain at least one entry.
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            if (started.getComponent().getClassName().equals(GeoFenceTransitionsIntentService.class.getName())) {
                Robolectric.buildIntentService(GeoFenceTransitionsIntentService.class, started).create().startCommand(0, ++fences);
            }
        }
        assertTrue(fences > 0 && AppDriver.await(() -> log.getChildCount() > logged));

        map.finish();
        AppDriver.closeAll();
        Intent stopped;
        List<Intent> stoppedServices = new ArrayList<>();
        // After the screen finishes and everything is closed, the stopped services are drained one
        // at a time; OnClearFromRecentService must be among them.
        while ((stopped = shadowOf(app).getNextStoppedService()) != null) {
            stoppedServices.add(stopped);
        }
        assertTrue(services(stoppedServices).contains(OnClearFromRecentService.class.getName()));
    }

    @Test
    public void theBusReachingTheLastStopOfItsTripReportsItsArrivalThere() throws Exception {
        // LocationData is shared and keeps the last location across tests, so it is saved here and
        // restored in finally.
        Location before = LocationData.getInstance().getLocation();
        try {
            startTrip(1);
            // Two fixes approach South Station at its own longitude, first 800 m and then 100 m
            // south of it. The arrival entry of the second stop of schedule 521 must then be
            // marked passed.
            fix(SOUTH_STATION - 800 * METRES, SOUTH_STATION_LONGITUDE);
            fix(SOUTH_STATION - 100 * METRES, SOUTH_STATION_LONGITUDE);
            assertTrue(AppDriver.await(() -> {
                try {
                    return busStatusDetail(521).getResultList().get(1).getArrivalStopStatus().getIsPassed() == 1;
                } catch (IOException e) {
                    return false;
                }
            }));
        } finally {
            // the app keeps the last location for the next trip; the other tests' trips start in New York
            LocationData.getInstance().setLocation(before);
        }
    }

    @Test
    public void aStopLeftWhileTheServerIsOutOfReachIsQueuedAndTheMainScreenSendsItLater() throws Exception {
        startTrip(0);
        String server = System.getProperty(ReplacementServer.SERVER_PROPERTY);
        // The server property is pointed at a port with nothing answering, so the stop report
        // fails. It is restored in finally even if the await fails.
        System.setProperty(ReplacementServer.SERVER_PROPERTY, "http://127.0.0.1:9");
        try {
            fix(CHINATOWN + 100 * METRES);
            fix(CHINATOWN + 800 * METRES);
            // The failed report is kept as one entry of the BusStatusTime list in the app's
            // preferences.
            assertTrue(AppDriver.await(() -> GalvalixPrefUtils.getDataList(app, "BusStatusTime").size() == 1));
        } finally {
            System.setProperty(ReplacementServer.SERVER_PROPERTY, server);
        }
        UpdateBusStatusTime queued = GalvalixPrefUtils.getDataList(app, "BusStatusTime").get(0);
        // The queued entry belongs to schedule 501 and is marked as not sent.
        assertTrue(queued.getScheduleId() == 501 && !queued.isSuccess());
        AppDriver.closeAll();

        // Launching the main screen on its own sends the queued report; the test waits until the
        // entry is marked successful.
        AppDriver.launch(new Intent(app, MainFragmentActivity.class));
        assertTrue(AppDriver.await(() -> GalvalixPrefUtils.getDataList(app, "BusStatusTime").get(0).isSuccess()));
        // the server keeps the time the bus left or reached the stop, not the time it was sent
        for (BusStatusDetailBean.ResultListBean stop : busStatusDetail(501).getResultList()) {
            if (stop.getScheduleStopId() == queued.getStopId()) {
                // The entry's kind picks the arrival or the departure status of its stop, and that
                // status must be passed.
                BusStatusDetailBean.ResultListBean.DepartureStopStatusBean status =
                        queued.isArrival() ? stop.getArrivalStopStatus() : stop.getDepartureStopStatus();
                assertEquals(1, status.getIsPassed());
                // The stored time has a space between date and time; replacing it with T makes it
                // parse as ISO, and it is then shown as hh:mm a, so 13:05 becomes 01:05 PM.
                assertEquals(LocalDateTime.parse(queued.getDateTime().replace(' ', 'T'))
                        .format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)), status.getTime());
            }
        }
    }
}
