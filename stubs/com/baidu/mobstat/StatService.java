// Stand-in for Baidu's statistics SDK, whose servers can't be had: it logs each call and sends nothing.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {
    public static void setAppKey(String appKey) {
        Log.i("StatService", "setAppKey " + appKey);
    }

    public static void setAppChannel(Context context, String channel, boolean withLocation) {
        Log.i("StatService", "setAppChannel " + channel + " " + withLocation);
    }

    public static void onPageStart(Context context, String page) {
        Log.i("StatService", "onPageStart " + page);
    }

    public static void onPageEnd(Context context, String page) {
        Log.i("StatService", "onPageEnd " + page);
    }
}
