/*
 * Stand-in for the customer-service SDK's custom notification: a command sent to the service
 * outside the chat, carrying a packed attachment as its content.
 */
package com.qiyukf.nimlib.sdk.msg.model;

public class CustomNotification {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
