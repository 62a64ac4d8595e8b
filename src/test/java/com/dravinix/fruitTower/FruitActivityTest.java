/*
 * Robolectric tests drive FruitActivity through launch, the back-key quit dialog, info() banner
 * codes, getOpenday(), and the lifecycle and permission callbacks. They read results from the stub
 * WindPPUtil's public static fields and from FruitActivity._activity. Because those fields are
 * static, a value left by one test can still be there when another test runs. The open-day test
 * therefore puts canal_str back to empty and ends with a lower Init value.
 */
package com.dravinix.fruitTower;

import static com.pp.sdk.WindPPUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.AlertDialog;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FruitActivityTest {

	private static FruitActivity start() {
		// setup() runs create, start, postCreate, resume and visible, so onCreate has finished
		// before any assertion.
		return Robolectric.buildActivity(FruitActivity.class).setup().get();
	}

	private static void idle() {
		// Runs everything queued on the main looper, so work posted there by the preceding calls
		// has happened before the next assertion reads state.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsGameScreen() {
		FruitActivity activity = start();
		assertTrue(shadowOf(activity).getContentView() instanceof Cocos2dxGLSurfaceView);
		assertSame(activity, FruitActivity._activity);
		assertEquals("com.dravinix.fruitTower", pkgname);
	}

	@Test
	public void backKeyAsksBeforeLeaving() {
		FruitActivity activity = start();
		activity.onBackPressed();
		AlertDialog dialog = getLatestAlertDialog();
		assertEquals(R.drawable.icon, shadowOf(dialog).getIconId());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		// Cancel must dismiss the dialog and must also leave the activity running.
		assertFalse(dialog.isShowing() || activity.isFinishing());
		activity.onBackPressed();
		getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void infoHidesAndShowsBanner() {
		// info() is called with no activity launched, and its effect is checked only after idle();
		// when 1001 and then 7 are queued together, the banner is expected to end up shown.
		FruitActivity.info(1001);
		idle();
		assertTrue(bannerHidden);
		FruitActivity.info(1002);
		idle();
		assertFalse(bannerHidden);
		FruitActivity.info(1001);
		FruitActivity.info(7);
		idle();
		assertFalse(bannerHidden);
	}

	@Test
	public void openDayWaitsForDateAndSkipsMiChannel() {
		FruitActivity activity = start();
		// With the state left by launch, getOpenday() gives 0. Either the channel "mi", or an Init
		// value above today's yyyymmdd number (which makes canShow() false), gives 30201025.
		assertEquals(0, FruitActivity.getOpenday());
		canal_str = "mi";
		assertEquals(30201025, FruitActivity.getOpenday());
		canal_str = "";
		Init(activity, "", "", "", "", 99991231);
		assertEquals(30201025, FruitActivity.getOpenday());
		// Stores a lower value again, so canShow() is true for any test that runs afterwards.
		Init(activity, "", "", "", "", 20200731);
	}

	@Test
	public void pauseResumeAndPermissionResultsRun() {
		// Pausing and resuming twice checks that the lifecycle callbacks can repeat without
		// throwing.
		FruitActivity activity = Robolectric.buildActivity(FruitActivity.class).setup().pause().resume().pause().resume().get();
		// Empty permission and result arrays must be accepted without error.
		activity.onRequestPermissionsResult(1, new String[0], new int[0]);
		assertTrue(activity.isResumed());
	}
}
