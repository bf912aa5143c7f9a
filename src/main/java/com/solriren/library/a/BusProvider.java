/*
 * Lazily shares one rxbus Bus; getBus is synchronized, so concurrent callers get the same
 * instance.
 */
package com.solriren.library.a;

import com.hwangjr.rxbus.Bus;

public final class BusProvider {
    private static Bus bus = new Bus();

    public static synchronized Bus getBus() {
        if (bus == null) {
            bus = new Bus();
        }
        return bus;
    }
}
