/*
 * Carries one app download, parsed from the JSON the web page sends to the noticeAndroidDown
 * handler: app name, package, click link and four lists of report links for the stages of download
 * and install. H5Manager reads only the link, the name and the package to start the download, and
 * passes the raw JSON along with them. Getters and setters only read and write the public fields.
 */
package com.qq.e.o.ad.model;

import java.util.List;

public class AppDownloadInfo {
    public String appName;          //应用名称
    public String appPkg;           //应用包名
    public String curl;              //点击跳转链接
    public String tid;
    /**
     * These four lists hold the URLs for the start of download, download complete, start of
     * install and install complete.
     */
    public List<String> stdtList;    //开始下载上报
    public List<String> dwntList;    //下载完成上报
    public List<String> sistList;    //开始安装上报
    public List<String> instList;    //安装完成上报

    public String getAppName() {
        return appName;
    }

    public String getAppPkg() {
        return appPkg;
    }

    public String getCurl() {
        return curl;
    }

    public List<String> getDwntList() {
        return dwntList;
    }

    public List<String> getInstList() {
        return instList;
    }

    public List<String> getSistList() {
        return sistList;
    }

    public List<String> getStdtList() {
        return stdtList;
    }

    public String getTid() {
        return tid;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPkg(String appPkg) {
        this.appPkg = appPkg;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }

    public void setDwntList(List<String> dwntList) {
        this.dwntList = dwntList;
    }

    public void setInstList(List<String> instList) {
        this.instList = instList;
    }

    public void setSistList(List<String> sistList) {
        this.sistList = sistList;
    }

    public void setStdtList(List<String> stdtList) {
        this.stdtList = stdtList;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    /**
     * Short tag DL with every field; each list prints through its own toString, and a null field
     * prints as null.
     */
    @Override
    public String toString() {
        return "DL{" +
            "appName='" + appName + '\'' +
            ", appPkg='" + appPkg + '\'' +
            ", tid='" + tid + '\'' +
            ", curl='" + curl + '\'' +
            ", stdtList=" + stdtList +
            ", dwntList=" + dwntList +
            ", sistList=" + sistList +
            ", instList=" + instList +
            '}';
    }
}
