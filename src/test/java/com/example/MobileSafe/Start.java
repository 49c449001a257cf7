/*
 * Runs as a test but serves as a launcher: it resolves the launcher activity from the package
 * manager and builds it through its full lifecycle. It then prints the activity's name, every
 * shown text and the first child of rl_banner. It asserts nothing, so it fails only if a step
 * throws.
 */
package com.example.MobileSafe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.szy.fangdao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in Robolectric as the launcher does and prints its page: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launcher entry is not an Activity.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
		System.out.println("== " + cls.getSimpleName() + " ==");
		for (TextView view : Screen.texts(activity.getWindow().getDecorView())) {
			System.out.println(view.getText());
		}
		ViewGroup banner = activity.findViewById(R.id.rl_banner);
		System.out.println("rl_banner: " + banner.getChildAt(0));
	}
}
