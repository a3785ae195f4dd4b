/*
 * Builds form-style name/value parameter lists and posts them to three fixed endpoints: credential
 * lookup, push-notification clearing and transportation. Each string-returning method sends its
 * list through the shared JSONParser's getGSONFromUrl and hands back the response text unchanged,
 * leaving any parsing to the caller. ClearPushNotification is the exception: it goes through a
 * Retrofit client with RxJava, takes its identity values from Constants statics rather than from
 * parameters, and only logs the outcome. The endpoint URLs are static, but the parser exists only
 * per instance, so a UserFunctions must be constructed before any request method is called.
 */
package com.mu.mef.notifications;

import android.content.Context;
import android.util.Log;

import com.mu.mef.login.Constants;
import com.mu.mef.login.JSONParser;
import com.mu.mef.views.ApiClient;
import com.mu.mef.views.PostInterface1;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import retrofit2.Response;

public class UserFunctions {

	/**
	 * Created once in the constructor and reused by every string-returning method.
	 */
	private JSONParser jsonParser;

	private static String userIDFinderURL = "https://api.example/WebAPI/jwsUserCredential.aspx";
	/**
	 * Public, unlike the other two URLs, so code outside this class can read it; both string-based
	 * clear methods post here.
	 */
	public static String clearpushnotificationURL = "https://api.example/WebAPI/jwsClearPushNotification.aspx";
	private static String trasportationURL = "https://api.example/WebAPI/jwsTransportation.aspx";


	public UserFunctions() {
		jsonParser = new JSONParser();
	}

	/**
	 * Sends the same five fields as ClearPushNotificationString plus NotificationID, in the same
	 * order, to the same URL.
	 */
	public String ClearSinglePushNotificationString(String RequestType,
													String UserId, String ObjSec, String UT,
													String prAppModId, String NotificationID) {

		List<NameValuePair> params = new ArrayList<>();

		params.add(new BasicNameValuePair("RequestType", RequestType));
		params.add(new BasicNameValuePair("UserId", UserId));
		params.add(new BasicNameValuePair("ObjSec", ObjSec));
		params.add(new BasicNameValuePair("UT", UT));
		params.add(new BasicNameValuePair("prAppModId", prAppModId));
		params.add(new BasicNameValuePair("NotificationID", NotificationID));

		String gsonString = jsonParser.getGSONFromUrl(clearpushnotificationURL, params);
		return gsonString;
	}

	/**
	 * Returns before the request finishes, and the caller gets no result, only log lines. Employee
	 * code, OBJ_SEC and UserType are read from Constants at call time, so they must be set
	 * beforehand; only Type and id vary per call. The request is issued on the io scheduler and
	 * its callbacks run on the Android main thread.
	 */
	public void ClearPushNotification(Context context,String Type,String id){

		PostInterface1 mApiService = ApiClient.getClient(context,Constants.URL).create(PostInterface1.class);
		mApiService.getNotification(Type,Constants.Emp_code,Constants.OBJ_SEC,Constants.UserType,id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Response<List<NotificationDetail>>>() {
					// The Disposable is not stored, so this class has no way to cancel the request
					// once it starts.
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onSuccess(Response<List<NotificationDetail>> pushnotificationdetails) {
						// With a Response wrapper, Retrofit reports HTTP error statuses through
						// onSuccess rather than onError, so a non-null body is the only check for
						// success. An error status with a null body therefore logs nothing at all.
						if (pushnotificationdetails.body()!=null){
							Log.e("clear","success");
						}
					}

					@Override
					public void onError(Throwable e) {
						Log.e("clear_error",e.toString());
					}
				});
	}

	public String ClearPushNotificationString(String RequestType,
											  String UserId, String ObjSec, String UT, String prAppModId) {

		List<NameValuePair> params = new ArrayList<>();

		params.add(new BasicNameValuePair("RequestType", RequestType));
		params.add(new BasicNameValuePair("UserId", UserId));
		params.add(new BasicNameValuePair("ObjSec", ObjSec));
		params.add(new BasicNameValuePair("UT", UT));
		params.add(new BasicNameValuePair("prAppModId", prAppModId));

		String gsonString = jsonParser.getGSONFromUrl(clearpushnotificationURL, params);
		return gsonString;
	}

	/**
	 * Always sends RequestType GetUserCredential and IsFcm "1"; only the user, ObjSec, token and
	 * device type vary.
	 */
	public String userIDFinderArray(String UserId,String ObjSec,String prDeviceToken, String prDeviceType){
		List<NameValuePair> params = new ArrayList<>();
		params.add(new BasicNameValuePair("RequestType", "GetUserCredential"));
		params.add(new BasicNameValuePair("UserId", UserId));
		params.add(new BasicNameValuePair("ObjSec", ObjSec));
		// An empty token is sent as "0": "" becomes "0", while "abc" is sent unchanged. A null
		// token throws here, because equalsIgnoreCase is called on it.
		if (prDeviceToken.equalsIgnoreCase("")){
			params.add(new BasicNameValuePair("prDeviceToken", "0"));
		}
		else {
			params.add(new BasicNameValuePair("prDeviceToken", prDeviceToken));
		}
		params.add(new BasicNameValuePair("IsFcm", "1"));
		params.add(new BasicNameValuePair("prDeviceType", prDeviceType));

		String gsonString = jsonParser.getGSONFromUrl(userIDFinderURL, params);
		// The credential response is not written to the log, only its size
		Log.d("JSON userID",""+(gsonString == null ? 0 : gsonString.length()));

		return gsonString;
	}

	/**
	 * Each transportation method posts to the same URL with the four common fields RequestType,
	 * UserId, ObjSec and UT. The caller supplies RequestType, and this method adds prShiftId as
	 * its single extra field.
	 */
	public String transportationFetchFileForShift(String RequestType,String UserId,String ObjSec,String UT,String prShiftId) {

		List<NameValuePair> params=new ArrayList<>();
		params.add(new BasicNameValuePair("RequestType", RequestType));
		params.add(new BasicNameValuePair("UserId", UserId));
		params.add(new BasicNameValuePair("ObjSec",ObjSec));
		params.add(new BasicNameValuePair("UT",UT));
		params.add(new BasicNameValuePair("prShiftId",prShiftId));
		String gsonString = jsonParser.getGSONFromUrl(trasportationURL, params);
		return gsonString;
	}
	/**
	 * Same layout as the fetch method, but the extra field is prShiftDocId rather than prShiftId.
	 */
	public String transportationDeleteFileForShift(String RequestType,String UserId,String ObjSec,String UT,String prShiftDocId) {

		List<NameValuePair> params=new ArrayList<>();
		params.add(new BasicNameValuePair("RequestType", RequestType));
		params.add(new BasicNameValuePair("UserId", UserId));
		params.add(new BasicNameValuePair("ObjSec",ObjSec));
		params.add(new BasicNameValuePair("UT",UT));
		params.add(new BasicNameValuePair("prShiftDocId",prShiftDocId));
		String gsonString = jsonParser.getGSONFromUrl(trasportationURL, params);
		return gsonString;
	}
	/**
	 * Adds two extra fields, prShiftId and prStation, after the four common ones.
	 */
	public String transportationSearchRouteString(String RequestType,
												  String UserId, String ObjSec, String UT,String prShiftId,String prStation) {

		List<NameValuePair> params = new ArrayList<>();

		params.add(new BasicNameValuePair("RequestType", RequestType));
		params.add(new BasicNameValuePair("UserId", UserId));
		params.add(new BasicNameValuePair("ObjSec", ObjSec));
		params.add(new BasicNameValuePair("UT", UT));
		params.add(new BasicNameValuePair("prShiftId", prShiftId));
		params.add(new BasicNameValuePair("prStation", prStation));

		String gsonString = jsonParser.getGSONFromUrl(trasportationURL, params);
		return gsonString;
	}
	/**
	 * Like the route search, but sends prRouteNo in place of prStation.
	 */
	public String transportationShowOnMapString(String RequestType,
												String UserId, String ObjSec, String UT,String prShiftId,String prRouteNo) {

		List<NameValuePair> params = new ArrayList<>();

		params.add(new BasicNameValuePair("RequestType", RequestType));
		params.add(new BasicNameValuePair("UserId", UserId));
		params.add(new BasicNameValuePair("ObjSec", ObjSec));
		params.add(new BasicNameValuePair("UT", UT));
		params.add(new BasicNameValuePair("prShiftId",prShiftId));
		params.add(new BasicNameValuePair("prRouteNo", prRouteNo));

		String gsonString = jsonParser.getGSONFromUrl(trasportationURL, params);
		return gsonString;
	}
	/**
	 * Sends only the four common fields, with no shift or route identifier, so RequestType alone
	 * distinguishes the request.
	 */
	public String transportationGetMyRouteANDGetShiftsString(String RequestType,
															 String UserId, String ObjSec, String UT) {


		List<NameValuePair> params = new ArrayList<>();

		params.add(new BasicNameValuePair("RequestType", RequestType));
		params.add(new BasicNameValuePair("UserId", UserId));
		params.add(new BasicNameValuePair("ObjSec", ObjSec));
		params.add(new BasicNameValuePair("UT", UT));

		String gsonString = jsonParser.getGSONFromUrl(trasportationURL, params);

		return gsonString;
	}

}
