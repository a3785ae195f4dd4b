/*
 * Shows each PBasApiDetails as a row_pbas row with three labelled values. onBindViewHolder places
 * each number into a formatted string resource through the Context passed to the constructor, and
 * the fonts come from MainActivity's static Typefaces.
 */
package com.mu.mef.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;

import java.util.List;

/**
 * Lists the PBAS API score rows on the dashboard: the API-1 total, the approved total and the
 * approved hours of each row.
 */
public class PBASAdapter extends RecyclerView.Adapter<PBASAdapter.MyViewHolder> {

    /**
     * Used as passed in; its size is the row count.
     */
    private List<PBasApiDetails> scoreList;
    /**
     * Needed for getString, which fills each row's labels.
     */
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtApiTotal, txtApiTotalApproved, txtApiHoursApproved;

        public MyViewHolder(View view) {
            super(view);
            txtApiTotal = (TextView) view.findViewById(R.id.txtApiTotal);
            txtApiTotalApproved = (TextView) view.findViewById(R.id.txtApiTotalApproved);
            txtApiHoursApproved = (TextView) view.findViewById(R.id.txtApiHoursApproved);

            txtApiTotal.setTypeface(MainActivity.mont_regular);
            txtApiTotalApproved.setTypeface(MainActivity.mont_regular);
            // The hours line uses the lighter font, so it reads as secondary to the two totals
            // above it.
            txtApiHoursApproved.setTypeface(MainActivity.mont_light);
        }
    }

    public PBASAdapter(List<PBasApiDetails> scoreList, Context context) {
        this.scoreList = scoreList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_pbas, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PBasApiDetails score = scoreList.get(position);
        // The value is turned into text by "" + concatenation before being inserted into the
        // string resource, so a null score shows as "null".
        holder.txtApiTotal.setText(context.getString(R.string.dash_api_total, "" + score.getApi1Total()));
        holder.txtApiTotalApproved.setText(context.getString(R.string.dash_api_total_approved, "" + score.getApi1TotalApproved()));
        holder.txtApiHoursApproved.setText(context.getString(R.string.dash_api_hours_approved, "" + score.getApi1HoursApproved()));
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return scoreList.size();
    }
}
