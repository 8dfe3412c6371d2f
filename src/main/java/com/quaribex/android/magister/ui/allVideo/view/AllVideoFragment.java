/*
 * Loads grouped daily videos through a Koin-resolved view model, lists them in a RecyclerView and
 * opens a tapped video in the player activity, passing the video as JSON. onViewCreated wires the
 * listeners, prepares the view model's API helper, subscribes to two LiveData streams and then
 * requests the load. The videos stream drives a loading dialog and, on success, stores the grouped
 * map and rebuilds the list through updateUi, while the messages stream shows an error dialog or
 * closes it and then navigates up or retries. A scroll listener keeps the title matching the group
 * at the top of the list, a one-second click gate shared by the back image and video taps blocks
 * repeated actions, and returning from the player reloads the list.
 */
package com.quaribex.android.magister.ui.allVideo.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.adapter.DailyVideoGroupsAdapter;
import com.quaribex.android.magister.binding.ItemMotionBinding;
import com.quaribex.android.magister.repository.ErrorDialogFactory;
import com.quaribex.android.magister.api.DialogType;
import com.quaribex.android.magister.api.model.dailyvideo.DailyVideo;
import com.quaribex.android.magister.data.model.AllDailyVideos;
import com.quaribex.android.magister.ui.allVideo.viewmodel.AllVideoViewModel;
import com.quaribex.android.magister.ui.dailyVideoPlayer.view.DailyVideoPlayerActivity;
import com.quaribex.android.magister.utils.Resource;
import com.quaribex.android.magister.utils.ResourceStatus;
import com.quaribex.android.magister.widgets.LoadingDialog;
import com.quaribex.android.magister.widgets.StyledDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

/**
 * Shows all daily videos in groups and opens the selected one in {@link DailyVideoPlayerActivity}.
 */
public final class AllVideoFragment extends Fragment implements View.OnClickListener, DailyVideoGroupsAdapter.OnVideoClickListener {

    /**
     * Resolved on the first getViewModel call; LazyThreadSafetyMode.NONE does no locking, and
     * every use here comes from lifecycle callbacks and LiveData observers, which run on the main
     * thread.
     */
    private final Lazy<AllVideoViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, new FragmentOwnerProvider(this), null));
    /**
     * One adapter lives as long as the fragment; updateUi reattaches it and refills it each time
     * new data arrives.
     */
    private DailyVideoGroupsAdapter adapter = new DailyVideoGroupsAdapter();
    private StyledDialog dialog;
    private LoadingDialog loadingDialog;
    /**
     * A single vertical, non-reversed manager; the scroll listener reads its first visible
     * position to choose the title.
     */
    private LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    /**
     * Bound to the looper of the thread that builds the fragment; scroll callbacks post their
     * title update through it.
     */
    private Handler mainHandler = new Handler(Looper.myLooper());
    /**
     * Gate flag for isClickAllowed: cleared by an accepted click and set again by delayHandler one
     * second later.
     */
    private boolean canClick = true;
    private Handler delayHandler = new Handler(Looper.myLooper());
    /**
     * Inflated once and kept across onCreateView calls, so a recreated view reuses the same layout
     * and RecyclerView.
     */
    private ItemMotionBinding binding;
    /**
     * Emptied by clearCache when the view is destroyed; while it is null there is nothing to
     * clear.
     */
    private HashMap videoCache;
    /**
     * Group key to its videos; the LinkedHashMap keeps insertion order, so the first key is the
     * group shown first and used as the initial title. Replaced on each successful load.
     */
    private LinkedHashMap<String, ArrayList<DailyVideo>> groupedVideos;
    /**
     * Kept so setupListeners can detach the previous listener from the reused RecyclerView before
     * adding a new one, which stops title updates from running twice.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Taps inside the one-second gate are dropped; an accepted tap sends the video as Gson JSON
     * under the "video" extra, and request code 200 is what onActivityResult matches.
     */
    @Override
    public void onVideoClick(DailyVideo single) {
        if (!isClickAllowed()) {
            return;
        }
        Intent intent = new Intent(requireActivity(), DailyVideoPlayerActivity.class);
        intent.putExtra("video", new Gson().toJson(single));
        startActivityForResult(intent, 200);
    }

    public void clearCache() {
        HashMap k = this.videoCache;
        if (k != null) {
            k.clear();
        }
    }

    /**
     * Any result from the player, including a cancel, triggers a reload, because only the request
     * code is checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            // The API helper is set up again before the reload, in the same order as in
            // onViewCreated; the new list arrives through observeVideos.
            getViewModel().initApiHelper();
            getViewModel().loadAllVideos();
        }
    }

    @Override
    public void onClick(View v) {
        ItemMotionBinding currentBinding = this.binding;
        // Only the binding's image view counts as the back button; with no binding the comparison
        // is against null, which a real view never matches. The tap also has to pass the click
        // gate.
        if (v == (currentBinding != null ? currentBinding.imageView : null) && isClickAllowed()) {
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, leaving that to the
        // fragment manager; later calls return the same root view.
        if (this.binding == null) {
            this.binding = ItemMotionBinding.bind(inflater.inflate(R.layout.item_motion, container, false));
        }
        ItemMotionBinding currentBinding = this.binding;
        ConstraintLayout root = currentBinding.getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the cache is cleared; the binding, adapter and dialogs stay with the fragment for
        // the next view.
        clearCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners come first, and the API helper is prepared before the observers and the load,
        // so both LiveData streams are observed before loadAllVideos produces its states.
        setupListeners();
        getViewModel().initApiHelper();
        observeDialogState();
        observeVideos();
        getViewModel().loadAllVideos();
    }

    /**
     * Does nothing when no loading dialog was made or it is already hidden; the dialog object is
     * kept so observeVideos can test whether it is showing.
     */
    private final void hideLoadingDialog() {
        if (this.loadingDialog != null) {
            if (this.loadingDialog.isShowing()) {
                Dialog shownDialog = this.loadingDialog;
                shownDialog.dismiss();
            }
        }
    }

    // Lets one click through and blocks further clicks for a second.
    private final boolean isClickAllowed() {
        // Example: a tap at 0 ms passes and clears the flag, a tap at 500 ms returns false, and
        // after the runnable runs at 1000 ms the next tap passes again.
        if (this.canClick) {
            this.canClick = false;
            this.delayHandler.postDelayed(new Runnable() {
                @Override public final void run() {
                    AllVideoFragment.this.canClick = true;
                }
            }, 1000L);
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the list from groupedVideos; when that map is null the adapter keeps whatever data
     * it already had.
     */
    private final void updateUi() {
        LinkedHashMap<String, ArrayList<DailyVideo>> groupedVideos = this.groupedVideos;
        if (groupedVideos != null) {
            this.adapter.setDailyVideos(groupedVideos);
        }
        ItemMotionBinding layoutBinding = this.binding;
        if (layoutBinding != null) {
            RecyclerView recyclerView = layoutBinding.recyclerView;
            if (recyclerView != null) {
                // Layout manager, listener, adapter, fixed size and view cache are set again on
                // every call, so repeating a load leaves the same setup.
                recyclerView.setLayoutManager(this.layoutManager);
            }
        }
        this.adapter.setListener(this);
        ItemMotionBinding adapterBinding = this.binding;
        if (adapterBinding != null) {
            RecyclerView recyclerView = adapterBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.adapter);
            }
        }
        ItemMotionBinding sizeBinding = this.binding;
        if (sizeBinding != null) {
            RecyclerView recyclerView = sizeBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true);
            }
        }
        ItemMotionBinding cacheBinding = this.binding;
        if (cacheBinding != null) {
            RecyclerView recyclerView = cacheBinding.recyclerView;
            if (recyclerView != null) {
                // Up to five off-screen rows are held ready for reuse before they are recycled.
                recyclerView.setItemViewCacheSize(5);
            }
        }
        this.adapter.notifyDataSetChanged();
        // CollectionsKt.first throws on an empty key set, so a result with no groups lands in the
        // catch and the screen navigates up; a null map sets the title to null instead.
        try {
            ItemMotionBinding titleBinding = this.binding;
            if (titleBinding != null) {
                TextView titleText = titleBinding.titleText;
                if (titleText != null) {
                    LinkedHashMap<String, ArrayList<DailyVideo>> groupedVideos2 = this.groupedVideos;
                    titleText.setText(groupedVideos2 != null ? CollectionsKt.first(groupedVideos2.keySet()) : null);
                }
            }
        } catch (Exception e) {
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    private final void setupListeners() {
        // Mutable holders shared by every scroll callback; shownPosition starts at 0, matching the
        // title updateUi takes from the first key.
        final Ref.IntRef shownPosition = new Ref.IntRef();
        shownPosition.element = 0;
        final Ref.IntRef currentPosition = new Ref.IntRef();
        currentPosition.element = 0;
        ItemMotionBinding clickBinding = this.binding;
        if (clickBinding != null) {
            ImageView imageView = clickBinding.imageView;
            if (imageView != null) {
                imageView.setOnClickListener(this);
            }
        }
        ItemMotionBinding scrollBinding = this.binding;
        if (scrollBinding != null) {
            RecyclerView videoList = scrollBinding.recyclerView;
            if (videoList != null) {
                // Because the binding survives view recreation, the same RecyclerView may already
                // hold a listener from an earlier onViewCreated.
                if (this.scrollListener != null) {
                    videoList.removeOnScrollListener(this.scrollListener);
                }
                // Keeps the title in step with the group at the top of the list.
                this.scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, final int dy) {
                        // Posting to the main handler reads the first visible position after the
                        // current scroll pass has finished.
                        AllVideoFragment.this.getMainHandler().post(new Runnable() {
                            @Override
                            public final void run() {
                                String message = "onScrolled: " + dy;
                                currentPosition.element = AllVideoFragment.this.getLayoutManager().findFirstVisibleItemPosition();
                                // The title changes only when the top row changes; for example,
                                // scrolling from row 0 to row 2 sets the title to entry 2 of the
                                // adapter's key list, and later scrolls that keep row 2 on top
                                // change nothing.
                                if (shownPosition.element != currentPosition.element) {
                                    shownPosition.element = currentPosition.element;
                                    ItemMotionBinding titleBinding = AllVideoFragment.this.getBinding();
                                    if (titleBinding != null) {
                                        TextView titleText = titleBinding.titleText;
                                        if (titleText != null) {
                                            titleText.setText((CharSequence) AllVideoFragment.this.getAdapter().getKeyList().get(currentPosition.element));
                                        }
                                    }
                                }
                            }
                        });
                    }
                };
                videoList.addOnScrollListener(this.scrollListener);
            }
        }
    }

    private final void observeDialogState() {
        // SHOW replaces the loading dialog with an error dialog unless one is already showing,
        // DISMISS closes it and leaves the screen, RETRY closes it and reloads; any other status
        // is ignored.
        getViewModel().getMessages().observe(getViewLifecycleOwner(), new Observer<Resource<? extends ResourceStatus>>() {
            @Override public final void onChanged(Resource<? extends ResourceStatus> msg) {
                ResourceStatus status = msg.getStatus();
                switch (status) {
                    case SHOW: {
                        AllVideoFragment.this.hideLoadingDialog();
                        // While an error dialog is already visible, a new SHOW message is dropped
                        // rather than stacking a second dialog.
                        if (AllVideoFragment.this.getDialog() != null) {
                            Dialog dialog = AllVideoFragment.this.getDialog();
                            if (dialog.isShowing()) {
                                break;
                            }
                        }
                        AllVideoFragment allVideoFragment = AllVideoFragment.this;
                        ErrorDialogFactory errorDialogFactory = new ErrorDialogFactory();
                        FragmentActivity requireActivity = AllVideoFragment.this.requireActivity();
                        DialogType dialogType = msg.getDialogType();
                        String title = msg.getEndpoint();
                        String message = msg.getMessage();
                        // The message's endpoint is used as the dialog title, and its type and
                        // text are passed to the factory.
                        allVideoFragment.setDialog(errorDialogFactory.createErrorDialog(requireActivity, dialogType, title, message));
                        StyledDialog dialog2 = AllVideoFragment.this.getDialog();
                        if (dialog2 != null) {
                            dialog2.show();
                        }
                        break;
                    }
                    case DISMISS: {
                        AllVideoFragment.this.hideLoadingDialog();
                        Dialog dialog = AllVideoFragment.this.getDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        NavHostFragment.findNavController(AllVideoFragment.this).navigateUp();
                        break;
                    }
                    case RETRY: {
                        AllVideoFragment.this.hideLoadingDialog();
                        Dialog dialog = AllVideoFragment.this.getDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The retry reuses the current API helper; unlike onActivityResult, it
                        // does not call initApiHelper first.
                        AllVideoFragment.this.getViewModel().loadAllVideos();
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    private final void observeVideos() {
        // LOADING makes sure a loading dialog is showing and SUCCESS hides it and rebuilds the
        // list; any other status leaves the screen as it is.
        getViewModel().getVideos().observe(getViewLifecycleOwner(), new Observer<Resource<AllDailyVideos>>() {
            @Override public final void onChanged(Resource<AllDailyVideos> videosResource) {
                ResourceStatus status = videosResource.getStatus();
                switch (status) {
                    case LOADING:
                        // A new loading dialog is made when none exists or the old one is hidden;
                        // a dialog that is already showing is left alone, so repeated LOADING
                        // states do not stack dialogs.
                        if (AllVideoFragment.this.getLoadingDialog() == null) {
                            AllVideoFragment allVideoFragment = AllVideoFragment.this;
                            allVideoFragment.setLoadingDialog(new LoadingDialog(allVideoFragment.requireActivity(), false));
                            Dialog loadingDialog = AllVideoFragment.this.getLoadingDialog();
                            if (loadingDialog != null) {
                                // Cancelling, for example with the back key, just dismisses the
                                // dialog; the load itself is not stopped here.
                                loadingDialog.setOnCancelListener(DismissOnCancelListener.INSTANCE);
                            }
                            Dialog newDialog = AllVideoFragment.this.getLoadingDialog();
                            newDialog.show();
                        }
                        else {
                            Dialog loading = AllVideoFragment.this.getLoadingDialog();
                            if (loading.isShowing()) {
                                return;
                            }
                            AllVideoFragment allVideoFragment2 = AllVideoFragment.this;
                            allVideoFragment2.setLoadingDialog(new LoadingDialog(allVideoFragment2.requireActivity(), false));
                            Dialog loadingDialog2 = AllVideoFragment.this.getLoadingDialog();
                            if (loadingDialog2 != null) {
                                loadingDialog2.setOnCancelListener(DismissOnCancelListener.INSTANCE);
                            }
                            Dialog newDialog = AllVideoFragment.this.getLoadingDialog();
                            newDialog.show();
                        }
                        break;
                    case SUCCESS:
                        AllVideoFragment.this.hideLoadingDialog();
                        AllVideoFragment.this.groupedVideos = null;
                        AllDailyVideos videos = videosResource.getData();
                        // getItem gives the grouped map; a SUCCESS with no data leaves
                        // groupedVideos null, and updateUi then keeps the adapter's old data.
                        AllVideoFragment.this.groupedVideos = videos != null ? videos.getItem() : null;
                        AllVideoFragment.this.updateUi();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Dismisses the dialog when it is cancelled.
     */
    private static final class DismissOnCancelListener implements DialogInterface.OnCancelListener {
        /**
         * One stateless instance is shared by every loading dialog this fragment creates.
         */
        static final DismissOnCancelListener INSTANCE = new DismissOnCancelListener();
        @Override
        public final void onCancel(DialogInterface dialog) {
            dialog.dismiss();
        }
    }

    /**
     * Supplies the view model owner for the fragment.
     */
    private static final class FragmentOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
        final Fragment fragment;
        FragmentOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
        @Override
        public final ViewModelOwner invoke() {
            // The fragment is given both as view model store owner and as saved-state registry
            // owner, so the view model is scoped to this fragment rather than its activity.
            return ViewModelOwner.Companion.from(this.fragment, this.fragment);
        }
    }

    /**
     * Resolves the {@link AllVideoViewModel} for the fragment through Koin.
     */
    private static final class ViewModelInitializer extends Lambda<AllVideoViewModel> implements Function0<AllVideoViewModel> {
        final Fragment fragment;
        final org.koin.core.qualifier.Qualifier qualifier;
        final Function0 owner;
        final Function0 parameters;
        ViewModelInitializer(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 owner, Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.qualifier = qualifier;
            this.owner = owner;
            this.parameters = parameters;
        }
        @Override
        public final AllVideoViewModel invoke() {
            // A null qualifier and null parameters ask Koin for the default AllVideoViewModel
            // definition, with no extra constructor arguments.
            return (AllVideoViewModel) FragmentExtKt.getViewModel(this.fragment, this.qualifier, null, this.owner, Reflection.getOrCreateKotlinClass(AllVideoViewModel.class), this.parameters);
        }
    }

    /**
     * The first call runs ViewModelInitializer; later calls return the same instance.
     */
    private final AllVideoViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    /**
     * Exposed for the scroll listener, which reads the adapter's key list to pick the title.
     */
    public final DailyVideoGroupsAdapter getAdapter() {
        return this.adapter;
    }

    public final StyledDialog getDialog() {
        return this.dialog;
    }

    public final void setDialog(StyledDialog styledDialog) {
        this.dialog = styledDialog;
    }

    public final Handler getMainHandler() {
        return this.mainHandler;
    }

    public final LinearLayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public final ItemMotionBinding getBinding() {
        return this.binding;
    }

    public final LoadingDialog getLoadingDialog() {
        return this.loadingDialog;
    }

    public final void setLoadingDialog(LoadingDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }
}
