/*
 * Shows articles in a RecyclerView, each row with title, picture and an HTML summary, and opens
 * the article's detail screen on tap. addData appends items, records the Faskes whose website is
 * put in front of image paths, and redraws every row. onBindViewHolder hands each item to its
 * holder's bind, which reads that shared Faskes for both the image address and the click target.
 */
package com.braronia.braronia.ui.customhome.aricanti;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braronia.braronia.R;
import com.braronia.braronia.data.network.base.model.artikel.DataItemModel;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.ui.detailartikel.DetailArtikelActivity;
import com.braronia.braronia.utils.GlideCustomLoading;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ArtikelAdapter extends RecyclerView.Adapter<ArtikelAdapter.ArtikelHolder> {
    /**
     * Items are appended in call order; addData never clears, so passing the same list twice shows
     * each article twice.
     */
    private List<DataItemModel> listData = new ArrayList<>();
    /**
     * Replaced on every addData call; all rows, including ones added earlier, use the latest value
     * when they are next bound.
     */
    private Faskes currentFaskes;

    public void addData(List<DataItemModel> artikelList, Faskes currentFaskes) {
        this.listData.addAll(artikelList);
        this.currentFaskes = currentFaskes;
        // Redraws all rows because both new items and a changed Faskes can affect any position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ArtikelHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_artikel, viewGroup, false);
        return new ArtikelHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ArtikelHolder holder, int i) {
        holder.bind(listData.get(i));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class ArtikelHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_artikel)
        LinearLayout llItem;
        @BindView(R.id.avi_image_artikel)
        AVLoadingIndicatorView avLoading;
        @BindView(R.id.tv_gagal_menampilkan_gambar)
        TextView tvGagalMenampilkanGambar;
        @BindView(R.id.iv_artikel)
        ImageView ivArtikel;
        @BindView(R.id.tv_judul_artikel)
        TextView tvJudulArtikel;
        @BindView(R.id.tv_sort_desc)
        TextView tvSortDesc;

        public ArtikelHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(DataItemModel model){
            tvJudulArtikel.setText(model.getTitle());
            // A null or empty image hides the spinner and the failure text and shows the bundled
            // logo, with no network load.
            if (model.getImage() == null || model.getImage().equals("")) {
                avLoading.setVisibility(View.GONE);
                tvGagalMenampilkanGambar.setVisibility(View.GONE);
                GlideCustomLoading.setSingleImage(itemView.getContext(), ivArtikel, R.drawable.logogen);
            } else {
               // The address is website plus image location with no separator added, e.g. website
               // "W/" and location "p.jpg" give "W/p.jpg"; the spinner and failure text are handed
               // over for the loader to show or hide.
               GlideCustomLoading.loadImage(itemView.getContext(), currentFaskes.getWebsite() + model.getImageLocation(), ivArtikel, 0, true, avLoading, tvGagalMenampilkanGambar);
            }
            // From Android N a mode flag is required; older versions use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvSortDesc.setText(Html.fromHtml(model.getContent(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvSortDesc.setText(Html.fromHtml(model.getContent()));
            }

            // The listener captures this row's model, so a recycled holder gets a new listener on
            // each bind.
            llItem.setOnClickListener(v -> DetailArtikelActivity.start(itemView.getContext(), model, currentFaskes));
        }
    }
}
