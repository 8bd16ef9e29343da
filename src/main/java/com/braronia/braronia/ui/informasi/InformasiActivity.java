/*
 * Shows one information item. start serializes the model to JSON in the launch intent, and
 * onCreate parses it back, binds the views and fills the image, title, body and back button from
 * it.
 */
package com.braronia.braronia.ui.informasi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.firestore.model.InformasiModel;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

public class InformasiActivity extends BaseActivity {

    public static final String EXTRA_INFORMATION = "EXTRA_INFORMATION";

    /**
     * Launching any other way leaves the extra absent, so informasiModel would be null and
     * setupView would fail.
     */
    public static void start(Context context, InformasiModel informasiModel) {

        Intent intent = new Intent(context, InformasiActivity.class);
        intent.putExtra(EXTRA_INFORMATION, new Gson().toJson(informasiModel));
        context.startActivity(intent);
    }

    @BindView(R.id.iv_keterangan)
    ImageView ivKeterangan;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_isi)
    TextView tvIsi;
    @BindView(R.id.btn_kembali)
    Button btnKembali;

    private InformasiModel informasiModel;
    @BindView(R.id.tv_gambar_gagal)
    TextView tvGambarGagal;
    @BindView(R.id.progress_image)
    AVLoadingIndicatorView progressImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informasi);
        // Binding comes after setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        Gson gson = new Gson();
        informasiModel = gson.fromJson(getIntent().getStringExtra(EXTRA_INFORMATION),
                InformasiModel.class);

        // Setup View
        setupView();
    }

    /**
     * Must run after informasiModel is parsed, since every line reads from it.
     */
    private void setupView() {

        GlideCustomLoading.setImageFromURL(this,
                informasiModel.getUrlGambar(), progressImage, ivKeterangan, tvGambarGagal);
        tvTitle.setText(informasiModel.getTitle());
        tvIsi.setText(informasiModel.getIsi());
        btnKembali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button behaves like the system back key.
                onBackPressed();
            }
        });

    }
}
