/*
 * Drives each wizard page and the anti-theft page. It checks what they store in the shared config
 * preferences, which toasts block a step, and which page opens next with which animation. It also
 * checks how the lock icons follow the stored state. Each test reads the same preferences that the
 * pages write.
 */
package com.example.MobileSafe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.MobileSafe.receiver.MyDeviceAdmain;
import com.szy.fangdao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WizardTest {
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Same file name and mode as BaseActivity, so reads here see what the pages commit.
	 */
	private final SharedPreferences sp = app.getSharedPreferences("config", Context.MODE_PRIVATE);

	/**
	 * Gives the resource id that the ImageView's drawable was made from, so icon state can be
	 * compared with R.drawable ids.
	 */
	private static int icon(Activity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void stepOneNextGoesToStepTwo() {
		SetUp1Activity step1 = Robolectric.setupActivity(SetUp1Activity.class);
		Screen.click(step1, "下一步");
		// tran_next_in shows that enterActivity took its forward branch, type 1.
		Screen.assertOpened(step1, SetUp2Activity.class, R.anim.tran_next_in);
	}

	@Test
	public void stepTwoBindsTheSimAndRefusesNextWhileUnbound() {
		ShadowTelephonyManager tm = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
		// Binding copies this serial into simnumber, as checked below.
		tm.setSimSerialNumber("8986001");
		SetUp2Activity step2 = Robolectric.setupActivity(SetUp2Activity.class);
		// lock2 marks the unbound state and lock marks the bound one.
		assertEquals(R.drawable.lock2, icon(step2, R.id.iv_setup2_lock));

		Screen.click(step2, "下一步");
		assertEquals("请绑定手机卡.", ShadowToast.getTextOfLatestToast());
		// No started intent means that the refused step did not navigate.
		assertNull(shadowOf(step2).getNextStartedActivity());

		Screen.click(step2, "点击绑定/解绑SIM卡");
		assertEquals("8986001", sp.getString("simnumber", ""));
		assertEquals(R.drawable.lock, icon(step2, R.id.iv_setup2_lock));
		Screen.click(step2, "下一步");
		Screen.assertOpened(step2, SetUp3Activity.class, R.anim.tran_next_in);

		// A second tap on the same button unbinds. simnumber becomes an empty string rather than
		// being removed, so the default "x" tells the two cases apart.
		Screen.click(step2, "点击绑定/解绑SIM卡");
		assertEquals("", sp.getString("simnumber", "x"));
		assertEquals(R.drawable.lock2, icon(step2, R.id.iv_setup2_lock));
		// With no serial available, a tap from the unbound state still leaves the icon unbound.
		tm.setSimSerialNumber(null);
		Screen.click(step2, "点击绑定/解绑SIM卡");
		assertEquals(R.drawable.lock2, icon(step2, R.id.iv_setup2_lock));
		// getNextStartedActivity consumes each intent, so this check sees only the back navigation
		// and its backward animation.
		Screen.click(step2, "上一步");
		Screen.assertOpened(step2, SetUp1Activity.class, R.anim.tran_pre_in);
	}

	@Test
	public void stepThreeRefusesAnEmptyNumberAndStoresATypedOne() {
		SetUp3Activity step3 = Robolectric.setupActivity(SetUp3Activity.class);
		Screen.click(step3, "下一步");
		assertEquals("请设置安全号码.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(step3).getNextStartedActivity());

		((EditText) step3.findViewById(R.id.et_setup3_phone)).setText("5556");
		Screen.click(step3, "下一步");
		assertEquals("5556", sp.getString("safenumber", ""));
		Screen.assertOpened(step3, SetUp4Activity.class, R.anim.tran_next_in);
	}

	@Test
	public void stepFourStoresProtectionAndFinishesTheWizard() {
		SetUp4Activity step4 = Robolectric.setupActivity(SetUp4Activity.class);
		CheckBox protect = step4.findViewById(R.id.ck_setup4_protected);
		assertEquals("防盗保护未开启", protect.getText().toString());
		// Each toggle stores isprotected at once and switches the box label between its off and on
		// texts.
		protect.performClick();
		assertTrue(sp.getBoolean("isprotected", false));
		assertEquals("防盗保护已开启", protect.getText().toString());
		protect.performClick();
		// The default of true makes this check fail if the key were removed instead of set to
		// false.
		assertFalse(sp.getBoolean("isprotected", true));

		Screen.click(step4, "设置完成");
		// Finishing the wizard stores issetted, which the anti-theft page reads before it shows
		// itself.
		assertTrue(sp.getBoolean("issetted", false));
		Screen.assertOpened(step4, FindLostPhone.class, R.anim.tran_next_in);
	}

	@Test
	public void stepFourDeviceAdminFollowsTheRealAdminState() {
		DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
		ComponentName admin = new ComponentName(app, MyDeviceAdmain.class);
		// Confirms that the first receiver in this package for the device-admin-enabled broadcast
		// is MyDeviceAdmain.
		assertEquals(MyDeviceAdmain.class.getName(), app.getPackageManager().queryBroadcastReceivers(
				new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setPackage(app.getPackageName()), 0)
				.get(0).activityInfo.name);
		SetUp4Activity step4 = Robolectric.setupActivity(SetUp4Activity.class);
		CheckBox box = step4.findViewById(R.id.ck_setup4_deviceadmin);

		box.performClick();
		Intent ask = shadowOf(step4).getNextStartedActivity();
		assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());
		assertEquals(admin, ask.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
		// After a cancelled request the box stays unchecked, so it follows the admin state and not
		// the tap.
		shadowOf(step4).receiveResult(ask, Activity.RESULT_CANCELED, null);
		assertFalse(box.isChecked());

		box.performClick();
		ask = shadowOf(step4).getNextStartedActivity();
		// The admin is made active before the result arrives, so the box can reflect isAdminActive
		// and not RESULT_OK alone.
		shadowOf(dpm).setActiveAdmin(admin);
		shadowOf(step4).receiveResult(ask, Activity.RESULT_OK, null);
		assertTrue(box.isChecked());

		// Unchecking the box while the admin is active removes the admin.
		box.performClick();
		assertFalse(dpm.isAdminActive(admin));
	}

	@Test
	public void antiTheftPageWaitsForTheWizardThenShowsItsState() {
		FindLostPhone before = Robolectric.setupActivity(FindLostPhone.class);
		// Without issetted the page opens step one at once, with no enter animation, and finishes.
		Screen.assertOpened(before, SetUp1Activity.class, -1);

		sp.edit().putBoolean("issetted", true).putString("safenumber", "5556").commit();
		FindLostPhone after = Robolectric.setupActivity(FindLostPhone.class);
		assertFalse(after.isFinishing());
		assertEquals("5556", ((TextView) after.findViewById(R.id.tv_findlostphone_safenumber)).getText().toString());
		// isprotected is still unset here, so the page shows lock2.
		assertEquals(R.drawable.lock2, icon(after, R.id.iv_findlostphone_protected));
		sp.edit().putBoolean("isprotected", true).commit();
		// A fresh page picks up the changed preference and shows lock.
		assertEquals(R.drawable.lock, icon(Robolectric.setupActivity(FindLostPhone.class), R.id.iv_findlostphone_protected));

		Screen.click(after, "重新进入设置向导");
		// Re-entering the wizard opens step one without an enter animation.
		Screen.assertOpened(after, SetUp1Activity.class, -1);
	}
}
