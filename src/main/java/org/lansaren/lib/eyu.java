/*
 * Runs a Cocos2d-x game activity that loads the native "game" library, lays a banner ad over the
 * game view, logs page visits with Baidu StatService and samples the wifi and mobile network
 * state. The static methods meant to be called from C++ post message codes to a shared static
 * Handler, whose handleMessage runs the matching ad or vibration method on the thread that built
 * it in onCreate. These posts therefore need onCreate to have run first. The two static flags hold
 * the network state seen at the last onCreate.
 */
package org.lansaren.lib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.baidu.mobstat.StatService;

import org.cocos2dx.lib.Cocos2dxActivity;

public class eyu extends Cocos2dxActivity { 
	
	
	 static
	 {
	        // Runs once when the class is loaded, so the native code is present before any
	        // activity instance starts.
	        System.loadLibrary("game");
	 }
	 
	private Vibrator vibrator;
	/**
	 * 1 when wifi was connected or connecting at the last onCreate, else 0; static so IsLinkWifi
	 * can read it without an instance.
	 */
	static int KeyWifi=0; //wifi开关
	static int Key3G=0; //3G开关
	
	private static final int HANDLER_AD_SHOW=1;
	private static final int HANDLER_AD_HIDDEN=2;
	private static final int HANDLER_VIBRATOR=3;

	//广告控件
	private com.google.ads.AdView adView;
	
	//母控件
	LinearLayout layout;
	LinearLayout.LayoutParams p;
	
	void ADShow() //显示
	{
		// a show while the ad is already in the layout leaves it there
		if(adView.getParent() == null)
			layout.addView(adView); //添加广告进控件
	}
	
	void ADHidden() //隐藏
	{
		// Clears every child of the layout, not only the ad; because the ad's parent is then null,
		// a later ADShow adds it again.
		layout.removeAllViews(); //移除全部
	}
	
	
	void vibrator()
	{
		// Kept in the field so onDestroy can cancel a vibration still running.
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// The duration is in milliseconds, so this vibrates for one second.
		vibrator.vibrate(1000);
	}
	
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	         
	        // Created first because ADShow, ADHidden and onDestroy all use it.
	        adView = new com.google.ads.AdView(this,com.google.ads.AdSize.BANNER,"YOUR_ADMOB_PUBLISHER_ID"); //广告控件
	        
	        layout = new LinearLayout(this);
	        layout.setOrientation(LinearLayout.HORIZONTAL);
	        layout.setGravity(Gravity.CENTER_HORIZONTAL);
  	    	
	        p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
	        addContentView(layout,p);
		    	
	        // The ad loads now, but it only appears once ADShow attaches it to the layout.
	        adView.loadAd(new com.google.ads.AdRequest()); 

	        
	
	    	//网络监听
	        ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        
	        // mobile 3G Data Network; no info on a device without that radio, such as a wifi-only tablet
	        NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	        State mobile = mobileInfo == null ? null : mobileInfo.getState();
	             
	        // wifi
	        NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	        State wifi = wifiInfo == null ? null : wifiInfo.getState();
	        
	        // Key3G and KeyWifi report the state when the activity was created.
	        Key3G=KeyWifi=0;
	        // For example, mobile CONNECTING with wifi DISCONNECTED gives Key3G=1 and KeyWifi=0; a
	        // null state leaves the flag at 0.
	        if(mobile == State.CONNECTED || mobile == State.CONNECTING)
	        	Key3G=1;
	        	
	        
	        if(wifi == State.CONNECTED || wifi == State.CONNECTING)
	        	KeyWifi=1;
	        
	        //数据监测
	        StatService.setAppKey("YOUR_BAIDU_APP_KEY"); //设置app
	        StatService.setAppChannel(this, "google", true); //设置渠道
	        StatService.onPageStart(this,"page1");
	        
	        //使用handler
	        handler=new Handler(){
	        	    @Override
		        	public void handleMessage(Message msg) {
		        		// Any other message code is ignored.
		        		switch(msg.what)
		        		{
		        		case HANDLER_AD_SHOW:
		        			ADShow();
		        			break;
		        		case HANDLER_AD_HIDDEN:
		        			ADHidden();
		        			break;
		        		case HANDLER_VIBRATOR://信使响应
		        			vibrator();
		        			break;
		        		}
		        	}
		        };
	        
	}
	 
	 
	 private static Handler handler;
	 
	 /*---------------------会变成c++方法------------------*/
	 //广告
		public static void ADShowIN() //被外部用，显示
		{
			Message msg=new Message();
			msg.what=HANDLER_AD_SHOW;
			// This returns at once, so the native caller does not wait for the ad to appear.
			handler.sendMessage(msg);
		}
		public static void ADHiddenOUT() //被外部用，隐藏
		{
			Message msg=new Message();
			msg.what=HANDLER_AD_HIDDEN;
			handler.sendMessage(msg);
		}
		
		//震动
		public static void callVibrator()
		{
			Message msg=new Message();
			msg.what=HANDLER_VIBRATOR;
			handler.sendMessage(msg);
		}
		
		//wifi
		public static int IsLinkWifi()
		{
			return KeyWifi;
		}
		
		//3G
		public static int IsLink3G()
		{
			return Key3G;
		}
		
	/*-------------------------------------------------*/
		
	
	@Override
	public void onDestroy()
	{
		  // Uses the same page name as onPageStart in onCreate so the two calls pair up.
		  StatService.onPageEnd(this,"page1");
		  // vibrator is only created once a vibration was requested
		  if (vibrator != null)
			  vibrator.cancel(); 
		  adView.destroy();
		  super.onDestroy();
	}

}
