/*
 * Lists lectures in a RecyclerView, one row bound from each Attendance in the list it was given,
 * and starts attendance taking for a lecture. A button tap packs that lecture's ids and flags into
 * a Bundle and sets MainActivity.backto. It then replaces the fragment in listcontainer with a
 * TakeAttendance that carries the Bundle as its arguments. The context must be a FragmentActivity,
 * because the click handler casts it to reach the fragment manager.
 */
package com.mu.mef.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;
import com.mu.mef.attendance.TakeAttendance;
import com.mu.mef.model.Attendance;
import com.mu.mef.views.MainActivity;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * One row per lecture: subject, time, stream, group and the take-attendance button. The button is
 * enabled only when TodayEnableNew is set, and opens TakeAttendance in MainActivity's container.
 */
public class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.MyViewHolder> {

    /**
     * Stored as given, not copied; the count and the binding read the caller's list live.
     */
    private List<Attendance> attendanceList;
    /**
     * Cast to FragmentActivity on every tap, so a context of any other kind throws
     * ClassCastException.
     */
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_subject, txt_time, txt_stream, txt_group;
        Button btn_take;

        public MyViewHolder(View view) {
            super(view);
            txt_subject = (TextView) view.findViewById(R.id.txt_subject);
            txt_time = (TextView) view.findViewById(R.id.txt_time);
            txt_stream = (TextView) view.findViewById(R.id.txt_stream);
            txt_group = (TextView) view.findViewById(R.id.txt_group);
            btn_take = (Button) view.findViewById(R.id.btn_take);
        }
    }

    public AttendanceListAdapter(List<Attendance> attendanceList, Context context) {
        this.attendanceList = attendanceList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attendance_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // final so the click listener captures the item bound to this row at this moment.
        final Attendance attendance = attendanceList.get(position);

        holder.txt_subject.setText(attendance.getSubject());
        // The from-time shows the date and a 12-hour time, and the to-time shows only the time. A
        // 14:00 to 15:00 lecture reads as its date, then "02:00 PM - 03:00 PM".
        holder.txt_time.setText(showTime(attendance.getFromTime(), "dd/MM/yyyy hh:mm aa") + " - "
                + showTime(attendance.getToTime(), "hh:mm aa"));
        holder.txt_stream.setText(attendance.getStreamName());
        holder.txt_group.setText(attendance.getGroupName());
        holder.btn_take.setText(attendance.getButtonTextNew());
        // A disabled button takes no taps, so the listener below never runs for such rows.
        holder.btn_take.setEnabled(attendance.getTodayEnableNew());

        holder.btn_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Each key is a separate Bundle entry; renaming one here means a reader of the old
                // key finds null.
                bundle.putString("ttsid", attendance.getTTSId());
                bundle.putString("facult_topic_id", attendance.getFacultyWiseModuleTopicPlanningId());
                bundle.putString("topicImparted", attendance.getTopicImparted());
                bundle.putString("isOrignalEmployee", attendance.getIsOrignalEmployee());

                TakeAttendance mFragment = new TakeAttendance();
                mFragment.setArguments(bundle);

                MainActivity.backto = 2;

                FragmentTransaction fragTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                // replace removes whatever fragment is in listcontainer, and addToBackStack lets
                // Back bring it back.
                fragTransaction.replace(R.id.listcontainer, mFragment);
                fragTransaction.addToBackStack(null);
                fragTransaction.commit();
            }
        });
    }

    /**
     * Times come as "yyyy-MM-dd'T'HH:mm:ss" and are shown in the given pattern, as the dashboard's
     * timetable shows them; a value that does not parse is shown as received.
     */
    private static String showTime(String value, String pattern) {
        try {
            // DateFormat.parse(String) may stop before the end of the text, so extra trailing
            // characters still parse. A null or unparseable value throws, and the catch then
            // returns it unchanged.
            return new SimpleDateFormat(pattern).format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(value));
        } catch (Exception e) {
            return value;
        }
    }

    @Override
    public int getItemCount() {
        // Read live, so rows follow the caller's list once the adapter is notified.
        return attendanceList.size();
    }
}
