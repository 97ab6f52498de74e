/*
 * Checks that building the launcher activity stores it as GamePay.context, makes it the surface
 * view's context, and initialises the SDK, which shows as the first DAQU-CRT log line, written
 * from the config callback.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherStartsTheGameAndInitialisesTheSdk() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

		assertSame(activity, GamePay.context);
		assertSame(activity, Cocos2dxGLSurfaceView.getInstance().getContext());
		assertEquals("sdk init success，doConfigSuccess", ShadowLog.getLogsForTag("DAQU-CRT").get(0).msg);
	}
}
