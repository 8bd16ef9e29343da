/*
 * Full-screen image viewer. It asks the presenter for every image URL of a document, then pages
 * through them with zoom, opening on the tapped image. start() puts both extras in the intent.
 * onCreate binds the views, injects and attaches the presenter, shows a progress dialog and
 * requests the list. Either callback closes the dialog, and only success builds the pager.
 */
package com.braronia.braronia.ui.detailimage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class OpenDetailImageActivity extends BaseActivity implements DetailImageContract.View{
    public static final String TAG_IMAGE_NAME = "OpenDetailImageActivity.IMAGE";
    public static final String DOCUMENT_DATA_URL_IMAGE = "document_data_url_image";

    @BindView(R.id.viewpager_image_chat)
    ViewPager viewpagerImageChat;

    @Inject
    DetailImagePresenter presenter;

    private DetailImageChatAdapter adapter;
    /**
     * Private extra key; start() is the only place here that writes it, and initData reads it
     * back.
     */
    private static final String IMAGE_URL = "image-url";

    private ProgressDialog progressDialog;

    /**
     * The imageUrl argument is the image to show first. The documentDataUrl argument is the document
     * whose images are fetched, stored under DOCUMENT_DATA_URL_IMAGE.
     */
    public static void start(Context caller, String imageUrl, String documentDataUrl){
        Intent intent = new Intent(caller, OpenDetailImageActivity.class);
        intent.putExtra(IMAGE_URL, imageUrl);
        intent.putExtra(DOCUMENT_DATA_URL_IMAGE,documentDataUrl);
        caller.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_image);
        // Views are bound and the presenter is attached before the request starts, so the
        // callbacks can reach this activity and its ViewPager.
        ButterKnife.bind(OpenDetailImageActivity.this);
        activityComponent().inject(this);
        presenter.attachView(this);

        progressDialog = new ProgressDialog(OpenDetailImageActivity.this);
        progressDialog.setMessage("Loading image ...");
        // Shown until onAllImageLoaded or onAllImageLoadFailed dismisses it.
        progressDialog.show();

        String documentDataUrl = getIntent().getStringExtra(DOCUMENT_DATA_URL_IMAGE);
        presenter.getAllUrlImageChat(documentDataUrl);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter when it is destroyed.
        presenter.dettachView();
    }

    @Override
    public void onAllImageLoaded(List<String> imageList) {
        progressDialog.dismiss();
        initData(imageList);
    }

    @Override
    public void onAllImageLoadFailed(String message) {
        progressDialog.dismiss();
        showToast(message);
    }

    /**
     * The adapter is set before any setCurrentItem call. The loop moves to each URL equal to the
     * first-image extra, so the last match wins, and with no match the pager stays on page 0.
     */
    private void initData(List<String> imageUrlList){
        String urlImageFirst = getIntent().getStringExtra(IMAGE_URL);

        adapter = new DetailImageChatAdapter(imageUrlList, OpenDetailImageActivity.this);
        viewpagerImageChat.setAdapter(adapter);

        for (int i = 0; i< imageUrlList.size(); i++){
            String urlImage = imageUrlList.get(i);
            if (urlImage.equals(urlImageFirst)){
                viewpagerImageChat.setCurrentItem(i);
            }
        }
    }
}
