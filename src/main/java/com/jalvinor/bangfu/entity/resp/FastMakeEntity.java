/*
 * Holds one display name, which is set once through the constructor.
 */
package com.jalvinor.bangfu.entity.resp;

public class FastMakeEntity {

    public String name;

    public FastMakeEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
