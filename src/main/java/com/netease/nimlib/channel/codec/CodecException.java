package com.netease.nimlib.channel.codec;

/**
 * 编解码异常
 */
public class CodecException extends RuntimeException {
    public CodecException(String message) {
        super(message);
    }

    public CodecException(Throwable cause) {
        super(cause);
    }
}
