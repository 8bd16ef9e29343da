/*
 * Supplies patient rows to a list or drop-down widget, showing each UserPasien's name in black
 * text with the platform simple_list_item_1 layout.
 */
package com.braronia.braronia.ui.konfirmasireservasi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.braronia.braronia.data.network.firestore.model.UserPasien;

import java.util.ArrayList;
import java.util.List;

/**
 * Items come from dataSet rather than ArrayAdapter's own storage, so setData swaps the list that
 * getCount and getItem read and then refreshes.
 */
public class PasienArrayAdapter extends ArrayAdapter<UserPasien>{

    private final Context context;
    /**
     * Starts empty, so getCount returns 0 until setData. A null list passed in would make getCount
     * throw.
     */
    private List<UserPasien> dataSet = new ArrayList<>();

    public PasienArrayAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
        this.context = context;
    }

    public PasienArrayAdapter(Context context, List<UserPasien> userPasienList) {
        // The list also goes to the superclass, but getCount and getItem read only dataSet.
        super(context, android.R.layout.simple_list_item_1, userPasienList);
        this.context = context;
        this.dataSet = userPasienList;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public UserPasien getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // simple_list_item_1's root is a TextView, so the cast holds. The superclass fills in
        // toString first, and the name then replaces it.
        View v = super.getView(position, convertView, parent);
        ((TextView) v).setTextColor(Color.BLACK);
        UserPasien userPasien = getItem(position);
        ((TextView) v).setText(userPasien.getNama());
        return v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null){
            // context must be an Activity, or this cast throws ClassCastException. Inflating with
            // a null parent ignores the root's layout parameters.
            view = ((Activity) context).getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
        }

        TextView textView = view.findViewById(android.R.id.text1);
        textView.setTextColor(Color.BLACK);
        UserPasien userPasien = getItem(position);
        textView.setText(userPasien.getNama());
        return view;
    }

    public void setData(List<UserPasien> userPasienList){
        this.dataSet = userPasienList;
        notifyDataSetChanged();
    }
}
