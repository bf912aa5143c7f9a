/*
 * Presenter behind the exchange-diamonds screen. loadProducts reads the stored product list and
 * hands it to the view; exchange sends a product id to the server, writes the returned balances
 * into the cached UserInfo and Session in Realm, then reports to the view. attachView must come
 * before either call. Both calls record their subscription in a shared list, and detachView
 * unsubscribes any still running and drops the view.
 */
package com.zennetro.kay.youchat.ui.income.exchangediamond.presenter;

import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.ConvertBean;
import com.zennetro.kay.youchat.bean.ProductInfo;
import com.zennetro.kay.youchat.bean.login.UserInfo;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.ui.income.exchangediamond.view.ExchangeDiamondsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.realm.Realm;
import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ExchangeDiamondsPresenter {
    private YouChatApi api;
    private RealmManager storage;
    /**
     * Set by attachView and cleared by detachView; the exchange callbacks check it for null before
     * touching the screen.
     */
    private ExchangeDiamondsView view;
    /**
     * Gains one entry per loadProducts or exchange call; detachView walks it to unsubscribe.
     */
    private List<Subscription> subscriptions = new ArrayList<>();

    @Inject
    public ExchangeDiamondsPresenter(YouChatApi api, RealmManager storage) {
        this.api = api;
        this.storage = storage;
    }

    public void attachView(@NonNull ExchangeDiamondsView view) {
        this.view = view;
    }

    public void detachView() {
        for (Subscription subscription : subscriptions) {
            // Skips subscriptions that already finished or were cancelled; loadProducts ones
            // finish during subscribe.
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        view = null;
    }

    public void loadProducts() {
        // storage.findAll runs right here, before subscribe, and with no scheduler the chain runs
        // synchronously on the caller's thread, so a non-empty list reaches showProducts before
        // subscribe returns. An empty list is dropped, leaving whatever the view showed before.
        Subscription subscription = Observable.just(storage.findAll(ProductInfo.class))
                .filter(new Func1<List<ProductInfo>, Boolean>() {
                    // only pass on a non-empty product list
                    @Override
                    public Boolean call(List<ProductInfo> items) {
                        return items.size() > 0;
                    }
                }).subscribe(new Observer<List<ProductInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(List<ProductInfo> products) {
                        view.showProducts(products);
                    }
                });

        subscriptions.add(subscription);
    }

    /**
     * observeOn moves every callback to the Android main thread, which is where the Realm instance
     * below is opened and closed.
     */
    public void exchange(String rcid) {
        // Needs a stored Session; its live token is sent with rcid to getConvertInfo.
        Session session = storage.findFirst(Session.class);
        Subscription subscription = api.getConvertInfo(session.getLiveToken(), rcid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConvertBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (view != null) {
                            view.showError();
                        }
                    }

                    @Override
                    public void onNext(final ConvertBean converData) {
                        // A refused exchange (too few tickets) changes nothing.
                        if (converData.getStatus() != 1) {
                            if (view != null) {
                                view.showToast(ThirdPlatform.getInstance().getString(R.string.tip_exchange_failed));
                            }
                            return;
                        }
                        // Captured as final so both the transaction callback and the later
                        // showBills use the same member balances.
                        final ConvertBean.ChangeBean.MemberBean member = converData.getChange().getMember();
                        // executeTransaction runs synchronously and commits before returning, so
                        // the close after it comes after the writes; each getDefaultInstance needs
                        // its matching close.
                        Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The cached user and session take the balances the server returned.
                                UserInfo user = realm.where(UserInfo.class).findFirst();
                                if (user != null) {
                                    // Balances are kept as strings, so a bill of 120 becomes "120"
                                    // here, on the session and on screen.
                                    user.setDiamond(String.valueOf(member.getDiamond()));
                                    user.setAll_diamond(String.valueOf(member.getAll_diamond()));
                                    user.setBill(String.valueOf(member.getBill()));
                                }
                                Session session = realm.where(Session.class).findFirst();
                                if (session != null) {
                                    session.setBills(String.valueOf(member.getBill()));
                                }
                            }
                        });
                        realm.close();
                        if (view != null) {
                            view.showToast(ThirdPlatform.getInstance().getString(R.string.tip_exchange_success));
                            view.showBills(String.valueOf(member.getBill()));
                        }
                    }
                });

        subscriptions.add(subscription);
    }
}
