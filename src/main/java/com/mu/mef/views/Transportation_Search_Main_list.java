/*
 * Shows the route search results that ConstantData holds, together with a header text for the
 * area. onCreate reloads ConstantData, copies its route data and header text, and sets up a
 * vertical RecyclerView. A non-empty list is handed to Transportation_Search_MainRowAdapter. An
 * empty list gets an adapter over a new empty list plus a "No record found" dialog. When the list
 * is null, no adapter is set at all.
 */
package com.mu.mef.views;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mu.mef.R;
import com.mu.mef.login.ConstantData;

import java.util.ArrayList;
import java.util.List;

public class Transportation_Search_Main_list extends AppCompatActivity{

    private ListSuccessOfTransportationSearchRoute searchrouteArrayData;
    private ListSuccessOfTransportationShift shiftSuccessArrayData;

    private Transportation_Search_MainRowAdapter listaddpter;
    private RecyclerView transportationsearchlist;
    TextView textareas;
    String ShiftName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transportation_search_main_list);

        try{
            // Runs first so the static fields read below are filled; a failure is only printed,
            // and the screen goes on with whatever those fields already hold.
            ConstantData.getData(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        textareas = (TextView) findViewById(R.id.textareas);
        textareas.setTypeface(MainActivity.mont_regular);

        searchrouteArrayData = ConstantData.searchrouteArrayData;
        // Concatenating with an empty string turns the value into text; a null value shows as
        // "null".
        textareas.setText(ConstantData.textAreas + "");

        ShiftName = ConstantData.ShiftName;

        transportationsearchlist = (RecyclerView) findViewById(R.id.listTransportationSearch);
        transportationsearchlist.setPadding(0,0,0,0);
        // A fixed size lets the RecyclerView skip re-measuring itself when item contents change.
        transportationsearchlist.setHasFixedSize(true);
        transportationsearchlist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // For a standard list, the string form of an empty list is "[]", which the check inside
        // the runnable compares against.
        final String checkcondition = String.valueOf(searchrouteArrayData.getListoftransportationsearchroute());

        if (searchrouteArrayData.getListoftransportationsearchroute() != null) {

            final List<ListOfTransportationSearchRoute> listofsearchroute = searchrouteArrayData.getListoftransportationsearchroute();

            // onCreate already runs on the UI thread, so this block runs immediately rather than
            // later.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (!checkcondition.equals("[]")) {
                        listaddpter = new Transportation_Search_MainRowAdapter(Transportation_Search_Main_list.this, listofsearchroute);
                        transportationsearchlist.setAdapter(listaddpter);
                    } else {
                        // A fresh empty list gives zero rows, so the dialog below is the only
                        // feedback shown.
                        final List<ListOfTransportationSearchRoute> dummystudentlist = new ArrayList<>();
                        listaddpter = new Transportation_Search_MainRowAdapter(Transportation_Search_Main_list.this, dummystudentlist);
                        transportationsearchlist.setAdapter(listaddpter);
                        transportationsearchlist.setPadding(0, 0, 0, 0);
                        dialogboxshow("MESSAGE", "No record found", Transportation_Search_Main_list.this);
                    }
                }
            });
        }

    }  // end oncreate

    /**
     * Shows a modal message whose single OKAY button only dismisses it; because it is not
     * cancelable, back presses and outside taps do not close it.
     */
    public void dialogboxshow(String title, String msg, final Context context) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(Transportation_Search_Main_list.this);
        dialog.setTitle(title);
        dialog.setMessage(msg);
        dialog.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

}  // end main activity
