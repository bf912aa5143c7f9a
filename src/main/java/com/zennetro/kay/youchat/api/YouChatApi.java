package com.zennetro.kay.youchat.api;

import a.aa;
import a.u;
import a.v;
import a.w;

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
import com.zennetro.kay.youchat.bean.chat.OtherBean;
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

import rx.d_2;

public class YouChatApi {

    private LiveApi service;
    private NativeSigner deviceHelper;

    public YouChatApi(NativeSigner deviceHelper, w httpClient) {
        this.deviceHelper = deviceHelper;

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(GsonManager.getInstance().getGson()))//设置Gson转换器
                .client(httpClient)
                .baseUrl("http://203.0.113.20/uc.live.com/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        service = retrofit.create(LiveApi.class);
    }

    /**
     * 会话登录
     */
    public d_2<LoginData> loginWithSession(String uid, String sn, String key) {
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
        return service.loginWithSession(params)
                .b(rx.e.a_2.e());
    }

    /**
     * 登录获取token和网易云信的token
     * @param uid 用户中心Token
     * @param sn 昵称
     * @param key 性别
     * @param channel 头像
     */
    public d_2<LoginNetEaseData> loginNetEase(String uid, String sn, String key, String channel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uctoken", uid);//用户中心Token
        params.put("mac", deviceHelper.getToken());
        params.put("imei", deviceHelper.getDeviceId());
        params.put("nickname", sn);
        params.put("sex", key);
        params.put("icon", channel);
        return service.loginNetEase(params)
                .b(rx.e.a_2.e());
    }

    /**
     * 获取直播数据
     */
    public d_2<LiveData> fetchLiveData(String tokenUid, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token_uid", tokenUid);
        params.put("token", token);
        return service.fetchLiveData(params)
                .b(rx.e.a_2.e());
    }

    /**
     * 创建直播间
     */
    public d_2<CreateLiveRoomData> createLiveRoom(String token, String name, String type, String price) {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("token", token);
        params.put("live_type", type);
        params.put("live_cost", price);
        return service.createLiveRoom(params).b(rx.e.a_2.e());
    }

    /**
     * 关播
     */
    public d_2<LiveFinishBean> finishLive(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        return service.finishLive(params).b(rx.e.a_2.e());
    }

    /**
     * 离开直播间
     */
    public d_2<LeaveRoomBean> leaveRoom(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        return service.leaveRoom(params).b(rx.e.a_2.e());
    }

    /**
     * 拉取房间列表信息
     */
    public d_2<LiveRoomList> getLiveRoomList(String token, String t, String p) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("t", t);
        params.put("p", p);
        return service.getLiveRoomList(params).b(rx.e.a_2.e());
    }

    /**
     * 获取直播间状态信息
     */
    public d_2<LiveRoomStatus> getLiveRoomStatus(String token, String uid, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("id", id);
        return service.getLiveRoomStatus(params).b(rx.e.a_2.e());
    }

    /**
     * 更新直播间选项
     * @return 返回状态值判断是否更新成功
     */
    public d_2<Status> updateLiveOption(String token, String id, String uid, String opt, String optValue) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("uid", uid);
        params.put("opt", opt);
        params.put("optvalue", optValue);
        return service.updateLiveOption(params).b(rx.e.a_2.e());
    }

    /**
     * 以own=1设置直播间选项
     */
    public d_2<Status> setLiveOwnOption(String token, String uid, String opt, String optValue) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("own", String.valueOf(1));
        params.put("opt", opt);
        params.put("optvalue", optValue);
        return service.updateLiveOption(params).b(rx.e.a_2.e());
    }

    /**
     * 发送礼物
     */
    public d_2<SendGiftResult> sendGift(String token, String id, String giftid,int num) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("giftid", giftid);
        params.put("num", num + "");
        return service.sendGift(params).b(rx.e.a_2.e());
    }

    /**
     * 送礼物接口，带类型参数
     */
    public d_2<SendGiftResult> sendGiftWithType(String token, String id, int giftId,int num, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("giftid", giftId + "");
        params.put("num", num + "");
        params.put("type", type);
        return service.sendGift(params).b(rx.e.a_2.e());
    }

    /**
     * 获取观众列表
     */
    public d_2<WatcherList> getWatcherList(String token, String id, String p) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("p", p);
        return service.getWatcherList(params).b(rx.e.a_2.e());
    }

    /**
     * 获取贡献榜信息
     */
    public d_2<ContributionsList> getContributionsList(String token, String uid, String p) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("p", p);
        return service.getContributionsList(params).b(rx.e.a_2.e());
    }

    /**
     * 关注用户
     */
    public d_2<FollowBean> followUser(String token, String uid, String t) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("t", t);
        return service.followUser(params).b(rx.e.a_2.e());
    }

    public d_2<FollowLiveRoomList> getFollowLiveRooms(String token, String p) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("p", p);
        return service.getFollowLiveRooms(params).b(rx.e.a_2.e());
    }

    public d_2<FollowPeopleList> getFollowPeople(String token,  String p, String t, String uid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("p", p);
        params.put("t", t);
        params.put("uid", uid);
        return service.getFollowPeople(params).b(rx.e.a_2.e());
    }

    /**
     * 拉取其他信息
     */
    public d_2<OtherBean> getOtherBean(String token, String uid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        return service.getOtherBean(params).b(rx.e.a_2.e());
    }

    /**
     * 新浪微博登录
     *
     * @param openId      用户ID
     * @param mbAppId     微博应用ID
     * @param accessToken 用户令牌
     * @param isUserInfo  是否获取用户信息
     */
    public d_2<UCResponse<UCWeiboLoginData>> loginWeibo(Activity activity, String openId, String mbAppId, String accessToken, String isUserInfo) {
        String sys = deviceHelper.getSessionId();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("openId", openId);
        paramMap.put("accessToken", accessToken);
        paramMap.put("devInfo", deviceHelper.getUserId());
        paramMap.put("mbAppId", mbAppId);
        paramMap.put("isUserInfo", isUserInfo);
        paramMap.put("sys", sys);
        String param = deviceHelper.signParams(paramMap, "");
        LogUtil.logDebug("微博登录请求");
        String encryptParams = deviceHelper.encrypt(param);
        return service.loginWeibo(encryptParams)
                .b(rx.e.a_2.e());
    }

    /**
     * 微信登录
     *
     * @param wcAppId     微信应用ID
     * @param isUserInfo  是否获取用户信息
     */
    public d_2<UCResponse<UCWechatLoginData>> loginWechat(String code, String wcAppId, String isUserInfo) {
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
                .b(rx.e.a_2.e());
    }

    /**
     * QQ登录
     */
    public d_2<UCResponse<UCQQLoginData>> loginQq(String openId, String accessToken, String qqAppId) {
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
                .b(rx.e.a_2.e());
    }

    /**
     * 支付Ping++订单
     *
     * @param signKey 签名所用的key
     */
    public d_2<UCResponse<UCPingPPBean>> payPingPlusPlus(Context context, String session, String signKey, String goodsId, String goodsName, String goodsPrice, String callback, String orderId, String channel) {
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
        return service.payPingPlusPlus(deviceHelper.encrypt(param))
                .b(rx.e.a_2.e());
    }

    /**
     * 爱贝支付
     *
     * @param signKey 签名所用的key
     */
    public d_2<UCResponse<UCAiBeiBean>> payAiBei(Context context, String session, String signKey, String goodsId, String goodsName, String goodsPrice, String callback, String orderId, String channel) {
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
        return service.payAiBei(deviceHelper.encrypt(param))
                .b(rx.e.a_2.e());

    }
    /*
    上传文件
     */

    public d_2<UploadResponseBean> uploadFile(String token, String filePath) {

        File file = new File(filePath);
        LogUtil.logDebug("file: " + file.getName());
        LogUtil.logDebug("file size: " + file.length());

        aa requestFile = aa.create(u.a("multipart/form-data"), file);
        v.b_2 photo = v.b_2.a("userfile", file.getName(), requestFile);
        String desc = ThirdPlatform.getInstance().getContext().getString(R.string.tip_this_is_description);
        aa.create(u.a("multipart/form-data"), desc);
        return service.uploadFile(token, desc, photo)
                .b(rx.e.a_2.e());
    }

    /*
    上传图片
     */
    public d_2<UploadImageMapBean> uploadImages(List<String> filesPath) {
        List<v.b_2> imageParts = new ArrayList<>();

        for (int i = 0; i < filesPath.size(); i++) {
            File file = new File(filesPath.get(i));
            LogUtil.logDebug("file: " + file.getName());
            LogUtil.logDebug("file size: " + file.length());

            aa requestFile = aa.create(u.a("multipart/form-data"), file);
            v.b_2 filePart = v.b_2.a(filesPath.get(i), file.getName(), requestFile);
            imageParts.add(filePart);
        }
        String desc = ThirdPlatform.getInstance().getContext().getString(R.string.tip_this_is_description);
        aa.create(u.a("multipart/form-data"), desc);
        return service.uploadImages(desc, imageParts)
                .b(rx.e.a_2.e());
    }

    public d_2<Status> updateUserField(String token, int type, String content) {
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
        return service.updateUserField(params)
                .b(rx.e.a_2.e());
    }

    public d_2<FollowPeopleList> searchFollowPeople(String token, String keyword, String p) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("p", p);
        params.put("str", keyword);
        return service.searchFollowPeople(params)
                .b(rx.e.a_2.e());
    }

    public d_2<FollowPeopleList> getFollowingList(String token, String p) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("p", p);
        return service.getFollowingList(params)
                .b(rx.e.a_2.e());
    }


    public d_2<Status> updateUserNote(String token, String uid, String note){
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("str", note);
        return service.updateUserNote(params)
                .b(rx.e.a_2.e());
    }

    public d_2<PayOrderBean> createPayOrder(String token, String id, String type, String appid) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("type", type);
        params.put("appid", appid);
        return service.createPayOrder(params)
                .b(rx.e.a_2.e());
    }

    public d_2<OrderStatusBean> getOrderStatus(String token, String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("order_id", orderId);
        return service.getOrderStatus(params)
                .b(rx.e.a_2.e());
    }

    public d_2<UCResponse<UCMobileLoginData>> loginMobile(String mobileNumber, String smsCode) {
        String sys = deviceHelper.getSessionId();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobileNumber", mobileNumber);
        paramMap.put("seccode", smsCode);
        paramMap.put("devInfo", deviceHelper.getUserId());
        paramMap.put("sys", sys);
        String param = deviceHelper.signParams(paramMap, "");
        LogUtil.logDebug("手机号登录请求");
        return service.loginMobile(deviceHelper.encrypt(param))
                .b(rx.e.a_2.e());
    }

    public d_2<UCResponse> sendSmsCode(Activity activity, String mobileNumber) {
        String sys = deviceHelper.getSessionId();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mobileNumber", mobileNumber);
        paramMap.put("sys", sys);
        String param = deviceHelper.signParams(paramMap, "");
        LogUtil.logDebug("发送短信验证码参数:" + param);
        return service.sendSmsCode(deviceHelper.encrypt(param))
                .b(rx.e.a_2.e());
    }

    public d_2<DanmuBean> getDanmu(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return service.getDanmu(params)
                .b(rx.e.a_2.e());
    }


    public d_2<MobileRegisterBean> registerUserInfo(String token, String nickname, String sex, String signature, String wechat, String address, String job, String isSingle) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("nickname", nickname);
        params.put("sex", sex);
        params.put("causerie", signature);
        params.put("birth", wechat);
        params.put("from", address);
        params.put("job", job);
        params.put("marriage", isSingle);
        return service.registerUserInfo(params)
                .b(rx.e.a_2.e());

    }

    /**
     * 获取ip与地址互换信息
     */
    public d_2<IPLocationBean> getIpLocation() {
        return service.getIpLocation()
                .b(rx.e.a_2.e());

    }

    /**
     * 获取启动页数据
     */
    public d_2<SplashBean> getSplash(String ver) {
        Map<String, String> params = new HashMap<>();
        params.put("ver", ver);
        return service.getSplash(params)
                .b(rx.e.a_2.e());

    }

    public d_2<Status> updateFollowState(String token, String id, String t) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("t", t);
        return service.updateFollowState(params)
                .b(rx.e.a_2.e());
    }

    public d_2<Status> removeFavorite(String token, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        return service.removeFavorite(params)
                .b(rx.e.a_2.e());
    }

    public d_2<Status> setUserStatus(String token, String uid, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("status", status);
        return service.setUserStatus(params)
                .b(rx.e.a_2.e());
    }

    public d_2<Status> updateStatusFlag(String token, String id, String t) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("t", t);
        return service.updateStatusFlag(params)
                .b(rx.e.a_2.e());
    }

    public d_2<ConvertBean> getConvertInfo(String token, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        return service.getConvertInfo(params)
                .b(rx.e.a_2.e());
    }

    public d_2<ConvertHistory> getConvertHistory(String token, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("p", page);
        return service.getConvertHistory(params)
                .b(rx.e.a_2.e());
    }

    public d_2<Status> getUserFlag(String token, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        return service.getUserFlag(params)
                .b(rx.e.a_2.e());
    }

    public d_2<MusicBean> searchMusic(String token, String str) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("str", str);
        return service.searchMusic(params)
                .b(rx.e.a_2.e());
    }

    public d_2<PublishMomentsBean> publishMoments(String token, String img, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("img", img);
        params.put("msg", content);
        return service.publishMoments(params)
                .b(rx.e.a_2.e());
    }

    public d_2<FeedSupportBean> supportFeed(String token, String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("cid", cid);
        return service.supportFeed(params)
                .b(rx.e.a_2.e());
    }

    public d_2<MomentsBean> commentMoment(String token, String cid, String content, String rid) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("cid", cid);
        params.put("content", content);
        params.put("uid", rid);
        return service.commentMoment(params)
                .b(rx.e.a_2.e());
    }

    public d_2<AllCommentsBean> getMomentComments(String token, String cid, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("cid", cid);
        params.put("page", page);
        return service.getMomentComments(params)
                .b(rx.e.a_2.e());
    }

    public d_2<Status> deleteMoment(String token, String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("cid", cid);
        return service.deleteMoment(params)
                .b(rx.e.a_2.e());
    }

    public d_2<TimeLineFeed> getTimeLine(String token, String uid, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("page", page);
        return service.getTimeLine(params)
                .b(rx.e.a_2.e());
    }

    public d_2<ReviewMainBean> getReviewMain(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return service.getReviewMain(params)
                .b(rx.e.a_2.e());
    }

    public d_2<ShareObtainDiamondBean> getShareDiamond(String token, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", type);
        return service.getShareDiamond(params)
                .b(rx.e.a_2.e());
    }

    public d_2<FollowPeopleList> getFriendList(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return service.getFriendList(params)
                .b(rx.e.a_2.e());
    }

    public d_2<ExchangeBean> getExchangeInfo(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return service.getExchangeInfo(params)
                .b(rx.e.a_2.e());
    }

    public d_2<IsPayLiveBean> checkPayLive(String token, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        return service.checkPayLive(params)
                .b(rx.e.a_2.e());
    }

    public d_2<Status> claimReward(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        return service.claimReward(params)
                .b(rx.e.a_2.e());
    }

    public d_2<Status> updateLiveState(String token, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        return service.updateLiveState(params)
                .b(rx.e.a_2.e());
    }

    public d_2<Status> reportError(String error_str) {
        Map<String, String> params = new HashMap<>();
        params.put("error_str", error_str);
        return service.reportError(params)
                .b(rx.e.a_2.e());
    }

    public d_2<Status> removeItem(String token, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        return service.removeItem(params)
                .b(rx.e.a_2.e());
    }

    public d_2<SensitiveBean> getSensitiveWords(String version) {
        Map<String, String> params = new HashMap<>();
        params.put("mask_version", version);
        return service.getSensitiveWords(params)
                .b(rx.e.a_2.e());
    }

    public d_2<ExchangeAlipayCashBean> exchangeToAlipay(String token, String id, String account, String name, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", id);
        params.put("Alipay_account", account);
        params.put("Alipay_name", name);
        params.put("type", type);
        return service.exchangeToAlipay(params)
                .b(rx.e.a_2.e());
    }

    public d_2<MusicBean> uploadMusic(String token, String creatorName, String title, String url, String coverUrl, String lrc, String size, String suffix) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("id", creatorName);
        params.put("lyrics", title);
        params.put("filepath", url);
        params.put("name", coverUrl);
        params.put("singer", lrc);
        params.put("size", size);
        params.put("type", suffix);
        return service.uploadMusic(params)
                .b(rx.e.a_2.e());
    }

    public d_2<MusicBean> getMusicByNum(String token, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("num", type);
        return service.getMusicByNum(params)
                .b(rx.e.a_2.e());
    }

    public d_2<Status> updateFollowSetting(String token, String fuid, String length, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("fuid", fuid);
        params.put("length", length);
        params.put("type", type);
        return service.updateFollowSetting(params)
                .b(rx.e.a_2.e());
    }

    public d_2<FollowPeopleList> getFollowFans(String token, String fuid) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("fuid", fuid);
        return service.getFollowFans(params)
                .b(rx.e.a_2.e());
    }

    public d_2<OtherInfo> getOtherInfo(String token, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        return service.getOtherInfo(params)
                .b(rx.e.a_2.e());
    }
}
