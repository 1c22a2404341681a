/*
 * Draws an expandable list item in Compose: a column holding a full-width row, with a clickable
 * header box that fills the remaining width and an icon button showing an indicator, followed by a
 * section that animates in and out with the expanded flag. The header and the button share one
 * remembered action, which passes the negation of the latest expanded value to onExpandableClick.
 * The item keeps no expanded state of its own, so the caller must pass the new value back in. The
 * indicator receives an angle that animates between 0 and -180. The restart group records a
 * RenderExpandableScopeUpdate so Compose can re-run renderExpandable with the same arguments.
 */
package app.designsystem.button;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.frame.ComposerUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ExpandableListItemKt {
    /**
     * Parameter slot k of changed holds three bits starting at bit 3k+1. Bit n of defaultFlags
     * marks argument n as omitted, but only the modifier (32) and the interaction source (64) get
     * default values below. The remaining arguments must be non-null.
     */
    public static final void renderExpandable(boolean expanded, Function1 onExpandableClick,
                                              Function2 headerContent, Function3 expandableIndicator, Function2 expandedContent,
                                              Modifier modifierIn, MutableInteractionSource interactionSourceIn, Composer composer, final int changed,
                                              final int defaultFlags) {
        int i;
        int i2;
        Intrinsics.checkNotNullParameter(onExpandableClick, "onExpandableClick");
        Intrinsics.checkNotNullParameter(headerContent, "headerContent");
        Intrinsics.checkNotNullParameter(expandableIndicator, "expandableIndicator");
        Intrinsics.checkNotNullParameter(expandedContent, "expandedContent");
        Composer s = composer.startRestartGroup(1068705092);
        // For each argument, a set defaultFlags bit fills its slot with both low bits (6, 48,
        // 384…). A zero slot asks the composer and stores the slot's second bit (4, 32, 256…) when
        // the value changed, or its first bit (2, 16, 128…) when it did not. A slot the caller
        // already filled is kept as passed.
        if ((defaultFlags & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = changed | (s.changed(expanded) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((defaultFlags & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= s.changedInstance(onExpandableClick) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            i |= 384;
        } else if ((changed & 896) == 0) {
            i |= s.changedInstance(headerContent) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            i |= 3072;
        } else if ((changed & 7168) == 0) {
            i |= s.changedInstance(expandableIndicator) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            i |= 24576;
        } else if ((57344 & changed) == 0) {
            i |= s.changedInstance(expandedContent) ? 16384 : 8192;
        }
        // The modifier takes slot 5 (mask 458752). The default case sets i2 itself, because the
        // next check reads i2 rather than i.
        if ((defaultFlags & 32) != 0) {
            i |= 196608;
            i2 = i;
        } else if ((458752 & changed) == 0) {
            i2 = i | (s.changed(modifierIn) ? 131072 : 65536);
        } else {
            i2 = i;
        }
        if ((defaultFlags & 64) != 0) {
            i2 |= 1572864;
        } else if ((changed & 3670016) == 0) {
            i2 |= s.changed(interactionSourceIn) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 plus the lowest and highest bit of every slot. The body is skipped
        // only when all seven slots report "unchanged" (2+16+128+1024+8192+65536+524288 = 599186),
        // bit 0 is clear and the composer allows skipping. For example, if expanded flips, slot 0
        // holds 4 instead of 2, the sum no longer matches, and the body runs.
        if ((i2 & 2995931) != 599186 || !s.getSkipping()) {
            // Defaults are resolved only on this branch, so a skipped pass keeps its earlier
            // output untouched.
            if ((defaultFlags & 32) != 0) {
                modifierIn = Modifier.Companion;
            }
            if ((defaultFlags & 64) != 0) {
                // The default interaction source is remembered, so the same instance survives
                // recomposition. The empty sentinel marks the first composition.
                Object rememberedSource = s.rememberedValue();
                if (rememberedSource == Composer.Companion.getEmpty()) {
                    rememberedSource = InteractionSourceKt.MutableInteractionSource();
                    s.updateRememberedValue(rememberedSource);
                }
                interactionSourceIn = (MutableInteractionSource) rememberedSource;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1068705092, i2, -1, "com.example.designsystem.component.FdBaseExpandable (FDListItemRowWithSwitch.kt:60)");
            }
            // The target is -180 while expanded and 0 otherwise, reached through a 200 ms tween
            // whose delay and easing are left at their defaults. Setting expanded from false to
            // true therefore moves the angle from 0 to -180 over 200 ms.
            State animateFloatAsState = AnimateAsStateKt.animateFloatAsState(expanded ? -180.0f : 0.0f, AnimationSpecKt.tween$default(200, 0, null, 6, null), 0.0f, "", null, s, 3120, 20);
            // Lets the click action, which is kept across recompositions, read the current
            // expanded value instead of the one seen at creation.
            State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(Boolean.valueOf(expanded), s, i2 & 14);
            Object rememberedValue = s.rememberedValue();
            // Built on first composition and again when the click callback changes, so the header
            // and the icon button share one action instance.
            if ((i2 & 112) == 32 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndicatorClickAction(rememberUpdatedState, onExpandableClick);
                s.updateRememberedValue(rememberedValue);
            }
            // This single action instance is passed both to the header's clickable and to the
            // IconButton.
            Function0 noArgAction = (Function0) rememberedValue;
            // Starts the outer column, stacked from the top and aligned to the start. It holds the
            // row and then the animated section.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), s, 0);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(s, 0);
            CompositionLocalMap currentCompositionLocalMap = s.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(s, modifierIn);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Every node below follows the same pattern: check for an applier, then create a node
            // when inserting or reuse the existing one. Next come its measure policy, composition
            // locals, key hash and modifier, applied through ComposerUpdater.
            if (s.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            s.startReusableNode();
            if (s.getInserting()) {
                s.createNode(constructor);
            } else {
                s.useNode();
            }
            Composer composerA = ComposerUpdater.constructor(s);
            ComposerUpdater.set(composerA, columnMeasurePolicy, companion.getSetMeasurePolicy());
            ComposerUpdater.set(composerA, currentCompositionLocalMap, companion.getSetCompositionLocalMap());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the stored value,
            // so an unchanged hash causes no node update.
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerA.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerA.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposerUpdater.set(composerA, modifierMaterializeModifier, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The row places the header and the button side by side, centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), s, 0);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(s, 0);
            CompositionLocalMap currentCompositionLocalMap2 = s.getCurrentCompositionLocalMap();
            // The row fills the width. Its size changes animate with a spring of stiffness 200 and
            // otherwise default settings, so the row resizes smoothly when the header content
            // changes size.
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(s, SizeKt.fillMaxWidth$default(AnimationModifierKt.animateContentSize$default(Modifier.Companion, AnimationSpecKt.spring$default(0.0f, 200.0f, null, 5, null), null, 2, null), 0.0f, 1, null));
            Function0 constructor2 = companion.getConstructor();
            if (s.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            s.startReusableNode();
            if (s.getInserting()) {
                s.createNode(constructor2);
            } else {
                s.useNode();
            }
            Composer composerA2 = ComposerUpdater.constructor(s);
            ComposerUpdater.set(composerA2, rowMeasurePolicy, companion.getSetMeasurePolicy());
            ComposerUpdater.set(composerA2, currentCompositionLocalMap2, companion.getSetCompositionLocalMap());
            Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (composerA2.getInserting() || !Intrinsics.areEqual(composerA2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                composerA2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                composerA2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
            }
            ComposerUpdater.set(composerA2, modifierMaterializeModifier2, companion.getSetModifier());
            Modifier.Companion companion2 = Modifier.Companion;

            // The header box centers its content and does not pass minimum constraints on to it.
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iCurrentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(s, 0);
            CompositionLocalMap currentCompositionLocalMap3 = s.getCurrentCompositionLocalMap();
            // A weight of 1 gives the header all row width the button leaves free. The clickable
            // keeps its default enabled state, label and role, and calls the shared action.
            Modifier modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(s, ClickableKt.clickable$default(RowScope.weight$default(RowScopeInstance.INSTANCE, companion2, 1.0f, false, 2, null), false, null, null, noArgAction, 7, null));
            Function0 constructor3 = companion.getConstructor();
            if (s.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            s.startReusableNode();
            if (s.getInserting()) {
                s.createNode(constructor3);
            } else {
                s.useNode();
            }
            Composer composerA3 = ComposerUpdater.constructor(s);
            ComposerUpdater.set(composerA3, measurePolicyBoxMeasurePolicy, companion.getSetMeasurePolicy());
            ComposerUpdater.set(composerA3, currentCompositionLocalMap3, companion.getSetCompositionLocalMap());
            Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
            if (composerA3.getInserting() || !Intrinsics.areEqual(composerA3.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash3))) {
                composerA3.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash3));
                composerA3.apply(Integer.valueOf(iCurrentCompositeKeyHash3), setCompositeKeyHash3);
            }
            ComposerUpdater.set(composerA3, modifierMaterializeModifier3, companion.getSetModifier());
            // Shifting right by 6 moves headerContent's slot (bits 7–9) into slot 0. For example,
            // a "changed" 256 becomes 4 for the header lambda.
            headerContent.invoke(s, Integer.valueOf((i2 >> 6) & 14));
            // The three endNode calls close the box, the row and the column in that order. They
            // must stay paired with the three startReusableNode calls above.
            s.endNode();
            int i6 = i2;
            // The button gets the interaction source's slot shifted from bits 19–21 to bits 13–15,
            // which is IconButton's interaction source slot. 196614 marks its click and content
            // arguments. The default mask 14 leaves its modifier, enabled flag and colors at their
            // defaults.
            IconButtonKt.IconButton(noArgAction, null, false, null, interactionSourceIn, ComposableLambdaKt.composableLambda(s, 1299495931, true, new ExpandableIndicatorContent(expandableIndicator, animateFloatAsState, i6)), s, ((i2 >> 6) & 57344) | 196614, 14);
            s.endNode();
            // The section is shown while expanded is true and fills the width; the arguments
            // passed as null take their defaults. Shifting left by 3 moves expanded's slot 0 into
            // slot 1, because the column scope occupies slot 0 here.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, expanded, SizeKt.fillMaxWidth$default(companion2, 0.0f, 1, null), null, null, null, ComposableLambdaKt.composableLambda(s, 1536233746, true, new ExpandedContentVisibility(expandedContent, i6)), s, 1573254 | ((i2 << 3) & 112), 28);
            s.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the composer keeps the previous output of this group.
            s.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = s.endRestartGroup();
        // When the composer returns no scope, there is nothing to record and no restart lambda is
        // stored.
        if (endRestartGroup == null) {
            return;
        }
        // These hold the resolved defaults. Because defaultFlags is passed on unchanged, a rerun
        // resolves the defaulted slots again anyway.
        final Modifier modifier = modifierIn;
        final MutableInteractionSource mutableInteractionSource = interactionSourceIn;
        endRestartGroup.updateScope(new RenderExpandableScopeUpdate(expanded, onExpandableClick, headerContent, expandableIndicator, expandedContent, modifier, mutableInteractionSource, changed, defaultFlags));
    }

    /**
     * The cast expects the state to hold a Number; any other value throws ClassCastException.
     */
    private static final float rotationOf(State stateValue) {
        return ((Number) stateValue.getValue()).floatValue();
    }

    /**
     * The cast expects the state to hold a Boolean.
     */
    private static final boolean expandedOf(State stateValue) {
        return ((Boolean) stateValue.getValue()).booleanValue();
    }

    /**
     * Gives the nested classes access to the private reader, so the animated angle is read when
     * the indicator content runs.
     */
    public static final float accessRotation(State stateValue) {
        return rotationOf(stateValue);
    }

    public static final boolean accessExpanded(State stateValue) {
        return expandedOf(stateValue);
    }

    /** Toggles the expanded state through the click callback, using the latest expanded value. */
    private static final class IndicatorClickAction extends Lambda implements Function0 {
        /**
         * The state updated every composition, so a click reads the current expanded value and not
         * the one seen at creation.
         */
        private final State expandedState;
        private final Function1 onExpandableClick;

        IndicatorClickAction(State expandedState, Function1 onExpandableClick) {
            super(0);
            this.expandedState = expandedState;
            this.onExpandableClick = onExpandableClick;
        }

        @Override
        public Object invoke() {
            toggle();
            return Unit.INSTANCE;
        }

        /**
         * For example, if the latest expanded value is true, onExpandableClick receives false.
         */
        public final void toggle() {
            onExpandableClick.invoke(Boolean.valueOf(!accessExpanded(expandedState)));
        }
    }

    private static final class ExpandableIndicatorContent extends Lambda implements Function2 {
        private final Function3 expandableIndicator;
        private final State rotationState;
        /**
         * The parent's i2 word, from which this lambda takes the indicator's slot.
         */
        private final int parentChanged;

        ExpandableIndicatorContent(Function3 expandableIndicator, State rotationState, int parentChanged) {
            super(2);
            this.expandableIndicator = expandableIndicator;
            this.rotationState = rotationState;
            this.parentChanged = parentChanged;
        }

        public final void content(Composer composer, int changed) {
            // Bits 0, 1 and 3 are checked: the content is skipped only when slot 0 reports
            // "unchanged", bits 0 and 3 are clear, and the composer allows skipping.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1299495931, changed, -1,
                        "com.example.designsystem.component.FdBaseExpandable.<anonymous>.<anonymous>.<anonymous> (FDListItemRowWithSwitch.kt:95)");
            }
            // The angle is read here, inside the button's content. Shifting right by 6 moves the
            // indicator's slot (bits 10–12) to slot 1, because the angle takes slot 0.
            expandableIndicator.invoke(Float.valueOf(accessRotation(rotationState)), composer, Integer.valueOf((parentChanged >> 6) & 112));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            content((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    private static final class ExpandedContentVisibility extends Lambda implements Function3 {
        private final Function2 expandedContent;
        /**
         * The parent's i2 word, from which this lambda takes expandedContent's slot.
         */
        private final int parentChanged;

        ExpandedContentVisibility(Function2 expandedContent, int parentChanged) {
            super(3);
            this.expandedContent = expandedContent;
            this.parentChanged = parentChanged;
        }

        public final void content(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1536233746, changed, -1,
                        "com.example.designsystem.component.FdBaseExpandable.<anonymous>.<anonymous> (FDListItemRowWithSwitch.kt:102)");
            }
            // Shifting right by 12 moves expandedContent's slot (bits 13–15) into slot 0 for the
            // call.
            expandedContent.invoke(composer, Integer.valueOf((parentChanged >> 12) & 14));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            content((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds every argument of one renderExpandable call so the recompose scope can run it again
     * with the same inputs.
     */
    private static final class RenderExpandableScopeUpdate extends Lambda implements Function2 {
        private final boolean expanded;
        private final Function1 onExpandableClick;
        private final Function2 headerContent;
        private final Function3 expandableIndicator;
        private final Function2 expandedContent;
        private final Modifier modifier;
        private final MutableInteractionSource interactionSource;
        private final int changed;
        private final int defaultFlags;

        RenderExpandableScopeUpdate(boolean expanded, Function1 onExpandableClick, Function2 headerContent,
                                    Function3 expandableIndicator, Function2 expandedContent, Modifier modifier,
                                    MutableInteractionSource interactionSource, int changed, int defaultFlags) {
            super(2);
            this.expanded = expanded;
            this.onExpandableClick = onExpandableClick;
            this.headerContent = headerContent;
            this.expandableIndicator = expandableIndicator;
            this.expandedContent = expandedContent;
            this.modifier = modifier;
            this.interactionSource = interactionSource;
            this.changed = changed;
            this.defaultFlags = defaultFlags;
        }

        /**
         * OR-ing in 1 sets bit 0, which fails the skip check in renderExpandable, so the rerun
         * always executes the body.
         */
        public final void recompose(Composer composer, int ignoredChanged) {
            renderExpandable(expanded, onExpandableClick, headerContent, expandableIndicator, expandedContent, modifier,
                    interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            recompose((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
