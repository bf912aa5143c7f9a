/*
 * Stand-in for the chat UI kit's contact-list setup (the kit is not served): records that the
 * contact list may be used; the app shows no kit contact list.
 */
package com.jalnolia.uikit.contact.core.init;

public final class ContactInit {

    private static boolean initialized;

    private ContactInit() {
    }

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
