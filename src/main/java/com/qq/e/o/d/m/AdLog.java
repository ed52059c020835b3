package com.qq.e.o.d.m;

/**
 * Flat log record holding device fields, ad fields (ads, act, sdt, oid, errc) and uid, rna, rnu
 * and ext.
 */
public class AdLog {
	public String hm;
	public String ht;
	public String ov;
	public String ch;
	public String ei;
	public String si;
	public int nt;
	public String pkg;
	public String apv;
	public String svm;
	/**
	 * ads, act, sdt and nt are ints and default to 0. All other fields default to null.
	 */
	public int ads;
	public int act;
	public int sdt;
	public String cid;
	public String oid;
	/**
	 * errc is a String here, not an int code.
	 */
	public String errc;
	public String idfa;
	public String idfv;

	public String uid;
	public String rna;
	public String rnu;
	public String ext;

	/**
	 * Gets act.
	 * 
	 * @return the act
	 */
	public int getAct() {
		return act;
	}

	/**
	 * Gets ads.
	 * 
	 * @return the ads
	 */
	public int getAds() {
		return ads;
	}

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
	 * Gets ei.
	 * 
	 * @return the ei
	 */
	public String getEi() {
		return ei;
	}

	/**
	 * Gets errc.
	 * 
	 * @return the errc
	 */
	public String getErrc() {
		return errc;
	}

	/**
	 * Gets ext.
	 * 
	 * @return the ext
	 */
	public String getExt() {
		return ext;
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
	 * Gets oid.
	 * 
	 * @return the oid
	 */
	public String getOid() {
		return oid;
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
	 * Gets rna.
	 * 
	 * @return the rna
	 */
	public String getRna() {
		return rna;
	}

	/**
	 * Gets rnu.
	 * 
	 * @return the rnu
	 */
	public String getRnu() {
		return rnu;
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
	 * Gets uid.
	 * 
	 * @return the uid
	 */
	public String getUid() {
		return uid;
	}

	/**
	 * Sets act.
	 * 
	 * @param act
	 *            the act
	 */
	public void setAct(int act) {
		this.act = act;
	}

	/**
	 * Sets ads.
	 * 
	 * @param ads
	 *            the ads
	 */
	public void setAds(int ads) {
		this.ads = ads;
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
	 * Sets ei.
	 * 
	 * @param ei
	 *            the ei
	 */
	public void setEi(String ei) {
		this.ei = ei;
	}

	/**
	 * Sets errc.
	 * 
	 * @param errc
	 *            the errc
	 */
	public void setErrc(String errc) {
		this.errc = errc;
	}

	/**
	 * Sets ext.
	 * 
	 * @param ext
	 *            the ext
	 */
	public void setExt(String ext) {
		this.ext = ext;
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
	 * Sets oid.
	 * 
	 * @param oid
	 *            the oid
	 */
	public void setOid(String oid) {
		this.oid = oid;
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
	 * Sets rna.
	 * 
	 * @param rna
	 *            the rna
	 */
	public void setRna(String rna) {
		this.rna = rna;
	}

	/**
	 * Sets rnu.
	 * 
	 * @param rnu
	 *            the rnu
	 */
	public void setRnu(String rnu) {
		this.rnu = rnu;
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
	 * Sets uid.
	 * 
	 * @param uid
	 *            the uid
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * Lists every field in declaration order. String fields are quoted and unset ones print as
	 * 'null'.
	 */
	@Override
	public String toString() {
		return "AdLog{" +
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
				", ads=" + ads +
				", act=" + act +
				", sdt=" + sdt +
				", cid='" + cid + '\'' +
				", oid='" + oid + '\'' +
				", errc='" + errc + '\'' +
				", idfa='" + idfa + '\'' +
				", idfv='" + idfv + '\'' +
				", uid='" + uid + '\'' +
				", rna='" + rna + '\'' +
				", rnu='" + rnu + '\'' +
				", ext='" + ext + '\'' +
				'}';
	}
}
