/*
 * Adds only a message code, 101006, to GameLog's fields.
 */
package com.qq.e.o.d.a;

import com.qq.e.o.d.m.GameLog;

public class GameEventRequest extends GameLog {
    public static final int CODE = 101006;
}
