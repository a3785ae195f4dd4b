/*
 * Binds each route record to one list row, showing the station name, the driver's mobile number
 * underlined, the driver's name and a bus line. Tapping the number opens a confirmation dialog,
 * and YES starts a direct phone call to that number. Each view holder looks up its row's text
 * views once and applies typefaces read from static fields of MainActivity, so those fields must
 * be set before the first row is created. Transportation_Search_Main_list creates this adapter
 * with the route list it reads from ConstantData.
 */
package com.mu.mef.views;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;

import java.util.List;

public class Transportation_Search_MainRowAdapter extends RecyclerView.Adapter<Transportation_Search_MainRowAdapter.MyViewHolder>  {

    Context context;
    LayoutInflater inflater = null;

    /**
     * Held by reference, not copied; each position indexes straight into it, both for binding and
     * for the row count.
     */
    List<ListOfTransportationSearchRoute> data;

    public Transportation_Search_MainRowAdapter(Context context, List<ListOfTransportationSearchRoute> getlistarray) {
        this.context = context;
        data = getlistarray;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching lets the row take its layout params from
        // the RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_transportation_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ListOfTransportationSearchRoute searchroutedata = data.get(position);
        SpannableString content = new SpannableString(searchroutedata.getDriverMobileNo());
        // The span runs from 0 to the full length, so the whole number is underlined as a cue that
        // it can be tapped.
        content.setSpan(new UnderlineSpan(), 0, searchroutedata.getDriverMobileNo().length(), 0);

        holder.textpickpoint.setText(searchroutedata.getStationName());
        holder.textViewMobileno.setText(content);
        holder.textViewDriverName.setText(searchroutedata.getDriverName());
        // For example, a bus title of 12 and a bus time of 8:00 display as "Bus No. 12, Shift
        // Time: 8:00".
        holder.textViewseatarrange.setText("Bus No. "  + searchroutedata.getBusTitle() + ", Shift Time: " + searchroutedata.getBusTime());

        // The listener is set again on every bind and replaces the one from the holder's previous
        // record, so a recycled row always calls the number of the record it currently shows.
        holder.textViewMobileno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Are you sure want to call ?")
                        .setTitle(R.string.app_name).setIcon(R.drawable.mu_icon)
                        .setCancelable(false);
                builder.setPositiveButton("YES", (dialog, id) -> {
                    try {
                        // ACTION_CALL dials at once without opening the dialer and needs the call
                        // permission; without it the exception falls into the empty catch below
                        // and nothing happens.
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:" + searchroutedata.getDriverMobileNo()));
                        context.startActivity(callIntent);
                    } catch (ActivityNotFoundException ex) {
                        // Reached when no activity on the device handles the tel: URI; the failure
                        // is logged and the dialog closes.
                        Log.e("Calling a Phone Number", "Call failed", ex);
                    } catch (Exception e) {

                    }
                });
                builder.setNegativeButton("CANCEL", (dialog, id) -> {
                    dialog.dismiss();
                });
                builder.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView textpickpoint,textViewseatarrange,textViewMobileno;
        TextView textViewDriverName,textViewMobile, txtnm;
        RelativeLayout topbar;


        public MyViewHolder(View view) {
            super(view);



            textpickpoint = (TextView) view.findViewById(R.id.textpickpoint);
            textViewseatarrange = (TextView) view.findViewById(R.id.textViewSeatArranges);
            textViewMobileno =(TextView) view.findViewById(R.id.textViewMobileno);
            textViewDriverName =(TextView) view.findViewById(R.id.textViewDriverName);
            textViewMobile =(TextView)view.findViewById(R.id.textViewMobile);
            txtnm =(TextView)view.findViewById(R.id.txtnm);
            topbar = (RelativeLayout)view.findViewById(R.id.topbar);

            // These typefaces are static fields of MainActivity, read once when the holder is
            // created.
            textpickpoint.setTypeface(MainActivity.mont_bold);
            textViewseatarrange.setTypeface(MainActivity.mont_light);
            textViewMobileno.setTypeface(MainActivity.mont_light);
            textViewDriverName.setTypeface(MainActivity.mont_light);
            textViewMobile.setTypeface(MainActivity.mont_light);
            txtnm.setTypeface(MainActivity.mont_light);
        }
    }
}
