/*
 * Retrofit service for the app's backend. Nearly every method is a form-encoded POST to the single
 * relative path api.html, so calls differ only in the fields they send and in the reply type the
 * body is decoded into. Models get the service with obtainRetrofitService(CommonApi.class), as
 * WalletModel and WebModel do, and pass the returned Observable upward. Single results come
 * wrapped in CommonData and lists in CommonListData. The exceptions are upload_image, which sends
 * a prebuilt RequestBody, and downloadFile, a streaming GET to a URL given at call time.
 */
package me.work.pay.congmingpay.mvp.model.api;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.work.pay.congmingpay.mvp.model.EditResumeTypeModel;
import me.work.pay.congmingpay.mvp.model.UploadImageModel;
import me.work.pay.congmingpay.mvp.model.entity.AppVersionData;
import me.work.pay.congmingpay.mvp.model.entity.BaseModelData;
import me.work.pay.congmingpay.mvp.model.entity.CodeData;
import me.work.pay.congmingpay.mvp.model.entity.CommonData;
import me.work.pay.congmingpay.mvp.model.entity.CommonListData;
import me.work.pay.congmingpay.mvp.model.entity.FavServerData;
import me.work.pay.congmingpay.mvp.model.entity.GroupData;
import me.work.pay.congmingpay.mvp.model.entity.LeasonData;
import me.work.pay.congmingpay.mvp.model.entity.MainData;
import me.work.pay.congmingpay.mvp.model.entity.MyOrderData;
import me.work.pay.congmingpay.mvp.model.entity.MyRegisterItemData;
import me.work.pay.congmingpay.mvp.model.entity.MyServerItemData;
import me.work.pay.congmingpay.mvp.model.entity.NormalUserBean;
import me.work.pay.congmingpay.mvp.model.entity.OrderResultData;
import me.work.pay.congmingpay.mvp.model.entity.PayResultData;
import me.work.pay.congmingpay.mvp.model.entity.PointData;
import me.work.pay.congmingpay.mvp.model.entity.ProfessionalData;
import me.work.pay.congmingpay.mvp.model.entity.ProvinceData;
import me.work.pay.congmingpay.mvp.model.entity.RegStudentItemData;
import me.work.pay.congmingpay.mvp.model.entity.ResultData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolData;
import me.work.pay.congmingpay.mvp.model.entity.SchoolImg;
import me.work.pay.congmingpay.mvp.model.entity.SchoolImgData;
import me.work.pay.congmingpay.mvp.model.entity.SonListData;
import me.work.pay.congmingpay.mvp.model.entity.TaskListBean;
import me.work.pay.congmingpay.mvp.model.entity.TeacherIndexData;
import me.work.pay.congmingpay.mvp.model.entity.TeacherMoneyData;
import me.work.pay.congmingpay.mvp.model.entity.TotalAreaInfoData;
import me.work.pay.congmingpay.mvp.model.entity.TotalChengJiData;
import me.work.pay.congmingpay.mvp.model.entity.TotalJianLiData;
import me.work.pay.congmingpay.mvp.model.entity.TotalTeacherData;
import me.work.pay.congmingpay.mvp.model.entity.TotalUserServiceData;
import me.work.pay.congmingpay.mvp.model.entity.UserResumeData;
import me.work.pay.congmingpay.mvp.model.entity.VideoData;
import me.work.pay.congmingpay.mvp.model.entity.VideoInfoData;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CommonApi<T> {
    /**
     * Interface fields are implicitly public static final, so these strings are compile-time
     * constants shared by every class that reads them.
     */
    String APP_DOMAIN_NAME = "app";

    String RequestSuccess = "success";
    //康比师
    String TeacherIndex = "teacher.TeacherIndex";
    /**
     * None of these dotted names appears in an annotation in this interface. Every request path
     * here is api.html or a caller-supplied URL.
     */
    String TeacherMoney = "teacher.TeacherMoney";
    String SonList = "teacher.SonList";
    String SonEnlistList = "teacher.SonEnlistList";
    //服务订单
    String MyOrderOne = "order.MyOrderOne";
    String MyOrderTwo = "order.MyOrderTwo";
    String MyOrderThree = "order.MyOrderThree";

    //我的收藏
    String collectionlist = "user.collectionlist";
    String getposter = "user.getposter";

    //任务中心
    String taskList = "user.taskList";

    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData> editinfo(@FieldMap Map<String, Object> params);
    /**
     * Same path and body shape as editinfo. The two are told apart only by the fields in the map.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData> editpwd(@FieldMap Map<String, Object> params);

    /**
     * The version reply is decoded into the AppVersionData payload of the CommonData envelope.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<AppVersionData>> appVersion(@FieldMap Map<String, Object> params);

    /**
     * 获取省市接口
     *
     * @return 省市区
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<ProvinceData>> get_province(@FieldMap Map<String, Object> params);
    /**
     * Its signature matches get_province except for the name, so what each one fetches depends
     * only on the map passed in.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<ProvinceData>> get_provinces(@FieldMap Map<String, Object> params);
    /**
     * 获取成绩信息
     *
     * @return 成绩
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<TotalChengJiData>> get_result(@FieldMap Map<String, Object> params);

    /**
     * 获取简历信息内容
     *
     * @return 简历
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<EditResumeTypeModel>> get_resume_type(@Field("method") String method, @Field("type") int type);

    /**
     * 上传图片
     */
    @POST("api.html")
    Observable<CommonData<UploadImageModel>> upload_image(@Body RequestBody file);

    /**
     * 取消关注或者收藏
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData> addcollection(@FieldMap Map<String, Object> params);

    /**
     * 添加或者修改简历
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData> IsResume(@FieldMap Map<String, Object> params);

    /**
     * 获取简历信息
     *
     * @return 简历返回
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<UserResumeData>> get_user_resume(@Field("method") String method);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<CodeData>> get_code(@FieldMap Map<String,Object> params);

    /**
     * 获取全部康比师
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<TotalTeacherData>> load_teacher_list(@FieldMap Map<String,Object> params);

    /**
     * 获取用户服务信息
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<TotalUserServiceData>> get_teacher_info(@FieldMap Map<String,Object> params);

    /**
     * 获取全部任务
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<TaskListBean>> taskList(@FieldMap Map<String,Object> params);

    /**
     * 获取全部课程
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<LeasonData>> get_leason_code(@FieldMap Map<String,Object> params);

    /**
     * collectionlist1, collectionlist2 and collectionlist3 send identical requests but decode the
     * list items as LeasonData, SchoolData and FavServerData. The caller has to choose the variant
     * whose item type matches what its map requests.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<SchoolData>> collectionlist2(@FieldMap Map<String,Object> params);
    /**
     * The school list comes as CommonData wrapping a List, not as CommonListData. The two
     * envelopes are separate types and cannot be swapped.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<List<SchoolData>>> get_school_list(@FieldMap Map<String,Object> params);

    /**
     * A single SchoolData payload, unlike the list returned by get_school_list.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<SchoolData>> get_school_detail(@FieldMap Map<String,Object> params);

    /**
     * The teacher's lessons are decoded into one VideoData object, not a list.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<VideoData>> load_teacher_leason(@FieldMap Map<String,Object> params);

    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<VideoInfoData>> videoInfo(@FieldMap Map<String,Object> params);

    /**
     * Raw CommonData: the reply is not decoded into a payload type, so only the envelope is
     * usable.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData> applySchoolTask(@FieldMap Map<String,Object> params);

    /**
     * The items are SchoolImg, while get_school_imgs decodes into SchoolImgData, so the two are
     * not interchangeable.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<SchoolImg>> get_imgs(@FieldMap Map<String,Object> params);

    /**
     * The list items use the nested MainData.GonggaoBean type.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<MainData.GonggaoBean>> get_gonggaos(@FieldMap Map<String,Object> params);

    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<LeasonData>> collectionlist1(@FieldMap Map<String,Object> params);

    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<FavServerData>> collectionlist3(@FieldMap Map<String,Object> params);

    /**
     * 获取康比师余额积分
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<TeacherMoneyData>> teacherMoney(@FieldMap Map<String,Object> params);


    /**
     * WebModel.load_data calls this method and returns its Observable unchanged.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<ResultData>> art_result(@FieldMap Map<String, Object> params);

    /**
     * 获取家长信息
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<NormalUserBean>> get_user(@FieldMap Map<String,Object> params);

    /**
     * 获取地区信息
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<TotalAreaInfoData>> load_total_area(@FieldMap Map<String,Object> params);

    /**
     * 获取孩子列表
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<SonListData>> sonList(@FieldMap Map<String,Object> params);

    /**
     * 我的订单
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<MyRegisterItemData>> MyOrderTwo(@FieldMap Map<String,Object> params);
    /**
     * SonEnlistList, MyOrderOne and MyOrderThree share the request shape of MyOrderTwo. Each
     * decodes its reply into its own item type: RegStudentItemData, MyServerItemData and
     * MyOrderData.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<RegStudentItemData>> SonEnlistList(@FieldMap Map<String,Object> params);
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<MyServerItemData>> MyOrderOne(@FieldMap Map<String,Object> params);
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<MyOrderData>> MyOrderThree(@FieldMap Map<String,Object> params);
    /**
     * The method's name is getTeacherIndex, while the matching constant above is TeacherIndex.
     * Nothing here links the two.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<TeacherIndexData>> getTeacherIndex(@FieldMap Map<String,Object> params);

    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<SchoolImgData>> get_school_imgs(@FieldMap Map<String,Object> params);

    /**
     * total_model_api, total_model_no_data_api and total_model_string_data_api send identical
     * requests. They differ only in the payload read from the reply: BaseModelData, nothing, or a
     * String. The caller picks the one matching what the server returns for its map.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<BaseModelData>> total_model_api(@FieldMap Map<String,Object> params);
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData> total_model_no_data_api(@FieldMap Map<String,Object> params);
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<String>> total_model_string_data_api(@FieldMap Map<String,Object> params);

    /**
     * The reply is decoded as NormalUserBean, the same payload type as get_user.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<NormalUserBean>> get_is_apply(@FieldMap Map<String,Object> params);

    /**
     * editEnlistOrder, editServerOrder and addServerOrderComment return raw CommonData, so only
     * the envelope of each reply is read.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData> editEnlistOrder(@FieldMap Map<String,Object> params);
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData> editServerOrder(@FieldMap Map<String,Object> params);
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData> addServerOrderComment(@FieldMap Map<String,Object> params);

    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<ProfessionalData>> get_professional_list(@FieldMap Map<String,Object> params);

    /**
     * pay_order decodes a PayResultData payload, while create_order below decodes OrderResultData.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<PayResultData>> pay_order(@FieldMap Map<String,Object> params);
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<OrderResultData>> create_order(@FieldMap Map<String,Object> params);

    /**
     * get_last_point decodes one PointData, while get_jf_tx_lists decodes a list of PointData.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<PointData>> get_last_point(@FieldMap Map<String,Object> params);
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonListData<PointData>> get_jf_tx_lists(@FieldMap Map<String,Object> params);


    /**
     * The reply is a single TotalJianLiData object inside CommonData, not a list envelope.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<TotalJianLiData>> get_jianli_list(@FieldMap Map<String, Object> params);

    /**
     * The shop team (GroupListModel): the request carries the presenter's fields alone (shopId,
     * openid), no method.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<CommonData<GroupData>> getGroup(@FieldMap Map<String, Object> params);
    /**
     * Unlike the others, this reply is decoded straight into a String, not a CommonData envelope,
     * so the caller gets the body without a status wrapper.
     */
    @FormUrlEncoded
    @POST("api.html")
    Observable<String> delete_person(@FieldMap Map<String, Object> params);

    /**
     * 下载文件流
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

}
