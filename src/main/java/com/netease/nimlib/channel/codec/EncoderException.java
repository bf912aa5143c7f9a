package com.netease.nimlib.channel.codec;

/**
 * 编码异常
 */
public class EncoderException extends CodecException {
    public EncoderException(Throwable cause) {
        super(cause);
    }
}
