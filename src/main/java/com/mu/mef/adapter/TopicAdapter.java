/*
 * Topic spinner adapter. SpinnerTextAdapter builds the rows; this class supplies each topic's name
 * as the row text.
 */
package com.mu.mef.adapter;

import android.content.Context;

import com.mu.mef.model.Topics;

import java.util.List;

/**
 * Topic spinner rows, each showing the topic name.
 */
public class TopicAdapter extends SpinnerTextAdapter<Topics> {

    public TopicAdapter(Context context, List<Topics> topicList) {
        super(context, topicList);
    }

    @Override
    protected String textOf(Topics topic) {
        return topic.getTopicName();
    }
}
