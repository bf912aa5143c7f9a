/*
 * Stand-in for the IM SDK's packet header (the SDK is not served): service id, command id, serial
 * number and result code of one packet on the IM link.
 */
package com.netease.nimlib.core.packet;

import java.util.concurrent.atomic.AtomicInteger;

public final class Header {
    private static final AtomicInteger SERIAL = new AtomicInteger();

    public byte sid;
    public byte cid;
    public short serial;
    public short code;

    public Header(int sid, int cid) {
        this.sid = (byte) sid;
        this.cid = (byte) cid;
    }

    /** Gives the header the next serial number, just before it is sent. */
    public void prepare() {
        serial = (short) SERIAL.incrementAndGet();
    }

    /** A copy of this header, as it goes on the wire. */
    public Header getValue() {
        Header copy = new Header(sid, cid);
        copy.serial = serial;
        copy.code = code;
        return copy;
    }

    @Override
    public String toString() {
        return "Header{sid=" + sid + ", cid=" + cid + ", serial=" + serial + ", code=" + code + "}";
    }
}
