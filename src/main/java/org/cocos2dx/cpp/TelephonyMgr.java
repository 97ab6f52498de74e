/*
 * Static helpers that read SIM and cell information for operator detection. getIMSI picks an IMSI,
 * preferring a card that isChinaMobileCard accepts when both slots report ids, and getOperator
 * maps its leading digits to an Operator code; GamePay.getOperator uses this pair. Hidden platform
 * services and system properties are reached by reflection. Every reflective failure is swallowed,
 * so callers get null or SIM_STATE_UNKNOWN instead of an exception.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Method;

public final class TelephonyMgr {

    /**
     * Integer codes returned by getOperator; an empty, null or unmatched IMSI gives NONE.
     */
    public static final class Operator {
        public final static int NONE = 0;
        public final static int CMCC = 1;
        public final static int CUCC = 2;
        public final static int CTCC = 3;
        public final static int OTHER = 4;
    }

    /**
     * Returned by getIMEI when the device id is null or empty, so its result is never empty.
     */
    public static final String DEFAULT_DEVICE_ID = "@@@@@@@@@";

    private TelephonyMgr() {
    }

    /**
     * True only when both slots give non-empty subscriber ids; any exception counts as single-SIM.
     */
    public static boolean isDualMode() {
        try {
            String subscriber1 = getSubscriberId(0);
            String subscriber2 = getSubscriberId(1);

            if (!TextUtils.isEmpty(subscriber1) && !TextUtils.isEmpty(subscriber2)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * @param context
     * @return 非空
     */
    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = tm.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DEFAULT_DEVICE_ID;
        }
        return deviceId;
    }

    /**
     * @param context
     * @return 非空
     */
    public static String getIMSI(Context context) {
        // Resolution order: in dual mode, slot 0 if it is a CMCC card, else slot 1 if that one is;
        // in single mode, slot 0. Then the public TelephonyManager id, and finally "0", so the
        // result is never null or empty. With two non-CMCC cards neither slot is chosen, and the
        // public id is used.
        String siminfo = null;

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (isDualMode()) {
            if (isChinaMobileCard(0)) {
                siminfo = getSubscriberId(0);
            } else if (isChinaMobileCard(1)) {
                siminfo = getSubscriberId(1);
            }

        } else
            siminfo = getSubscriberId(0);
        if (TextUtils.isEmpty(siminfo)) {
            siminfo = tm.getSubscriberId();
        }

        if (TextUtils.isEmpty(siminfo)) {
            siminfo = "0";
        }
        return siminfo;
    }

    /**
     * @param context
     * @return WLAN MAC 地址
     */
    public static String getMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    /**
     * @param context
     * @return WebView 的 User-Agent
     */
    public static String getUA(Context context) {
        // The WebView is created only to read its default user agent and is destroyed right
        // afterwards, so it is not kept alive.
        WebView webview = new WebView(context);

        WebSettings setting = webview.getSettings();
        String userAgent = setting.getUserAgentString();
        webview.destroy();
        return userAgent;
    }

    /**
     * @param cardIndex 0--sim1；1--sim2
     * @return 该卡的 IMSI，(可能为null)
     */
    public static String getSubscriberId(int cardIndex) {
        // Slot 0 uses service iphonesubinfo. Slot 1 uses iphonesubinfo2 and falls back to
        // iphonesubinfo1 when that is absent. Any other index is treated like slot 0.
        String iphoneSubInfoKey = "iphonesubinfo";

        switch (cardIndex) {
            case 1:
                iphoneSubInfoKey = "iphonesubinfo2";
                break;
        }

        String subscriberId = null;

        try {
            @SuppressWarnings("rawtypes")
            Class serviceManagerClazz = Class.forName("android.os.ServiceManager");
            Method method = serviceManagerClazz.getDeclaredMethod("getService", String.class);
            method.setAccessible(true);

            Object service = method.invoke(null, iphoneSubInfoKey);
            if (service == null && cardIndex == 1) {
                service = method.invoke(null, "iphonesubinfo1");
            }
            if (service == null) {
                return null;
            }

            // The raw binder is wrapped through IPhoneSubInfo$Stub.asInterface, and
            // getSubscriberId is invoked on the proxy. Any exception, such as a missing class or a
            // permission error, leaves the result null.
            Method asInterface = Class.forName("com.android.internal.telephony.IPhoneSubInfo$Stub")
                    .getDeclaredMethod("asInterface", IBinder.class);
            asInterface.setAccessible(true);
            Object iInterface = asInterface.invoke(null, service);

            Method getImsi = iInterface.getClass().getMethod("getSubscriberId");
            subscriberId = (String) getImsi.invoke(iInterface);
        } catch (Exception e) {
        }
        return subscriberId;
    }

    /**
     * @return 0--查询异常
     */
    public static int getFirstSimState() {
        return getSimState("gsm.sim.state");
    }

    /**
     * @return 0--查询异常
     */
    public static int getSecondSimState() {
        // SIM_STATE_UNKNOWN is 0, so the fallback to gsm.sim.state_1 runs whenever gsm.sim.state_2
        // is unreadable or holds an unrecognised value.
        int secondSimState = getSimState("gsm.sim.state_2");
        if (secondSimState == 0) {
            secondSimState = getSimState("gsm.sim.state_1");
        }
        return secondSimState;
    }

    /**
     * @return 运营商，见 Operator
     */
    public static int getOperator(String imsi) {
        // Matching is by prefix: 46000, 46002 and 46007 give CMCC; 46001 and 46006 give CUCC;
        // 46003 and 46005 give CTCC. For example, "460071234" gives CMCC, and "46011" gives NONE.
        int operator = Operator.NONE;
        if (!TextUtils.isEmpty(imsi)) {
            if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
                operator = Operator.CMCC;
            } else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
                operator = Operator.CUCC;
            } else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
                operator = Operator.CTCC;
            }
        }

        return operator;
    }

    public static int getOperator(Context context) {
        return getOperator(getIMSI(context));
    }

    /**
     * 获得位置区域码
     * 
     * @param context
     * @return LAC 位置区域码
     */
    public static String getCellLac(Context context) {
        // Returns the area code as text, or an empty string when the service is missing, the
        // network operator string has 4 or fewer characters, or a SecurityException is thrown.
        String strlac = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                return strlac;
            }
            String networkOperator = telephonyManager.getNetworkOperator();
            if (networkOperator == null) {
                return strlac;
            }
            if (TextUtils.isEmpty(networkOperator) || networkOperator.length() <= 4) {
                return strlac;
            }

            CellLocation cellLocation = telephonyManager.getCellLocation();
            // CDMA cells report their network id in place of a LAC. A null location fails
            // instanceof, reaches the GSM branch and yields an empty string.
            if (cellLocation instanceof CdmaCellLocation) {
                CdmaCellLocation cdmacellLocation = (CdmaCellLocation) cellLocation;
                if (cdmacellLocation != null) {
                    strlac = cdmacellLocation.getNetworkId() + "";// 位置区域码
                }
            } else {
                GsmCellLocation location = (GsmCellLocation) cellLocation;

                if (location != null) {
                    strlac = location.getLac() + "";// 位置区域码
                }

            }
        } catch (SecurityException e) {

        }

        return strlac;
    }

    private static int getSimState(String key) {
        int state = 0;
        try {
            @SuppressWarnings("rawtypes")
            Class systemPropertiesClazz = Class.forName("android.os.SystemProperties");
            Method method = systemPropertiesClazz.getDeclaredMethod("get", String.class);
            method.setAccessible(true);
            String str = (String) method.invoke(null, key);
            if (str != null) {
                str = str.split(",")[0];
            }
            if ("ABSENT".equals(str)) {
                state = TelephonyManager.SIM_STATE_ABSENT;
            } else if ("PIN_REQUIRED".equals(str)) {
                state = TelephonyManager.SIM_STATE_PIN_REQUIRED;
            } else if ("PUK_REQUIRED".equals(str)) {
                state = TelephonyManager.SIM_STATE_PUK_REQUIRED;
            } else if ("NETWORK_LOCKED".equals(str)) {
                state = TelephonyManager.SIM_STATE_NETWORK_LOCKED;
            } else if ("READY".equals(str)) {
                state = TelephonyManager.SIM_STATE_READY;
            } else {
                state = TelephonyManager.SIM_STATE_UNKNOWN;
            }
        } catch (Exception e) {
            state = TelephonyManager.SIM_STATE_UNKNOWN;
        }
        return state;
    }

    public static boolean isFirstSimValid() {
        return getFirstSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static boolean isSecondSimValid() {
        return getSecondSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * Uses the same CMCC prefixes as getOperator; a null id from getSubscriberId gives false.
     */
    public static boolean isChinaMobileCard(int cardIndex) {
        String subscriberId = getSubscriberId(cardIndex);
        if (subscriberId != null) {

            if (subscriberId.startsWith("46000") || subscriberId.startsWith("46002")
                    || subscriberId.startsWith("46007"))
                return true;

        }
        return false;
    }
}
