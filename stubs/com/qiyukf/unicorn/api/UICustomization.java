/*
 * Stand-in for the customer-service SDK's chat-screen customisation (no settings used here).
 */
package com.qiyukf.unicorn.api;

public class UICustomization {
}
