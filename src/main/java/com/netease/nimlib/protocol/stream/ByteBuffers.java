package com.netease.nimlib.protocol.stream;

import java.nio.ByteBuffer;

public final class ByteBuffers {
    /**
     * The first buffer of a writer; MarshalWriter grows it as needed.
     */
    public static ByteBuffer allocate() {
        return ByteBuffer.allocate(1024);
    }
}
