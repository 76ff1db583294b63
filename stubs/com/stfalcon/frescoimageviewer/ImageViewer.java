// Stand-in for the frescoimageviewer library's ImageViewer (com.stfalcon.frescoimageviewer, not served): a
// full-screen dialog that pages through the images (each item turned into an image URL by the Formatter,
// loaded with Glide). Back closes it; swipe-to-dismiss is not offered.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImageViewer {

    public interface Formatter<T> {
        String format(T t);
    }

    private final Builder<?> builder;
    private Dialog dialog;

    private ImageViewer(Builder<?> builder) {
        this.builder = builder;
    }

    public void show() {
        if (dialog == null) {
            Context context = builder.context;
            ViewPager2 pager = new ViewPager2(context);
            pager.setBackgroundColor(Color.BLACK);
            pager.setAdapter(builder.adapter());
            dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dialog.show();
    }

    private static final class ImagesAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<T> images;
        private final Formatter<T> formatter;

        ImagesAdapter(List<T> images, Formatter<T> formatter) {
            this.images = images;
            this.formatter = formatter;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            T item = images.get(position);
            Object source = formatter != null ? formatter.format(item) : item;
            Glide.with(holder.itemView).load(source).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private Formatter<T> formatter;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = new ArrayList<>(images);
        }

        /** The formatter of the images (a formatter of a non-null item type serves a list typed with nullable items). */
        @SuppressWarnings("unchecked")
        public Builder<T> setFormatter(Formatter<?> formatter) {
            this.formatter = (Formatter<T>) formatter;
            return this;
        }

        /**
         * The argument is ignored, so a swipe never closes this viewer; in the library, this
         * setting turns dismissing the open viewer with a vertical swipe on or off.
         */
        public Builder<T> allowSwipeToDismiss(boolean value) {
            return this;
        }

        public ImageViewer build() {
            return new ImageViewer(this);
        }

        private ImagesAdapter<T> adapter() {
            return new ImagesAdapter<>(images, formatter);
        }
    }
}
