/*
 * Models a WeChat-channel payment charge as a tree of mutable beans. The outer object holds one
 * RequestParamBean, which carries the order fields, amounts and refund list, plus a CredentialBean
 * whose WxBean holds the app, partner and prepay ids, package value, sign, nonce and timestamp.
 * Only RequestParamBean.toString does any work, writing the whole tree with Gson; every other
 * member is a getter or setter. Nested beans start null and must be set before their getters are
 * chained, or a NullPointerException follows.
 */
package com.zennetro.kay.youchat.bean.uc;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.util.List;

public class UCWechatPay {
    static {
        fixHelper.fixfunc(new int[]{11057, 11058, 11059});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Null until setRequestParam runs; chained reads such as
     * getRequestParam().getCredential().getWx() need every level set first.
     */
    private RequestParamBean requestParam;


    public UCWechatPay() {
    }

    public RequestParamBean getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(RequestParamBean requestParam) {
        this.requestParam = requestParam;
    }

    /**
     * Each field name is also its JSON key in toString, because default Gson writes fields under
     * their names as written, so renaming a field such as order_no changes the output.
     */
    public static class RequestParamBean {
        static {
            fixHelper.fixfunc(new int[]{5622, 5623, 5624, 5625, 5626, 5627, 5628, 5629, 5630, 5631, 5632, 5633, 5634, 5635, 5636, 5637, 5638, 5639, 5640, 5641, 5642, 5643, 5644, 5645, 5646, 5647, 5648, 5649, 5650, 5651, 5652, 5653, 5654, 5655, 5656, 5657, 5658, 5659, 5660, 5661, 5662, 5663, 5664, 5665, 5666, 5667, 5668, 5669, 5670, 5671, 5672, 5673, 5674, 5675, 5676, 5677});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private String id;
        private String object;
        /**
         * created and time_expire are ints, so a value above 2147483647 does not fit, and unset
         * they read as 0.
         */
        private int created;
        /**
         * The three flags are primitive booleans that read false until set, so false can't signal
         * that a value was absent.
         */
        private boolean livemode;
        private boolean paid;
        private boolean refunded;
        private String app;
        private String channel;
        private String order_no;
        private String client_ip;
        /**
         * amount, amount_settle and amount_refunded are plain ints with no unit conversion or
         * consistency check here; nothing keeps amount_refunded at or below amount.
         */
        private int amount;
        private int amount_settle;
        private String currency;
        private String subject;
        private String body;
        private ExtraBean extra;
        /**
         * Fields typed Object accept any value, and Gson writes them by their runtime type, so a
         * String, a number or a nested map each comes out in its own JSON form; null ones are left
         * out.
         */
        private Object time_paid;
        private int time_expire;
        private Object time_settle;
        private Object transaction_no;
        /**
         * refunds, metadata and credential are separate nested beans, and a null one is left out
         * of toString output, since default Gson skips null fields.
         */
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
         * Overrides Object.toString with the charge as JSON (the form the Ping++ SDK takes), so any
         * logging of this bean prints that JSON.
         */
        @Override
        public String toString() {
            // A new Gson instance is built on every call. The output holds every non-static,
            // non-transient field of this bean and its nested beans, and leaves out those that are
            // null.
            return new Gson().toJson(this);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getObject() {
            return object;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public int getCreated() {
            return created;
        }

        public void setCreated(int created) {
            this.created = created;
        }

        public boolean isLivemode() {
            return livemode;
        }

        public void setLivemode(boolean livemode) {
            this.livemode = livemode;
        }

        public boolean isPaid() {
            return paid;
        }

        public void setPaid(boolean paid) {
            this.paid = paid;
        }

        public boolean isRefunded() {
            return refunded;
        }

        public void setRefunded(boolean refunded) {
            this.refunded = refunded;
        }

        public String getApp() {
            return app;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getClient_ip() {
            return client_ip;
        }

        public void setClient_ip(String client_ip) {
            this.client_ip = client_ip;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getAmount_settle() {
            return amount_settle;
        }

        public void setAmount_settle(int amount_settle) {
            this.amount_settle = amount_settle;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        /**
         * Returns Object, so callers must check or cast the runtime type before use; a wrong cast
         * throws ClassCastException.
         */
        public Object getTime_paid() {
            return time_paid;
        }

        public void setTime_paid(Object time_paid) {
            this.time_paid = time_paid;
        }

        /**
         * Returns 0 when time_expire was never set, which callers can't tell from a real 0.
         */
        public int getTime_expire() {
            return time_expire;
        }

        public void setTime_expire(int time_expire) {
            this.time_expire = time_expire;
        }

        public Object getTime_settle() {
            return time_settle;
        }

        public void setTime_settle(Object time_settle) {
            this.time_settle = time_settle;
        }

        public Object getTransaction_no() {
            return transaction_no;
        }

        public void setTransaction_no(Object transaction_no) {
            this.transaction_no = transaction_no;
        }

        public RefundsBean getRefunds() {
            return refunds;
        }

        public void setRefunds(RefundsBean refunds) {
            this.refunds = refunds;
        }

        public int getAmount_refunded() {
            return amount_refunded;
        }

        public void setAmount_refunded(int amount_refunded) {
            this.amount_refunded = amount_refunded;
        }

        public Object getFailure_code() {
            return failure_code;
        }

        public void setFailure_code(Object failure_code) {
            this.failure_code = failure_code;
        }

        public Object getFailure_msg() {
            return failure_msg;
        }

        public void setFailure_msg(Object failure_msg) {
            this.failure_msg = failure_msg;
        }

        public MetadataBean getMetadata() {
            return metadata;
        }

        public void setMetadata(MetadataBean metadata) {
            this.metadata = metadata;
        }

        public CredentialBean getCredential() {
            return credential;
        }

        /**
         * Stores the given reference as is, so later changes to that CredentialBean show through
         * this bean and its toString.
         */
        public void setCredential(CredentialBean credential) {
            this.credential = credential;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        /**
         * Declares no fields, so a non-null instance writes as {} and has nowhere to store any
         * keys that arrive under extra.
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

        /**
         * Describes a page of refunds: an object label, a url, a has_more flag and the list itself
         * in data.
         */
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
            private boolean has_more;
            /**
             * data is List<?>, so elements can be read only as Object and nothing but null can be
             * added through this reference; setData stores the given list itself rather than a
             * copy.
             */
            private List<?> data;

            public String getObject() {
                return object;
            }

            public void setObject(String object) {
                this.object = object;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public boolean isHas_more() {
                return has_more;
            }

            public void setHas_more(boolean has_more) {
                this.has_more = has_more;
            }

            public List<?> getData() {
                return data;
            }

            public void setData(List<?> data) {
                this.data = data;
            }
        }

        /**
         * Like ExtraBean it has no fields, so it writes as {} when set and can't hold any metadata
         * entries.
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
         * Groups the payment credential as an object label and a WxBean; wx is the only channel
         * with a field here.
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
            /**
             * Null unless set, so getWx() then returns null and any call on the result throws
             * NullPointerException.
             */
            private WxBean wx;

            public String getObject() {
                return object;
            }

            public void setObject(String object) {
                this.object = object;
            }

            public WxBean getWx() {
                return wx;
            }

            public void setWx(WxBean wx) {
                this.wx = wx;
            }

            /**
             * Holds the WeChat payment values, all as strings except timeStamp, which is an int.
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
                 * package is a Java keyword and can't be a field name, so default Gson writes this
                 * value under the key packageValue.
                 */
                private String packageValue;
                /**
                 * sign is stored as given; nothing here computes it or checks it against the other
                 * fields.
                 */
                private String sign;
                private String nonceStr;
                /**
                 * timeStamp is an int, so it reads 0 until set and holds at most 2147483647;
                 * toString writes it as a JSON number, not a string.
                 */
                private int timeStamp;

                public String getAppId() {
                    return appId;
                }

                public void setAppId(String appId) {
                    this.appId = appId;
                }

                public String getPartnerId() {
                    return partnerId;
                }

                public void setPartnerId(String partnerId) {
                    this.partnerId = partnerId;
                }

                public String getPrepayId() {
                    return prepayId;
                }

                public void setPrepayId(String prepayId) {
                    this.prepayId = prepayId;
                }

                public String getPackageValue() {
                    return packageValue;
                }

                public void setPackageValue(String packageValue) {
                    this.packageValue = packageValue;
                }

                public String getSign() {
                    return sign;
                }

                public void setSign(String sign) {
                    this.sign = sign;
                }

                public String getNonceStr() {
                    return nonceStr;
                }

                public void setNonceStr(String nonceStr) {
                    this.nonceStr = nonceStr;
                }

                public int getTimeStamp() {
                    return timeStamp;
                }

                public void setTimeStamp(int timeStamp) {
                    this.timeStamp = timeStamp;
                }
            }
        }
    }
}
