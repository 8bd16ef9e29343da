/*
 * Shows a blocking progress dialog using the fragment_loading layout, which the user cannot
 * dismiss.
 */
package com.braronia.braronia.ui.loadingfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.braronia.braronia.R;

public class LoadingDialogFragment extends DialogFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back button and taps outside do not close the dialog, so whoever shows it must
        // dismiss it in code.
        setCancelable(false);
    }
}
