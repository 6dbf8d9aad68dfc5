/*
 * Checks the app's manifest wiring under Robolectric: the launcher activity hands off to Main and
 * finishes, each screen in the app's play order resolves to a declared activity, and the boot
 * receiver is registered for boot broadcasts. It runs without GameTest, so it uses the application
 * object Robolectric creates.
 */
package com.gartanex.stupid1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.melrovan.trickytestfrench.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensMainAndLeavesNoSplash() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage("com.melrovan.trickytestfrench");
		// The launcher class comes from the package's launch intent, so the test follows whatever
		// activity the manifest declares.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

		// The splash screen must finish, so it does not stay behind Main.
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		// Main is built from the intent the splash sent, and its play button must exist.
		assertNotNull(Robolectric.buildActivity(Main.class, next).setup().get().findViewById(R.id.main_button_play));
	}

	@Test
	public void everyScreenOfThePlayOrderIsDeclared() {
		Singleton app = (Singleton) RuntimeEnvironment.getApplication();
		for (Class<?> screen : app.getLevels()) {
			// resolveActivity returns null for an undeclared activity; the class name serves as
			// the failure message so the missing screen is named.
			assertNotNull(screen.getName(), app.getPackageManager().resolveActivity(new Intent(app, screen), 0));
		}
	}

	@Test
	public void bootReceiverIsRegisteredForBoot() {
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage("com.melrovan.trickytestfrench");
		// get(0) throws if no receiver matches; otherwise the first match must be BootReceiver.
		assertEquals(BootReceiver.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.queryBroadcastReceivers(boot, 0).get(0).activityInfo.name);
	}
}
