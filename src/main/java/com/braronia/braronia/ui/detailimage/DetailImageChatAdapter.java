/*
 * PagerAdapter that shows one zoomable image page per URL in the list it receives. Each page
 * inflates item_detail_image, adds it to the pager container and has GlideCustomLoading fill it,
 * passing the page's progress indicator and failure text. The inflated view is also the page key,
 * which isViewFromObject checks by identity.
 */
package com.braronia.braronia.ui.detailimage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.braronia.braronia.R;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.braronia.braronia.utils.TouchImageView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class DetailImageChatAdapter extends PagerAdapter {

    private List<String> imageChatList;
    private Context context;

    public DetailImageChatAdapter(List<String> imageChatList, Context context) {
        this.imageChatList = imageChatList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so the list must not be null when the pager asks
        // for it.
        return imageChatList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false because the view is added to the container by hand
        // below. It is also returned as the page's key.
        View view = layoutInflater.inflate(R.layout.item_detail_image, container, false);

        TouchImageView imageView = view.findViewById(R.id.img_zoom);
        AVLoadingIndicatorView progress = view.findViewById(R.id.avi_load_image_chat);
        TextView textGagal = view.findViewById(R.id.tv_gagal_menampilkan_gambar);
        final String urlImageChat = imageChatList.get(position);
        container.addView(view);
        GlideCustomLoading.loadImage(context,urlImageChat, imageView,0,progress,textGagal);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires item_detail_image to have a LinearLayout as its root.
        container.removeView((LinearLayout)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
