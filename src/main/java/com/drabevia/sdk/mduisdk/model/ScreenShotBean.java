/*
 * Holds one task record with names, dates, limits, prices and photo or comment requirements. Every
 * field is public and also has a plain getter and setter, so direct field writes and setter calls
 * change the same value. None of the setters checks or converts its argument, and unset numeric
 * fields keep Java's default of 0 or 0.0. toString writes every field as key=value pairs joined by
 * "&", giving a string shaped like a URL query.
 */
package com.drabevia.sdk.mduisdk.model;

public class ScreenShotBean {
    public String app_ids;
    public String beizhu;
    public String comment;
    /**
     * day_limit, total_limit, total_left and remain are plain ints with no range checks, so
     * negative counts are stored as given.
     */
    public int day_limit;
    public String description;
    public String end_date;
    public int exchange;
    public String exdw;
    public String id;
    /**
     * Boolean field whose getter follows the JavaBean "is" form, isLastapplytime, not
     * getLastapplytime.
     */
    public boolean lastapplytime;
    public String logo;
    /**
     * Typed as the empty nested MarketBean, so it carries no values beyond being null or not.
     */
    public MarketBean market;
    public String name;
    public int need_comment;
    public int need_photo;
    public String package_name;
    /**
     * price and price_all_exdw are Strings, while price_all, uprice and uprice_all are doubles.
     */
    public String price;
    public double price_all;
    public String price_all_exdw;
    public int proportion;
    public int remain;
    public String search_name;
    public String start_date;
    public int status;
    public String task_guide;
    public int total_left;
    public int total_limit;
    public String type;
    public double uprice;
    public double uprice_all;

    public String getApp_ids() {
        return app_ids;
    }

    public void setApp_ids(String app_ids) {
        this.app_ids = app_ids;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getDay_limit() {
        return day_limit;
    }

    public void setDay_limit(int day_limit) {
        this.day_limit = day_limit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getExchange() {
        return exchange;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
    }

    public String getExdw() {
        return exdw;
    }

    public void setExdw(String exdw) {
        this.exdw = exdw;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isLastapplytime() {
        return lastapplytime;
    }

    public void setLastapplytime(boolean lastapplytime) {
        this.lastapplytime = lastapplytime;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public MarketBean getMarket() {
        return market;
    }

    public void setMarket(MarketBean market) {
        this.market = market;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNeed_comment() {
        return need_comment;
    }

    public void setNeed_comment(int need_comment) {
        this.need_comment = need_comment;
    }

    public int getNeed_photo() {
        return need_photo;
    }

    public void setNeed_photo(int need_photo) {
        this.need_photo = need_photo;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getPrice_all() {
        return price_all;
    }

    public void setPrice_all(double price_all) {
        this.price_all = price_all;
    }

    public String getPrice_all_exdw() {
        return price_all_exdw;
    }

    public void setPrice_all_exdw(String price_all_exdw) {
        this.price_all_exdw = price_all_exdw;
    }

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public String getSearch_name() {
        return search_name;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTask_guide() {
        return task_guide;
    }

    public void setTask_guide(String task_guide) {
        this.task_guide = task_guide;
    }

    public int getTotal_left() {
        return total_left;
    }

    public void setTotal_left(int total_left) {
        this.total_left = total_left;
    }

    public int getTotal_limit() {
        return total_limit;
    }

    public void setTotal_limit(int total_limit) {
        this.total_limit = total_limit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getUprice() {
        return uprice;
    }

    public void setUprice(double uprice) {
        this.uprice = uprice;
    }

    public double getUprice_all() {
        return uprice_all;
    }

    public void setUprice_all(double uprice_all) {
        this.uprice_all = uprice_all;
    }

    /**
     * Values are not URL-encoded, so a name containing "&" or "=" makes the output ambiguous. A
     * null String prints as "null", and doubles use Java's default form, so a uprice of 1 appears
     * as "uprice=1.0". market prints null or the default Object text, because MarketBean has no
     * toString.
     */
    @Override
    public String toString() {
        return "app_ids=" + app_ids +
                "&beizhu=" + beizhu +
                "&comment=" + comment +
                "&day_limit=" + day_limit +
                "&description=" + description +
                "&end_date=" + end_date +
                "&exchange=" + exchange +
                "&exdw=" + exdw +
                "&id=" + id +
                "&lastapplytime=" + lastapplytime +
                "&logo=" + logo +
                "&market=" + market +
                "&name=" + name +
                "&need_comment=" + need_comment +
                "&need_photo=" + need_photo +
                "&package_name=" + package_name +
                "&price=" + price +
                "&price_all=" + price_all +
                "&price_all_exdw=" + price_all_exdw +
                "&proportion=" + proportion +
                "&remain=" + remain +
                "&search_name=" + search_name +
                "&start_date=" + start_date +
                "&status=" + status +
                "&task_guide=" + task_guide +
                "&total_left=" + total_left +
                "&total_limit=" + total_limit +
                "&type=" + type +
                "&uprice=" + uprice +
                "&uprice_all=" + uprice_all;
    }

    /**
     * Has no fields or methods, so any instance holds no data.
     */
    public static class MarketBean {

    }
}
