/*
 * Shows the anti-theft status screen using the "config" preferences that the setup wizard writes:
 * the stored safe number, and a lock icon chosen by the "isprotected" flag. If "issetted" is not
 * true, it opens SetUp1Activity and closes itself, so the status screen only stays open once the
 * wizard has finished.
 */
package com.example.MobileSafe;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.szy.fangdao.R;

/**
 * 功能：手机防盗页面
 *
 */
public class FindLostPhone extends Activity{
	private SharedPreferences sp;//配置信息
	private TextView tv_findlostphone_safenumber;//安全号码
	private ImageView iv_findlostphone_protected;//是否开启防盗的图标

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findlostphone);
		
		iv_findlostphone_protected = (ImageView) findViewById(R.id.iv_findlostphone_protected);
		tv_findlostphone_safenumber = (TextView) findViewById(R.id.tv_findlostphone_safenumber);
		
		sp = getSharedPreferences("config", MODE_PRIVATE);
		
		//读取标记
		boolean isSetted = sp.getBoolean("issetted", false);
		// When no safe number was saved, the default empty string is shown as blank text.
		String safenumber = sp.getString("safenumber", "");
		boolean isprotected = sp.getBoolean("isprotected", false);
		
		tv_findlostphone_safenumber.setText(safenumber);
		
		if (isprotected) {
			iv_findlostphone_protected.setImageResource(R.drawable.lock);
		} else {
			iv_findlostphone_protected.setImageResource(R.drawable.lock2);
		}
		
		// Calling finish() after starting the wizard keeps this screen off the back stack, so
		// pressing Back in the wizard does not return here.
		if (!isSetted) {//如果没有设置过
			///跳转到第一个设置向导界面
			Intent intent = new Intent();
			intent.setClass(this, SetUp1Activity.class);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * 重新配置
	 * @param v
	 */
	public void next(View v) {
		// Reconfiguring restarts the wizard at its first step, and this screen closes rather than
		// staying behind it.
		Intent intent = new Intent(this, SetUp1Activity.class);
		startActivity(intent);
		finish();
	}
}
