/*
 * Checks how GamePay.popWindowsId turns the stub SDK's pop-up entities into gift state. An enabled
 * pop-up's dash-separated data gives the diamond, Huojians, Zhadans and Chuizi counts, and its
 * consume-code fee gives the price. Its key becomes the pay key for ids 11 and 12 but not for 17.
 * A disabled pop-up puts the defaults back. The return value follows the close button type, and
 * further getters read pop-ups 19 to 21 and the SDK config.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daqu.sdk.control.SDKControl;
import com.daqu.sdk.control.data.ConfigEntity;
import com.daqu.sdk.control.data.ConsumeCodeEntity;
import com.daqu.sdk.control.data.PopupEntity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {

	@Before
	public void start() {
		// Building the activity re-runs the stub SDK's init, which clears the pop-ups, the config
		// and the paid flag left by earlier tests.
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	/**
	 * The consume code carries the fee and the pay key; its code string is never checked here, so
	 * it is fixed.
	 */
	private static PopupEntity popup(boolean disabled, String data, int closeButtonType, int fee, String key) {
		return new PopupEntity(disabled, data, closeButtonType, new ConsumeCodeEntity(fee, "code", key));
	}

	private static void assertProps(int... expected) {
		// Compared as strings so a failure prints all five values in order: diamonds, Huojians,
		// Zhadans, Chuizi, price.
		assertEquals(Arrays.toString(expected), Arrays.toString(new int[] {GamePay.getPropNumOfDiamonds(),
				GamePay.getPropNumOfHuojians(), GamePay.getPropNumOfZhadans(), GamePay.getPropNumOfChuizi(),
				GamePay.getPropNumOfPrice()}));
	}

	@Test
	public void giftPopupSetsPropsPriceAndPayKey() {
		// The first four data numbers give the four counts; the price 6 comes from the fee 600,
		// not from the fifth number 50.
		SDKControl.setPopupEntity(12, popup(false, "100-2-3-4-50", 1, 600, "8"));
		// Close button type 1 gives true; pop-up 17 below, with type 2, gives false.
		assertTrue(GamePay.popWindowsId(12));
		assertProps(100, 2, 3, 4, 6);
		assertEquals(8, GamePay.getPayKey());
		assertTrue(GamePay.getIsHaoHuaGiftPay());
		assertTrue(GamePay.isPayShow());
	}

	@Test
	public void feeOfTenCostsOneAndPayKeyOnlyFor11To16() {
		SDKControl.setPopupEntity(11, popup(false, "1-1-1-1-1", 1, 600, "3"));
		SDKControl.setPopupEntity(17, popup(false, "1-1-1-1-1", 2, 10, "9"));
		GamePay.popWindowsId(11);
		// Its fee of 10 still sets the price to 1, but its key 9 leaves the pay key at 3 from
		// pop-up 11.
		assertFalse(GamePay.popWindowsId(17));
		assertEquals(1, GamePay.getPropNumOfPrice());
		assertEquals(3, GamePay.getPayKey());
	}

	@Test
	public void disabledPopupResetsDefaultsAndMissingPopupCloses() {
		SDKControl.setPopupEntity(13, popup(false, "1-1-1-1-1", 1, 600, "4"));
		SDKControl.setPopupEntity(14, popup(true, "1-1-1-1-1", 1, 600, "5"));
		GamePay.popWindowsId(13);
		// The disabled pop-up puts back 350, 5, 5, 5 and a price of 25, and ends the deluxe gift
		// and the pay display set by pop-up 13.
		GamePay.popWindowsId(14);
		assertProps(350, 5, 5, 5, 25);
		assertFalse(GamePay.getIsHaoHuaGiftPay());
		assertFalse(GamePay.isPayShow());
		// With no entity for 15 it returns true and shows no pay.
		assertTrue(GamePay.popWindowsId(15));
		assertFalse(GamePay.isPayShow());
	}

	@Test
	public void giftSwitchesComeFromTheSdk() {
		SDKControl.setPopupEntity(21, popup(false, "1", 1, 0, "0"));
		SDKControl.setPopupEntity(19, popup(false, "2", 1, 0, "0"));
		SDKControl.setPopupEntity(20, popup(false, "1", 1, 0, "0"));
		// Id 30 has no entity and leaves islinqu at 0; showing 21, whose data is 1, turns it to 1.
		GamePay.popWindowsId(30);
		assertEquals(0, GamePay.islinqu());
		GamePay.popWindowsId(21);
		assertEquals(1, GamePay.islinqu());
		// These match the data of pop-ups 19 and 20.
		assertEquals(2, GamePay.getGiftType());
		assertEquals(1, GamePay.getKuaiJieZhifu());
		assertFalse(GamePay.isExitandBuy());
		// Exit type 1 in the SDK config turns isExitandBuy on; the stub's init starts it at 0.
		SDKControl.setConfigEntity(new ConfigEntity(1));
		assertTrue(GamePay.isExitandBuy());
	}
}
