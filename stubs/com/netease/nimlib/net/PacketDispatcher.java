/*
 * Stand-in for the IM SDK's packet dispatcher (the SDK is not served): lets the registered
 * filters claim a response first, and hands each pushed packet to the registered handlers.
 */
package com.netease.nimlib.net;

import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.core.protocol.BodyCodec.Packet;
import com.netease.nimlib.net.filter.MessageFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PacketDispatcher {
    private static final List<RequestHandler> HANDLERS = new CopyOnWriteArrayList<>();

    public interface RequestHandler {
        void a(Packet packet);
    }

    public static void register(RequestHandler handler, boolean register) {
        if (register) {
            HANDLERS.add(handler);
        } else {
            HANDLERS.remove(handler);
        }
    }

    private static final List<MessageFilter> FILTERS = new CopyOnWriteArrayList<>();

    public static void registerFilter(MessageFilter filter, boolean register) {
        if (register) {
            FILTERS.add(filter);
        } else {
            FILTERS.remove(filter);
        }
    }

    /** True when a filter takes the packet: it is then not handed to its request. */
    public static boolean filter(BodyCodec codec) {
        for (MessageFilter filter : FILTERS) {
            if (filter.preFilter(codec)) {
                return filter.filter(codec);
            }
        }
        return false;
    }

    public static void dispatch(Packet packet) {
        for (RequestHandler handler : HANDLERS) {
            handler.a(packet);
        }
    }
}
