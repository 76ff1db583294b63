package app.model.role;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import coil.memory.MemoryCache;

import com.dalnovex.majorcineplex.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.IconItemBinding;
import app.model.filters.MovieDetailContract;
import app.viewholder.ImageViewHolder;
import app.viewholder.MemoryKeyListener;

/**
 * Items are video keys. Each row shows either a cached frame or a frame decoded 5 seconds into the
 * video.
 */
public final class VideoAdapter extends BaseBindingAdapter {
    public r6.p_2 imageLoader;
    public final MovieDetailContract listener;
    /**
     * This map is shared by every holder this adapter creates, and this class never removes
     * entries from it.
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
        String videoKey = (String)a(position);
        viewHolder.currentKey = videoKey;
        Map memoryKeyMap = viewHolder.memoryKeyMap;
        Object value = memoryKeyMap.get(videoKey);
        String frameMicrosKey = null;
        Object any = null;
        r6.i_2 imageLoader = viewHolder.imageLoader;
        ImageView container;
        // The cached branch runs only once memoryKeyMap holds an entry for this key. Until then,
        // every bind decodes the frame again.
        if (value != null) {
            // A frame was cached before: load it from the memory cache.
            IconItemBinding itemThumbnailBinding = viewHolder.binding;
            container = itemThumbnailBinding.iconImage;
            a7.f_2 memoryCache = (a7.f_2)((r6.p_2)imageLoader).c.getValue();
            if (memoryCache != null) {
                MemoryCache.Key cacheKey = (MemoryCache.Key)memoryKeyMap.get(videoKey);
                a7.d_2 cacheValue = memoryCache.a.a(cacheKey);
                // The second lookup runs only when the first returns null. any stays null if there
                // is no memory cache or both lookups miss, and it is passed to the request as is.
                any = cacheValue == null ? memoryCache.b.a(cacheKey) : cacheValue;
            }
            // This request goes through the loader returned by r6.a_2 for the view's context, not
            // through the holder's imageLoader.
            r6.p_2 imageLoader2 = r6.a_2.a(container.getContext());
            c7.i_2 context = new c7.i_2(container.getContext());
            context.c = any;
            context.f(container);
            imageLoader2.b(context.a());
        } else {
            // Decode the video frame at 5 seconds.
            IconItemBinding itemThumbnailBinding2 = viewHolder.binding;
            container = itemThumbnailBinding2.iconImage;
            c7.i_2 builder2 = new c7.i_2(container.getContext());
            builder2.c = videoKey;
            builder2.f(container);
            builder2.d(R.drawable.place_holder);
            builder2.b(R.drawable.place_holder);
            builder2.c(R.drawable.place_holder);
            builder2.e = new MemoryKeyListener(viewHolder, videoKey);
            // The frame time is in microseconds: 1000 * 5000 = 5,000,000 µs, that is, 5 seconds.
            long frameMicros = 1000 * 5000L;
            // A negative frame time is rejected; with this constant the check never fires.
            if (frameMicros < 0L) {
                throw new IllegalArgumentException("frameMicros must be >= 0.");
            }
            Long boxedFrameMicros = frameMicros;
            if (boxedFrameMicros != null) {
                // The parameter's cache key is the decimal string, here "5000000".
                frameMicrosKey = boxedFrameMicros.toString();
            }
            c7.q_2 parameters = builder2.B;
            // Parameters are created only if the builder has none yet.
            if (parameters == null) {
                parameters = new c7.q_2();
                builder2.B = parameters;
            }
            c7.r_2 entry = new c7.r_2(boxedFrameMicros, frameMicrosKey);
            // coil#video_frame_micros is the parameter key from which Coil's video frame decoder
            // reads the frame time.
            parameters.a.put("coil#video_frame_micros", entry);
            c7.k_2 request = builder2.a();
            ((r6.p_2)imageLoader).b(request);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object object = ImageViewHolder.Companion;
        IconItemBinding binding = (IconItemBinding)BaseBindingAdapter.createBinding(parent, R.layout.item_movie_detail_video);
        Context context = parent.getContext();
        // The loader is built once, when the first holder is created, and every later holder
        // shares it.
        if (this.imageLoader == null) {
            r6.h_2 builder = new r6.h_2(context);
            ArrayList mappers = new ArrayList();
            ArrayList keyers = new ArrayList();
            ArrayList fetchers = new ArrayList();
            ArrayList decoders = new ArrayList();
            ArrayList interceptors = new ArrayList();
            // The component registry gets this one interceptor; its other lists stay empty.
            interceptors.add(new t6.t_2());
            List mappers2 = ap.a_2.y(mappers);
            List keyers2 = ap.a_2.y(keyers);
            List fetchers2 = ap.a_2.y(fetchers);
            List decoders2 = ap.a_2.y(decoders);
            List interceptors2 = ap.a_2.y(interceptors);
            builder.c = new r6.c_2(mappers2, keyers2, fetchers2, decoders2, interceptors2);
            this.imageLoader = builder.a();
        }
        r6.p_2 imageLoaderService2 = this.imageLoader;
        LinkedHashMap cacheKeys = this.cacheKeys;
        MovieDetailContract usePlayerInRecyclerView = this.listener;

        // Every holder receives the same loader, listener and cacheKeys map.
        return new ImageViewHolder(binding, imageLoaderService2, usePlayerInRecyclerView, cacheKeys);
    }
}
