/*
 * Exercises the app's helper classes one at a time under Robolectric, by building them directly
 * and checking their fields. It covers the startup initializer graph and the kinds of
 * SortComparator. It covers inflating a layout behavior from attributes and the kinds that
 * TaskCallable and ActionClickListener switch on by integer. It also covers a few smaller classes.
 * The only state tests share is the static created list and Probe's static field, and every test
 * that reads one of them resets it first.
 */
package com.cynoria.casinozone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.e_2;
import androidx.appcompat.widget.Toolbar;

import adrequest.RequestOptions;
import adservices.AdRequestTask;
import app.compat.CoordinatorLayoutParams;
import app.compat.SortComparator;
import app.compat.ViewBehavior;
import app.coroutine.ContinuationState;
import app.coroutine.MapProcessor;
import app.crash.PreHandlerCrashHandler;
import app.di.AppInitializer;
import app.di.ComponentInitializer;
import app.errors.InitializationException;
import app.listeners.ActionClickListener;
import app.listeners.DialogClickListener;
import app.listeners.TaskCallable;
import app.push.AppMetadata;
import app.theme.ThemeWrapper;
import com.google.android.gms.internal.ads.w4_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.material.datepicker.p_2;
import grouping.GroupItem;
import measurement.MeasurementClient;
import measurement.MeasurementHost;
import measurement.MeasurementOwner;
import measurement.MeasurementService;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import pager.PageItem;
import pager.PageLayoutParams;
import ranking.RankedItem;
import session.ActivitySession;
import webkit.JsReplyProxyWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Records the order in which create runs across Leaf and Root. It is static, so it outlives
     * each test, and tests that read it clear it first.
     */
    static final List<String> created = new ArrayList<>();

    /**
     * Has no dependencies, so creating it adds only "leaf" to created.
     */
    public static class Leaf implements ComponentInitializer<String> {
        public String create(Context c) {
            created.add("leaf");
            return "leaf";
        }

        public List<Class<? extends ComponentInitializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }

    /**
     * Depends on Leaf, so Leaf must be created before Root, which makes created read leaf then
     * root.
     */
    public static class Root implements ComponentInitializer<String> {
        public String create(Context c) {
            created.add("root");
            return "root";
        }

        public List<Class<? extends ComponentInitializer<?>>> dependencies() {
            return Collections.singletonList(Leaf.class);
        }
    }

    /**
     * CycleA and CycleB each name the other as a dependency, forming a two-step cycle A to B to A.
     */
    public static class CycleA implements ComponentInitializer<String> {
        public String create(Context c) {
            return "a";
        }

        public List<Class<? extends ComponentInitializer<?>>> dependencies() {
            return Collections.singletonList(CycleB.class);
        }
    }

    public static class CycleB implements ComponentInitializer<String> {
        public String create(Context c) {
            return "b";
        }

        public List<Class<? extends ComponentInitializer<?>>> dependencies() {
            return Collections.singletonList(CycleA.class);
        }
    }

    /**
     * Records the gravity the layout params hold when the behavior is attached, which shows
     * whether the attributes were read before attaching.
     */
    public static class Probe extends ViewBehavior {
        /**
         * -1 means the behavior was never attached. Each loop pass resets it so a stale value
         * cannot pass the check.
         */
        static int gravityAtAttach = -1;

        public Probe(Context c, AttributeSet a) {
            super(c, a);
        }

        @Override
        public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
            gravityAtAttach = params.getGravity();
        }
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void initializerCreatesDependenciesFirstAndOnce() {
        created.clear();
        AppInitializer init = new AppInitializer(app());
        // The second call must come from the components cache. If it did not, created would gain a
        // second "leaf" and "root".
        assertEquals("root", init.createComponent(Root.class, new HashSet<>()));
        assertEquals("root", init.createComponent(Root.class, new HashSet<>()));
        assertEquals(Arrays.asList("leaf", "root"), created);
        assertEquals("leaf", init.components.get(Leaf.class));
    }

    @Test
    public void initializerCycleFailsWithCycleDetectedInTheCauseChain() {
        try {
            // Creating A needs B, and B needs A again, so the second visit to CycleA is reported
            // as the cycle.
            new AppInitializer(app()).createComponent(CycleA.class, new HashSet<>());
            fail();
        } catch (InitializationException e) {
            Throwable t = e;
            // The IllegalStateException may be wrapped at any depth, since each level of the
            // dependency walk can wrap it in an InitializationException.
            while (!(t instanceof IllegalStateException)) {
                t = t.getCause();
            }
            assertTrue(t.getMessage().endsWith("CycleA. Cycle detected."));
        }
    }

    @Test
    public void discoverComponentsTakesOnlyStartupEntriesThatAreInitializers() {
        created.clear();
        Bundle meta = new Bundle();
        String startup = app().getString(R.string.androidx_startup);
        // Only this entry qualifies: its value equals the androidx_startup string and its key is
        // an initializer class. CycleA has the wrong value, and String is not an initializer.
        meta.putString(Root.class.getName(), startup);
        meta.putString(CycleA.class.getName(), "other");
        meta.putString(String.class.getName(), startup);
        AppInitializer init = new AppInitializer(app());
        init.discoverComponents(meta);
        assertEquals(Collections.singleton(Root.class), init.discoveredComponents);
        // Leaf is created as Root's dependency even though only Root was discovered.
        assertEquals(Arrays.asList("leaf", "root"), created);
        assertFalse(init.components.containsKey(CycleA.class));
    }

    private static List<Object> sorted(int kind, Object... items) {
        // Sorts a copy so the input array keeps its order, which lets the assertions pick elements
        // by their original index.
        List<Object> list = new ArrayList<>(Arrays.asList(items));
        Collections.sort(list, new SortComparator(kind));
        return list;
    }

    /**
     * Fills out[0..n-1] with maker(k) and returns it. The caller passes the array because a
     * generic array cannot be created here.
     */
    private static <T> T[] make(int n, Function<Integer, T> maker, T[] out) {
        for (int k = 0; k < n; k++) {
            out[k] = maker.apply(k);
        }
        return out;
    }

    @Test
    public void sortComparatorOrdersEachKind() {
        View[] z = make(3, k -> new View(app()), new View[3]);
        z[0].setZ(1);
        z[1].setZ(5);
        // Kind 0 orders by Z from highest to lowest: z[1] at 5, z[0] at 1, then z[2] at 0.
        assertEquals(Arrays.asList(z[1], z[0], z[2]), sorted(0, (Object[]) z));
        assertEquals(Arrays.asList("a", "b"), sorted(1, "b", "a"));
        PageItem[] pages = make(2, k -> new PageItem(), new PageItem[2]);
        pages[0].position = 9;
        // Kind 2 orders by position from lowest: pages[1] at 0 comes before pages[0] at 9.
        assertEquals(Arrays.asList(pages[1], pages[0]), sorted(2, (Object[]) pages));
        View[] pinned = make(3, k -> new View(app()), new View[3]);
        int[] positions = {1, 5, 2};
        for (int k = 0; k < 3; k++) {
            PageLayoutParams lp = new PageLayoutParams();
            lp.pinned = k == 0;
            lp.position = positions[k];
            pinned[k].setLayoutParams(lp);
        }
        // Kind 3 puts unpinned views first, by position from lowest (pinned[2] at 2, pinned[1] at
        // 5), and the pinned pinned[0] last despite its position 1.
        assertEquals(Arrays.asList(pinned[2], pinned[1], pinned[0]), sorted(3, (Object[]) pinned));
        RankedItem[] ranks = make(2, k -> new RankedItem(), new RankedItem[2]);
        ranks[0].rank = 3;
        assertEquals(Arrays.asList(ranks[1], ranks[0]), sorted(4, (Object[]) ranks));
        // Kind 5 orders Long values correctly even at MIN_VALUE and MAX_VALUE, where a
        // subtraction-based comparison would overflow.
        assertEquals(Arrays.asList(Long.MIN_VALUE, 1L, Long.MAX_VALUE), sorted(5, Long.MAX_VALUE, 1L, Long.MIN_VALUE));
        assertEquals(Arrays.asList("X", "G", "T", "MA"), sorted(6, "MA", "G", "X", "T"));
        View[] tops = make(2, k -> new View(app()), new View[2]);
        tops[0].setTop(30);
        // Kind 7 orders by top from lowest: tops[1] at 0 comes before tops[0] at 30.
        assertEquals(Arrays.asList(tops[1], tops[0]), sorted(7, (Object[]) tops));
        GroupItem[] groups = make(2, k -> new GroupItem(), new GroupItem[2]);
        groups[0].order = 4;
        // Kind 42 orders GroupItem by order from lowest: groups[1] at 0 comes before groups[0] at
        // 4.
        assertEquals(Arrays.asList(groups[1], groups[0]), sorted(42, (Object[]) groups));
    }

    private static AttributeSetBuilder sized() {
        // ViewGroup.LayoutParams reads layout_width and layout_height from the attributes and
        // throws without them. Every attribute set here carries both.
        return Robolectric.buildAttributeSet().addAttribute(android.R.attr.layout_width, "1px")
                .addAttribute(android.R.attr.layout_height, "1px");
    }

    @Test
    public void layoutParamsInflateTheNamedBehaviorAfterReadingAttributes() {
        // A leading dot resolves against the app's package, so both spellings name Probe.
        for (String name : new String[] {".LibraryPartsTest$Probe", Probe.class.getName()}) {
            Probe.gravityAtAttach = -1;
            AttributeSet attrs = sized().addAttribute(android.R.attr.layout_gravity, "center")
                    .addAttribute(R.attr.layout_behavior, name).build();
            CoordinatorLayoutParams lp = new CoordinatorLayoutParams(app(), attrs);
            assertTrue(lp.getBehavior() instanceof Probe);
            // The gravity was already CENTER when the behavior attached, so the attributes are
            // read before the behavior is created.
            assertEquals(Gravity.CENTER, Probe.gravityAtAttach);
        }
        try {
            new CoordinatorLayoutParams(app(), sized().addAttribute(R.attr.layout_behavior, "Nope").build());
            fail();
        } catch (RuntimeException e) {
            // A bare name gets this widget package put in front, and the failure to load it comes
            // back as a RuntimeException with this message.
            assertEquals("Could not inflate Behavior subclass androidx.coordinatorlayout.widget.Nope", e.getMessage());
        }
    }

    @Test
    public void taskCallableLibraryTypes() throws Exception {
        JsReplyProxyBoundaryInterface boundary = new JsReplyProxyBoundaryInterface() { };
        // Kind 6 wraps the boundary object in a JsReplyProxyWrapper that keeps the same instance.
        assertSame(boundary, ((JsReplyProxyWrapper) new TaskCallable(boundary, 6).call()).boundaryInterface);
        TaskCallable seven = new TaskCallable();
        MeasurementClient client = new MeasurementClient();
        client.delegate = "delegate";
        seven.setTarget(client);
        // The no-argument constructor plus setTarget turns a MeasurementClient into an o2_2 that
        // carries the same delegate.
        assertEquals("delegate", ((o2_2) seven.call()).delegate);
        RequestOptions options = new RequestOptions();
        options.name = "req";
        Object source = new Object();
        // Kind 9 turns an AdRequestTask into a w4_2 that keeps the source and the options name,
        // with flag false and no items.
        w4_2 request = (w4_2) new TaskCallable(new AdRequestTask(source, options), 9).call();
        assertSame(source, request.request.source);
        assertEquals("req", request.request.options.name);
        assertFalse(request.request.options.flag);
        assertTrue(request.request.options.items.isEmpty());
        Map<String, String> query = new LinkedHashMap<>();
        query.put("a", "1");
        query.put("b", "2");
        // Kind 10 parses the URI query into a map that keeps parameter order: a=1, then b=2.
        assertEquals(query, new TaskCallable(Uri.parse("http://h/p?a=1&b=2"), 10).call());
        // Kind 99 returns whatever the ViewSignalsSource supplies.
        assertEquals("signals", new TaskCallable((signals.ViewSignalsSource) () -> "signals", 99).call());
    }

    @Test
    public void taskCallableEightFailsOnTheClientSide() throws Exception {
        MeasurementHost host = new MeasurementHost();
        host.config = new MeasurementHost.Config();
        host.config.owner = new MeasurementOwner() { };
        try {
            // The three-argument form over a MeasurementService must throw rather than return a
            // value.
            new TaskCallable(new MeasurementService(host), new com.google.android.gms.measurement.internal.zzbf(), "origin").call();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Unexpected call on client side", e.getMessage());
        }
    }

    @Test
    public void taskCallableElevenEncodesALaidOutViewAsJpegAndAnEmptyOneAsNothing() throws Exception {
        View view = new View(app());
        // A view never laid out has size 0x0 and gives an empty string, not an image.
        assertEquals("", new TaskCallable(view).call());
        view.layout(0, 0, 20, 10);
        byte[] jpeg = Base64.decode((String) new TaskCallable(view).call(), Base64.NO_WRAP);
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        Bitmap decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The decoded image keeps the laid-out size of 20 by 10.
        assertEquals(20, decoded.getWidth());
        assertEquals(10, decoded.getHeight());
    }

    @Test
    public void actionClickListenerLibraryKinds() {
        Activity activity = Robolectric.buildActivity(PricesActivity.class).setup().get();
        ActivitySession session = new ActivitySession();
        session.activity = activity;
        // Kind 5 sets the session state to 2 and finishes its activity.
        new ActionClickListener(session, 5).onClick(null);
        assertEquals(2, session.state);
        assertTrue(activity.isFinishing());
        boolean[] performed = {false};
        // Kind 7 runs the ClickAction once.
        new ActionClickListener((action.ClickAction) () -> performed[0] = true, 7).onClick(null);
        assertTrue(performed[0]);
        p_2 picker = new p_2();
        ActionClickListener toggle = new ActionClickListener(picker, 99);
        // Kind 99 on p_2 swaps selector between 2 and 1, and leaves any other value, such as 3, as
        // it is.
        picker.selector = 2;
        toggle.onClick(null);
        assertEquals(1, picker.selector);
        toggle.onClick(null);
        assertEquals(2, picker.selector);
        picker.selector = 3;
        toggle.onClick(null);
        assertEquals(3, picker.selector);
    }

    @Test
    public void alertButtonClickSendsItsMessageThenTheDismissMessage() {
        List<Message> seen = new ArrayList<>();
        // Message.obtain copies each message, because the handler recycles the original after
        // dispatch and would clear its fields.
        Handler handler = new Handler(Looper.getMainLooper(), m -> seen.add(Message.obtain(m)));
        e_2 controller = new e_2();
        controller.positiveButton = new View(app());
        controller.negativeButton = new View(app());
        controller.neutralButton = new View(app());
        controller.positiveMessage = handler.obtainMessage(10);
        controller.negativeMessage = handler.obtainMessage(11);
        controller.handler = handler;
        controller.dialog = new CountingDialog();
        ActionClickListener click = new ActionClickListener(controller, 6);
        // Negative click: sends negativeMessage (what 11), then the dismiss message (what 1) with
        // the dialog as obj. The neutral click has no message of its own, so it sends only the
        // dismiss message, for three messages in all.
        click.onClick(controller.negativeButton);
        click.onClick(controller.neutralButton);
        // The messages are only posted, so they arrive when the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, seen.size());
        assertEquals(11, seen.get(0).what);
        assertEquals(1, seen.get(1).what);
        assertSame(controller.dialog, seen.get(1).obj);
        assertEquals(1, seen.get(2).what);
    }

    @Test
    public void toolbarKindCollapsesTheExpandedActionView() {
        Activity activity = Robolectric.buildActivity(PricesActivity.class).setup().get();
        Toolbar toolbar = new Toolbar(activity);
        MenuItem item = toolbar.getMenu().add("search").setActionView(new View(activity));
        // An action view can only expand when the item is flagged to collapse it, so the toolbar
        // has something for kind 8 to collapse.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        item.expandActionView();
        assertTrue(toolbar.hasExpandedActionView());
        new ActionClickListener(toolbar, 8).onClick(null);
        assertFalse(toolbar.hasExpandedActionView());
    }

    /** Counts dismissals. */
    static final class CountingDialog implements DialogInterface {
        /**
         * Goes up by one on each dismiss call. cancel changes nothing.
         */
        int dismissed;

        public void cancel() {
        }

        public void dismiss() {
            dismissed++;
        }
    }

    @Test
    public void dialogClickListenerDismissesOnlyForKindZero() {
        CountingDialog dialog = new CountingDialog();
        // Kind 1 ignores the click, and only kind 0 dismisses.
        new DialogClickListener(1).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, dialog.dismissed);
        new DialogClickListener(0).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, dialog.dismissed);
    }

    @Test
    public void sessionsFlagIsNullUnlessSet() {
        // The app's manifest metadata has no sessions key, so the result is null rather than
        // false.
        assertNull(new AppMetadata(app()).isSessionsEnabled());
        AppMetadata set = new AppMetadata();
        // An explicit false must come back as FALSE, which is distinct from the unset null.
        set.metadata.putBoolean("firebase_sessions_enabled", false);
        assertEquals(Boolean.FALSE, set.isSessionsEnabled());
    }

    @Test
    public void themeWrapperKeepsTheContextWithoutAThemeAttribute() {
        Context context = app();
        // With no theme attribute and a theme id of 0, the same context instance comes back
        // unwrapped.
        assertSame(context, ThemeWrapper.wrapWithTheme(context, Robolectric.buildAttributeSet().build(), 0, 0));
    }

    @Test
    public void continuationMarksTheSignBitKeepsTheResultAndRunsTheOwner() {
        ContinuationState state = new ContinuationState(new MapProcessor(), null);
        Map<String, Integer> source = new LinkedHashMap<>();
        source.put("x", 1);
        source.put("y", 2);
        state.sourceMap = source;
        state.stateBits = 5;
        // Sets the sign bit on stateBits (5 becomes 5 | Integer.MIN_VALUE) and stores the result.
        // It then returns a map equal to sourceMap, which is also kept as resultMap.
        Object out = state.invokeSuspend("result");
        assertEquals(5 | Integer.MIN_VALUE, state.stateBits);
        assertEquals("result", state.resultValue);
        assertEquals(source, out);
        assertSame(out, state.resultMap);
    }

    @Test
    public void crashHandlerForwardsNothingOnThisSdk() throws Exception {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> forwarded = new ArrayList<>();
        // A recording default handler shows whether anything is passed on, and the finally block
        // restores the previous handler for the tests after this one.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> forwarded.add(e));
        try {
            new PreHandlerCrashHandler().handleException(null, new RuntimeException("boom"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertTrue(forwarded.isEmpty());
    }
}
