package app.data;

import java.util.Arrays;

/**
 * Stack of shorts. BinaryProtocol keeps the last field id of each enclosing struct here.
 */
public class FieldTracker {

    private short[] items = new short[8];
    private int top;

    public void push(short value) {
        if (top == items.length) {
            items = Arrays.copyOf(items, top * 2);
        }
        items[top++] = value;
    }

    public short pop() {
        return items[--top];
    }

    public void clear() {
        top = 0;
    }
}
