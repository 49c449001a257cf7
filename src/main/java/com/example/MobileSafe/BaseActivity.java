/*
 * Shared base for the setup wizard pages: onCreate opens the private "config" preferences into sp,
 * and enterActivity starts the given page, finishes the current one, then picks a slide animation
 * by direction.
 */
package com.example.MobileSafe;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.szy.fangdao.R;

/**
 * 功能：手机设置向导页面的父类
 *
 */
public abstract class BaseActivity extends Activity {
	protected SharedPreferences sp;//配置信息

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// sp is set only here, so subclasses must call super.onCreate before they read it.
		sp = getSharedPreferences("config", MODE_PRIVATE);
	}

	public abstract void next(View v);//下一步

	public abstract void pre(View v);//上一步

	/**
	 * 跳转到指定界面，并关闭当前界面
	 * @param cls 要进入的界面
	 * @param type 1：下一步的动画；2：上一步的动画
	 */
	public void enterActivity(Class<?> cls, int type) {
		Intent intent = new Intent(this, cls);
		startActivity(intent);
		finish();
		// Any type other than 1 falls to the backward animation.
		if (type == 1) {
			overridePendingTransition(R.anim.tran_next_in, R.anim.tran_next_out);
		} else {
			overridePendingTransition(R.anim.tran_pre_in, R.anim.tran_pre_out);
		}
	}
}
