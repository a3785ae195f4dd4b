/*
 * The constructor takes a snapshot of the starting students into tempItems. On each keystroke the
 * filter searches that snapshot, and publishResults replaces the adapter's backing list with the
 * matches. getView reads rows from items, the same list ArrayAdapter clears and refills, so the
 * rows shown follow the current matches.
 */
package com.mu.mef.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mu.mef.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggests students whose name, enrolment number or roll number contains the typed text. The
 * shown matches are kept in the list passed in, so a position from the drop-down indexes that
 * list.
 */
public class AutoCompleteStudentAdapter extends ArrayAdapter<StudentDetails> {

    Context context;
    List<StudentDetails> items, tempItems, suggestions;

    public AutoCompleteStudentAdapter(Context context, List<StudentDetails> items) {
        super(context, R.layout.row_student_search, items);
        this.context = context;
        this.items = items;
        // The copy is taken once, so filtering always searches the full starting set even after
        // clear() empties items. Students added to the caller's list later are not searched.
        tempItems = new ArrayList<StudentDetails>(items);
        suggestions = new ArrayList<StudentDetails>();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row_student_search, parent, false);
        }
        StudentDetails student = items.get(position);
        TextView txtStudentName = (TextView) view.findViewById(R.id.txtStudentName);
        TextView txtStudentNumbers = (TextView) view.findViewById(R.id.txtStudentNumbers);
        txtStudentName.setText(student.getSname());
        // Joins the enrolment and roll numbers with a comma. A missing one shows as the text null,
        // since string concatenation turns null into that word.
        txtStudentNumbers.setText(student.getSenrno() + ", " + student.getSsrno());
        txtStudentName.setTypeface(MainActivity.mont_regular);
        txtStudentNumbers.setTypeface(MainActivity.mont_light);
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Puts the student's name, not the numbers, into the text box when a suggestion is
            // picked.
            return ((StudentDetails) resultValue).getSname();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint returns empty FilterResults with count 0, so publishResults
            // empties the list.
            if (constraint != null) {
                String typed = constraint.toString().toLowerCase();
                List<StudentDetails> matches = new ArrayList<StudentDetails>();
                for (StudentDetails student : tempItems) {
                    // String.valueOf turns a null name or number into the text null, so the check
                    // never throws, but typing nu matches students with a missing field. Example:
                    // typing 21 matches enrolment 2103 or roll number 121.
                    if (String.valueOf(student.getSname()).toLowerCase().contains(typed)
                            || String.valueOf(student.getSenrno()).toLowerCase().contains(typed)
                            || String.valueOf(student.getSsrno()).toLowerCase().contains(typed)) {
                        matches.add(student);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = matches;
                filterResults.count = matches.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results != null && results.count > 0) {
                // performFiltering runs on a worker thread and publishResults on the UI thread, so
                // the backing list is only changed here.
                suggestions = (List<StudentDetails>) results.values;
                clear();
                addAll(suggestions);
                notifyDataSetChanged();
            } else {
                // With no matches the list is cleared, and notifyDataSetInvalidated tells the
                // drop-down the data is gone, so no stale suggestions stay.
                clear();
                notifyDataSetInvalidated();
            }
        }
    };
}
