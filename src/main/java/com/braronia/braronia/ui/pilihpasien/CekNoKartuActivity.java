/*
 * Looks up a participant by the card number typed into the text field when the check button is
 * pressed, and shows the outcome as a toast. onCreate binds the views and then injects the
 * DataManager, and the click listener needs both. Each lookup's subscription is added to a shared
 * CompositeDisposable that onDestroy clears, so a reply that arrives after the screen is gone is
 * dropped.
 */
package com.braronia.braronia.ui.pilihpasien;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.DataManager;
import com.braronia.braronia.ui.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CekNoKartuActivity extends BaseActivity {
    @Inject
    DataManager dataManager;

    @BindView(R.id.et_noKartu)
    EditText etNoKartu;
    @BindView(R.id.bt_cek)
    Button btCek;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cek_no_kartu);
        ButterKnife.bind(this);
        activityComponent().inject(this);

        btCek.setOnClickListener(v -> {
            // The request runs on the io scheduler and its result comes back on the main thread,
            // where the toasts are shown; a stream error goes to showError instead of either
            // branch.
            dataManager.getPesertaByNoKartu(etNoKartu.getText().toString())
                    .doOnSubscribe(disposable -> compositeDisposable.add(disposable))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bpjsResponse -> {
                        // Only a metadata code of exactly 200 counts as success; any other code,
                        // such as 201 or 404, shows the server's message instead.
                        if (bpjsResponse.getMetaData().getCode() == 200) {
                            // The payload is read only on the 200 path.
                            showToast(bpjsResponse.getResponse().getData().getNama());
                        } else {
                            showToast(bpjsResponse.getMetaData().getMessage());
                        }
                    }, this::showError);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every added subscription but leaves the container usable.
        compositeDisposable.clear();
    }
}
