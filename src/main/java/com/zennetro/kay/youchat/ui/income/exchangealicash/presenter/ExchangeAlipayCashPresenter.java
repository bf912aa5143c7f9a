/*
 * Loads the stored cash-exchange options and submits exchange requests for an attached view,
 * reporting each outcome back through that view. loadCashList reads every AlipayExchangeCashBean
 * record from the RealmManager, drops null or empty results, and gathers the beans into one list
 * that reaches the view only when the stream completes. exchange sends the first Session's live
 * token with the chosen bill, account and name to YouChatApi and observes on the Android main
 * thread. On status 1 it hands RealmManager a transaction that adjusts the session's bills, then
 * shows the new balance. attachView must come before either call for anything to be shown, and
 * detachView cancels everything collected in subscriptions.
 */
package com.zennetro.kay.youchat.ui.income.exchangealicash.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.zennetro.kay.youchat.api.YouChatApi;
import com.zennetro.kay.youchat.bean.AlipayExchangeCashBean;
import com.zennetro.kay.youchat.bean.ExchangeAlipayCashBean;
import com.zennetro.kay.youchat.bean.relam.Session;
import com.zennetro.kay.youchat.data.RealmManager;
import com.zennetro.kay.youchat.ui.income.exchangealicash.view.ExchangeAlipayCashView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.realm.Realm;
import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ExchangeAlipayCashPresenter {

    private YouChatApi apiService;
    private RealmManager dataRepository;
    private ExchangeAlipayCashView view;

    /**
     * Every subscription started here is added so detachView can cancel it; nothing is ever
     * removed, so the list grows by one per load or exchange call.
     */
    private List<Subscription> subscriptions = new ArrayList<>();

    @Inject
    public ExchangeAlipayCashPresenter(YouChatApi apiService, RealmManager dataRepository) {
        this.dataRepository = dataRepository;
        this.apiService = apiService;
    }

    public void attachView(@NonNull ExchangeAlipayCashView view) {
        this.view = view;
    }

    /**
     * The callbacks below check view for null, so any that still arrive after this clears it do
     * nothing.
     */
    public void detachView() {
        for (Subscription subscription: subscriptions){
            if (!subscription.isUnsubscribed()){
                subscription.unsubscribe();
            }
        }
        view = null;
    }

    /**
     * findAll runs as soon as just() is built. With no scheduler set, the whole chain runs
     * synchronously on the calling thread, so showCashList can be called before this method
     * returns.
     */
    public void loadCashList(){
        final List<AlipayExchangeCashBean> cashList = new ArrayList<>();

        // If findAll yields null or an empty list, the first filter emits nothing and flatMap
        // never runs. onCompleted still delivers the empty cashList, so the view gets an empty
        // list rather than an error.
        Subscription subscription = Observable.just(dataRepository.findAll(AlipayExchangeCashBean.class))
                .filter(new NonEmptyListFilter(this))
                .flatMap(new CashListFlattener(this))
                .filter(new CashBeanFilter(this))
                .subscribe(new CashBeanSubscriber(this, cashList));
        subscriptions.add(subscription);
    }

    /**
     * The live token is read from the first Session record when the request is built. money is not
     * sent; it goes only to ExchangeResultSubscriber.
     */
    public void exchange(Activity activity, String billId, String account, String name, String money){
        Subscription subscription = apiService.exchangeToAlipay(
                dataRepository.findFirst(Session.class).getLiveToken(),
                billId,
                account,
                name,
                "3")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExchangeResultSubscriber(this, money));
        subscriptions.add(subscription);
    }

    /**
     * Passes a list on only when it is non-null and has at least one element.
     */
    static class NonEmptyListFilter implements Func1<List<AlipayExchangeCashBean>, Boolean> {
        ExchangeAlipayCashPresenter presenter;

        NonEmptyListFilter(ExchangeAlipayCashPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public Boolean call(List<AlipayExchangeCashBean> cashList) {
            return cashList != null && !cashList.isEmpty();
        }
    }

    /**
     * Turns the single emitted list into one emission per element, in list order.
     */
    static class CashListFlattener implements Func1<List<AlipayExchangeCashBean>, Observable<AlipayExchangeCashBean>> {
        ExchangeAlipayCashPresenter presenter;
        CashListFlattener(ExchangeAlipayCashPresenter presenter){
            this.presenter = presenter;
        }

        @Override
        public Observable<AlipayExchangeCashBean> call(List<AlipayExchangeCashBean> list) {
            return Observable.from(list);
        }
    }

    /**
     * Drops null entries so no null bean is added to the list the view receives.
     */
    static class CashBeanFilter implements Func1<AlipayExchangeCashBean, Boolean>{
        ExchangeAlipayCashPresenter presenter;
        CashBeanFilter(ExchangeAlipayCashPresenter presenter){
            this.presenter = presenter;
        }

        @Override
        public Boolean call(AlipayExchangeCashBean bean) {
            return bean != null;
        }
    }

    /**
     * onNext adds beans to the shared list and onCompleted hands the whole list over, so the view
     * gets one update per load. On error the request-error state is shown instead and any partial
     * list is discarded.
     */
    static class CashBeanSubscriber implements Observer<AlipayExchangeCashBean>{
        ExchangeAlipayCashPresenter presenter;
        List list;

        CashBeanSubscriber(ExchangeAlipayCashPresenter presenter, List list){
            this.presenter = presenter;
            this.list = list;

        }

        @Override
        public void onCompleted() {
            if (presenter.view != null){
                presenter.view.showCashList(list);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (presenter.view != null){
                presenter.view.showRequestError();
            }
        }

        @Override
        public void onNext(AlipayExchangeCashBean bean) {
            list.add(bean);
        }
    }

    /**
     * Status 1 takes the success path; any other status shows the server's msg. A null bean or a
     * failed request shows the fixed failure toast.
     */
    static class ExchangeResultSubscriber implements Observer<ExchangeAlipayCashBean> {
        ExchangeAlipayCashPresenter presenter;
        String money;

        ExchangeResultSubscriber(ExchangeAlipayCashPresenter presenter, String money){
            this.presenter = presenter;
            this.money = money;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            if (presenter.view != null){
                presenter.view.showToast("请求失败");
            }
        }

        @Override
        public void onNext(ExchangeAlipayCashBean bean) {
            if (presenter.view != null) {
                if (bean != null) {
                    if (bean.getStatus() == 1) {
                        presenter.view.showToast("兑换成功");
                        // The response's bills value is what AccountSaveTransaction subtracts from
                        // the stored session bills; own_bill is then shown as the new balance.
                        presenter.dataRepository.savePersistedObject(Session.class, new AccountSaveTransaction(this, bean.getBills()));
                        presenter.view.showBills(bean.getOwn_bill());
                    } else {
                        presenter.view.showToast(bean.getMsg());
                    }
                } else {
                    presenter.view.showToast("请求失败");
                }
            }

        }

        /**
         * Parses both strings as floats and writes the difference back to the first Session as a
         * string. For example, stored "10.5" minus "3" becomes "7.5". A null or non-numeric string
         * makes Float.valueOf throw.
         */
        static class AccountSaveTransaction implements Realm.Transaction{
            ExchangeResultSubscriber subscriber;
            String money;

            AccountSaveTransaction(ExchangeResultSubscriber subscriber, String money){
                this.subscriber = subscriber;
                this.money = money;
            }

            @Override
            public void execute(@NonNull Realm realm) {
                String bills = subscriber.presenter.dataRepository.findFirst(Session.class).getBills();
                float s = Float.valueOf(bills) - Float.valueOf(money);
                subscriber.presenter.dataRepository.findFirst(Session.class).setBills(String.valueOf(s));
            }
        }
    }
}
