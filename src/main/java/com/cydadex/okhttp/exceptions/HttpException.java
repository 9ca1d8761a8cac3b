/*
 * Checked exception carrying a display message and a numeric code that is fixed at construction
 * and read with getCode.
 */
package com.cydadex.okhttp.exceptions;

/**
 * A failed request: the message to show and the code (HTTP status, the envelope's Flag, or -1 when
 * the network failed).
 */
public class HttpException extends Exception {

    private final int code;

    public HttpException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
