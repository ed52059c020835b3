package com.qq.e.o.d.m;

/**
 * Holds sdt, ak, adpi and ai. Only sdt is an int and defaults to 0.
 */
public class AdInfo2 {
	public int sdt;
	public String ak;
	public String adpi;

	/**
	 * ai is declared apart from the others, and its accessors sit after toString, but it is still
	 * included in the string.
	 */
	public String ai;

	/**
	 * Gets adpi.
	 * 
	 * @return the adpi
	 */
	public String getAdpi() {
		return adpi;
	}

	/**
	 * Gets ak.
	 * 
	 * @return the ak
	 */
	public String getAk() {
		return ak;
	}

	/**
	 * Gets sdt.
	 * 
	 * @return the sdt
	 */
	public int getSdt() {
		return sdt;
	}

	/**
	 * Sets adpi.
	 * 
	 * @param adpi
	 *            the adpi
	 */
	public void setAdpi(String adpi) {
		this.adpi = adpi;
	}

	/**
	 * Sets ak.
	 * 
	 * @param ak
	 *            the ak
	 */
	public void setAk(String ak) {
		this.ak = ak;
	}

	/**
	 * Sets sdt.
	 * 
	 * @param sdt
	 *            the sdt
	 */
	public void setSdt(int sdt) {
		this.sdt = sdt;
	}

	@Override
	public String toString() {
		return "AdInfo{" + "sdt=" + sdt + ", ak='" + ak + '\'' + ", ai='" + ai + '\''
				+ ", adpi='" + adpi + '\'' +
				'}';
	}

	/**
	 * Gets ai.
	 *
	 * @return the ai
	 */
	public String getAi() {
		return ai;
	}

	/**
	 * Sets ai.
	 *
	 * @param ai
	 *            the ai
	 */
	public void setAi(String ai) {
		this.ai = ai;
	}
}
