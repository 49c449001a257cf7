/*
 * Wizard page for the safe number. The field is filled from the stored safenumber on create, and a
 * number picked on the contact page can replace it. Next saves the field and moves to the fourth
 * page.
 */
package com.example.MobileSafe;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.szy.fangdao.R;

/**
 * 功能：手机设置向导页面--3 ：设置安全号码页面
 *
 */
public class SetUp3Activity extends BaseActivity {
	private EditText et_setup3_phone;//安全号码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setup3);
		et_setup3_phone = (EditText) findViewById(R.id.et_setup3_phone);
		et_setup3_phone.setText(sp.getString("safenumber", ""));
	}

	/**
	 * 功能：选择联系人
	 * @param v
	 */
	public void selectContact(View v) {
		Intent intent = new Intent(this, SelectContactActivity.class);
		// Request code 0 is never checked in onActivityResult; only the result code selects the
		// case.
		startActivityForResult(intent, 0);
	}

	//从选择联系人界面返回时，把选中的电话号码填入安全号码
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 100 reads data, so a cancelled pick (RESULT_CANCELED with null data)
		// leaves the field as it was.
		if (resultCode == 100) {
			et_setup3_phone.setText(data.getStringExtra("phone"));
		}
	}

	@Override
	public void next(View v) {
		String safenumber = et_setup3_phone.getText().toString();
		// An empty field blocks the step with a toast, and neither a save nor navigation happens.
		if (TextUtils.isEmpty(safenumber)) {
			Toast.makeText(this, "请设置安全号码.", Toast.LENGTH_SHORT).show();
		} else {
			//保存安全号码
			SharedPreferences.Editor edit = sp.edit();
			edit.putString("safenumber", safenumber);
			edit.commit();
			enterActivity(SetUp4Activity.class, 1);
		}
	}

	@Override
	public void pre(View v) {
		enterActivity(SetUp2Activity.class, 2);
	}
}
