package task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.support.FragmentUtils;

import app.vehicle.report.ReportingFragment;

import androidx.compose.ui.Modifier;

import ui.mediapreview.MediaPreviewFragment;

import kotlin.Unit;

import sg.bravetor.getgo_oms_android.data.model.ReportingType;
import sg.bravetor.getgo_oms_android.model.MediaItemModel;
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel;

import u0.T_2;

/**
 * Composable body of the fragment. It hands the view model, a layout modifier and three navigation
 * callbacks to TaskDetailScreen.
 */
final class TaskDetailContent implements Function2 {
    final TaskDetailFragment fragment;

    TaskDetailContent(TaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    private static final Unit navigateBack(TaskDetailFragment fragment) {
        FragmentUtils.popBackStack(fragment);
        return Unit.a;
    }

    /**
     * Always opens reporting with the Task reporting type for the given task id. The third model
     * argument is null.
     */
    private static final Unit openReporting(TaskDetailFragment fragment, long taskId) {
        ReportingFragment.Companion companion = ReportingFragment.Companion;
        ReportingType.Task task = ReportingType.Task.INSTANCE;
        FragmentUtils.replaceFragment(fragment, ReportingFragment.Companion.newInstance$default(companion, new ReportingArgumentModel(taskId, task, null), 0, 2, null));
        return Unit.a;
    }

    /**
     * The media item passes straight through to MediaPreviewFragment.newInstance.
     */
    private static final Unit openMediaPreview(TaskDetailFragment fragment, MediaItemModel mediaItem) {
        Intrinsics.f(mediaItem, "mediaItem");
        FragmentUtils.replaceFragment(fragment, MediaPreviewFragment.Companion.newInstance(mediaItem));
        return Unit.a;
    }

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
        // Read on every composition. The fragment's lazy delegate returns the same view model each
        // time after the first read.
        TaskingViewModel viewModel = TaskDetailFragment.viewModelOf(this.fragment);
        TaskDetailFragment backFragment = this.fragment;
        Modifier modifier = androidx.compose.foundation.layout.p.e(T_2.c(T_2.a(Modifier.c)), 0.0f, 1, null);
        // Each callback is remembered and only rebuilt when the fragment instance changes.
        composer.S(882783617);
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
        TaskDetailFragment reportFragment = this.fragment;
        composer.S(882786062);
        boolean reportChanged = composer.k(reportFragment);
        Object reportAction = composer.f();
        if (reportChanged || reportAction == Composer.a.a()) {
            // The value is unboxed from Long. A null or non-Long argument throws before any
            // navigation happens.
            reportAction = new Function1() {
                @Override
                public final Object invoke(Object value) {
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
            // Only a MediaItemModel may be passed. Any other type fails the cast.
            mediaAction = new Function1() {
                @Override
                public final Object invoke(Object value) {
                    return TaskDetailContent.openMediaPreview(mediaFragment, (MediaItemModel) value);
                }
            };
            composer.I(mediaAction);
        }
        composer.H();
        // Argument order is back, report, media preview. All three close over this fragment, so
        // they navigate relative to it.
        TaskDetailScreenKt.TaskDetailScreen(viewModel, onBack, onReport, (Function1) mediaAction, modifier, composer, 0, 0);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }
}
