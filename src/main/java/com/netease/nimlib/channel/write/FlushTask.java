/*
 * Runnable that calls ChannelWriter.flush, queued on the pipeline's executor when a write is still
 * unfinished after its retry limit.
 */
package com.netease.nimlib.channel.write;

final class FlushTask implements Runnable {
    final ChannelWriter writer;

    FlushTask(ChannelWriter writer) {
        this.writer = writer;
    }

    @Override
    public final void run() {
        writer.flush();
    }
}
