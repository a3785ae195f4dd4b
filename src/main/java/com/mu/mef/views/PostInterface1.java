/*
 * Declares the Retrofit HTTP endpoints the app calls for attendance, dashboards, employee and
 * profile data, credentials, students and notifications. Nearly every method posts a form-encoded
 * body that starts with RequestType, a user id, ObjSec and UT, and the same server page is shared
 * by many methods that differ only in the RequestType value the caller passes and in the extra
 * fields they add. Methods returning Call<String> hand back the raw body and need a scalars
 * converter on the Retrofit instance. Methods returning Single<Response<...>> need an RxJava3 call
 * adapter plus a converter that can build the listed model types, such as Punch. The interface
 * holds no state, and each invocation builds one independent request.
 */
package com.mu.mef.views;

import com.mu.mef.attendance.AttandanceData;
import com.mu.mef.attendance.AttendanceRX1;
import com.mu.mef.model.EmpDetail;
import com.mu.mef.model.EmpType;
import com.mu.mef.model.GraphDetai;
import com.mu.mef.model.Mentor;
import com.mu.mef.model.Offers;
import com.mu.mef.notifications.NotificationDetail;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PostInterface1 {
    /**
     * The path has no leading slash, so it resolves against the base URL's path and reaches
     * IT/jwsAttendence.aspx beneath it. The reply rows are parsed into AttendanceRX1.
     */
    @FormUrlEncoded
    @POST("IT/jwsAttendence.aspx")
    Single<Response<List<AttendanceRX1>>> getAttendances1(@Field("RequestType") String requestType, @Field("UserID") String userID, @Field("ObjSec") String objSec, @Field("UT") String UT);

    /**
     * Sends the same first four fields as getAttendances1 plus the timetable slot, user, planning
     * id and a boolean, which goes out as the text true or false. The reply is parsed as one
     * AttandanceData object, not a list.
     */
    @FormUrlEncoded
    @POST("IT/jwsAttendence.aspx")
    Single<Response<AttandanceData>> GetAttendenceDataWithModuleAndTopic(@Field("RequestType") String requestType, @Field("UserID") String userID, @Field("ObjSec") String objSec, @Field("UT") String UT, @Field("prTTSId") String prTTSId,
                                                               @Field("prUser") String prUser, @Field("prFacultyWiseModuleTopicPlanningId") String prFacultyWiseModuleTopicPlanningId,
                                                               @Field("prIsOrignalEmployee") boolean prIsOrignalEmployee);

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String url);


    /**
     * A parameterless GET to the users path relative to the base URL, with the whole body returned
     * as one String.
     */
    @GET("users")
    Call<String> getDatas();

    /**
     * Builds the same request as getAttendances1, but the rows are parsed into AttendanceRX
     * instead.
     */
    @FormUrlEncoded
    @POST("IT/jwsAttendence.aspx")
    Single<Response<List<AttendanceRX>>> getAttendances(@Field("RequestType") String requestType, @Field("UserID") String userID, @Field("ObjSec") String objSec, @Field("UT") String UT);

    /**
     * Same fields as getAttendances, but without the IT/ prefix, so the request reaches
     * jwsAttendence.aspx directly under the base URL.
     */
    @FormUrlEncoded
    @POST("jwsAttendence.aspx")
    Single<Response<List<AttendanceRX>>> getAttendance(@Field("RequestType") String requestType, @Field("UserID") String userID, @Field("ObjSec") String objSec, @Field("UT") String UT);

    /**
     * The parameter named sdid fills the RequestType field. A null argument makes Retrofit leave
     * that field out of the body rather than send an empty value.
     */
    @FormUrlEncoded
    @POST("jwsEmpDashboard.aspx")
    Call<String> getEMPDetails(@Field("RequestType") String sdid, @Field("UserID") String UserID, @Field("ObjSec") String OBJ_SEC,
                               @Field("UT") String UT);

    /**
     * Sends the same eight fields as GetAttendenceDataWithModuleAndTopic, but to the unprefixed
     * page, and returns the body as a string.
     */
    @FormUrlEncoded
    @POST("jwsAttendence.aspx")
    Call<String> getAttendanceWithTopic(@Field("RequestType") String requestType, @Field("UserID") String userID, @Field("ObjSec") String objSec, @Field("UT") String UT, @Field("prTTSId") String prTTSId,
                                        @Field("prUser") String prUser, @Field("prFacultyWiseModuleTopicPlanningId") String prFacultyWiseModuleTopicPlanningId,
                                        @Field("prIsOrignalEmployee") boolean prIsOrignalEmployee);

    /**
     * Common and StudentAttendanceData are passed through as already-serialized strings; nothing
     * here encodes them beyond form URL encoding.
     */
    @FormUrlEncoded
    @POST("jwsAttendence.aspx")
    Call<String> saveAttendance(@Field("RequestType") String requestType, @Field("UserID") String userID, @Field("ObjSec") String objSec, @Field("UT") String UT, @Field("Common") String common, @Field("StudentAttendanceData") String student);

    /**
     * Posts only the four common fields and yields a raw string. getUserAttendance below adds
     * StudentID and CurrentSem and parses MentorAttendance rows.
     */
    @FormUrlEncoded
    @POST("jwsMefonlineDashboard.aspx")
    Call<String> getUserAttendance1(@Field("RequestType") String requestType, @Field("UserID") String userID, @Field("ObjSec") String objSec, @Field("UT") String UT);

    @FormUrlEncoded
    @POST("jwsEmpDashboard.aspx")
    Single<Response<List<EmpType>>> getEMPTye(@Field("RequestType") String sdid, @Field("UserID") String UserID, @Field("ObjSec") String OBJ_SEC,
                                              @Field("UT") String UT);

    @FormUrlEncoded
    @POST("jwsMefonlineDashboard.aspx")
    Single<Response<List<Offers>>> getOfferDetails(@Field("RequestType") String requestType, @Field("UserID") String userID,
                                                   @Field("ObjSec") String objSec, @Field("UT") String UT);

    @FormUrlEncoded
    @POST("jwsMefonlineDashboard.aspx")
    Single<Response<List<Offers>>> getUserDetails(@Field("RequestType") String requestType, @Field("UserID") String userID,
                                                  @Field("ObjSec") String objSec, @Field("UT") String UT);

    /**
     * Sends PunchUserId and PunchFrom in place of the usual UserID, ObjSec and UT fields.
     */
    @FormUrlEncoded
    @POST("jwsUserPorfile.aspx")
    Call<String> getUserLogin1(@Field("RequestType") String sdid, @Field("PunchUserId") String PunchUserId, @Field("PunchFrom") String PunchFrom);

    @FormUrlEncoded
    @POST("jwsMefonlineDashboard.aspx")
    Single<Response<List<Punch>>> getPunch(@Field("RequestType") String requestType, @Field("UserID") String userID,
                                   @Field("ObjSec") String objSec, @Field("UT") String UT);

    @FormUrlEncoded
    @POST("jwsMefonlineDashboard.aspx")
    Single<Response<List<Leave>>> getLeaves(@Field("RequestType") String requestType, @Field("UserID") String userID,
                                   @Field("ObjSec") String objSec, @Field("UT") String UT);


    /**
     * Overloads getUserDetails above. The extra Date argument adds a Date field and also switches
     * the result to a raw string, so the argument count decides which form the caller gets.
     */
    @FormUrlEncoded
    @POST("jwsMefonlineDashboard.aspx")
    Call<String> getUserDetails(@Field("RequestType") String requestType, @Field("UserID") String userID,
                                @Field("ObjSec") String objSec, @Field("UT") String UT, @Field("Date") String Date);

    /**
     * Unlike GetLogin, this sends lowercase username and password fields to the profile page, with
     * no RequestType.
     */
    @FormUrlEncoded
    @POST("jwsUserPorfile.aspx")
    Call<String> getUserLogin(@Field("username") String username, @Field("password") String password);

    /**
     * Carries both PunchUserId and UserID, and the reply rows are parsed into EmpDetail.
     */
    @FormUrlEncoded
    @POST("jwsUserPorfile.aspx")
    Single<Response<List<EmpDetail>>> getResult1(@Field("RequestType") String requestType, @Field("PunchUserId") String PunchUserId,
                                                 @Field("UserID") String userID, @Field("PunchFrom") String PunchFrom);

    /**
     * Annotation order has no effect, so this is form-encoded like the rest. The rollno argument
     * fills the StudentID field.
     */
    @POST("jwsMefonlineDashboard.aspx")
    @FormUrlEncoded
    Single<Response<List<MentorAttendance>>> getUserAttendance(@Field("RequestType") String sdid, @Field("UserID") String UserID, @Field("ObjSec") String OBJ_SEC,
                                                               @Field("UT") String UT, @Field("StudentID") String rollno,
                                                               @Field("CurrentSem") String CurrentSem);

    /**
     * Same page, fields and result type as getEMPTye; only the RequestType value the caller passes
     * tells the two requests apart.
     */
    @FormUrlEncoded
    @POST("jwsEmpDashboard.aspx")
    Single<Response<List<EmpType>>> getAttendanceData(@Field("RequestType") String sdid, @Field("UserID") String userid, @Field("ObjSec") String objsec,
                                   @Field("UT") String ut);

    @FormUrlEncoded
    @POST("jwsMefonlineDashboard.aspx")
    Single<Response<List<Mentor>>> getMentorDetails(@Field("RequestType") String sdid, @Field("UserID") String UserID, @Field("ObjSec") String objsec,
                                                          @Field("UT") String ut);


    /**
     * Date is sent as whatever string the caller formats; no date conversion happens here.
     */
    @FormUrlEncoded
    @POST("jwsMefonlineDashboard.aspx")
    Single<Response<List<TimeTable>>> getTimeTables(@Field("RequestType") String sdid, @Field("UserID") String UserID, @Field("ObjSec") String OBJ_SEC,
                                                    @Field("UT") String UT, @Field("Date") String Date);

    @POST("jwsDashboard.aspx")
    @FormUrlEncoded
    Single<Response<List<MenuDetails>>> getDynamicMenu(@Field("RequestType") String sdid, @Field("UserID") String UserID, @Field("ObjSec") String OBJ_SEC,
                                                       @Field("UT") String UT);


    @FormUrlEncoded
    @POST("jwsEmpDashboard.aspx")
    Single<Response<List<HoldayLeave>>> getHolidays(@Field("RequestType") String sdid, @Field("UserID") String UserID, @Field("ObjSec") String OBJ_SEC,
                                                    @Field("UT") String UT, @Field("Type") String Type);


    @FormUrlEncoded
    @POST("jwsStudent.aspx")
    Call<String> getStudent(@Field("RequestType") String sdid, @Field("UserID") String UserID, @Field("ObjSec") String OBJ_SEC,
                            @Field("UT") String UT, @Field("Name") String Name,
                            @Field("RecordType") String RecordType, @Field("SearchType") String SearchType);

    @FormUrlEncoded
    @POST("jwsClearPushNotification.aspx")
    Single<Response<List<NotificationDetail>>> getNotification(@Field("RequestType") String sdid, @Field("UserID") String UserID, @Field("ObjSec") String OBJ_SEC,
                                                               @Field("UT") String UT, @Field("AppModuleId") String AppModuleId);

    /**
     * Fields go into the body in parameter order: RequestType, AppNo, AppVersion and DeviceType,
     * then the common user fields.
     */
    @FormUrlEncoded
    @POST("jwsUserCredential.aspx")
    Single<Response<List<AppVersionDetails>>> getAppDetails(@Field("RequestType") String sdid, @Field("AppNo") String AppNo, @Field("AppVersion") String AppVersion,
                                                     @Field("DeviceType") String DeviceType, @Field("UserID") String UserID, @Field("ObjSec") String OBJ_SEC,
                                                     @Field("UT") String UT);

    /**
     * The parameter named AppNo is sent as the RequestType field, and getFiles below does the
     * same.
     */
    @POST("jwsDashboard.aspx")
    @FormUrlEncoded
    Single<Response<List<PBasApiDetails>>> getPbsAPI(@Field("RequestType") String AppNo, @Field("UserID") String UserID, @Field("ObjSec") String OBJ_SEC,
                                                     @Field("UT") String UT);

    @FormUrlEncoded
    @POST("jwsMefonlineDashboard.aspx")
    Single<Response<List<OffersFile>>> getFiles(@Field("RequestType") String AppNo, @Field("UserID") String UserID, @Field("ObjSec") String OBJ_SEC,
                                    @Field("UT") String UT, @Field("OfferId") String OfferId);

    // Gets the UserCredential
    @FormUrlEncoded
    @POST("jwsUserCredential.aspx")
    Call<String> GetUserCredential(@Field("RequestType") String requestType, @Field("UserId") String UserId, @Field("ObjSec") String ObjSec,
                                   @Field("prDeviceToken") String prDeviceToken, @Field("prDeviceType") String prDeviceType);

    // Gets the Login
    @FormUrlEncoded
    @POST("jwsUserCredential.aspx")
    Call<String> GetLogin(@Field("RequestType") String requestType, @Field("UserName") String UserName, @Field("Password") String Password);

    /**
     * Uses the same four fields as getOfferDetails and getUserDetails; only the expected row type,
     * GraphDetai, differs.
     */
    @FormUrlEncoded
    @POST("jwsMefonlineDashboard.aspx")
    Single<Response<List<GraphDetai>>> getGraphDetails1(@Field("RequestType") String requestType, @Field("UserID") String userID,
                                           @Field("ObjSec") String objSec, @Field("UT") String UT);

}
