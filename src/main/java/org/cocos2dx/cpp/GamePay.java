/*
 * Static bridge between native game code and the billing SDK. setContext must run first, because
 * almost every method reads the static context. Purchase and exit requests become messages on
 * handler, so the SDK calls run on that handler's thread: ids 1 to 10 become pay keys, and
 * Exit_Game opens the exit flow. popWindowsId loads a PopupEntity into mEntity, and getPropData
 * and getPopupata parse it into the static prop counts, price and payKey that the getters return.
 * TestCallback reads payId and HaoHuaGiftPay after each payment result and calls resetPropData to
 * restore the defaults.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.daqu.sdk.control.SDKControl;
import com.daqu.sdk.control.data.ConsumeCodeEntity;
import com.daqu.sdk.control.data.PopupEntity;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import cn.cmgame.billing.api.GameInterface;

public class GamePay {
	/**
	 * Set only by setContext; every method that reads it needs setContext to have run first.
	 */
	static Activity context;
	
	protected static final int Exit_Game = 100;
	protected static final int Gift_Game = 101;
	protected static final int More_Game = 105; //更多游戏
	protected static final String TAG = "popWindowsId";
	
	protected static String text;
	private static PopupEntity mEntity;
	/**
	 * Last id passed to doBilling, starting at -1; TestCallback passes it to getPayAward on
	 * success.
	 */
	protected static int payId = -1;
	/**
	 * Updated by getPopupata only for popup ids 11 to 16; otherwise it keeps its last value,
	 * starting at -1.
	 */
	protected static int payKey = -1;
	
	/**
	 * The cast requires the given Context to be an Activity. init then starts the SDK with a
	 * TestCallback that reports pay results.
	 */
	public static void setContext(Context _context){
		context = (Activity)_context; 
		init();
	}
	
	
	public static boolean isMusic(){
		return true;
	}
	
	//初始化蛐蛐
	private static void init()
	{
		SDKControl.initSDK(context, new TestCallback(context));
	}

	//更多游戏
	public static void moreGame()
	{
		Log.w("-------------------", "-------------------------1" );
		handler.sendEmptyMessage(More_Game);
	}
	 
	/**
	 * Takes the operator from TelephonyMgr's IMSI choice, while the exit paths ask
	 * SDKControl.getNetOperator instead.
	 */
	public static int  getOperator()
	{
		return TelephonyMgr.getOperator(TelephonyMgr.getIMSI(context));
	}
	
	
	/**
	 * Created with no looper argument, so it is bound to the thread that first loads GamePay; all
	 * doBilling and exitGame work runs there.
	 */
	static Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			int info = msg.what;		
			// Values 1 to 10 are pay ids: doBilling(3) sends 3, which becomes the key "3" for
			// SDKControl.pay. A repeat within 500 ms is dropped by isFastClick.
			if (info> 0 && info <= 10){
				String key = String.valueOf(info);
				Log.w("Unity","Dobilling----------------->:"+key);
				if(!isFastClick())
				{
					SDKControl.pay(key, null);		
				}
			}else if(info == Exit_Game){
				exitDialog();
			}
		};
	};
	
	//确认按钮直接退出进程
	static DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Only the positive button ends the process; any other button does nothing here.
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					System.exit(0);
					break;
				default:
					break;
			}
		}
	};
	
	//发起支付
	public static void doBilling(int id) {		
		System.out.println("doBilling == "+ id);		
		// Stored before posting, so the success callback can tell which id was paid for.
		payId = id;
		handler.sendEmptyMessage(id);		
	}
	
	private static long mLastClickTime;
	/**
	 * Returns true when called again less than 500 ms after the last accepted call. Only accepted
	 * calls update mLastClickTime, so calls at 0, 300 and 600 ms accept 0 and 600. A gap of 0 ms
	 * is not counted as fast.
	 */
	public static boolean isFastClick() {
		long time = System.currentTimeMillis();
		long timeD = time - mLastClickTime;
		if ( 0 < timeD && timeD < 500 ) {
			return true;
		}
		mLastClickTime = time;
		return false;
	}
	
	/*-----------------------------------------------------------------------*/
	/**
	 * 是否存在游戏内部退出
	 */
    public static boolean sdkHaveExistFunction() {
		return false;
	}
    /**
	 * 退出游戏
	 */
	public static void exitGame() {
		// Goes through handler, so exitDialog and CMCCExit run on handler's thread.
		handler.sendEmptyMessage(Exit_Game);
	}
	
	/**
	 * Bound to the thread that loads GamePay; it carries the 500 ms delayed finish-and-exit posts,
	 * including the one from ExitGameCallback.
	 */
	final static Handler exitHandler = new Handler();

	 
	/**
	 * 退出弹框
	 */
    public static void exitDialog() {
    	Log.w("Unity","unity------------>exitDialog");
    	CMCCExit();
	}
    /**
	 * 关闭策略调用
	 */
	public static void exitGame(final Activity activity) {
		// For CMCC, ExitGameRunnable shows the prompt on the UI thread and ExitGameCallback later
		// finishes the passed activity. For any other operator, the activity finishes after 500 ms
		// with no prompt.
		int op = SDKControl.getNetOperator(context);
		Log.w("Unity", "unity------------>exitGame,op:"+op);
		if (op == TelephonyMgr.Operator.CMCC) {
			context.runOnUiThread(new ExitGameRunnable(activity));
		} else {
			//关闭策略调用
			exitHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					activity.finish();
					System.exit(0);
				}
			}, 500);
		}
	}

	/**
	 * 移动exit
	 */
	private static void CMCCExit(){
		// Same branching as exitGame(Activity), but the callback is inline and it always finishes
		// the stored context rather than a passed activity.
		int op = SDKControl.getNetOperator(context);
		Log.w("Unity", "unity------------>CMCCExit,op:"+op);
		if (op == TelephonyMgr.Operator.CMCC) { //op==1是中国移动
			context.runOnUiThread(new Runnable() {
				public void run() {
					GameInterface.exit(context, new GameInterface.GameExitCallback() {
						public void onConfirmExit() {
							exitHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									context.finish();
									System.exit(0);
								}
							}, 500);
						}

						public void onCancelExit() {
						}
					});
				}
			});
		} else {
			exitHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
				      context.finish();    
				      System.exit(0);
				}
			}, 500);
		}

	}
	/**
	 * 文本的输出
	 */
	static void showText(String text){
		GamePay.text = text;
		handler.sendEmptyMessage(1);
	}
	
	/***
	 * 获得手机具体型号
	 */
	public static String getOsModel() {
	
		String model = android.os.Build.MODEL;
		// A null, empty or all-blank model falls back to the fixed string ZSXX.
		if(model == null || model.trim().length() <=0 )
			model = "ZSXX";
		return model;
	}
	
	/***
	 * 获得手机IMSI
	 */
	public static long getImsi() {
		// Returns the subscriber id parsed as a number, or 0 when there is no telephony service or
		// no id.
		TelephonyManager telephonyManager= (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
	  if (telephonyManager!=null) {
		  String imsi = telephonyManager.getSubscriberId();
		  if (imsi == null || imsi.length() == 0) {
			  return 0L;
		  }
		  return Long.parseLong(imsi);
		} else {
	       return 0L;
	    }
	}
	public static String getImei() {
		   // With no telephony service it returns a fixed 15-digit string; otherwise it returns
		   // whatever getDeviceId gives.
		   TelephonyManager telephonyManager= (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
		   if (telephonyManager!=null) {
			   return telephonyManager.getDeviceId();
		   } else {
		       return "123456789123456";
		   }
		}
	
	/**
	 * 得到礼包的数据做处理
	 */
	private static int propNumOfDiamonds = 0;
	/**
	 * These prop counts and the price are filled by getPropData, getPopupata or resetPropData and
	 * read back through the getters below.
	 */
	private static int propNumOfHuojians = 0;
	private static int propNumOfChuizi = 0;
	private static int propNumOfZhadans = 0;
	private static int propNumOfPrice = 0;
	private static int propTypeOfGift = 0;
	private static int kuaijiezhifu = 0;	
	
	/**
	 * True only when popWindowsId has loaded a popup and that popup is not disabled.
	 */
	public static boolean isPayShow() 	{
		boolean payShow = false;
		Log.w("Unity","--------------->");
		if (mEntity != null) {
			payShow = !mEntity.isDisabled();
			Log.w("Unity","--------------->payShow");
		}
		return payShow;
	}
	
	public static boolean isExitandBuy()
	{
		// Any exit type from the SDK config other than 0 counts as true.
		if(SDKControl.getConfigEntity().getExitType()!=0)return true;
		return false;
	}
	
	private static String TAG_GIFT_CONTROL = "gift_control";
	/**
	 * Popup 21 is read only after some popup has been loaded into mEntity. Its data is parsed as
	 * the type, and 0, 1 and 2 are logged as buy, claim and confirm. With nothing loaded it
	 * returns 0.
	 */
	public static int islinqu() 	{
		int type = 0;
		if (mEntity != null) {
			PopupEntity entity = SDKControl.getPopupEntity(21);
			if (entity != null) {
				String data = entity.getData();
				type = Integer.parseInt(data);

			}	
			if(type == 0)
			{	
				Log.e(TAG_GIFT_CONTROL, "--------------->购买");
			}
			else if(type == 1)
			{
				Log.e(TAG_GIFT_CONTROL, "--------------->领取");} else if(type == 2)
			{
				Log.e(TAG_GIFT_CONTROL, "--------------->确认");
		        
			}
			
		}
		return type;
	}
	
	/**
	 * Implemented in native code; TestCallback calls it on the GL thread with payId.
	 */
	public static native void getPayAward(int paykey);
	public static native String getMD5();

	
	/**
	 * Set true when getPropData parses a dash-separated popup string. It is cleared by
	 * resetPropData, which TestCallback calls after any pay result while this flag is true.
	 */
	public static boolean HaoHuaGiftPay = false;
	public static boolean getIsHaoHuaGiftPay()
	{
		
		return HaoHuaGiftPay;
	}
	
	/**
	 * Replaces mEntity with popup id and refreshes the prop data from it. Returns true when the
	 * popup is missing; otherwise returns whether its close button type is 1. A missing popup
	 * leaves mEntity null, so isPayShow then returns false.
	 */
	public static boolean popWindowsId(int id) 	{
		mEntity = SDKControl.getPopupEntity(id);
		boolean isPopup = true;
		if (mEntity == null) {
			System.out.println("Don't found the propEntity !");
		} else {
			isPopup = mEntity.getCloseButtonType() == 1;
			// getPropData runs first, so when a consume code exists its fee overrides the price
			// parsed from the data string.
			getPropData();
			getPopupata(id);
			Log.w("Unity", id+"");
		}
		return isPopup;
	}
	
	public static int getPayKey() {
		Log.w("Unity", "consumeCodeEntity.getKey()---------->"+payKey);
	    return payKey;
	}

	public static void getPopupata(int popupId) 	{
		PopupEntity popupEntity = mEntity;
		
		if (popupEntity != null && !popupEntity.isDisabled()) {
			ConsumeCodeEntity consumeCodeEntity = popupEntity
					.getConsumeCodeEnety();
			if (consumeCodeEntity != null) {
				// The fee is converted: 10 becomes 1, and other values are divided by 100 with
				// integer truncation, so 2900 gives 29 and 150 gives 1.
				propNumOfPrice = consumeCodeEntity.getFeeNum();
				if (propNumOfPrice == 10) {
					propNumOfPrice = 1;
				} else {
					propNumOfPrice = propNumOfPrice / 100;
				}
				Log.w("Unity", "consumeCodeEntity.getFeeNum()---------->"
						+ consumeCodeEntity.getFeeNum());
				Log.w("Unity", "consumeCodeEntity.getCode()---------->"
						+ consumeCodeEntity.getCode());
				String key = consumeCodeEntity.getKey();
				// Only popup ids 11 to 16 update payKey, and the consume code key must parse as an
				// integer.
				if(popupId >= 11 && popupId <= 16)
				{
				    payKey = Integer.valueOf(key);
				}
				Log.w("Unity", "consumeCodeEntity.getKey()---------->"
						+ consumeCodeEntity.getKey());
				Log.w("Unity", "consumeCodeEntity.getData()---------->"
						+ popupEntity.getData());
				Log.w("Unity", "popupEntity.getCloseButtonType()---------->"
						+ popupEntity.getCloseButtonType());
				String data = popupEntity.getData();
				data.split("-");		
				
			}

		}
	}
	public static int getGiftType()
	{
		// Returns the gift type from popup 19's data. If that popup is absent, the previous value
		// is returned; resetPropData sets it back to 0.
		PopupEntity entity = SDKControl.getPopupEntity(19);
		if (entity != null) {
			String data = entity.getData();
			
			propTypeOfGift = Integer.parseInt(data);
		}		
		
		Log.w("Unity", "propTypeOfGift---------->"+propTypeOfGift);
		return propTypeOfGift;
	}
	public static int getKuaiJieZhifu()
	{
		// Same pattern for popup 20, stored in kuaijiezhifu, which resetPropData does not touch.
		PopupEntity entity = SDKControl.getPopupEntity(20);
		if (entity != null) {
			String data = entity.getData();
			
			kuaijiezhifu = Integer.parseInt(data);
		}		
		
		Log.w("Unity", "kuaijiezhifu---------->"+kuaijiezhifu);
		return kuaijiezhifu;
	}
	
	
	public static void getPropData()
	{
		PopupEntity popupEntity = mEntity;
		if (popupEntity != null && !popupEntity.isDisabled()) {
			String propertys = mEntity.getData();
			if(propertys!=null){
				// The data is dash-separated in the order diamonds, huojians, zhadans, chuizi,
				// price. "500-3-4-5-30" gives 500 diamonds, 3 huojians, 4 zhadans, 5 chuizi and
				// price 30.
				String[] data = propertys.split("-");
				if(data.length>1){
					propNumOfDiamonds = Integer.parseInt(data[0]);
					propNumOfHuojians = Integer.parseInt(data[1]);
					propNumOfZhadans = Integer.parseInt(data[2]);
					propNumOfChuizi = Integer.parseInt(data[3]);
					propNumOfPrice = Integer.parseInt(data[4]);
					HaoHuaGiftPay = true;
				}
			}
		}
		else {
			// A missing or disabled popup restores the default bundle.
			resetPropData();
		}	
		
	}
	public static void resetPropData()
	{
		// Defaults used when no usable popup exists: 350 diamonds, 5 of each prop and price 25.
		// Gift type and HaoHuaGiftPay are cleared as well.
		propNumOfDiamonds = 350;
		propNumOfHuojians = 5;
		propNumOfChuizi = 5;
		propNumOfZhadans = 5;
		propNumOfPrice = 25;
		propTypeOfGift = 0;
		HaoHuaGiftPay = false;		
	}
	
	public static int getPropNumOfDiamonds()
	{
		return propNumOfDiamonds;
	}
	public static int getPropNumOfHuojians()
	{
		return propNumOfHuojians;
	}
	public static int getPropNumOfChuizi()
	{
		return propNumOfChuizi;
	}
	public static int getPropNumOfZhadans()
	{
		return propNumOfZhadans;
	}
	public static int getPropNumOfPrice()
	{
		return propNumOfPrice;
	}

	
	public static String getDqChannel()
	{
		String result = "";
		try {
			// Takes at most 1024 bytes from the asset gchannel in one read as the channel string.
			// If opening or reading throws, it returns the fixed ten-zero string.
			InputStream input = context.getAssets().open("gchannel");
		    byte[] b = new byte[1024];
		    int length = input.read(b);
		    result = new String(b, 0, length);
			
		} catch (IOException e1) {
			e1.printStackTrace();
			result = "0000000000";
		}
		return result;
	}
	public static String getSZ()
	{
		
	    // Joins the device id and the Bluetooth address (empty when there is no adapter), hashes
	    // them with MD5 and returns the result as 32 uppercase hex digits.
	    TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
	 
	    String m_szImei = telephonyManager.getDeviceId(); // Requires READ_PHONE_STATE
	 
	    BluetoothAdapter m_BluetoothAdapter = BluetoothAdapter.getDefaultAdapter(); // Local Bluetooth adapter
	    String m_szBTMAC = m_BluetoothAdapter != null ? m_BluetoothAdapter.getAddress() : "";
	 
	    String m_szLongID = m_szImei + m_szBTMAC ;
	    MessageDigest m = null;
		try {
			m = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	    m.update(m_szLongID.getBytes(),0,m_szLongID.length());
	    // get md5 bytes
	    byte p_md5Data[] = m.digest();
	    // create a hex string
	    String m_szUniqueID = "";
	    for (int i=0;i<p_md5Data.length;i++) {
	        // Masking to 0..255 and padding values below 0x10 keeps two digits per byte, so 0x0A
	        // becomes "0a" (uppercased later) rather than "a".
	        int b = (0xFF & p_md5Data[i]);
	        // if it is a single digit, make sure it have 0 in front (proper padding)
	        if (b <= 0xF) m_szUniqueID+="0";
	        // add number to string
	        m_szUniqueID+=Integer.toHexString(b);
	    }   // hex string to uppercase 
	    m_szUniqueID = m_szUniqueID.toUpperCase();
	 
	    return m_szUniqueID ;
	}
	 

}
