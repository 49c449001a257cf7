/*
 * Starts the package's launcher activity as the home screen would. It checks that this activity is
 * the splash page, that an AdView sits first in rl_banner, and that the options menu holds one
 * item. Finally it checks that the enter button opens step one without an enter animation.
 */
package com.example.MobileSafe;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.baidu.mobads.AdView;
import com.szy.fangdao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void launcherShowsBannerAndMenuThenOpensStepOne() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
		// setup runs create, start and resume, so the banner and the layout exist before the
		// checks.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

		ViewGroup banner = splash.findViewById(R.id.rl_banner);
		// Only the type of the first child is checked, not anything it displays.
		assertTrue(banner.getChildAt(0) instanceof AdView);
		RoboMenu menu = new RoboMenu(splash);
		// RoboMenu gives onCreateOptionsMenu a real menu to inflate into, so its items can be
		// counted.
		assertTrue(splash.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());

		Screen.click(splash, "进入");
		Screen.assertOpened(splash, SetUp1Activity.class, -1);
	}
}
