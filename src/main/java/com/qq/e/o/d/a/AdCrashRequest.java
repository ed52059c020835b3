package com.qq.e.o.d.a;

/**
 * Holds the same device fields as GameLog plus desp, but does not extend it. A change to one field
 * set is not carried to the other.
 */
public class AdCrashRequest {
	public static final int CODE = 101004;
	public String hm;
	public String ht;
	public String ov;
	public String ch;
	public String ei;
	public String si;
	/**
	 * nt is the only int field here, so it defaults to 0 rather than null when unset.
	 */
	public int nt;
	public String pkg;
	public String apv;
	public String svm;
	public String cid;
	public String desp;
	public String idfa;
	public String idfv;

	/**
	 * Gets apv.
	 * 
	 * @return the apv
	 */
	public String getApv() {
		return apv;
	}

	/**
	 * Gets ch.
	 * 
	 * @return the ch
	 */
	public String getCh() {
		return ch;
	}

	/**
	 * Gets cid.
	 *
	 * @return the cid
	 */
	public String getCid() {
		return cid;
	}

	/**
	 * Gets desp.
	 *
	 * @return the desp
	 */
	public String getDesp() {
		return desp;
	}

	/**
	 * Gets ei.
	 *
	 * @return the ei
	 */
	public String getEi() {
		return ei;
	}

	/**
	 * Gets hm.
	 *
	 * @return the hm
	 */
	public String getHm() {
		return hm;
	}

	/**
	 * Gets ht.
	 * 
	 * @return the ht
	 */
	public String getHt() {
		return ht;
	}

	/**
	 * Gets idfa.
	 * 
	 * @return the idfa
	 */
	public String getIdfa() {
		return idfa;
	}

	/**
	 * Gets idfv.
	 * 
	 * @return the idfv
	 */
	public String getIdfv() {
		return idfv;
	}

	/**
	 * Gets nt.
	 *
	 * @return the nt
	 */
	public int getNt() {
		return nt;
	}

	/**
	 * Gets ov.
	 * 
	 * @return the ov
	 */
	public String getOv() {
		return ov;
	}

	/**
	 * Gets pkg.
	 * 
	 * @return the pkg
	 */
	public String getPkg() {
		return pkg;
	}

	/**
	 * Gets si.
	 *
	 * @return the si
	 */
	public String getSi() {
		return si;
	}

	/**
	 * Gets svm.
	 *
	 * @return the svm
	 */
	public String getSvm() {
		return svm;
	}

	/**
	 * Sets apv.
	 * 
	 * @param apv
	 *            the apv
	 */
	public void setApv(String apv) {
		this.apv = apv;
	}

	/**
	 * Sets ch.
	 * 
	 * @param ch
	 *            the ch
	 */
	public void setCh(String ch) {
		this.ch = ch;
	}

	/**
	 * Sets cid.
	 *
	 * @param cid
	 *            the cid
	 */
	public void setCid(String cid) {
		this.cid = cid;
	}

	/**
	 * Sets desp.
	 *
	 * @param desp
	 *            the desp
	 */
	public void setDesp(String desp) {
		this.desp = desp;
	}

	/**
	 * Sets ei.
	 *
	 * @param ei
	 *            the ei
	 */
	public void setEi(String ei) {
		this.ei = ei;
	}

	/**
	 * Sets hm.
	 *
	 * @param hm
	 *            the hm
	 */
	public void setHm(String hm) {
		this.hm = hm;
	}

	/**
	 * Sets ht.
	 * 
	 * @param ht
	 *            the ht
	 */
	public void setHt(String ht) {
		this.ht = ht;
	}

	/**
	 * Sets idfa.
	 * 
	 * @param idfa
	 *            the idfa
	 */
	public void setIdfa(String idfa) {
		this.idfa = idfa;
	}

	/**
	 * Sets idfv.
	 * 
	 * @param idfv
	 *            the idfv
	 */
	public void setIdfv(String idfv) {
		this.idfv = idfv;
	}

	/**
	 * Sets nt.
	 *
	 * @param nt
	 *            the nt
	 */
	public void setNt(int nt) {
		this.nt = nt;
	}

	/**
	 * Sets ov.
	 * 
	 * @param ov
	 *            the ov
	 */
	public void setOv(String ov) {
		this.ov = ov;
	}

	/**
	 * Sets pkg.
	 * 
	 * @param pkg
	 *            the pkg
	 */
	public void setPkg(String pkg) {
		this.pkg = pkg;
	}

	/**
	 * Sets si.
	 *
	 * @param si
	 *            the si
	 */
	public void setSi(String si) {
		this.si = si;
	}

	/**
	 * Sets svm.
	 *
	 * @param svm
	 *            the svm
	 */
	public void setSvm(String svm) {
		this.svm = svm;
	}

	/**
	 * Quotes every String field and leaves nt unquoted. Unset strings print as 'null'.
	 */
	@Override
	public String toString() {
		return "AdCrashReq{" +
				"hm='" + hm + '\'' +
				", ht='" + ht + '\'' +
				", ov='" + ov + '\'' +
				", ch='" + ch + '\'' +
				", ei='" + ei + '\'' +
				", si='" + si + '\'' +
				", nt=" + nt +
				", pkg='" + pkg + '\'' +
				", apv='" + apv + '\'' +
				", svm='" + svm + '\'' +
				", cid='" + cid + '\'' +
				", desp='" + desp + '\'' +
				", idfa='" + idfa + '\'' +
				", idfv='" + idfv + '\'' +
				'}';
	}
}
