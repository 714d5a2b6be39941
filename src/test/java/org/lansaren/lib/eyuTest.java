package org.lansaren.lib;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class eyuTest {
    static boolean logged(String message) {
        return ShadowLog.getLogsForTag("StatService").stream().anyMatch(l -> l.msg.equals(message));
    }

    @Test
    public void starts() {
        eyu activity = Robolectric.buildActivity(eyu.class).setup().get();
        assertTrue(activity.layout.isAttachedToWindow());
        assertEquals(0, activity.layout.getChildCount());
        assertTrue(logged("onPageStart page1"));
    }
}
