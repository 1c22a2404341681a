/*
 * Dialog-scope slot body that lays out two action buttons in one row: an outline "Cancel" button,
 * an 8 dp spacer, then a filled "Ok" button, both with empty callbacks. The row node is emitted
 * inline, in the same sequence the columns use in Lambda6, Lambda8 and Lambda10. Here, though, the
 * node's modifier is first built from Modifier.Companion and the theme's background colour.
 * Lambda16 passes this body, as lambda15, to FdDialog.messageDialog.
 */
package app.designsystem.button;

import core.Unit;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import internal.Intrinsics;
import internal.Lambda;

import layout.Arrangement;
import layout.DialogScope;
import layout.RowKt;
import layout.RowScope;
import layout.RowScopeInstance;
import layout.SpacerKt;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import runtime.ComposablesKt;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ComposerUpdater;
import runtime.CompositionLocalMap;

import theme.FdTheme;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import unit.Dimension;

final class Lambda15 extends Lambda implements Function3 {

    public static final Lambda15 instance = new Lambda15();

    Lambda15() {
        super(3);
    }

    public final void render(DialogScope dialogScope, Composer composer, int i) {
        // The scope is checked for null before the skip test, so the check also runs on calls that
        // then skip.
        Intrinsics.checkNotNullParameter(dialogScope, "$this$FdDialog");
        // With i = 16 and a skipping composer the whole row is skipped. With i = 17 the result is
        // 17, so the row is emitted.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-680377226, i, -1,
                    "sg.bravetor.designsystem.component.ComposableSingletons$FdDialogKt.lambda-15.<anonymous> (FdDialog.kt:650)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The background colour is read from FdTheme for the current composer and passed with the
        // base modifier to b_2.b. The result is materialised below and set on the row node.
        Modifier modifierA = (Modifier) androidx.compose.foundation.b_2.b(androidx.compose.foundation.layout.p.g(companion, 0.0F, 1, null),
                FdTheme.INSTANCE.getColors(composer, FdTheme.$stable).getBackground(), null, 2, null);
        MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.e(), Alignment.Companion.l(), composer, 6);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize = ComposedModifierKt.e(composer, modifierA);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        // Emits the row layout node inline.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // Inserting builds a new node; on recomposition the existing node is reused and only the
        // setters below update it.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = ComposerUpdater.create(composer);
        ComposerUpdater.set(updater, measurePolicyRowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposerUpdater.set(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value. First composition stores and applies it; a recomposition with an equal hash skips
        // this step.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        ComposerUpdater.set(updater, modifierMaterialize, nodeCompanion.getSetModifier());
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        NoOpCallback3 noOpCallback3 = NoOpCallback3.instance;
        // Both buttons get weight 1.0, so they take equal shares of the weighted width, each
        // getting half of what the row has left after the 8 dp spacer.
        Modifier modifierWeight$default = RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null);
        FdDialogSingletons fdDialogSingletons = FdDialogSingletons.instance;
        // Emission order gives the visual order: outline button, spacer, then fdButton. Moving
        // these calls reorders the row.
        ButtonsKt.fdOutlineButton(noOpCallback3, modifierWeight$default, false, null, fdDialogSingletons.getLambda13(), composer, 24582, 12);
        SpacerKt.Spacer(androidx.compose.foundation.layout.p.r(companion, Dimension.dp(8)), composer, 6);
        ButtonsKt.fdButton(NoOpCallback4.instance, RowScope.weight$default(rowScope, companion, 1.0F, false, 2, null), false, null,
                fdDialogSingletons.getLambda14(), composer, 24582, 12);
        // Closes the row node; the two buttons and the spacer must all be emitted before it.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        render((DialogScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }
}
