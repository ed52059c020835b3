/*
 * Carries a request tagged with code 101003 that holds an oid, a TInfo and an scv string; the
 * terminalInfo accessors read and write field ti.
 */
package com.qq.e.o.d.a;

import com.qq.e.o.data.model.TInfo;

public class TerminalRequest {
	public static final int CODE = 101003;
	public String oid;
	public TInfo ti;
	public String scv;

	public String getOid() {
		return oid;
	}

	public String getScv() {
		return scv;
	}

	public TInfo getTerminalInfo() {
		return ti;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public void setScv(String scv) {
		this.scv = scv;
	}

	public void setTerminalInfo(TInfo terminalInfo) {
		this.ti = terminalInfo;
	}
}
