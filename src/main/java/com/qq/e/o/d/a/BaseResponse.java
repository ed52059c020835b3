package com.qq.e.o.d.a;

/**
 * Base for responses carrying a result code and message. res defaults to 0 and mes to null until
 * set.
 */
public class BaseResponse {
	public String mes;
	public int res;

	/**
	 * Gets message.
	 * 
	 * @return the message
	 */
	public String getMessage() {
		return mes;
	}

	/**
	 * Gets result.
	 * 
	 * @return the result
	 */
	public int getResult() {
		return res;
	}

	/**
	 * Sets message.
	 * 
	 * @param message
	 *            the message
	 */
	public void setMessage(String message) {
		this.mes = message;
	}

	/**
	 * Sets result.
	 * 
	 * @param result
	 *            the result
	 */
	public void setResult(int result) {
		this.res = result;
	}
}
