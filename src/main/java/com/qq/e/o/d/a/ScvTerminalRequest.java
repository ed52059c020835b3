package com.qq.e.o.d.a;

import com.qq.e.o.data.model.TInfo;

/**
 * Like TerminalRequest but without oid. It has its own distinct CODE.
 */
public class ScvTerminalRequest {
	public static final int CODE = 101001;
	public TInfo ti;
	public String scv;

	/**
	 * Gets scv.
	 * 
	 * @return the scv
	 */
	public String getScv() {
		return scv;
	}

	/**
	 * Gets terminal info.
	 * 
	 * @return the terminal info
	 */
	public TInfo getTerminalInfo() {
		return ti;
	}

	/**
	 * Sets scv.
	 * 
	 * @param scv
	 *            the scv
	 */
	public void setScv(String scv) {
		this.scv = scv;
	}

	/**
	 * Sets terminal info.
	 * 
	 * @param terminalInfo
	 *            the terminal info
	 */
	public void setTerminalInfo(TInfo terminalInfo) {
		this.ti = terminalInfo;
	}
}
