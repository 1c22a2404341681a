/*
 * Shows an error screen that the user can pull down to retry. A material3 PullToRefreshBox, never
 * marked as refreshing, wraps a vertically scrolling column with a warning icon above the error
 * text. errorState computes change flags for its three parameters and skips when none differ.
 * Otherwise it builds the box and registers errorStateRecompose, so the runtime can re-run it with
 * the force bit set. The caller's modifier goes on the inner column, not on the box.
 */
package app.job;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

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

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import sg.bravetor.getgo_oms_android.R;

public abstract class ErrorStateKt {
    /**
     * errorDescription and onPullToRefresh must be non-null. Bit 4 of defaults marks modifier as
     * omitted. Masks 6, 48 and 384 hold the two-bit same, different or static state of the three
     * parameters.
     */
    public static final void errorState(String errorDescription, Function0 onPullToRefresh, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Modifier defaultModifier;
        Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
        Intrinsics.checkNotNullParameter(onPullToRefresh, "onPullToRefresh");
        Composer restartComposer = composer.startRestartGroup(-1497724341);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(errorDescription) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onPullToRefresh) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // 147 tests bit 0 and the low state bit of each slot, and 146 is the same without bit 0.
        // Example: an unchanged description (2), an unchanged callback (16) and an omitted
        // modifier (384) give dirty 402, and 402 & 147 = 146, so the group is skipped and the
        // existing modifier is kept for the re-run lambda.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            defaultModifier = modifier;
        } else {
            // An omitted modifier becomes the empty Modifier.Companion, but only on the path that
            // runs the body.
            defaultModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1497724341, dirty, -1, "sg.bravetor.getgo_oms_android.component.ErrorState (ErrorState.kt:32)");
            }
            Modifier contentModifier = defaultModifier;
            // isRefreshing is the constant false, so this box never shows an ongoing refresh by
            // itself; a pull calls onPullToRefresh. In the flags, 6 marks that constant static,
            // dirty & 112 passes the callback's state on in slot 1, and 1572864 marks the content
            // lambda in slot 6 as static.
            PullToRefreshKt.PullToRefreshBox(false, onPullToRefresh, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-785576027, true, new Function3() {
                public final void refreshContent(BoxScope boxScope, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
                    // With bit 0 clear, bit 4 set and a composer that allows skipping, the earlier
                    // column stays as it is.
                    if ((innerChanged & 17) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-785576027, innerChanged, -1,
                                "sg.bravetor.getgo_oms_android.component.ErrorState.<anonymous> (ErrorState.kt:37)");
                    }
                    // The caller's modifier comes first in the chain. verticalScroll with a
                    // remembered state starting at 0 makes the column scrollable, so drags inside
                    // it go through nested scrolling, which the pull-to-refresh box listens to.
                    Modifier scrollModifier = ScrollKt.verticalScroll$default(contentModifier, ScrollKt.rememberScrollState(0, innerComposer, 0, 1),
                            false, null, false, 14, null);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
                    Arrangement.f_2 verticalArrangement = (Arrangement.f_2) Arrangement.INSTANCE.b();
                    String description = errorDescription;
                    // Column holding the warning icon and the description
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, innerComposer, 54);
                    // The column is emitted inline: its measure policy, composite key hash,
                    // current composition locals and materialized modifier are all gathered before
                    // the layout node is started.
                    int keyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(innerComposer, scrollModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 factory = nodeCompanion.getConstructor();
                    // Emitting a node needs an applier; if there is none, invalidApplier is
                    // called.
                    if (innerComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode must be matched by the endNode below. A new node is
                    // created only while inserting; otherwise the existing node is reused.
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(factory);
                    } else {
                        innerComposer.useNode();
                    }
                    // Node properties are written through the updater in this order: measure
                    // policy, composition locals, key hash, then modifier.
                    Composer updater = Updater.a(innerComposer);
                    Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so a recomposition with the same hash writes nothing.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                        updater.updateRememberedValue(keyHash);
                        updater.apply(keyHash, setKeyHash);
                    }
                    Updater.b(updater, materialized, nodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    Modifier.Companion companion = Modifier.Companion;
                    // The icon gets a modifier built by p.n from 80 dp, the warning drawable, the
                    // content description "Error icon" and the color from Color.Companion.e().
                    Modifier iconModifier = androidx.compose.foundation.layout.p.n(companion, Dp.n(80));
                    IconKt.a(PainterResources_androidKt.painterResource(R.drawable.ic_rounded_warning_small, innerComposer, 6), "Error icon", iconModifier, Color.Companion.e(), innerComposer,
                            3504, 0);
                    float vertical = Dp.n(24);
                    // The text is the captured description, with a modifier built by m_2.j from 16
                    // dp and the 24 dp held in vertical.
                    TextKt.b(description, androidx.compose.foundation.layout.m_2.j(companion, Dp.n(16), vertical), 0L, 0L, null, null, null,
                            0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 130556);
                    // Closes the column node started above; it must come before the trace section
                    // ends.
                    innerComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    refreshContent((BoxScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, dirty & 112 | 6 | 1572864, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Closed on both paths; a null scope means no re-run is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = defaultModifier;
            // Captures the resolved modifier. Because bit 4 of defaults stays set, a re-run that
            // runs the body replaces the modifier with Modifier.Companion again.
            endRestartGroup.updateScope((recomposer, recomposeChanged) -> errorStateRecompose(errorDescription, onPullToRefresh, finalModifier, changed, defaults, (Composer) recomposer, (Integer) recomposeChanged));
        }
    }

    /**
     * Re-runs errorState for this scope; changed | 1 sets the force bit, so the skip test fails.
     */
    private static final Unit errorStateRecompose(String errorDescription, Function0 onPullToRefresh, Modifier modifier, int changed, int defaults, Composer composer, int n) {
        errorState(errorDescription, onPullToRefresh, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
