/*
 * Unchecked exception that carries a numeric code beside its message.
 */
package com.pw.inner.base.exception;

public class ValidationException extends RuntimeException {
    public final int code;

    public ValidationException(int code, String message) {
        super(message);
        this.code = code;
    }
}
