// Stand-in for the imageslider library's ImageSlider (com.denzcoskun.imageslider, not served): pages through
// the slides' images (loaded with Glide), moves on by itself every period after startSliding (wrapping round)
// until stopSliding, and reports a tapped slide's position. Reads no XML attributes.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's slider, which draws a row of page dots over its images, this view holds
 * only the pager, so no dots appear.
 */
public class ImageSlider extends FrameLayout {
    private final ViewPager2 pager;
    private final List<SlideModel> slides = new ArrayList<>();
    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            if (!slides.isEmpty()) pager.setCurrentItem((pager.getCurrentItem() + 1) % slides.size());
            postDelayed(this, period);
        }
    };
    private ItemClickListener itemClickListener;
    private long period;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setAdapter(new SlidesAdapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageList(List<SlideModel> imageList) {
        slides.clear();
        slides.addAll(imageList);
        pager.getAdapter().notifyDataSetChanged();
    }

    public void startSliding(long changeablePeriod) {
        stopSliding();
        period = changeablePeriod;
        postDelayed(nextSlide, period);
    }

    public void stopSliding() {
        removeCallbacks(nextSlide);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSliding();
        super.onDetachedFromWindow();
    }

    private final class SlidesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SlideModel slide = slides.get(position);
            ImageView image = (ImageView) holder.itemView;
            image.setScaleType(slide.getCenterCrop() ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
            Glide.with(image).load(slide.getImageUrl()).into(image);
            image.setOnClickListener(v -> {
                int clicked = holder.getBindingAdapterPosition();
                if (itemClickListener != null && clicked != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemSelected(clicked);
                }
            });
        }

        @Override
        public int getItemCount() {
            return slides.size();
        }
    }
}
