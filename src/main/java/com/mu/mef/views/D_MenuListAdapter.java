/*
 * Binds a list of MenuDetails into row_menu rows and starts PopupControl when a row is tapped.
 * onBindViewHolder fills the name and icon, then sets a click listener that carries the item's
 * name, post flag and link as Intent extras. The list and Context passed to the constructor are
 * read on every bind and count. The name font comes from MainActivity.mont_regular, so
 * MainActivity's onCreate must have run first.
 */
package com.mu.mef.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mu.mef.R;
import com.mu.mef.popup_control.PopupControl;

import java.util.List;

/**
 * The dashboard's horizontal menu strip. Each item shows its icon and name; tapping it opens the
 * item's link in PopupControl, posted or not as the item's IsPostMethod says.
 */
public class D_MenuListAdapter extends RecyclerView.Adapter<D_MenuListAdapter.MyViewHolder> {

    /**
     * Held as passed in; getItemCount and onBindViewHolder both read it, so a change to the list
     * shows only after the caller notifies the adapter.
     */
    private List<MenuDetails> menuList;
    /**
     * Used for Glide loading and for starting PopupControl, so it has to be able to start an
     * activity.
     */
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgMenuIcon;
        public TextView txtMenuName;

        public MyViewHolder(View view) {
            super(view);
            imgMenuIcon = (ImageView) view.findViewById(R.id.imgMenuIcon);
            txtMenuName = (TextView) view.findViewById(R.id.txtMenuName);
            // MainActivity.mont_regular is a static that MainActivity.onCreate fills; before that
            // it is null.
            txtMenuName.setTypeface(MainActivity.mont_regular);
        }
    }

    public D_MenuListAdapter(List<MenuDetails> menuList, Context context) {
        this.menuList = menuList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_menu, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the anonymous click listener below can capture this row's item.
        final MenuDetails menu = menuList.get(position);
        holder.txtMenuName.setText(menu.getLinkName());
        // The two fixed indent entries carry no icon address, so they show the app icon.
        if (menu.getLinkIconURL() != null && !menu.getLinkIconURL().equals("")) {
            Glide.with(context)
                    .load(menu.getLinkIconURL())
                    .placeholder(R.drawable.mu_icon)
                    .into(holder.imgMenuIcon);
        } else {
            // Setting the image explicitly matters because holders are recycled, and an earlier
            // row's icon would otherwise remain.
            holder.imgMenuIcon.setImageResource(R.drawable.mu_icon);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PopupControl.class);
                intent.putExtra("get_title", menu.getLinkName());
                // String concatenation turns a null flag into the text "null", so PopupControl
                // always receives a String, never a missing extra.
                intent.putExtra("isPostMethod", "" + menu.getIsPostMethod());
                intent.putExtra("UrlLink", menu.getLinkURL());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return menuList.size();
    }
}
