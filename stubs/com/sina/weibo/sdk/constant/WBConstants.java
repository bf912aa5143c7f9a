/*
 * Stand-in for the Weibo SDK's WBConstants: response error codes and the intent extra that
 * carries one.
 */
package com.sina.weibo.sdk.constant;

public final class WBConstants {

    private WBConstants() {
    }

    public static final class ErrorCode {
        public static final int ERR_OK = 0;
        public static final int ERR_CANCEL = 1;
        public static final int ERR_FAIL = 2;

        private ErrorCode() {
        }
    }

    public static final class Response {
        public static final String ERRCODE = "_weibo_resp_errcode";
        public static final String ERRMSG = "_weibo_resp_errstr";

        private Response() {
        }
    }
}
