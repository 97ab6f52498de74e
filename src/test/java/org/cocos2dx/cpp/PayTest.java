/*
 * Checks the pay round trip. doBilling(id) sends a pay through the stub SDK, whose answer returns
 * to GamePay's callback. A success reaches the C++ side as a getPayAward call that ShadowGamePay
 * records; a failure or a cancel awards nothing and undoes a shown deluxe gift. Either way the
 * status bar is hidden again. A tap within 500 ms of the last one, or an id that is not a pay,
 * charges nothing.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.daqu.sdk.control.SDKControl;
import com.daqu.sdk.control.data.ConsumeCodeEntity;
import com.daqu.sdk.control.data.PopupEntity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

	private AppActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// The award list is static and shared by all tests, so it is emptied before each one.
		ShadowGamePay.awards.clear();
		// Robolectric's clock starts at 100 ms, inside GamePay's 500 ms between taps
		SystemClock.sleep(1000);
	}

	private void tap(int id) {
		GamePay.doBilling(id);
		// Runs the work the pay posted to the main looper before any assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void showDeluxeGift() {
		// Fee 600 and key 3 at pop-up 11 set up a deluxe gift pay at price 6, which the failure
		// and cancel tests then expect undone.
		SDKControl.setPopupEntity(11, new PopupEntity(false, "1-2-3-4-5", 1, new ConsumeCodeEntity(600, "c", "3")));
		GamePay.popWindowsId(11);
	}

	private void assertStatusBarHidden() {
		// Only the FULLSCREEN bit is checked, out of the three flags JniUtil.hideStateBar sets.
		assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void paidAwardReachesTheGame() {
		SDKControl.setPaid(true);
		tap(4);
		assertEquals(Arrays.asList(4), ShadowGamePay.awards);
		assertStatusBarHidden();
	}

	@Test
	public void unpaidGivesNothingAndResetsTheDeluxeGift() {
		showDeluxeGift();
		tap(3);
		assertEquals(Collections.emptyList(), ShadowGamePay.awards);
		assertFalse(GamePay.getIsHaoHuaGiftPay());
		// 350 diamonds is the default put back when the deluxe gift is undone.
		assertEquals(350, GamePay.getPropNumOfDiamonds());
		assertStatusBarHidden();
	}

	@Test
	public void cancelResetsTheDeluxeGift() {
		showDeluxeGift();
		// Drives the cancel callback directly with key 3, the deluxe gift's key.
		new TestCallback(activity).doCancel("3");
		assertFalse(GamePay.getIsHaoHuaGiftPay());
		assertEquals(25, GamePay.getPropNumOfPrice());
	}

	@Test
	public void fastSecondTapAndUnknownIdPayNothing() {
		SDKControl.setPaid(true);
		tap(1);
		// 100 ms after the first tap, inside the 500 ms window, so tap 2 is ignored.
		SystemClock.sleep(100);
		tap(2);
		SystemClock.sleep(1000);
		// The window has passed by now, but id 11 still awards nothing.
		tap(11);
		assertEquals(Arrays.asList(1), ShadowGamePay.awards);
	}
}
