/*
 * Shows one course's lessons as a paged list and, for a tapped lesson, either a bottom sheet that
 * leads to its video or quiz, or a result panel with the last quiz score. onViewCreated reads the
 * course JSON from the arguments, hands the course id to a Koin-provided LessonViewModel, wires
 * the click, scroll and app-bar listeners, and then observes five LiveData streams from that
 * model. Tapping a lesson asks the model for quiz results, and the result observer picks which
 * view appears. Buttons there launch the video or quiz activity with request code 300, and
 * returning from either reloads the user and restarts the list at page one. One click lock and a
 * Handler on the constructing thread's Looper are shared by all button handlers.
 */
package com.quaribex.android.magister.ui.lesson.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.adapter.UnitAdapter;
import com.quaribex.android.magister.binding.DetailLayoutBinding2;
import com.quaribex.android.magister.binding.ItemBinding;
import com.quaribex.android.magister.binding.RingProgressBinding2;
import com.quaribex.android.magister.data.api.room.user.UserEntity;
import com.quaribex.android.magister.repository.ErrorDialogFactory;
import com.quaribex.android.magister.api.model.MetaItem;
import com.quaribex.android.magister.api.model.course.CourseItem;
import com.quaribex.android.magister.data.api.retrofit.model.interaction_quiz.InteractionQuizzesResponse;
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResponse;
import com.quaribex.android.magister.data.api.retrofit.model.lesson.LessonResult;
import com.quaribex.android.magister.data.api.retrofit.model.quiz_result.QuizResult;
import com.quaribex.android.magister.data.api.retrofit.model.quiz_result.QuizResultsResponse;
import com.quaribex.android.magister.ui.lesson.viewmodel.LessonViewModel;
import com.quaribex.android.magister.ui.quiz.view.QuizActivity;
import com.quaribex.android.magister.ui.unit_video.view.UnitVideoActivity;
import com.quaribex.android.magister.utils.AppUtils;
import com.quaribex.android.magister.utils.EndlessScrollListener;
import com.quaribex.android.magister.utils.Resource;
import com.quaribex.android.magister.utils.ResourceStatus;
import com.quaribex.android.magister.widgets.LoadingDialog;
import com.quaribex.android.magister.widgets.StyledDialog;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Acts as its own View.OnClickListener for the bottom-sheet buttons and toolbar views registered
 * in setupListeners, and as the adapter's UnitClickListener for lesson taps, so both kinds of
 * input end up in this class.
 */
public final class LessonFragment extends Fragment implements View.OnClickListener,
        UnitAdapter.UnitClickListener {

    //region Private Fields
    private StyledDialog loadingDialog;
    /**
     * Progress dialog shown while a quiz or interaction request loads; a new instance replaces it
     * each time loading starts and none is showing. The field above holds the error dialog built
     * in observeLoadingState, not a spinner.
     */
    private LoadingDialog progressDialog;
    /**
     * Serialises the chosen lesson to JSON for the "lesson" intent extra; onViewCreated parses the
     * course argument with a separate Gson instance.
     */
    private Gson gson = new Gson();
    /**
     * Lesson last tapped, or the lesson returned with quiz results; stays null until the first
     * tap, and the bottom sheet, the result panel and retry endpoint matching all read it.
     */
    private LessonResult unit;
    private CourseItem course;
    /**
     * Created together with the adapter on the first page of lessons; resetLessonList resets its
     * paging state.
     */
    private EndlessScrollListener scrollListener;
    /**
     * Stays null until the first page arrives, and its nullness is what tells updateLessonList and
     * onViewCreated whether the list was already built.
     */
    private UnitAdapter adapter;
    /**
     * Dialog that hosts bottomSheetBinding's root once observeQuizResult sets it as content view;
     * created in setupListeners.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Behaviour of the in-layout result panel; observeQuizResult expands it and the result buttons
     * collapse it.
     */
    private BottomSheetBehavior<?> bottomSheetBehavior;
    /**
     * Shared gate for acquireClickLock; one click on any guarded button blocks every guarded
     * button for a second.
     */
    private boolean clickEnabled = true;
    /**
     * Runs the click-lock release and the delayed activity launches on the Looper captured in the
     * constructor.
     */
    private Handler handler;
    /**
     * Page number as a string, passed straight to loadLessons; starts at "1" and is reset to it by
     * resetLessonList.
     */
    private String page;
    /**
     * Total lesson count from the last page's meta; onLoadMore fetches more only while the list
     * holds fewer items than this.
     */
    private int lessonCount;
    /**
     * Resolved on first use through getViewModel, so nothing touches Koin before the fragment
     * first needs the model.
     */
    private final Lazy<ViewModel> viewModel;

    /**
     * Kept after onDestroyView, so onCreateView returns the same view hierarchy when the
     * fragment's view is recreated.
     */
    private DetailLayoutBinding2 binding;
    /**
     * Inflated once in setupListeners and not attached to any parent until observeQuizResult makes
     * it the bottom-sheet dialog's content.
     */
    private ItemBinding bottomSheetBinding;
    private UserEntity lessonEntity;
    /**
     * Visibility flag read and written by both the NestedScrollView listener and the app-bar
     * offset listener; starts true.
     */
    private boolean bottomDialogsShown;
    /**
     * Last app-bar vertical offset seen by the offset listener, not the NestedScrollView position.
     */
    private int scrollY;
    private final float threshold = 25.0f;
    private AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * Id-to-view cache for findViewCached, created lazily and emptied when the view is destroyed.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Called from onDestroyView so views from a torn-down hierarchy are not handed out again.
     */
    public void clearViewCache() {
        HashMap<Integer, View> cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Looks a view up under getView() once and caches it by id; returns null when the fragment has
     * no view. A lookup that finds nothing stores null, and the next call sees null and searches
     * again.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    public final CourseItem getCourse() {
        return course;
    }

    public final StyledDialog getLoadingDialog() {
        return loadingDialog;
    }

    public final Gson getGson() {
        return gson;
    }

    public final LessonResult getUnit() {
        return unit;
    }

    /**
     * The first call triggers the Koin lookup set up in the constructor; later calls return the
     * same instance cast to LessonViewModel.
     */
    public final LessonViewModel getViewModel() {
        return (LessonViewModel) viewModel.getValue();
    }

    public final DetailLayoutBinding2 getBinding() {
        return binding;
    }

    public final ItemBinding getBottomSheetBinding() {
        return bottomSheetBinding;
    }

    public final LoadingDialog getProgressDialog() {
        return progressDialog;
    }

    public final BottomSheetBehavior<?> getBottomSheetBehavior() {
        return bottomSheetBehavior;
    }

    public final void setPage(String page) {
        this.page = page;
    }

    public final void setLoadingDialog(StyledDialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    public final void setUnit(LessonResult unit) {
        this.unit = unit;
    }

    public final void setProgressDialog(LoadingDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    public final void setLessonEntity(UserEntity lessonEntity) {
        this.lessonEntity = lessonEntity;
    }
    //endregion

    //region Observers

    private void observeQuizInteraction() {
        // SUCCESS launches the quiz for the current unit; LOADING puts up a progress dialog unless
        // one is already showing. Other statuses do nothing.
        getViewModel().getInteractionState().observe(getViewLifecycleOwner(), new Observer<Resource<InteractionQuizzesResponse>>() {
            @Override
            public final void onChanged(Resource<InteractionQuizzesResponse> resource) {
                LifecycleOwner owner = LessonFragment.this.getViewLifecycleOwner();
                Lifecycle lifecycle = owner.getLifecycle();
                // Values delivered while the view lifecycle is below RESUMED are ignored, and
                // because LiveData hands each value to an observer only once, they are not acted
                // on later.
                if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
                    switch (resource.getStatus()) {
                        case SUCCESS: {
                            LessonFragment.this.hideLoadingDialog();
                            LessonResult lesson = LessonFragment.this.getUnit();
                            // Both the unit and the course title must be set; checkNotNull throws
                            // otherwise instead of launching the quiz with missing extras.
                            Intrinsics.checkNotNull(lesson);
                            CourseItem courseItem = LessonFragment.this.getCourse();
                            String courseName;
                            if (courseItem != null) {
                                courseName = courseItem.getTitle();
                            } else {
                                courseName = null;
                            }

                            Intrinsics.checkNotNull(courseName);
                            LessonFragment.this.openQuizActivity(lesson, courseName);
                            break;
                        }
                        case LOADING: {
                            // A progress dialog that is still showing is left alone, so repeated
                            // LOADING values do not stack dialogs.
                            if (LessonFragment.this.getProgressDialog() != null) {
                                Dialog current = LessonFragment.this.getProgressDialog();
                                Intrinsics.checkNotNull(current);
                                if (current.isShowing()) {
                                    break;
                                }
                            }

                            LessonFragment.this.setProgressDialog(new LoadingDialog(LessonFragment.this.requireActivity(), false));
                            Dialog dialog = LessonFragment.this.getProgressDialog();
                            if (dialog != null) {
                                // Cancelling the progress dialog only dismisses it; the request it
                                // stood for is not cancelled here.
                                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public final void onCancel(DialogInterface it) {
                                        it.dismiss();
                                    }
                                });
                            }

                            Dialog shown = LessonFragment.this.getProgressDialog();
                            Intrinsics.checkNotNull(shown);
                            shown.show();
                            break;
                        }
                        default:
                            break;
                    }
                }

            }
        });
    }

    /**
     * Decides what a lesson tap shows: LOADING shows a progress dialog, and SUCCESS shows either
     * the lesson bottom sheet (no quiz status yet) or the expanded result panel (a status exists).
     */
    private void observeQuizResult() {
        getViewModel().getQuizResults().observe(getViewLifecycleOwner(), new Observer<Resource<QuizResultsResponse>>() {
            @Override
            public final void onChanged(Resource<QuizResultsResponse> resource) {
                LifecycleOwner owner = LessonFragment.this.getViewLifecycleOwner();
                Lifecycle lifecycle = owner.getLifecycle();
                if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED) {
                    Dialog dialog;
                    switch (resource.getStatus()) {
                        case LOADING:
                            // Same reuse rule as the interaction observer, but here the new dialog
                            // is shown by the shared show() call after the switch.
                            if (LessonFragment.this.getProgressDialog() != null) {
                                Dialog current = LessonFragment.this.getProgressDialog();
                                Intrinsics.checkNotNull(current);
                                if (current.isShowing()) {
                                    return;
                                }
                            }

                            LessonFragment.this.setProgressDialog(new LoadingDialog(LessonFragment.this.requireActivity(), false));
                            dialog = LessonFragment.this.getProgressDialog();
                            break;
                        case SUCCESS: {
                            // The progress dialog is dismissed first so it does not sit above the
                            // sheet or panel that follows.
                            if (LessonFragment.this.getProgressDialog() != null) {
                                Dialog current = LessonFragment.this.getProgressDialog();
                                Intrinsics.checkNotNull(current);
                                if (current.isShowing()) {
                                    Dialog showing = LessonFragment.this.getProgressDialog();
                                    Intrinsics.checkNotNull(showing);
                                    showing.dismiss();
                                }
                            }

                            QuizResultsResponse response = resource.getData();
                            // The unit is replaced by the lesson carried in the response, or set
                            // to null when the response has no data.
                            LessonFragment.this.setUnit(response != null ? response.getLesson() : null);
                            QuizResultsResponse results = resource.getData();
                            QuizResult lessonResult;
                            String status;
                            if (results != null && (lessonResult = results.getLessonResult()) != null) {
                                status = lessonResult.getStatus();
                            } else {
                                status = null;
                            }

                            // No quiz status yet: show the lesson bottom sheet instead of the result
                            if (status == null || status.length() == 0) {
                                // The header and the first text both show "lesson " followed by
                                // the order number formatted by AppUtils.padTwoDigits.
                                ItemBinding sheetBinding = LessonFragment.this.getBottomSheetBinding();
                                if (sheetBinding != null) {
                                    TextView lessonNumberHeader = sheetBinding.rightLaoutTxt;
                                    if (lessonNumberHeader != null) {
                                        LessonResult lesson = LessonFragment.this.getUnit();
                                        Number number;
                                        Integer orderNumber;
                                        if (lesson != null && (number = lesson.getOrderNumber()) != null) {
                                            orderNumber = number.intValue();
                                        } else {
                                            orderNumber = null;
                                        }

                                        // A lesson without an order number makes checkNotNull
                                        // throw here.
                                        Intrinsics.checkNotNull(orderNumber);
                                        lessonNumberHeader.setText("lesson " + AppUtils.Companion.padTwoDigits(orderNumber.intValue()));
                                    }
                                }

                                sheetBinding = LessonFragment.this.getBottomSheetBinding();
                                if (sheetBinding != null) {
                                    TextView lessonNumberText = sheetBinding.itemTxt1;
                                    if (lessonNumberText != null) {
                                        LessonResult lesson = LessonFragment.this.getUnit();
                                        Number number;
                                        Integer orderNumber;
                                        if (lesson != null && (number = lesson.getOrderNumber()) != null) {
                                            orderNumber = number.intValue();
                                        } else {
                                            orderNumber = null;
                                        }

                                        Intrinsics.checkNotNull(orderNumber);
                                        lessonNumberText.setText("lesson " + AppUtils.Companion.padTwoDigits(orderNumber.intValue()));
                                    }
                                }

                                sheetBinding = LessonFragment.this.getBottomSheetBinding();
                                if (sheetBinding != null) {
                                    TextView lessonTitleText = sheetBinding.itemTxt2;
                                    if (lessonTitleText != null) {
                                        LessonResult lesson = LessonFragment.this.getUnit();
                                        lessonTitleText.setText(lesson != null ? lesson.getTitle() : null);
                                    }
                                }

                                sheetBinding = LessonFragment.this.getBottomSheetBinding();
                                if (sheetBinding != null) {
                                    TextView courseTitleText = sheetBinding.evaluationAverage;
                                    if (courseTitleText != null) {
                                        CourseItem courseItem = LessonFragment.this.getCourse();
                                        courseTitleText.setText(courseItem != null ? courseItem.getTitle() : null);
                                    }
                                }

                                // The sheet root is set as content view on every such SUCCESS
                                // before the dialog is shown by the call after the switch.
                                BottomSheetDialog sheetDialog = LessonFragment.this.bottomSheetDialog;
                                Intrinsics.checkNotNull(sheetDialog);
                                ItemBinding rootBinding = LessonFragment.this.getBottomSheetBinding();
                                ConstraintLayout root = null;
                                if (rootBinding != null) {
                                    root = rootBinding.getRoot();
                                }

                                Intrinsics.checkNotNull(root);
                                sheetDialog.setContentView(root);
                                dialog = LessonFragment.this.bottomSheetDialog;
                                break;
                            }

                            // A non-empty status means a result exists, and checkNotNull requires
                            // the lessonResult object itself to be present.
                            QuizResultsResponse data = resource.getData();
                            QuizResult quizResult = null;
                            if (data != null) {
                                quizResult = data.getLessonResult();
                            }

                            Intrinsics.checkNotNull(quizResult);
                            LessonFragment.this.bindQuizResult(quizResult);
                            BottomSheetBehavior<?> behavior = LessonFragment.this.getBottomSheetBehavior();
                            if (behavior != null) {
                                // State 3 is BottomSheetBehavior.STATE_EXPANDED; this path returns
                                // without showing any dialog.
                                behavior.setState(3);
                            }
                            return;
                        }
                        default:
                            return;
                    }

                    // Reached only from LOADING, with the new progress dialog, or from the
                    // no-status SUCCESS path, with the bottom-sheet dialog.
                    Intrinsics.checkNotNull(dialog);
                    dialog.show();
                }
            }
        });
    }

    private void observeLessonEntity() {
        // No RESUMED check here, so the user entity is stored whenever the view is at least
        // STARTED.
        getViewModel().getUserLiveData().observe(getViewLifecycleOwner(), new Observer<Resource<UserEntity>>() {
            @Override
            public final void onChanged(Resource<UserEntity> resource) {
                if (resource.getStatus() == ResourceStatus.SUCCESS) {
                    LessonFragment.this.hideLoadingDialog();
                    UserEntity entity = resource.getData();
                    Intrinsics.checkNotNull(entity);
                    LessonFragment.this.setLessonEntity(entity);
                }

            }
        });
    }

    /**
     * Handles error dialogs: SHOW builds and shows one, DISMISS closes it, and RETRY repeats the
     * failed request before closing it. Like the user observer, it does not check RESUMED.
     */
    private void observeLoadingState() {
        getViewModel().getDialogState().observe(getViewLifecycleOwner(), new Observer<Resource<?>>() {
            @Override
            public final void onChanged(Resource<?> result) {
                Dialog dialog;
                switch (result.getStatus()) {
                    case SHOW: {
                        // Only one error dialog at a time: a new SHOW is ignored while the
                        // previous one is still showing.
                        if (LessonFragment.this.getLoadingDialog() != null) {
                            Dialog current = LessonFragment.this.getLoadingDialog();
                            Intrinsics.checkNotNull(current);
                            if (current.isShowing()) {
                                return;
                            }
                        }

                        ErrorDialogFactory factory = new ErrorDialogFactory();
                        String endpoint = result.getEndpoint();
                        // SHOW values must carry both an endpoint and a message; a missing one
                        // throws.
                        Intrinsics.checkNotNull(endpoint);
                        String message = result.getMessage();
                        Intrinsics.checkNotNull(message);
                        // The factory builds the error dialog from the dialog type, endpoint and
                        // message; it replaces the stored one, and the progress dialog is hidden
                        // before it appears.
                        LessonFragment.this.setLoadingDialog(factory.createErrorDialog(LessonFragment.this.requireActivity(), result.getDialogType(), endpoint, message));
                        LessonFragment.this.hideLoadingDialog();
                        StyledDialog errorDialog = LessonFragment.this.getLoadingDialog();
                        if (errorDialog != null) {
                            errorDialog.show();
                        }
                        return;
                    }
                    case DISMISS:
                        // DISMISS hides the progress dialog and then dismisses the error dialog if
                        // one was ever created.
                        LessonFragment.this.hideLoadingDialog();
                        dialog = LessonFragment.this.getLoadingDialog();
                        if (dialog != null) {
                            break;
                        }
                        return;
                    case RETRY: {
                        // Repeat the request that failed, identified by its endpoint
                        String endpoint = result.getEndpoint();
                        // The endpoint string picks which model call to repeat; the lesson-based
                        // endpoints are rebuilt from the current unit's id so they match the
                        // failed request.
                        if (Intrinsics.areEqual(endpoint, "/v1/user/me/")) {
                            LessonFragment.this.getViewModel().loadUser();
                        } else {
                            LessonResult lesson = LessonFragment.this.getUnit();
                            String lessonId = null;
                            // Interaction quizzes for the current lesson are reloaded, which lets
                            // observeQuizInteraction open the quiz again on success.
                            if (Intrinsics.areEqual(endpoint, "/v1/lesson/" + (lesson != null ? lesson.getId() : null) + "/quiz/interaction")) {
                                LessonViewModel model = LessonFragment.this.getViewModel();
                                LessonResult current = LessonFragment.this.getUnit();
                                if (current != null) {
                                    lessonId = current.getId();
                                }

                                Intrinsics.checkNotNull(lessonId);
                                model.loadInteractionQuizzes(lessonId);
                            } else if (Intrinsics.areEqual(endpoint, "/v1/quiz/interaction/" + LessonFragment.this.getViewModel().getQuizId())) {
                                LessonFragment.this.getViewModel().completeInteractionQuiz(LessonFragment.this.getViewModel().getQuizId());
                            } else {
                                LessonResult resultLesson = LessonFragment.this.getUnit();
                                // The quiz-result request for the current lesson is repeated; an
                                // endpoint matching none of these branches is not retried.
                                if (Intrinsics.areEqual(endpoint, "/v1/lesson/" + (resultLesson != null ? resultLesson.getId() : null) + "/quiz/result")) {
                                    LessonViewModel model = LessonFragment.this.getViewModel();
                                    LessonResult current = LessonFragment.this.getUnit();
                                    if (current != null) {
                                        lessonId = current.getId();
                                    }

                                    Intrinsics.checkNotNull(lessonId);
                                    model.loadQuizResults(lessonId);
                                }
                            }
                        }

                        // After a retry, the progress dialog is hidden and the error dialog is
                        // dismissed through the common dismiss below.
                        LessonFragment.this.hideLoadingDialog();
                        dialog = LessonFragment.this.getLoadingDialog();
                        if (dialog != null) {
                            break;
                        }
                        return;
                    }
                    default:
                        return;
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Each successful page updates lessonCount and then appends or installs the lesson list; only
     * pages delivered while RESUMED are used.
     */
    private void observeLessons() {
        getViewModel().getLessons().observe(getViewLifecycleOwner(), new Observer<Resource<LessonResponse>>() {
            @Override
            public final void onChanged(Resource<LessonResponse> it) {
                LifecycleOwner owner = LessonFragment.this.getViewLifecycleOwner();
                Lifecycle lifecycle = owner.getLifecycle();
                if (lifecycle.getCurrentState() == Lifecycle.State.RESUMED && it.getStatus() == ResourceStatus.SUCCESS) {
                    LessonResponse response = it.getData();
                    MetaItem meta;
                    Number total;
                    Integer count;
                    // The total comes from meta.total; a page without meta or total makes
                    // checkNotNull throw before the list changes.
                    if (response != null && (meta = response.getMeta()) != null && (total = meta.getTotal()) != null) {
                        count = total.intValue();
                    } else {
                        count = null;
                    }

                    Intrinsics.checkNotNull(count);
                    LessonFragment.this.lessonCount = count;
                    // getData() is known to be non-null here because the count lookup above
                    // succeeded.
                    LessonFragment.this.updateLessonList(it.getData().getResults());
                }

            }
        });
    }
    //endregion

    //region Initialization
    private void setupListeners() {
        // Must run before the observers, because observeQuizResult uses the bottom-sheet dialog,
        // binding and behaviour created here.
        DetailLayoutBinding2 fragmentBinding = this.binding;
        RingProgressBinding2 details;
        ConstraintLayout sheetLayout;
        if (fragmentBinding != null && (details = fragmentBinding.infoSection) != null) {
            sheetLayout = details.panelSeven;
        } else {
            sheetLayout = null;
        }

        Intrinsics.checkNotNull(sheetLayout);
        // The result panel must be a child of a CoordinatorLayout for BottomSheetBehavior.from to
        // accept it; a missing panel fails at the checkNotNull above.
        this.bottomSheetBehavior = BottomSheetBehavior.from(sheetLayout);
        // The sheet binding is inflated without a parent, so its root stays detached until
        // setContentView is called on the dialog.
        this.bottomSheetBinding = ItemBinding.inflate(this.getLayoutInflater());
        this.bottomSheetDialog = new BottomSheetDialog(this.requireContext());
        if (this.bottomSheetBinding != null) {
            // The three sheet views and the toolbar views below all route into this fragment's
            // onClick, which tells them apart by id.
            ViewGroup closeButton = this.bottomSheetBinding.chartType;
            if (closeButton != null) {
                closeButton.setOnClickListener(this);
            }
        }

        if (this.bottomSheetBinding != null) {
            ViewGroup videoButton = this.bottomSheetBinding.topLayout;
            if (videoButton != null) {
                videoButton.setOnClickListener(this);
            }
        }

        if (this.bottomSheetBinding != null) {
            ViewGroup quizButton = this.bottomSheetBinding.listLayout;
            if (quizButton != null) {
                quizButton.setOnClickListener(this);
            }
        }

        DetailLayoutBinding2 current = this.binding;
        if (current != null) {
            ImageView backButton = current.iconTop;
            if (backButton != null) {
                backButton.setOnClickListener(this);
            }
        }

        current = this.binding;
        if (current != null) {
            FrameLayout endFrame = current.actionFrame;
            if (endFrame != null) {
                endFrame.setOnClickListener(this);
            }
        }

        current = this.binding;
        if (current != null) {
            FrameLayout startFrame = current.headerFrame;
            if (startFrame != null) {
                startFrame.setOnClickListener(this);
            }
        }

        current = this.binding;
        if (current != null) {
            FrameLayout centerFrame = current.bannerFrame;
            if (centerFrame != null) {
                centerFrame.setOnClickListener(this);
            }
        }

        current = this.binding;
        if (current != null) {
            // The title is taken from the parsed course; a course without a title leaves the text
            // empty.
            TextView courseTitleText = current.titleText;
            if (courseTitleText != null) {
                CourseItem courseItem = this.course;
                String title;
                if (courseItem != null) {
                    title = courseItem.getTitle();
                } else {
                    title = null;
                }

                courseTitleText.setText(title);
            }
        }

        current = this.binding;
        if (current != null) {
            NestedScrollView scrollView = current.scrollBody;
            if (scrollView != null) {
                // Inside the callback, scrollY is the parameter, not the field of the same name,
                // which belongs to the app-bar listener.
                scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        boolean shown = false;
                        // Scrolling up while hidden shows the view (0 is VISIBLE): 300 to 250
                        // shows it. Scrolling down while shown hides it (8 is GONE): 250 to 300
                        // hides it. Any other case returns and leaves the flag unchanged.
                        if (!LessonFragment.this.bottomDialogsShown && oldScrollY > scrollY) {
                            ConstraintLayout root = (ConstraintLayout) LessonFragment.this.findViewCached(R.id.fragment_lesson_cl_bottom_dialogs_root);
                            if (root != null) {
                                root.setVisibility(0);
                            }
                            shown = true;
                        } else {
                            if (!LessonFragment.this.bottomDialogsShown || oldScrollY >= scrollY) {
                                return;
                            }
                            ConstraintLayout root = (ConstraintLayout) LessonFragment.this.findViewCached(R.id.fragment_lesson_cl_bottom_dialogs_root);
                            if (root != null) {
                                root.setVisibility(8);
                            }
                        }

                        LessonFragment.this.bottomDialogsShown = shown;
                    }
                });
            }
        }

        current = this.binding;
        if (current != null) {
            AppBarLayout appBar = current.appBar;
            if (appBar == null) {
                return;
            }

            // The previous listener is removed first, so running this again against the reused
            // binding does not stack offset listeners.
            if (this.offsetListener != null) {
                appBar.removeOnOffsetChangedListener(this.offsetListener);
            }

            this.offsetListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                    // AppBarLayout offsets are 0 when fully expanded and go negative as it
                    // collapses. Moving from 0 to -40 while shown hides contentLayout; moving from
                    // -40 to -10 while hidden shows it.
                    if (LessonFragment.this.bottomDialogsShown && LessonFragment.this.scrollY > verticalOffset) {
                        DetailLayoutBinding2 viewBinding = LessonFragment.this.getBinding();
                        if (viewBinding != null) {
                            ViewGroup container = viewBinding.contentLayout;
                            if (container != null) {
                                container.setVisibility(8);
                            }
                        }

                        LessonFragment.this.bottomDialogsShown = false;
                    } else if (!LessonFragment.this.bottomDialogsShown && LessonFragment.this.scrollY < verticalOffset) {
                        DetailLayoutBinding2 viewBinding = LessonFragment.this.getBinding();
                        if (viewBinding != null) {
                            ViewGroup container = viewBinding.contentLayout;
                            if (container != null) {
                                container.setVisibility(0);
                            }
                        }

                        LessonFragment.this.bottomDialogsShown = true;
                    }

                    // Stored on every callback, so each comparison uses the previous offset even
                    // when visibility did not change.
                    LessonFragment.this.scrollY = verticalOffset;
                }
            };
            appBar.addOnOffsetChangedListener(this.offsetListener);
        }
    }
    //endregion

    //region Utilities
    public final void resetLessonList() {
        // Empties the adapter's list and resets the endless-scroll state before asking for page
        // one, so the reloaded page replaces rather than extends the old rows.
        UnitAdapter unitAdapter = this.adapter;
        if (unitAdapter != null) {
            ArrayList<LessonResult> units = unitAdapter.getUnits();
            if (units != null) {
                units.clear();
            }
        }

        RecyclerView.Adapter<?> listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }

        EndlessScrollListener listener = this.scrollListener;
        if (listener != null) {
            listener.resetState();
        }

        this.page = "1";
        this.getViewModel().loadLessons(this.page);
    }

    private void updateLessonList(ArrayList<LessonResult> units) {
        // The first page builds the adapter, layout manager and endless-scroll listener and
        // attaches them to the RecyclerView; later pages are appended to the adapter's list and
        // redrawn in full.
        UnitAdapter unitAdapter = this.adapter;
        if (unitAdapter == null) {
            this.adapter = new UnitAdapter(this.requireContext());
            if (this.adapter != null) {
                this.adapter.setActivity(this.requireActivity());
            }

            if (this.adapter != null) {
                this.adapter.setUnits(units);
            }

            if (this.adapter != null) {
                this.adapter.setListener(this);
            }

            // A span count of 1 gives a single-column list.
            GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 1);
            // Requests the next page while fewer lessons are shown than the server reports
            this.scrollListener = new EndlessScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // With lessonCount 25 and 20 items shown, page n is requested and remembered;
                    // once 25 are shown, nothing more is loaded.
                    if (LessonFragment.this.lessonCount > totalItemsCount) {
                        LessonFragment.this.getViewModel().loadLessons(String.valueOf(page));
                        LessonFragment.this.setPage(String.valueOf(page));
                    }

                }
            };
            DetailLayoutBinding2 fragmentBinding = this.binding;
            if (fragmentBinding != null) {
                RecyclerView recyclerView = fragmentBinding.itemList;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(this.adapter);
                    EndlessScrollListener listener = this.scrollListener;
                    Intrinsics.checkNotNull(listener);
                    recyclerView.addOnScrollListener(listener);
                }
            }
        } else {
            // Units are appended, not merged, so a page delivered twice would list its lessons
            // twice.
            ArrayList<LessonResult> current = unitAdapter.getUnits();
            if (current != null) {
                current.addAll(units);
            }

            RecyclerView.Adapter<?> listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
        }

    }

    private void hideLoadingDialog() {
        // Touches only the progress dialog; the error dialog is closed through the DISMISS and
        // RETRY paths.
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    //endregion

    //region Quiz Logic

    private void openUnitVideo(LessonResult lesson, String courseName) {
        // The lesson travels as a JSON string in the "lesson" extra and the course title as
        // "courseName"; launchActivity requests a result.
        Intent intent = new Intent(this.getActivity(), UnitVideoActivity.class);
        intent.putExtra("lesson", this.gson.toJson(lesson)).putExtra("courseName", courseName);
        this.launchActivity(intent);
    }

    private void launchActivity(Intent intent) {
        // Every activity started here uses request code 300, which onActivityResult checks to
        // refresh the screen.
        this.startActivityForResult(intent, 300);
    }

    /**
     * For request code 300, the model listener is re-attached, the user is reloaded and the lesson
     * list restarts from page one, so changes made in the video or quiz show up on return.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.getViewModel().attachListener();
        if (requestCode == 300) {
            this.getViewModel().attachListener();
            this.getViewModel().loadUser();
            this.resetLessonList();
        }
    }

    private void bindQuizResult(QuizResult result) {
        // Fills the result panel from a quiz result and wires its three buttons; the info section
        // must exist or checkNotNull throws.
        DetailLayoutBinding2 fragmentBinding = this.binding;
        RingProgressBinding2 details;
        if (fragmentBinding != null) {
            details = fragmentBinding.infoSection;
        } else {
            details = null;
        }

        Intrinsics.checkNotNull(details);
        TextView questionNumber = details.valueText1;
        questionNumber.setText(result.getTotalQuestions().toString());
        TextView correctNumber = details.valueText2;
        correctNumber.setText(result.getCorrectQuestions().toString());
        TextView incorrectNumber = details.valueText3;
        incorrectNumber.setText(result.getIncorrectQuestions().toString());
        // Integer division truncates: 7 correct of 9 gives 700 / 9 = 77, shown as "77%" and as the
        // ring's percent.
        int percent = result.getCorrectQuestions().intValue() * 100 / result.getTotalQuestions().intValue();
        TextView percentText = details.valueText4;
        percentText.setText(percent + "%");
        ColorfulRingProgressView progress = details.progressRing;
        progress.setPercent(percent);
        TextView unitNumber = details.valueText5;
        LessonResult lesson = this.unit;
        Number number;
        Integer orderNumber;
        if (lesson != null && (number = lesson.getOrderNumber()) != null) {
            orderNumber = number.intValue();
        } else {
            orderNumber = null;
        }

        Intrinsics.checkNotNull(orderNumber);
        unitNumber.setText(AppUtils.Companion.padTwoDigits(orderNumber.intValue()));
        TextView unitName = details.valueText6;
        lesson = this.unit;
        unitName.setText(lesson != null ? lesson.getTitle() : null);
        TextView unitDescription = details.valueText7;
        lesson = this.unit;
        unitDescription.setText(lesson != null ? lesson.getDescription() : null);
        int colorRes;
        // Only the exact status "PASSED" counts as a pass; any other status gets the not-passed
        // text and colour.
        if (Intrinsics.areEqual(result.getStatus(), "PASSED")) {
            details.valueText8.setText("You passed this quiz successfully. Keep it up!");
            details.valueText9.setText(result.getMessage());
            colorRes = R.color.quiz_result_passed;
        } else {
            details.valueText8.setText("You should pass each quiz to unlock the next unit.");
            details.valueText9.setText(result.getMessage());
            colorRes = R.color.quiz_result_not_passed;
        }

        // Start and end colours are equal, so the ring has one solid colour.
        details.progressRing.setFgColorStart(ContextCompat.getColor(this.requireContext(), colorRes));
        details.progressRing.setFgColorEnd(ContextCompat.getColor(this.requireContext(), colorRes));
        // Collapses the panel (state 4 is STATE_COLLAPSED), then opens the unit video 150 ms later
        // through the click-locked path.
        details.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View currentView) {
                if (LessonFragment.this.acquireClickLock()) {
                    BottomSheetBehavior<?> behavior = LessonFragment.this.getBottomSheetBehavior();
                    if (behavior != null) {
                        behavior.setState(4);
                    }

                    // The launch runs after the collapse has been requested; it reads unit and
                    // course at run time, not at click time.
                    LessonFragment.this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            Intent intent = new Intent(LessonFragment.this.getActivity(), UnitVideoActivity.class);
                            Intent extras = intent.putExtra("lesson", LessonFragment.this.getGson().toJson(LessonFragment.this.getUnit()));
                            CourseItem courseItem = LessonFragment.this.getCourse();
                            extras.putExtra("courseName", courseItem != null ? courseItem.getTitle() : null);
                            LessonFragment.this.launchActivity(intent);
                        }
                    }, 150L);
                }

            }
        });
        // Same collapse-then-launch sequence as above, but it opens the quiz activity.
        details.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View currentView) {
                if (LessonFragment.this.acquireClickLock()) {
                    BottomSheetBehavior<?> behavior = LessonFragment.this.getBottomSheetBehavior();
                    if (behavior != null) {
                        behavior.setState(4);
                    }

                    LessonFragment.this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            Intent intent = new Intent(LessonFragment.this.getActivity(), QuizActivity.class);
                            Intent extras = intent.putExtra("lesson", LessonFragment.this.getGson().toJson(LessonFragment.this.getUnit()));
                            CourseItem courseItem = LessonFragment.this.getCourse();
                            extras.putExtra("courseName", courseItem != null ? courseItem.getTitle() : null);
                            LessonFragment.this.launchActivity(intent);
                        }
                    }, 150L);
                }

            }
        });
        // Only collapses the panel, still subject to the shared click lock.
        details.panelOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (LessonFragment.this.acquireClickLock()) {
                    BottomSheetBehavior<?> behavior = LessonFragment.this.getBottomSheetBehavior();
                    if (behavior != null) {
                        behavior.setState(4);
                    }
                }

            }
        });
    }

    private void openQuizActivity(LessonResult lesson, String courseName) {
        // Builds the same extras as openUnitVideo, but targets the quiz activity.
        Intent intent = new Intent(this.getActivity(), QuizActivity.class);
        intent.putExtra("lesson", this.gson.toJson(lesson)).putExtra("courseName", courseName);
        this.launchActivity(intent);
    }

    // Lets one click through, then blocks further clicks for one second
    private boolean acquireClickLock() {
        // Returns true and closes the gate for the first call; calls in the next second return
        // false. A click at 0 ms passes, one at 400 ms is refused, and one at 1000 ms or later
        // passes once the posted release has run.
        boolean acquired = false;
        if (this.clickEnabled) {
            this.clickEnabled = false;
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    LessonFragment.this.clickEnabled = true;
                }
            }, 1000L);
            acquired = true;
        }

        return acquired;
    }

    /**
     * A lesson tap only records the lesson and asks for its quiz results; observeQuizResult
     * decides what appears next.
     */
    @Override
    public void onItemClick(LessonResult lesson) {
        this.unit = lesson;
        this.getViewModel().loadQuizResults(lesson.getId());
    }

    @Override
    public void onClick(View view) {
        // Compares the clicked view's id with each known view's id in turn; ids are boxed so a
        // missing binding yields null and matches nothing but a null click.
        Integer clickedId;
        if (view != null) {
            clickedId = view.getId();
        } else {
            clickedId = null;
        }

        ItemBinding sheetBinding = this.bottomSheetBinding;
        ViewGroup closeButton;
        Integer closeId;
        if (sheetBinding != null && (closeButton = sheetBinding.chartType) != null) {
            closeId = closeButton.getId();
        } else {
            closeId = null;
        }

        BottomSheetDialog sheetDialog;
        // The close button only dismisses the sheet, guarded by the click lock.
        if (Intrinsics.areEqual(clickedId, closeId)) {
            if (!this.acquireClickLock()) {
                return;
            }
            sheetDialog = this.bottomSheetDialog;
            if (sheetDialog == null) {
                return;
            }
        } else {
            ViewGroup videoButton;
            Integer videoId;
            if (sheetBinding != null && (videoButton = sheetBinding.topLayout) != null) {
                videoId = videoButton.getId();
            } else {
                videoId = null;
            }

            // The video button needs both the unit and the course title, then opens the video and
            // dismisses the sheet.
            if (Intrinsics.areEqual(clickedId, videoId)) {
                if (!this.acquireClickLock()) {
                    return;
                }
                LessonResult lesson = this.unit;
                Intrinsics.checkNotNull(lesson);
                CourseItem courseItem = this.course;
                String courseName = null;
                if (courseItem != null) {
                    courseName = courseItem.getTitle();
                }

                Intrinsics.checkNotNull(courseName);
                this.openUnitVideo(lesson, courseName);
                sheetDialog = this.bottomSheetDialog;
                if (sheetDialog == null) {
                    return;
                }
            } else {
                ViewGroup quizButton;
                Integer quizId;
                if (sheetBinding != null && (quizButton = sheetBinding.listLayout) != null) {
                    quizId = quizButton.getId();
                } else {
                    quizId = null;
                }

                // Anything that is not the quiz button is checked against the back icon, which
                // navigates up without the click lock; other ids return with no action.
                if (!Intrinsics.areEqual(clickedId, quizId)) {
                    Integer backId = null;
                    DetailLayoutBinding2 fragmentBinding = this.binding;
                    if (fragmentBinding != null) {
                        ImageView backButton = fragmentBinding.iconTop;
                        if (backButton != null) {
                            backId = backButton.getId();
                        }
                    }

                    if (Intrinsics.areEqual(clickedId, backId)) {
                        NavHostFragment.findNavController(this).navigateUp();
                    }
                    return;
                }

                // The quiz button requests interaction quizzes for the current lesson;
                // observeQuizInteraction opens the quiz when they arrive.
                if (!this.acquireClickLock()) {
                    return;
                }
                LessonViewModel model = this.getViewModel();
                LessonResult lesson = this.unit;
                String lessonId = null;
                if (lesson != null) {
                    lessonId = lesson.getId();
                }

                Intrinsics.checkNotNull(lessonId);
                model.loadInteractionQuizzes(lessonId);
                sheetDialog = this.bottomSheetDialog;
                if (sheetDialog == null) {
                    return;
                }
            }
        }

        // Reached by the close, video and quiz branches only when a sheet dialog exists.
        sheetDialog.dismiss();
    }
    //endregion

    //region Lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only when no binding exists yet, so a recreated view reuses the earlier
        // hierarchy and its listeners.
        if (this.binding == null) {
            this.binding = DetailLayoutBinding2.bind(inflater.inflate(R.layout.fragment_lesson, container, false));
        }

        DetailLayoutBinding2 current = this.binding;
        Intrinsics.checkNotNull(current);
        return current.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views so findViewCached looks them up again under the next view.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // LessonFragmentArgs parses the bundle; with no arguments, args stays null and the course
        // checkNotNull below throws.
        Bundle arguments = this.getArguments();
        LessonFragmentArgs args;
        if (arguments != null) {
            LessonFragmentArgs.ArgsFactory factory = LessonFragmentArgs.factory;
            args = factory.parseBundle(arguments);
        } else {
            args = null;
        }

        // Attaches the model listener before any request is made below.
        this.getViewModel().attachListener();
        Gson parser = new Gson();
        String courseJson;
        if (args != null) {
            courseJson = args.getCourse();
        } else {
            courseJson = null;
        }

        // The course argument is required JSON for CourseItem; its course id is then handed to the
        // model through setToken.
        Intrinsics.checkNotNull(courseJson);
        this.course = parser.fromJson(courseJson, CourseItem.class);
        LessonViewModel model = this.getViewModel();
        CourseItem courseItem = this.course;
        String courseId = null;
        if (courseItem != null) {
            courseId = courseItem.getCourseId();
        }

        Intrinsics.checkNotNull(courseId);
        model.setToken(courseId);
        // Listeners first, then observers, then the first lesson request, so observers exist
        // before any data arrives.
        this.setupListeners();
        this.observeQuizInteraction();
        this.observeQuizResult();
        this.observeLoadingState();
        this.observeLessonEntity();
        this.observeLessons();
        // A non-null adapter means the fragment instance kept its list from an earlier view, so
        // the list is cleared and reloaded from page one instead of requesting the stored page
        // again.
        if (this.adapter != null) {
            this.resetLessonList();
        } else {
            this.getViewModel().loadLessons(this.page);
        }
    }
    //endregion

    //region Constructor
    public LessonFragment() {
        // The fragment must be constructed on a thread with a Looper; checkNotNull throws
        // otherwise, and the Handler runs its work on that Looper.
        Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        this.handler = new Handler(looper);
        this.page = "1";
        final Function0<ViewModelOwner> ownerProducer = new Function0<ViewModelOwner>() {
            @Override
            public ViewModelOwner invoke() {
                return ViewModelOwner.Companion.from(LessonFragment.this, LessonFragment.this);
            }
        };
        // LazyThreadSafetyMode.NONE does no locking, so the model must be first read from one
        // thread; Koin resolves LessonViewModel with the fragment as both store owner and registry
        // owner.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModel>() {
            @Override
            public ViewModel invoke() {
                Fragment owner = LessonFragment.this;
                org.koin.core.qualifier.Qualifier qualifier = null;
                Function0 parameters = null;
                return FragmentExtKt.getViewModel(owner, qualifier, null, ownerProducer, Reflection.getOrCreateKotlinClass(LessonViewModel.class), parameters);
            }
        });
        // A default user entity stands in until observeLessonEntity stores the loaded one.
        this.lessonEntity = new UserEntity();
        // Starts true, so the first upward scroll or app-bar expansion finds the bottom view
        // treated as shown.
        this.bottomDialogsShown = true;
    }
    //endregion
}
