/*
 * Renders a sample image dialog with one button, inside a column whose children are spaced 8 dp
 * apart. The column node is emitted inline, with its measure policy, composition locals, key hash
 * and modifier written before the dialog runs as content. The dialog gets the lambda7 body-text
 * slot, the default drawable as a painter, the label "Ok, got it" and the empty NoOpCallback5.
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

final class Lambda8 extends Lambda implements Function2 {

    public static final Lambda8 instance = new Lambda8();

    Lambda8() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Nothing renders when i & 0xb equals 2 and the composer allows skipping. i = 2 can skip;
        // i = 0 gives 0, so it runs.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1689025689, i, -1,
                    "sg.bravetor.designsystem.component.ComposableSingletons$FdDialogKt.lambda-8.<anonymous> (FdDialog.kt:574)");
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
        // value. First composition stores and applies it; a recomposition with an equal hash skips
        // the write.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        ComposerUpdater.set(updater, modifierMaterialize, nodeCompanion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The painter is cast to o1.c_2 to fit the parameter type, and NoOpCallback5 makes taps on
        // the button have no effect.
        FdDialog.imageDialog("Title", FdDialogSingletons.instance.getLambda7(),
                (o1.c_2) PainterResources_androidKt.painterResource(Drawables.DEFAULT_ICON, composer, 0), "Ok, got it",
                NoOpCallback5.instance, null, null, null, null, composer, 28214, 480);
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
