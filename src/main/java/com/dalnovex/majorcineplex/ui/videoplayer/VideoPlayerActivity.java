package com.dalnovex.majorcineplex.ui.videoplayer;

import kotlin.LazyKt;

import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import asserts.StateChecks;

import app.base.fragment.BaseActivity;

import app.databinding.PlayerBinding;

import bindingutil.BindingBase;
import bindingutil.BindingInflater;

import com.dalnovex.majorcineplex.R;

import initializers.BaseCoroutineViewModel;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;

import lists.EmptyMetadata;
import lists.MediaSourceHelper;

import media.ClippingBuilder;
import media.ClippingConfig;
import media.ConfigBuilder;
import media.ConfigProvider;
import media.DefaultPlayer;
import media.LiveSettings;
import media.MediaMetadataDefaults;
import media.MediaSourceItem;
import media.PlaybackController;
import media.PlayerBase;
import media.PlayerConfig;
import media.RequestDetails;
import media.SourceProperties;

import playersetup.PlayerBuilder;


import videoplayer.DelayedInitCoroutine;
import videoplayer.VideoPlayerClickListener;
import videoplayer.VideoPlayerCompanion;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VideoPlayerActivity extends BaseActivity {

    public static final VideoPlayerCompanion Companion = new VideoPlayerCompanion();
    public boolean autoPlay = true;
    public PlayerBinding binding;
    public long playbackPosition;
    public final Lazy videoUrl = LazyKt.lazy(new BaseCoroutineViewModel(this, 1));
    public int windowIndex;

    public final void savePlaybackState() {
        PlaybackController player = this.binding.playerView.getPlayer();
        if (player != null) {
            this.autoPlay = player.getPlayWhenReady();
            this.playbackPosition = player.getCurrentPosition();
            this.windowIndex = ((PlayerBase) player).getCurrentWindowIndex();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DataBinderMapperImpl mapper = BindingInflater.mapper;
        setContentView(R.layout.activity_video_player);
        BindingBase viewBinding = BindingInflater.bindToViews((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, R.layout.activity_video_player);
        this.binding = (PlayerBinding) viewBinding;
        this.binding.setIsLoading(Boolean.FALSE);
        if (bundle != null) {
            this.autoPlay = bundle.getBoolean("key_auto_play");
            this.windowIndex = bundle.getInt("key_window");
            this.playbackPosition = bundle.getLong("key_position");
        } else {
            this.autoPlay = true;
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
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DelayedInitCoroutine(this, null));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        savePlaybackState();
        bundle.putBoolean("key_auto_play", this.autoPlay);
        bundle.putInt("key_window", this.windowIndex);
        bundle.putLong("key_position", this.playbackPosition);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.binding.playerView.getPlayer() != null) {
            View surfaceView = this.binding.playerView.surfaceView;
            if (surfaceView instanceof GLSurfaceView) {
                ((GLSurfaceView) surfaceView).onResume();
            }
        }
        if (this.binding.playerView.getPlayer() == null) {
            PlayerConfig playerConfig = (PlayerConfig) new PlayerBuilder(this).builder;
            StateChecks.checkState(!playerConfig.built);
            playerConfig.built = true;
            DefaultPlayer defaultPlayer = new DefaultPlayer(playerConfig);
            defaultPlayer.setPlayWhenReady(this.autoPlay);
            this.binding.playerView.setPlayer(defaultPlayer);
        }
        boolean hasSavedWindow = this.windowIndex != -1;
        if (hasSavedWindow) {
            PlaybackController player = this.binding.playerView.getPlayer();
            if (player != null) {
                ((PlayerBase) player).seekTo(this.windowIndex, 10, this.playbackPosition, false);
            }
        }
        PlaybackController player = this.binding.playerView.getPlayer();
        if (player != null) {
            Uri uri = Uri.parse((String) this.videoUrl.getValue());
            MediaSourceItem emptyItem = MediaSourceItem.EMPTY;
            ClippingBuilder clippingBuilder = new ClippingBuilder();
            ConfigBuilder configBuilder = new ConfigBuilder();
            List list = Collections.emptyList();
            EmptyMetadata emptyMetadata = EmptyMetadata.EMPTY;
            RequestDetails requestDetails = RequestDetails.EMPTY;
            StateChecks.checkState(configBuilder.licenseUri == null || configBuilder.keyScheme != null);
            SourceProperties sourceProperties = uri != null
                    ? new SourceProperties(uri, null, configBuilder.keyScheme != null ? new ConfigProvider(configBuilder) : null, null, list, null, emptyMetadata, null)
                    : null;
            MediaSourceItem mediaSourceItem = new MediaSourceItem("", new ClippingConfig(clippingBuilder), sourceProperties,
                    new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                    -3.4028235E38F), MediaMetadataDefaults.EMPTY, requestDetails);
            ((PlayerBase) player).setMediaItems(MediaSourceHelper.toMediaSource(mediaSourceItem), !hasSavedWindow);
        }
        PlaybackController player4 = this.binding.playerView.getPlayer();
        if (player4 != null) {
            player4.prepare();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.binding.playerView.getPlayer() != null) {
            View surfaceView = this.binding.playerView.surfaceView;
            if (surfaceView instanceof GLSurfaceView) {
                ((GLSurfaceView) surfaceView).onPause();
            }
        }
        savePlaybackState();
        PlaybackController playbackController = this.binding.playerView.getPlayer();
        if (playbackController != null) {
            playbackController.release();
        }
    }
}
