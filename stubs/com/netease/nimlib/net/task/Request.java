/*
 * Stand-in for the IM SDK's request contract (the SDK is not served): something that carries a
 * request packet, can be sent and takes the response.
 */
package com.netease.nimlib.net.task;

import com.netease.nimlib.core.packet.Session2;
import com.netease.nimlib.core.protocol.BodyCodec;

public interface Request {
    Session2 getRequest();

    boolean send();

    void onResponse(BodyCodec response);
}
