/*
 * Base adapter for the attendance spinners. It keeps the item list as given, uses each position as
 * the item id, and inflates attendance_spinner_item only when no row is offered for reuse. getView
 * asks the subclass's textOf for each row's text.
 */
package com.mu.mef.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mu.mef.R;

import java.util.List;

/**
 * Attendance spinner rows, each showing one text of its item; subclasses say which.
 */
public abstract class SpinnerTextAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> items;

    protected SpinnerTextAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /** The text the row shows for this item. */
    protected abstract String textOf(T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row keeps its old view, and setText below overwrites its text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.attendance_spinner_item, parent, false);
        }
        TextView txt_name = (TextView) convertView.findViewById(R.id.txt_spinner);
        txt_name.setText(textOf(items.get(position)));
        return convertView;
    }
}
