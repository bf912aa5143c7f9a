package com.netease.nimlib.channel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.netease.nimlib.biz.request.Message;
import com.netease.nimlib.core.packet.Header;
import com.netease.nimlib.core.protocol.PacketDecoder;
import com.netease.nimlib.net.channel.pipeline.ChannelPipeline;
import com.netease.nimlib.protocol.link.Marshaller;
import com.netease.nimlib.protocol.marshal.DecodedValue;
import com.netease.nimlib.protocol.marshal.Marshallable;
import com.netease.nimlib.protocol.marshal.StringLongMapMarshaller;
import com.netease.nimlib.protocol.request.BodyTimedDecoder;
import com.netease.nimlib.protocol.request2.RequestEncoder;
import com.netease.nimlib.protocol.response.ConditionalBodyDecoder;
import com.netease.nimlib.protocol.stream.ByteReader;
import com.netease.nimlib.protocol.stream.MarshalWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

// The IM layer alone, without the app that the manifest names.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PipelineLoopbackTest {

    @Test
    public void packetsGoThroughEncoderSocketAndDecoders() throws Exception {
        final ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        Thread echo = new Thread(new Runnable() {
            public void run() {
                try (Socket socket = server.accept()) {
                    InputStream in = socket.getInputStream();
                    OutputStream out = socket.getOutputStream();
                    byte[] buffer = new byte[7];
                    int n;
                    // Echoed back in small pieces, so frames arrive split.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        out.flush();
                    }
                } catch (Exception ignore) {
                    // the test is over
                }
            }
        });
        echo.start();

        NioEventLoop loop = new NioEventLoop();
        ChannelPipeline pipeline = new ChannelPipeline(loop);
        pipeline.addLast(new PacketDecoder()).addLast(new RequestEncoder(new Marshaller()));
        final BlockingQueue<Object> received = new LinkedBlockingQueue<>();
        pipeline.setReceiver(new ChannelPipeline.Receiver() {
            public void onMessage(Object msg) {
                received.add(msg);
            }

            public void onError(Throwable cause) {
                received.add(cause);
            }
        });
        assertTrue(pipeline.connect(new InetSocketAddress("127.0.0.1", server.getLocalPort())).await(5000));

        final DecodedValue value = new DecodedValue().put(1, "hello").put(300, "世界");
        Header timed = new Header(3, 109);
        timed.code = 200;
        pipeline.write(new Message(timed, new Marshallable() {
            public void write(MarshalWriter writer) {
                writer.writeMarshallable(value).writeLong(1234567890123L);
            }

            public void read(ByteReader reader) {
            }
        }));
        // A failure code: ConditionalBodyDecoder leaves the body unread.
        Header failed = new Header(8, 101);
        failed.code = 500;
        pipeline.write(new Message(failed, null));

        BodyTimedDecoder first = (BodyTimedDecoder) received.poll(5, TimeUnit.SECONDS);
        assertEquals("hello", first.body.get(1));
        assertEquals("世界", first.body.get(300));
        assertEquals(1234567890123L, first.timestamp);
        ConditionalBodyDecoder second = (ConditionalBodyDecoder) received.poll(5, TimeUnit.SECONDS);
        assertEquals(500, second.getCode());
        assertEquals(null, second.body);

        pipeline.close();
        loop.shutdown();
        assertTrue(loop.awaitTermination(5000));
        server.close();
    }

    @Test
    public void stringLongMapSurvivesLargeAndNegativeValues() {
        StringLongMapMarshaller map = new StringLongMapMarshaller();
        map.values.put("a", -5L);
        map.values.put("b", Long.MAX_VALUE);
        MarshalWriter writer = new MarshalWriter();
        writer.writeMarshallable(map);
        ByteReader reader = new ByteReader(writer.toByteBuffer());
        StringLongMapMarshaller read = new StringLongMapMarshaller();
        read.read(reader);
        assertEquals(map.values, read.values);
        assertEquals(0, reader.remaining());
    }
}
