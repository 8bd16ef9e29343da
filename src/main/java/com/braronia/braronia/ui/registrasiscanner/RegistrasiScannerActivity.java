/*
 * Scans a barcode with the camera and returns its decoded text to the caller. startForResult
 * launches the screen for a result. The camera runs between onResume and onPause. The first
 * decoded code closes the screen with RESULT_OK and the text stored under EXTRA_TOKEN.
 */
package com.braronia.braronia.ui.registrasiscanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.braronia.braronia.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class RegistrasiScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    /**
     * Key under which handleResult stores the decoded text in the result Intent.
     */
    public static final String EXTRA_TOKEN = "TOKEN";
    @BindView(R.id.scanner_bacode)
    ZXingScannerView scannerBacode;

    public static void startForResult(Activity activity, int requestCode){
        Intent intent = new Intent(activity, RegistrasiScannerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registrasi_scanner);

        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is set on every resume, before startCamera, so decoded results reach
        // handleResult.
        scannerBacode.setResultHandler(this);
        scannerBacode.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released whenever the screen leaves the foreground, and onResume starts it
        // again.
        scannerBacode.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        setResult(AppCompatActivity.RESULT_OK, new Intent().putExtra(EXTRA_TOKEN, rawResult.getText()));
        finish();
    }
}
