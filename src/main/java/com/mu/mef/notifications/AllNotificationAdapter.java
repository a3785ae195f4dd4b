/*
 * Binds a list of Notifications rows into cat_list_row item views for a RecyclerView. The
 * constructor keeps the caller's list by reference, so the adapter shows whatever the caller puts
 * in it, and getItemCount reads its current size. onCreateViewHolder inflates a row and
 * MyViewHolder looks up its child views once. onBindViewHolder then fills the title, date, body
 * and module id text, loads the image through Picasso, and shows the attachment icon only for a
 * non-empty attachment URL.
 */
package com.mu.mef.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AllNotificationAdapter extends RecyclerView.Adapter<AllNotificationAdapter.MyViewHolder> {

    /**
     * The list is assigned, not copied, so changes the fragment makes to it show up on the next
     * bind or size query.
     */
    private List<Notifications> notesList;
    private Context context;

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row needs no further
     * findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_body, txt_title, txt_date,u_id;
        ImageView img_atch, img_path;
        LinearLayout l_open;
        CardView card_view;

        public MyViewHolder(View view) {
            super(view);
            txt_body = (TextView) view.findViewById(R.id.txt_body);
            txt_title = (TextView) view.findViewById(R.id.txt_title);
            txt_date = (TextView) view.findViewById(R.id.txt_date);

            img_path = (ImageView) view.findViewById(R.id.img_path);
            img_atch = (ImageView) view.findViewById(R.id.img_atch);

            u_id = (TextView) view.findViewById(R.id.u_id);

            l_open = (LinearLayout) view.findViewById(R.id.l_open);
            card_view = (CardView) view.findViewById(R.id.card_view);
        }
    }

    public AllNotificationAdapter(Context context,List<Notifications> notesList) {
        this.context = context;
        this.notesList = notesList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cat_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Title and sent date are trimmed of surrounding whitespace; the body text is shown as it
        // is.
        holder.txt_title.setText(notesList.get(position).getTitle().trim());
        holder.txt_date.setText(notesList.get(position).getSentDateTime().trim());
        holder.txt_body.setText(notesList.get(position).getNotification());
        holder.u_id.setText("Module id: "+notesList.get(position).getAppModuleId());

        // Each bind starts a new load into the recycled ImageView, resized to 70 by 70 pixels and
        // centre-cropped; Picasso cancels any earlier request still pending for that view.
        Picasso.get()
                .load(notesList.get(position).getImageURL())
                .resize(70, 70)
                .centerCrop()
                .into(holder.img_path);

        // The fragment stores a missing or "null" attachment URL as an empty string, so here an
        // empty URL hides the icon with GONE and the row keeps no space for it.
        if(!notesList.get(position).getAttachmentURL().equals("") && notesList.get(position).getAttachmentURL()!=null && !notesList.get(position).getAttachmentURL().equals(null))
        {
            holder.img_atch.setVisibility(View.VISIBLE);
        }else {
            holder.img_atch.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss timestamp into an abbreviated month and day in the default
     * locale; text that does not parse gives an empty string.
     */
    private String formatDate(String dateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM d");

        try {
            Date date = inputFormat.parse(dateString);
            return outputFormat.format(date);
        } catch (ParseException e) {
            return "";
        }
    }


}
