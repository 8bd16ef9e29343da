/*
 * Inflates the more tab, shows the app version text and opens the FAQ screen when its entry is
 * tapped. Views bound in onViewCreated are released in onDestroyView.
 */
package com.braronia.braronia.ui.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseFragment;
import com.braronia.braronia.ui.faq.FaqActivity;

/**
 * The "more" tab: the FAQ entry and the installed app version.
 */
public class MoreFragment extends BaseFragment {

    @BindView(R.id.tv_more_versi)
    TextView tvMoreVersi;

    /**
     * Set in onViewCreated and used in onDestroyView. A new one is made each time the view is
     * recreated.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The value from getAppVersion fills the placeholder in the lbl_versi_aplikasi format
        // string.
        tvMoreVersi.setText(getString(R.string.lbl_versi_aplikasi, getAppVersion()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they are not used after the view is gone.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_more_faq)
    public void onViewClicked(View view) {
        FaqActivity.start(getActivity());
    }
}
