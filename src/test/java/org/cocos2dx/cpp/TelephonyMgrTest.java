/*
 * Checks TelephonyMgr's device readers against Robolectric's shadows without starting any
 * activity. It covers the operator taken from the IMSI's first five digits, IMEI and IMSI with
 * their fallbacks, the Wi-Fi MAC, the cell's location area code on GSM and CDMA networks, and the
 * per-slot SIM states read from system properties.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class TelephonyMgrTest {

	private Application app;
	private ShadowTelephonyManager telephony;

	@Before
	public void grant() {
		app = RuntimeEnvironment.getApplication();
		// Location permission is granted for the cell-location reads below.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
		telephony = shadowOf(app.getSystemService(TelephonyManager.class));
	}

	@Test
	public void operatorFromImsi() {
		// 46007 maps to China Mobile, 46006 to China Unicom and 46005 to China Telecom; the digits
		// after the first five are the same each time, so the prefix decides.
		assertEquals(TelephonyMgr.Operator.CMCC, TelephonyMgr.getOperator("460071234567890"));
		assertEquals(TelephonyMgr.Operator.CUCC, TelephonyMgr.getOperator("460061234567890"));
		assertEquals(TelephonyMgr.Operator.CTCC, TelephonyMgr.getOperator("460051234567890"));
		// A foreign prefix and an empty IMSI both give NONE.
		assertEquals(TelephonyMgr.Operator.NONE, TelephonyMgr.getOperator("310260000000000"));
		assertEquals(TelephonyMgr.Operator.NONE, TelephonyMgr.getOperator(""));
	}

	@Test
	public void imeiAndImsiFallBackWhenEmpty() {
		// With nothing set on the shadow, the IMEI falls back to DEFAULT_DEVICE_ID and the IMSI to
		// "0".
		assertEquals(TelephonyMgr.DEFAULT_DEVICE_ID, TelephonyMgr.getIMEI(app));
		assertEquals("0", TelephonyMgr.getIMSI(app));
		telephony.setDeviceId("861234567890123");
		telephony.setSubscriberId("460001234567890");
		assertEquals("861234567890123", TelephonyMgr.getIMEI(app));
		assertEquals("460001234567890", TelephonyMgr.getIMSI(app));
	}

	@Test
	public void macAddressAndCellLac() {
		ShadowWifiInfo wifiInfo = shadowOf(app.getSystemService(WifiManager.class).getConnectionInfo());
		wifiInfo.setMacAddress("02:00:00:00:00:01");
		assertEquals("02:00:00:00:00:01", TelephonyMgr.getMacAddress(app));
		GsmCellLocation cell = new GsmCellLocation();
		// LAC 4321 and cell id 99; on a GSM network the LAC is the value returned.
		cell.setLacAndCid(4321, 99);
		telephony.setNetworkOperator("46000");
		telephony.setCellLocation(cell);
		assertEquals("4321", TelephonyMgr.getCellLac(app));
		// 46002 is read as GSM too and gives the same LAC.
		telephony.setNetworkOperator("46002");
		assertEquals("4321", TelephonyMgr.getCellLac(app));
		CdmaCellLocation cdma = new CdmaCellLocation();
		// The arguments are base station id 1, latitude 0, longitude 0, system id 7 and network id
		// 13; on 46003 getCellLac returns the network id, 13.
		cdma.setCellLocationData(1, 0, 0, 7, 13);
		telephony.setNetworkOperator("46003");
		telephony.setCellLocation(cdma);
		assertEquals("13", TelephonyMgr.getCellLac(app));
	}

	@Test
	public void simStatesFromSystemProperties() {
		// The second SIM reads PIN_REQUIRED, so gsm.sim.state_1 wins over the ABSENT listed second
		// in gsm.sim.state.
		ShadowSystemProperties.override("gsm.sim.state", "READY,ABSENT");
		ShadowSystemProperties.override("gsm.sim.state_1", "PIN_REQUIRED");
		assertEquals(TelephonyManager.SIM_STATE_READY, TelephonyMgr.getFirstSimState());
		assertTrue(TelephonyMgr.isFirstSimValid());
		assertEquals(TelephonyManager.SIM_STATE_PIN_REQUIRED, TelephonyMgr.getSecondSimState());
		// READY counts as valid and PIN_REQUIRED does not.
		assertFalse(TelephonyMgr.isSecondSimValid());
	}
}
