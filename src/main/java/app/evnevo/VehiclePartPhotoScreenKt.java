/*
 * Builds the vehicle-side photo screen from a VehicleReportViewModel. Three flows are collected
 * with lifecycle awareness, one each for the side details, the photo list and the removal status,
 * and each recomposition reads their current values. The scaffold body picks a PreJob layout
 * (header, damage yes/no question, photo grid) or a plain layout (header, photo grid) from the
 * view model's reporting argument. User actions travel back through remembered function references
 * or lambdas to view-model methods or to the caller's callbacks. After the scaffold, the removal
 * status selects a loading indicator, an error dialog that resets the state, or a call to
 * onBackPress.
 */
package app.evnevo;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LifecycleEffectKt;

import java.util.Collection;
import java.util.List;

import app.designsystem.button.ButtonsKt;
import app.designsystem.button.RadioButtonWithText;
import app.job.DialogKt;
import app.job.LoadingIndicator;
import mapper.ReportMapper;
import app.reportissue.model.SideReportDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import sg.bravetor.getgo_oms_android.R;
import sg.bravetor.getgo_oms_android.data.model.ReportingType;
import sg.bravetor.getgo_oms_android.model.ReportingArgumentModel;

/**
 * Holds only static composables. Each one that restarts pairs with an invoke...$lambda$N helper,
 * which its restart scope calls to rerun it with the same arguments.
 */
abstract public class VehiclePartPhotoScreenKt {
    /**
     * Entry composable. onItemClick receives an index plus either the tapped photo or null for the
     * camera tile. onBackPress is wired to the back icon and is also called when the removal
     * status is Confirming. modifier is optional: bit 8 of $default marks it as omitted, and it
     * then falls back to Modifier.Companion.
     */
    public static final void VehiclePartPhotoScreen(VehicleReportViewModel viewModel, Function2 onItemClick, Function0 onBackPress, Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onBackPress, "onBackPress");
        Composer composer = $composer.startRestartGroup(162432274);
        // Each argument owns a slot in the flag word: 6, 0x30, 0x180 and 0xc00 for the four
        // parameters. An omitted argument gets all its slot bits set. An unset slot is filled from
        // the composer with the larger value when the argument changed, for example 4 versus 2 for
        // viewModel or 32 versus 16 for onItemClick.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onBackPress) ? 256 : 128;
        }
        // The raw modifier is copied into screenModifier on every path. It is replaced with
        // Modifier.Companion only when the body actually runs and the caller omitted it.
        int modifierDefault = $default & 8;
        Modifier screenModifier;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            screenModifier = modifier;
        } else if (($changed & 0xc00) == 0) {
            screenModifier = modifier;
            $dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            screenModifier = modifier;
        }
        // 0x493 is 1171: the low bit of each of the four slots (2, 16, 128 and 1024) plus force
        // bit 1. A result of 1170 means all four arguments reported unchanged and no rerun was
        // forced, so the group is skipped when the composer allows it.
        if (($dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            screenModifier = modifierDefault != 0 ? Modifier.Companion : screenModifier;
            // Tracing is opened and closed only while a trace is in progress. Every early exit in
            // these composables comes before traceEventStart, so each start keeps its matching
            // end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(162432274, $dirty, -1, "com.example.fleetops.issue_reporting.evnevo.VehiclePartPhotoScreen (VehiclePartPhotoScreen.kt:63)");
            }
            // Three separate states are collected. uiState supplies SideReportDetails for the
            // header and the submit flag, reportFlow supplies the list shown in the grid, and
            // statusFlow supplies the RemoveImageState checked after the scaffold. The first two
            // are declared final because the anonymous slot classes below capture them.
            final State sideDetailsState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (LifecycleOwner) null, null, null, composer, 0, 7);
            final State photosState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getReportFlow(), (LifecycleOwner) null, null, null, composer, 0, 7);
            State removeImageState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getStatusFlow(), (LifecycleOwner) null, null, null, composer, 0, 7);
            // On every ON_PAUSE event the view model's refresh runs. The callback is remembered
            // and rebuilt only when a different view model instance arrives.
            Lifecycle.Event pauseEvent = Lifecycle.Event.ON_PAUSE;
            composer.startReplaceGroup(-222540404);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object pauseCallback = composer.rememberedValue();
            if (viewModelChanged || pauseCallback == Composer.Companion.getEmpty()) {
                pauseCallback = (Function0) () -> onPhotoSheetShown(viewModel);
                composer.updateRememberedValue(pauseCallback);
            }
            Function0 onPause = (Function0) pauseCallback;
            composer.endReplaceGroup();
            LifecycleEffectKt.LifecycleEventEffect(pauseEvent, null, onPause, composer, 6, 2);
            // First scaffold slot: passes a shared lambda from VehiclePartPhotoSingletons and a
            // remembered BackButtonContent wrapping onBackPress to AppBarKt.e.
            ScaffoldKt.a(screenModifier, ComposableLambdaKt.rememberComposableLambda(-1009230386, true, new Function2() {
                public final void invoke(Composer slotComposer, int slotChanged) {
                    // Same skip rule as BackButtonContent: the body is skipped when the flags
                    // masked with 3 read 2 and skipping is allowed.
                    if ((slotChanged & 3) == 2 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1009230386, slotChanged, -1, "com.example.fleetops.issue_reporting.evnevo.VehiclePartPhotoScreen.<anonymous> (VehiclePartPhotoScreen.kt:73)");
                    }
                    AppBarKt.e(VehiclePartPhotoSingletons.instance.getLambda1(), null, ComposableLambdaKt.rememberComposableLambda(1197519124, true, new BackButtonContent(onBackPress), slotComposer, 54), null, 0.0F, null, null, null, slotComposer, 390, 250);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), ComposableLambdaKt.rememberComposableLambda(-2046346963, true, new Function2() {
                // Second scaffold slot: builds the submit button for the view model's
                // submitVehicleSide.
                public final void invoke(Composer slotComposer, int slotChanged) {
                    if ((slotChanged & 3) == 2 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2046346963, slotChanged, -1, "com.example.fleetops.issue_reporting.evnevo.VehiclePartPhotoScreen.<anonymous> (VehiclePartPhotoScreen.kt:86)");
                    }
                    Modifier buttonModifier = SizeKt.g(PaddingKt.i(Modifier.Companion, Dp.n(16)), 0.0F, 1, null);
                    // Derived from the uiState side details, not from the reportFlow list that the
                    // grid shows. It is passed to fdButton as its third argument.
                    boolean hasPhotos = !((Collection) VehiclePartPhotoScreenKt.readPhotoState(sideDetailsState).getSideReportImages()).isEmpty();
                    slotComposer.startReplaceGroup(1546381466);
                    // Keyed on the view model alone, so recompositions reuse one
                    // SubmitVehicleSideAction for each view model instance.
                    boolean submitChanged = slotComposer.changedInstance(viewModel);
                    Object submitAction = slotComposer.rememberedValue();
                    if (submitChanged || submitAction == Composer.Companion.getEmpty()) {
                        submitAction = new SubmitVehicleSideAction(viewModel);
                        slotComposer.updateRememberedValue(submitAction);
                    }
                    KFunction submitFunction = (KFunction) submitAction;
                    slotComposer.endReplaceGroup();
                    ButtonsKt.fdButton((Function0) submitFunction, buttonModifier, hasPhotos, null, VehiclePartPhotoSingletons.instance.getLambda2(), slotComposer, 24624, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1578742237, true, new Function3() {
                // Unboxes the collected value; a null in the hasDamage flow throws here.
                private static final boolean invoke4$lambda$1(State damageState) {
                    return (Boolean) damageState.getValue();
                }

                // Third scaffold slot: receives the scaffold's content padding and chooses the
                // layout.
                public final void invoke(PaddingValues contentPadding, Composer slotComposer, int slotChanged) {
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    // An unknown padding slot is filled from the composer (4 changed, 2
                    // unchanged). When the flags masked with 0x13 read 18, the padding is
                    // unchanged and force is clear, so the slot is skipped.
                    if ((slotChanged & 6) == 0) {
                        slotChanged = (slotComposer.changed(contentPadding) ? 4 : 2) | slotChanged;
                    }
                    if ((slotChanged & 0x13) == 18 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1578742237, slotChanged, -1, "com.example.fleetops.issue_reporting.evnevo.VehiclePartPhotoScreen.<anonymous> (VehiclePartPhotoScreen.kt:101)");
                    }
                    // A null reporting argument, or any reporting type that is not
                    // ReportingType.PreJob, falls through to the plain layout without the damage
                    // question.
                    ReportingArgumentModel model = viewModel.getReportingArgument();
                    if ((model != null ? model.getReportingType() : null) instanceof ReportingType.PreJob) {
                        slotComposer.startReplaceGroup(693609861);
                        // The hasDamage flow is collected only inside this replace group, so it is
                        // observed only while the PreJob layout is being composed.
                        State damageState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getHasDamage(), (LifecycleOwner) null, null, null, slotComposer, 0, 7);
                        SideReportDetails details = VehiclePartPhotoScreenKt.readPhotoState(sideDetailsState);
                        List photos = VehiclePartPhotoScreenKt.readPhotoList(photosState);
                        slotComposer.startReplaceGroup(1546403156);
                        // DeletePhotoHandler here and DeletePhotoGridHandler in the other branch
                        // both forward to deletePhoto. Each branch keeps its own remembered
                        // instance keyed on the view model.
                        boolean deleteChanged = slotComposer.changedInstance(viewModel);
                        Object deleteAction = slotComposer.rememberedValue();
                        if (deleteChanged || deleteAction == Composer.Companion.getEmpty()) {
                            deleteAction = new DeletePhotoHandler(viewModel);
                            slotComposer.updateRememberedValue(deleteAction);
                        }
                        KFunction deleteFunction = (KFunction) deleteAction;
                        slotComposer.endReplaceGroup();
                        boolean hasDamage = invoke4$lambda$1(damageState);
                        slotComposer.startReplaceGroup(1546406232);
                        boolean damageChanged = slotComposer.changedInstance(viewModel);
                        Object damageAction = slotComposer.rememberedValue();
                        if (damageChanged || damageAction == Composer.Companion.getEmpty()) {
                            // The damage reference is keyed only on the view model instance, like
                            // the delete reference above.
                            damageAction = new DamageStatusHandler(viewModel);
                            slotComposer.updateRememberedValue(damageAction);
                        }
                        KFunction damageFunction = (KFunction) damageAction;
                        slotComposer.endReplaceGroup();
                        // The scaffold's contentPadding is applied before the PaddingKt.k call, in
                        // the same order as in the plain branch.
                        Modifier contentModifier = PaddingKt.k(PaddingKt.padding(Modifier.Companion, contentPadding), Dp.n(16), 0.0F, 2, null);
                        VehiclePartPhotoScreenKt.preInspectionContent(hasDamage, details, photos, onItemClick, (Function1) damageFunction, (Function1) deleteFunction, contentModifier, slotComposer, 0, 0);
                        slotComposer.endReplaceGroup();
                    } else {
                        // Plain layout: it takes the same photo list and side details, but the
                        // list comes first in melnoTixContent's argument order, and no damage
                        // state is collected.
                        slotComposer.startReplaceGroup(694148889);
                        List photos = VehiclePartPhotoScreenKt.readPhotoList(photosState);
                        SideReportDetails details = VehiclePartPhotoScreenKt.readPhotoState(sideDetailsState);
                        slotComposer.startReplaceGroup(1546418164);
                        boolean deleteChanged = slotComposer.changedInstance(viewModel);
                        Object deleteAction = slotComposer.rememberedValue();
                        if (deleteChanged || deleteAction == Composer.Companion.getEmpty()) {
                            deleteAction = new DeletePhotoGridHandler(viewModel);
                            slotComposer.updateRememberedValue(deleteAction);
                        }
                        KFunction deleteFunction = (KFunction) deleteAction;
                        slotComposer.endReplaceGroup();
                        VehiclePartPhotoScreenKt.melnoTixContent(photos, details, onItemClick, (Function1) deleteFunction,
                                PaddingKt.k(PaddingKt.padding(Modifier.Companion, contentPadding), Dp.n(16), 0.0F, 2, null), slotComposer, 0, 0);
                        slotComposer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, $dirty >> 9 & 0xe | 0x300001b0, 504);
            // Read after the scaffold call. InProgress and Confirming are compared with areEqual
            // against their single instances, while Failed is matched by type, so any Failed
            // instance opens the dialog.
            RemoveImageState removeState = unwrapRemovalState(removeImageState);
            // While a removal or a submission is in progress a loading indicator is shown over the
            // screen.
            if (Intrinsics.areEqual(removeState, RemoveImageState.RemoveImageStateInProgress.instance)) {
                composer.startReplaceGroup(-222467218);
                LoadingIndicator.LoadingIndicator(null, composer, 0, 1);
                composer.endReplaceGroup();
            } else if (removeState instanceof RemoveImageState.RemoveImageStateFailed) {
                composer.startReplaceGroup(-222464728);
                String title = StringResources_androidKt.stringResource(R.string.pre_job_failed_to_remove_image, composer, 6);
                String message = StringResources_androidKt.stringResource(R.string.pre_job_failed_to_remove_image_message, composer, 6);
                String okay = StringResources_androidKt.stringResource(R.string.action_okay, composer, 6);
                composer.startReplaceGroup(-222455500);
                boolean resetChanged = composer.changedInstance(viewModel);
                Object resetAction = composer.rememberedValue();
                if (resetChanged || resetAction == Composer.Companion.getEmpty()) {
                    // Local function reference to VehicleReportViewModel.resetState; only the
                    // dialog below uses it.
                    final class ResetStateAction extends FunctionReferenceImpl implements Function0 {
                        ResetStateAction(Object receiver) {
                            super(0, receiver, VehicleReportViewModel.class, "resetState", "resetState()V", 0);
                        }

                        @Override
                        public Object invoke() {
                            resetNow();
                            return Unit.INSTANCE;
                        }

                        public final void resetNow() {
                            ((VehicleReportViewModel) this.receiver).resetState();
                        }
                    }
                    // Created only when the view model instance changes or nothing is remembered
                    // yet. Otherwise the same reference is reused across recompositions.
                    resetAction = new ResetStateAction(viewModel);
                    composer.updateRememberedValue(resetAction);
                }
                KFunction resetFunction = (KFunction) resetAction;
                composer.endReplaceGroup();
                DialogKt.errorDialog(title, message, okay, null, (Function0) resetFunction, null, composer, 0, 40);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(removeState, RemoveImageState.RemoveImageStateConfirming.instance)) {
                // The empty replace groups give these branches their own group keys even though
                // they emit nothing, so switching between states keeps the remembered slots
                // aligned.
                composer.startReplaceGroup(-222452852);
                composer.endReplaceGroup();
                onBackPress.invoke();
            } else {
                composer.startReplaceGroup(-222451901);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope is given a lambda that reruns the screen with the same arguments and
        // the modifier that was actually used.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Copied to a separate local because screenModifier is reassigned above, and a Java
            // lambda may capture only effectively final variables.
            Modifier restartModifier = screenModifier;
            scope.updateScope((nextComposer, force) -> invokeVehiclePartPhotoScreen$lambda$7(viewModel, onItemClick, onBackPress, restartModifier, $changed, $default, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Casts the collected value to SideReportDetails; a value of another type fails here with
     * ClassCastException.
     */
    private static final SideReportDetails extractPhotoState(State state) {
        return (SideReportDetails) state.getValue();
    }

    /**
     * Casts the reportFlow value to a raw List; the grid treats its elements as MediaItemModel,
     * which may be null.
     */
    private static final List extractPhotoList(State state) {
        return (List) state.getValue();
    }

    /**
     * Casts the statusFlow value to RemoveImageState for the branch after the scaffold.
     */
    private static final RemoveImageState unwrapRemovalState(State state) {
        return (RemoveImageState) state.getValue();
    }

    /**
     * Invoked through LifecycleEventEffect on ON_PAUSE. It asks the view model to refresh and
     * returns Unit so it can serve as a Function0 body.
     */
    private static final Unit onPhotoSheetShown(VehicleReportViewModel vehicleReportViewModel) {
        vehicleReportViewModel.refresh();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. $changed | 1 sets bit 0, which every skip mask in these composables includes,
     * before updateChangedFlags. $default is passed unchanged, so an omitted modifier is treated
     * as omitted again and replaced on the rerun.
     */
    private static final Unit invokeVehiclePartPhotoScreen$lambda$7(VehicleReportViewModel vehicleReportViewModel, Function2 onItemClick, Function0 onBackPress, Modifier modifier, int $changed, int $default, Composer composer, int force) {
        VehiclePartPhotoScreen(vehicleReportViewModel, onItemClick, onBackPress, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public entry for the PreJob layout; it forwards every argument to preInspectionBody without
     * change.
     */
    public static final void preInspectionContent(boolean hasDamage, SideReportDetails sideReportDetails, List list, Function2 onItemClick, Function1 onDamageChange, Function1 onDeletePhoto, Modifier modifier, Composer composer, int $changed, int $default) {
        preInspectionBody(hasDamage, sideReportDetails, list, onItemClick, onDamageChange, onDeletePhoto, modifier, composer, $changed, $default);
    }

    /**
     * Public entry for the plain layout; it forwards every argument to melnoTixBody without
     * change.
     */
    public static final void melnoTixContent(List list, SideReportDetails sideReportDetails, Function2 onItemClick, Function1 onDeletePhoto, Modifier modifier, Composer composer, int $changed, int $default) {
        melnoTixBody(list, sideReportDetails, onItemClick, onDeletePhoto, modifier, composer, $changed, $default);
    }

    /**
     * Reads the uiState value as SideReportDetails for both the submit slot and the content slot.
     */
    public static final SideReportDetails readPhotoState(State state) {
        return extractPhotoState(state);
    }

    /**
     * Reads the reportFlow value as the list that feeds the photo grid.
     */
    public static final List readPhotoList(State state) {
        return extractPhotoList(state);
    }

    /**
     * Shows the damage question above a Yes/No radio pair in one row. The selection is derived
     * only from hasDamage, and each option reports a fixed Boolean to onDamageChange, so the
     * selection moves only after the parent feeds the new value back through hasDamage.
     */
    private static final void damageReportRadioButton(boolean hasDamage, Function1 onDamageChange, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer composer = $composer.startRestartGroup(-2017345892);
        // Two slots: hasDamage in 6 and onDamageChange in 0x30. When the flags masked with 0x13
        // read 18, both are unchanged and the force bit is clear.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(hasDamage) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onDamageChange) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2017345892, $dirty, -1, "com.example.fleetops.issue_reporting.evnevo.DamageReportRadioButton (VehiclePartPhotoScreen.kt:236)");
            }
            // The question string and its typography style are resolved on every run of the body,
            // before the row node is emitted.
            String question = StringResources_androidKt.stringResource(R.string.report_issue_any_damage, composer, 6);
            TextStyle questionStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).c();
            FontWeight questionWeight = FontWeight.Companion.a();
            Modifier.Companion companion = Modifier.Companion;
            TextKt.b(question, PaddingKt.m(companion, 0.0F, Dp.n(24), 0.0F, 0.0F, 13, null), 0L, 0L,
                    null, questionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, questionStyle, composer, 196656, 0, 65500);
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.f();
            // selectableGroup gives the row the semantics of one selection group, so the two radio
            // options are exposed together for accessibility.
            Modifier rowModifier = SelectableGroupKt.selectableGroup(SizeKt.g(companion, 0.0F, 1, null));
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            // Layout-node emission. invalidApplier fails fast when there is no applier. The node
            // is created on first insertion and reused afterwards, then the measure policy,
            // composition locals, key hash and modifier are pushed into it. The other
            // node-emitting composables here follow the same sequence.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeUpdater = Updater.a(composer);
            Updater.b(nodeUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(nodeUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a redundant update on every recomposition.
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(nodeUpdater, materializedModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // No is selected exactly when hasDamage is false, so one of the two options always
            // shows as selected.
            boolean noSelected = !hasDamage;
            String noLabel = StringResources_androidKt.stringResource(R.string.action_no, composer, 6);
            composer.startReplaceGroup(34503520);
            // Both callbacks depend only on onDamageChange. They are rebuilt when its slot reads
            // 32 (changed), and an unknown slot was already resolved from the composer above.
            int callbackBits = $dirty & 0x70;
            int noCallbackChanged = callbackBits == 32 ? 1 : 0;
            Object noCallback = composer.rememberedValue();
            if (noCallbackChanged != 0 || noCallback == Composer.Companion.getEmpty()) {
                noCallback = (Function0) () -> reportNoDamage(onDamageChange);
                composer.updateRememberedValue(noCallback);
            }
            Function0 onNo = (Function0) noCallback;
            composer.endReplaceGroup();
            RadioButtonWithText.radioButtonWithText(noSelected, noLabel, companion, null, null, onNo, composer, 384, 24);
            Modifier yesModifier = PaddingKt.m(companion, Dp.n(20), 0.0F, 0.0F, 0.0F, 14, null);
            String yesLabel = StringResources_androidKt.stringResource(R.string.generic_yes, composer, 6);
            composer.startReplaceGroup(34511775);
            int yesCallbackChanged = callbackBits == 32 ? 1 : 0;
            Object yesCallback = composer.rememberedValue();
            if (yesCallbackChanged != 0 || yesCallback == Composer.Companion.getEmpty()) {
                yesCallback = (Function0) () -> reportYesDamage(onDamageChange);
                composer.updateRememberedValue(yesCallback);
            }
            Function0 onYes = (Function0) yesCallback;
            composer.endReplaceGroup();
            // Only the Yes button receives hasDamage's slot bits ($dirty & 0xe). The No button's
            // selection is the inverted value, so no verdict is forwarded for it.
            RadioButtonWithText.radioButtonWithText(hasDamage, yesLabel, yesModifier, null, null, onYes, composer, $dirty & 0xe | 0x180, 24);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> invokeDamageReportRadioButton$lambda$12(hasDamage, onDamageChange, $changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Sends a fixed false; neither radio handler toggles or reads the current value.
     */
    private static final Unit reportNoDamage(Function1 onDamageChange) {
        onDamageChange.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Sends a fixed true for the Yes option.
     */
    private static final Unit reportYesDamage(Function1 onDamageChange) {
        onDamageChange.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry that reruns the radio row with the same Boolean and callback and sets bit 0 of
     * the flags.
     */
    private static final Unit invokeDamageReportRadioButton$lambda$12(boolean hasDamage, Function1 onDamageChange, int $changed, Composer composer, int force) {
        damageReportRadioButton(hasDamage, onDamageChange, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Camera tile used for grid indices past the photo list. Its modifier chains SizeKt.n with
     * 160, a clip to the shape from RoundedCornerShapeKt.c, a colour-scheme background and onClick
     * through ClickableKt.d, and the camera drawable is placed inside the box.
     */
    public static final void photoContainer(Function0 onClick, Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = $composer.startRestartGroup(-1315063633);
        // onClick owns slot 6 and modifier slot 0x30. Bit 1 of $default marks onClick as omitted,
        // which the non-null check above still requires to be a real function.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(onClick) ? 4 : 2) | $changed;
        }
        // Bit 2 of $default marks the modifier as omitted; it becomes Modifier.Companion only when
        // the body runs.
        int modifierDefault = $default & 2;
        Modifier containerModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            containerModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            containerModifier = modifier;
            $dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            containerModifier = modifier;
        }
        // When the flags masked with 0x13 read 18, both slots are unchanged and force is clear, so
        // the tile is skipped.
        if (($dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                containerModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1315063633, $dirty, -1, "com.example.fleetops.issue_reporting.evnevo.PhotoContainer (VehiclePartPhotoScreen.kt:275)");
            }
            Modifier clippedModifier = ClipKt.clip(SizeKt.n(containerModifier, Dp.n(160)), RoundedCornerShapeKt.c(Dp.n(8)));
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The clip comes earlier in the chain than the background, so the colour is drawn
            // inside the clipped shape, and the click handler is the last modifier added.
            Modifier boxModifier = ClickableKt.d(BackgroundKt.b(clippedModifier, theme.getColorScheme(composer, themeStable).K(),
                    null, 2, null), false, null, null, onClick, 7, null);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.h(alignment.o(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeUpdater = Updater.a(composer);
            Updater.b(nodeUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(nodeUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(nodeUpdater, materializedModifier, uiNode.getSetModifier());
            Modifier iconModifier = BoxScopeInstance.INSTANCE.align(SizeKt.n(Modifier.Companion,
                    Dp.n(32)), alignment.e());
            // The "Icon take photo" description and a second colour-scheme entry are passed with
            // the ic_camera drawable to IconKt.a.
            IconKt.a(PainterResources_androidKt.painterResource(R.drawable.ic_camera, composer, 6), "Icon take photo", iconModifier, theme.getColorScheme(composer, themeStable).B(), composer, 48, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = containerModifier;
            scope.updateScope((nextComposer, force) -> invokePhotoContainer$lambda$18(onClick, restartModifier, $changed, $default, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry that reruns the tile with the same callback, the resolved modifier and the
     * original $default bits.
     */
    private static final Unit invokePhotoContainer$lambda$18(Function0 onClick, Modifier modifier, int $changed, int $default, Composer composer, int force) {
        photoContainer(onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Column of header, damage question and photo grid, in that order. Each child call receives
     * slices of $dirty shifted into its own slot positions, so its skip check can reuse this
     * call's change verdicts.
     */
    private static final void preInspectionBody(boolean hasDamage, SideReportDetails sideReportDetails, List list, Function2 onItemClick, Function1 onDamageChange, Function1 onDeletePhoto, Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer composer = $composer.startRestartGroup(-2107433191);
        // Seven slots, three bits apart: 6, 0x30, 0x180, 0xc00, 0x6000, 0x30000 and 0x180000. An
        // unknown slot asks the composer and stores the higher value when the argument changed,
        // for example 16384 versus 8192 for onDamageChange.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.changed(hasDamage) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(sideReportDetails) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(list) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onItemClick) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.changedInstance(onDamageChange) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= composer.changedInstance(onDeletePhoto) ? 131072 : 65536;
        }
        // Bit 0x40 of $default marks the modifier as omitted; the replacement with
        // Modifier.Companion happens only inside the non-skipped branch.
        int modifierDefault = $default & 0x40;
        Modifier bodyModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x180000;
            bodyModifier = modifier;
        } else if ((0x180000 & $changed) == 0) {
            bodyModifier = modifier;
            $dirty |= composer.changed(modifier) ? 1048576 : 524288;
        } else {
            bodyModifier = modifier;
        }
        // 0x92493 keeps the low bit of all seven slots plus force bit 1. 599186 is that mask
        // without bit 0, so the body is skipped only when every argument is unchanged and no rerun
        // was forced.
        if ((0x92493 & $dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                bodyModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2107433191, $dirty, -1, "com.example.fleetops.issue_reporting.evnevo.PreInspectionContent (VehiclePartPhotoScreen.kt:169)");
            }
            // Column with Arrangement.INSTANCE.g() and Alignment.Companion.k(); the node is
            // emitted with the same sequence as in damageReportRadioButton.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.g(), Alignment.Companion.k(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeUpdater = Updater.a(composer);
            Updater.b(nodeUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(nodeUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(nodeUpdater, materializedModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // sideReportDetails sits in slot 0x70, and shifting right by 3 moves its bits into the
            // header's first slot, 0xe.
            vehiclePartHeader(sideReportDetails, null, composer, $dirty >> 3 & 0xe, 2);
            // Shifting by 9 moves onDamageChange from 0xe000 to 0x70 and onDeletePhoto from
            // 0x70000 to 0x380, matching the second and third slots of the two child calls below.
            int shiftedDirty = $dirty >> 9;
            damageReportRadioButton(hasDamage, onDamageChange, composer, $dirty & 0xe | shiftedDirty & 0x70);
            // list (0x380) and onItemClick (0x1c00) shift by 6 into 0xe and 0x70, which are
            // combined as 0x7e for the grid's first two slots.
            vehiclePartGridView(list, onItemClick, onDeletePhoto, composer, $dirty >> 6 & 0x7e | shiftedDirty & 0x380);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = bodyModifier;
            scope.updateScope((nextComposer, force) -> invokePreInspectionBody$lambda$20(hasDamage, sideReportDetails, list, onItemClick, onDamageChange, onDeletePhoto, restartModifier, $changed, $default, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Restart entry that reruns the PreJob column with all captured arguments and sets bit 0 of
     * the flags.
     */
    private static final Unit invokePreInspectionBody$lambda$20(boolean hasDamage, SideReportDetails sideReportDetails, List list, Function2 onItemClick, Function1 onDamageChange, Function1 onDeletePhoto, Modifier modifier, int $changed, int $default, Composer composer, int force) {
        preInspectionBody(hasDamage, sideReportDetails, list, onItemClick, onDamageChange, onDeletePhoto, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Plain column with a header and the photo grid but no damage question; its arguments start
     * with the list, unlike preInspectionBody.
     */
    private static final void melnoTixBody(List list, SideReportDetails sideReportDetails, Function2 onItemClick, Function1 onDeletePhoto, Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer composer = $composer.startRestartGroup(197462022);
        // Five slots, 6 through 0x6000, filled the same way as in preInspectionBody. The
        // modifier's omission bit in $default is 0x10.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(list) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(sideReportDetails) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onItemClick) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onDeletePhoto) ? 2048 : 1024;
        }
        int modifierDefault = $default & 0x10;
        Modifier bodyModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
            bodyModifier = modifier;
        } else if (($changed & 0x6000) == 0) {
            bodyModifier = modifier;
            $dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            bodyModifier = modifier;
        }
        // 0x2493 covers the low bit of five slots plus force, and 9362 is that value without bit
        // 0.
        if (($dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                bodyModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(197462022, $dirty, -1, "com.example.fleetops.issue_reporting.evnevo.MelnoTixContent (VehiclePartPhotoScreen.kt:148)");
            }
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.g(), Alignment.Companion.k(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeUpdater = Updater.a(composer);
            Updater.b(nodeUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(nodeUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(nodeUpdater, materializedModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // One shift by 3 serves every child: sideReportDetails moves from 0x70 to 0xe,
            // onItemClick from 0x380 to 0x70 and onDeletePhoto from 0x1c00 to 0x380, while the
            // list stays in 0xe unshifted.
            int shiftedDirty = $dirty >> 3;
            vehiclePartHeader(sideReportDetails, null, composer, shiftedDirty & 0xe, 2);
            vehiclePartGridView(list, onItemClick, onDeletePhoto, composer, shiftedDirty & 0x380 | ($dirty & 0xe | shiftedDirty & 0x70));
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = bodyModifier;
            scope.updateScope((nextComposer, force) -> invokeMelnoTixBody$lambda$22(list, sideReportDetails, onItemClick, onDeletePhoto, restartModifier, $changed, $default, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry that reruns the plain column with the same arguments and sets bit 0 of the
     * flags.
     */
    private static final Unit invokeMelnoTixBody$lambda$22(List list, SideReportDetails sideReportDetails, Function2 onItemClick, Function1 onDeletePhoto, Modifier modifier, int $changed, int $default, Composer composer, int force) {
        melnoTixBody(list, sideReportDetails, onItemClick, onDeletePhoto, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Lazy grid whose content lambda is remembered against the list instance and both callbacks;
     * that lambda hands a PhotoGridItemContent to LazyGridScope.d.
     */
    private static final void vehiclePartGridView(List list, Function2 onItemClick, Function1 onDeletePhoto, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer composer = $composer.startRestartGroup(-782182496);
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(list) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onDeletePhoto) ? 256 : 128;
        }
        // 0x93 is the low bit of the three slots (2, 16 and 128) plus force, and 146 means all
        // three arguments are unchanged.
        if (($dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-782182496, $dirty, -1, "com.example.fleetops.issue_reporting.evnevo.VehiclePartGridView (VehiclePartPhotoScreen.kt:208)");
            }
            // GridCells.Fixed(2) lays the cells out in two columns of equal width.
            GridCells.Fixed columns = new GridCells.Fixed(2);
            composer.startReplaceGroup(-1891112738);
            // The list is compared by instance, while the callbacks rely on their slot bits
            // reading 32 (changed). A new list object rebuilds the content even if its elements
            // are equal.
            boolean contentChanged = composer.changedInstance(list) | ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256;
            Object gridContent = composer.rememberedValue();
            if (contentChanged || gridContent == Composer.Companion.getEmpty()) {
                gridContent = (Function1) gridScope -> buildPhotoGrid$lambda$24$lambda$23(list, onItemClick, onDeletePhoto, (LazyGridScope) gridScope);
                composer.updateRememberedValue(gridContent);
            }
            Function1 content = (Function1) gridContent;
            composer.endReplaceGroup();
            LazyGridDslKt.LazyVerticalGrid(columns, null, null, null, false, null, null, null, false, content, composer, 0, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> invokeVehiclePartGridView$lambda$25(list, onItemClick, onDeletePhoto, $changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Each content build creates a new PhotoGridItemContent that captures this list and both
     * callbacks. The 4 and the item lambda go to LazyGridScope.d, and PhotoGridItemContent shows
     * the camera tile for every index past the end of the list.
     */
    private static final Unit buildPhotoGrid$lambda$24$lambda$23(List list, Function2 onItemClick, Function1 onDeletePhoto, LazyGridScope $this$LazyVerticalGrid) {
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        LazyGridScope.d($this$LazyVerticalGrid, 4, null, null, null, ComposableLambdaKt.composableLambdaInstance(-930530155, true, new PhotoGridItemContent(list, onItemClick, onDeletePhoto)), 14,
                null);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the grid. It has no $default because none of its parameters are optional.
     */
    private static final Unit invokeVehiclePartGridView$lambda$25(List list, Function2 onItemClick, Function1 onDeletePhoto, int $changed, Composer composer, int force) {
        vehiclePartGridView(list, onItemClick, onDeletePhoto, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Column with the side's title and the take-photo instruction below it. The title's string
     * resource id comes from mapping the side's value through ReportMapper.toVehicleSide.
     */
    private static final void vehiclePartHeader(SideReportDetails sideReportDetails, Modifier modifier, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer composer = $composer.startRestartGroup(-180135025);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(sideReportDetails) ? 4 : 2) | $changed;
        }
        // Bit 2 of $default marks the modifier as omitted. Both callers omit it, so the header
        // always runs with Modifier.Companion.
        int modifierDefault = 2 & $default;
        Modifier headerModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            headerModifier = modifier;
        } else if (($changed & 0x30) == 0) {
            headerModifier = modifier;
            $dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            headerModifier = modifier;
        }
        // When the flags masked with 0x13 read 18, the details and the modifier are unchanged and
        // force is clear.
        if (($dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                headerModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-180135025, $dirty, -1, "com.example.fleetops.issue_reporting.evnevo.VehiclePartHeader (VehiclePartPhotoScreen.kt:188)");
            }
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.g(), Alignment.Companion.k(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeUpdater = Updater.a(composer);
            Updater.b(nodeUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(nodeUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(nodeUpdater, materializedModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // sideReportDetails and its side are dereferenced with no null check, so the header
            // needs non-null details that carry a side.
            String title = StringResources_androidKt.stringResource(ReportMapper.toVehicleSide(sideReportDetails.getSide().getValue()).getTitle(), composer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle titleStyle = theme.getTypography(composer, themeStable).m();
            TextKt.b(title, null, 0L, 0L, null, FontWeight.Companion.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608,
                    0, 65502);
            Modifier.Companion companion = Modifier.Companion;
            // The same 8 is passed in the second and fourth positions of PaddingKt.m for the
            // instruction text.
            float verticalPadding = 8;
            Modifier directionModifier = PaddingKt.m(companion, 0.0F, Dp.n(verticalPadding), 0.0F, Dp.n(verticalPadding), 5, null);
            TextKt.b(StringResources_androidKt.stringResource(R.string.pre_job_take_photo_direction, composer, 6), directionModifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, theme.getTypography(composer, themeStable).c(), composer, 48, 0, 65532);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = headerModifier;
            scope.updateScope((nextComposer, force) -> invokeVehiclePartHeader$lambda$26(sideReportDetails, restartModifier, $changed, $default, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry that reruns the header with the same details, the resolved modifier and the
     * original $default bits.
     */
    private static final Unit invokeVehiclePartHeader$lambda$26(SideReportDetails sideReportDetails, Modifier modifier, int $changed, int $default, Composer composer, int force) {
        vehiclePartHeader(sideReportDetails, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
