package com.mu.mef.notifications;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mu.mef.R;
import com.mu.mef.databinding.ActivityImageBinding;
import com.mu.mef.login.ConstantData;
import com.squareup.picasso.Picasso;

/**
 * Shows one notification: its title, body and image from the extras "title", "body" and
 * "img_path". The attachment URL is the last part of the row details AllNotificationFragment
 * joined with "_sl_" and stored before starting this screen; an empty one hides the attachment.
 */
public class FullScreenActivity extends AppCompatActivity {

    ActivityImageBinding binding;
    String attachmentURL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image);

        binding.txtTitle.setText(getIntent().getStringExtra("title"));
        binding.txtDescr.setText(getIntent().getStringExtra("body"));
        Picasso.get()
                .load(getIntent().getStringExtra("img_path"))
                .into(binding.imgPath);

        // Parts: read id, module id, image URL, body, title, attachment URL. The limit -1 keeps
        // the trailing empty part when there is no attachment.
        ConstantData.getNotificaitonId(FullScreenActivity.this);
        String[] details = ConstantData.moduleId_temp.split("_sl_", -1);
        if (details.length >= 6) {
            attachmentURL = details[details.length - 1];
        }

        if (!attachmentURL.equals("")) {
            binding.lAttach.setVisibility(View.VISIBLE);
        } else {
            binding.lAttach.setVisibility(View.GONE);
        }

        binding.lAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(attachmentURL)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "No activity found to open this attachment.", Toast.LENGTH_LONG).show();
                }
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenActivity.this.finish();
            }
        });
    }
}
