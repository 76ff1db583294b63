// Stand-in for ExoPlayer's ExoPlayerFactory, which the served ExoPlayer (2.19.1) no longer has: builds a
// SimpleExoPlayer from the given parts. The player needs a Context, which this old call does not pass: it is
// taken from the DefaultRenderersFactory given.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.lang.reflect.Field;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(RenderersFactory renderersFactory, TrackSelector trackSelector,
                                                    LoadControl loadControl) {
        return new SimpleExoPlayer.Builder(contextOf(renderersFactory), renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build();
    }

    private static Context contextOf(RenderersFactory renderersFactory) {
        try {
            Field context = DefaultRenderersFactory.class.getDeclaredField("context");
            context.setAccessible(true);
            return (Context) context.get(renderersFactory);
        } catch (ReflectiveOperationException | ClassCastException | IllegalArgumentException e) {
            throw new IllegalArgumentException("A DefaultRenderersFactory is needed to find the player's Context", e);
        }
    }
}
