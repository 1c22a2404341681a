/*
 * Renders a sample single-button dialog with the title "Title", the body "Body" and an "Ok"
 * button, placed inside a column whose children are spaced 8 dp apart. The column node is emitted
 * inline. Its measure policy, composition locals, key hash and modifier are written before the
 * dialog runs as content, and endNode closes the node. FdDialogSingletons holds this body as
 * lambda6.
 */
package app.designsystem.button;

import core.Unit;

import functions.Function0;
import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScopeInstance;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import runtime.ComposablesKt;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ComposerUpdater;
import runtime.CompositionLocalMap;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import unit.Dimension;

final class Lambda6 extends Lambda implements Function2 {

    public static final Lambda6 instance = new Lambda6();

    Lambda6() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Nothing renders when i & 0xb equals 2 and the composer allows skipping. i = 2 can skip;
        // i = 11 gives 11 & 0xb = 11, so it runs.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-407711238, i, -1,
                    "sg.bravetor.designsystem.component.ComposableSingletons$FdDialogKt.lambda-6.<anonymous> (FdDialog.kt:560)");
        }
        // The 8 dp spacing goes into the column's measure policy and separates its children
        // vertically.
        Arrangement.HorizontalOrVertical vertical = Arrangement.INSTANCE.spacedBy(Dimension.dp(8));
        Modifier.Companion companion = Modifier.Companion;
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.k(), composer, 6);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize = ComposedModifierKt.e(composer, companion);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = nodeCompanion.getConstructor();
        // Emits the column layout node inline.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // On first composition (inserting) a new node is built from the constructor; otherwise the
        // existing node is reused and updated by the setters below.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = ComposerUpdater.create(composer);
        ComposerUpdater.set(updater, measurePolicyColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposerUpdater.set(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value. First composition stores and applies it; a recomposition with an equal hash
        // leaves it alone.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        ComposerUpdater.set(updater, modifierMaterialize, nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Every argument after "Ok" is null, so no callback is supplied for the button.
        FdDialog.singleButtonDialog("Title", "Body", "Ok", null, null, null, null, null, null, composer, 438, 504);
        // Closes the column node; it must follow the dialog call so that the dialog is emitted
        // inside the column.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        render((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
