/*
 * Runs the recharge payment flow. createOrder asks the server for an order, and submitPayment
 * sends that order to the pay backend chosen by type. After payment, pollOrderStatus polls the
 * order until the server reports it done, then the stored diamond count is updated. All results
 * are observed on the Android main thread and reported through the attached RechargeView, so
 * attachView must be called before any request. The orderId saved by submitPayment is what polling
 * later queries, and each new request replaces the one held in subscription.
 */
package com.zennetro.kay.youchat.ui.recharge.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fentenix.interfaces.callback.IPayResultCallback;
import com.fentenix.sdk.main.FenteNix;
import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.OrderStatusBean;
import com.zennetro.kay.youchat.bean.PayOrderBean;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.SDKSession;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.bean.uc.UCAiBeiBean;
import com.zennetro.kay.youchat.bean.uc.UCPingPPBean;
import com.zennetro.kay.youchat.bean.uc.UCResponse;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.common.ToastUtil;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.recharge.view.RechargeView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.realm.Realm;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PayPresenter {
    private YouChatApi apiService;
    /**
     * Set by attachView; every callback below calls into it, so attachView has to come first.
     */
    RechargeView view;
    private RealmManager userDataStore;
    /**
     * Wall-clock start of the current polling run in milliseconds; polling gives up once 120 s
     * have passed since it.
     */
    private long startTime;
    /**
     * Holds whichever request was started last; each order, payment or poll call overwrites it.
     */
    private Subscription subscription;
    /**
     * Order that polling asks about; set by submitPayment and "" until then, so submitPayment must
     * run before startOrderPolling.
     */
    private String orderId = "";
    /**
     * Number of status requests in the current polling run; reset by startOrderPolling and used
     * for the debug log.
     */
    private int retryCount;

    /**
     * Both collaborators are supplied by injection through PayPresenterFactory.
     */
    @Inject
    public PayPresenter(YouChatApi apiService, RealmManager userDataStore) {
        this.apiService = apiService;
        this.userDataStore = userDataStore;
    }

    public void attachView(@NonNull RechargeView view){
        this.view = view;
    }

    /**
     * Returns the first stored UserInfo; the activity reads its diamond count when the screen
     * opens.
     */
    public UserInfo getUserInfo(){
        UserInfo userInfo = userDataStore.findFirst(UserInfo.class);
        return userInfo;
    }

    /**
     *  Create the order
     */
    public void createOrder(final Activity activity, int product, String channel, final int type) {
        // channel goes on to the payment call. type picks the path: 1 to 3 use Ping++, 4 uses AiBei.
        final String liveToken = userDataStore.findFirst(Session.class).getLiveToken();
        // Sends the product id as a string along with the live token from the stored Session, a
        // fixed "0" and the SDK version.
        subscription = apiService.createPayOrder(liveToken, String.valueOf(product), "0", AppConfig.getSdkVersion()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PayOrderBean>() {
                    @Override
                    public void call(PayOrderBean payOrderBean) {
                        // A null bean counts as a failed order: the loading dialog is closed and
                        // the order-failed toast shown.
                        if (payOrderBean != null) {
                            String orderId = payOrderBean.getApp_order_id();
                            String price = payOrderBean.getAmount();
                            String appId = String.valueOf(payOrderBean.getProduct_id());
                            String invitationType = channel;

                            // Types up to 3 send an empty base price and body.
                            if (type <= 3) {
                                submitPayment(activity, appId, orderId, price, "", "", invitationType, type);
                            } else if (type == 4) {
                                // Type 4 passes the order amount again as the base price and the
                                // order id as the body.
                                submitPayment(activity, appId, orderId, price, price, orderId, invitationType, type);
                            }
                        } else {
                            view.hideLoading();
                            ToastUtil.showToast(activity, activity.getString(R.string.tip_get_order_failed));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parse errors get the same handling as a null bean.
                        view.hideLoading();
                        ToastUtil.showToast(activity, activity.getString(R.string.tip_get_order_failed));
                    }
                });
    }

    /**
     * Sends the order to the pay backend for type and hands the answer to the matching SDK. Types
     * up to 3 go through Pingpp via view.startPingppPayment, and that result comes back to the
     * activity's onActivityResult. Type 4 calls FenteNix.startPay directly and handles its
     * callback here. orderId is saved first so that a later startOrderPolling queries this order.
     */
    public void submitPayment(final Activity activity, String appId, String orderId, String price, String basePrice, String body, String attach, final int type) {
        this.orderId = orderId;
        LogUtil.logDebug("orderId: " + orderId);
        // Turns the whole-unit price string into hundredths, e.g. "60" becomes 6000; a non-integer
        // string makes parseInt throw NumberFormatException before any request is sent.
        int newPrice = Integer.parseInt(price) * 100;

        if (type <= 3) {
            // Session and auth key both come from the stored SDKSession, and the amount goes as
            // newPrice in string form.
            subscription = apiService.payPingPlusPlus(activity, userDataStore.findFirst(SDKSession.class).getSession(), userDataStore.findFirst(SDKSession.class).getAutkey(), appId, basePrice, "" + newPrice, body, orderId, attach)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<UCResponse<UCPingPPBean>>() {
                        @Override
                        public void call(UCResponse<UCPingPPBean> ucResponse) {
                            if (null != ucResponse) {
                                // The answer must carry code 200 and its data; otherwise the
                                // server's own message is shown.
                                if (ucResponse.getCode() == 200
                                        && ucResponse.getData() != null) {
                                    // On success the loading dialog stays open until the Pingpp
                                    // result or the polling closes it; an empty request parameter
                                    // means no charge was built, so the dialog closes with a
                                    // charge-failed toast.
                                    if (!TextUtils.isEmpty(ucResponse.getData().getRequestParam())) {
                                        //唤起pingpp SDK
                                        view.startPingppPayment(ucResponse.getData().getRequestParam());
                                    } else {
                                        ToastUtil.showToast(activity, activity.getString(R.string.tip_create_charge_failed));
                                        view.hideLoading();
                                    }
                                } else {
                                    ToastUtil.showToast(activity, ucResponse.getMsg());
                                    view.hideLoading();
                                }
                            } else {
                                // A null response only closes the dialog, with no toast.
                                view.hideLoading();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Errors close the dialog without a toast.
                            view.hideLoading();
                        }
                    });
        } else if (type == 4) {
            // Same arguments as the Pingpp request, sent to payAiBei instead.
            subscription = apiService.payAiBei(activity, userDataStore.findFirst(SDKSession.class).getSession(), userDataStore.findFirst(SDKSession.class).getAutkey(), appId, basePrice, String.valueOf(newPrice), body, orderId, attach)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<UCResponse<UCAiBeiBean>>() {
                        @Override
                        public void call(UCResponse<UCAiBeiBean> ucResponse) {
                            if (null != ucResponse) {
                                if (ucResponse.getCode() == 200
                                        && ucResponse.getData() != null) {
                                    // The AiBei response carries its transaction id in its
                                    // requestParam, passed on as "transid=".
                                    if (!TextUtils.isEmpty(ucResponse.getData().getRequestParam().getTransid())) {
                                        //唤起爱贝SDK
                                        IPayResultCallback payCallback = new IPayResultCallback() {

                                            @Override
                                            public void onPayResult(int resultCode, String signvalue, String resultInfo) {
                                                // Only PAY_SUCCESS moves on to polling; PAY_ING
                                                // shows a still-paying toast, and any other code
                                                // shows the failure text followed by resultInfo.
                                                switch (resultCode) {
                                                    case FenteNix.PAY_SUCCESS:
                                                        startOrderPolling(activity);
                                                        break;
                                                    case FenteNix.PAY_ING:
                                                        ToastUtil.showToast(activity, activity.getString(R.string.tip_order_paying_in));
                                                        break;
                                                    default:
                                                        ToastUtil.showToast(activity, activity.getString(R.string.tip_pay_failed_msg) + resultInfo);
                                                        break;// 支付失败
                                                }
                                            }
                                        };

                                        // The transaction id is passed in "transid=" form, and the
                                        // outcome arrives in payCallback.
                                        FenteNix.startPay(activity, "transid=" + ucResponse.getData().getRequestParam().getTransid(), payCallback);
                                    } else {
                                        ToastUtil.showToast(activity, activity.getString(R.string.tip_create_charge_failed));
                                    }
                                } else {
                                    ToastUtil.showToast(activity, ucResponse.getMsg());
                                }
                                // Unlike the Pingpp path, the dialog closes here for every
                                // non-null response, including right after FenteNix.startPay has
                                // been called.
                                view.hideLoading();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Errors close the dialog and show the charge-failed toast.
                            view.hideLoading();
                            ToastUtil.showToast(activity, activity.getString(R.string.tip_create_charge_failed));
                        }
                    });
        }
    }

    /**
     * Starts a fresh polling run for orderId by resetting the clock and counter, with the first
     * reply held back 1 second. The activity calls it after a Pingpp "success" or when request
     * code 1 returns result 1, and the FenteNix callback calls it after PAY_SUCCESS.
     */
    public void startOrderPolling(Activity activity) {
        this.startTime = System.currentTimeMillis();
        this.retryCount = 0;
        int delay = 1;
        pollOrderStatus(activity, delay);
    }

    /**
     * Requests the order status once, delays the emitted reply by delay seconds, and handles it on
     * the main thread. Status 1 means pending: it asks again, using the server's retry_interval as
     * the next delay, while under 120 s have passed since startTime. Any other status stores the
     * new diamond count and shows the success toast.
     */
    private void pollOrderStatus(final Activity activity,int delay) {
        LogUtil.logDebug("time: " + System.currentTimeMillis());
        retryCount++;
        // The live token from Session is what goes in as the uid argument.
        String uid = userDataStore.findFirst(Session.class).getLiveToken();
        subscription = apiService.getOrderStatus(uid, this.orderId).
                delay(delay, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<OrderStatusBean>() {
                    @Override
                    public void call(final OrderStatusBean orderStatusBean) {
                        final int orderStatus = orderStatusBean.getStatus();
                        final int retryInterval = orderStatusBean.getRetry_interval();

                        if (orderStatus == 1) {
                            // Checked as each reply arrives. With retry_interval 5 and a start at
                            // t=0, a pending reply at t=118 s schedules one more poll, while a
                            // pending reply at t=121 s ends with the error toast followed by
                            // orderId.
                            if ((System.currentTimeMillis() - startTime) < 120 * 1000) {
                                LogUtil.logDebug("retry: " + retryCount);

                                // Not stack recursion: each call only subscribes and returns, and
                                // the next reply arrives asynchronously.
                                pollOrderStatus(activity, retryInterval);
                            } else {
                                ToastUtil.showToast(activity, activity.getString(R.string.tip_order_polling_error_msg) + orderId);
                                view.hideLoading();
                            }
                        } else {
                            // Opens a Realm instance for this thread and closes it in finally so
                            // it is released even if the transaction throws.
                            Realm realm = Realm.getDefaultInstance();
                            try {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Finds the logged-in user by AppConfig.getLoginUid and stores
                                    // the server's diamond count as a string.
                                    UserInfo user = realm.where(UserInfo.class).equalTo("uid", AppConfig.getLoginUid()).findFirst();
                                    user.setDiamond(String.valueOf(orderStatusBean.getDiamond()));

                                    // Called inside the transaction; updateDiamondCount also
                                    // closes the loading dialog.
                                    view.updateDiamondCount(String.valueOf(user.getDiamond()));
                                }
                            });
                            } finally {
                                realm.close();
                            }
                            ToastUtil.showToast(activity, activity.getString(R.string.tip_pay_success));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error ends polling with no retry and no toast.
                        view.hideLoading();
                    }
                });
    }
}
