/*
 * Runs the launcher activity under Robolectric, which hands itself to GamePay and starts the stub
 * SDK, then taps pay 3 and prints what the C++ side would get back. No call to setPaid is made, so
 * the stub SDK answers unpaid and the award list is expected to print empty.
 */
package org.cocos2dx.cpp;

import android.Manifest;
import android.app.Application;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

// Starts the game's Java side as the launcher does and makes the calls that the C++ game makes.
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void run() {
		// Sends Robolectric's log output, the SDK's init line among it, to the console.
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		Robolectric.buildActivity(AppActivity.class).setup();

		// Robolectric's clock starts at 100 ms: the player taps after a second in the game,
		// since GamePay.isFastClick ignores a tap in the first 500 ms.
		SystemClock.sleep(1000);
		GamePay.doBilling(3);
		// Runs the work the pay posted to the main looper before anything is read; the surface
		// view stub also sends its GL events there.
		shadowOf(app.getMainLooper()).idle();
		System.out.println("awards given: " + ShadowGamePay.awards);
		System.out.println("channel: " + GamePay.getDqChannel());
		System.out.println("operator: " + GamePay.getOperator());
		System.out.println("pop-up 11 closes with its button: " + GamePay.popWindowsId(11)
				+ ", diamonds " + GamePay.getPropNumOfDiamonds() + ", price " + GamePay.getPropNumOfPrice());
	}
}
