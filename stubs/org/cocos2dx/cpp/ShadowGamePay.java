// Stand-in for the game's C++ half, which is not rebuilt here: a Robolectric shadow of the
// native GamePay.getPayAward(int) that records each awarded key where a test can read it.
package org.cocos2dx.cpp;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GamePay.class)
public class ShadowGamePay {

	public static final List<Integer> awards = new ArrayList<Integer>();

	@Implementation
	protected static void getPayAward(int paykey) {
		awards.add(paykey);
	}
}
