/*
 * Checks that Dictionary's lookupA table holds exactly one pair, that lookupG equals it, and that
 * Dictionary.matches() reports true.
 */
package com.renratra.fmzv.vwjlxq.pv.tables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class DictionaryTest {

	// every key and value is a hidden string, handed back as given
	@Test
	public void tablesHoldTheirPairsAndMatch() {
		assertEquals(Collections.singletonMap("", ""), Dictionary.lookupA);
		assertEquals(Dictionary.lookupA, Dictionary.lookupG);
		assertTrue(Dictionary.matches());
	}
}
