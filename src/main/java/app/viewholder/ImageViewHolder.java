package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;


import app.ui.click.ActionClickListener;

import app.model.filters.MovieDetailContract;

import app.databinding.IconItemBinding;
import kotlin.jvm.internal.Intrinsics;
import coil.ImageLoader;
import coil.RealImageLoader;


public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public static final ImageViewHolderCompanion Companion = new ImageViewHolderCompanion();
    public final IconItemBinding binding;

    public final ImageLoader imageLoader;

    public final MovieDetailContract listener;

    /**
     * Passed in rather than created here, so holders given the same map share the entries
     * MemoryKeyListener writes.
     */
    public final Map memoryKeyMap;

    public String currentKey;

    public ImageViewHolder(IconItemBinding iconItemBinding, RealImageLoader imageLoader, MovieDetailContract movieDetailContract, LinkedHashMap linkedHashMap) {
        super(iconItemBinding.d);

        Intrinsics.checkNotNullParameter(movieDetailContract, "listener");

        Intrinsics.checkNotNullParameter(linkedHashMap, "memoryKeyMap");

        this.binding = iconItemBinding;
        this.imageLoader = imageLoader;
        this.listener = movieDetailContract;
        this.memoryKeyMap = linkedHashMap;
        // Starts non-null, so it can be read before any image is bound.
        this.currentKey = new String();

        // Wired once at creation; the click listener receives this holder.
        this.itemView.setOnClickListener(new ActionClickListener(this, 13));
    }

}
