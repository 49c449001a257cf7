/*
 * First wizard page: next moves to the second page with the forward animation, and pre does
 * nothing because no page comes before it.
 */
package com.example.MobileSafe;

import android.os.Bundle;
import android.view.View;

import com.szy.fangdao.R;

/**
 * 功能：手机设置向导页面--1 ：欢迎页面
 *
 */
public class SetUp1Activity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setup1);
	}

	@Override
	public void next(View v) {
		enterActivity(SetUp2Activity.class, 1);
	}

	@Override
	public void pre(View v) {
		//第一个页面，没有上一步
	}
}
