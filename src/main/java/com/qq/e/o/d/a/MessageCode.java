package com.qq.e.o.d.a;

/**
 * There is no no-arg constructor, so a code must be supplied at construction.
 */
public class MessageCode {

	/**
	 * The Msg code.
	 */
	public int mcd;
	/**
	 * The Vcd.
	 */
	public int vcd;

	/**
	 * Instantiates a new Message code.
	 *
	 * @param msgCode
	 *            the msg code
	 */
	public MessageCode(int msgCode) {
		this.mcd = msgCode;
	}

	/**
	 * Gets msg code.
	 *
	 * @return the msg code
	 */
	public int getMsgCode() {
		return mcd;
	}

	/**
	 * Sets msg code.
	 *
	 * @param msgCode
	 *            the msg code
	 */
	public void setMsgCode(int msgCode) {
		this.mcd = msgCode;
	}

}
