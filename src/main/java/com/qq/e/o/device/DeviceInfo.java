/*
 * Holds one set of device and app values as a plain mutable bean: twenty-five public fields, each
 * with a getter and a setter, plus a toString that prints them all. No code here fills, checks or
 * sends the values, so an instance holds only what callers assigned. Callers may write the fields
 * directly or use the setters, and the two routes give the same result.
 */
package com.qq.e.o.device;

/**
 * 所报送的设备数据
 *
 */

public class DeviceInfo {

    /**
     * String fields start as null and keep whatever is assigned, null or empty included; nothing
     * trims or validates them.
     */
    public String bn;
    public String hm;
    public String ht;
    /**
     * The int fields (os, sw, sh, nt, dpi, ss) default to 0, so an instance that never had one set
     * reports 0, which cannot be told apart from a 0 that was set on purpose.
     */
    public int os;
    public String ov;
    public int sw;
    public int sh;

    public String ch; //渠道
    public int nt;

    public String mac; //网络MAC地址
    public String andid; //安卓ID
    public String idfa; //苹果广告标识符
    public String oid;
    public String uid;
    public String appid;
    public String apnm; //app名称
    public String pkg; //app包名
    public String si; //当前session的id

    public String ua; //浏览器ua
    public String ei;

    public int dpi;
    public String smd;
    public String svm;
    public int ss;
    public String cpu;

    /**
     * Each getter returns its field directly, with no fallback or conversion, so an unset String
     * comes back as null.
     */
    public String getBn() {
        return bn;
    }

    public String getHm() {
        return hm;
    }

    public String getHt() {
        return ht;
    }

    public int getOs() {
        return os;
    }

    public String getOv() {
        return ov;
    }

    public int getSw() {
        return sw;
    }

    public int getSh() {
        return sh;
    }

    public String getCh() {
        return ch;
    }

    public String getEi() {
        return ei;
    }

    public String getSi() {
        return si;
    }

    public int getNt() {
        return nt;
    }

    public String getMac() {
        return mac;
    }

    public String getAndid() {
        return andid;
    }

    public String getIdfa() {
        return idfa;
    }

    public String getOid() {
        return oid;
    }

    public String getUid() {
        return uid;
    }

    public String getUa() {
        return ua;
    }

    public String getAppid() {
        return appid;
    }

    public String getApnm() {
        return apnm;
    }

    public String getPkg() {
        return pkg;
    }

    public int getDpi() {
        return dpi;
    }

    public String getSmd() {
        return smd;
    }

    public String getSvm() {
        return svm;
    }

    public int getSs() {
        return ss;
    }

    public String getCpu() {
        return cpu;
    }

    /**
     * Each setter stores its argument unchanged and has no other effect; a later call simply
     * overwrites the value.
     */
    public void setBn(String bn) {
        this.bn = bn;
    }

    public void setHm(String hm) {
        this.hm = hm;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setOv(String ov) {
        this.ov = ov;
    }

    public void setSw(int sw) {
        this.sw = sw;
    }

    public void setSh(int sh) {
        this.sh = sh;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setEi(String ei) {
        this.ei = ei;
    }

    public void setSi(String si) {
        this.si = si;
    }

    public void setNt(int nt) {
        this.nt = nt;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setAndid(String andid) {
        this.andid = andid;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setApnm(String apnm) {
        this.apnm = apnm;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public void setSmd(String smd) {
        this.smd = smd;
    }

    public void setSvm(String svm) {
        this.svm = svm;
    }

    public void setSs(int ss) {
        this.ss = ss;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }


    @Override
    public String toString() {
        // Strings are printed inside single quotes and ints bare, so an unset bn appears as
        // bn='null' while an unset os appears as os=0. The order differs from the declarations: ei
        // and si follow ch, ua is followed by dpi and smd, then pkg, apnm and appid in reverse of
        // their declared order, and cpu is printed before ss.
        return "TInfo{" +
                "bn='" + bn + '\'' +
                ", hm='" + hm + '\'' +
                ", ht='" + ht + '\'' +
                ", os=" + os +
                ", ov='" + ov + '\'' +
                ", sw=" + sw +
                ", sh=" + sh +
                ", ch='" + ch + '\'' +
                ", ei='" + ei + '\'' +
                ", si='" + si + '\'' +
                ", nt=" + nt +
                ", mac='" + mac + '\'' +
                ", andid='" + andid + '\'' +
                ", idfa='" + idfa + '\'' +
                ", oid='" + oid + '\'' +
                ", uid='" + uid + '\'' +
                ", ua='" + ua + '\'' +
                ", dpi=" + dpi +
                ", smd='" + smd + '\'' +
                ", pkg='" + pkg + '\'' +
                ", apnm='" + apnm + '\'' +
                ", appid='" + appid + '\'' +
                ", svm='" + svm + '\'' +
                ", cpu='" + cpu + '\'' +
                ", ss=" + ss +
                '}';
    }
}
