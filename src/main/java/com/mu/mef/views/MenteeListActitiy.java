/*
 * Fetches all of the user's mentees once and lists them with the same row layout the dashboard
 * uses. onCreate checks connectivity and then either calls loadMentees or shows a dialog that
 * cannot be cancelled. The request runs on an IO thread, and on the main thread the result
 * replaces menteeList and a new MenteeListAdapter is set. onDestroy disposes the collected
 * subscription. Filling each row is delegated to MenteeAdapter.bindMentee.
 */
package com.mu.mef.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;
import com.mu.mef.adapter.MenteeAdapter;
import com.mu.mef.databinding.ActivityMenteesBinding;
import com.mu.mef.login.ConstantData;
import com.mu.mef.login.Constants;
import com.mu.mef.model.Mentor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Lists all of the user's mentees, opened from the dashboard's mentee "View all". The dashboard
 * pages through at most five; this screen shows every mentee MENTORINGDETAIL returns, each row laid
 * out like a dashboard page.
 */
public class MenteeListActitiy extends AppCompatActivity {

    /**
     * Bound to the same activity_mentees layout as the holiday list; only the title text differs.
     */
    ActivityMenteesBinding binding;
    PostInterface1 RxApiService;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Cleared and refilled on each successful response, then given to the adapter by reference.
     */
    private List<Mentor> menteeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mentees);
        binding.txtOffers1.setText(R.string.dash_mentees);
        binding.txtOffers1.setTypeface(MainActivity.mont_bold);

        RxApiService = ApiClient.getClient(this, Constants.URL).create(PostInterface1.class);

        // With no network, loadMentees is never called and the list remains empty.
        if (ConstantData.isNetworkAvailable(getApplicationContext())) {
            loadMentees();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(MenteeListActitiy.this);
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

    private void loadMentees() {
        // Sends the action name and the employee code, OBJ_SEC and user type from Constants;
        // unlike the holiday call, it passes no scope argument.
        RxApiService.getMentorDetails("MENTORINGDETAIL",
                Constants.Emp_code,
                Constants.OBJ_SEC, Constants.UserType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<Mentor>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel the request if the screen closes first.
                        disposable.add(d);
                    }

                    @Override
                    public void onSuccess(Response<List<Mentor>> finfo) {
                        menteeList.clear();
                        // A null body, as Retrofit returns for a non-2xx response, results in an
                        // empty list.
                        if (finfo.body() != null) {
                            menteeList.addAll(finfo.body());
                        }
                        Log.e("ee_rxResult", "ee_Mentor size: " + menteeList.size());
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(MenteeListActitiy.this));
                        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
                        // A new adapter is created on each success, so the rows always match the
                        // list as it was just refilled.
                        binding.recyclerView.setAdapter(new MenteeListAdapter(menteeList));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and no adapter is set.
                        Log.e("ee_onError", e.toString());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposes before super so no callback runs against the destroyed activity's views.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * One row_mentee row per mentee, filled as the dashboard's mentee pages are.
     */
    static class MenteeListAdapter extends RecyclerView.Adapter<MenteeListAdapter.MyViewHolder> {

        private List<Mentor> mentees;

        MenteeListAdapter(List<Mentor> mentees) {
            this.mentees = mentees;
        }

        /**
         * Holds no view fields, because bindMentee looks up the row's views itself on each bind.
         */
        static class MyViewHolder extends RecyclerView.ViewHolder {
            MyViewHolder(View view) {
                super(view);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_mentee, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Passes the row's own context and root view, so the same binding code serves the
            // dashboard pages and this list.
            MenteeAdapter.bindMentee(holder.itemView.getContext(), holder.itemView, mentees.get(position));
        }

        @Override
        public int getItemCount() {
            // Reads the size of the list passed in, which the activity keeps up to date.
            return mentees.size();
        }
    }
}
