/*
 * Shows a single article on its own screen. The caller passes in an article and a facility, and
 * start stores both as JSON in the intent. onCreate parses them back, and initData fills the bound
 * views with the title, author, date, image and HTML body. The facility's website is the base for
 * both the article image path and the link built by the share action. Both parsed objects must be
 * non-null before initData or the share menu runs.
 */
package com.braronia.braronia.ui.detailartikel;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.artikel.DataItemModel;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.base.BaseActivity;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

public class DetailArtikelActivity extends BaseActivity {

    @BindView(R.id.avi_image_artikel)
    AVLoadingIndicatorView avLoadingIndicatorView;
    @BindView(R.id.tv_gagal_menampilkan_gambar)
    TextView tvGagalImage;

    @BindView(R.id.iv_artikel)
    ImageView ivArtikel;
    @BindView(R.id.tv_judul)
    TextView tvJudul;
    @BindView(R.id.tv_isi)
    TextView tvDesc;
    @BindView(R.id.tv_oleh)
    TextView tvOleh;
    @BindView(R.id.tv_tgl)
    TextView tvTanggal;

    private static String KEY_ARTIKEL = "KEY_ARTIKEL";
    private static String KEY_FASKES = "KEY_FASKES";

    private DataItemModel dataItemModel;
    private Faskes currentFaskes;

    /**
     * Both objects travel as Gson JSON strings under the two keys, and onCreate decodes them with
     * the same keys and classes.
     */
    public static void start(Context context, DataItemModel dataItemModel, Faskes faskes) {
        Intent intent = new Intent(context, DetailArtikelActivity.class);
        intent.putExtra(KEY_ARTIKEL, new Gson().toJson(dataItemModel));
        intent.putExtra(KEY_FASKES, new Gson().toJson(faskes));
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail_artikel, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        else if (item.getItemId() == R.id.action_share) {
            final Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The link is the website value, then "blog/", then the slug, with nothing inserted
            // between them. A website of "w/" and slug "s" give "w/blog/s", so the website must
            // carry its own trailing slash.
            String urlShare = currentFaskes.getWebsite() + "blog/" + dataItemModel.getSlug();
            sendIntent.putExtra(Intent.EXTRA_TEXT, urlShare);
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        }
        // Both handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_artikel);
        ButterKnife.bind(this);
        // getSupportActionBar is used without a null check, so the activity's theme has to supply
        // an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dataItemModel = new Gson().fromJson(getIntent().getStringExtra(KEY_ARTIKEL), DataItemModel.class);
        currentFaskes = new Gson().fromJson(getIntent().getStringExtra(KEY_FASKES), Faskes.class);

        // initData reads both decoded objects, so it has to run after the extras are parsed.
        initData();
    }


    private void initData(){

        tvJudul.setText(dataItemModel.getTitle());
        tvOleh.setText(dataItemModel.getUserPublish());
        // Only the first ten characters of publishedAt are shown, which keeps the date part of an
        // ISO-style timestamp. A shorter or null value makes this line throw.
        tvTanggal.setText(dataItemModel.getPublishedAt().substring(0,10));
        // A null or empty image hides the loader and the failure text and shows the bundled logo.
        // Otherwise both views are handed to loadImage with the website-prefixed image location.
        if (dataItemModel.getImage() == null || dataItemModel.getImage().equals("")) {
            avLoadingIndicatorView.setVisibility(View.GONE);
            tvGagalImage.setVisibility(View.GONE);
            GlideCustomLoading.setSingleImage(this, ivArtikel, R.drawable.logogen);
        }
        else {
            GlideCustomLoading.loadImage(this, currentFaskes.getWebsite() + dataItemModel.getImageLocation(),
                    ivArtikel,0, true, avLoadingIndicatorView,tvGagalImage);
        }
        // From API 24 the two-argument fromHtml is called with compact mode. Older versions only
        // offer the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDesc.setText(Html.fromHtml(dataItemModel.getContent(),Html.FROM_HTML_MODE_COMPACT));
        }
        else {
            tvDesc.setText(Html.fromHtml(dataItemModel.getContent()));
        }

    }
}
