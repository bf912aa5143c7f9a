/*
 * Generic interface whose single method, get(), returns a value of type C.
 */
package com.zennetro.kay.youchat.injector;

public interface Supplier<C> {
     C get();
}
