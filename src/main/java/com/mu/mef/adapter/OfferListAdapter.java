/*
 * Shows Offers rows in a RecyclerView from the list the caller passes in; the rows set no click
 * handling of their own.
 */
package com.mu.mef.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;
import com.mu.mef.model.Offers;

import java.util.List;

/**
 * Binds one offer per row: its name and who it is for. Taps are handled by the caller's
 * RecyclerTouchListener.
 */
public class OfferListAdapter extends RecyclerView.Adapter<OfferListAdapter.MyViewHolder> {

    private List<Offers> offersList;
    private Context context;

    /**
     * Holds the two TextViews so that binding does no view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_offer_name, txt_offer_for;

        public MyViewHolder(View view) {
            super(view);
            txt_offer_name = (TextView) view.findViewById(R.id.txt_offer_name);
            txt_offer_for = (TextView) view.findViewById(R.id.txt_offer_for);
        }
    }

    public OfferListAdapter(List<Offers> offersList, Context context) {
        this.offersList = offersList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offer_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position indexes offersList directly, so the list and the adapter's notifications
        // must stay in step.
        holder.txt_offer_name.setText(offersList.get(position).getOfferName());
        holder.txt_offer_for.setText(offersList.get(position).getForStudentDisp());
    }

    @Override
    public int getItemCount() {
        // The size is read live from the caller's list.
        return offersList.size();
    }
}
