/*
 * Wraps a Retrofit-generated LiveApi service with one method per server call. Each method returns
 * an RxJava Observable whose request runs on the io scheduler once subscribed. The constructor
 * builds the Retrofit instance around the caller's OkHttpClient, which ServerRedirect can
 * optionally redirect, with Gson conversion and the RxJava call adapter. Most methods copy their
 * arguments into a string map, usually with the caller's token under "token", and hand that map to
 * one LiveApi method. The login, SMS-code and the two UCResponse payment methods take a second
 * path: they build a map, have the shared NativeSigner run signParams on it, encrypt the resulting
 * string, and send only that encrypted string.
 */
package com.zennetro.kay.youchat.api;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import android.app.Activity;
import android.content.Context;

import com.zennetro.kay.youchat.R;
import com.zennetro.kay.youchat.bean.ConvertBean;
import com.zennetro.kay.youchat.bean.ConvertHistory;
import com.zennetro.kay.youchat.bean.DanmuBean;
import com.zennetro.kay.youchat.bean.ExchangeAlipayCashBean;
import com.zennetro.kay.youchat.bean.ExchangeBean;
import com.zennetro.kay.youchat.bean.FollowPeopleList;
import com.zennetro.kay.youchat.bean.IPLocationBean;
import com.zennetro.kay.youchat.bean.IsPayLiveBean;
import com.zennetro.kay.youchat.bean.LeaveRoomBean;
import com.zennetro.kay.youchat.bean.MobileRegisterBean;
import com.zennetro.kay.youchat.bean.MusicBean;
import com.zennetro.kay.youchat.bean.OrderStatusBean;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.bean.PayOrderBean;
import com.zennetro.kay.youchat.bean.PublishMomentsBean;
import com.zennetro.kay.youchat.bean.ReviewMainBean;
import com.zennetro.kay.youchat.bean.SensitiveBean;
import com.zennetro.kay.youchat.bean.ShareObtainDiamondBean;
import com.zennetro.kay.youchat.bean.SplashBean;
import com.zennetro.kay.youchat.bean.anchor.LiveFinishBean;
import com.zennetro.kay.youchat.bean.anchor.Status;
import com.zennetro.kay.youchat.bean.chat.ContributionsList;
import com.zennetro.kay.youchat.bean.chat.FollowBean;
import com.zennetro.kay.youchat.bean.chat.FollowLiveRoomList;
import com.jalnolia.uikit.bean.OtherBean;
import com.zennetro.kay.youchat.bean.chat.SendGiftResult;
import com.zennetro.kay.youchat.bean.chat.WatcherList;
import com.zennetro.kay.youchat.bean.edit.UploadResponseBean;
import com.zennetro.kay.youchat.bean.login.LiveData;
import com.zennetro.kay.youchat.bean.login.LoginData;
import com.zennetro.kay.youchat.bean.login.LoginNetEaseData;
import com.zennetro.kay.youchat.bean.main.CreateLiveRoomData;
import com.zennetro.kay.youchat.bean.main.LiveRoomList;
import com.zennetro.kay.youchat.bean.main.LiveRoomStatus;
import com.zennetro.kay.youchat.bean.momoents.AllCommentsBean;
import com.zennetro.kay.youchat.bean.momoents.FeedSupportBean;
import com.zennetro.kay.youchat.bean.momoents.MomentsBean;
import com.zennetro.kay.youchat.bean.momoents.TimeLineFeed;
import com.zennetro.kay.youchat.bean.momoents.UploadImageMapBean;
import com.zennetro.kay.youchat.bean.uc.UCAiBeiBean;
import com.zennetro.kay.youchat.bean.uc.UCMobileLoginData;
import com.zennetro.kay.youchat.bean.uc.UCPingPPBean;
import com.zennetro.kay.youchat.bean.uc.UCQQLoginData;
import com.zennetro.kay.youchat.bean.uc.UCResponse;
import com.zennetro.kay.youchat.bean.uc.UCWechatLoginData;
import com.zennetro.kay.youchat.bean.uc.UCWeiboLoginData;
import com.zennetro.kay.youchat.common.AppConfig;
import com.zennetro.kay.youchat.common.CommonUtils;
import com.zennetro.kay.youchat.common.LogUtil;
import com.zennetro.kay.youchat.components.http.ServerRedirect;
import com.zennetro.kay.youchat.components.security.NativeSigner;
import com.zennetro.kay.youchat.thirdplatform.ThirdPlatform;
import com.zennetro.kay.youchat.thirdplatform.gson.GsonManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class YouChatApi {

    /**
     * Retrofit proxy for LiveApi, assigned only in the constructor. Every public method delegates
     * its network call to it, so it is always set before any request can be made.
     */
    private LiveApi service;
    /**
     * Shared helper that supplies the device values added to requests (getToken, getSecret,
     * getDeviceId, getUserId, getSessionId) and performs the signParams-then-encrypt steps. The
     * reference passed in is stored, not copied, so the caller and this class use the same object.
     */
    private NativeSigner deviceHelper;

    public YouChatApi(NativeSigner deviceHelper, OkHttpClient httpClient) {
        this.deviceHelper = deviceHelper;
        // With the youchat.server property set (e.g. http://127.0.0.1:8080) every call goes to that server.
        String server = System.getProperty(ServerRedirect.PROPERTY);
        // A null or empty property leaves requests on the base URL. newBuilder() derives a new
        // client that shares the original's connection pool and dispatcher and adds the
        // interceptor only to this copy, so the caller's client stays unchanged.
        if (server != null && !server.isEmpty()) {
            httpClient = httpClient.newBuilder().addInterceptor(new ServerRedirect(server)).build();
        }

        // The Gson converter uses the app-wide instance from GsonManager, so every response bean
        // parses with the same settings. RxJavaCallAdapterFactory lets LiveApi methods return
        // Observables. Retrofit requires the base URL to end in a slash, as this one does, for
        // relative endpoint paths to resolve beneath it.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(GsonManager.getInstance().getGson()))//设置Gson转换器
                .client(httpClient)
                .baseUrl("http://203.0.113.20/uc.live.com/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // The proxy is built once here. Retrofit checks each interface method's annotations on
        // first use by default, so a broken LiveApi declaration shows up on the first call to that
        // method, not at construction.
        service = retrofit.create(LiveApi.class);
    }

    /**
     * 会话登录
     */
    public Observable<LoginData> loginWithSession(String uid, String sn, String key) {
        // The session argument sn is sent under "session". The channel is whatever
        // CommonUtils.getMetaData returns for the "UMENG_CHANNEL" key, read through the
        // ThirdPlatform context. The "appid" value comes from AppConfig.getSdkVersion rather than
        // from an argument, and "idfa" is always sent empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("uId", uid);
        params.put("session", sn);
        params.put("authkey",key);
        String version = CommonUtils.getMetaData(ThirdPlatform.getInstance().getContext(), "UMENG_CHANNEL");
        params.put("channel", version);//渠道号
        params.put("mac", deviceHelper.getToken());
        params.put("android_id", deviceHelper.getSecret());
        params.put("appid", AppConfig.getSdkVersion());
        params.put("idfa", "");
        // Like every method here, only subscribeOn is applied. The request starts on an io thread
        // when subscribed, and results are also delivered on that thread unless the caller adds
        // observeOn, for example before touching views.
        return service.loginUser(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 登录获取token和网易云信的token
     * @param uid 用户中心Token
     * @param sn 昵称
     * @param key 性别
     * @param channel 头像
     */
    public Observable<LoginNetEaseData> loginNetEase(String uid, String sn, String key, String channel) {
        // The four string arguments are sent, in order, as uctoken, nickname, sex and icon; mac
        // and imei come from deviceHelper.
        HashMap<String, String> params = new HashMap<>();
        params.put("uctoken", uid);//用户中心Token
        params.put("mac", deviceHelper.getToken());
        params.put("imei", deviceHelper.getDeviceId());
        params.put("nickname", sn);
        params.put("sex", key);
        params.put("icon", channel);
        return service.getNetEaseToken(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 获取直播数据
     */
    public Observable<LiveData> fetchLiveData(String tokenUid, String token) {
        // Sends the user id under "token_uid" next to "token"; most other calls here send the
        // token alone or with "uid".
        HashMap<String, String> params = new HashMap<>();
        params.put("token_uid", tokenUid);
        params.put("token", token);
        return service.getMemberInfo(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 创建直播间
     */
    public Observable<CreateLiveRoomData> createLiveRoom(String token, String name, String type, String price) {
        // The type and price pass through unchanged as "live_type" and "live_cost" (for example
        // price "10"). Nothing here checks their format, so the caller must send what the server
        // expects.
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("token", token);
        params.put("live_type", type);
        params.put("live_cost", price);
        return service.startLive(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 关播
     */
    public Observable<LiveFinishBean> finishLive(String token) {
        // The only input is the token; the server's LiveFinishBean reply is the sole result.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        return service.endLive(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 离开直播间
     */
    public Observable<LeaveRoomBean> leaveRoom(String token) {
        // Same token-only shape as finishLive, but it goes to leaveLive and returns a
        // LeaveRoomBean.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        return service.leaveLive(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 拉取房间列表信息
     */
    public Observable<LiveRoomList> getLiveRoomList(String token, String t, String p) {
        // The "t" and "p" values are forwarded as given. getConvertHistory sends its page argument
        // under the same "p" key used by this and the other list calls.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("t", t);
        params.put("p", p);
        return service.getLiveList(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 获取直播间状态信息
     */
    public Observable<LiveRoomStatus> getLiveRoomStatus(String token, String uid, String id) {
        // Status is fetched through LiveApi.enterLive, with the room "id" and the "uid" sent
        // together.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("id", id);
        return service.enterLive(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 更新直播间选项
     * @return 返回状态值判断是否更新成功
     */
    public Observable<Status> updateLiveOption(String token, String id, String uid, String opt, String optValue) {
        // Shares the setMemberRole endpoint with setLiveOwnOption. This variant names the room by
        // "id" and sends no "own" key.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("uid", uid);
        params.put("opt", opt);
        params.put("optvalue", optValue);
        return service.setMemberRole(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 以own=1设置直播间选项
     */
    public Observable<Status> setLiveOwnOption(String token, String uid, String opt, String optValue) {
        // Unlike updateLiveOption, it sends own="1" and no "id"; these two keys are the only
        // difference in what reaches setMemberRole.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("own", String.valueOf(1));
        params.put("opt", opt);
        params.put("optvalue", optValue);
        return service.setMemberRole(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 发送礼物
     */
    public Observable<SendGiftResult> sendGift(String token, String id, String giftid,int num) {
        // num becomes its decimal string by concatenation, so 5 is sent as "5". No "type" key is
        // sent, which is the only difference from sendGiftWithType on the same endpoint.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("giftid", giftid);
        params.put("num", num + "");
        return service.sendGift(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 送礼物接口，带类型参数
     */
    public Observable<SendGiftResult> sendGiftWithType(String token, String id, int giftId,int num, String type) {
        // The gift id arrives as an int and is converted the same way (12 becomes "12"), then
        // "type" is added. Both gift methods return the SendGiftResult from LiveApi.sendGift.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("giftid", giftId + "");
        params.put("num", num + "");
        params.put("type", type);
        return service.sendGift(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 获取观众列表
     */
    public Observable<WatcherList> getWatcherList(String token, String id, String p) {
        // The room id and paging value are forwarded unchanged to getWatchers.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("p", p);
        return service.getWatchers(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 获取贡献榜信息
     */
    public Observable<ContributionsList> getContributionsList(String token, String uid, String p) {
        // Keyed by the user "uid" rather than a room id, then sent to getTopList.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("p", p);
        return service.getTopList(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 关注用户
     */
    public Observable<FollowBean> followUser(String token, String uid, String t) {
        // The "t" value passes through untouched, so whatever it selects is decided by the caller
        // and the server, not here.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("t", t);
        return service.followUser(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * Sends only the token and paging value, to getFriendLives.
     */
    public Observable<FollowLiveRoomList> getFollowLiveRooms(String token, String p) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("p", p);
        return service.getFriendLives(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * The argument order (p, t, uid) differs from nothing in the map itself: each value is stored
     * under the key of the same name, so the call order of keys is irrelevant.
     */
    public Observable<FollowPeopleList> getFollowPeople(String token,  String p, String t, String uid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("p", p);
        params.put("t", t);
        params.put("uid", uid);
        return service.getFriendList(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 拉取其他信息
     */
    public Observable<OtherBean> getOtherBean(String token, String uid) {
        // Returns OtherBean from the uikit package rather than one of this app's beans, fetched
        // through getPlayerInfo.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        return service.getPlayerInfo(params).subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 新浪微博登录
     *
     * @param openId      用户ID
     * @param mbAppId     微博应用ID
     * @param accessToken 用户令牌
     * @param isUserInfo  是否获取用户信息
     */
    public Observable<UCResponse<UCWeiboLoginData>> loginWeibo(Activity activity, String openId, String mbAppId, String accessToken, String isUserInfo) {
        // sys (from getSessionId) and devInfo (from getUserId) go into the map before signParams
        // sees it, so they are part of the string it returns. signParams gets an empty key in all
        // the login and SMS calls, while the payment calls pass the caller's signKey. Any key
        // added after signParams would not reach the server.
        String sys = deviceHelper.getSessionId();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("openId", openId);
        paramMap.put("accessToken", accessToken);
        paramMap.put("devInfo", deviceHelper.getUserId());
        paramMap.put("mbAppId", mbAppId);
        paramMap.put("isUserInfo", isUserInfo);
        paramMap.put("sys", sys);
        // signParams yields one string, and encrypt turns it into the only argument
        // LiveApi.loginWeibo receives. None of these keys travel as separate request fields.
        String param = deviceHelper.signParams(paramMap, "");
        LogUtil.logDebug("微博登录请求");
        String encryptParams = deviceHelper.encrypt(param);
        return service.loginWeibo(encryptParams)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 微信登录
     *
     * @param wcAppId     微信应用ID
     * @param isUserInfo  是否获取用户信息
     */
    public Observable<UCResponse<UCWechatLoginData>> loginWechat(String code, String wcAppId, String isUserInfo) {
        // Follows the same collect, signParams, encrypt, send order as loginWeibo, with the
        // caller's code sent under "code".
        String sys = deviceHelper.getSessionId();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("wcAppId", wcAppId);
        paramMap.put("code", code);
        paramMap.put("devInfo", deviceHelper.getUserId());
        paramMap.put("isUserInfo", isUserInfo);
        paramMap.put("sys", sys);
        String param = deviceHelper.signParams(paramMap, "");
        LogUtil.logDebug("微信登录请求");
        return service.loginWechat(deviceHelper.encrypt(param))
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * QQ登录
     */
    public Observable<UCResponse<UCQQLoginData>> loginQq(String openId, String accessToken, String qqAppId) {
        // isUserInfo is fixed to "1" here, where loginWeibo and loginWechat take it as an
        // argument.
        String sys = deviceHelper.getSessionId();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("openId", openId);
        paramMap.put("qqAppId", qqAppId);
        paramMap.put("accessToken", accessToken);
        paramMap.put("isUserInfo", "1");
        paramMap.put("devInfo", deviceHelper.getUserId());
        paramMap.put("sys", sys);
        String param = deviceHelper.signParams(paramMap, "");
        LogUtil.logDebug("qq登录请求");
        return service.loginQq(deviceHelper.encrypt(param))
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 支付Ping++订单
     *
     * @param signKey 签名所用的key
     */
    public Observable<UCResponse<UCPingPPBean>> payPingPlusPlus(Context context, String session, String signKey, String goodsId, String goodsName, String goodsPrice, String callback, String orderId, String channel) {
        // The goods and order details go in under "app"-prefixed keys. Unlike the logins,
        // signParams receives the caller's signKey instead of an empty one, so that key must be
        // supplied for each payment.
        String sys = deviceHelper.getSessionId();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("session", session);
        paramMap.put("appGoodsId", goodsId);
        paramMap.put("appGoodsName", goodsName);
        paramMap.put("appGoodsPrice", goodsPrice);
        paramMap.put("appOrderId", orderId);
        paramMap.put("appCallback", callback);
        paramMap.put("channel", channel);
        paramMap.put("sys", sys);
        String param = deviceHelper.signParams(paramMap, signKey);
        LogUtil.logDebug("Ping++支付请求");
        return service.initiatePingPay(deviceHelper.encrypt(param))
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    /**
     * 爱贝支付
     *
     * @param signKey 签名所用的key
     */
    public Observable<UCResponse<UCAiBeiBean>> payAiBei(Context context, String session, String signKey, String goodsId, String goodsName, String goodsPrice, String callback, String orderId, String channel) {
        // Builds the same map as payPingPlusPlus, except that a fixed "fenteNixAppId" entry takes
        // the place of the caller's channel. The result goes to initiateAiBeiPay.
        String sys = deviceHelper.getSessionId();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("session", session);
        paramMap.put("appGoodsId", goodsId);
        paramMap.put("appGoodsName", goodsName);
        paramMap.put("appGoodsPrice", goodsPrice);
        paramMap.put("appOrderId", orderId);
        paramMap.put("appCallback", callback);
        paramMap.put("fenteNixAppId", "YOUR_FENTENIX_APP_ID");
        paramMap.put("sys", sys);
        String param = deviceHelper.signParams(paramMap, signKey);
        LogUtil.logDebug("爱贝支付请求");
        return service.initiateAiBeiPay(deviceHelper.encrypt(param))
                .subscribeOn(rx.schedulers.Schedulers.io());

    }
    /*
    上传文件
     */

    public Observable<UploadResponseBean> uploadFile(String token, String filePath) {

        // File only wraps the path. File.length() reports 0 for a missing file, and OkHttp reads a
        // file body only when the request is written, so a bad path fails when the Observable
        // runs, not when this method is called.
        File file = new File(filePath);
        LogUtil.logDebug("file: " + file.getName());
        LogUtil.logDebug("file size: " + file.length());

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent under form field "userfile" with its base name as the filename. The
        // description comes from the tip_this_is_description string resource and is passed to
        // uploadImage as its own argument, next to the token.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("userfile", file.getName(), requestFile);
        String desc = ThirdPlatform.getInstance().getContext().getString(R.string.tip_this_is_description);
        RequestBody.create(MediaType.parse("multipart/form-data"), desc);
        return service.uploadImage(token, desc, photo)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    /*
    上传图片
     */
    public Observable<UploadImageMapBean> uploadImages(List<String> filesPath) {
        // Builds one multipart part per path, in list order. Each part's form field name is the
        // full path string and its filename is the base name, so two different paths sharing a
        // file name still produce distinct fields. An empty list sends the description with no
        // file parts.
        List<MultipartBody.Part> imageParts = new ArrayList<>();

        for (int i = 0; i < filesPath.size(); i++) {
            File file = new File(filesPath.get(i));
            LogUtil.logDebug("file: " + file.getName());
            LogUtil.logDebug("file size: " + file.length());

            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData(filesPath.get(i), file.getName(), requestFile);
            imageParts.add(filePart);
        }
        String desc = ThirdPlatform.getInstance().getContext().getString(R.string.tip_this_is_description);
        RequestBody.create(MediaType.parse("multipart/form-data"), desc);
        return service.uploadCircleImages(desc, imageParts)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<Status> updateUserField(String token, int type, String content) {
        // type selects which single profile key accompanies "type": for example, type 6 with
        // "teacher" sends type="6" and job="teacher". A type outside 1–7 matches no case, so only
        // token and type are sent and content is dropped.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("type", type + "");
        switch (type) {
            case 1:
                params.put("nickname", content);
                break;
            case 2:
                params.put("sex", content);
                break;
            case 3:
                params.put("causerie", content);
                break;
            case 4:
                params.put("birth", content);
                break;
            case 5:
                params.put("from", content);
                break;
            case 6:
                params.put("job", content);
                break;
            case 7:
                params.put("marriage", content);
                break;
        }
        return service.updateMemberInfo(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<FollowPeopleList> searchFollowPeople(String token, String keyword, String p) {
        // The search text is sent under "str" together with the paging value.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("p", p);
        params.put("str", keyword);
        return service.searchMembers(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<FollowPeopleList> getFollowingList(String token, String p) {
        // Sends only the token and paging value; the list comes back as FollowPeopleList.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("p", p);
        return service.getBlacklist(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }


    public Observable<Status> updateUserNote(String token, String uid, String note){
        // The note text goes under "str" along with the target "uid".
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("str", note);
        return service.sendMsgToUser(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<PayOrderBean> createPayOrder(String token, String id, String type, String appid) {
        // A plain token map with no signing or encryption, unlike payPingPlusPlus and payAiBei;
        // the four arguments pass through unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("type", type);
        params.put("appid", appid);
        return service.createPrepayOrder(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<OrderStatusBean> getOrderStatus(String token, String orderId) {
        // The order id is sent under the snake-case key "order_id".
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("order_id", orderId);
        return service.getOrderStatus(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<UCResponse<UCMobileLoginData>> loginMobile(String mobileNumber, String smsCode) {
        // The SMS code goes under "seccode". The map is then signed with an empty key and
        // encrypted, the same way as the social logins.
        String sys = deviceHelper.getSessionId();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobileNumber", mobileNumber);
        paramMap.put("seccode", smsCode);
        paramMap.put("devInfo", deviceHelper.getUserId());
        paramMap.put("sys", sys);
        String param = deviceHelper.signParams(paramMap, "");
        LogUtil.logDebug("手机号登录请求");
        return service.loginMobile(deviceHelper.encrypt(param))
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<UCResponse> sendSmsCode(Activity activity, String mobileNumber) {
        // The map holds only the number and sys before signing. The return type is the raw
        // UCResponse with no payload type, so callers get no typed data back.
        String sys = deviceHelper.getSessionId();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobileNumber", mobileNumber);
        paramMap.put("sys", sys);
        String param = deviceHelper.signParams(paramMap, "");
        LogUtil.logDebug("发送短信验证码参数:" + param);
        return service.sendMobileSecCode(deviceHelper.encrypt(param))
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<DanmuBean> getDanmu(String token) {
        // The only input is the token; the result is parsed as DanmuBean from LiveApi.sendHorn.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return service.sendHorn(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }


    public Observable<MobileRegisterBean> registerUserInfo(String token, String nickname, String sex, String signature, String wechat, String address, String job, String isSingle) {
        // Sends in one request the same seven profile keys that updateUserField sends one at a
        // time (nickname, sex, causerie, birth, from, job, marriage).
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("nickname", nickname);
        params.put("sex", sex);
        params.put("causerie", signature);
        params.put("birth", wechat);
        params.put("from", address);
        params.put("job", job);
        params.put("marriage", isSingle);
        return service.registerInfo(params)
                .subscribeOn(rx.schedulers.Schedulers.io());

    }

    /**
     * 获取ip与地址互换信息
     */
    public Observable<IPLocationBean> getIpLocation() {
        // The only call here with no parameters at all, not even a token.
        return service.getIpLocation()
                .subscribeOn(rx.schedulers.Schedulers.io());

    }

    /**
     * 获取启动页数据
     */
    public Observable<SplashBean> getSplash(String ver) {
        // Needs no token, only the "ver" string, which goes to checkVersion.
        Map<String, String> params = new HashMap<>();
        params.put("ver", ver);
        return service.checkVersion(params)
                .subscribeOn(rx.schedulers.Schedulers.io());

    }

    public Observable<Status> updateFollowState(String token, String id, String t) {
        // Passes "id" and "t" unchanged to setLiveTop and returns its Status.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("t", t);
        return service.setLiveTop(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<Status> removeFavorite(String token, String id) {
        // Sends the token and "id" to updatePlayerInfo; the Status reply is the only outcome.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        return service.updatePlayerInfo(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<Status> setUserStatus(String token, String uid, String status) {
        // The status string is forwarded as given for the target "uid", via updateRoomStatus.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("status", status);
        return service.updateRoomStatus(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<Status> updateStatusFlag(String token, String id, String t) {
        // Same id and t shape as updateFollowState, but it goes to recommendLive.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("t", t);
        return service.recommendLive(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<ConvertBean> getConvertInfo(String token, String id) {
        // Sends the token and "id" to changeDiamond and returns the ConvertBean reply.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        return service.changeDiamond(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<ConvertHistory> getConvertHistory(String token, String page) {
        // The page argument goes under "p", the same key the other paged calls here use.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("p", page);
        return service.getChangeLog(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<Status> getUserFlag(String token, String uid) {
        // Sends the token and "uid" to reportMember and returns a Status.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        return service.reportMember(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<MusicBean> searchMusic(String token, String str) {
        // The search text goes under "str", the same key searchFollowPeople uses.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("str", str);
        return service.searchMusic(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<PublishMomentsBean> publishMoments(String token, String img, String content) {
        // img is sent as a single string under "img". Any image upload, such as uploadImages, has
        // to finish first so its result can be placed here.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("img", img);
        params.put("msg", content);
        return service.addCircle(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<FeedSupportBean> supportFeed(String token, String cid) {
        // Uses "cid" as the feed item key, like the other moment methods that follow.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("cid", cid);
        return service.supportFeed(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<MomentsBean> commentMoment(String token, String cid, String content, String rid) {
        // The rid argument is sent under "uid" along with cid and the comment text under
        // "content".
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("cid", cid);
        params.put("content", content);
        params.put("uid", rid);
        return service.postComment(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<AllCommentsBean> getMomentComments(String token, String cid, String page) {
        // Unlike the calls that page with "p", this one sends its page under "page", as
        // getTimeLine does.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("cid", cid);
        params.put("page", page);
        return service.getAllComments(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<Status> deleteMoment(String token, String cid) {
        // Sends the token and "cid" to deleteCircle and returns a Status.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("cid", cid);
        return service.deleteCircle(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<TimeLineFeed> getTimeLine(String token, String uid, String page) {
        // Sends the token, "uid" and "page" to getGroupIndex.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("page", page);
        return service.getGroupIndex(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<ReviewMainBean> getReviewMain(String token) {
        // The only input is the token; the result is parsed as ReviewMainBean from
        // getRandomMemberInfo.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return service.getRandomMemberInfo(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<ShareObtainDiamondBean> getShareDiamond(String token, String type) {
        // The type argument is sent under the "uid" key.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", type);
        return service.shareGainDiamond(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<FollowPeopleList> getFriendList(String token) {
        // Sends only the token; the reply is parsed as FollowPeopleList.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return service.getAdminMembers(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<ExchangeBean> getExchangeInfo(String token) {
        // The only input is the token; the result is parsed as ExchangeBean from syncMemberInfo.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return service.syncMemberInfo(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<IsPayLiveBean> checkPayLive(String token, String id) {
        // Sends the token and room "id" to isPayLive and returns an IsPayLiveBean.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        return service.isPayLive(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<Status> claimReward(String token) {
        // The only input is the token; the reply is a Status from collectLiveError.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return service.collectLiveError(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<Status> updateLiveState(String token, String id) {
        // Sends the token and "id" to checkLive and returns a Status.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        return service.checkLive(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<Status> reportError(String error_str) {
        // Sends no token, only the error text under "error_str", so it does not depend on a login
        // token.
        Map<String, String> params = new HashMap<>();
        params.put("error_str", error_str);
        return service.addClientErrorLog(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<Status> removeItem(String token, String id) {
        // Sends the token and "id" to closeLive and returns a Status.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        return service.closeLive(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<SensitiveBean> getSensitiveWords(String version) {
        // Needs no token; the version string goes under "mask_version" to checkMaskVersion.
        Map<String, String> params = new HashMap<>();
        params.put("mask_version", version);
        return service.checkMaskVersion(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<ExchangeAlipayCashBean> exchangeToAlipay(String token, String id, String account, String name, String type) {
        // The account and name go under capitalised "Alipay_" keys, with "id" and "type" passed
        // through unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("Alipay_account", account);
        params.put("Alipay_name", name);
        params.put("type", type);
        return service.changeAlipay(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<MusicBean> uploadMusic(String token, String creatorName, String title, String url, String coverUrl, String lrc, String size, String suffix) {
        // Each of the eight arguments goes under the key placed beside it here, not by matching
        // parameter names: for example, coverUrl is sent as "name" and lrc as "singer".
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", creatorName);
        params.put("lyrics", title);
        params.put("filepath", url);
        params.put("name", coverUrl);
        params.put("singer", lrc);
        params.put("size", size);
        params.put("type", suffix);
        return service.logMusicDownload(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<MusicBean> getMusicByNum(String token, String type) {
        // The type argument is sent under "num".
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("num", type);
        return service.getHotMusicRank(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<Status> updateFollowSetting(String token, String fuid, String length, String type) {
        // The length and type strings pass through unchanged next to the target "fuid", via
        // buyWatch.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("fuid", fuid);
        params.put("length", length);
        params.put("type", type);
        return service.buyWatch(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<FollowPeopleList> getFollowFans(String token, String fuid) {
        // Sends the token and "fuid" to getFuidWatchmen and returns a FollowPeopleList.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("fuid", fuid);
        return service.getFuidWatchmen(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    public Observable<OtherInfo> getOtherInfo(String token, String uid) {
        // Sends the token and "uid" to hasWatch and returns an OtherInfo.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        return service.hasWatch(params)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }
}
