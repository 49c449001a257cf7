/*
 * Second wizard step: binds or unbinds the current SIM by storing its serial under "simnumber" in
 * the preferences sp inherited from BaseActivity. The lock icon shows lock when a serial is stored
 * and lock2 when the stored value is empty, both on start and after each toggle. next() reads the
 * stored value again and will not advance to SetUp3Activity until a serial is saved; pre() returns
 * to the first step. An ad banner is created in onCreate and released in onDestroy.
 */
package com.example.MobileSafe;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.szy.fangdao.R;

import org.json.JSONObject;

/**
 * 功能：手机设置向导页面--2 ：手机绑定向导页面
 *
 */
public class SetUp2Activity extends BaseActivity {
	private TelephonyManager tm;//电话管理者对象
	private ImageView iv_setup2_lock;//是否绑定sim卡图标
	private String simnumber;
	private RelativeLayout rl_banner;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setup2);
		rl_banner = (RelativeLayout) findViewById(R.id.rl_banner);
		// baidu() adds the banner to rl_banner, so it must run after that layout has been found.
		baidu();
		
		iv_setup2_lock = (ImageView) findViewById(R.id.iv_setup2_lock);
		// bindsim later uses tm to read the current SIM's serial.
		tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		
		simnumber = sp.getString("simnumber", "");
		if (TextUtils.isEmpty(simnumber)) {//判断是否已绑定sim卡
			iv_setup2_lock.setImageResource(R.drawable.lock2);
		} else {
			iv_setup2_lock.setImageResource(R.drawable.lock);
		}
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

	/**
	 * 功能：绑定sim卡
	 * @param v
	 */
	public void bindsim(View v) {
		// Re-reading the stored value instead of trusting the field makes the button a toggle: an
		// empty value means bind, and anything else means unbind.
		simnumber = sp.getString("simnumber", "");//获得之前绑定的sim码，如果没绑定，默认为空字符串
		
		SharedPreferences.Editor edit = sp.edit();
		
		// If the serial comes back null or empty, the icon stays unbound, as next() reads it.
		if (TextUtils.isEmpty(simnumber)) {// 未绑定sim卡
			// 获取当前sim卡的序列卡
			simnumber = tm.getSimSerialNumber();
			///绑定序列卡
			iv_setup2_lock.setImageResource(TextUtils.isEmpty(simnumber) ? R.drawable.lock2 : R.drawable.lock);
			//存入新的sim码
			edit.putString("simnumber", simnumber);
		} else {// 已绑定sim卡
			///解绑,清空保存的sim码
			iv_setup2_lock.setImageResource(R.drawable.lock2);
			edit.putString("simnumber", "");
		}
		// commit writes synchronously, so a later next() sees the new value at once.
		edit.commit();
	}
	
	/**
	 * 下一步
	 */
	@Override
	public void next(View v) {
		simnumber = sp.getString("simnumber", "");
		// 判断当前sim卡序列号是否存在
		if (TextUtils.isEmpty(simnumber)) {
			Toast.makeText(this, "请绑定手机卡.", Toast.LENGTH_SHORT).show();
		} else {
			// Going forward passes 1 and going back passes 2, the same pairing used by each wizard
			// step shown here.
			enterActivity(SetUp3Activity.class, 1);
		}
	}
	
	/**
	 * 上一步
	 */
	@Override
	public void pre(View v) {
		enterActivity(SetUp1Activity.class, 2);
	}
	@Override
	protected void onDestroy() {
		// 释放广告条
		adView.destroy();
		super.onDestroy();
	}
}
