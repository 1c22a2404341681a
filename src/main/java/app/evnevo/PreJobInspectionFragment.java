/*
 * Fragment that shows the pre-job inspection screen in Compose. newInstance stores a job id and an
 * ongoing flag as arguments; the constructor wires a lazily resolved PreJobViewModel owned by this
 * fragment; onCreateView returns a ComposeView that draws PreJobInspectionContentLambda inside the
 * FDS theme. The wrapped context and injection come from HiltFragment during onAttach, before any
 * view is made.
 */
package app.evnevo;

import E2.FragmentViewModelLazyKt;

import E8.Function2;

import F8.DefaultConstructorMarker;
import F8.Intrinsics;
import F8.Reflection;

import Q0.Composer;
import Q0.ComposerKt;

import Y0.ComposableLambdaKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import designsystem.theme.FdsTheme;

import q8.Lazy;
import q8.LazyKt;
import q8.LazyThreadSafetyMode;
import q8.Unit;

public final class PreJobInspectionFragment extends HiltFragment {
  public static final PreJobInspectionFragmentCompanion Companion = new PreJobInspectionFragmentCompanion(null);
  public static final int $stable = 8;

  public static final class PreJobInspectionFragmentCompanion {
    private PreJobInspectionFragmentCompanion() {
    }

    public PreJobInspectionFragmentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Arguments are the only path for this data; PreJobInspectionContentLambda reads jobId back
     * with requireArguments.
     */
    public final PreJobInspectionFragment newInstance(long j, boolean z) {
      PreJobInspectionFragment preJobInspectionFragment = new PreJobInspectionFragment();
      Bundle bundle = new Bundle();
      bundle.putLong("jobId", j);
      bundle.putBoolean("isJobOnGoing", z);
      preJobInspectionFragment.setArguments(bundle);

      return preJobInspectionFragment;
    }
  }

  private final Lazy viewModelHolder;

  public PreJobInspectionFragment() {
    // Owner chain: PreJobInspectionOwnerSupplier returns this fragment and the store-owner
    // supplier casts it to ViewModelStoreOwner. NONE mode means the lazy is not synchronized, so
    // read it from a single thread.
    Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreJobInspectionStoreOwnerSupplier(new PreJobInspectionOwnerSupplier(this)));
    // Nothing is built here; the view model is created or fetched from the store on the first
    // getValue, which needs the fragment to be attached.
    viewModelHolder = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PreJobViewModel.class), new PreJobInspectionViewModelStoreSupplier(lazy), new PreJobInspectionCreationExtrasSupplier(null, lazy), new PreJobInspectionDefaultFactorySupplier(this, lazy));
  }

  /**
   * Static accessor that lets PreJobInspectionContentLambda reach the private getter.
   */
  public static final PreJobViewModel viewModelOf(PreJobInspectionFragment fragment) {
    return fragment.getViewModel();
  }

  private final PreJobViewModel getViewModel() {
    return (PreJobViewModel) viewModelHolder.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    // requireContext goes through the overridden getContext, so the ComposeView is built on the
    // component-wrapped context.
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
    ComposeView composeView = new ComposeView(requireContext, null, 0, 6, null);
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.c_2.b);
    composeView.setContent(ComposableLambdaKt.composableLambdaInstance(396328616, true, new Function2() {
      public final void render(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
          return;
        }
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(396328616, i, -1, "sg.bravetor.getgo_oms_android.issue_reporting.evnevo.PreJobInspectionFragment.onCreateView.<anonymous>.<anonymous> (PreJobInspectionFragment.kt:33)");
        }
        // Puts the screen content inside the FDS theme; the content lambda is held by the composer
        // under its key, so recompositions reuse one PreJobInspectionContentLambda.
        FdsTheme.ProvideFdsTheme(false, ComposableLambdaKt.rememberComposableLambda(511106250, true, new PreJobInspectionContentLambda(PreJobInspectionFragment.this), composer, 54), composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }

      @Override
      public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());

        return Unit.INSTANCE;
      }
    }));

    return composeView;
  }
}
