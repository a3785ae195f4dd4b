/*
 * Screen with a from-date and a to-date field, each filled from a date picker that opens on today
 * and allows no earlier day, plus a grid of fifteen single-letter choices, A to O. Submit parses
 * both date texts as dd/MM/yyyy, warns in a dialog when the end comes before the start, and
 * otherwise only shows the pair in a toast. addButtons builds the letter grid once, filling
 * StudeDetails and webs in step and handing the letters to MyRadioAdapter1. Grid taps come back
 * through onItemClickListener.
 */
package com.mu.mef.views;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mu.mef.R;
import com.mu.mef.adapter.MyRadioAdapter1;
import com.mu.mef.attendance.StudentDetail;
import com.mu.mef.databinding.ActivityPbasBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PBAS extends AppCompatActivity  implements MyRadioAdapter1.SingleClickListener {

    /**
     * Two icon fonts loaded from assets in onCreate.
     */
    Typeface shift_font, test_maulik;
    /**
     * Today's date, taken in onCreate; both pickers open on it.
     */
    private int mYear, mDay, mMonth;
    ActivityPbasBinding binding;

    MyRadioAdapter1 mAdapter;
    /**
     * One entry per letter, filled once by addButtons and passed to the adapter.
     */
    final ArrayList<StudentDetail> StudeDetails = new ArrayList<>();



    final ArrayList<String> webs = new ArrayList<String>();


    /**
     * Trimmed texts of the two date fields, read again on each submit.
     */
    String fdate , tdate ;

    private int mHour;
    private int mMinute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityPbasBinding) DataBindingUtil.setContentView(this, R.layout.activity_pbas);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Column count is the screen width in dp divided by 50, rounded. For example, 1080 px at
        // density 2.625 is about 411 dp, which gives 8 columns.
        float density  = getResources().getDisplayMetrics().density;
        float dpWidth  = outMetrics.widthPixels / density;
       int columns = Math.round(dpWidth/50);
        binding.rvNumbers.setLayoutManager(new GridLayoutManager(this, columns));
        // c also sets both pickers' minimum, so no day before the one on which the screen opened
        // can be picked.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        shift_font = Typeface.createFromAsset(getAssets(), "fonts/shifticons.ttf");
        test_maulik = Typeface.createFromAsset(getAssets(), "fonts/muicon.ttf");
        binding.txtClockFrom.setTypeface(shift_font);
        binding.txtClockTo.setTypeface(shift_font);
        binding.txtShhift.setTypeface(MainActivity.mont_regular);
        binding.txtSTo.setTypeface(MainActivity.mont_regular);
        binding.txtssTo.setTypeface(MainActivity.mont_regular);
        binding.rTem.setTypeface(MainActivity.mont_regular);
        binding.rPerm.setTypeface(MainActivity.mont_regular);
        binding.txtFromDate.setTypeface(MainActivity.mont_regular);
        binding.txtToDate.setTypeface(MainActivity.mont_regular);
        binding.txtSubmit.setTypeface(MainActivity.mont_regular);
        binding.txtClears.setTypeface(MainActivity.mont_regular);
        binding.txtSelectShift.setTypeface(MainActivity.open_sans);
        binding.imgFromTime.setTypeface(MainActivity.open_sans);
        binding.imgToTime.setTypeface(MainActivity.open_sans);
        binding.imgChange.setTypeface(MainActivity.open_sans);
        binding.imgdFrom.setTypeface(MainActivity.open_sans);
        binding.imgdTo.setTypeface(MainActivity.open_sans);
        binding.imgReason.setTypeface(MainActivity.open_sans);
        binding.edtReason.setTypeface(MainActivity.open_sans);
        binding.imgBack.setTypeface(test_maulik);
        binding.txtDateshiftF.setTypeface(shift_font);
        binding.txtDateTo.setTypeface(shift_font);
        // The two-argument Html.fromHtml exists only from API 24; both branches set the same
        // glyphs.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // for 24 api and more
            binding.txtClockFrom.setText(Html.fromHtml("&#xf26e;", Html.FROM_HTML_MODE_COMPACT));
            binding.txtClockTo.setText(Html.fromHtml("&#xf26e;", Html.FROM_HTML_MODE_COMPACT));
            binding.imgBack.setText(Html.fromHtml("&#xe902;", Html.FROM_HTML_MODE_COMPACT));
            binding.txtDateshiftF.setText(Html.fromHtml("&#xf3f3;", Html.FROM_HTML_MODE_COMPACT));
            binding.txtDateTo.setText(Html.fromHtml("&#xf3f3;", Html.FROM_HTML_MODE_COMPACT));
        } else {

            // or for older api
            binding.imgBack.setText(Html.fromHtml("&#xe902;"));
            binding.txtClockFrom.setText(Html.fromHtml("&#xf26e;"));
            binding.txtClockTo.setText(Html.fromHtml("&#xf26e;"));
            binding.txtDateshiftF.setText(Html.fromHtml("&#xf3f3;"));
            binding.txtDateTo.setText(Html.fromHtml("&#xf3f3;"));
        }

        binding.lDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog mDatePicker = new DatePickerDialog(PBAS.this, new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                        // The picker's month is zero-based, hence the plus one. Day and month have
                        // no leading zero, which the dd/MM/yyyy parse on submit still accepts.
                        binding.txtFromDate.setText(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);

                    }
                }, mYear, mMonth, mDay);
                mDatePicker.getDatePicker().setMinDate(c.getTimeInMillis());
                mDatePicker.show();
            }
        });

        binding.txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                     fdate = binding.txtFromDate.getText().toString().trim();
                     tdate = binding.txtToDate.getText().toString().trim();

                    // Must match the text written by both onDateSet handlers. If either date has
                    // not been picked, parsing throws ParseException, and a toast asks for both.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    Date strDate1 = sdf.parse(fdate);
                    Date strDate2 = sdf.parse(tdate);
                    // compareTo below zero means the to-date is earlier; equal dates are accepted.
                    if (strDate2.compareTo(strDate1) < 0)
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PBAS.this);
                        builder.setTitle(R.string.app_name);
                        builder.setMessage("Invalid date selection");
                        builder.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.setCancelable(false);
                        builder.show();

                    }
                    else
                        Toast.makeText(PBAS.this,"From: " + fdate + ",To :" + tdate ,Toast.LENGTH_SHORT).show();


                }catch (ParseException e)
                {
                    e.printStackTrace();
                    Toast.makeText(PBAS.this,"Please select From and To date",Toast.LENGTH_SHORT).show();
                }

            }
        });

        binding.lToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog mDatePicker = new DatePickerDialog(PBAS.this, new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                        // Same text format as the from-date, so both fields parse the same way on
                        // submit.
                        binding.txtToDate.setText(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);

                    }
                }, mYear, mMonth, mDay);
                mDatePicker.getDatePicker().setMinDate(c.getTimeInMillis());
                mDatePicker.show();
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PBAS.this.finish();
            }
        });
        // Runs after the listeners are set up and fills the grid once.
        addButtons();



    }


    // dynamically add buttons
    private void addButtons() {


        // The initial letters are overwritten inside the loop with the same letters computed from
        // character codes.
        String[] numbers_text={"A", "B", "C", "D", "E", "F", "G", "H",
                "I", "J", "K", "L", "M", "N", "O"};

        for(int i=0;i<numbers_text.length;i++){
            StudentDetail s=new StudentDetail();
            // 65 is the code of 'A', so i from 0 to 14 gives A to O; every entry starts with its
            // check disabled flag at 0.
            s.setStudentName(""+(char) (65+i));
            s.setDisablechek(0);
            StudeDetails.add(s);
            numbers_text[i] = ""+(char) (65+i);
            webs.add(StudeDetails.get(i).getStudentName());

        }
        // The adapter receives both the letter array and the detail list built above.
        mAdapter = new MyRadioAdapter1( numbers_text,StudeDetails,this);
        binding.rvNumbers.setAdapter(mAdapter);
        // This activity receives grid taps through onItemClickListener.
        mAdapter.setOnItemClickListener(this);
        mAdapter.notifyDataSetChanged();
    }



    @Override
    public void onItemClickListener(int position, View childView) {

        // Each tap only calls selectedItem on the adapter; the position and view are not used
        // here.
        mAdapter.selectedItem();

    }
}
