/*
 * Binds attendance_grid_item cells, where position i takes its label from mData and its state from
 * studeDetails. The state is worked out again from ATTENDANCE1 on every bind. So changing a
 * student's ATTENDANCE1 and rebinding that cell is what flips its icon and its "0"/"1" marker.
 */
package com.mu.mef.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;

import java.util.List;

/**
 * One grid cell per student of a section: the label from mData and a present/absent icon.
 * grid_text1 holds "0" for present and "1" for absent, the value TakeAttendance reads on a tap.
 */
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    private List<StudentDetail> studeDetails;
    private List<String> mData;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView grid_text, grid_text1;
        ImageView img_att;

        public ViewHolder(View view) {
            super(view);
            grid_text = (TextView) view.findViewById(R.id.grid_text);
            grid_text1 = (TextView) view.findViewById(R.id.grid_text1);
            img_att = (ImageView) view.findViewById(R.id.img_att);
        }
    }

    /**
     * Both lists are read by the same index, so studeDetails needs at least mData.size() entries.
     */
    public MyRecyclerViewAdapter(List<StudentDetail> studeDetails, List<String> mData, Context context) {
        this.studeDetails = studeDetails;
        this.mData = mData;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.attendance_grid_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.grid_text.setText(mData.get(position));

        // Case and surrounding spaces are ignored, so " TRUE " counts as present. Anything else,
        // including "false" or "", counts as absent, and a null throws NullPointerException.
        if (studeDetails.get(position).getATTENDANCE1().toLowerCase().trim().equals("true")) {
            holder.grid_text1.setText("0");
            holder.img_att.setImageResource(R.drawable.ic_true);
        } else {
            holder.grid_text1.setText("1");
            holder.img_att.setImageResource(R.drawable.ic_false);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from mData alone.
        return mData.size();
    }
}
