/*
 * Stand-in for the IM SDK's request task (the SDK is not served): one request on the IM link.
 * send() hands it to the in-process IM link; the response comes back through onResponse, whose
 * default passes the result code to onResult.
 */
package com.netease.nimlib.net.task;

import com.netease.nimlib.core.packet.Session2;
import com.netease.nimlib.core.protocol.BodyCodec;
import com.netease.nimlib.im.ImLink;

public abstract class RequestTask implements Request {
    public final Session2 request;
    public final RequestConfig config;

    public RequestTask(Session2 session) {
        this(session, RequestConfig.DEFAULT);
    }

    public RequestTask(Session2 session, RequestConfig config) {
        this.request = session;
        this.config = config;
    }

    @Override
    public Session2 getRequest() {
        return request;
    }

    @Override
    public boolean send() {
        request.getHeader().prepare();
        return ImLink.send(this);
    }

    @Override
    public void onResponse(BodyCodec response) {
        onResult((short) response.getCode());
    }

    public void onResult(short code) {
    }
}
