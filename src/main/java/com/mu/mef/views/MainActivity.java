/*
 * Sets up the post-login screen: it loads fonts and photos, wires the action bar buttons and swaps
 * fragments into listcontainer. onCreate fills the public static views and Typefaces that other
 * classes read, so it must run before them. The click handlers set backto before replacing the
 * fragment, and onBackPressed reads backto to choose where Back goes. A NetworkChangeReceiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.mu.mef.views;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mu.mef.R;
import com.mu.mef.databinding.ActivityMainBinding;
import com.mu.mef.login.Constants;
import com.mu.mef.notifications.AllNotificationFragment;
import com.mu.mef.receivers.NetworkChangeReceiver;

/**
 * The main screen after login. Its action bar, loading overlay, take-attendance button and fonts
 * are static so the screens shown in listcontainer can use them directly. backto says where Back
 * goes: 0 dashboard (leave), 1 a sub screen (back to the dashboard), 2 TakeAttendance (back to the
 * lecture list).
 */
public class MainActivity extends AppCompatActivity {

    /**
     * These statics point at this activity's views and are reassigned on each onCreate, so they
     * refer to the latest instance.
     */
    public static RelativeLayout rLoading;
    public static RelativeLayout img_take_attendance;
    public static TextView img_srch;
    public static ImageView imgProf;
    public static LinearLayout l_desig;
    public static TextView txtName, txtDesig;
    /**
     * Only 1 and 2 have their own branches in onBackPressed; any other value, including the
     * starting 0, finishes the activity.
     */
    public static int backto = 0;
    /**
     * When set to 1, Back from a sub screen makes the take-attendance button visible again.
     */
    public static int attenVisible = 0;
    /**
     * Created from assets in onCreate and read statically by adapters and other screens; they stay
     * null until then.
     */
    public static Typeface mont_regular, mont_bold, mont_light, open_sans, test_maulik;
    public static FirebaseAnalytics mFirebaseAnalytics;

    ActivityMainBinding binding;
    TextView img_notification, img_pbas;
    NetworkChangeReceiver networkChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Stored statically so other classes can log analytics through this instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mont_regular = Typeface.createFromAsset(getAssets(), "fonts/login_montserrat.ttf");
        mont_bold = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Bold.ttf");
        mont_light = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Light.ttf");
        open_sans = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        test_maulik = Typeface.createFromAsset(getAssets(), "fonts/muicon.ttf");

        rLoading = binding.rLoading;
        img_take_attendance = binding.imgTakeAttendance;
        // The action bar views are found inside binding.actBar instead of through generated
        // fields, so their ids must exist in that included layout.
        imgProf = (ImageView) binding.actBar.findViewById(R.id.imgProf);
        txtName = (TextView) binding.actBar.findViewById(R.id.txtName);
        txtDesig = (TextView) binding.actBar.findViewById(R.id.txtDesig);
        l_desig = (LinearLayout) binding.actBar.findViewById(R.id.l_desig);
        img_srch = (TextView) binding.actBar.findViewById(R.id.img_srch);
        img_notification = (TextView) binding.actBar.findViewById(R.id.img_notification);
        img_pbas = (TextView) binding.actBar.findViewById(R.id.img_pbas);

        txtName.setTypeface(mont_bold);
        txtDesig.setTypeface(mont_light);

        // Plays the loading animation inside the rLoading overlay, which other screens show and
        // hide.
        Glide.with(this)
                .load(R.drawable.loading)
                .into(binding.imgLoad);
        // The photo address is EMP_PHOTO_URL followed by the employee code and ".jpg"; the app
        // icon is shown until it loads or if it fails.
        Glide.with(this)
                .load(Constants.EMP_PHOTO_URL + Constants.Emp_code + ".jpg")
                .placeholder(R.drawable.mu_icon)
                .into(imgProf);

        // Same glyphs as the dashboard: a round background and the attendance icon.
        binding.imgTakeAttendanceBg.setTypeface(test_maulik);
        binding.imgAttendances.setTypeface(test_maulik);
        // API 24 and later take the flag argument; older versions fall back to the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.imgTakeAttendanceBg.setText(Html.fromHtml("&#xe909;", Html.FROM_HTML_MODE_COMPACT));
            binding.imgAttendances.setText(Html.fromHtml("&#xe905;", Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.imgTakeAttendanceBg.setText(Html.fromHtml("&#xe909;"));
            binding.imgAttendances.setText(Html.fromHtml("&#xe905;"));
        }

        // Does not change backto, so where Back goes afterwards depends on what the attendance
        // fragment sets.
        img_take_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new LoadAttendanceFragment());
            }
        });
        img_srch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the swap so Back from search returns to the dashboard.
                backto = 1;
                showFragment(new StudentSearch1());
            }
        });
        img_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backto = 1;
                showFragment(new AllNotificationFragment());
            }
        });
        img_pbas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PBAS opens as its own activity, so Back there returns here without touching
                // backto.
                startActivity(new Intent(MainActivity.this, PBAS.class));
            }
        });

        // Registered for as long as this screen lives; the receiver shows its dialogs on it.
        networkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // On recreation the FragmentManager restores the current fragment itself, and adding the
        // dashboard again would replace it.
        if (savedInstanceState == null) {
            showFragment(new DashboardFragment());
        }
    }

    /**
     * replace removes whatever fragment was in listcontainer; nothing is added to the back stack,
     * which is why onBackPressed handles Back by hand.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.listcontainer, fragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        if (backto == 1) {
            // The lecture list hides the button; the dashboard shows it again for teaching staff.
            if (attenVisible == 1) {
                img_take_attendance.setVisibility(View.VISIBLE);
            }
            // backto is not reset here, so it stays 1 until another handler changes it.
            showFragment(new DashboardFragment());
        } else if (backto == 2) {
            showFragment(new LoadAttendanceFragment());
        } else {
            // This also covers values other than 0, 1 and 2.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in onCreate; skipping it would leak the receiver
        // along with this activity.
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }
}
