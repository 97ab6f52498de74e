// Stand-in for the Cocos2d-x engine's Cocos2dxActivity, which is not rebuilt here:
// an Activity whose content is the game's surface view.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Loads no native library, unlike Cocos2d-x's onCreate.
		setContentView(new Cocos2dxGLSurfaceView(this));
	}
}
