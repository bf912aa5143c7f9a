package com.netease.nimlib.protocol.stream;

/**
 * Thrown when a value cannot be written or read.
 */
public class MarshalException extends RuntimeException {
    public MarshalException() {
    }

    public MarshalException(Throwable cause) {
        super(cause);
    }
}
