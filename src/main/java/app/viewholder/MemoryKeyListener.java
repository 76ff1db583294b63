package app.viewholder;

import c7.u_2;

import java.util.Map;

public final class MemoryKeyListener implements c7.j_2 {
    public final ImageViewHolder owner;
    public final String key;

    public MemoryKeyListener(ImageViewHolder imageViewHolder, String key) {
        this.owner = imageViewHolder;
        this.key = key;
    }

    @Override
    public final void a(u_2 result) {
        Map map = this.owner.memoryKeyMap;
        map.put(this.key, result.d);
    }

    /**
     * Cancel, error and start leave the map untouched.
     */
    @Override
    public final void onCancel() {}

    @Override
    public final void onError() {}

    @Override
    public final void onStart() {}
}
