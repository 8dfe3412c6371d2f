/*
 * Plays one daily video full screen with ExoPlayer and reports watch progress through
 * DailyVideoPlayerViewModel. onCreate parses a DailyVideo from the "video" extra and requests its
 * detail. Four LiveData observers then drive the screen: the detail result builds the player from
 * its URL, update success pauses playback, a progress result reloads the user and finishes, and
 * user-state events show, dismiss or retry error dialogs. A listener on each player shows or hides
 * the loading dialog, seeks to the stored progress on the first ready, reports the full duration
 * at the end and rebuilds after a playback error. Leaving through back or the cover image asks for
 * confirmation and saves the current position first.
 */
package com.quaribex.android.magister.ui.dailyVideoPlayer.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.quaribex.android.magister.binding.PlayerBinding;
import com.quaribex.android.magister.repository.ErrorDialogFactory;
import com.quaribex.android.magister.api.DialogType;
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideo;
import com.quaribex.android.magister.api.model.dailyvideo.VideoData;
import com.quaribex.android.magister.api.model.dailyvideo.VideoProgress;
import com.quaribex.android.magister.ui.dailyVideoPlayer.viewmodel.DailyVideoPlayerViewModel;
import com.quaribex.android.magister.utils.Resource;
import com.quaribex.android.magister.utils.ResourceStatus;
import com.quaribex.android.magister.widgets.LoadingDialog;
import com.quaribex.android.magister.widgets.StyledDialog;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class DailyVideoPlayerActivity extends AppCompatActivity implements View.OnClickListener {

    @Nullable
    private PlayerBinding binding;
    @Nullable
    private SimpleExoPlayer player;
    /**
     * Position in milliseconds saved just before a rebuild after a playback error.
     * initializePlayer seeks to it when it is above zero and then resets it to 0, so a later build
     * starts from the beginning.
     */
    private long playbackPosition;

    @Nullable
    private LoadingDialog loadingDialog;

    @Nullable
    private DailyVideo dailyVideo;

    @Nullable
    private StyledDialog messageDialog;
    /**
     * Set from the detail response before initializePlayer is called with it.
     */
    private String videoUrl = "";

    // Seeks to the saved progress only the first time the player becomes ready.
    private boolean firstReady = true;

    /**
     * Cleared by debounceClick and set again by the handler one second later.
     */
    private boolean clickEnabled = true;

    /**
     * Bound to the looper of the thread that constructs the activity; requireNonNull throws if
     * that thread has no looper.
     */
    private Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));

    public DailyVideoPlayerActivity() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown, not only while playing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = PlayerBinding.inflate(getLayoutInflater());
        setContentView(binding != null ? binding.getRoot() : null);
        hideStatusBar();
        Gson gson = new Gson();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Gson maps the JSON extra to DailyVideo; a null or missing extra yields null here.
        dailyVideo = gson.fromJson(extras != null ? extras.getString("video") : null, DailyVideo.class);
        // initViews starts the detail request before the observers below are registered. LiveData
        // hands its latest value to an observer once that observer becomes active, so an early
        // result is not lost.
        initViews();
        getViewModel().attachListener();
        observeVideoState();
        observePlayerPause();
        observeFinishEvents();
        observeVideoEvents();
    }

    /**
     * The first call runs ViewModelProducer. LazyThreadSafetyMode.NONE does no locking, so this
     * must only be read from one thread.
     */
    private final DailyVideoPlayerViewModel getViewModel() {
        return (DailyVideoPlayerViewModel) viewModel.getValue();
    }

    /**
     * Resolves the view model through Koin on first access, with OwnerProvider tying its owner and
     * store to this activity.
     */
    private final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewModelProducer(
                    this,
                    null,
                    new OwnerProvider(
                            this
                    ),
                    null
            )
    );

    /**
     * Handles user-state events: SHOW opens an error dialog, DISMISS closes the screen, and RETRY
     * repeats the failed request.
     */
    private final void observeVideoEvents() {
        getViewModel().getUserState().observe(this, new Observer<Resource<? extends ResourceStatus>>() {
            @Override
            public final void onChanged(Resource<? extends ResourceStatus> resource) {
                switch (resource.getStatus()) {
                    case SHOW: {
                        dismissLoadingDialog();
                        // While a message dialog is showing, a new SHOW event is dropped and not
                        // queued.
                        if (messageDialog != null) {
                            Objects.requireNonNull(messageDialog);
                            if (messageDialog.isShowing()) return;
                        }
                        DailyVideoPlayerActivity activity = DailyVideoPlayerActivity.this;
                        ErrorDialogFactory errorDialogFactory = new ErrorDialogFactory();
                        DialogType dialogType = resource.getDialogType();
                        String endpoint = resource.getEndpoint();
                        // A SHOW resource must carry both an endpoint and a message; either one
                        // null throws here.
                        Objects.requireNonNull(endpoint);
                        String message = resource.getMessage();
                        Objects.requireNonNull(message);
                        activity.setMessageDialog(errorDialogFactory.createErrorDialog(activity, dialogType, endpoint, message));
                        StyledDialog errorDialog = messageDialog;
                        if (errorDialog != null) {
                            errorDialog.show();
                        }
                        break;
                    }
                    case DISMISS: {
                        dismissLoadingDialog();
                        Dialog dialog = messageDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // DISMISS always ends the activity after closing both dialogs.
                        DailyVideoPlayerActivity.this.finish();
                        break;
                    }
                    case RETRY: {
                        // Repeats the request that failed, chosen by its endpoint.
                        String endpoint = resource.getEndpoint();
                        // Example with video id "42": "/v1/daily-video/42/progress/" re-sends
                        // progress with the current position, and "/v1/daily-video/42" reloads the
                        // detail. Any other endpoint sends nothing, but the dialogs are still
                        // closed below.
                        if (Objects.equals(endpoint, "/v1/user/me/")) {
                            getViewModel().loadUser();
                        } else {
                            boolean isCompleteEndpoint = Objects.equals(endpoint, "/v1/daily-video/" + (dailyVideo != null ? dailyVideo.getVideoId() : null) + "/progress/");
                            if (isCompleteEndpoint) {
                                DailyVideoPlayerViewModel model = getViewModel();
                                DailyVideo video = dailyVideo;
                                Objects.requireNonNull(video);
                                String videoId = video.getVideoId();
                                // The retried progress uses the live position, not the one that
                                // failed; a null player throws.
                                Long position = player != null ? player.getCurrentPosition() : null;
                                Objects.requireNonNull(position);
                                model.updateProgress(videoId, position);
                            } else {
                                boolean isDetailEndpoint = Objects.equals(endpoint, "/v1/daily-video/" + (dailyVideo != null ? dailyVideo.getVideoId() : null));
                                if (isDetailEndpoint) {
                                    DailyVideoPlayerViewModel model = getViewModel();
                                    String videoId = dailyVideo != null ? dailyVideo.getVideoId() : null;
                                    Objects.requireNonNull(videoId);
                                    model.loadDetail(videoId);
                                }
                            }
                        }
                        // Dialogs close only after the retry request has been issued.
                        dismissLoadingDialog();
                        Dialog dialog = messageDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        break;
                    }
                    default:
                }
            }
        });
    }

    private final void hideStatusBar() {
        // On API 30 and later the status bar is hidden through the window's insets controller.
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = getWindow();
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            // On older releases a window flag is set, and passing the same value as the mask
            // changes only that bit.
            getWindow().setFlags(1024, 1024);
        }
    }

    /**
     * Starts the detail load for the intent's video id and routes cover image taps to onClick.
     */
    private final void initViews() {
        DailyVideoPlayerViewModel model = getViewModel();
        String videoId = dailyVideo != null ? dailyVideo.getVideoId() : null;
        Objects.requireNonNull(videoId);
        model.loadDetail(videoId);
        PlayerBinding playerBinding = binding;
        if (playerBinding != null) {
            ImageView coverImage = playerBinding.coverImage;
            if (coverImage != null) {
                coverImage.setOnClickListener(this);
            }
        }
    }

    private final void observeVideoState() {
        getViewModel().getVideoDetail().observe(this, new Observer<Resource<DailyVideo>>() {
            @Override
            public final void onChanged(Resource<DailyVideo> resource) {
                switch (resource.getStatus()) {
                    case LOADING: {
                        // A repeated LOADING while the dialog is showing leaves it in place.
                        if (getLoadingDialog() != null) {
                            Dialog shownDialog = getLoadingDialog();
                            Objects.requireNonNull(shownDialog);
                            if (shownDialog.isShowing()) {
                                break;
                            }
                        }
                        setLoadingDialog(new LoadingDialog(DailyVideoPlayerActivity.this, true));
                        Dialog newDialog = getLoadingDialog();
                        if (newDialog != null) {
                            // Cancelling the loading dialog finishes the activity without the
                            // leave confirmation. The LEAVE button's cancel() call also goes
                            // through this listener.
                            newDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public final void onCancel(DialogInterface dialogInterface) {
                                    dialogInterface.dismiss();
                                    DailyVideoPlayerActivity.this.finish();
                                }
                            });
                        }
                        Dialog dialogToShow = getLoadingDialog();
                        Objects.requireNonNull(dialogToShow);
                        dialogToShow.show();
                        break;
                    }
                    case SUCCESS: {
                        dismissLoadingDialog();
                        DailyVideo video = resource.getData();
                        VideoData videoData;
                        String url;
                        if (video != null && (videoData = video.getVideo()) != null) {
                            url = videoData.getUrl();
                        } else {
                            url = null;
                        }
                        // A detail response with no video or no URL throws here instead of
                        // building a player.
                        Objects.requireNonNull(url);
                        videoUrl = url;
                        initializePlayer(videoUrl);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds the player for a URL, attaches it to the view, resumes at a saved position,
     * configures the controller and starts playback as soon as it is ready.
     */
    private final void initializePlayer(String url) {
        // Each call creates a new player and registers a new listener. The idle branch calls this
        // again with the same url, so the player it replaces is released first.
        if (player != null) {
            player.release();
        }
        player = new SimpleExoPlayer.Builder(this).build();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Magister"));
        // A progressive source plays one media file over the default data source, with a user
        // agent built from "Magister".
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url));
        if (binding != null && binding.playerView != null) {
            binding.playerView.setPlayer(player);
        }
        Objects.requireNonNull(player);
        // prepare must come before seekTo so the seek applies to this media.
        player.prepare(mediaSource);
        if (playbackPosition > 0L) {
            if (player != null) {
                player.seekTo(playbackPosition);
            }
            playbackPosition = 0L;
        }
        if (binding != null && binding.playerView != null) {
            binding.playerView.hideController();
        }
        if (binding != null && binding.playerView != null) {
            // The controller hides after 3000 ms without interaction.
            binding.playerView.setControllerShowTimeoutMs(3000);
        }
        if (binding != null && binding.playerView != null) {
            binding.playerView.setUseController(true);
        }
        if (binding != null && binding.playerView != null) {
            binding.playerView.setControllerAutoShow(true);
        }
        if (player != null) {
            // Playback starts on its own once the player reaches ready.
            player.setPlayWhenReady(true);
        }
        if (player != null) {
            player.addListener(new Player.EventListener() {
                // Set once this player has become ready.
                private boolean wasReady;

                // Playback states: 1 idle, 2 buffering, 3 ready, 4 ended.
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Saves the current position into playbackPosition before rebuilding, so the
                    // new player resumes there. Only a playback error on a player that had become
                    // ready rebuilds; stop() and a rebuilt player that fails before ready do not.
                    if (playbackState == 1) {
                        if (!wasReady || player == null || player.getPlayerError() == null) {
                            return;
                        }
                        Long position = player != null ? player.getCurrentPosition() : null;
                        Objects.requireNonNull(position);
                        playbackPosition = position;
                        // Rebuilds with the same url captured by this call. The new listener
                        // starts with wasReady false, so if the new player fails before becoming
                        // ready, it is not rebuilt again.
                        initializePlayer(url);
                    } else if (playbackState == 2) {
                        // Re-shows the loading dialog only if LOADING created one earlier, and
                        // this is the same instance that finishes the activity on cancel.
                        Dialog dialog = getLoadingDialog();
                        if (dialog != null) {
                            dialog.show();
                        }
                    } else if (playbackState == 3) {
                        wasReady = true;
                        dismissLoadingDialog();
                        // firstReady belongs to the activity, not the listener, so a rebuilt
                        // player skips this seek and resumes from playbackPosition instead.
                        if (isFirstReady()) {
                            BasePlayer basePlayer = getPlayer();
                            if (basePlayer != null) {
                                DailyVideoPlayerViewModel model = getViewModel();
                                Integer progress = dailyVideo != null ? dailyVideo.getProgress() : null;
                                // The stored progress comes from the intent's DailyVideo, not from
                                // the detail response; null progress throws.
                                Objects.requireNonNull(progress);
                                int progressValue = progress;
                                Long duration = player != null ? player.getDuration() : null;
                                Objects.requireNonNull(duration);
                                basePlayer.seekTo(model.calculateProgress(progressValue, duration));
                            }
                            setFirstReady(false);
                        }
                        if (binding != null && binding.playerView != null) {
                            // Shows the controller on every entry into ready, including after each
                            // buffering.
                            binding.playerView.showController();
                        }
                    } else if (playbackState == 4) {
                        // At the end, the reported position is the duration from the intent's
                        // VideoData, not the player position. longValue drops any fraction, so
                        // 90.7 becomes 90.
                        DailyVideoPlayerViewModel model = getViewModel();
                        DailyVideo video = dailyVideo;
                        Objects.requireNonNull(video);
                        String videoId = video.getVideoId();
                        Long duration = null;
                        if (dailyVideo != null) {
                            VideoData videoData = dailyVideo.getVideo();
                            if (videoData != null) {
                                Number length = videoData.getDuration();
                                if (length != null) {
                                    duration = length.longValue();
                                }
                            }
                        }
                        Objects.requireNonNull(duration);
                        model.updateProgress(videoId, duration);
                    }
                }

                @Override
                public void onIsLoadingChanged(boolean value) {
                }

                @Override
                public void onIsPlayingChanged(boolean value) {
                }
            });
        }
    }

    /**
     * Pauses playback whenever the view model's update state reports SUCCESS.
     */
    private final void observePlayerPause() {
        getViewModel().getUpdateState().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public final void onChanged(Resource<Boolean> resource) {
                switch (resource.getStatus()) {
                    case SUCCESS:
                        pausePlayer();
                        break;
                    default:
                }
            }
        });
    }

    /**
     * Clearing playWhenReady keeps the player prepared, so resuming continues from the same
     * position.
     */
    private final void pausePlayer() {
        if (player != null) {
            Objects.requireNonNull(player);
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Does nothing before the player exists; first playback comes from initializePlayer instead.
     */
    private final void resumePlayer() {
        if (player != null) {
            Objects.requireNonNull(player);
            player.setPlayWhenReady(true);
        }
    }

    // Lets a click through only once per second.
    private final boolean debounceClick() {
        if (clickEnabled) {
            clickEnabled = false;
            // The reset runs on the activity's handler after 1000 ms.
            handler.postDelayed(() -> {
                this.clickEnabled = true;
            }, 1000L);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dismisses but keeps the instance, so the buffering branch can show it again.
     */
    private final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            Objects.requireNonNull(loadingDialog);
            if (loadingDialog.isShowing()) {
                Objects.requireNonNull(loadingDialog);
                loadingDialog.dismiss();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player, then clears the field so pausePlayer and resumePlayer
        // become no-ops.
        if (player != null) {
            Objects.requireNonNull(player);
            player.stop();
            Objects.requireNonNull(player);
            player.release();
            player = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume means a pause by the user before backgrounding is
        // not kept.
        pausePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumePlayer();
    }

    /**
     * A SUCCESS progress result reloads the user and then finishes the activity.
     */
    private final void observeFinishEvents() {
        getViewModel().getDailyVideoDetail().observe(this, new Observer<Resource<VideoProgress>>() {
            @Override
            public final void onChanged(Resource<VideoProgress> resource) {
                if (resource.getStatus() == ResourceStatus.SUCCESS) {
                    getViewModel().loadUser();
                    DailyVideoPlayerActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Playback pauses before the confirmation opens, and it stays paused even if the early
        // return below is taken.
        pausePlayer();
        if (messageDialog != null) {
            Objects.requireNonNull(messageDialog);
            if (messageDialog.isShowing()) return;
        }

        messageDialog = StyledDialog.create(this, 2);
        if (messageDialog != null) {
            messageDialog.setTitleText("Do you want to leave?");
        }

        if (messageDialog != null) {
            // CANCEL only closes the dialog; nothing in this path resumes playback.
            messageDialog.setFirstButton("CANCEL", new StyledDialog.ButtonCallback() {
                @Override
                public final void onButtonClick(StyledDialog it) {
                    Dialog messageDialog = getMessageDialog();
                    if (messageDialog != null) {
                        messageDialog.dismiss();
                    }
                }
            });
        }

        if (messageDialog != null) {
            messageDialog.setSecondButton("LEAVE", new StyledDialog.ButtonCallback() {
                @Override
                public final void onButtonClick(StyledDialog it) {
                    if (loadingDialog != null) {
                        Dialog dialog = loadingDialog;
                        Boolean showing;
                        if (dialog != null) {
                            showing = dialog.isShowing();
                        } else {
                            showing = null;
                        }

                        Objects.requireNonNull(showing);
                        if (showing) {
                            Dialog dialogToCancel = loadingDialog;
                            if (dialogToCancel != null) {
                                // cancel() runs the loading dialog's cancel listener, which also
                                // calls finish().
                                dialogToCancel.cancel();
                            }
                        }
                    }

                    // The position is sent before stop and release, because those discard it. The
                    // field is then nulled so onDestroy skips the player.
                    if (player != null) {
                        DailyVideoPlayerViewModel model = getViewModel();
                        String id;
                        if (dailyVideo != null) {
                            id = dailyVideo.getVideoId();
                        } else {
                            id = null;
                        }

                        Objects.requireNonNull(id);
                        SimpleExoPlayer currentPlayer = player;
                        Long position;
                        if (currentPlayer != null) {
                            position = currentPlayer.getCurrentPosition();
                        } else {
                            position = null;
                        }

                        Objects.requireNonNull(position);
                        model.updateProgress(id, position);
                        BasePlayer basePlayer = player;
                        Objects.requireNonNull(basePlayer);
                        basePlayer.stop();
                        SimpleExoPlayer playerToRelease = player;
                        Objects.requireNonNull(playerToRelease);
                        playerToRelease.release();
                        setPlayer(null);
                    }

                    // Calls the superclass directly, because this class's onBackPressed would open
                    // the confirmation again.
                    DailyVideoPlayerActivity.super.onBackPressed();
                }
            });
        }

        if (messageDialog != null) {
            messageDialog.show();
        }

    }

    @Override
    public void onClick(@Nullable View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        PlayerBinding playerBinding = binding;
        Integer coverImageId = null;
        if (playerBinding != null) {
            ImageView coverImage = playerBinding.coverImage;
            if (coverImage != null) {
                coverImageId = coverImage.getId();
            }
        }

        // The && short-circuits, so clicks on other views do not use up the debounce window.
        if (Objects.equals(viewId, coverImageId) && debounceClick()) {
            onBackPressed();
        }

    }

    public final boolean isFirstReady() {
        return this.firstReady;
    }

    /**
     * Only ever set to false here, so the progress seek happens once per activity.
     */
    public final void setFirstReady(boolean firstReady) {
        this.firstReady = firstReady;
    }

    @Nullable
    public final PlayerBinding getBinding() {
        return this.binding;
    }

    @Nullable
    public final SimpleExoPlayer getPlayer() {
        return this.player;
    }

    /**
     * LEAVE uses this to clear the player after releasing it.
     */
    public final void setPlayer(@Nullable SimpleExoPlayer player) {
        this.player = player;
    }

    @Nullable
    public final LoadingDialog getLoadingDialog() {
        return this.loadingDialog;
    }

    public final void setLoadingDialog(@Nullable LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Nullable
    public final DailyVideo getDailyVideo() {
        return this.dailyVideo;
    }

    @Nullable
    public final StyledDialog getMessageDialog() {
        return this.messageDialog;
    }

    public final void setMessageDialog(@Nullable StyledDialog messageDialog) {
        this.messageDialog = messageDialog;
    }

}
