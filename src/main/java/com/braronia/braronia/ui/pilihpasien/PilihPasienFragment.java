/*
 * A dialog that lists the patients related to the current user and hands the chosen one, tagged
 * with the selected patient type, to a listener. onCreateView binds the views, injects the
 * presenter, attaches itself as the presenter's view and builds the list. The presenter's reply to
 * loadPasienRelasi then arrives in onPasienRelasiLoaded. The radio buttons only record a type code
 * in tipePasien, and nothing is sent until a row is tapped. onDestroyView detaches the presenter
 * before it unbinds the views.
 */
package com.braronia.braronia.ui.pilihpasien;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.ui.base.BaseDialogFragment;

import java.util.List;

import javax.inject.Inject;

public class PilihPasienFragment extends BaseDialogFragment implements PilihPasienContract.View {

    /**
     * Argument key under which newInstance stores the JadwalPraktek; nothing in this class reads
     * it back.
     */
    public static final String EXTRA_JADWAL_PRAKTEK = "JADWAL_PRAKTEK";

    /**
     * Arguments set through setArguments survive when the fragment is re-created, unlike
     * constructor parameters.
     */
    public static PilihPasienFragment newInstance(JadwalPraktek jadwalPraktek) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_JADWAL_PRAKTEK, jadwalPraktek);
        PilihPasienFragment fragment = new PilihPasienFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rb_umum)
    RadioButton rbUmum;
    @BindView(R.id.rb_bpjs)
    RadioButton rbBpjs;
    @BindView(R.id.rb_pks)
    RadioButton rbPks;
    @BindView(R.id.rv_pilih_pasien)
    RecyclerView rvPilihPasien;
    @BindView(R.id.progress_pilih_pasien)
    ProgressBar progressPilihPasien;
    @Inject
    PilihPasienPresenter presenter;

    Unbinder unbinder;

    private PilihPasienAdapter adapter;
    /**
     * Stays 0 until a radio button is clicked, so if a row is tapped first, setTipePasien receives
     * 0.
     */
    private int tipePasien;
    private PasienClickListener pasienClickListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title bar before the view is returned and placed in the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_pilih_pasien, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection comes after binding and before attachView, because presenter is null until
        // this call.
        activityComponent().inject(this);
        presenter.attachView(this);
        setupList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume so the dialog spans the full width and takes only the height its
        // content needs.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching first stops the presenter from calling back into views that unbind is about to
        // null.
        presenter.dettachView();
        unbinder.unbind();
    }

    // region view callbacks
    @Override
    public void onPasienRelasiLoaded(List<UserPasien> pasienList) {
        // An empty result closes the dialog with a prompt instead of showing an empty list.
        if (pasienList.isEmpty()) {
            showToast("Please input your identity first.");
            dismiss();
        } else {
            adapter.setData(pasienList);
        }
    }
    // endregion

    // region loading
    @Override
    public void showLoading(boolean visibility) {
        if (visibility) {
            progressPilihPasien.setVisibility(View.VISIBLE);
        } else {
            progressPilihPasien.setVisibility(View.GONE);
        }
    }
    // endregion

    // region binding
    @OnClick({R.id.rb_umum, R.id.rb_bpjs, R.id.rb_pks})
    public void onViewClicked(View view) {
        // Maps each radio button to a fixed code: rb_umum gives 1, rb_pks gives 2 and rb_bpjs
        // gives 3, so the codes do not follow the order of the buttons.
        switch (view.getId()) {
            case R.id.rb_umum:
                tipePasien = 1;
                break;
            case R.id.rb_bpjs:
                tipePasien = 3;
                break;
            case R.id.rb_pks:
                tipePasien = 2;
                break;
        }
    }
    // endregion

    // region helper method
    public void setPasienClickListener(PasienClickListener pasienClickListener) {
        this.pasienClickListener = pasienClickListener;
    }

    private void setupList() {
        adapter = new PilihPasienAdapter();
        // The type is set on the patient object when the row is tapped, so it reflects the last
        // radio click; with no pasienClickListener set, a tap changes nothing.
        adapter.setOnClickListener(pasien -> {
            if (pasienClickListener != null) {
                pasien.setTipePasien(tipePasien);
                pasienClickListener.onPasienClick(pasien);
            }
        });
        rvPilihPasien.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPilihPasien.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvPilihPasien.setAdapter(adapter);
        // Loading starts only after the adapter is attached, so the reply always has a list to
        // fill.
        presenter.loadPasienRelasi();
    }

    public interface PasienClickListener {
        void onPasienClick(UserPasien userPasien);
    }
    // endregion
}
