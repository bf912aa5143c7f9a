/*
 * Stand-in for the IM SDK's chat room state machine (the SDK is not served): the last status of
 * each room; moving returns whether the status changed.
 */
package com.netease.nimlib.chatroom.state;

import com.netease.nimlib.sdk.StatusCode;

import java.util.HashMap;
import java.util.Map;

public final class StateMachine {
    private final Map<String, StatusCode> states = new HashMap<>();

    public synchronized boolean move(String roomId, StatusCode status) {
        return states.put(roomId, status) != status;
    }

    public synchronized StatusCode get(String roomId) {
        StatusCode status = states.get(roomId);
        return status == null ? StatusCode.UNLOGIN : status;
    }

    public synchronized void remove(String roomId) {
        states.remove(roomId);
    }
}
