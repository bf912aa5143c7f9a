package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

/**
 * Outer wrapper holding one RequestParamBean, which in turn nests extra, refunds, metadata and
 * credential beans.
 */
public class UCWechatPay {
    static {
        // Three ids for the constructor and the two outer accessors; each nested class carries its
        // own list.
        fixHelper.fixfunc(new int[]{11057, 11058, 11059});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private RequestParamBean requestParam;


    public UCWechatPay() {
    }

    public native RequestParamBean getRequestParam();

    public native void setRequestParam(RequestParamBean requestParam);

    /**
     * Every field is private and touched only by native accessors, so no Java code here formats or
     * validates these values.
     */
    public static class RequestParamBean {
        static {
            // Fifty-six ids: the constructor, toString and fifty-four accessors for twenty-seven
            // fields.
            fixHelper.fixfunc(new int[]{5622, 5623, 5624, 5625, 5626, 5627, 5628, 5629, 5630, 5631, 5632, 5633, 5634, 5635, 5636, 5637, 5638, 5639, 5640, 5641, 5642, 5643, 5644, 5645, 5646, 5647, 5648, 5649, 5650, 5651, 5652, 5653, 5654, 5655, 5656, 5657, 5658, 5659, 5660, 5661, 5662, 5663, 5664, 5665, 5666, 5667, 5668, 5669, 5670, 5671, 5672, 5673, 5674, 5675, 5676, 5677});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private String id;
        private String object;
        /**
         * An int tops out at 2147483647, so any larger value cannot be held.
         */
        private int created;
        /**
         * livemode, paid and refunded are primitive booleans, so they start false and cannot be
         * null.
         */
        private boolean livemode;
        private boolean paid;
        private boolean refunded;
        private String app;
        private String channel;
        private String order_no;
        private String client_ip;
        /**
         * amount, amount_settle and amount_refunded are ints: whole numbers only, no fraction, at
         * most 2147483647.
         */
        private int amount;
        private int amount_settle;
        private String currency;
        private String subject;
        private String body;
        private ExtraBean extra;
        /**
         * This and the other Object fields (time_settle, transaction_no, failure_code,
         * failure_msg, description) have no declared type. Check for null and the runtime type
         * before casting.
         */
        private Object time_paid;
        private int time_expire;
        private Object time_settle;
        private Object transaction_no;
        private RefundsBean refunds;
        private int amount_refunded;
        private Object failure_code;
        private Object failure_msg;
        private MetadataBean metadata;
        private CredentialBean credential;
        private Object description;

        public RequestParamBean() {
        }

        /**
         * Overrides Object.toString, so any logging of this bean goes through the native
         * implementation.
         */
        @Override
        public native String toString();

        public native String getId();

        public native void setId(String id);

        public native String getObject();

        public native void setObject(String object);

        public native int getCreated();

        public native void setCreated(int created);

        public native boolean isLivemode();

        public native void setLivemode(boolean livemode);

        public native boolean isPaid();

        public native void setPaid(boolean paid);

        public native boolean isRefunded();

        public native void setRefunded(boolean refunded);

        public native String getApp();

        public native void setApp(String app);

        public native String getChannel();

        public native void setChannel(String channel);

        public native String getOrder_no();

        public native void setOrder_no(String order_no);

        public native String getClient_ip();

        public native void setClient_ip(String client_ip);

        public native int getAmount();

        public native void setAmount(int amount);

        public native int getAmount_settle();

        public native void setAmount_settle(int amount_settle);

        public native String getCurrency();

        public native void setCurrency(String currency);

        public native String getSubject();

        public native void setSubject(String subject);

        public native String getBody();

        public native void setBody(String body);

        public native ExtraBean getExtra();

        public native void setExtra(ExtraBean extra);

        public native Object getTime_paid();

        public native void setTime_paid(Object time_paid);

        public native int getTime_expire();

        public native void setTime_expire(int time_expire);

        public native Object getTime_settle();

        public native void setTime_settle(Object time_settle);

        public native Object getTransaction_no();

        public native void setTransaction_no(Object transaction_no);

        public native RefundsBean getRefunds();

        public native void setRefunds(RefundsBean refunds);

        public native int getAmount_refunded();

        public native void setAmount_refunded(int amount_refunded);

        public native Object getFailure_code();

        public native void setFailure_code(Object failure_code);

        public native Object getFailure_msg();

        public native void setFailure_msg(Object failure_msg);

        public native MetadataBean getMetadata();

        public native void setMetadata(MetadataBean metadata);

        public native CredentialBean getCredential();

        public native void setCredential(CredentialBean credential);

        public native Object getDescription();

        public native void setDescription(Object description);

        /**
         * Declares no fields, so an instance holds no values of its own.
         */
        public static class ExtraBean {
            static {
                fixHelper.fixfunc(new int[]{8085, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }
            public ExtraBean() {}
        }

        public static class RefundsBean {
            static {
                fixHelper.fixfunc(new int[]{3317, 3318, 3319, 3320, 3321, 3322, 3323, 3324, 3325});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }
            public RefundsBean() {}

            private String object;
            private String url;
            /**
             * Primitive boolean, so it stays false until set.
             */
            private boolean has_more;
            /**
             * Wildcard list: elements read back as Object, and nothing but null can be added
             * through this reference.
             */
            private List<?> data;

            public native String getObject();

            public native void setObject(String object);

            public native String getUrl();

            public native void setUrl(String url);

            public native boolean isHas_more();

            public native void setHas_more(boolean has_more);

            public native List<?> getData();

            public native void setData(List<?> data);
        }

        /**
         * Like ExtraBean, declares no fields, so an instance carries no values.
         */
        public static class MetadataBean {
            static {
                fixHelper.fixfunc(new int[]{11196, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }
            public MetadataBean() {}
        }

        /**
         * Holds only the object string and the wx bean; no other credential kinds are declared.
         */
        public static class CredentialBean {
            static {
                fixHelper.fixfunc(new int[]{6384, 6385, 6386, 6387, 6388});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }
            public CredentialBean() {}

            private String object;
            private WxBean wx;

            public native String getObject();

            public native void setObject(String object);

            public native WxBean getWx();

            public native void setWx(WxBean wx);

            /**
             * Seven fields, each with a native getter and setter. Fifteen ids match the
             * constructor plus fourteen accessors.
             */
            public static class WxBean {
                static {
                    fixHelper.fixfunc(new int[]{4357, 4358, 4359, 4360, 4361, 4362, 4363, 4364, 4365, 4366, 4367, 4368, 4369, 4370, 4371});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }
                public WxBean() {}

                private String appId;
                private String partnerId;
                private String prepayId;
                /**
                 * package is a reserved word in Java, so it cannot be used as this field's name.
                 */
                private String packageValue;
                private String sign;
                private String nonceStr;
                /**
                 * An int, so it holds at most 2147483647 and starts at 0 until set.
                 */
                private int timeStamp;

                public native String getAppId();

                public native void setAppId(String appId);

                public native String getPartnerId();

                public native void setPartnerId(String partnerId);

                public native String getPrepayId();

                public native void setPrepayId(String prepayId);

                public native String getPackageValue();

                public native void setPackageValue(String packageValue);

                public native String getSign();

                public native void setSign(String sign);

                public native String getNonceStr();

                public native void setNonceStr(String nonceStr);

                public native int getTimeStamp();

                public native void setTimeStamp(int timeStamp);
            }
        }
    }
}
