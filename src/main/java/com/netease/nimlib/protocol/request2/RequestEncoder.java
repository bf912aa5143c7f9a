/*
 * Turns an outgoing Session2 or Message into a Session2.Request and marshals it into a ByteBuffer
 * with the given Marshaller; any other type is rejected with CodecException.
 */
package com.netease.nimlib.protocol.request2;

import com.netease.nimlib.biz.request.Message;
import com.netease.nimlib.channel.codec.CodecException;
import com.netease.nimlib.channel.codec.TypedMessageEncoder;
import com.netease.nimlib.core.packet.Session2;
import com.netease.nimlib.protocol.link.Marshaller;

import java.nio.ByteBuffer;

public final class RequestEncoder
        extends TypedMessageEncoder<Object> {
    Marshaller encoder;

    public RequestEncoder(Marshaller marshaller) {
        super(Object.class);
        this.encoder = marshaller;
    }

    @Override
    public final ByteBuffer encode(Object message) {
        Session2.Request request;
        if (message instanceof Session2) {
            Session2 session = (Session2) message;
            // A Session2 contributes its id and the value of its header.
            request = new Session2.Request(session.getId(), session.getHeader().getValue());
        } else {
            if (!(message instanceof Message)) {
                throw new CodecException("unsupport request type: " + message.getClass().getName());
            }

            Message requestMessage = (Message) message;
            // A Message contributes its header and its body field.
            request = new Session2.Request(requestMessage.getHeader(), requestMessage.body);
        }

        return this.encoder.marshal(request).toByteBuffer();
    }
}
