/*
 * Shows task details as Compose content inside a fragment and resolves its TaskingViewModel
 * lazily. The constructor chains FragmentProvider and ViewModelStoreOwnerProvider into one lazy
 * owner. That owner is shared by the store, extras and factory providers given to
 * createViewModelLazy, so nothing is resolved until viewModelDelegate.getValue is first called.
 * Companion.newInstance creates the fragment with the UI model stored under "taskUiStateArgument".
 * onCreateView returns a ComposeView whose content wraps TaskDetailContent in FdsTheme.
 */
package task;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import designsystem.theme.FdsTheme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public final class TaskDetailFragment extends InjectableFragment {

    public static final int $stable = 8;

    public static final Companion Companion = new Companion(null);
    private final Lazy viewModelDelegate;

    public TaskDetailFragment() {
        Function0 fragmentProducer = new FragmentProvider(this);
        Function0 ownerProvider = new ViewModelStoreOwnerProvider(fragmentProducer);
        // LazyThreadSafetyMode.NONE skips locking, so the owner should first be read from a single
        // thread. The one ownerLazy instance is passed to all three providers, so they all work
        // against the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProvider);
        // CreationExtrasProvider receives a null producer, so extras always come from the owner or
        // from the CreationExtras fallback.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.b(TaskingViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new DefaultFactoryProvider(this, ownerLazy));
    }

    /**
     * Companion.newInstance as Kotlin callers (JobDetailFragment) call it: statically on the class.
     */
    public static TaskDetailFragment newInstance(TaskDetailUiModel tasksUiState) {
        return Companion.newInstance(tasksUiState);
    }

    /**
     * Static accessor that lets other classes reach the private getViewModel; calling it triggers
     * the lazy view model lookup on first use.
     */
    public static final TaskingViewModel viewModelOf(TaskDetailFragment fragment) {
        return fragment.getViewModel();
    }

    private final TaskingViewModel getViewModel() {
        return (TaskingViewModel) viewModelDelegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        Context context = t1();
        Intrinsics.e(context, "requireContext(...)");
        // The 6 is a default-argument mask whose bits 2 and 4 mark the second and third arguments
        // as unset. As a result, only context is really supplied.
        ComposeView compose = new ComposeView(context, null, 0, 6, null);
        ViewCompositionStrategy strategy = ViewCompositionStrategy.c_2.b;
        compose.setViewCompositionStrategy(strategy);
        compose.setContent(ComposableLambdaKt.composableLambdaInstance(-1544807025, true, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                Content((Composer) composer, ((Number) changed).intValue());
                return Unit.a;
            }

            public final void Content(Composer composer, int changed) {
                // When the low two bits of changed equal 2 and composer.r() holds, composer.z()
                // runs and the body returns without emitting the theme.
                if ((changed & 3) == 2 && composer.r()) {
                    composer.z();
                    return;
                }
                // traceEventStart here and ComposerKt.P below sit behind the same ComposerKt.H
                // check, so they run as a pair.
                if (ComposerKt.H()) {
                    ComposerKt.traceEventStart(-1544807025, changed, -1, "sg.bravetor.getgo_oms_android.task.TaskDetailFragment.onCreateView.<anonymous>.<anonymous> (TaskDetailFragment.kt:37)");
                }
                // The inner content lambda is remembered under its own key and builds a
                // TaskDetailContent bound to this fragment instance.
                FdsTheme.ProvideFdsTheme(false, ComposableLambdaKt.rememberComposableLambda(-1850704979, true, new TaskDetailContent(TaskDetailFragment.this), composer, 54), composer, 48, 1);
                if (ComposerKt.H()) {
                    ComposerKt.P();
                }
            }
        }));
        return compose;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The model travels as a Parcelable in the argument bundle, so anything reading it back
         * must use the same "taskUiStateArgument" key and TaskDetailUiModel.CREATOR.
         */
        public final TaskDetailFragment newInstance(TaskDetailUiModel tasksUiState) {
            Intrinsics.f(tasksUiState, "tasksUiState");
            TaskDetailFragment taskDetailFragment = new TaskDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("taskUiStateArgument", tasksUiState);
            taskDetailFragment.z1(bundle);
            return taskDetailFragment;
        }
    }
}
