/*
 * Shows a list of offers fetched from a server and, when one is tapped, downloads that offer's
 * file into a Downloads folder and asks the system to open it. onCreate builds the Retrofit
 * service, creates two folders under the external storage root and, if a network is available,
 * calls loadOffers. loadOffers fills modelsList, binds the RecyclerView and installs a tap
 * listener that picks a target folder, sets OfferName and calls getFiles. getFiles decodes the
 * Base64 payload of the first returned entry and passes it to writeToFile, which reads the shared
 * fields OfferName and photo. Every request subscription goes into one CompositeDisposable, which
 * onDestroy disposes.
 */
package com.mu.mef.views;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mu.mef.R;
import com.mu.mef.adapter.OfferListAdapter;
import com.mu.mef.attendance.RecyclerTouchListener;
import com.mu.mef.databinding.ActivityOfferBinding;
import com.mu.mef.login.ConstantData;
import com.mu.mef.login.Constants;
import com.mu.mef.model.Offers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class OfferListActitiy extends AppCompatActivity  {

    ActivityOfferBinding binding;
    private OfferListAdapter mAdapter;
    RelativeLayout rLoading;
    OkHttpClient innerClient;

    /**
     * Base name of the file being saved. The tap handler sets it, getFiles puts back the value
     * captured at request time, and writeToFile uses it and then resets it to the empty string.
     */
    String OfferName = "";

    /**
     * Collects every request subscription so onDestroy can cancel them all at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    PostInterface1 RxApiService;
    /**
     * Working directory for writeToFile: the Offers subfolder after onCreate, then the download
     * folder chosen on each tap, and after a successful save the saved file itself.
     */
    File photo;

    /**
     * Backs the adapter. loadOffers and parseJSON clear and refill it, and tap positions index
     * into it.
     */
    private List<Offers> modelsList = new ArrayList<>();
    /**
     * Built in onCreate; loadOffers and getFiles build it again only if it is still null.
     */
    Retrofit RxRetrofit = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout. rLoading is the loading overlay, which is hidden once
        // a response has been handled.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer);
        rLoading=(RelativeLayout)findViewById(R.id.rLoading);


        // Each request waits up to three minutes for connect, for write and for read before it
        // fails into onError.
        innerClient = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .build();
        // setLenient lets Gson accept JSON that is not strictly well formed. A failure here is
        // only printed; if it happens before RxRetrofit is assigned, loadOffers and getFiles
        // repeat the same build.
        try {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            RxRetrofit = new Retrofit.Builder()
                    .baseUrl(Constants.URL)
                    .client(innerClient)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

            RxApiService = RxRetrofit.create(PostInterface1.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loads the loading drawable into the overlay's image view.
        Glide.with(OfferListActitiy.this)
                .load(R.drawable.loading)
                .into(binding.imgLoad);
        // Parent folder under the external storage root, created further down if it does not
        // exist.
        final File file = new File(Environment
                .getExternalStorageDirectory(), "Marwadi University");
        binding.imgBack.setTypeface(MainActivity.test_maulik);
        // Html.fromHtml turns the character reference into one glyph of the back button's font;
        // the two-argument form exists only from API 24.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // for 24 api and more
            binding.imgBack.setText(Html.fromHtml("&#xe902;", Html.FROM_HTML_MODE_COMPACT));
        } else {

            // or for older api
            binding.imgBack.setText(Html.fromHtml("&#xe902;"));

        }

        binding.imgBack.setVisibility(View.VISIBLE);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfferListActitiy.this.finish();
            }
        });


        // mkdirs also creates any missing parents; its result is not checked, so a failed creation
        // is only visible in the log line before it.
        if (!file.exists()) {
            Log.e("Parent created", "Marwadi University");
            file.mkdirs();
        }
        // Default target folder for saved files; each tap replaces it with a Downloads folder
        // before the file is requested.
        photo = new File(Environment.getExternalStorageDirectory()
                + "/Marwadi University", "Offers");
        if (!photo.exists()) {
            Log.e("Sub created", "Offers");

            photo.mkdirs();
        }

        // Without a network nothing is requested and only a dialog is shown, so the list stays
        // empty and rLoading is not hidden on this path.
        if (ConstantData
                .isNetworkAvailable(getApplicationContext())) {
            loadOffers("OFFERS");


        } else {

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    OfferListActitiy.this);
            builder.setTitle(R.string.app_name);
            builder.setMessage(R.string.nointernet);
            builder.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.setCancelable(false);
            builder.show();

        }

    }



    /**
     * Requests the offer list for the given action name along with the stored employee code,
     * section and user type, and shows the result. Retrofit is rebuilt here, with the same
     * settings as in onCreate, only if RxRetrofit is still null; an error in that rebuild is only
     * printed or logged.
     */
    private void loadOffers(String offers) {
        try{
            if (RxRetrofit == null) {
                try{
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();

                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e){
            Log.e("RxError",e.toString());
        }

        // The request runs on the IO scheduler and is observed on the main thread, so onSuccess
        // and onError can change views directly.
        RxApiService.getUserDetails(offers,
                Constants.Emp_code,
                Constants.OBJ_SEC,
                Constants.UserType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<Offers>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // Registered as soon as the request starts, so onDestroy can cancel it
                        // while it is still pending.
                        disposable.add(d);

                    }

                    @Override
                    public void onSuccess(Response<List<Offers>> ModelList) {
                        Log.e("ee_rxResult","Complete");


                        List<Offers> fetchFeedResult = ModelList.body();

                        // An empty list, or none (a non-2xx reply has no body), leaves the current
                        // list and the loading overlay as they are.
                        if (fetchFeedResult != null && fetchFeedResult.size() > 0) {
                            // The list is replaced as a whole. Each entry is copied into a new
                            // Offers holding only its ID, name and display text.
                            modelsList.clear();

                            for (int i = 0; i < fetchFeedResult.size(); i++) {

                                // An entry that throws is logged and skipped and the overlay is
                                // hidden; later entries are still added.
                                try {
                                    String OfferName = fetchFeedResult.get(i).getOfferName();
                                    String Proposed = fetchFeedResult.get(i).getForStudentDisp();
                                    int OfferID = fetchFeedResult.get(i).getOfferID();
                                    Offers gpc1 = new Offers(
                                            OfferID,
                                            OfferName,
                                            Proposed);
                                    modelsList.add(gpc1);

                                } catch (Exception e) {
                                    rLoading.setVisibility(View.GONE);
                                    Log.e("err_response9", e.toString());
                                }


                            }
                            // A new adapter, layout manager and item animator are set up on every
                            // successful load.
                            mAdapter = new OfferListAdapter(modelsList, OfferListActitiy.this);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(OfferListActitiy.this);
                            binding.recyclerView.setLayoutManager(mLayoutManager);
                            binding.recyclerView.setAdapter(mAdapter);
                            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                            // A tap chooses the download folder and requests the tapped offer's
                            // file; a long press does nothing.
                            binding.recyclerView.addOnItemTouchListener(new RecyclerTouchListener(OfferListActitiy.this, binding.recyclerView, new RecyclerTouchListener.ClickListener() {
                                @Override
                                public void onClick(View view, int position) {

                                    // Up to API 22 the public Downloads directory is used. Above
                                    // that, the primary volume root plus "/Download" is used, e.g.
                                    // /storage/emulated/0 becomes /storage/emulated/0/Download;
                                    // when no root is found ("", as on API 23) the public
                                    // Downloads directory again.
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                        String path = Environment.getExternalStoragePublicDirectory(
                                                Environment.DIRECTORY_DOWNLOADS).toString();
                                        photo = new File(path);
                                    } else {
                                        String path = myGetExternalStorageDir(OfferListActitiy.this);
                                        photo = path.isEmpty()
                                                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                                : new File(path + "/" + Environment.DIRECTORY_DOWNLOADS);
                                    }
                                    // Logs the folder chosen for this tap.
                                    Log.e("outputFile", "" + photo.toString());
                                    // Must be set before getFiles, which keeps it for writeToFile
                                    // until the file response comes back.
                                    OfferName = modelsList.get(position).getOfferName();
                                    // The offer ID goes out as text, e.g. 15 is sent as "15".
                                    getFiles("OFFERSDETAIL", modelsList.get(position).getOfferID() + "");

                                }

                                @Override
                                public void onLongClick(View view, int position) {

                                }
                            }));
                            // The overlay is hidden only after the list has been bound.
                            rLoading.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every request or conversion error hides the overlay and shows the
                        // no-internet message, whatever the actual cause.
                        Log.e("ee_onError",e.toString());
                        rLoading.setVisibility(View.GONE);
                        new AlertDialog.Builder(OfferListActitiy.this)
                                .setTitle(R.string.app_name)
                                .setMessage(R.string.nointernet)
                                .setPositiveButton("OKAY", null)
                                .setCancelable(false)
                                .show();
                    }
                });
    }

    /**
     * Requests the file for one offer ID and saves it through writeToFile. It uses the same
     * fallback Retrofit build as loadOffers, and reads OfferName and photo, which the tap handler
     * must set first.
     */
    private void getFiles(String offersdetail, String OfferID) {

        try{
            if (RxRetrofit == null) {
                try{
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();

                    RxRetrofit = new Retrofit.Builder()
                            .baseUrl(Constants.URL)
                            .client(innerClient)
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RxApiService = RxRetrofit.create(PostInterface1.class);

                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e){
            Log.e("RxError",e.toString());
        }
        // The tapped offer's name and folder, kept for its own answer: a later tap may change
        // OfferName and photo before this one comes back.
        final String name = OfferName;
        final File dir = photo;
        // The fifth argument is the offer ID; the reply is a list of OffersFile entries.
        RxApiService.getFiles(offersdetail,
                Constants.Emp_code,
                Constants.OBJ_SEC,
                Constants.UserType,
                OfferID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<OffersFile>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        disposable.add(d);

                    }

                    @Override
                    public void onSuccess(Response<List<OffersFile>> ModelList) {

                        List<OffersFile> fetchFeedResult = ModelList.body();

                        // Only the first entry of the response is used. A non-2xx reply has no body.
                        if (fetchFeedResult != null && fetchFeedResult.size() > 0) {
                            // Hidden here and again after the try, so the overlay disappears
                            // whether decoding succeeds or throws.
                            rLoading.setVisibility(View.GONE);

                            try {
                                // getOfferFile holds the file as Base64 text, and getOfferFileType
                                // becomes the extension after a dot in writeToFile, e.g. pdf gives
                                // Name.pdf.
                                String file = fetchFeedResult.get(0).getOfferFile();
                                String fileext = fetchFeedResult.get(0).getOfferFileType();



                                Log.e("file_name", fileext);

                                // Base64.DEFAULT accepts line breaks in the text. Invalid Base64
                                // throws IllegalArgumentException, which is caught below and only
                                // logged.
                                byte[] byteimage = Base64.decode(file.getBytes(), Base64.DEFAULT);
                                // The name and folder captured when this request started are
                                // written back, so writeToFile saves this tap's file and not that
                                // of a later tap.
                                OfferName = name;
                                photo = dir;
                                writeToFile(byteimage, fileext);

                            } catch (Exception e) {
                                Log.e("file_name", e.toString());

                                e.printStackTrace();
                            }

                            rLoading.setVisibility(View.GONE);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors here are only logged: the overlay is left as it is and no message
                        // is shown.
                        Log.e("ee_onError",e.toString());
                    }
                });
    }


    /**
     * Parses a raw JSON array string according to value. With 4 it rebuilds the offer list from
     * the keys OfferName, ForStudentDisp and OfferID. With 8 it saves the first entry's OfferFile,
     * decoded from Base64, with OfferFileType as its extension. Any other value does nothing.
     */
    public void parseJSON(String output, int value) {
        JSONArray jsonarray;
        try {




            if (value == 4) {

                // Cleared before the text is parsed; if the text is not a JSON array, the outer
                // catch only hides the overlay and the list stays empty.
                modelsList.clear();

                jsonarray = new JSONArray(output);

                for (int i = 0; i < jsonarray.length(); i++) {


                    // An entry with a missing or mistyped key is logged and skipped, and the
                    // remaining entries are still read.
                    try {
                        String OfferName = jsonarray.getJSONObject(i).getString("OfferName");
                        String Proposed = jsonarray.getJSONObject(i).getString("ForStudentDisp");
                        int OfferID = jsonarray.getJSONObject(i).getInt("OfferID");
                        Offers gpc1 = new Offers(
                                OfferID,
                                OfferName,
                                Proposed);
                        modelsList.add(gpc1);

                    } catch (JSONException e) {
                        rLoading.setVisibility(View.GONE);
                        Log.e("err_response9", e.toString());
                    }


                }
                // Unlike loadOffers, this path adds no tap listener.
                mAdapter = new OfferListAdapter(modelsList, this);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
                binding.recyclerView.setLayoutManager(mLayoutManager);
                binding.recyclerView.setAdapter(mAdapter);
                binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                rLoading.setVisibility(View.GONE);
            }
            else if(value == 8){
                // Hidden before the file is handled, so a failure below leaves the overlay hidden.
                rLoading.setVisibility(View.GONE);

                try {
                    jsonarray = new JSONArray(output);
                    String file = jsonarray.getJSONObject(0).getString("OfferFile");
                    String fileext = jsonarray.getJSONObject(0).getString("OfferFileType");



                    Log.e("file_name", fileext);

                    byte[] byteimage = Base64.decode(file.getBytes(), Base64.DEFAULT);
                    // Uses whatever OfferName and photo hold at this moment; nothing is captured
                    // on this path.
                    writeToFile(byteimage, fileext);

                } catch (Exception e) {
                    Log.e("file_name", e.toString());

                    e.printStackTrace();
                }

            }





        } catch (JSONException e) {
            // Reached when the text does not parse as a JSON array.
            rLoading.setVisibility(View.GONE);
            Log.e("parseJson", e.toString());

        }
    }


    // saves the downloaded offer file and opens it with a chooser

    public void writeToFile(byte[] byteimage, String filetype) {

        try {
            // The name is resolved inside photo and both paths are made canonical. If the result
            // does not lie under the folder path plus a separator, the save is refused: an
            // OfferName of ../x leads outside the folder and throws IOException. The added
            // separator also rejects a sibling such as Download2 next to Download.
            File target = new File(photo, OfferName + "."+filetype);
            String basePath = photo.getCanonicalPath();
            if (!target.getCanonicalPath().startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
                throw new IOException("Invalid file name: " + target.getName());
            }
            // From this point photo names the saved file rather than the folder.
            photo = target;

            // An existing file with the same name is deleted and then written again.
            if (photo.exists()) {
                photo.delete();
            }
            Log.e("file_name", photo.toString());

            // try-with-resources closes the stream even when write throws; the IOException is
            // handled by the outer catch.
            try (FileOutputStream fos = new FileOutputStream(photo)) {
                fos.write(byteimage);
            }
            Log.e("PictureDemo", "" + photo.exists());


            if (photo.exists()) {


                // The extension is cut at the last dot of the name, e.g. Offer.pdf gives .pdf and
                // then pdf for the MIME lookup. If the map knows no type for it, type is null.
                String extension = photo.getName().substring(photo.getName().lastIndexOf("."));
                String value = extension.substring(1);
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String type = mime.getMimeTypeFromExtension(value);
                Intent intent = new Intent();

                try {
                    // Reset to the empty string once the file has been written.
                    OfferName = "";
                    intent.setAction(Intent.ACTION_VIEW);



                    // From API 24 the file is shared as a content URI with read permission
                    // granted. FileProvider.getUriForFile needs a provider registered under this
                    // authority whose configured paths cover the file; older versions pass a plain
                    // file URI.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        intent.setDataAndType(FileProvider.getUriForFile(
                                getApplicationContext(),
                                "com.mu.mef.fileProvider",
                                photo),
                                type);
                    } else {
                        intent.setDataAndType(Uri.fromFile(photo), type);

                    }
                    // The chooser lets the user pick a viewer; if none can handle the type, the
                    // toast below is shown.
                    startActivity(Intent.createChooser(intent, "Open with"));

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "No activity found to open this attachment.", Toast.LENGTH_LONG).show();
                }


            }


        } catch (FileNotFoundException e) {
            // Path and write failures hide the overlay and are only printed.
            rLoading.setVisibility(View.GONE);
            e.printStackTrace();
        } catch (IOException e) {
            rLoading.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }

    /**
     * Runs when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        // Cancels requests still pending, so their answers no longer touch this screen.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Returns the root path of the primary storage volume, or "" when it cannot be found. The tap
     * handler then uses the public Downloads directory instead.
     */
    public static String myGetExternalStorageDir (Context context)
    {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
        {
            return getPrimaryStorageVolumeForAndroid11AndAbove(context);
        }
        else
        {
            return getPrimaryStorageVolumeBeforeAndroid11 (context);
        }
    }

    /**
     * From API 30 StorageVolume.getDirectory is public, so no reflection is needed.
     */
    private static String getPrimaryStorageVolumeForAndroid11AndAbove (Context context)
    {
        StorageManager storageManager = (StorageManager) context.getSystemService (Context.STORAGE_SERVICE);
        StorageVolume storageVolume = storageManager.getPrimaryStorageVolume ();
        return storageVolume.getDirectory().getPath();
    }

    /**
     * For API 24 to 29 the primary volume's hidden getPath is called by reflection. Before API 24
     * the volume is null, so invoking an instance method on it throws, and "" is returned.
     */
    private static String getPrimaryStorageVolumeBeforeAndroid11 (Context context)
    {
        StorageManager storageManager = (StorageManager) context.getSystemService (Context.STORAGE_SERVICE);
        StorageVolume storageVolume;
        String pathPrimaryStorage = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            storageVolume = storageManager.getPrimaryStorageVolume ();
        }
        else
        {
            storageVolume = null; // we cannot use the StorageVolume class
        }
        try
        {
            // getPath is hidden before Android 11, so it is called by reflection
            @SuppressLint("SoonBlockedPrivateApi") Method getPath = Class.forName ("android.os.storage.StorageVolume").getMethod ("getPath");
            pathPrimaryStorage = (String) getPath.invoke (storageVolume);
        }
        catch (Exception storageException)
        {
            storageException.printStackTrace ();
            // Any reflection failure yields "", which callers treat as no root found.
            pathPrimaryStorage = "";
        }
        return pathPrimaryStorage;
    }





}
