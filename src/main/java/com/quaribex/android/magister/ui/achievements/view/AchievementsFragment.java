/*
 * Shows a paged three-column grid of achievements and opens a detail screen for unlocked ones. The
 * view model is resolved lazily through Koin, and the view binding is created once and reused when
 * the view is recreated. onViewCreated wires the back tap, observes the view model's achievements
 * LiveData, and requests either the current page or a full reload. Each successful result records
 * the server's total and goes to showAchievements, which builds the list on the first page and
 * appends later pages. The scroll listener keeps requesting pages while fewer items than that
 * total are loaded, and one Handler throttles taps to one per second.
 */
package com.quaribex.android.magister.ui.achievements.view;

import com.quaribex.android.magister.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quaribex.android.magister.adapter.AchievementsAdapter;
import com.quaribex.android.magister.binding.ListScreenBinding;
import com.quaribex.android.magister.api.model.MetaItem;
import com.quaribex.android.magister.achievements.Achievements;
import com.quaribex.android.magister.achievements.AchievementsResponse;
import com.quaribex.android.magister.achievements.AchievementsStatus;
import com.quaribex.android.magister.ui.achievements.viewmodel.AchievementsViewModel;
import com.quaribex.android.magister.ui.achievementDetails.view.AchievementActivity;
import com.quaribex.android.magister.utils.EndlessScrollListener;
import com.quaribex.android.magister.utils.Resource;
import com.quaribex.android.magister.utils.ResourceStatus;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;

public final class AchievementsFragment extends Fragment implements View.OnClickListener, AchievementsAdapter.OnAchievementClickListener {

    /**
     * Server-reported item total from the latest successful response; the scroll listener compares
     * it with the loaded count to decide whether to fetch more.
     */
    private int totalCount;
    /**
     * Resolved on the first getValue through AchievementsFragmentViewModelFactory; with
     * LazyThreadSafetyMode.NONE it must be read from one thread only, here the main thread.
     */
    private final Lazy viewModel;
    private HashMap viewCache;
    /**
     * Kept across onDestroyView, so a recreated view reuses the same inflated layout, RecyclerView
     * and adapter instead of inflating again.
     */
    private ListScreenBinding binding;
    private EndlessScrollListener scrollListener;
    /**
     * Replaced in onViewCreated with an explicit intent for AchievementActivity; onItemClick
     * reuses it and overwrites the "achievement" extra each time.
     */
    private Intent intent = new Intent();
    private AchievementsAdapter adapter;

    /**
     * False during the one-second lockout after an accepted tap; a delayed Runnable on handler
     * sets it back to true.
     */
    private boolean clickEnabled = true;
    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflating only when no binding exists makes later calls return the previous root, which
        // keeps the list and its items.
        if (this.binding == null) {
            // achievements list layout
            this.binding = ListScreenBinding.bind(inflater.inflate(R.layout.fragment_achievements, container, false));
        }

        ListScreenBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ConstraintLayout root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBind!!.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ListScreenBinding currentBinding = this.binding;
        if (currentBinding != null) {
            ImageView backgroundImage = currentBinding.backgroundImage;
            if (backgroundImage != null) {
                backgroundImage.setOnClickListener(this);
            }
        }
        this.getViewModel().startErrorReporter();
        // Built here because requireActivity needs the fragment attached; onItemClick depends on
        // this having run.
        this.intent = new Intent(this.requireActivity(), AchievementActivity.class);
        this.observeAchievements();
        // A non-null adapter means data survived a view recreation, so reload discards it and
        // restarts from page 1; otherwise currentPage, still "1" at this point, is requested.
        if (this.adapter != null) {
            reload();
        } else {
            this.getViewModel().fetchAchievements(currentPage);
        }

    }


    private String currentPage = "1";

    private final void observeAchievements() {
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so registering again in each onViewCreated does not stack observers.
        this.getViewModel().getAchievements().observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                a((Resource) o);
            }

            public final void a(Resource<AchievementsResponse> resource) {
                LifecycleOwner owner = AchievementsFragment.this.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
                Lifecycle state = owner.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(state, "viewLifecycleOwner.lifecycle");
                // Results that arrive while the view is not started, or that are not successful,
                // are ignored here.
                if (state.getCurrentState().isAtLeast(Lifecycle.State.STARTED) && resource.getStatus() == ResourceStatus.SUCCESS) {
                    AchievementsResponse response = resource.getData();
                    MetaItem meta;
                    Number total;
                    Integer count;
                    // The chained null checks leave count null when the response, its meta or the
                    // total is missing.
                    if (response != null && (meta = response.getMeta()) != null && (total = meta.getTotal()) != null) {
                        count = total.intValue();
                    } else {
                        count = null;
                    }
                    // A successful response without a meta total makes this check throw a
                    // NullPointerException instead of showing results.
                    Intrinsics.checkNotNull(count);
                    AchievementsFragment.this.totalCount = count;
                    // Each successful emission is treated as one page: the first builds the list
                    // and later ones are appended.
                    AchievementsFragment.this.showAchievements(resource.getData().getResults());
                }

            }
        });
    }

    // Allows one click per second.
    private final boolean consumeClick() {
        if (this.clickEnabled) {
            this.clickEnabled = false;
            // The Runnable runs on the handler's looper after 1000 ms, and a tap inside that
            // window gets false and is dropped. For example, taps at 0 ms and 400 ms open one
            // screen, and a tap at 1100 ms is accepted again.
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    AchievementsFragment.this.clickEnabled = true;
                }
            }, 1000L);
            return true;
        } else {
            return false;
        }
    }

    private final void showAchievements(ArrayList<Achievements> achievements) {
        // On the first result, this branch creates the adapter with the items and this fragment as
        // click listener, then attaches the grid and the paging listener.
        if (adapter == null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            adapter = new AchievementsAdapter(context);
            if (adapter != null) {
                adapter.setActivity(requireActivity());
            }
            if (adapter != null) {
                adapter.setItems(achievements);
            }
            if (adapter != null) {
                adapter.setListener(this);
            }

            Ref.ObjectRef managerRef = new Ref.ObjectRef();
            // Three columns per row. The same manager goes to both the RecyclerView and
            // EndlessScrollListener, so the listener measures the grid it pages.
            GridLayoutManager manager = (GridLayoutManager) (managerRef.element = new GridLayoutManager(getContext(), 3));
            scrollListener = new EndlessScrollListener(manager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView) {

                    // Fetches the next page only while the server total exceeds the items loaded.
                    // For example, a total of 45 with 30 loaded requests the page, while a total
                    // of 30 with 30 loaded stops. The requested page number is also stored in
                    // currentPage.
                    if (AchievementsFragment.this.totalCount > totalItemsCount) {
                        AchievementsFragment.this.getViewModel().fetchAchievements(String.valueOf(page));
                        AchievementsFragment.this.setCurrentPage(String.valueOf(page));
                    }
                }
            };
            ListScreenBinding currentBinding = binding;
            if (currentBinding != null) {
                RecyclerView itemList = currentBinding.itemList;
                if (itemList != null) {
                    itemList.setLayoutManager((GridLayoutManager) managerRef.element);
                    itemList.setAdapter(adapter);
                    EndlessScrollListener listener = scrollListener;
                    Intrinsics.checkNotNull(listener);
                    itemList.addOnScrollListener(listener);
                }
            }
        } else {
            // Later pages are appended to the adapter's own list, then notifyDataSetChanged
            // redraws the whole grid because no inserted range is passed.
            if (adapter != null) {
                ArrayList<Achievements> achievements1 = adapter.getItems();
                if (achievements1 != null) {
                    achievements1.addAll(achievements);
                }
            }

            RecyclerView.Adapter listAdapter = adapter;
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(Achievements achievement) {
        Intrinsics.checkNotNullParameter(achievement, "achievement");
        // consumeClick runs first, so a tap on a locked achievement still starts the one-second
        // lockout. Only UNLOCKED achievements open the detail screen, with the achievement
        // serialized to JSON by Gson.
        if (this.consumeClick() && achievement.getState().getStatus() == AchievementsStatus.UNLOCKED) {
            String itemJson = (new Gson()).toJson(achievement);
            this.intent.putExtra("achievement", itemJson);
            this.startActivity(this.intent);
        }

    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    private final AchievementsViewModel getViewModel() {
        return (AchievementsViewModel) this.viewModel.getValue();
    }

    @Override
    public void onClick(View v) {
        ListScreenBinding currentBinding = this.binding;
        // Only the backgroundImage view, registered in onViewCreated, acts as back; without a
        // binding the comparison is against null.
        boolean isBack = Intrinsics.areEqual(v, currentBinding != null ? currentBinding.backgroundImage : null);
        if (isBack && this.consumeClick()) {
            // Pops the navigation back stack one level, throttled by the same lock as item taps.
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp();
        }

    }

    /**
     * Clears all items, redraws the empty grid, resets the scroll listener's paging state, and
     * requests page 1. The new results then take showAchievements' append path because the adapter
     * already exists.
     */
    public final void reload() {
        if (adapter != null) {
            ArrayList<Achievements> items = adapter.getItems();
            if (items != null) {
                items.clear();
            }
        }

        RecyclerView.Adapter listAdapter = adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }

        if (scrollListener != null) {
            scrollListener.resetState();
        }
        currentPage = "1";
        this.getViewModel().fetchAchievements(currentPage);
    }


    /**
     * Called by the scroll listener with each requested page; reload sets currentPage back to "1".
     */
    public final void setCurrentPage(String page) {
        Intrinsics.checkNotNullParameter(page, "<set-?>");
        currentPage = page;
    }

    public AchievementsFragment() {
        AchievementsFragmentOwnerProvider ownerProvider = new AchievementsFragmentOwnerProvider(this);
        viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new AchievementsFragmentViewModelFactory(this, null, ownerProvider, null));
        // Looper.myLooper is the constructing thread's looper, so the fragment must be created on
        // a thread that has one, normally the main thread; otherwise checkNotNull throws.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        handler = new Handler(looper);
    }
}
