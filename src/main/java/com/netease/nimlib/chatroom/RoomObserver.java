package com.netease.nimlib.chatroom;

/**
 * Watches one room's link and enters the room again when it was lost: the first try at once,
 * later ones two seconds apart.
 */
public final class RoomObserver {
    private final ChatRoomManager manager;
    private final String roomId;
    private int attempts;

    public RoomObserver(ChatRoomManager manager, String roomId) {
        this.manager = manager;
        this.roomId = roomId;
    }

    public final void reconnect() {
        ReconnectTask task = new ReconnectTask(manager, roomId);
        Runnable previous = RoomStateStore.Holder.INSTANCE.runnableMap.put(roomId, task);
        if (previous != null) {
            manager.handler.removeCallbacks(previous);
        }
        manager.handler.postDelayed(task, attempts++ == 0 ? 0 : 2000);
    }

    /** The room is entered again, so the next loss starts over. */
    public final void reset() {
        attempts = 0;
    }
}
