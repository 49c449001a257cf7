/*
 * Welcome screen that shows an ad banner in rl_banner and moves to the first setup step when
 * click() runs. The banner is built with the same listener setup as the SIM binding step, whose
 * callbacks only write warnings to the log, and it is destroyed in onDestroy. click() finishes
 * this screen so pressing Back in the wizard does not return to it.
 */
package com.example.MobileSafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.szy.fangdao.R;

import org.json.JSONObject;

/**
 * 功能：手机启动欢迎页面
 */
public class SplashActivity extends Activity {
	private RelativeLayout rl_banner;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		rl_banner = (RelativeLayout) findViewById(R.id.rl_banner);
		
		// This call must come after rl_banner is assigned, because the banner is added to that
		// layout.
		baidu();
	}
	
	/**
	 * 功能：实时获取广告数据/获取广告条
	 */
	private void baidu() {
		/**
		 * 创建广告条
		 *public AdView(Activity context, String adPlaceId)
		 *参数 adPlaceId 生成的广告位id
		 */
		String adPlaceId = "YOUR_AD_PLACE_ID";// 广告位id
		adView = new AdView(this, adPlaceId);

		adView.setListener(new AdViewListener() {

			@Override
			public void onAdSwitch() {
				Log.w("", "onAdSwitch");
			}

			@Override
			public void onAdShow(JSONObject info) {
				Log.w("", "onAdShow " + info.toString());
			}

			@Override
			public void onAdReady(AdView adView) {
				Log.w("", "onAdReady " + adView);
			}

			@Override
			public void onAdFailed(String reason) {
				Log.w("", "onAdFailed " + reason);
			}

			@Override
			public void onAdClick(JSONObject info) {

			}
		});

		/**
		 *  将广告条加入到布局中
		 */
		rl_banner.addView(adView);
	}
	public void click(View v){
		// Only SetUp1Activity is opened from here; this screen does not check the "issetted" flag.
		Intent intent = new Intent(this,SetUp1Activity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splash, menu);
		// Returning true makes the inflated splash menu display.
		return true;
	}

	@Override
	protected void onDestroy() {
		// 释放广告条
		adView.destroy();
		super.onDestroy();
	}
}
