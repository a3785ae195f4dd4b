/*
 * Fetches the full holiday list once in onCreate and shows it in a RecyclerView. onCreate checks
 * connectivity; if there is none it shows a dialog and nothing is loaded. loadHolidays runs the
 * Retrofit call on an IO thread and delivers its result on the main thread, where it refills
 * holidayList and sets a new HolidayAdapter. Each subscription is added to a CompositeDisposable
 * that onDestroy disposes. HolidayAdapter reformats each date and capitalises each name at bind
 * time.
 */
package com.mu.mef.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;
import com.mu.mef.databinding.ActivityMenteesBinding;
import com.mu.mef.login.ConstantData;
import com.mu.mef.login.Constants;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Lists all of the user's holidays, opened from the dashboard's holiday "View all". The dashboard
 * asks GetEmpHoliday for the "latest" one; this screen asks for "all" and shows each as date and
 * name, the date in the dashboard's "dd/MM/yyyy" form.
 */
public class HolidayListActitiy extends AppCompatActivity {

    /**
     * Reuses the activity_mentees layout, which supplies the title text and recyclerView that the
     * mentee list screen also uses.
     */
    ActivityMenteesBinding binding;
    PostInterface1 RxApiService;
    /**
     * Collects the request's Disposable so onDestroy can cancel a request that is still running.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The same list instance is cleared and refilled, then handed to the adapter.
     */
    private List<HoldayLeave> holidayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mentees);
        binding.txtOffers1.setText(R.string.dash_holidays);
        binding.txtOffers1.setTypeface(MainActivity.mont_bold);

        // Builds the Retrofit service against Constants.URL; it must exist before loadHolidays is
        // called.
        RxApiService = ApiClient.getClient(this, Constants.URL).create(PostInterface1.class);

        // Without a network the request is never made, so the list stays empty behind the dialog.
        if (ConstantData.isNetworkAvailable(getApplicationContext())) {
            loadHolidays();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(HolidayListActitiy.this);
            builder.setTitle(R.string.app_name);
            builder.setMessage(R.string.nointernet);
            builder.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The dialog cannot be dismissed with Back or an outside tap, only with OKAY.
            builder.setCancelable(false);
            builder.show();
        }
    }

    private void loadHolidays() {
        // Sends the action name, employee code, OBJ_SEC and user type from Constants, plus the
        // "all" scope.
        RxApiService.getHolidays("GetEmpHoliday",
                Constants.Emp_code,
                Constants.OBJ_SEC, Constants.UserType, "all")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<HoldayLeave>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any result arrives, lets dispose() in onDestroy
                        // stop a pending request.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(Response<List<HoldayLeave>> finfo) {
                        // Clearing first keeps a repeated load from adding the same holidays
                        // twice.
                        holidayList.clear();
                        // Retrofit's body() is null for a non-2xx response, and in that case the
                        // screen shows an empty list.
                        if (finfo.body() != null) {
                            holidayList.addAll(finfo.body());
                        }
                        Log.e("ee_rxResult", "ee_HoldayLeave size: " + holidayList.size());
                        // The layout manager, animator and adapter are set only after a result
                        // arrives, so until then the recyclerView has no adapter.
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(HolidayListActitiy.this));
                        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        binding.recyclerView.setAdapter(new HolidayAdapter(holidayList));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged, and the recyclerView is left without an
                        // adapter.
                        Log.e("ee_onError", e.toString());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Dispose before super so a response arriving late does not reach views of a destroyed
        // activity.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * One row per holiday. The name is capitalised as on the dashboard ("SUMMER BREAK" becomes
     * "Summer break"); a date that does not parse is shown as the server sent it.
     */
    static class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.MyViewHolder> {

        private List<HoldayLeave> holidays;
        /**
         * dateFormat reads the server's date-time text; myformate writes day, month and year only,
         * so the time part is dropped.
         */
        private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        /**
         * Both formats use the device's default locale and time zone, and one adapter instance
         * reuses them for every row on the main thread.
         */
        private DateFormat myformate = new SimpleDateFormat("dd/MM/yyyy");

        HolidayAdapter(List<HoldayLeave> holidays) {
            this.holidays = holidays;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView txtHolidayDate, txtHolidayName;

            MyViewHolder(View view) {
                super(view);
                txtHolidayDate = (TextView) view.findViewById(R.id.txtHolidayDate);
                txtHolidayName = (TextView) view.findViewById(R.id.txtHolidayName);
                txtHolidayDate.setTypeface(MainActivity.mont_regular);
                txtHolidayName.setTypeface(MainActivity.mont_regular);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_holiday, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Both values are read fresh on every bind, because recycled holders carry an earlier
            // row's text.
            String HolidayDate = holidays.get(position).getHolidayDate();
            String HolidayName = holidays.get(position).getHolidayName();
            try {
                // If parse throws, HolidayDate keeps the server's string and is shown unchanged.
                HolidayDate = myformate.format(dateFormat.parse(HolidayDate));
            } catch (ParseException pe) {
                pe.printStackTrace();
            }
            // A null or empty name skips this step; a one-letter name such as "x" becomes "X",
            // since substring(1) is then empty.
            if (HolidayName != null && HolidayName.length() > 0) {
                HolidayName = HolidayName.substring(0, 1).toUpperCase() + HolidayName.substring(1).toLowerCase();
            }
            holder.txtHolidayDate.setText(HolidayDate);
            holder.txtHolidayName.setText(HolidayName);
        }

        @Override
        public int getItemCount() {
            // Always the current size of the list the activity passed in.
            return holidays.size();
        }
    }
}
