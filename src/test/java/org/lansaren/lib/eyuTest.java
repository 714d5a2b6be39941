/*
 * Drives the eyu activity under Robolectric and checks what it does for the native game. It covers
 * the banner ad it adds to and removes from its layout, a one-second vibration, the Wi-Fi and
 * mobile flags it reads at creation, and the page start and end it reports to StatService. Each
 * test builds a fresh activity through launch. Calls the game would make go through fromGame,
 * which runs them on a worker thread and then drains the main looper so the work they post reaches
 * the UI. Page reports are checked by scanning ShadowLog for the lines the StatService stub
 * writes.
 */
package org.lansaren.lib;

import static android.net.ConnectivityManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.*;
import com.google.ads.AdView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class eyuTest {
    static ActivityController<eyu> launch() {
        // setup runs create, start and resume, so the layout is attached and the work done at
        // creation has happened before any test looks.
        return Robolectric.buildActivity(eyu.class).setup();
    }

    static boolean logged(String message) {
        // The whole message must be equal, so a longer line that only begins with the text does
        // not count.
        return ShadowLog.getLogsForTag("StatService").stream().anyMatch(l -> l.msg.equals(message));
    }

    // as the native game calls: from its own thread, then the UI thread runs what was posted
    static void fromGame(Runnable call) throws InterruptedException {
        Thread thread = new Thread(call);
        thread.start();
        thread.join();
        // Without idling, runnables the call posted to the main looper would still be queued when
        // the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ShadowVibrator vibrator(eyu activity) {
        return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Test
    public void starts() {
        eyu activity = launch().get();
        assertTrue(activity.layout.isAttachedToWindow());
        assertEquals(0, activity.layout.getChildCount());
        assertTrue(logged("onPageStart page1"));
    }

    @Test
    public void showsAndHidesAd() throws Exception {
        eyu activity = launch().get();
        fromGame(eyu::ADShowIN);
        fromGame(eyu::ADShowIN); // shown already: stays one banner
        assertEquals(1, activity.layout.getChildCount());
        assertTrue(activity.layout.getChildAt(0) instanceof AdView);
        fromGame(eyu::ADHiddenOUT);
        assertEquals(0, activity.layout.getChildCount());
    }

    @Test
    public void vibratesForOneSecond() throws Exception {
        eyu activity = launch().get();
        fromGame(eyu::callVibrator);
        assertTrue(vibrator(activity).isVibrating());
        assertEquals(1000, vibrator(activity).getMilliseconds());
    }

    static NetworkInfo info(int type, State state) { // null state: the device lacks that radio
        return state == null ? null : ShadowNetworkInfo.newInstance(null, type, 0, true, state);
    }

    static List<Integer> links(State wifi, State mobile) {
        ShadowConnectivityManager network = shadowOf((ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        network.setNetworkInfo(TYPE_WIFI, info(TYPE_WIFI, wifi));
        network.setNetworkInfo(TYPE_MOBILE, info(TYPE_MOBILE, mobile));
        launch();
        return List.of(eyu.IsLinkWifi(), eyu.IsLink3G());
    }

    @Test
    public void reportsNetworksUpAtCreation() {
        // Going by these cases, CONNECTING counts as up and DISCONNECTED as down, and a radio the
        // device lacks (a null entry) reads as down.
        assertEquals(List.of(1, 0), links(State.CONNECTING, State.DISCONNECTED));
        assertEquals(List.of(1, 1), links(State.CONNECTED, State.CONNECTING));
        assertEquals(List.of(0, 1), links(State.DISCONNECTED, State.CONNECTED));
        assertEquals(List.of(1, 0), links(State.CONNECTED, null));
        assertEquals(List.of(0, 1), links(null, State.CONNECTED));
    }

    @Test
    public void closeStopsVibrationAndEndsPage() throws Exception {
        ActivityController<eyu> controller = launch();
        fromGame(eyu::callVibrator);
        controller.destroy();
        assertFalse(vibrator(controller.get()).isVibrating());
        assertTrue(logged("onPageEnd page1"));
        launch().destroy(); // no vibration was asked for
    }
}
