/*
 * Adapter that shows one thumbnail frame per video string, using Coil with a VideoFrameDecoder.
 * The adapter owns one ImageLoader, built on the first onCreateViewHolder, and one cacheKeys map,
 * and it hands both to every holder it creates. On bind, a holder that already has a memory cache
 * key for the video reuses the cached bitmap when one is found; otherwise the frame is requested
 * and decoded again. RecyclerView creates a holder before binding it, so the loader exists by the
 * time any bind reads it.
 */
package app.model.role;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.VideoFrameDecoder;
import coil.memory.MemoryCache;
import coil.request.ImageRequest;
import coil.request.Videos;

import com.dalnovex.majorcineplex.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.IconItemBinding;
import app.model.filters.MovieDetailContract;
import app.viewholder.ImageViewHolder;
import app.viewholder.MemoryKeyListener;

public final class VideoAdapter extends BaseBindingAdapter {
    /**
     * Null until the first onCreateViewHolder, which builds it with a Context taken from the
     * parent.
     */
    public ImageLoader imageLoader;
    public final MovieDetailContract listener;
    /**
     * One map per adapter; each new holder receives this same instance.
     */
    public final LinkedHashMap cacheKeys;

    public VideoAdapter(MovieDetailContract listener) {
        super(VideoIdDiffCallback.INSTANCE, 0);
        this.listener = listener;
        this.cacheKeys = new LinkedHashMap();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder)holder;
        String videoKey = (String)getItem(position);
        // The key this holder now shows is stored before any request starts.
        viewHolder.currentKey = videoKey;
        Map memoryKeyMap = viewHolder.memoryKeyMap;
        Object value = memoryKeyMap.get(videoKey);
        Object any = null;
        ImageLoader imageLoader = viewHolder.imageLoader;
        ImageView container;
        // The cached path is taken only when the holder's key map already has an entry for this
        // video.
        if (value != null) {
            // A frame was cached before: load it from the memory cache.
            IconItemBinding itemThumbnailBinding = viewHolder.binding;
            container = itemThumbnailBinding.iconImage;
            MemoryCache memoryCache = imageLoader.getMemoryCache();
            // With a loader that has no memory cache, any stays null, and this branch falls
            // through to the re-decode below.
            if (memoryCache != null) {
                MemoryCache.Key cacheKey = (MemoryCache.Key)memoryKeyMap.get(videoKey);
                // any stays null if the lookup misses; otherwise it holds the cached bitmap.
                MemoryCache.Value cached = memoryCache.get(cacheKey);
                if (cached != null) {
                    any = cached.getBitmap();
                }
            }
            // A cached bitmap goes through the app-wide loader for the view's context, not
            // through the holder's imageLoader.
            ImageLoader imageLoader2 = Coil.imageLoader(container.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(container.getContext());
            // In this case data is the video string, the holder's loader is used, and the frame
            // time is set; unlike the other branch, no placeholder, error or fallback image is
            // set.
            if (any == null) {
                // No cached frame: decode it again at 5 seconds through the holder's loader.
                any = videoKey;
                imageLoader2 = imageLoader;
                Videos.videoFrameMicros(builder, 1000 * 5000L);
            }
            builder.data(any);
            builder.target(container);
            imageLoader2.enqueue(builder.build());
        } else {
            // Decode the video frame at 5 seconds.
            IconItemBinding itemThumbnailBinding2 = viewHolder.binding;
            container = itemThumbnailBinding2.iconImage;
            ImageRequest.Builder builder = new ImageRequest.Builder(container.getContext());
            builder.data(videoKey);
            builder.target(container);
            // One placeholder drawable covers loading, failure and null data alike.
            builder.placeholder(R.drawable.place_holder);
            builder.error(R.drawable.place_holder);
            builder.fallback(R.drawable.place_holder);
            builder.listener(new MemoryKeyListener(viewHolder, videoKey));
            // 1000 * 5000L = 5,000,000 microseconds, computed as a long, which is 5 seconds.
            long frameMicros = 1000 * 5000L;
            // Sets the coil#video_frame_micros parameter, from which the video frame decoder reads
            // the frame time (a negative time is rejected).
            Videos.videoFrameMicros(builder, frameMicros);
            ImageRequest request = builder.build();
            imageLoader.enqueue(request);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object object = ImageViewHolder.Companion;
        IconItemBinding binding = (IconItemBinding)BaseBindingAdapter.createBinding(parent, R.layout.item_movie_detail_video);
        Context context = parent.getContext();
        // The loader is created once and reused for every later holder, so all thumbnails share
        // its caches.
        if (this.imageLoader == null) {
            ImageLoader.Builder builder = new ImageLoader.Builder(context);
            // The component registry gets this one decoder, for video frames.
            ComponentRegistry.Builder components = new ComponentRegistry.Builder();
            // Without this factory the loader has no decoder for video sources, and a video string
            // could not be turned into a frame.
            components.add(new VideoFrameDecoder.Factory());
            builder.components(components.build());
            this.imageLoader = builder.build();
        }
        ImageLoader imageLoaderService2 = this.imageLoader;
        LinkedHashMap cacheKeys = this.cacheKeys;
        MovieDetailContract usePlayerInRecyclerView = this.listener;

        // The holder takes the concrete loader class, so this cast depends on
        // ImageLoader.Builder.build returning that class.
        return new ImageViewHolder(binding, (coil.RealImageLoader) imageLoaderService2, usePlayerInRecyclerView, cacheKeys);
    }
}
