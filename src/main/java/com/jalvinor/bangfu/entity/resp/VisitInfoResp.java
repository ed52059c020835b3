/*
 * Holds summary values plus a list of TalentVisitListBean rows, all as public fields with plain
 * accessors. The outer class is not Serializable while each row is, so rows can go through Java
 * serialization on their own but the whole response cannot. The list is stored and returned by
 * reference, so changes made through the getter alter this object's list.
 */
package com.jalvinor.bangfu.entity.resp;

import java.io.Serializable;
import java.util.List;

public class VisitInfoResp {


    /**
     * darenPeopleNum and jianglijinbi are Strings while visitedCount and visitedReward are ints,
     * so using them together in arithmetic needs the String ones parsed first.
     */
    public String darenPeopleNum;

    public String jianglijinbi;

    public List<TalentVisitListBean> talentVisitList;

    public String visitCode;

    public int visitedCount;

    public int visitedReward;

    public String getDarenPeopleNum() {
        return darenPeopleNum;
    }

    public String getJianglijinbi() {
        return jianglijinbi;
    }

    public List<TalentVisitListBean> getTalentVisitList() {
        return talentVisitList;
    }

    public String getVisitCode() {
        return visitCode;
    }

    public int getVisitedCount() {
        return visitedCount;
    }

    public int getVisitedReward() {
        return visitedReward;
    }

    public void setDarenPeopleNum(String darenPeopleNum) {
        this.darenPeopleNum = darenPeopleNum;
    }

    public void setJianglijinbi(String jianglijinbi) {
        this.jianglijinbi = jianglijinbi;
    }

    public void setTalentVisitList(List<TalentVisitListBean> talentVisitList) {
        this.talentVisitList = talentVisitList;
    }

    public void setVisitCode(String visitCode) {
        this.visitCode = visitCode;
    }

    public void setVisitedCount(int visitedCount) {
        this.visitedCount = visitedCount;
    }

    public void setVisitedReward(int visitedReward) {
        this.visitedReward = visitedReward;
    }

    /**
     * Serializable with only String and int fields, so every field is written when an instance is
     * serialized. No serialVersionUID is declared, so the runtime derives one from the class
     * shape; changing the fields changes that id, and rows serialized before the change no longer
     * read back.
     */
    public static class TalentVisitListBean  implements Serializable {

        public String memberIcon;

        public int memberId;

        public String memberName;

        public int visitCount;

        public String visitIncome;

        public String getMemberIcon() {
            return memberIcon;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public int getVisitCount() {
            return visitCount;
        }

        public String getVisitIncome() {
            return visitIncome;
        }

        public void setMemberIcon(String memberIcon) {
            this.memberIcon = memberIcon;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setVisitCount(int visitCount) {
            this.visitCount = visitCount;
        }

        public void setVisitIncome(String visitIncome) {
            this.visitIncome = visitIncome;
        }
    }
}
