/*
 * A checked exception that carries a numeric status code and a public result string.
 */
package com.nearme.oauth.log;

public class NearMeException extends Exception {

	public int statusCode;

	public String result;

	public NearMeException(String message, int statusCode) {
		super(message);
		this.statusCode = statusCode;
	}
}
