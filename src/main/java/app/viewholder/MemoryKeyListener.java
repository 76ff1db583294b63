/*
 * Coil request listener that, when a load succeeds, stores the result's memory cache key in the
 * owning ImageViewHolder's memoryKeyMap under the given key. Start, cancel and error do nothing,
 * so failed loads leave the map unchanged.
 */
package app.viewholder;

import coil.request.ErrorResult;
import coil.request.ImageRequest;

import java.util.Map;
import coil.request.SuccessResult;

public final class MemoryKeyListener implements ImageRequest.Listener {
    public final ImageViewHolder owner;
    public final String key;

    public MemoryKeyListener(ImageViewHolder imageViewHolder, String key) {
        this.owner = imageViewHolder;
        this.key = key;
    }

    @Override
    public final void onSuccess(ImageRequest request, SuccessResult result) {
        Map map = this.owner.memoryKeyMap;
        // put overwrites any earlier entry, so the map keeps only the latest cache key for each
        // key.
        map.put(this.key, result.getMemoryCacheKey());
    }

    @Override
    public final void onCancel(ImageRequest request) {}

    @Override
    public final void onError(ImageRequest request, ErrorResult result) {}

    @Override
    public final void onStart(ImageRequest request) {}
}
