/*
 * Last wizard step, with two checkboxes. One requests or removes device admin rights for
 * MyDeviceAdmain through DevicePolicyManager. The other writes the "isprotected" flag that
 * FindLostPhone reads to choose its lock icon. The admin checkbox is set from the system's real
 * state at creation and again in onActivityResult, because the user may decline the system prompt.
 * next() stores "issetted" as true, which is what keeps FindLostPhone from sending the user back
 * into the wizard.
 */
package com.example.MobileSafe;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.example.MobileSafe.receiver.MyDeviceAdmain;
import com.szy.fangdao.R;

/**
 * 功能：手机设置向导界面--4  ：各个功能开启向导页面
 *
 */
public class SetUp4Activity extends BaseActivity {
	private CheckBox ck_setup4_deviceadmin;//是否开启设备管理器
	private CheckBox ck_setup4_protected;//是否开启防盗保护
	private DevicePolicyManager dpm;//设备管理对象
	private ComponentName componentName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setup4);
		//获得设备管理器
		dpm = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
		// The same component is used for the isAdminActive check, the activation request and
		// removeActiveAdmin.
		componentName = new ComponentName(this, MyDeviceAdmain.class);
		// 初始化设备管理器
		ck_setup4_deviceadmin = (CheckBox) findViewById(R.id.ck_setup4_deviceadmin);
		// The initial state is set before the listener is attached, so this setChecked does not
		// start an activation request.
		if (dpm.isAdminActive(componentName)) {
			ck_setup4_deviceadmin.setChecked(true);
		} else {
			ck_setup4_deviceadmin.setChecked(false);

		}
		ck_setup4_deviceadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				//根据isChecked来判断是否激活
				if (isChecked) {
					// 激活设备管理器
					// 借助隐式意图激活指定设备管理器
					Intent intent = new Intent(
							DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
					// 指定要激活的组件
					intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,
							componentName);
					// 提醒用户开启
					intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
							"只有开启了设备管理员才能远程锁屏和远程销毁数据");

					// Neither the request code nor the result code is checked; onActivityResult
					// asks isAdminActive again instead.
					startActivityForResult(intent, 100);
				} else {
					// 取消激活设备管理器
					dpm.removeActiveAdmin(componentName);

				}
			}
		});

		// 初始化保护设置
		ck_setup4_protected = (CheckBox) findViewById(R.id.ck_setup4_protected);
		// This listener is attached before the saved flag is applied below, so a stored true fires
		// it once and saves the same value again.
		ck_setup4_protected
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// isChecked判断当前checkbox状态
						SharedPreferences.Editor edit = sp.edit();
						// 保存状态
						edit.putBoolean("isprotected", isChecked);
						edit.commit();
						if (isChecked) {
							ck_setup4_protected.setText("防盗保护已开启");
						} else {
							ck_setup4_protected.setText("防盗保护未开启");
						}

					}
				});
		boolean isprotected = sp.getBoolean("isprotected", false);
		// 根据防盗保护状态
		if (isprotected) {
			ck_setup4_protected.setChecked(true);
			ck_setup4_protected.setText("防盗保护已开启");
		} else {
			ck_setup4_protected.setChecked(false);
			ck_setup4_protected.setText("防盗保护未开启");

		}
	}

	//从激活设备管理器的界面返回时，更新checkbox状态
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//根据管理器是否激活,设置checkbox值
		if (dpm.isAdminActive(componentName)) {
			// Setting the box to false here, for example after the prompt was declined, runs the
			// listener's else branch, which calls removeActiveAdmin.
			ck_setup4_deviceadmin.setChecked(true);
		} else {
			ck_setup4_deviceadmin.setChecked(false);
		}
	}

	@Override
	public void next(View v) {
		//修改标记为true
		SharedPreferences.Editor edit = sp.edit();
		// commit is synchronous, so the flag is stored before FindLostPhone reads it.
		edit.putBoolean("issetted", true);
		edit.commit();
		enterActivity(FindLostPhone.class, 1);// 跳转到下个界面
	}

	@Override
	public void pre(View v) {
		enterActivity(SetUp3Activity.class, 2);
	}
}
