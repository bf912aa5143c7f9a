/*
 * Stand-in for the IM SDK's pipeline event (the SDK is not served): an inbound event queued to
 * the event loop from another thread and fired on the loop.
 */
package com.netease.nimlib.net.channel.pipeline;

public interface Event {
    void fire();
}
