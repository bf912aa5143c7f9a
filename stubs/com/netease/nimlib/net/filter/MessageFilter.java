/*
 * Stand-in for the IM SDK's inbound packet filter (the SDK is not served): preFilter runs before
 * a packet is dispatched, filter after; either returns true to take the packet.
 */
package com.netease.nimlib.net.filter;

import com.netease.nimlib.core.protocol.BodyCodec;

public interface MessageFilter {
    boolean filter(BodyCodec bodyCodec);

    boolean preFilter(BodyCodec bodyCodec);
}
