package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvalix.common.activity.HotelWebViewActivity;
import com.galvalix.common.activity.hotel.BaseHotelDetailActivity;
import com.galvalix.common.activity.hotel.BaseHotelPickRoomActivity;
import com.galvalix.common.entry.HotelSearchData;
import com.galvalix.common.entry.hotelModel.Hotel;
import com.galvalix.common.entry.hotelModel.RoomType;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import server.ReplacementServer;

/**
 * Hotel search: the form (as the hotel results' edit header opens it) with the server's destinations, a picked
 * destination and a second room, the hotel site's page it opens, and the native result screen over the SOAP service
 * down to booking a room.
 */
@RunWith(AppTestRunner.class)
public class HotelSearchTest {

    private static final String CHECK_IN = LocalDate.now().plusDays(5).toString();
    private static final String CHECK_OUT = LocalDate.now().plusDays(7).toString();

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    /** Searches Boston from the form for two rooms (two adults, one adult) and returns what Search starts. */
    private Intent searchBostonForTwoRooms() {
        Intent edit = new Intent(context, FillPageActivity.class).putExtra("cityName", "New York, NY")
                .putExtra("check_in", CHECK_IN).putExtra("check_out", CHECK_OUT).putExtra("isWebView", true)
                .putExtra("title", context.getString(R.string.find_hotels));
        FillPageActivity form = AppDriver.launch(edit);
        assertTrue(AppDriver.await(() -> "3004".equals(HotelSearchData.getId("Boston, MA", false))));

        form.findViewById(R.id.rl_dest).performClick();
        Intent picker = AppDriver.nextStarted(form);
        shadowOf(form).receiveResult(picker, 2576, new Intent().putExtra("selectedString", "Boston, MA"));

        form.findViewById(R.id.rl_goPickRoom).performClick();
        Intent pick = AppDriver.nextStarted(form);
        BaseHotelPickRoomActivity rooms = AppDriver.launch(pick);
        rooms.findViewById(R.id.fragment_hotel_room_AS).findViewById(R.id.tvAdd).performClick();
        rooms.findViewById(R.id.view_right).performClick();
        shadowOf(form).receiveResult(pick, shadowOf(rooms).getResultCode(), shadowOf(rooms).getResultIntent());
        assertTrue(AppDriver.screenText(form), AppDriver.screenText(form).contains("Boston, MA\n"));

        form.findViewById(R.id.sp_btn_search).performClick();
        return AppDriver.nextStarted(form);
    }

    @Test
    public void searchOpensTheHotelSitesPageOfTheDestinationForTheStayAndRooms() throws Exception {
        Intent next = searchBostonForTwoRooms();
        assertEquals(HotelWebViewActivity.class.getName(), next.getComponent().getClassName());

        String url = AppDriver.loadedUrl(AppDriver.launch(next));
        assertTrue(url, url.startsWith(System.getProperty(ReplacementServer.SERVER_PROPERTY) + "/hotels/search?"));
        assertTrue(url, url.contains("destination=Boston%2C+MA") && url.contains("checkInDate=" + CHECK_IN)
                && url.contains("Torder_rooms=2") && url.contains("rooms[1].adultNumber=1"));
        String page = AppDriver.page(url);
        assertTrue(page, page.contains("2 night(s), 2 room(s), 3 guest(s)"));
        assertTrue(page, page.contains("Harborside Hotel Boston") && page.contains("Back Bay Lodge"));
        assertFalse(page, page.contains("Midtown Park Hotel"));
    }

    @Test
    public void resultsListTheDestinationsHotelsAndARoomGoesOnToBooking() {
        searchBostonForTwoRooms();
        Activity results = AppDriver.launch(new Intent(context, WebViewHotelSearchResultActivity.class).putExtra("isWebView", true));
        ListView list = results.findViewById(R.id.listView);
        assertTrue(AppDriver.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        assertEquals("Harborside Hotel Boston", ((Hotel) list.getAdapter().getItem(0)).getProductName());
        assertEquals("Back Bay Lodge", ((Hotel) list.getAdapter().getItem(1)).getProductName());
        assertTrue(AppDriver.screenText(results).contains("Found 2 hotels"));

        list.performItemClick(null, 0, 0);
        BaseHotelDetailActivity detail = AppDriver.launch(AppDriver.nextStarted(results));
        ExpandableListView rooms = detail.findViewById(R.id.expandListView);
        rooms.expandGroup(0);
        String freeUntil = LocalDate.parse(CHECK_IN).minusDays(3).toString();
        assertTrue(AppDriver.await(() -> AppDriver.screenText(detail).contains("Free cancellation until " + freeUntil)));

        rooms.findViewById(R.id.book).performClick();
        Intent booking = AppDriver.nextStarted(detail);
        assertNotNull(booking);
        assertEquals(BookStepOneActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("74011", ((RoomType) booking.getSerializableExtra("room_type_key")).getRoomTypeId());
    }
}
