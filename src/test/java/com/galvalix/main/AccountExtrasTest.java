/*
 * Opens More rows and web-view fragments that the brand's own screens don't reach, and checks the
 * pages the replacement server renders for each logged-in role. The server's base URL is captured
 * once for the class and compared with the URL each web view loads. pageOfRow ties together the
 * click, the launch and the fetched page. Each test logs in again through moreTabAs, and tearDown
 * closes every activity between tests.
 */
package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvalix.common.fragment.ShopCartFragment;
import com.galvalix.fragment.LiveHelpFra;
import com.galvalix.fragment.ScheduleDriverWebViewFragment;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;

import server.ReplacementServer;

/**
 * The More rows kept for other brands or roles (live help, explore, points, wallet, deals, the first-purchase
 * promotion) opened from the More tab, and the web-view tabs no screen of this brand hosts (cart, the driver's
 * schedules), each with the page the server makes for the logged-in user.
 */
@RunWith(AppTestRunner.class)
public class AccountExtrasTest {

    /**
     * Base URL of the replacement server, set once in startServer and shared by all tests. The
     * paths the tests expect are appended to it.
     */
    private static String server;

    @BeforeClass
    public static void startServer() {
        // Runs before any test, so the web views and the direct fetches reach the same server.
        server = ReplacementServer.start();
    }

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    private Activity moreTabAs(String name, String password) {
        // Logs in the given account, then switches to More by clicking the tab's label text.
        Activity main = AppDriver.logIn(name, password);
        AppDriver.clickText(main, main.getString(R.string.tab_more));
        return main;
    }

    /** The page the row opens: the web view screen it starts, the URL that loads, what the server answers. */
    private String pageOfRow(Activity main, int row, String path) throws Exception {
        // The row starts a web view screen, which is launched so it loads its page.
        main.findViewById(row).performClick();
        String url = AppDriver.loadedUrl(AppDriver.launch(AppDriver.nextStarted(main)));
        // Fails unless the loaded URL is exactly the base plus the given path.
        assertEquals(server + path, url);
        // Returns the server's HTML for that URL, so the caller can check its content.
        return AppDriver.page(url);
    }

    @Test
    public void liveHelpOpensItsPageInTheFillPage() {
        Activity main = moreTabAs("agent", "agent123");
        main.findViewById(R.id.more_live_help).performClick();
        FragmentActivity page = AppDriver.launch(AppDriver.nextStarted(main));
        // The live help screen hosts its fragment in fl_content. The assert message prints the
        // fragment that was actually found if it is another one.
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(String.valueOf(shown), shown instanceof LiveHelpFra);
        assertTrue(AppDriver.screenText(page).contains(page.getString(R.string.live_help)));
        // The help page loads only about:blank here, so the check rests on the string resource
        // shown on screen.
        assertEquals("about:blank", AppDriver.loadedUrl(page));
    }

    @Test
    public void pointsWalletDealsAndExploreShowTheServersPages() throws Exception {
        Activity main = moreTabAs("customer", "customer123");
        // The points entry is for an order placed two days ago, so the expected line is built from
        // today's date.
        assertTrue(pageOfRow(main, R.id.more_my_points, "/render/member/account/points").contains("Order CT100001 of "
                + LocalDate.now().minusDays(2) + ": 525 points"));
        assertTrue(pageOfRow(main, R.id.more_my_wallet, "/render/member/account/wallet").contains("Balance: $12.50"));
        assertTrue(pageOfRow(main, R.id.more_my_deals, "/render/member/account/deals").contains("code WEEKDAY5"));
        // Explore loads the server's root page, hence the empty path.
        assertTrue(pageOfRow(main, R.id.more_explore, "").contains("New York - Boston: $25.00"));
    }

    @Test
    public void theFirstPurchasePromotionIsOfferedUntilTheFirstOrder() {
        Activity main = moreTabAs("agent", "agent123");
        main.findViewById(R.id.more_first_purchase_discount).performClick();
        // The promotion row starts a message screen, and its title travels in the title extra.
        Intent message = AppDriver.nextStarted(main);
        assertEquals("10% off your first app booking", message.getStringExtra("title"));
        // Launched, the message screen shows the offer's terms.
        assertTrue(AppDriver.screenText(AppDriver.launch(message)).contains("One use per account."));
    }

    @Test
    public void theCartAndTheDriversScheduleTabsLoadTheirPages() throws Exception {
        // GotoCharterExploreActivity only serves as a fragment activity to host the two fragments,
        // started from the driver's main screen.
        FragmentActivity host = AppDriver.launch(new Intent(moreTabAs("driver", "driver123"), GotoCharterExploreActivity.class));
        // commitNow attaches the fragment at once, so its web view has a URL when loadedUrl is
        // read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ScheduleDriverWebViewFragment.newInstance()).commitNow();
        String schedules = AppDriver.page(AppDriver.loadedUrl(host));
        assertTrue(schedules, schedules.contains("08:00 New York - Philadelphia - Washington"));

        // replace swaps the schedule fragment for the cart in the same container, and loadedUrl
        // then reports the cart's page.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, ShopCartFragment.newInstance()).commitNow();
        assertEquals(server + "/cart/view", AppDriver.loadedUrl(host));
        String cart = AppDriver.page(server + "/cart/view");
        // The cart page offers no login, which shows the driver's session reached the cart page.
        assertTrue(cart, cart.contains("<h1>Shopping Cart</h1>") && !cart.contains("Log in"));
    }
}
