package com.mu.mef.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mu.mef.R;
import com.mu.mef.attendance.Module;

import java.util.List;

/**
 * Module spinner rows, each showing the module name.
 */
public class ModuleAdapter extends BaseAdapter {

    private Context context;
    private List<Module> modulelist;

    public ModuleAdapter(Context context, List<Module> modulelist) {
        this.context = context;
        this.modulelist = modulelist;
    }

    @Override
    public int getCount() {
        return modulelist.size();
    }

    @Override
    public Object getItem(int position) {
        return modulelist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.attendance_spinner_item, parent, false);
        }
        TextView txt_name = (TextView) convertView.findViewById(R.id.txt_spinner);
        txt_name.setText(modulelist.get(position).getModuleName());
        return convertView;
    }
}
