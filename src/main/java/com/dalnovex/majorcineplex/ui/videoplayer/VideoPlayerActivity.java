/*
 * Plays one video, whose URL comes from the "arg_video_url" intent extra, in a data-bound player
 * view. A player is built and prepared in onStart and released in onStop. Before it is released,
 * savePlaybackState copies the play-when-ready flag, the item index and the position into fields,
 * which also go into the saved-instance bundle. The next onStart reads those fields back to seek.
 * Each onResume launches DelayedInitCoroutine on the main dispatcher within the lifecycle scope.
 */
package com.dalnovex.majorcineplex.ui.videoplayer;

import kotlin.LazyKt;

import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.base.fragment.BaseActivity;

import app.databinding.PlayerBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnovex.majorcineplex.R;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;


import videoplayer.DelayedInitCoroutine;
import videoplayer.VideoPlayerClickListener;
import videoplayer.VideoPlayerCompanion;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VideoPlayerActivity extends BaseActivity {

    public static final VideoPlayerCompanion Companion = new VideoPlayerCompanion();
    /**
     * Whether the next player starts playing once ready. onCreate always overwrites it, either
     * from the bundle or with true.
     */
    public boolean autoPlay = true;
    public PlayerBinding binding;
    public long playbackPosition;
    public final Lazy videoUrl = LazyKt.lazy(() -> getIntent().getStringExtra("arg_video_url"));
    /**
     * Saved media item index, where -1 means there is no saved position. onStart seeks to it,
     * together with playbackPosition, only when it is not -1.
     */
    public int windowIndex;

    /**
     * Reads from whichever player is attached to the view; with none attached, the three fields
     * keep their earlier values. onStop calls it before release and detach, so an
     * onSaveInstanceState that runs after onStop still writes the values saved there.
     */
    public final void savePlaybackState() {
        Player player = this.binding.playerView.getPlayer();
        if (player != null) {
            this.autoPlay = player.getPlayWhenReady();
            this.playbackPosition = player.getCurrentPosition();
            this.windowIndex = player.getCurrentMediaItemIndex();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_player);
        // Binds the layout's root, the content view's only child.
        ViewDataBinding viewBinding = DataBindingUtil.bind(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));
        this.binding = (PlayerBinding) viewBinding;
        this.binding.setIsLoading(Boolean.FALSE);
        // A restored instance reads back the keys that onSaveInstanceState writes.
        if (bundle != null) {
            this.autoPlay = bundle.getBoolean("key_auto_play");
            this.windowIndex = bundle.getInt("key_window");
            this.playbackPosition = bundle.getLong("key_position");
        } else {
            this.autoPlay = true;
            // With -1, onStart skips the seek, so the position set on the next line is not passed
            // to seekTo on a fresh start.
            this.windowIndex = -1;
            this.playbackPosition = -9223372036854775807L;
        }
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        this.binding.thumbnailView.setOnClickListener(new VideoPlayerClickListener(this, 0));
        this.binding.logoView.setOnClickListener(new VideoPlayerClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume starts a new coroutine, and the lifecycle scope cancels it when the activity
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new DelayedInitCoroutine(this).invoke(continuation));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Refreshes the fields from the live player, if one is attached, before they are written.
        savePlaybackState();
        bundle.putBoolean("key_auto_play", this.autoPlay);
        bundle.putInt("key_window", this.windowIndex);
        bundle.putLong("key_position", this.playbackPosition);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStop always detaches the player, so each start after a stop builds a fresh player with
        // the saved autoPlay flag.
        if (this.binding.playerView.getPlayer() == null) {
            SimpleExoPlayer defaultPlayer = new SimpleExoPlayer.Builder(this).build();
            defaultPlayer.setPlayWhenReady(this.autoPlay);
            this.binding.playerView.setPlayer(defaultPlayer);
        }
        // Pairs with the GLSurfaceView.onPause in onStop, so a GL-backed surface resumes rendering
        // together with the player.
        if (this.binding.playerView.getPlayer() != null) {
            View surfaceView = this.binding.playerView.getVideoSurfaceView();
            if (surfaceView instanceof GLSurfaceView) {
                ((GLSurfaceView) surfaceView).onResume();
            }
        }
        // On a fresh start, windowIndex is -1, so there is no seek and setMediaItems resets the
        // position. On a restore with window 0 and position 12000, seekTo(0, 12000) runs first,
        // and setMediaItems(..., false) keeps that position.
        boolean hasSavedWindow = this.windowIndex != -1;
        if (hasSavedWindow) {
            Player player = this.binding.playerView.getPlayer();
            if (player != null) {
                player.seekTo(this.windowIndex, this.playbackPosition);
            }
        }
        Player player = this.binding.playerView.getPlayer();
        if (player != null) {
            Uri uri = Uri.parse((String) this.videoUrl.getValue());
            // One item with the URL only: no DRM, clipping, live or metadata settings. A saved
            // window keeps its position.
            MediaItem mediaSourceItem = new MediaItem.Builder().setUri(uri).build();
            player.setMediaItems(Collections.singletonList(mediaSourceItem), !hasSavedWindow);
        }
        Player player4 = this.binding.playerView.getPlayer();
        if (player4 != null) {
            // Called after the items are set so the player loads the URL.
            player4.prepare();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.binding.playerView.getPlayer() != null) {
            View surfaceView = this.binding.playerView.getVideoSurfaceView();
            if (surfaceView instanceof GLSurfaceView) {
                ((GLSurfaceView) surfaceView).onPause();
            }
        }
        savePlaybackState();
        Player playbackController = this.binding.playerView.getPlayer();
        if (playbackController != null) {
            // Release frees the player's resources, and the detach makes the next onStart build a
            // new player.
            playbackController.release();
            this.binding.playerView.setPlayer(null);
        }
    }
}
