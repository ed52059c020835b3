/*
 * Holds one reward video's media URL, duration, icon, title and description, plus an end-screen
 * image, comment count and rating, and can be flattened into an Android Parcel. writeToParcel and
 * the Parcel constructor must agree on field order and on the read and write calls used, since a
 * Parcel stores values by position, not by name. CREATOR is the static hook Android uses to
 * rebuild instances from a Parcel.
 */
package com.qq.e.o.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ZTRewardVideo implements Parcelable {

    public String video_url;
    public int video_duration;
    public String video_icon;
    public String video_title;
    public String video_desc;
    public String end_img;
    public int end_comments;
    public double end_rating;

    /**
     * Leaves the strings null and the numbers zero until the setters fill them.
     */
    public ZTRewardVideo() {
    }

    public int getEnd_comments() {
        return end_comments;
    }

    public String getEnd_img() {
        return end_img;
    }

    public double getEnd_rating() {
        return end_rating;
    }

    public String getVideo_desc() {
        return video_desc;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public String getVideo_icon() {
        return video_icon;
    }

    public String getVideo_title() {
        return video_title;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setEnd_comments(int end_comments) {
        this.end_comments = end_comments;
    }

    public void setEnd_img(String end_img) {
        this.end_img = end_img;
    }

    public void setEnd_rating(double end_rating) {
        this.end_rating = end_rating;
    }

    public void setVideo_desc(String video_desc) {
        this.video_desc = video_desc;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    public void setVideo_icon(String video_icon) {
        this.video_icon = video_icon;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(video_url);
        // The int and double fields go through writeValue, which boxes each value and writes a
        // type tag ahead of it, so the reader has to use readValue, not readInt or readDouble.
        parcel.writeValue(video_duration);
        parcel.writeString(video_icon);
        parcel.writeString(video_title);
        parcel.writeString(video_desc);
        parcel.writeString(end_img);
        parcel.writeValue(end_comments);
        parcel.writeValue(end_rating);
    }

    public static final Parcelable.Creator<ZTRewardVideo> CREATOR = new Parcelable.Creator<ZTRewardVideo>() {
        @Override
        public ZTRewardVideo createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads fields back in write order.
            return new ZTRewardVideo(parcel);

        }

        @Override
        public ZTRewardVideo[] newArray(int nb) {
            // Array factory that Parcelable.Creator requires; the elements start null.
            return new ZTRewardVideo[nb];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote: url, duration, icon, title, desc, end image,
     * comments, rating.
     */
    public ZTRewardVideo(Parcel in) {
        video_url = in.readString();
        // readValue returns an Object, here a boxed Integer, which the cast unboxes; if the
        // writer's order or call changes, this cast fails with a ClassCastException.
        video_duration = (int) in.readValue(int.class.getClassLoader());
        video_icon = in.readString();
        video_title = in.readString();
        video_desc = in.readString();
        end_img = in.readString();
        end_comments = (int) in.readValue(int.class.getClassLoader());
        end_rating = (double) in.readValue(double.class.getClassLoader());
    }
}
