/*
 * Stand-in for the customer-service SDK's chat-screen customisation: the user's avatar shown on
 * the right of the chat.
 */
package com.qiyukf.unicorn.api;

public class UICustomization {
    public String rightAvatar;
}
