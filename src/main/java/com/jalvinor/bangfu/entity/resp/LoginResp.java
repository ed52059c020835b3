package com.jalvinor.bangfu.entity.resp;

/**
 * The log-in reply, read at the top level of the body (it is not wrapped in BaseEntry) and kept in
 * SP under its class name.
 */
public class LoginResp {

    public String access_token;

    /**
     * A long, so user ids beyond the int range still parse.
     */
    public long user_id;

    public String getAccess_token() {
        return access_token;
    }

    public long getUser_id() {
        return user_id;
    }
}
