package com.netease.nimlib.channel.codec;

/**
 * 解码异常
 */
public class DecoderException extends CodecException {
    public DecoderException(String message) {
        super(message);
    }

    public DecoderException(Throwable cause) {
        super(cause);
    }
}
