/*
 * Describes one submitted task entry: application status, app name, creation time, example and
 * mission photos, points and type. It is a Serializable bean with public fields and plain getters
 * and setters. No serialVersionUID is declared, so Java derives one from the class shape, and
 * adding or changing fields breaks reading instances serialized before the change. Here id is an
 * int and points is a String.
 */
package com.drabevia.sdk.mduisdk.model;

import java.io.Serializable;

public class ScreenShotResultBean implements Serializable {
    public int apply_status;
    public String appname;
    public String bz;
    public String createtime;
    public String example_photo;
    public String exdw;
    public int id;
    public String logo;
    public String mission_photo;
    /**
     * need_photo is an int with no defined values in this class; nothing here restricts what is
     * stored.
     */
    public int need_photo;
    public String points;
    public String type;

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getBz() {
        return
                bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getExample_photo() {
        return example_photo;
    }

    public void setExample_photo(String example_photo) {
        this.example_photo = example_photo;
    }

    public String getExdw() {
        return exdw;
    }

    public void setExdw(String exdw) {
        this.exdw = exdw;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMission_photo() {
        return mission_photo;
    }

    public void setMission_photo(String mission_photo) {
        this.mission_photo = mission_photo;
    }

    public int getNeed_photo() {
        return need_photo;
    }

    public void setNeed_photo(int need_photo) {
        this.need_photo = need_photo;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * String fields are wrapped in single quotes and a null prints as 'null', while the int fields
     * apply_status, id and need_photo print bare, for example "id=5".
     */
    @Override
    public String toString() {
        return "ScreenShotResultBean{" +
                "apply_status=" + apply_status +
                ", appname='" + appname + '\'' +
                ", bz='" + bz + '\'' +
                ", createtime='" + createtime + '\'' +
                ", example_photo='" + example_photo + '\'' +
                ", exdw='" + exdw + '\'' +
                ", id=" + id +
                ", logo='" + logo + '\'' +
                ", mission_photo='" + mission_photo + '\'' +
                ", need_photo=" + need_photo +
                ", points='" + points + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
