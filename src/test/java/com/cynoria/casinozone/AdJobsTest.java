/*
 * Robolectric tests of ad behaviour across the screens: how often the interstitial appears and
 * what starts after it, the main menu's external links, the native ad in each screen's container,
 * and the Facebook fallback. Each test first commits ad ids into the settings preferences, then
 * calls Host.start and builds real activities. Host.idle runs pending work between the steps.
 */
package com.cynoria.casinozone;

import static com.cynoria.casinozone.ScreenJobsTest.byText;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import ads.AdActivityBase;
import com.cynoria.casinozone.calculator.*;

import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * This is the same preferences file RemoteConfig reads, so values committed here become the
     * ids the screens load.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("new_rbx", 0);

    /**
     * Returns a main screen that has been created, started and resumed.
     */
    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The custom links as SplashConfigCallback stores them from "custom_link" (pair B has no second link). */
    private static void links() {
        // These fields are static, so they stay set for the rest of the process unless a test
        // overwrites them.
        AdActivityBase.urlA = "a.com";
        AdActivityBase.fallbackUrlA = "https://a.org";
        AdActivityBase.urlB = "b.com";
        AdActivityBase.urlC = "c.com";
        AdActivityBase.fallbackUrlC = "c.org";
    }

    /** What the screen started, oldest first: screens by class, custom tabs (pinned to Chrome) by address. */
    private static void assertStarted(Activity activity, String... expected) {
        LinkedList<String> started = new LinkedList<>();
        // The shadow hands intents back newest first, and addFirst puts them back into start
        // order. The loop drains them all, so the next call sees only later starts.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Every start must be either an explicit screen or an intent pinned to Chrome's
            // package.
            assertTrue(intent.getComponent() != null || "com.android.chrome".equals(intent.getPackage()));
            started.addFirst(intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString());
        }
        // With no expected values, this asserts that nothing was started.
        assertEquals(Arrays.asList(expected), started);
    }

    @Test
    public void interstitialComesEveryThirdActionAndTheActionFollowsIt() {
        // commit writes synchronously, so the id is stored before the app starts reading.
        prefs.edit().putString("g_intertitial", "inter").commit();
        Host.start(true);
        links();
        MainActivity main = main();
        // Preloads an interstitial, then idles once before the clicks begin.
        AdActivityBase.adManager.loadAdMobInterstitial(main);
        Host.idle(1);
        String prices = PricesActivity.class.getName();
        String[][] afterAd = {{prices, "https://a.org", "http://a.com"}, {prices, "http://b.com"}};
        // Over six clicks, clicks 1, 2, 4 and 5 start the prices screen at once. Clicks 3 and 6
        // show the ad and start nothing until the next idle.
        for (int action = 1; action <= 6; action++) {
            main.findViewById(R.id.menu_prices).performClick();
            if (action % 3 != 0) {
                assertStarted(main, prices);
                continue;
            }
            assertTrue(AdActivityBase.adDisplayed);
            assertStarted(main);
            Host.idle(1);
            assertStarted(main, afterAd[action / 3 - 1]);
        }
    }

    @Test
    public void mainLinksOpenQuizPolicyRateAndShare() {
        prefs.edit().putString("isStatic", "quiz.example.com").commit();
        Host.start(false);
        MainActivity main = main();
        main.findViewById(R.id.quiz_link_right).performClick();
        assertStarted(main, "http://quiz.example.com");
        View screen = main.getWindow().getDecorView();
        byText(screen, "Privacy Policy").performClick();
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(main.getString(R.string.policy_url), policy.getDataString());
        // The policy intent must carry the browsable category.
        assertTrue(policy.hasCategory(Intent.CATEGORY_BROWSABLE));
        byText(screen, "Rate App").performClick();
        assertEquals("market://details?id=com.cynoria.casinozone", shadowOf(main).getNextStartedActivity().getDataString());
        byText(screen, "Share App").performClick();
        // Sharing goes through a chooser, so the send intent is found in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.cynoria.casinozone"));
    }

    private static String headline(Activity screen, int container) {
        View ad = screen.findViewById(container).findViewById(R.id.ad_view);
        // Returns null when the container holds no ad view, and the assertion message then names
        // the screen that lacks one.
        return ad == null ? null : ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString();
    }

    @Test
    public void everyScreenShowsAnAdMobNativeAdInItsContainer() {
        prefs.edit().putString("g_native", "native").putString("g_native_small", "small").commit();
        Host.start(true);
        Class<?>[] screens = {MainActivity.class, PreScreen2Activity.class, BC_CalcActivity.class, RobuxCalcActivity.class,
                Days_CalcMenuActivity.class, HowToUseActivity.class, GameLuckyWheelActivity.class, GameSlotActivity.class,
                QuizView2Activity.class};
        // containers pairs with screens by index. The three calculator screens use widget_msg and
        // the quiz screen uses home_toolbar.
        int[] containers = {R.id.native_container, R.id.intro_native_container, R.id.widget_msg, R.id.widget_msg,
                R.id.widget_msg, R.id.native_container, R.id.native_container, R.id.native_container, R.id.home_toolbar};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            Host.idle(1);
            assertEquals(screens[i].getSimpleName(), "Sample headline", headline(screen, containers[i]));
        }
        MainActivity main = main();
        Host.idle(1);
        // Pressing back on main opens a dialog whose small native container must hold an ad view.
        main.onBackPressed();
        Host.idle(1);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.container_small_native).findViewById(R.id.ad_view));
        // A fresh load through the manager must also reach a newly built main screen.
        AdActivityBase.adManager.loadNativeAd(main);
        Host.idle(1);
        assertEquals("Sample headline", headline(main(), R.id.native_container));
    }

    @Test
    public void facebookAdsStandInForMissingAdMobIdsAndEmptyIdsHideTheContainer() {
        // Only Facebook ids are stored, so the AdMob ids read as empty and both screens must show
        // the Facebook ad.
        prefs.edit().putString("fb_native", "fb").putString("fb_native_banner", "fb-banner").commit();
        Host.start(true);
        Activity[] screens = {main(), Robolectric.buildActivity(GameLuckyWheelActivity.class).setup().get()};
        Host.idle(1);
        for (Activity screen : screens) {
            View container = screen.findViewById(R.id.native_container);
            assertEquals(View.VISIBLE, container.getVisibility());
            assertEquals("Sample advertiser", ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());
        }
        // With every id cleared, the container is hidden on both screens.
        prefs.edit().clear().commit();
        screens = new Activity[] {main(), Robolectric.buildActivity(GameLuckyWheelActivity.class).setup().get()};
        Host.idle(1);
        for (Activity screen : screens) {
            assertEquals(View.GONE, screen.findViewById(R.id.native_container).getVisibility());
        }
    }
}
