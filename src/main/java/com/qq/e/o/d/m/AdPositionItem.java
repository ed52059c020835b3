package com.qq.e.o.d.m;

import java.util.List;

/**
 * acls is a list of lists, so both the outer list and each inner list may be null or empty.
 */
public class AdPositionItem {
	public int apt;
	public int iat;
	public List<List<AdInfo2>> acls;

	/**
	 * Gets acls.
	 * 
	 * @return the acls
	 */
	public List<List<AdInfo2>> getAcls() {
		return acls;
	}

	/**
	 * Gets apt.
	 * 
	 * @return the apt
	 */
	public int getApt() {
		return apt;
	}

	/**
	 * Gets iat.
	 * 
	 * @return the iat
	 */
	public int getIat() {
		return iat;
	}

	/**
	 * Sets acls.
	 * 
	 * @param acls
	 *            the acls
	 */
	public void setAcls(List<List<AdInfo2>> acls) {
		this.acls = acls;
	}

	/**
	 * Sets apt.
	 * 
	 * @param apt
	 *            the apt
	 */
	public void setApt(int apt) {
		this.apt = apt;
	}

	/**
	 * Sets iat.
	 * 
	 * @param iat
	 *            the iat
	 */
	public void setIat(int iat) {
		this.iat = iat;
	}

	/**
	 * Labels the output "Aics" rather than the class name.
	 */
	@Override
	public String toString() {
		return "Aics{" +
				"apt=" + apt +
				", iat=" + iat +
				", acls=" + acls +
				'}';
	}
}
