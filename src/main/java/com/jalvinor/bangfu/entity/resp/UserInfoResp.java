/*
 * Wraps one UserInfoBean in an outer object, and the bean holds account and balance values as
 * public fields with plain accessors. Nothing here computes or checks values: getters return
 * fields unchanged and setters overwrite them, so a null userInfo or an unset field passes
 * straight through to callers.
 */
package com.jalvinor.bangfu.entity.resp;

public class UserInfoResp {

    /**
     * Null until set; callers must check before reading the bean's fields.
     */
    public UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfoBean {


        /**
         * goldCoin and toDayCoin are ints while the money fields are Strings, so coin counts can
         * be used directly but money values need parsing, and a null money string fails that
         * parse.
         */
        public int goldCoin;

        /**
         * An int flag that starts at 0 when unset; this class gives its values no meaning.
         */
        public int isUpdatePassword;

        public String memberIcon;

        public String memberName;

        public String memberPhone;

        public String openId;

        public String profitsMoney;

        public String recomCode;

        /**
         * tmoney, totalMoney and profitsMoney are independent Strings, and nothing here keeps any
         * of them consistent with the others.
         */
        public String tmoney;

        public int toDayCoin;

        public String totalMoney;

        public String visitCode;


        public int getGoldCoin() {
            return goldCoin;
        }

        public int getIsUpdatePassword() {
            return isUpdatePassword;
        }

        public String getMemberIcon() {
            return memberIcon;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public String getOpenId() {
            return openId;
        }

        public String getProfitsMoney() {
            return profitsMoney;
        }

        public String getRecomCode() {
            return recomCode;
        }

        public String getTmoney() {
            return tmoney;
        }

        public int getToDayCoin() {
            return toDayCoin;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getVisitCode() {
            return visitCode;
        }

        public void setGoldCoin(int goldCoin) {
            this.goldCoin = goldCoin;
        }

        public void setIsUpdatePassword(int isUpdatePassword) {
            this.isUpdatePassword = isUpdatePassword;
        }

        public void setMemberIcon(String memberIcon) {
            this.memberIcon = memberIcon;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberPhone(String memberPhone) {
            this.memberPhone = memberPhone;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setProfitsMoney(String profitsMoney) {
            this.profitsMoney = profitsMoney;
        }

        public void setRecomCode(String recomCode) {
            this.recomCode = recomCode;
        }

        public void setTmoney(String tmoney) {
            this.tmoney = tmoney;
        }

        public void setToDayCoin(int toDayCoin) {
            this.toDayCoin = toDayCoin;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setVisitCode(String visitCode) {
            this.visitCode = visitCode;
        }
    }
}
