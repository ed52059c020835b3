/*
 * Plain data holder for one entry of the sign-task list, filled by Gson in
 * AdManager.getSignListAsync. The field names mirror the server's JSON keys, which is why they
 * keep snake_case. Renaming a field stops Gson from filling it. Every value is kept as a String,
 * prices and times included.
 */
package com.drabevia.sdk.mduisdk.common;

/**
 * One task of the sign-task list, as the server sends it (snake_case keys).
 */
public class AdData {
    public String id;
    public String created;
    public String name;
    public String guide;
    public String logo;
    public String exdw;
    public String task_prop;
    public String package_name;
    public String adtype;
    public String uprice;
    public String request_time;
    public String type;
    public String from;

    public String getId() {
        return id;
    }

    public String getCreated() {
        return created;
    }

    public String getName() {
        return name;
    }

    public String getGuide() {
        return guide;
    }

    public String getLogo() {
        return logo;
    }

    public String getExdw() {
        return exdw;
    }

    public String getTask_prop() {
        return task_prop;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getAdtype() {
        return adtype;
    }

    public String getUprice() {
        return uprice;
    }

    public String getRequest_time() {
        return request_time;
    }

    public String getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }
}
