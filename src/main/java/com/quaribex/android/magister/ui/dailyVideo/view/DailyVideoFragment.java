/*
 * Shows a daily video card and keeps it in step with a view model. Once the view exists, it wires
 * click listeners and blur backgrounds, attaches the view model listener, registers three LiveData
 * observers and only then requests the video. One observer switches sections by video count.
 * Another shows an error dialog, closes the screen or retries the load. The third shows a loading
 * dialog, then fills thumbnail, title, date and a progress bar from the first result. That stored
 * response is serialized for the player activity on a click, and its return with request code 200
 * triggers a reload, with all clicks passing a one-second gate.
 */
package com.quaribex.android.magister.ui.dailyVideo.view;

import com.quaribex.android.magister.R;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.quaribex.android.magister.App;
import com.quaribex.android.magister.NavGraphDirections;
import com.quaribex.android.magister.binding.PlayerControlsBinding;
import com.quaribex.android.magister.repository.ErrorDialogFactory;
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideo;
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideoResponse;
import com.quaribex.android.magister.api.model.dailyvideo.VideoData;
import com.quaribex.android.magister.api.model.dailyvideo.VideoProgress;
import com.quaribex.android.magister.feature.video.VideoCount;
import com.quaribex.android.magister.dailyvideo.viewmodel.DailyVideoViewModel;
import com.quaribex.android.magister.ui.dailyVideoPlayer.view.DailyVideoPlayerActivity;
import com.quaribex.android.magister.utils.AppUtils;
import com.quaribex.android.magister.utils.Resource;
import com.quaribex.android.magister.utils.ResourceStatus;
import com.quaribex.android.magister.widgets.LoadingDialog;
import com.quaribex.android.magister.widgets.StyledDialog;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Fragment for displaying the daily video
 */

public final class DailyVideoFragment extends Fragment
    implements View.OnClickListener {

  /**
   * Loading dialog created on a LOADING event and closed by dismissVideoDialog on success, message
   * and retry events; the object is kept after dismissal so later LOADING events can test it.
   */
  private LoadingDialog videoDialog;
  /**
   * Blur radius applied to both the top and bottom blur views.
   */
  private final float blurRadius = 10F;
  private PlayerControlsBinding binding;
  /**
   * Holds the dialog built by ErrorDialogFactory on a SHOW message; it is checked so a second one
   * is not opened while it is visible.
   */
  private StyledDialog loadingDialog;
  /**
   * Gate flag cleared by tryAcquireClick and set back by the delayed runnable posted on
   * mainHandler.
   */
  private boolean clickEnabled = true;
  /**
   * Bound to the looper of the thread that constructs the fragment; the click re-enable runnable
   * runs there.
   */
  private Handler mainHandler = new Handler(Looper.myLooper());
  /**
   * Last response delivered by a SUCCESS event, possibly null or with empty results; onClick reads
   * its first result.
   */
  private DailyVideoResponse videoItem;
  private HashMap _$_findViewCache;
  /**
   * Resolves the view model through Koin on the first getValue call; LazyThreadSafetyMode.NONE
   * takes no lock, so calls are expected from a single thread.
   */
  private final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentExtKt.getViewModel(this, null, null,
      () -> ViewModelOwner.Companion.from(this, this),
      Reflection.getOrCreateKotlinClass(DailyVideoViewModel.class), null));

  public DailyVideoFragment()
  {
    super();
  }

  /**
   * Makes this fragment the click listener of sectionOne, iconLeft and sectionThree, and onClick
   * tells them apart by identity. It then points both blur views at the binding's container with
   * RenderScript blur. Each step rereads the binding and skips when it or the view is null.
   */
  private final void setupViews() {
    PlayerControlsBinding binding;
    ViewGroup sectionOne;
    ImageView iconLeft;
    ViewGroup sectionThree;
    BlurView blurTop;
    BlurView blurBottom;
    binding = this.binding;
    if(binding != null) {
      sectionOne = binding.sectionOne;
      if(sectionOne != null) {
        sectionOne.setOnClickListener(this);
      }
    }
    binding = this.binding;
    if(binding != null) {
      iconLeft = binding.iconLeft;
      if(iconLeft != null) {
        iconLeft.setOnClickListener(this);
      }
    }
    binding = this.binding;
    if(binding != null) {
      sectionThree = binding.sectionThree;
      if(sectionThree != null) {
        sectionThree.setOnClickListener(this);
      }
    }
    binding = this.binding;
    if(binding != null) {
      blurTop = binding.blurTop;
      if(blurTop != null) {
        PlayerControlsBinding playerControlsBinding = binding;
        ConstraintLayout container = null;
        if(playerControlsBinding != null) {
          container = playerControlsBinding.container;
        }

        // A binding without a container throws NullPointerException here, so the blur is never set
        // up against a null root.
        Objects.requireNonNull(container);
        BlurViewFacade controller = blurTop.setupWith(container);
        if(controller != null) {
          BlurViewFacade setting = controller.setBlurAlgorithm(new RenderScriptBlur(this.getContext()));
          if(setting != null) {
            BlurViewFacade settingContainer = setting.setBlurRadius(blurRadius);
            if(settingContainer != null) {
              settingContainer.setHasFixedTransformationMatrix(true);
            }
          }
        }
      }
    }

    binding = this.binding;
    if(binding != null) {
      blurBottom = binding.blurBottom;
      if(blurBottom != null) {
        PlayerControlsBinding playerControlsBinding = binding;
        // Same container requirement as the top blur view.
        Objects.requireNonNull(playerControlsBinding != null?playerControlsBinding.container:null);
        BlurViewFacade controller = blurBottom.setupWith(playerControlsBinding.container);
        if(controller != null) {
          BlurViewFacade setting = controller.setBlurAlgorithm(new RenderScriptBlur(this.getContext()));
          if(setting != null) {
            BlurViewFacade settingContainer = setting.setBlurRadius(blurRadius);
            if(settingContainer != null) {
              settingContainer.setHasFixedTransformationMatrix(true);
            }
          }
        }
      }
    }
    return;
  }

  /**
   * Toggles the sections by video count: NO_VIDEO shows only sectionTwo, ONE_VIDEO only sectionThree,
   * MORE_VIDEO both sectionThree and sectionOne.
   */
  private final void observeLoadState() {
   // Bound to the view lifecycle owner, so the observer stops at onDestroyView, and each
   // onViewCreated adds a fresh one.
   getViewModel().getVideoState().observe(getViewLifecycleOwner(), new Observer<Resource<? extends VideoCount>>()
   {
    @Override public void onChanged(Resource<? extends VideoCount> it) {
     PlayerControlsBinding binding;
     ViewGroup section;
     // Define actions by load state
     switch (it.getStatus())
     {
      case SUCCESS:
       // Dismiss loading dialog when content is shown
       dismissVideoDialog();
       VideoCount count = it.getData();
       // A SUCCESS with no count only closes the loading dialog and leaves the sections as they are.
       if(count == null) {
        break;
       }
       switch (count) {
        case NO_VIDEO:
         binding = DailyVideoFragment.this.getBinding();
         if(binding != null && (section = binding.sectionTwo) != null) {
          // In these calls 0 is View.VISIBLE and 8 is View.GONE.
          section.setVisibility(0);
         }
         binding = DailyVideoFragment.this.getBinding();
         if(binding != null && (section = binding.sectionThree) != null) {
          section.setVisibility(8);
         }
         binding = DailyVideoFragment.this.getBinding();
         if(binding != null && (section = binding.sectionOne) != null) {
          section.setVisibility(8);
         }
         break;
        case ONE_VIDEO:
         binding = DailyVideoFragment.this.getBinding();
         if(binding != null && (section = binding.sectionTwo) != null) {
          section.setVisibility(8);
         }
         binding = DailyVideoFragment.this.getBinding();
         if(binding != null && (section = binding.sectionThree) != null) {
          section.setVisibility(0);
         }
         binding = DailyVideoFragment.this.getBinding();
         if(binding != null && (section = binding.sectionOne) != null) {
          section.setVisibility(8);
         }
         break;
        case MORE_VIDEO:
         binding = DailyVideoFragment.this.getBinding();
         if(binding != null && (section = binding.sectionTwo) != null) {
          section.setVisibility(8);
         }
         binding = DailyVideoFragment.this.getBinding();
         if(binding != null && (section = binding.sectionThree) != null) {
          section.setVisibility(0);
         }
         binding = DailyVideoFragment.this.getBinding();
         if(binding != null && (section = binding.sectionOne) != null) {
          section.setVisibility(0);
         }
         break;
        default:
         return;
       }
       break;
      default:
       return;
     }
    }
   });
  }

  // Allows one click per second; returns false while clicks are blocked
  private final boolean tryAcquireClick() {
    boolean clickStateResult;
   // The first call takes the gate and returns true, and calls during the next 1000 ms return
   // false without extending the window. For example, clicks at 0 ms and 400 ms give true then
   // false, and a click at 1100 ms gives true again.
   if(clickEnabled) {
         this.clickEnabled = false;
           // The runnable only restores the flag; it touches no views.
           mainHandler.postDelayed(new Runnable()
           {
            @Override public final void run ()
            {
             DailyVideoFragment.this.clickEnabled = true;
            }

           }, 1000L);
     clickStateResult = true;
    }
    else {
      clickStateResult = false;
    }

    return clickStateResult;
  }

  /**
   * Reacts to message events. DISMISS closes both dialogs and leaves the screen with navigateUp.
   * SHOW closes the loading dialog and opens an error dialog unless one is already visible. RETRY
   * closes both dialogs and requests the video again.
   */
  private final void observeDialogState() {
    getViewModel().getMessageState().observe(getViewLifecycleOwner(),new Observer<Resource<? extends ResourceStatus>>()
    {

      @Override public void onChanged(Resource<? extends ResourceStatus> it) {
        Dialog dialog;
         ErrorDialogFactory failedDialog;
          switch (it.getStatus())
          {
           case DISMISS:
            dismissVideoDialog();
            dialog = getLoadingDialog();
            if(dialog != null) {
             dialog.dismiss();
            }
            NavHostFragment.findNavController(DailyVideoFragment.this).navigateUp();
            break;
           case SHOW:
            dismissVideoDialog();
            // An error dialog that is already visible makes this SHOW event a no-op, so its
            // message is dropped rather than stacked.
            if(getLoadingDialog() != null) {
             dialog = getLoadingDialog();
             Objects.requireNonNull(dialog);
             if(dialog.isShowing()) {
              break;
             }
            }

            failedDialog = new ErrorDialogFactory();
            // The endpoint and message must both be present; a null one throws
            // NullPointerException before any dialog is built.
            setLoadingDialog(failedDialog.createErrorDialog(requireActivity(),it.getDialogType(),
                Objects.requireNonNull(it.getEndpoint()),Objects.requireNonNull(it.getMessage())));
            StyledDialog errorDialog = getLoadingDialog();
            if(errorDialog != null) {
             errorDialog.show();
            }
            break;
           case RETRY:
            dismissVideoDialog();
            dialog = getLoadingDialog();
            if(dialog != null) {
             dialog.dismiss();
            }
            // The reload emits fresh events, so observeVideoState can reopen the loading dialog
            // and refill the card.
            getViewModel().loadDailyVideo();
            break;
           default:
            break;
          }

          return;
      }

    });
    return;
  }

  /**
   * On LOADING a loading dialog is shown; on SUCCESS the first result fills the thumbnail, title,
   * date and progress bar.
   */
  private final void observeVideoState() {
    getViewModel().getDailyVideo().observe(getViewLifecycleOwner(),new Observer<Resource<DailyVideoResponse>>()
    {

      @Override
      public void onChanged(Resource<DailyVideoResponse> it) {
        Dialog view;
        switch (it.getStatus())
        {
         // A visible loading dialog is left alone. Otherwise a new one replaces the field, so at
         // most one is shown at a time.
         case LOADING:
          if(getVideoDialog() != null) {
           view = getVideoDialog();
           Objects.requireNonNull(view);
           if(view.isShowing()) {
            break;
           }
          }

         setVideoDialog(new LoadingDialog(requireActivity(),false));
         view = getVideoDialog();
         if(view != null) {
          // Cancelling only closes the dialog; it neither stops the request nor navigates.
          view.setOnCancelListener(dialogInterface -> dialogInterface.dismiss());
         }
         view = getVideoDialog();
         Objects.requireNonNull(view);
         view.show();
         break;
         case SUCCESS:
          dismissVideoDialog();
          // The response is stored even when it is null or empty, so onClick always sees the
          // latest one.
          setVideoItem(it.getData());
          // Only a non-null, empty results list leaves here. A null response or null results falls
          // through, and the date's requireNonNull further down then throws.
          if(it.getData() != null && it.getData().getResults() != null && it.getData().getResults().isEmpty()) {
           break;
          }
          App.Companion appCompanion = App.Companion;
          // Glide gets the application context, so the image request follows the app's lifecycle
          // rather than this fragment's.
          Application app = appCompanion.getInstance();
          Long duration = null;
          Context context = null;
          if(app != null) {
           context = app.getApplicationContext();
          }

          Objects.requireNonNull(context);
          RequestManager requestManager = Glide.with(context);
          DailyVideoResponse response = it.getData();
          ArrayList<DailyVideo> results;
          DailyVideo video;
          VideoData videoData;
          String thumbnailUrl;
          // An empty results list has already left this case above, so the first-result lookups
          // below find an element.
          if(response != null && (results = response.getResults()) != null && (video = results.get(0)) != null
              && (videoData = video.getVideo()) != null) {
           thumbnailUrl = videoData.getCover();
          }
          else {
           thumbnailUrl = null;
          }
          // A null cover URL leaves the placeholder drawable showing in iconRight.
          RequestBuilder reqBuilder = (RequestBuilder)requestManager.load(thumbnailUrl)
              .placeholder(ResourcesCompat.getDrawable(Objects.requireNonNull(appCompanion.getInstance()).getResources(), R.drawable.daily_video_cover_placeholder, null));
          PlayerControlsBinding binding = getBinding();
          AppCompatImageView imageVew = null;
          if(binding != null) {
           imageVew = binding.iconRight;
          }

          // The image view is required; a binding without iconRight throws here.
          Objects.requireNonNull(imageVew);
          reqBuilder.into(imageVew);
          binding = getBinding();
          if(binding != null) {
           TextView textView = binding.labelFour;
           if(textView != null) {
            DailyVideoResponse data = it.getData();
            ArrayList<DailyVideo> videos;
            DailyVideo first;
            String title;
            if(data != null && (videos = data.getResults()) != null && (first = videos.get(0)) != null) {
             title = first.getTitle();
            }
            else {
             title = null;
            }
            textView.setText(title);
           }
          }

          binding = getBinding();
          if(binding != null) {
           TextView textView = binding.labelThree;
           if(textView != null) {
            AppUtils.Companion companion = AppUtils.companion;
            DailyVideoResponse data = it.getData();
            ArrayList<DailyVideo> videos;
            DailyVideo first;
            String date;
            if(data != null && (videos = data.getResults()) != null && (first = videos.get(0)) != null) {
             date = first.getDate();
            }
            else {
             date = null;
            }
            Objects.requireNonNull(date);
            // Keeps only the year-month-day part of a timestamp that carries milliseconds.
            textView.setText(companion.convertDateFormat(date, "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd"));
           }
          }

           DailyVideoViewModel viewModel = getViewModel();
           VideoProgress me = it.getData().getResults().get(0).getMe();
           Number watched;
           Long watchedTo;
           // A missing progress record or watched position counts as 0.
           if(me != null && (watched = me.getWatchedTo()) != null) {
            watchedTo = watched.longValue();
           }
           else {
            watchedTo = 0L;
           }
           // A missing watched position counts as zero; a missing duration throws before the
           // progress is computed.
           Objects.requireNonNull(watchedTo);
           long watchedValue = watchedTo;
           VideoData videoInfo = it.getData().getResults().get(0).getVideo();
           if(videoInfo != null) {
            Number total = videoInfo.getDuration();
            if(total != null) {
             duration = total.longValue();
            }
           }
           Objects.requireNonNull(duration);
           // The view model turns the watched position and duration into a number; intValue
           // truncates it toward zero, so 42.7 becomes 42.
           Number value = viewModel.calculatePercent(watchedValue, duration);
           int progressBar = value.intValue();
           // The first result is the same object held in videoItem, so this progress also goes
           // into the JSON that onClick sends to the player.
           it.getData().getResults().get(0).setProgress(progressBar);
           // A zero value hides the bar with View.INVISIBLE (4), which keeps its layout space; any
           // other value shows the bar and sets its progress.
           if(value.intValue() != 0) {
            binding = getBinding();
            if(binding != null) {
             ProgressBar bar = binding.loadingBar;
             if(bar != null) {
              bar.setVisibility(0);
             }
            }

            binding = getBinding();
            if(binding != null) {
             ProgressBar bar = binding.loadingBar;
             if(bar != null) {
              bar.setProgress(value.intValue());
             }
            }
           }
           else {
            binding = getBinding();
            if(binding != null) {
             ProgressBar bar = binding.loadingBar;
             if(bar != null) {
              bar.setVisibility(4);
             }
            }
           }

           break;
         default:
          break;
        }

        return;
      }

    });
    return;
  }

  /**
   * Closes the loading dialog only if it exists and is showing, so repeated calls do nothing; the
   * field itself is kept.
   */
  private final void dismissVideoDialog() {
   if(videoDialog != null) {
     LoadingDialog dialog = videoDialog;
     Objects.requireNonNull(dialog);
     if(dialog.isShowing()) {
      Objects.requireNonNull(videoDialog);
      videoDialog.dismiss();
     }
   }

    return;
  }

  private final DailyVideoViewModel getViewModel() {
    return (DailyVideoViewModel)viewModelLazy.getValue();
  }

  /**
   * Empties the view cache if one exists; called from onDestroyView.
   */
  public void clearViewCache() {
    HashMap findViewCache = _$_findViewCache;
    if(findViewCache != null) {
      findViewCache.clear();
    }
    return;
  }

  /**
   * 200 matches the request code used when the player is started from onClick. Any result code is
   * accepted, and the listener is reattached and the video reloaded so the progress reflects what
   * was watched.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if(requestCode == 200) {
      getViewModel().attachListener();
      getViewModel().loadDailyVideo();
    }
    return;
  }

  @Override
  public void onClick(View v) {
    NavDirections direction;
    Intent intent;
    Gson gson;
    // Views are matched by identity against the binding; with a null binding no branch matches a
    // non-null view.
    if(Objects.equals(v,(binding) != null?binding.sectionOne:null)) {
      if(tryAcquireClick()) {
         direction = NavGraphDirections.actions.actionToFragmentAllVideo();
         NavHostFragment.findNavController(this).navigate(direction);
      }
    }
    else if(Objects.equals(v, (binding)!= null? binding.iconLeft: null)) {
      if(tryAcquireClick()) {
        NavHostFragment.findNavController(this).navigateUp();
      }
    }
    else if(Objects.equals(v,(binding) != null?binding.sectionThree:null)) {
      // A click before the first SUCCESS has stored a response is ignored, and it still uses up the
      // one-second window.
      if(tryAcquireClick() && videoItem != null) {
        intent = new Intent(requireActivity(),DailyVideoPlayerActivity.class);
        gson = new Gson();
        DailyVideo video = null;
        DailyVideoResponse item = videoItem;
        if(item != null) {
          ArrayList<DailyVideo> results = item.getResults();
          if(results != null) {
            video = results.get(0);
          }
        }
        // The first result goes to the player as Gson JSON under "video". A response with null
        // results serializes to the JSON literal null.
        intent.putExtra("video",gson.toJson(video));
        // Request code 200 is what onActivityResult checks to trigger a reload.
        startActivityForResult(intent,200);
      }
    }
    return;
  }

  /**
   * The binding is inflated only once and never cleared, so later view creations return the same
   * root view.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if(binding == null) {
      binding = PlayerControlsBinding.bind(inflater.inflate(R.layout.fragment_daily_video,container,false));
    }
    return Objects.requireNonNull(binding).getRoot();
  }

  /**
   * Only the view cache is cleared; the binding, dialogs and stored response survive to the next
   * onCreateView.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
    return;
  }

  /**
   * setupViews relies on the binding from onCreateView. The observers are registered before
   * loadDailyVideo, so the events it emits reach them.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view,savedInstanceState);
    setupViews();
    getViewModel().attachListener();
    observeDialogState();
    observeLoadState();
    observeVideoState();
    getViewModel().loadDailyVideo();
    return;
  }

  public final StyledDialog getLoadingDialog() {
    return loadingDialog;
  }

  public final PlayerControlsBinding getBinding() {
    return binding;
  }

  public final LoadingDialog getVideoDialog() {
    return videoDialog;
  }

  public final void setLoadingDialog(StyledDialog dialog) {
    loadingDialog = dialog;
    return;
  }

  public final void setVideoItem(DailyVideoResponse item) {
    videoItem = item;
    return;
  }

  public final void setVideoDialog(LoadingDialog dialog) {
    videoDialog = dialog;
    return;
  }
}
