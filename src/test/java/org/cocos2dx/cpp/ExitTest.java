/*
 * Checks GamePay.exitGame() and exitGame(activity) against the SIM operator. On China Mobile SIMs
 * the stub's confirm dialog appears, and only its Exit button posts the exit, 500 ms ahead, on
 * GamePay.exitHandler; Cancel posts nothing. On other operators the exit is posted at once with no
 * dialog. The no-argument form needs the main looper idled before anything appears, while
 * exitGame(activity) acts straight away.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// The posted exit is never run: System.exit would end the test JVM.
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

	private AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void dropTheExit() {
		// exitHandler is static and shared by every test, so all its callbacks are dropped after
		// each one; this also leaves the next test an empty queue.
		GamePay.exitHandler.removeCallbacksAndMessages(null);
	}

	private void simOperator(String code) {
		// The stub SDK's getNetOperator maps this code: 46000, 46002 and 46007 are China Mobile,
		// 46001 is China Unicom.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator(code);
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private long click(int button) {
		// Read before the click, so it is a lower bound for when the exit was posted.
		long clickedAt = SystemClock.uptimeMillis();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
		return clickedAt;
	}

	// posted 500 ms ahead at some time since 'from' (the dialog's idle moves the clock on)
	private void assertExitPosted(long from) {
		long due = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
		// E.g. clicked at 1000 ms with the clock at 1200 after the idle: the exit must be due
		// between 1500 and 1700.
		assertTrue(due >= from + 500 && due <= SystemClock.uptimeMillis() + 500);
	}

	private void assertNothingPosted() {
		// Robolectric gives Duration.ZERO when nothing is queued on the main looper.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}

	@Test
	public void chinaMobileAsksBeforeExiting() {
		simOperator("46000");
		GamePay.exitGame();
		idle();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertNothingPosted();
		GamePay.exitGame();
		idle();
		assertExitPosted(click(AlertDialog.BUTTON_POSITIVE));
	}

	@Test
	public void otherOperatorsExitAtOnce() {
		simOperator("46001");
		GamePay.exitGame(activity);
		assertExitPosted(SystemClock.uptimeMillis());
		// Clears the first exit so the next check sees only the one posted by exitGame().
		dropTheExit();
		GamePay.exitGame();
		idle();
		// No dialog was shown at all in this test, so a China Unicom SIM skips the confirmation.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertExitPosted(SystemClock.uptimeMillis());
	}

	@Test
	public void exitGameWithActivityAsksOnChinaMobileToo() {
		simOperator("46002");
		GamePay.exitGame(activity);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertNothingPosted();
		GamePay.exitGame(activity);
		assertExitPosted(click(AlertDialog.BUTTON_POSITIVE));
	}
}
