/*
 * Shows one image in a dialog, either loaded from a source string with Glide or drawn as a QR code
 * generated from that string. newInstance stores the type and source as arguments, onCreateView
 * reads them back to fill the bound image view, and onDestroyView releases the binding.
 */
package com.braronia.braronia.ui.fullscreenimage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.braronia.braronia.R;

import net.glxn.qrgen.android.QRCode;

public class ImageDialogFragment extends DialogFragment {
    /**
     * Values passed as the type argument to choose how the source is shown.
     */
    public static final int TYPE_NORMAL = 87;
    public static final int TYPE_BARCODE = 477;
    private static final String KEY_TYPE = "TYPE";
    private static final String KEY_SOURCE = "SOURCE";
    @BindView(R.id.iv_content)
    ImageView ivContent;
    Unbinder unbinder;

    /**
     * Creating the dialog through this factory is what supplies the arguments onCreateView reads;
     * without them getArguments() returns null.
     */
    public static ImageDialogFragment newInstance(int type, String source) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putString(KEY_SOURCE, source);
        ImageDialogFragment fragment = new ImageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View llView = inflater.inflate(R.layout.fragment_full_screen_image, container, false);

        unbinder = ButterKnife.bind(this, llView);
        String source = getArguments().getString(KEY_SOURCE);
        // A missing type falls back to TYPE_NORMAL. Any value other than the two constants leaves
        // the image view empty.
        int type = getArguments().getInt(KEY_TYPE, TYPE_NORMAL);
        switch (type) {
            case TYPE_NORMAL:
                Glide.with(getContext()).load(source).into(ivContent);
                break;
            case TYPE_BARCODE:
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                // The whole source string is encoded into a 500 by 500 pixel QR bitmap.
                Bitmap myBitmap = QRCode.from(source).withSize(500, 500).bitmap();
                ivContent.setImageBitmap(myBitmap);
                break;
        }
        return llView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view so the fragment holds no reference to it after the view is gone.
        unbinder.unbind();
    }
}
