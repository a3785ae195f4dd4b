/*
 * Reacts to each connectivity broadcast. When no connected network is found, it shows one
 * non-cancelable offline dialog. When a connection returns, it closes that dialog and sends the
 * installed version code to the server. The reply is a list of entries, walked in order, and each
 * entry can raise a logout, force-close, optional-update or forced-update dialog. The fields
 * isView, alert and ctx carry state from one broadcast to the next and into the later callbacks,
 * so they persist only while the same receiver instance keeps receiving. The buttons that finish
 * the screen cast the context to Activity, so the receiver must be given an Activity context.
 */
package com.mu.mef.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.mu.mef.R;
import com.mu.mef.login.ConstantData;
import com.mu.mef.login.Constants;
import com.mu.mef.login.Login;
import com.mu.mef.login.Utils;
import com.mu.mef.views.ApiClient;
import com.mu.mef.views.AppVersionDetails;
import com.mu.mef.views.PostInterface1;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Recreated at the start of every broadcast, so no setting from an earlier offline dialog
     * carries over.
     */
    AlertDialog.Builder builder ;
    /**
     * Stops offline dialogs from stacking: 1 while one is shown, reset to 0 when the connection
     * returns or the dialog's button is pressed.
     */
    int isView=0;
    AlertDialog alert;
    DialogInterface dialogs;
    String appversion="";
    /**
     * Saved from the latest broadcast; the version request and every dialog built in the network
     * callback use it after onReceive has returned.
     */
    Context ctx;
    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            ctx=context;
            builder = new AlertDialog.Builder(context);

            if(isOnline(context)) {
                Log.e("internet", "Now internet is back");
                // Closes the offline dialog, if one was made, and lets the next loss of connection
                // show a new one.
                if (alert != null) alert.cancel();
                isView=0;


                try {
                    // The integer version code gets ".0" appended, e.g. code 12 becomes "12.0"; if
                    // the lookup fails, appversion keeps its earlier value, which starts empty.
                    appversion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode+".0";
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                // Runs on every broadcast that finds a connection, so repeated online broadcasts
                // send repeated checks and can show repeated dialogs.
                loadAppversion("5", appversion, "1");
            }else{
                // A further offline broadcast while the dialog is up does nothing.
                if(isView==0){
                    isView=1;
                    builder.setTitle(R.string.app_name);
                    builder.setMessage("Please check your internet connection");
                    builder.setPositiveButton("OKAY",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogs, int msg) {
                                    ((Activity)context).finish();
                                    // Keeps the clicked dialog and clears isView so a later loss
                                    // of connection can show a fresh dialog; the activity has
                                    // already been asked to finish just above.
                                    NetworkChangeReceiver.this.dialogs=dialogs;
                                    isView=0;
                                }
                            });
                    // Back presses cannot close the dialog, so while offline the only ways out are
                    // the OKAY button or the connection returning.
                    builder.setCancelable(false);
                    alert = builder.create();
                    alert.setCanceledOnTouchOutside(false);
                    alert.show();
                }
            }
        }catch (NullPointerException e){
            // Only null-pointer failures are caught here; other runtime exceptions propagate out
            // of onReceive.
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when an active network exists and reports itself connected; a missing
     * ConnectivityManager ends in the catch and yields false.
     */
    private boolean isOnline(Context ctx) {
        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            //should check null because in airplane mode it will be null
            return (netInfo != null && netInfo.isConnected());
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        return false;

    }


    /**
     * Sends the CheckAppVersion request with the employee code, security object and user type from
     * Constants on the IO scheduler, and delivers the reply on the main thread so the dialogs
     * below can be built there.
     */
    private void loadAppversion(String messageID, String AppVersion,String APPTYPE) {

        ApiClient.getClient(ctx, Constants.URL).create(PostInterface1.class)
                .getAppDetails("CheckAppVersion",messageID,AppVersion,APPTYPE,Constants.Emp_code,Constants.OBJ_SEC,Constants.UserType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<AppVersionDetails>>>() {
                    // The Disposable is not kept, so the request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onSuccess(Response<List<AppVersionDetails>> listResponse) {

                        // An error status leaves the body null; as for a failed request, no dialog appears.
                        if (listResponse.body() == null) return;

                        // body() is non-null here because of the check above.
                        Log.e("ee_rxResult", "ee_AppVersionDetails size: " + listResponse.body().size());
                        List<AppVersionDetails> list = listResponse.body();

                        try {
                        String finalMsg="", finalMsgID = "";
                        // Entries are handled in server order; a logout or force-close entry stops
                        // the loop with break, while update entries let it continue, so several
                        // dialogs can stack.
                        int iiii = 0;
                        for (iiii=0;iiii<list.size();iiii++) {
                            // If reading an entry throws, finalMsgID and finalMsg keep the
                            // previous entry's values, or empty strings for the first entry.
                            try {
                                finalMsgID = list.get(iiii).getMsgID() + "";
                                finalMsg = list.get(iiii).getMsg();
                                Log.e("ee_MsgID",finalMsgID+",MSG: "+finalMsg);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // Message ID "0" ends the session: the dialog can only be closed with
                            // OKAY, which logs the user out.
                            if (finalMsgID.trim().equals("0")) {
                                AlertDialog.Builder helpBuilder = new AlertDialog.Builder(ctx );
                                helpBuilder.setTitle(R.string.app_name);
                                helpBuilder.setIcon(R.drawable.mu_icon);
                                helpBuilder.setMessage(finalMsg);
                                helpBuilder.setCancelable(false);
                                helpBuilder.setPositiveButton("OKAY",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                                // The static token is blanked first so setTokenId
                                                // runs with an empty value, and user data is cleared
                                                // before Login starts.
                                                ConstantData.TOKENIS ="";
                                                ConstantData.setTokenId(ctx);
                                                ConstantData.clearUserData(ctx);
                                                Context context = ctx;

                                                Intent intent = new Intent(context, Login.class);
                                                Utils.logOutUser(ctx);
                                                ctx.startActivity(intent);
                                                ((Activity)ctx).finish();
                                            }
                                        });

                                helpBuilder.show();
                                break;
                            } else {

                                // Appending "" turns each flag into text, so a null flag becomes
                                // "null"; for the force-update flag, that value falls into the
                                // final else and shows the forced-update dialog.
                                String IsForceUpdateID = list.get(iiii).getIsForceUpdate() + "";
                                String IsForceCloseID = list.get(iiii).getIsForceClose() + "";
                                String IsUpdateID =list.get(iiii).getIsUpdate()+"";
                                // Force close is checked first, so it wins over both update flags.
                                if (IsForceCloseID.equals("1")) {
                                    AlertDialog.Builder helpBuilder = new AlertDialog.Builder(ctx);
                                    helpBuilder.setTitle(R.string.app_name);
                                    helpBuilder.setIcon(R.drawable.mu_icon);
                                    helpBuilder.setMessage(finalMsg);
                                    helpBuilder.setCancelable(false);
                                    helpBuilder.setPositiveButton("OKAY",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    ((Activity)ctx).finish();
                                                }
                                            });
                                    helpBuilder.show();
                                    break;

                                } else if (IsForceUpdateID.equals("0")) {
                                    // With force update "0" and an update flag other than "1", the
                                    // entry shows nothing and the loop moves on.
                                    if(IsUpdateID.equals("1")) {

                                        // Unlike the other dialogs here, this one stays
                                        // cancelable.
                                        AlertDialog.Builder helpBuilder = new AlertDialog.Builder(ctx);
                                        helpBuilder.setTitle(R.string.app_name);
                                        helpBuilder.setIcon(R.drawable.mu_icon);
                                        helpBuilder.setMessage(finalMsg);
                                        final String finalMsg1 = finalMsg;
                                        helpBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                                // The store is opened only when the message,
                                                // ignoring case, contains "new version" or
                                                // "launched"; otherwise OK just closes the dialog.
                                                if (finalMsg1.toLowerCase().contains("new version") || finalMsg1.toLowerCase().contains("launched")) {
                                                    final String appPackageName = ctx.getApplicationContext().getPackageName();
                                                    Intent intent;
                                                    try {
                                                        // If creating the web store intent throws, the
                                                        // market-scheme intent for the same package is used
                                                        // instead.
                                                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                                                    } catch (Exception e) {
                                                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                                                        e.printStackTrace();
                                                    }
                                                    ctx.startActivity(intent);
                                                }
                                            }
                                        });
                                        helpBuilder.setNegativeButton("CANCEL",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                    }
                                                });
                                        helpBuilder.show();

                                    }

                                } else {
                                    // Any force-update value other than "0", for example "1",
                                    // leads here; both buttons finish the activity, and OK first
                                    // opens the store page.
                                    AlertDialog.Builder helpBuilder = new AlertDialog.Builder(ctx);
                                    helpBuilder.setTitle(R.string.app_name);
                                    helpBuilder.setIcon(R.drawable.mu_icon);
                                    helpBuilder.setMessage(finalMsg);
                                    helpBuilder.setCancelable(false);
                                    helpBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            final String appPackageName = ctx.getApplicationContext().getPackageName();
                                            Intent intent;
                                            try {
                                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                                            } catch (Exception e) {
                                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                                                e.printStackTrace();
                                            }
                                            ctx.startActivity(intent);
                                            ((Activity)ctx).finish();

                                        }
                                    });
                                    helpBuilder.setNegativeButton("EXIT",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    ((Activity)ctx).finish();

                                                }
                                            });
                                    helpBuilder.show();
                                }
                            }

                        }

                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        }catch (Exception e1){
                            e1.printStackTrace();
                        }

                    }

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures are only logged; no dialog is shown and the
                        // user stays on the current screen.
                        Log.e("ee_onError", e.toString());
                    }
                });
    }

}
