/*
 * Wraps ShareInfoBuilder, the mutable record of one CPA task. CpaDialog reads its name, price,
 * exdw, durations, description, package name and download link; CpaTaskDetailDialog adds size and
 * downloaded. The nested class is only a bag of fields with setters and getters. Nothing checks
 * the values, so unset strings stay null and unset numbers stay 0.
 */
package com.drabevia.sdk.mduisdk.common;

/**
 * A CPA task as the task page hands it over (see CpaWebModel).
 */
public class AdInfo {

    /**
     * Each field is public, so callers can set it directly or through its setter; the setters add
     * nothing beyond the assignment.
     */
    public static class ShareInfoBuilder {
        public String activities;
        public String name;
        public int isUpdateInstall;
        /**
         * Seconds of trial shown for a normal task; CpaDialog shows signDuration instead when
         * isSign is true.
         */
        public int duration;
        public int signDuration;
        /**
         * price is display text that the dialog joins with exdw, e.g. "0.5" + "元". uprice and the
         * other doubles are kept as numbers, and the shown dialogs don't display them.
         */
        public String price;
        public double uprice;
        public String time;
        public String exdw;
        public String downloadType;
        public double usignPriceTotal;
        public String signPriceTotalExdw;
        public double upriceAll;
        public int downloaded;
        public double exchange;
        public String priceAllExdw;
        public String from;
        public String id;
        public String description;
        public String logo;
        public String downloadLink;
        public String size;
        public String packageName;
        public String type;
        public String priceDeep;
        /**
         * Has a getter but no setter, so it is set only by direct assignment.
         */
        public String displayType;

        public void setActivities(String activities) { this.activities = activities; }
        public void setName(String name) { this.name = name; }
        public void setIsUpdateInstall(int isUpdateInstall) { this.isUpdateInstall = isUpdateInstall; }
        public void setDuration(int duration) { this.duration = duration; }
        public void setSignDuration(int signDuration) { this.signDuration = signDuration; }
        public void setPrice(String price) { this.price = price; }
        public void setUprice(double uprice) { this.uprice = uprice; }
        public void setTime(String time) { this.time = time; }
        public void setExdw(String exdw) { this.exdw = exdw; }
        public void setDownloadType(String downloadType) { this.downloadType = downloadType; }
        public void setUsignPriceTotal(double usignPriceTotal) { this.usignPriceTotal = usignPriceTotal; }
        public void setSignPriceTotalExdw(String signPriceTotalExdw) { this.signPriceTotalExdw = signPriceTotalExdw; }
        public void setUpriceAll(double upriceAll) { this.upriceAll = upriceAll; }
        public void setDownloaded(int downloaded) { this.downloaded = downloaded; }
        public void setExchange(double exchange) { this.exchange = exchange; }
        public void setPriceAllExdw(String priceAllExdw) { this.priceAllExdw = priceAllExdw; }
        public void setFrom(String from) { this.from = from; }
        public void setId(String id) { this.id = id; }
        public void setDescription(String description) { this.description = description; }
        public void setLogo(String logo) { this.logo = logo; }
        public void setDownloadLink(String downloadLink) { this.downloadLink = downloadLink; }
        public void setSize(String size) { this.size = size; }
        public void setPackageName(String packageName) { this.packageName = packageName; }
        public void setType(String type) { this.type = type; }
        public void setPriceDeep(String priceDeep) { this.priceDeep = priceDeep; }

        public String getPackageName() { return packageName; }
        public String getType() { return type; }
        public String getId() { return id; }
        public String getFrom() { return from; }
        public String getDisplayType() { return displayType; }

        @Override
        public String toString() {
            // Leaves out the money totals, links, logo, size and description. Unset strings print
            // as null and unset ints as 0. For example, id "7" and name "Demo" give
            // "ShareInfoBuilder{id=7, name=Demo, type=null, …, duration=0, activities=null}".
            return "ShareInfoBuilder{id=" + id + ", name=" + name + ", type=" + type + ", from=" + from
                    + ", packageName=" + packageName + ", price=" + price + ", exdw=" + exdw
                    + ", duration=" + duration + ", activities=" + activities + "}";
        }
    }
}
