/*
 * Pairs a game name with an int type. The type has no getter, so it is read from the public field.
 */
package com.jalvinor.bangfu.entity.resp;

public class HighMakeEntity {

    public String gameName;

    public int type;

    public HighMakeEntity(String gameName, int type) {
        this.gameName = gameName;
        this.type = type;
    }

    public String getGameName() {
        return gameName;
    }
}
