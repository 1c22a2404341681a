/*
 * Renders a sample image dialog with two buttons inside a column whose children are spaced 8 dp
 * apart. The column's layout node is emitted inline. Measure policy, composition locals, key hash
 * and modifier are written to the node before the dialog runs as its content, and endNode closes
 * the node. The dialog gets the lambda9 body-text slot, the default drawable as a painter, and two
 * empty callbacks.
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

import painter.PainterResources_androidKt;

import resources.Drawables;

import runtime.ComposablesKt;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ComposerUpdater;
import runtime.CompositionLocalMap;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import unit.Dimension;

final class Lambda10 extends Lambda implements Function2 {

    public static final Lambda10 instance = new Lambda10();

    Lambda10() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Nothing renders when i & 0xb equals 2 and the composer allows skipping. With i = 2 it
        // can skip; with i = 3 the result is 3, so it runs.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1184664379, i, -1,
                    "sg.bravetor.designsystem.component.ComposableSingletons$FdDialogKt.lambda-10.<anonymous> (FdDialog.kt:595)");
        }
        // The 8 dp spacing goes into the column's measure policy and separates the column's
        // children vertically.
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
        // node already at this position is reused and only updated by the setters below.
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
        // leaves the node as it is.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        ComposerUpdater.set(updater, modifierMaterialize, nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Passes "Ok" and "Cancel" as button labels and NoOpCallback1 and NoOpCallback2 as
        // callbacks, so taps have no effect. The painter is cast to o1.c_2 to fit the parameter
        // type.
        FdDialog.imageTwoButtonDialog("Title", FdDialogSingletons.instance.getLambda9(),
                (o1.c_2) PainterResources_androidKt.painterResource(Drawables.DEFAULT_ICON, composer, 0), "Ok", "Cancel",
                NoOpCallback1.instance, NoOpCallback2.instance, null, null, null, null, composer, 1797686, 0, 1920);
        // Closes the node opened by startReusableNode. It must follow the dialog call so that the
        // dialog is emitted inside the column.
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
