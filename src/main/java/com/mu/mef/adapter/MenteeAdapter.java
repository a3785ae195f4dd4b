/*
 * Feeds a ViewPager one inflated row_mentee view per Mentor, and uses that view itself as the page
 * key. instantiateItem inflates a view, fills it through bindMentee and attaches it; destroyItem
 * detaches the same view. bindMentee is public and static, so any row_mentee view can be filled by
 * the same rules. It reads MainActivity's static typefaces at bind time.
 */
package com.mu.mef.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.mu.mef.R;
import com.mu.mef.model.Mentor;
import com.mu.mef.views.MainActivity;

import java.util.List;

/**
 * One dashboard page per mentee: name, stream, semester, CPI/SPI, mobile number and, once fetched,
 * the attendance. The list is held by reference, so the dashboard rebuilds the adapter after it
 * stores a mentee's attendance.
 */
public class MenteeAdapter extends PagerAdapter {

    private Context context;
    private List<Mentor> menteeList;
    private LayoutInflater inflater;

    public MenteeAdapter(Context context, List<Mentor> menteeList) {
        this.context = context;
        this.menteeList = menteeList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Counted live from the caller's list; the pager only picks up a change after a
        // notifyDataSetChanged.
        return menteeList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so identity is the whole test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with attachToRoot false because the adapter adds it itself on the next lines,
        // as PagerAdapter expects.
        View view = inflater.inflate(R.layout.row_mentee, container, false);
        bindMentee(context, view, menteeList.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView in instantiateItem; the key object is that same View.
        container.removeView((View) object);
    }

    /**
     * Fills a row_mentee view. The attendance line stays empty until the mentee's attendance has
     * been fetched ("" means not fetched yet).
     */
    public static void bindMentee(Context context, View view, Mentor mentor) {
        TextView txtStudName = (TextView) view.findViewById(R.id.txtStudName);
        TextView txtStreamName = (TextView) view.findViewById(R.id.txtStreamName);
        TextView txtSemester = (TextView) view.findViewById(R.id.txtSemester);
        TextView txtCpiSpi = (TextView) view.findViewById(R.id.txtCpiSpi);
        TextView txtMobileNo = (TextView) view.findViewById(R.id.txtMobileNo);
        TextView txtMenteeAttendance = (TextView) view.findViewById(R.id.txtMenteeAttendance);

        txtStudName.setTypeface(MainActivity.mont_bold);
        txtStreamName.setTypeface(MainActivity.mont_regular);
        txtSemester.setTypeface(MainActivity.mont_regular);
        txtCpiSpi.setTypeface(MainActivity.mont_regular);
        txtMobileNo.setTypeface(MainActivity.mont_regular);
        txtMenteeAttendance.setTypeface(MainActivity.mont_regular);

        txtStudName.setText(mentor.getStudName());
        txtStreamName.setText(mentor.getStreamName());
        // The value is joined to "" to pass it as a text format argument, so semester 5 fills
        // dash_mentee_sem with "5".
        txtSemester.setText(context.getString(R.string.dash_mentee_sem, "" + mentor.getCurrentSemester()));
        txtCpiSpi.setText(context.getString(R.string.dash_mentee_cpi_spi, "" + mentor.getCurrentCPI(), "" + mentor.getCurrentSPI()));
        // Concatenation turns the value into text whatever its type; a null object shows as
        // "null".
        txtMobileNo.setText("" + mentor.getMobileNo());
        String att = mentor.getAttendance();
        // null and "" both count as not fetched. The else branch clears the line, so a refilled
        // view does not keep an older attendance text.
        if (att != null && !att.equals("")) {
            txtMenteeAttendance.setText(context.getString(R.string.dash_mentee_attendance, att));
        } else {
            txtMenteeAttendance.setText("");
        }
    }
}
