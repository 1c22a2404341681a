/*
 * Builds the incomplete-job screen with Jetpack Compose. An outer column holds an inner column
 * with the warning string and a reason editor with a length counter, followed by a bottom sheet
 * that draws the submit button. The caller owns the reason text: edits leave through
 * onReasonChange, while onSubmitClicked and submitEnabled are passed to fdButton. The function
 * builds per-parameter change flags, may skip its body, and registers a restart lambda that calls
 * it again through renderIncompleteJobContent.
 */
package app.jobdetail;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.designsystem.button.ButtonsKt;
import app.designsystem.button.TextFieldKt;

import app.job.JobBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import sg.bravetor.getgo_oms_android.R;

public abstract class IncompleteJobContentKt {
   /**
    * Bits 1, 2, 4, 8 and 16 of $default mark each parameter in order as omitted; only modifier
    * gets a substitute value.
    */
   public static final void IncompleteJobContent(final String incompleteReason, final Function0 onSubmitClicked, final boolean submitEnabled, final Function1 onReasonChange, Modifier modifier, Composer $composer, final int $changed, final int $default) {
      // One three-bit slot per parameter, at masks 6, 48, 384, 3072 and 24576. A slot gets its
      // higher value (4, 32, ...) when the composer check returns true and its lower value (2, 16,
      // ...) when it returns false. A defaulted parameter gets the full mask, and the caller's
      // bits are kept when $changed already fills the slot.
      int $dirty;
      Intrinsics.f(incompleteReason, "incompleteReason");
      Intrinsics.f(onSubmitClicked, "onSubmitClicked");
      Intrinsics.f(onReasonChange, "onReasonChange");
      Composer $composer2 = $composer.o(-1124660324);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = $changed | ($composer2.R(incompleteReason) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer2.k(onSubmitClicked) ? 32 : 16;
      }
      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer2.c(submitEnabled) ? 256 : 128;
      }
      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= $composer2.k(onReasonChange) ? 2048 : 1024;
      }
      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= $composer2.R(modifier) ? 16384 : 8192;
      }
      // Only each slot's low bit and bit 0 are tested. Example: $changed 0, all four checks false
      // and modifier defaulted give 2|16|128|1024|24576, which masked with 9363 is 9362, so the
      // body is skipped if $composer2.r() is true.
      if (($dirty & 9363) == 9362 && $composer2.r()) {
         $composer2.z();
      } else {
         if (($default & 16) != 0) {
            modifier = Modifier.c;
         }
         Composer composer = $composer2;
         if (ComposerKt.H()) {
            ComposerKt.Q(-1124660324, $dirty, -1, "sg.bravetor.getgo_oms_android.jobdetail.IncompleteContent (IncompleteJobContent.kt:33)");
         }

         // The caller's modifier is the base of the outer column's chain, so whatever the caller
         // adds applies to the whole screen.
         Modifier modifier1 = SizeKt.e(ScrollKt.f(modifier, ScrollKt.c(0, composer, 0, 1), false, null, false, 14, null), 0.0F, 1, null);
         Modifier modifier2 = modifier1;
         Arrangement arrangement = Arrangement.a;
         Arrangement.Vertical vertical = arrangement.g();
         Alignment.Companion alignment = Alignment.a;
         MeasurePolicy measurePolicy = ColumnKt.a(vertical, alignment.k(), composer, 0);
         int compositeKeyHash$iv = ComposablesKt.a(composer, 0);
         CompositionLocalMap localMap$iv = composer.E();
         Modifier materialized$iv = ComposedModifierKt.e(composer, modifier2);
         ComposeUiNode.Companion constructor = ComposeUiNode.a_5;
         {
            Function0 factory$iv$iv = constructor.a();
            if (composer.s() == null) {
               ComposablesKt.c();
            }

            composer.q();
            if (composer.l()) {
               composer.L(factory$iv$iv);
            } else {
               composer.G();
            }

            Composer $this$Constructor_u2dimpl$iv = Updater.a(composer);
            Function2 setMeasurePolicy$iv$iv = constructor.c();
            Updater.b($this$Constructor_u2dimpl$iv, measurePolicy, setMeasurePolicy$iv$iv);
            Function2 setResolvedCompositionLocals$iv$iv = constructor.e();
            Updater.b($this$Constructor_u2dimpl$iv, localMap$iv, setResolvedCompositionLocals$iv$iv);
            Function2 setCompositeKeyHash$iv$iv = constructor.b();
            if ($this$Constructor_u2dimpl$iv.l() || !Intrinsics.b($this$Constructor_u2dimpl$iv.f(), compositeKeyHash$iv)) {
               $this$Constructor_u2dimpl$iv.I(compositeKeyHash$iv);
               $this$Constructor_u2dimpl$iv.T(compositeKeyHash$iv, setCompositeKeyHash$iv$iv);
            }

            Function2 setModifier$iv$iv = constructor.d();
            Updater.b($this$Constructor_u2dimpl$iv, materialized$iv, setModifier$iv$iv);
            ColumnScopeInstance colScope = ColumnScopeInstance.a;
            // Inner column: built from a fresh Modifier.c with 16 dp given to PaddingKt.i, then it
            // repeats the same node set-up with its own policy and key hash.
            Modifier modifier$iv2 = ColumnScope.b(colScope, PaddingKt.i(Modifier.c, Dp.n((float) 16)), 1.0F, false, 2, null);
            MeasurePolicy measurePolicy2 = ColumnKt.a(arrangement.n(Dp.n((float) 16)), alignment.k(), composer, 6);
            int compositeKeyHash$iv2 = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap$iv2 = composer.E();
            Modifier materialized$iv2 = ComposedModifierKt.e(composer, modifier$iv2);
            Function0 factory$iv$iv2 = constructor.a();
            if (composer.s() == null) {
               ComposablesKt.c();
            }

            composer.q();
            if (composer.l()) {
               composer.L(factory$iv$iv2);
            } else {
               composer.G();
            }

            Composer $this$Constructor_u2dimpl$iv2 = Updater.a(composer);
            Function2 setMeasurePolicy$iv$iv2 = constructor.c();
            Updater.b($this$Constructor_u2dimpl$iv2, measurePolicy2, setMeasurePolicy$iv$iv2);
            Function2 setResolvedCompositionLocals$iv$iv2 = constructor.e();
            Updater.b($this$Constructor_u2dimpl$iv2, localMap$iv2, setResolvedCompositionLocals$iv$iv2);
            Function2 setCompositeKeyHash$iv$iv2 = constructor.b();
            if ($this$Constructor_u2dimpl$iv2.l() || !Intrinsics.b($this$Constructor_u2dimpl$iv2.f(), compositeKeyHash$iv2)) {
               $this$Constructor_u2dimpl$iv2.I(compositeKeyHash$iv2);
               $this$Constructor_u2dimpl$iv2.T(compositeKeyHash$iv2, setCompositeKeyHash$iv$iv2);
            }

            Function2 setModifier$iv$iv2 = constructor.d();
            Updater.b($this$Constructor_u2dimpl$iv2, materialized$iv2, setModifier$iv$iv2);
            String warningText = StringResources_androidKt.a(R.string.job_detail_incomplete_job_warning, composer, 6);
            MaterialTheme theme = MaterialTheme.a;
            TextKt.b(warningText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(composer, MaterialTheme.b).c(), composer, 0, 0, 65534);
            String hint = StringResources_androidKt.a(R.string.job_detail_incomplete_reason_hint, composer, 6);
            // Character counter against the 150 character limit
            String counter = incompleteReason.length() + "/150";
            // Example: 150 characters show 150/150 with overLimit false, and 151 show 151/150 with
            // it true. The length counts UTF-16 chars. overLimit is only passed to FdTextEditor.
            boolean overLimit = incompleteReason.length() > 150;
            // $dirty & 14 passes incompleteReason's slot through as the first argument. $dirty >>
            // 6 & 112 moves onReasonChange's 1024/2048 bits to 16/32, the second argument's slot.
            // 3072 fills the fourth argument's slot, the modifier built with 160 dp.
            TextFieldKt.FdTextEditor(incompleteReason, onReasonChange, counter, SizeKt.g(SizeKt.h(Modifier.c, Dp.n((float) 160)), 0.0F, 1, null), overLimit, hint, null, composer, $dirty & 14 | 3072 | $dirty >> 6 & 112, 64);
            // Pairs with the composer.q() that opened the inner column and comes before the bottom
            // sheet, so the sheet is not emitted among the inner column's children.
            composer.P();
            Function2 content = ComposableLambdaKt.e(-1736655615, true, new Function2() {
               public final void renderContent(Composer $composer3, int $changed) {
                  // Skips when the low two bits of $changed equal 2 and $composer3.r() is true;
                  // otherwise draws the button with 24 dp given to PaddingKt.i.
                  if (($changed & 3) == 2 && $composer3.r()) {
                     $composer3.z();
                  } else {
                     if (ComposerKt.H()) {
                        ComposerKt.Q(-1736655615, $changed, -1, "sg.bravetor.getgo_oms_android.jobdetail.IncompleteContent.<anonymous>.<anonymous> (IncompleteJobContent.kt:61)");
                     }

                     Modifier modifier3x = PaddingKt.i(SizeKt.g(Modifier.c, 0.0F, 1, null), Dp.n((float) 24));
                     ButtonsKt.fdButton(onSubmitClicked, modifier3x, submitEnabled, null, JobDetailComposables.INSTANCE.getSubmitButtonContent(), $composer3, 24624, 8);
                     if (ComposerKt.H()) {
                        ComposerKt.P();
                     }
                  }

               }

               // Adapts the untyped Function2 call by casting the composer and unboxing the Number
               // flag for renderContent.
               @Override
               public Object invoke(Object composerArg, Object changedArg) {
                  renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                  return Unit.a;
               }
            }, composer, 54);
            JobBottomSheetKt.jobBottomSheet(null, content, composer, 48, 1);
         }

         // Pairs with the outer column's composer.q(), after the bottom sheet, so both the inner
         // column and the sheet belong to the outer node.
         composer.P();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      // When $composer2.v() returns null no restart lambda is registered; otherwise it replays
      // this call with the same arguments, $changed and $default.
      ScopeUpdateScope scope = $composer2.v();
      if (scope != null) {
         // Separate local because modifier is reassigned above and a lambda may only capture an
         // effectively final variable.
         Modifier scopeModifier = modifier;
         scope.a(new Function2() {
            @Override
            public Object invoke(Object nextComposer, Object nextChanged) {
               return renderIncompleteJobContent(incompleteReason, onSubmitClicked, submitEnabled, onReasonChange, scopeModifier, $changed, $default, (Composer) nextComposer, (Integer) nextChanged);
            }
         });
      }

   }

   /**
    * ORs 1 into the saved flags, passes them through RecomposeScopeImplKt.a, keeps the original
    * defaults and re-enters IncompleteJobContent.
    */
   private static final Unit renderIncompleteJobContent(String incompleteReason, Function0 onSubmitClicked, boolean submitEnabled, Function1 onReasonChange, Modifier modifier, int changed, int defaults, Composer composer, int ignoredChanged) {
      IncompleteJobContent(incompleteReason, onSubmitClicked, submitEnabled, onReasonChange, modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
      return Unit.a;
   }
}
