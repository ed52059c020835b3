/*
 * Describes one reward-video ad: two int codes, a URL string, the nested ZTRewardVideo, and ten
 * lists of strings, made parcelable so the whole object can be flattened and rebuilt. Lists start
 * empty on plain construction but can be replaced wholesale by setters or by the Parcel
 * constructor, which rebuilds every field in the order writeToParcel emits it. The nested video is
 * written through its own Parcelable code, so a change to ZTRewardVideo's field order changes this
 * class's wire format as well.
 */
package com.qq.e.o.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ZTRewardVideoAdInfo implements Parcelable {

    public int adtype;
    public int actype;
    public String curl;
    public ZTRewardVideo video;

    /**
     * Each list starts as an empty ArrayList so callers can add entries without a null check; a
     * setter or a parcel that held a null list can still leave a field null.
     */
    public ArrayList<String> vst = new ArrayList<>();
    public ArrayList<String> vct = new ArrayList<>();
    public ArrayList<String> vkt = new ArrayList<>();
    public ArrayList<String> vet = new ArrayList<>();
    public ArrayList<String> stdt = new ArrayList<>();
    public ArrayList<String> dwnt = new ArrayList<>();
    public ArrayList<String> sist = new ArrayList<>();
    public ArrayList<String> inst = new ArrayList<>();
    public ArrayList<String> dspt = new ArrayList<>();
    public ArrayList<String> clit = new ArrayList<>();

    /**
     * Keeps the empty list defaults above and leaves the ints at 0, curl and video at null.
     */
    public ZTRewardVideoAdInfo() {
    }

    public int getActype() {
        return actype;
    }

    public int getAdtype() {
        return adtype;
    }

    /**
     * Getters hand back the live list, not a copy, so a caller's add or clear changes this object
     * directly.
     */
    public ArrayList<String> getClit() {
        return clit;
    }

    public String getCurl() {
        return curl;
    }

    public ArrayList<String> getDspt() {
        return dspt;
    }

    public ArrayList<String> getDwnt() {
        return dwnt;
    }

    public ArrayList<String> getInst() {
        return inst;
    }

    public ArrayList<String> getSist() {
        return sist;
    }

    public ArrayList<String> getStdt() {
        return stdt;
    }

    public ArrayList<String> getVct() {
        return vct;
    }

    public ArrayList<String> getVet() {
        return vet;
    }

    public ZTRewardVideo getVideo() {
        return video;
    }

    public ArrayList<String> getVkt() {
        return vkt;
    }

    public ArrayList<String> getVst() {
        return vst;
    }

    public void setActype(int actype) {
        this.actype = actype;
    }

    public void setAdtype(int adtype) {
        this.adtype = adtype;
    }

    /**
     * Setters keep the caller's list reference as is, so later edits to that list show up here
     * too.
     */
    public void setClit(ArrayList<String> clit) {
        this.clit = clit;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }

    public void setDspt(ArrayList<String> dspt) {
        this.dspt = dspt;
    }

    public void setDwnt(ArrayList<String> dwnt) {
        this.dwnt = dwnt;
    }

    public void setInst(ArrayList<String> inst) {
        this.inst = inst;
    }

    public void setSist(ArrayList<String> sist) {
        this.sist = sist;
    }

    public void setStdt(ArrayList<String> stdt) {
        this.stdt = stdt;
    }

    public void setVct(ArrayList<String> vct) {
        this.vct = vct;
    }

    public void setVet(ArrayList<String> vet) {
        this.vet = vet;
    }

    public void setVideo(ZTRewardVideo video) {
        this.video = video;
    }

    public void setVkt(ArrayList<String> vkt) {
        this.vkt = vkt;
    }

    public void setVst(ArrayList<String> vst) {
        this.vst = vst;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the wire contract: adtype, video, four lists, actype, curl, then six
        // lists; any field added or moved must be mirrored in the Parcel constructor.
        parcel.writeInt(adtype);
        // writeParcelable records the class name before the body and writes a null marker when
        // video is null, so a missing video reads back as null.
        parcel.writeParcelable(video, i);
        // writeStringList writes a count then each string; a null list goes out with count -1 and
        // createStringArrayList turns that back into null.
        parcel.writeStringList(vst);
        parcel.writeStringList(vct);
        parcel.writeStringList(vkt);
        parcel.writeStringList(vet);
        parcel.writeInt(actype);
        parcel.writeString(curl);
        parcel.writeStringList(stdt);
        parcel.writeStringList(dwnt);
        parcel.writeStringList(sist);
        parcel.writeStringList(inst);
        parcel.writeStringList(dspt);
        parcel.writeStringList(clit);
    }

    /**
     * Static CREATOR field that Android looks up to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ZTRewardVideoAdInfo> CREATOR = new Parcelable.Creator<ZTRewardVideoAdInfo>() {
        @Override
        public ZTRewardVideoAdInfo createFromParcel(Parcel parcel) {
            return new ZTRewardVideoAdInfo(parcel);

        }

        @Override
        public ZTRewardVideoAdInfo[] newArray(int nb) {
            return new ZTRewardVideoAdInfo[nb];
        }
    };

    /**
     * Must read in exactly the order writeToParcel writes, or every later field is read from the
     * wrong position.
     */
    public ZTRewardVideoAdInfo(Parcel in) {
        adtype = in.readInt();
        // ZTRewardVideo's class loader lets the Parcel resolve the class name that writeParcelable
        // recorded.
        video = in.readParcelable(ZTRewardVideo.class.getClassLoader());
        // createStringArrayList builds a new ArrayList, replacing the empty default assigned by
        // the field initializer.
        vst = in.createStringArrayList();
        vct = in.createStringArrayList();
        vkt = in.createStringArrayList();
        vet = in.createStringArrayList();
        actype = in.readInt();
        curl = in.readString();
        stdt = in.createStringArrayList();
        dwnt = in.createStringArrayList();
        sist = in.createStringArrayList();
        inst = in.createStringArrayList();
        dspt = in.createStringArrayList();
        clit = in.createStringArrayList();
    }
}
