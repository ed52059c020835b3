/*
 * Holds five values for one member as public fields with plain accessors: memberId is an int
 * starting at 0, and the rest are Strings starting null. No logic links the fields, so each can be
 * set on its own.
 */
package com.jalvinor.bangfu.entity.resp;

public class VisitDetailResp {

    public String memberIcon;

    public int memberId;

    public String memberName;

    /**
     * Kept as text; nothing here parses or validates it as a date.
     */
    public String registerTime;

    public String visitCode;

    public String getMemberIcon() {
        return memberIcon;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getVisitCode() {
        return visitCode;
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

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setVisitCode(String visitCode) {
        this.visitCode = visitCode;
    }
}
