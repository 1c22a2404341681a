/*
 * Serves the task detail screen in two ways. Called as a three-argument function, render builds a
 * fixed sample TaskDetailUiModel and do-nothing callbacks, then hands them with padding from its
 * PaddingValues to TaskDetailScreenKt.TaskDetailContent; TaskDetailComposables wraps instance for
 * this path. Called as a two-argument function, Content takes the view model and navigation
 * callbacks from the fragment field and passes them to TaskDetailScreenKt.TaskDetailScreen. The
 * fragment is fixed at construction.
 */
package task;

import E8.Function1;
import E8.Function3;
import F8.Intrinsics;
import Q0.Composer;
import Q0.ComposerKt;
import androidx.compose.foundation.layout.PaddingKt;
import c1.Modifier;
import q8.Unit;
import r8.CollectionsKt;
import sg.bravetor.getgo_oms_android.model.MediaItemModel;
import u0.PaddingValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.support.FragmentUtils;
import app.evnevo.ReportingFragment;
import ui.mediapreview.MediaPreviewFragment;
import sg.bravetor.getgo_oms_android.data.model.ReportingType;
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel;
import u0.T_2;

final class TaskDetailContent implements Function3, Function2 {
    /**
     * Built by the no-argument constructor, so its fragment is null; render never reads fragment.
     */
    public static final TaskDetailContent instance = new TaskDetailContent();

    public final void render(PaddingValues p1, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(p1, "it");
        // $dirty adds a fresh change check on p1 only when the caller left bits 2 and 4 unset.
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= composer.changed(p1) ? 4 : 2;
        }
        // Mask 19 keeps bits 1, 2 and 16. With changed 16, an unchanged p1 gives $dirty 18, so the
        // body may skip; a changed p1 gives 20, which masks to 16, so the body runs.
        if ((($dirty & 19) == 18) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-991391812, $dirty, -1, "sg.bravetor.getgo_oms_android.task.ComposableSingletons$TaskDetailScreenKt.lambda-4.<anonymous> (TaskDetailScreen.kt:329)");
        }
        // A fresh sample model is built on every run that is not skipped; its values are fixed
        // literals and do not come from p1 or a view model.
        TaskDetailUiModel previewUiModel = new TaskDetailUiModel(1L, false, true, "Task Name", CollectionsKt.listOf(new String[]{"Instruction 1", "Instruction 2"}), "", true, CollectionsKt.emptyList(), true, "-");
        Modifier modifier = (Modifier) PaddingKt.padding(Modifier.Companion, p1);
        // Each callback sits in its own replaceable group with a fixed key and is created only
        // when rememberedValue returns the empty marker; later runs reuse the stored lambda, since
        // it captures nothing.
        composer.startReplaceableGroup(-1497498744);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function1) it -> { return textChangeHandler((String) it); };
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 onTextChange = (Function1) rememberedValue;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1497497144);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = (Function1) it$iv -> { return mediaItemClickHandler((MediaItemModel) it$iv); };
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 onMediaItemClick = (Function1) rememberedValue2;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1497495416);
        Object rememberedValue3 = composer.rememberedValue();
        if (rememberedValue3 == Composer.Companion.getEmpty()) {
            // The handler takes a primitive long, so a null Long reaching this lambda throws
            // NullPointerException on unboxing.
            rememberedValue3 = (Function1) it$iv2 -> { return startTimeChangeHandler((Long) it$iv2); };
            composer.updateRememberedValue(rememberedValue3);
        }
        Function1 onStartTimeChange = (Function1) rememberedValue3;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-1497493752);
        Object rememberedValue4 = composer.rememberedValue();
        if (rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = (Function1) it$iv3 -> { return endTimeChangeHandler((Long) it$iv3); };
            composer.updateRememberedValue(rememberedValue4);
        }
        Function1 onEndTimeChange = (Function1) rememberedValue4;
        composer.endReplaceableGroup();
        // Passes the sample model, the four remembered callbacks and the padded modifier; 28086
        // and 0 are fixed values, not derived from $dirty.
        TaskDetailScreenKt.TaskDetailContent(previewUiModel, onTextChange, onMediaItemClick, onStartTimeChange, onEndTimeChange, modifier, composer, 28086, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        render((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * These four handlers check their argument only where it is an object and then return
     * Unit.INSTANCE, so text, media and time events on the sample screen change nothing.
     */
    private static final Unit textChangeHandler(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit mediaItemClickHandler(MediaItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit startTimeChangeHandler(long it) {
        return Unit.INSTANCE;
    }

    private static final Unit endTimeChangeHandler(long it) {
        return Unit.INSTANCE;
    }

    final TaskDetailFragment fragment;

    TaskDetailContent() {
        this(null);
    }

    TaskDetailContent(TaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Hands the fragment to FragmentUtils.popBackStack; the onBack callback built in Content calls
     * it.
     */
    private static final Unit navigateBack(TaskDetailFragment fragment) {
        FragmentUtils.popBackStack(fragment);
        return Unit.a;
    }

    /**
     * Wraps taskId with ReportingType.Task.INSTANCE and a null third field, so taskId 42 yields
     * ReportingArgumentModel(42, Task, null); the result of companion.newInstance(model, 0) then
     * goes with fragment to FragmentUtils.replaceFragment.
     */
    private static final Unit openReporting(TaskDetailFragment fragment, long taskId) {
        ReportingFragment.Companion companion = ReportingFragment.Companion;
        ReportingType.Task task = ReportingType.Task.INSTANCE;
        FragmentUtils.replaceFragment(fragment, companion.newInstance(new ReportingArgumentModel(taskId, task, null), 0));
        return Unit.a;
    }

    /**
     * Builds a MediaPreviewFragment from mediaItem and passes it with fragment to
     * FragmentUtils.replaceFragment.
     */
    private static final Unit openMediaPreview(TaskDetailFragment fragment, MediaItemModel mediaItem) {
        Intrinsics.f(mediaItem, "mediaItem");
        FragmentUtils.replaceFragment(fragment, MediaPreviewFragment.Companion.newInstance(mediaItem));
        return Unit.a;
    }

    /**
     * Used by callers that treat this object as a two-argument function; the three-argument invoke
     * above goes to render instead.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.r()) {
            composer.z();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-1850704979, changed, -1, "sg.bravetor.getgo_oms_android.task.TaskDetailFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (TaskDetailFragment.kt:38)");
        }
        // The view model is looked up through the fragment on every run that is not skipped.
        TaskingViewModel viewModel = TaskDetailFragment.viewModelOf(this.fragment);
        TaskDetailFragment backFragment = this.fragment;
        Modifier modifier = (Modifier) androidx.compose.foundation.layout.p.e(T_2.c(T_2.a(Modifier.c)), 0.0f, 1, null);
        // Each callback is remembered and only rebuilt when the fragment instance changes.
        composer.S(882783617);
        // The flag from composer.k and the comparison with Composer.a.a() decide whether a new
        // lambda is built and handed to composer.I; otherwise the object from composer.f() is used
        // as it is.
        boolean backChanged = composer.k(backFragment);
        Object backAction = composer.f();
        if (backChanged || backAction == Composer.a.a()) {
            backAction = new Function0() {
                @Override
                public final Object invoke() {
                    return TaskDetailContent.navigateBack(backFragment);
                }
            };
            composer.I(backAction);
        }
        Function0 onBack = (Function0) backAction;
        composer.H();
        // Each callback captures its own local copy of fragment, so every lambda keeps the
        // fragment it was built with.
        TaskDetailFragment reportFragment = this.fragment;
        composer.S(882786062);
        boolean reportChanged = composer.k(reportFragment);
        Object reportAction = composer.f();
        if (reportChanged || reportAction == Composer.a.a()) {
            reportAction = new Function1() {
                @Override
                public final Object invoke(Object value) {
                    // The value is cast to Long and unboxed, so any other type throws
                    // ClassCastException and a null throws NullPointerException.
                    return TaskDetailContent.openReporting(reportFragment, ((Long) value).longValue());
                }
            };
            composer.I(reportAction);
        }
        Function1 onReport = (Function1) reportAction;
        composer.H();
        TaskDetailFragment mediaFragment = this.fragment;
        composer.S(882803278);
        boolean mediaChanged = composer.k(mediaFragment);
        Object mediaAction = composer.f();
        if (mediaChanged || mediaAction == Composer.a.a()) {
            mediaAction = new Function1() {
                @Override
                public final Object invoke(Object value) {
                    return TaskDetailContent.openMediaPreview(mediaFragment, (MediaItemModel) value);
                }
            };
            composer.I(mediaAction);
        }
        composer.H();
        // The media callback comes straight from mediaAction and is cast to Function1 at this
        // call.
        TaskDetailScreenKt.TaskDetailScreen(viewModel, onBack, onReport, (Function1) mediaAction, modifier, composer, 0, 0);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }
}
