/*
 * Declares Retrofit form posts whose reply body comes back as a String. Each call sends
 * RequestType, UserID, ObjSec and UT first, plus its own fields. Calling one of these methods only
 * builds a Call; nothing is sent until it is executed or enqueued.
 */
package com.mu.mef.model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Raw-string calls (used with the scalars converter). The attendance calls are made against
 * Constants.ATTENDANCE_URL, the student search against the student search address and LogEntry
 * against Constants.LogURL.
 */
public interface PostInterface {
    @FormUrlEncoded
    @POST("jwsActivityLog.aspx")
    Call<String> LogEntry(@Field("RequestType") String requestType, @Field("UserID") String userID, @Field("ObjSec") String objSec,
                          @Field("UT") String UT, @Field("Password") String password);

    @FormUrlEncoded
    @POST("jwsStudent.aspx")
    Call<String> getStudent(@Field("RequestType") String sdid, @Field("UserID") String UserID, @Field("ObjSec") String OBJ_SEC,
                            @Field("UT") String UT, @Field("Name") String Name,
                            @Field("RecordType") String RecordType, @Field("SearchType") String SearchType);

    @FormUrlEncoded
    @POST("jwsAttendence.aspx")
    Call<String> getAttendance(@Field("RequestType") String requestType, @Field("UserID") String userID, @Field("ObjSec") String objSec, @Field("UT") String UT);

    /**
     * Retrofit turns the boolean prIsOrignalEmployee into the text true or false in the form body.
     */
    @FormUrlEncoded
    @POST("jwsAttendence.aspx")
    Call<String> getAttendanceWithTopic(@Field("RequestType") String requestType, @Field("UserID") String userID, @Field("ObjSec") String objSec, @Field("UT") String UT, @Field("prTTSId") String prTTSId,
                                        @Field("prUser") String prUser, @Field("prFacultyWiseModuleTopicPlanningId") String prFacultyWiseModuleTopicPlanningId,
                                        @Field("prIsOrignalEmployee") boolean prIsOrignalEmployee);

    /**
     * Common and StudentAttendanceData each travel as a single form field, so any structured data
     * must be turned into a String by the caller first.
     */
    @FormUrlEncoded
    @POST("jwsAttendence.aspx")
    Call<String> saveAttendance(@Field("RequestType") String requestType, @Field("UserID") String userID, @Field("ObjSec") String objSec, @Field("UT") String UT, @Field("Common") String common, @Field("StudentAttendanceData") String student);
}
