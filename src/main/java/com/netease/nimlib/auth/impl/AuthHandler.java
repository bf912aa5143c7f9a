package com.netease.nimlib.auth.impl;

import com.netease.nimlib.core.protocol.BodyCodec.Packet;
import com.netease.nimlib.im.ImServer;
import com.netease.nimlib.log.LogUtil;
import com.netease.nimlib.net.PacketDispatcher.RequestHandler;

/**
 * Takes the login service's pushed packets: a kick by another client of the same account, whose
 * client type comes as the packet's code. Also hears the result of kicking another client.
 */
final class AuthHandler implements RequestHandler {
    private final AuthContext context;

    AuthHandler(AuthContext context) {
        this.context = context;
    }

    @Override
    public final void a(Packet packet) {
        if (packet.header.sid == ImServer.SID_AUTH && packet.header.cid == ImServer.CID_KICKED) {
            LogUtil.info("auth", "kicked by client type " + packet.code);
            context.onKicked(packet.code);
        }
    }

    final void onKickResult(int code) {
        LogUtil.info("auth", "kick other client, code=" + code);
    }
}
