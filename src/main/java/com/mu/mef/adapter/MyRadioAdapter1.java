/*
 * Binds a RecyclerView of tappable text cells. The names come from studentDetails, while mData
 * only sets how many cells there are. selectedPosition is the only state. onClick sets it, and
 * onBindViewHolder paints that cell with mu_logo_color and white text and every other cell white
 * with text_color.
 */
package com.mu.mef.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;
import com.mu.mef.attendance.StudentDetail;
import com.mu.mef.views.MainActivity;

import java.util.ArrayList;

/**
 * Grid of lettered choices where one at a time is selected. A tap records the position, tells
 * the listener, and the listener's selectedItem() call redraws the grid with that cell
 * highlighted.
 */
public class MyRadioAdapter1 extends RecyclerView.Adapter<MyRadioAdapter1.ViewHolder> {

    /**
     * Only its length is used, as the cell count. studentDetails therefore needs at least that
     * many entries, or binding throws IndexOutOfBoundsException.
     */
    private String[] mData;
    private ArrayList<StudentDetail> studentDetails;
    private Context context;
    /**
     * -1 matches no position, so no cell is highlighted before the first tap.
     */
    private int selectedPosition = -1;
    private SingleClickListener sClickListener;

    public MyRadioAdapter1(String[] data, ArrayList<StudentDetail> studentDetails, Context context) {
        this.mData = data;
        this.studentDetails = studentDetails;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_radio_letter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtLetter.setText(studentDetails.get(position).getStudentName());
        // Both the background and the text colour are set on every bind, so a recycled cell never
        // keeps an older highlight.
        if (position == selectedPosition) {
            holder.txtLetter.setBackgroundColor(ContextCompat.getColor(context, R.color.mu_logo_color));
            holder.txtLetter.setTextColor(Color.WHITE);
        } else {
            holder.txtLetter.setBackgroundResource(R.drawable.background_white);
            holder.txtLetter.setTextColor(ContextCompat.getColor(context, R.color.text_color));
        }
    }

    @Override
    public int getItemCount() {
        // With 5 letters and 5 students there are 5 cells. With 5 letters and 3 students, binding
        // fails at position 3.
        return mData.length;
    }

    public void selectedItem() {
        // Rebinds every cell, because onClick overwrites the previous selected position and the
        // old highlight has to be cleared somewhere.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(SingleClickListener clickListener) {
        // Needed before the first tap, because onClick calls the listener without a null check.
        sClickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtLetter;

        ViewHolder(View itemView) {
            super(itemView);
            txtLetter = (TextView) itemView.findViewById(R.id.txtLetter);
            txtLetter.setTypeface(MainActivity.mont_regular);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) during a layout pass; a -1 then
            // highlights no cell.
            selectedPosition = getAdapterPosition();
            sClickListener.onItemClickListener(getAdapterPosition(), view);
        }
    }

    public interface SingleClickListener {
        void onItemClickListener(int position, View view);
    }
}
