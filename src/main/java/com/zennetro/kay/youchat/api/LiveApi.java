/*
 * Declares, through Retrofit annotations, the HTTP calls the client makes to several backend
 * hosts. Each call returns an RxJava 1 Observable that sends the request when it is subscribed and
 * emits the parsed response. Most calls post a form built from a caller-supplied string map to one
 * application host, and they differ only in the c and m query values of their absolute URL. A
 * second host takes a single string body and answers in a generic UCResponse envelope, and two
 * image endpoints take multipart uploads. The interface holds no state and enforces no order
 * between calls, and because every path is absolute, the Retrofit instance's base URL does not
 * apply to any of them.
 */
package com.zennetro.kay.youchat.api;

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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 定义接口
 */
public interface LiveApi {
    /**
     * A GET whose query is already fixed in its path, so it takes no arguments. Each subscription
     * sends a new request and emits one IPLocationBean built by the configured converter.
     */
    @GET("http://ip.taobao.com/service/getIpInfo2.php?ip=myip")
    Observable<IPLocationBean> getIpLocation();

    /**
     * Form-encoded POST: each entry of params becomes one form field in the body. Retrofit rejects
     * a null map, a null key or a null value with an IllegalArgumentException while building the
     * request, so callers must leave out absent values rather than put null.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=liveinit&m=check_version")
    Observable<SplashBean> checkVersion(@FieldMap Map<String, String> params);

    /**
     * Same form pattern. An empty map is accepted and sends a body with no fields, which leaves
     * any check for missing arguments to the server.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=live&m=is_pay_live")
    Observable<IsPayLiveBean> isPayLive(@FieldMap Map<String,String> args);
    
    /**
     * The response is parsed into WatcherList; this call only reads, and nothing is changed on the
     * client side by subscribing.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=live&m=get_look_member")
    Observable<WatcherList> getWatchers(@FieldMap Map<String,String> args);

    /**
     * Returns the shared Status type, which many later calls also use, so a Status result is
     * identified only by the call that produced it.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=live&m=live_check")
    Observable<Status> checkLive(@FieldMap Map<String,String> args);
    
    /**
     * Same host and form encoding as its neighbours; only the m value and the CreateLiveRoomData
     * result type set it apart.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=live&m=start_live")
    Observable<CreateLiveRoomData> startLive(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=live&m=look")
    Observable<LiveRoomStatus> enterLive(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=live&m=out_live")
    Observable<LeaveRoomBean> leaveLive(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=live&m=end_live")
    Observable<LiveFinishBean> endLive(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=live&m=get_live_list")
    Observable<LiveRoomList> getLiveList(@FieldMap Map<String,String> args);

    /**
     * Form POST on the application host; registration data goes in args, and the parsed
     * MobileRegisterBean is emitted.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=member&m=reg_info")
    Observable<MobileRegisterBean> registerInfo(@FieldMap Map<String,String> args);
    
    /**
     * Unlike the calls above, this form POST targets a separate host and an index.php path,
     * returning LoginData.
     */
    @FormUrlEncoded
    @POST("http://uc.live.example/index.php?c=userzc&m=login")
    Observable<LoginData> loginUser(@FieldMap Map<String,String> args);
    
    /**
     * This call has no form encoding: the caller passes the whole payload already serialized as
     * one String, and the converter configured on the Retrofit instance turns it into the request
     * body. The reply is a UCResponse whose payload type is UCMobileLoginData.
     */
    @POST("http://uc-platform.example/member/mobilelogin")
    Observable<UCResponse<UCMobileLoginData>> loginMobile(@Body String json);
    
    /**
     * Same string-body pattern as mobile login; only the path and the payload type inside
     * UCResponse differ.
     */
    @POST("http://uc-platform.example/member/qqlogin")
    Observable<UCResponse<UCQQLoginData>> loginQq(@Body String json);
    
    @POST("http://uc-platform.example/member/wclogin")
    Observable<UCResponse<UCWechatLoginData>> loginWechat(@Body String json);

    @POST("http://uc-platform.example/member/mblogin")
    Observable<UCResponse<UCWeiboLoginData>> loginWeibo(@Body String json);

    /**
     * Payment initiation on the string-body host. The typed payload UCAiBeiBean is unwrapped from
     * UCResponse by the caller.
     */
    @POST("http://uc-platform.example/pay/iapppayinitiate")
    Observable<UCResponse<UCAiBeiBean>> initiateAiBeiPay(@Body String json);

    @POST("http://uc-platform.example/pay/pinginitiate")
    Observable<UCResponse<UCPingPPBean>> initiatePingPay(@Body String json);

    /**
     * Declared with the raw UCResponse, so any payload in the envelope comes back untyped and must
     * be read without a generic type.
     */
    @POST("http://uc-platform.example/member/mobileseccodesend")
    Observable<UCResponse> sendMobileSecCode(@Body String json);
    
    /**
     * Order status is read from the application host, while prepay orders below are created on a
     * separate payment host.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=recharge&m=get_order_status")
    Observable<OrderStatusBean> getOrderStatus(@FieldMap Map<String,String> args);

    /**
     * The only call on the payment host. Like the other form calls, it sends each params entry as
     * a form field.
     */
    @FormUrlEncoded
    @POST("http://pay.live.example/index.php?c=payzc&m=create_prepay_order")
    Observable<PayOrderBean> createPrepayOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=member&m=get_member_info")
    Observable<LiveData> getMemberInfo(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=friend&m=get_friend_list")
    Observable<FollowPeopleList> getFriendList(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=member&m=get_top_list")
    Observable<ContributionsList> getTopList(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=chat&m=send_horn")
    Observable<DanmuBean> sendHorn(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=chat&m=get_admin_member")
    Observable<FollowPeopleList> getAdminMembers(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=chat&m=set_member_role")
    Observable<Status> setMemberRole(@FieldMap Map<String,String> args);
    
    /**
     * Multipart upload. token and userfile go into the URL query string, not the body, and
     * Retrofit omits a query parameter whose value is null. file must be a complete
     * MultipartBody.Part carrying its own headers, which is why the Part annotation has no name.
     */
    @POST("http://img.live.example/index.php?c=liveimg&m=upload")
    @Multipart
    Observable<UploadResponseBean> uploadImage(
            @Query("token") String token,
            @Query("userfile") String userfile,
            @Part MultipartBody.Part file);

    /**
     * Profile update as form fields; success or failure is reported only through the returned
     * Status.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=member&m=update_info")
    Observable<Status> updateMemberInfo(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=gift&m=send_gift")
    Observable<SendGiftResult> sendGift(@FieldMap Map<String,String> args);

    /**
     * Three music calls share the MusicBean result type, so the same parser handles search,
     * ranking and download-log replies.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=music&m=search")
    Observable<MusicBean> searchMusic(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=music&m=music_hot_rank")
    Observable<MusicBean> getHotMusicRank(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=music&m=music_down_log")
    Observable<MusicBean> logMusicDownload(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=friend&m=get_blacklist")
    Observable<FollowPeopleList> getBlacklist(@FieldMap Map<String,String> args);
    
    /**
     * Returns FollowBean rather than Status, so the result type here differs from other
     * friend-group calls.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=friend&m=care")
    Observable<FollowBean> followUser(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=member&m=report")
    Observable<Status> reportMember(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=live&m=get_friend_live")
    Observable<FollowLiveRoomList> getFriendLives(@FieldMap Map<String,String> args);
    
    /**
     * The only call whose result type, OtherBean, comes from the separate uikit package rather
     * than this app's bean packages.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=member&m=get_player_info")
    Observable<OtherBean> getPlayerInfo(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=clienterror&m=add_client_error_log")
    Observable<Status> addClientErrorLog(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=member&m=sync_member_info")
    Observable<ExchangeBean> syncMemberInfo(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=member&m=search")
    Observable<FollowPeopleList> searchMembers(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=member&m=share_gain_diamond")
    Observable<ShareObtainDiamondBean> shareGainDiamond(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=member&m=get_member_info_rand")
    Observable<ReviewMainBean> getRandomMemberInfo(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=circle&m=del_circle")
    Observable<Status> deleteCircle(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=circle&m=all_comment")
    Observable<AllCommentsBean> getAllComments(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=circle&m=group_index")
    Observable<TimeLineFeed> getGroupIndex(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=circle&m=comment")
    Observable<MomentsBean> postComment(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=circle&m=feed_support")
    Observable<FeedSupportBean> supportFeed(@FieldMap Map<String,String> args);
    
    /**
     * Each part in fileList is added to the body in list order, and no token query is sent, unlike
     * uploadImage. If the list is empty, no part is added, and OkHttp's MultipartBody builder
     * throws IllegalStateException when the request is built.
     */
    @POST("http://img.live.example/index.php?c=liveimg&m=circle_img_upload")
    @Multipart
    Observable<UploadImageMapBean> uploadCircleImages(
            @Query("userfile") String userfile,
            @Part List<MultipartBody.Part> fileList);
    
    /**
     * Posting a moment is a form call. Any image results from uploadCircleImages must be placed
     * into args by the caller, because this interface does not link the two.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=circle&m=add_circle")
    Observable<PublishMomentsBean> addCircle(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=liveinit&m=check_mask_version")
    Observable<SensitiveBean> checkMaskVersion(@FieldMap Map<String,String> args);

    /**
     * The conversion request and its history read below are separate form calls with different
     * result types, ConvertBean and ConvertHistory.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=recharge&m=change_diamond")
    Observable<ConvertBean> changeDiamond(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=recharge&m=get_change_log")
    Observable<ConvertHistory> getChangeLog(@FieldMap Map<String,String> args);

    /**
     * Extra fixed query values d and diy are part of the URL. The args map is still sent as form
     * fields in the body next to them, so the same key in both places would reach the server
     * twice.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=alive&m=update_room_status&d=admin&diy=3")
    Observable<Status> updateRoomStatus(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=live&m=live_error_collect")
    Observable<Status> collectLiveError(@FieldMap Map<String,String> args);

    /**
     * Like the next several calls, this one carries the fixed d query value in its URL, and args
     * supply the form fields.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=user&m=update_player_info&d=admin")
    Observable<Status> updatePlayerInfo(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=alive&m=live_close&d=admin")
    Observable<Status> closeLive(@FieldMap Map<String,String> args);
    
    @FormUrlEncoded
    @POST("http://app.live.example/?c=alive&m=live_top&d=admin")
    Observable<Status> setLiveTop(@FieldMap Map<String,String> args);

    /**
     * Returns ExchangeAlipayCashBean, parsed from the reply to the change_alipay method of the
     * recharge group.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=recharge&m=change_alipay")
    Observable<ExchangeAlipayCashBean> changeAlipay(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=alive&m=live_recommended&d=admin")
    Observable<Status> recommendLive(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=user&m=send_msg_to_user&d=admin")
    Observable<Status> sendMsgToUser(@FieldMap Map<String,String> args);

    /**
     * The three watchmen calls return Status, OtherInfo and FollowPeopleList. Any link between
     * buying and checking is left to callers.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=watchmen&m=buy_watch")
    Observable<Status> buyWatch(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=watchmen&m=has_watch")
    Observable<OtherInfo> hasWatch(@FieldMap Map<String,String> args);

    @FormUrlEncoded
    @POST("http://app.live.example/?c=watchmen&m=get_fuid_watchmen")
    Observable<FollowPeopleList> getFuidWatchmen(@FieldMap Map<String,String> args);

    /**
     * The last form call posts params to the user_token method of the login group and emits the
     * parsed token data.
     */
    @FormUrlEncoded
    @POST("http://app.live.example/?c=login&m=user_token")
    Observable<LoginNetEaseData> getNetEaseToken(@FieldMap Map<String, String> params);
}
