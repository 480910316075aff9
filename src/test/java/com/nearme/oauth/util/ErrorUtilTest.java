/*
 * Checks that ErrorUtil.checkResult throws NearMeException for a response that carries errorCode,
 * taking the code and errorMsg from it, and returns normally for other responses.
 */
package com.nearme.oauth.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.nearme.oauth.log.NearMeException;

import org.junit.Test;

public class ErrorUtilTest {

	@Test
	public void errorResponseThrowsItsCodeAndMessage() {
		NearMeException e = assertThrows(NearMeException.class,
				() -> ErrorUtil.checkResult("errorCode%3D1001%26errorMsg%3Dtoken+expired"));
		assertEquals(1001, e.statusCode);
		assertEquals("token expired", e.getMessage());
		// The result field holds the URL-decoded response, where %3D becomes = and %26 becomes &.
		assertEquals("errorCode=1001&errorMsg=token expired", e.result);
	}

	@Test
	public void otherResponsePasses() throws NearMeException {
		ErrorUtil.checkResult("oauth_token=abc&errorMsg=none");
	}

	@Test
	public void unreadableCodeGivesMinusOne() {
		NearMeException e = assertThrows(NearMeException.class,
				() -> ErrorUtil.checkResult("errorCode=x&errorMsg=bad"));
		// A non-numeric errorCode falls back to -1 instead of causing a parse failure.
		assertEquals(-1, e.statusCode);
		assertEquals("bad", e.getMessage());
	}
}
