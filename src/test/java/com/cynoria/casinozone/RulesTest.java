/*
 * Checks the app's game, routing, ad and link rules by driving real screens under Robolectric.
 * Every test first calls Host.start to reset the static ad fields and set the network. It then
 * opens a screen, sets preferences or static fields, calls the method under test, and reads
 * preferences, static fields or the next started intent. The runs counter and action are per test,
 * since JUnit makes a new instance for each test. Coin totals and settings are read back from the
 * CoinMaster and new_rbx preferences.
 */
package com.cynoria.casinozone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import ads.AdActivityBase;
import ads.AdManager;
import app.listeners.ActionClickListener;
import com.facebook.ads.InterstitialAd;
import configstore.ConfigContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remoteconfig.RemoteConfigClient;
import tasks.ResultTask;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Held in an array so the lambda can change it. Each call of action adds one and returns the
     * new count.
     */
    private final int[] runs = {0};
    private final Callable<Object> action = () -> ++runs[0];

    private static SharedPreferences prefs(String name) {
        // Mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The next started screen's class, or the link it opened. */
    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // A link intent has no component, so its data string stands for it instead.
        return i == null ? null : i.getComponent() != null ? i.getComponent().getClassName() : i.getDataString();
    }

    @Test
    public void wheelPaysTheStopAngleSectorAndZeroForLoseOrNoSector() {
        Host.start(false);
        GameLuckyWheelActivity w = open(GameLuckyWheelActivity.class);
        // The end listener is built around the spin button's own click listener, so it acts on the
        // same activity.
        WheelSpinAnimationListener end =
                new WheelSpinAnimationListener((ActionClickListener) shadowOf(w.spinButton).getOnClickListener());
        // 360 - stop % 360: 20 -> "900", 180 -> "Lose", 5 -> no sector, 40 -> "10", 360 -> "10000".
        int[] stops = {700, 900, 1075, 1040, 720};
        String[] prizes = {"900", "0", "0", "10", "10000"};
        String[] totals = {"900", "900", "900", "910", "10910"};
        // Totals add up in the totalspincoin preference: 900, then 0 twice (a loss and a stop with
        // no sector), then 10 to make 910, then 10000 to make 10910.
        for (int k = 0; k < stops.length; k++) {
            w.spinCount = stops[k];
            end.onAnimationEnd(null);
            assertEquals(prizes[k], w.lastResult);
            assertEquals(totals[k], prefs("CoinMaster").getString("totalspincoin", null));
        }
        // The coin and win texts update on delayed posts, so they show only the last spin's values
        // once the clock has moved.
        Host.idle(3);
        assertEquals("10910", w.coinsText.getText().toString());
        assertEquals("10000 COIN", w.winText.getText().toString());
    }

    @Test
    public void slotPays500ForThreeOfAKind100OnceForTwoAndNothingForNone() {
        Host.start(false);
        GameSlotActivity s = open(GameSlotActivity.class);
        // Children shown before the last tick, which steps every reel back one (reel 1 at 0 sends all to 6).
        int[][] reels = {{1, 0, 4}, {0, 3, 3}, {1, 6, 5}};
        String[] shown = {"500 COIN", "100 COIN", "no win"};
        String[] totals = {"500", "600", "600"};
        for (Runnable spin : new Runnable[] {s.spinLeftTask, s.spinRightTask}) {
            // Each spin task starts from a total of "00", so three of a kind gives 500, a pair
            // adds 100 to make 600, and no match leaves 600.
            prefs("CoinMaster").edit().putString("totalslotcoin", "00").commit();
            for (int k = 0; k < 3; k++) {
                s.reelFlipper1.setDisplayedChild(reels[k][0]);
                s.reelFlipper2.setDisplayedChild(reels[k][1]);
                s.reelFlipper3.setDisplayedChild(reels[k][2]);
                // With one spin left, this run is the last tick, which scores the reels.
                s.remainingSpins = 1;
                spin.run();
                assertEquals(totals[k], CoinBaseActivity.prefStore.getSlotCoins());
                // The win text or the lose image shows after one second, and the coin text after
                // two more.
                Host.idle(1);
                assertEquals(shown[k], s.loseImage.getVisibility() == View.VISIBLE ? "no win" : s.winText.getText().toString());
                Host.idle(2);
                assertEquals(totals[k], s.coinsText.getText().toString());
                assertFalse(s.flinged);
            }
        }
    }

    @Test
    public void splashRouterOneRoutesByIsPreAndFirstTime() {
        Host.start(false);
        boolean[][] flags = {{false, false}, {true, false}, {true, true}};
        Class<?>[] expected = {MainActivity.class, PreScreen1Activity.class, MainActivity.class};
        for (int k = 0; k < 3; k++) {
            SplashActivity s = open(SplashActivity.class);
            // The preferences are set after the screen opens, because the router reads them only
            // when call runs.
            prefs("new_rbx").edit().putBoolean("isPre", flags[k][0]).putBoolean("FirstTime", flags[k][1]).commit();
            // Router kind 1: isPre false goes to MainActivity, isPre true with FirstTime false
            // goes to PreScreen1Activity, and both true goes to MainActivity.
            new SplashRouter(s, 1).call();
            assertEquals(expected[k].getName(), next(s));
            assertTrue(s.isFinishing());
        }
    }

    @Test
    public void splashRouterZeroDoesNothingWhileAnAdIsPending() {
        Host.start(false);
        SplashActivity s = open(SplashActivity.class);
        AdActivityBase.adPending = true;
        // While an ad is pending, kind 0 neither routes nor finishes.
        new SplashRouter(s, 0).call();
        assertNull(next(s));
        assertFalse(s.isFinishing());
        AdActivityBase.adPending = false;
        new SplashRouter(s, 0).call();
        assertEquals(MainActivity.class.getName(), next(s));
        // Routing sets adPending itself.
        assertTrue(AdActivityBase.adPending);
    }

    @Test
    public void facebookOnlyIdCountsTooAndShowsTheLoadedAdOnTheThirdAction() {
        // The test runs online, and idling one second lets the Facebook interstitial finish
        // loading.
        Host.start(true);
        prefs("new_rbx").edit().putString("fb_intertitial", "placement").commit();
        PricesActivity p = open(PricesActivity.class);
        AdActivityBase.adManager.loadFacebookInterstitial(p);
        Host.idle(1);
        InterstitialAd ad = AdManager.instance.facebookInterstitial;
        p.showInterstitialThen(p, action);
        p.showInterstitialThen(p, action);
        assertFalse(ad.isAdInvalidated());
        // With frequency 3, the first two actions run without showing the ad, and the third shows
        // it. All three actions run either way.
        p.showInterstitialThen(p, action);
        assertEquals(3, runs[0]);
        assertTrue(ad.isAdInvalidated());
        assertEquals(3, AdActivityBase.adCounter);
    }

    @Test
    public void withoutAnyIdEachActionRunsAndOpensTheNextLink() {
        Host.start(true);
        PricesActivity p = open(PricesActivity.class);
        AdActivityBase.urlA = "a.example";
        p.showInterstitialThen(p, action);
        assertEquals(1, runs[0]);
        assertEquals(0, AdActivityBase.adCounter);
        assertEquals("http://a.example", next(p));
    }

    @Test
    public void linkRotationOpensFallbackThenLinkSkipsEmptiesAndAddsTheScheme() {
        Host.start(false);
        PricesActivity p = open(PricesActivity.class);
        AdActivityBase.fallbackUrlA = "fa.example";
        AdActivityBase.urlA = "https://a.example";
        AdActivityBase.urlB = "";
        AdActivityBase.fallbackUrlB = "http://fb.example";
        AdActivityBase.urlC = "c.example";
        List<String> opened = new ArrayList<>();
        // Each call opens the slot at linkIndex and then moves to the next slot. Slot 1 gives
        // fallback and link, slot 2 gives only fb because urlB is empty, and slot 3 gives only c
        // because fallbackUrlC is null. The fourth call wraps back to slot 1 and leaves linkIndex
        // at 2.
        for (int k = 0; k < 4; k++) {
            AdActivityBase.openChromeLinks(p);
            int from = opened.size();
            for (String url = next(p); url != null; url = next(p)) {
                // Inserting at the batch's first slot reverses the order in which next hands back
                // one call's intents.
                opened.add(from, url);
            }
        }
        assertEquals(Arrays.asList("http://fa.example", "https://a.example", "http://fb.example", "http://c.example",
                "http://fa.example", "https://a.example"), opened);
        assertEquals(2, AdActivityBase.linkIndex);
    }

    @Test
    public void quizPageCounterWrapsFromFourToOne() throws Exception {
        Host.start(false);
        for (Class<? extends Activity> type : Arrays.asList(QuizView1Activity.class, QuizView2Activity.class, QuizView3Activity.class)) {
            Activity q = open(type);
            ViewPager pager = q.findViewById(R.id.view_pager);
            int[] limits = {2, 3, 4, 1, 2};
            for (int k = 0; k < limits.length; k++) {
                // Items 1, 2, 3, 4, 0 in that order give pageLimit 2, 3, 4, 1, 2, so item 4 wraps
                // the limit back to 1.
                pager.setCurrentItem((k + 1) % 5);
                assertEquals(limits[k], type.getField("pageLimit").getInt(q));
            }
        }
    }

    private static void tap(FragmentActivity a, int question, int option) throws Exception {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Fields are read by reflection because each quiz screen uses its own fragment class
            // that declares them.
            if (f.getClass().getField("questionIndex").getInt(f) == question) {
                ListView list = (ListView) f.getClass().getField("answerList").get(f);
                // Builds the option's row from the adapter and clicks its option view. The click's
                // effects arrive only after the looper idles.
                list.getAdapter().getView(option, null, list).findViewById(R.id.tvOption).performClick();
            }
        }
        Host.idle(1);
    }

    @Test
    public void quizPicksChooseTheHeroListHandedToTheAnswerScreen() throws Exception {
        Host.start(false);
        // These are static, so they are cleared to -1 before the screens set them.
        QuizView1Activity.selectedPage = QuizView2Activity.selectedPage = QuizView3Activity.selectedPage = -1;
        List<Class<? extends FragmentActivity>> screens = Arrays.asList(QuizView1Activity.class, QuizView2Activity.class, QuizView3Activity.class);
        // Option 0 of question 1 is "Marvel", option 1 "DC"; -1 picks neither.
        int[] picks = {0, 1, -1};
        List<?>[] heroes = {Arrays.asList("M"), Arrays.asList("D"), Arrays.asList("M", "D")};
        for (int k = 0; k < 3; k++) {
            FragmentActivity q = open(screens.get(k));
            // The hero lists are static too, so each screen gets fresh lists to choose from.
            QuizData.marvelHeroes = new ArrayList<>(Collections.singletonList("M"));
            QuizData.dcHeroes = new ArrayList<>(Collections.singletonList("D"));
            ViewPager pager = q.findViewById(R.id.view_pager);
            if (picks[k] >= 0) {
                tap(q, 0, picks[k]);
                assertEquals(1, pager.getCurrentItem());
                // Picking option n on question 0 moves the pager to page 1 and stores selectedPage
                // as n + 1.
                assertEquals(picks[k] + 1, screens.get(k).getField("selectedPage").getInt(null));
            }
            pager.setCurrentItem(4);
            Host.idle(1);
            tap(q, 4, 0);
            Intent answer = shadowOf(q).getNextStartedActivity();
            assertEquals(QuizAnswerActivity.class.getName(), answer.getComponent().getClassName());
            // A Marvel pick hands over only ["M"], a DC pick only ["D"], and no pick hands over
            // both lists.
            assertEquals(heroes[k], answer.getSerializableExtra("hero"));
            assertTrue(q.isFinishing());
        }
    }

    private static void applyConfig(SplashActivity s, String defaults, String activated) throws Exception {
        // Defaults and activated values are both stored under the new_rbx key. Passing null for
        // either leaves it absent, and an absent activated value becomes an empty JSON object.
        RemoteConfigClient client = new RemoteConfigClient(s);
        if (defaults != null) {
            client.setDefaults(Collections.singletonMap("new_rbx", defaults));
        }
        JSONObject server = activated == null ? new JSONObject() : new JSONObject().put("new_rbx", activated);
        client.parameterHandler.activatedCache.put(new ConfigContainer(server));
        // The callback is completed directly with a finished task, so the config is applied at
        // once.
        new SplashConfigCallback(s, client, System.currentTimeMillis()).onComplete(new ResultTask(null));
    }

    @Test
    public void activatedConfigWinsAndEmptyCustomLinksKeepTheCurrentUrl() throws Exception {
        Host.start(false);
        SplashActivity s = open(SplashActivity.class);
        AdActivityBase.urlB = "old-b";
        AdActivityBase.fallbackUrlA = "old-fa";
        String links = "[{\"link1\":\"a\",\"link2\":\"\"},{\"link1\":\"\",\"link2\":\"fb\"},{\"link1\":\"c\",\"link2\":\"fc\"}]";
        String server = new JSONArray().put(new JSONObject().put("g_banner", "srv").put("g_intercount", 5)
                .put("custom_link", links).put("isPre", true)).toString();
        applyConfig(s, "[{\"g_banner\":\"def\",\"g_intercount\":7}]", server);
        // The activated value overrides the default, so g_banner is "srv" and the count is 5, not
        // 7.
        assertEquals("srv", prefs("new_rbx").getString("g_banner", null));
        assertTrue(prefs("new_rbx").getBoolean("isPre", false));
        assertEquals(5, AdActivityBase.adFrequency);
        // link1 fills urlA to urlC, and link2 fills fallbackUrlA to fallbackUrlC. An empty string
        // keeps the current value, which is why old-b and old-fa remain.
        assertEquals(Arrays.asList("a", "old-b", "c", "old-fa", "fb", "fc"), Arrays.asList(AdActivityBase.urlA,
                AdActivityBase.urlB, AdActivityBase.urlC, AdActivityBase.fallbackUrlA, AdActivityBase.fallbackUrlB,
                AdActivityBase.fallbackUrlC));
    }

    @Test
    public void withoutAnyValueSettingsStayAndDefaultsApplyWithoutAPositiveCount() throws Exception {
        Host.start(false);
        SplashActivity s = open(SplashActivity.class);
        prefs("new_rbx").edit().putString("g_banner", "kept").putInt("g_intercount", 4).commit();
        // With neither defaults nor an activated value, the stored banner and intercount stay, and
        // adFrequency follows the stored 4.
        applyConfig(s, null, null);
        assertEquals("kept", prefs("new_rbx").getString("g_banner", null));
        assertEquals(4, AdActivityBase.adFrequency);
        applyConfig(s, "[{\"g_banner\":\"def\",\"g_intercount\":0,\"custom_link\":\"[]\"}]", null);
        assertEquals("def", prefs("new_rbx").getString("g_banner", null));
        // The default banner applies, but an intercount of 0 is not positive, so adFrequency keeps
        // 4.
        assertEquals(4, AdActivityBase.adFrequency);
    }
}
