package com.mu.mef.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mu.mef.R;
import com.mu.mef.model.Topics;

import java.util.List;

/**
 * Topic spinner rows, each showing the topic name.
 */
public class TopicAdapter extends BaseAdapter {

    private Context context;
    private List<Topics> topicList;

    public TopicAdapter(Context context, List<Topics> topicList) {
        this.context = context;
        this.topicList = topicList;
    }

    @Override
    public int getCount() {
        return topicList.size();
    }

    @Override
    public Object getItem(int position) {
        return topicList.get(position);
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
        txt_name.setText(topicList.get(position).getTopicName());
        return convertView;
    }
}
