/*
 * Checks the device facts GamePay reports to the game, read through Robolectric's telephony,
 * Bluetooth and Build shadows once the launcher activity has started. The phone starts blank, so
 * IMSI and operator read 0 until a subscriber id is set. getSZ is the upper-case hex MD5 of the
 * IMEI followed by the Bluetooth address, or of the IMEI alone once Bluetooth is unsupported.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.telephony.TelephonyManager;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

	private ShadowTelephonyManager telephony;

	@Before
	public void start() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// Shadow of the activity's TelephonyManager, the one GamePay reads through its context, so
		// values set on it later show through.
		telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
	}

	@Test
	public void deviceFactsComeFromThePhone() throws Exception {
		assertEquals(0L, GamePay.getImsi());
		assertEquals(0, GamePay.getOperator());
		telephony.setSubscriberId("460011234567890");
		telephony.setDeviceId("861234567890123");
		shadowOf(BluetoothAdapter.getDefaultAdapter()).setAddress("00:11:22:33:44:55");
		assertEquals(460011234567890L, GamePay.getImsi());
		// The prefix 46001 maps to China Unicom, and the whole 15-digit id parses as the long
		// 460011234567890.
		assertEquals(TelephonyMgr.Operator.CUCC, GamePay.getOperator());
		assertEquals("861234567890123", GamePay.getImei());
		byte[] md5 = MessageDigest.getInstance("MD5").digest("861234567890123".concat("00:11:22:33:44:55").getBytes());
		// %032X pads to 32 upper-case hex digits, keeping the leading zeros that BigInteger's
		// value drops.
		assertEquals(String.format("%032X", new BigInteger(1, md5)), GamePay.getSZ());
		ShadowBluetoothAdapter.setIsBluetoothSupported(false);
		md5 = MessageDigest.getInstance("MD5").digest("861234567890123".getBytes());
		assertEquals(String.format("%032X", new BigInteger(1, md5)), GamePay.getSZ());
	}

	@Test
	public void modelFallsBackWhenEmpty() {
		ShadowBuild.setModel("M1");
		assertEquals("M1", GamePay.getOsModel());
		// A model of only a space counts as empty and gives the fallback ZSXX.
		ShadowBuild.setModel(" ");
		assertEquals("ZSXX", GamePay.getOsModel());
	}

	@Test
	public void channelIsTheAssetsContent() {
		// The expected value is whatever the test build's assets hold for the channel.
		assertEquals("1000000001", GamePay.getDqChannel());
	}
}
