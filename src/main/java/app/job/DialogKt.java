/*
 * Shows confirmation and error dialogs in Compose by choosing between FdDialog layouts: a non-null
 * negative text gives a two-button layout, and a null one gives a single-button layout. Both
 * public functions take the same path. They merge the caller's changed flags with their own
 * comparisons, skip when nothing differs, fill omitted arguments with null or remembered no-op
 * callbacks, and then call FdDialog with the flags moved to that call's parameter positions.
 * errorDialog adds the error drawable and draws the message body with MaterialTheme styling. Each
 * function registers a recompose helper, so the runtime can re-run it alone with the force bit
 * set.
 */
package app.job;

import app.designsystem.button.FdDialog;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import sg.bravetor.getgo_oms_android.R;

import u0.i_2;

public abstract class DialogKt {
    /**
     * Six value parameters: title, message and positiveText must be non-null, while defaults bits
     * 8, 16 and 32 mark negativeText, onPositiveClick and onNegativeClick as omitted. changed
     * holds the caller's per-parameter flags, and they are merged into dirty.
     */
    public static final void commonDialog(String title, String message, String positiveText, String negativeText, Function0 onPositiveClick, Function0 onNegativeClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveText, "positiveText");
        // Every path must reach endRestartGroup below, whether the body is skipped or run, so the
        // group stays balanced.
        Composer restartComposer = composer.startRestartGroup(-746152711);
        // Each parameter i owns a two-bit state at bits 1+3i and 2+3i, read with masks 6, 48, 384
        // and so on. The states are 01 for same, 10 for different, 11 for static and 00 for
        // unknown. An omitted parameter is marked static. An unknown one is compared with the
        // stored value, so title adds 4 if it changed and 2 if it did not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(message) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(positiveText) ? 256 : 128;
        }
        // The omitted bits are kept in locals because they are used twice: once here to mark the
        // slot static, and again after the skip test to put in the default.
        int negativeTextDefault = defaults & 8;
        String negative = negativeText;
        if (negativeTextDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(negativeText) ? 2048 : 1024;
        }
        int positiveClickDefault = defaults & 16;
        Function0 confirmCallback = onPositiveClick;
        if (positiveClickDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            // changedInstance compares the callback by identity, so a new lambda object counts as
            // a change even if it does the same thing.
            dirty |= restartComposer.changedInstance(onPositiveClick) ? 16384 : 8192;
        }
        int negativeClickDefault = defaults & 32;
        Function0 dismissCallback = onNegativeClick;
        if (negativeClickDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onNegativeClick) ? 131072 : 65536;
        }
        // The mask tests bit 0, the force flag, and the low state bit of all six slots. 74898 is
        // those low bits without bit 0, so the test passes only when nothing is forced and every
        // parameter is same or static. Example: three unchanged texts plus three omitted arguments
        // give dirty 224402, and 224402 & 74899 = 74898, so the group is skipped. A changed title
        // puts 4 in place of 2, and the test fails.
        if ((dirty & 74899) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are filled in only when the body runs, because a skipped group keeps its
            // earlier output. A missing negativeText becomes null, which later selects the
            // single-button layout.
            if (negativeTextDefault != 0) {
                negative = null;
            }
            if (positiveClickDefault != 0) {
                // An omitted click handler becomes a no-op lambda stored in the slot table under
                // its own replace group. Later passes read back that same instance, so FdDialog
                // sees an unchanged callback rather than a new object on every recomposition.
                restartComposer.startReplaceGroup(-275952325);
                Object obj = restartComposer.rememberedValue();
                if (obj == Composer.Companion.getEmpty()) {
                    obj = (Function0) () -> commonDialogPositiveDefault();
                    restartComposer.updateRememberedValue(obj);
                }
                confirmCallback = (Function0) obj;
                restartComposer.endReplaceGroup();
            }
            if (negativeClickDefault != 0) {
                restartComposer.startReplaceGroup(-275951109);
                Object obj2 = restartComposer.rememberedValue();
                if (obj2 == Composer.Companion.getEmpty()) {
                    obj2 = (Function0) () -> commonDialogNegativeDefault();
                    restartComposer.updateRememberedValue(obj2);
                }
                dismissCallback = (Function0) obj2;
                restartComposer.endReplaceGroup();
            }
            // Trace events are recorded only while a trace is running, and the matching
            // traceEventEnd closes the section at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-746152711, dirty, -1, "sg.bravetor.getgo_oms_android.component.CommonDialog (CommonDialog.kt:107)");
            }
            // The replace group brackets the two-button call so that the composer can replace that
            // region as a unit when negativeText flips between null and a value.
            restartComposer.startReplaceGroup(-275949969);
            // A negative text gives a two-button dialog, otherwise a single-button one is shown
            Unit twoButtonShown;
            if (negative == null) {
                twoButtonShown = null;
            } else {
                // The flags are moved to twoButtonDialog's positions. dirty & 8190 keeps bits 1 to
                // 12, which are the slots of title, message, positiveText and negative; these have
                // the same indices there. A left shift by 3 moves confirmCallback from slot 4 to
                // slot 5 (mask 458752) and dismissCallback from slot 5 to slot 6 (mask 3670016),
                // which puts both after the null at index 4; that null gets no flags.
                int shifted = dirty << 3;
                FdDialog.twoButtonDialog(title, message, positiveText, negative, null, confirmCallback, dismissCallback, null, null, null, null, null, null, restartComposer, dirty & 8190 | 458752 & shifted | shifted & 3670016, 0, 8080);
                twoButtonShown = Unit.INSTANCE;
            }
            restartComposer.endReplaceGroup();
            if (twoButtonShown == null) {
                // Only the three texts keep their bits here (dirty & 1022). A shift of 9 moves
                // confirmCallback from slot 4 (bits 13 to 15) to slot 7 (mask 29360128), its index
                // in singleButtonDialog. dismissCallback is not passed to this layout.
                FdDialog.singleButtonDialog(title, message, positiveText, null, null, null, null, confirmCallback, null, restartComposer, dirty & 1022 | dirty << 9 & 29360128, 376);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime keeps no scope to restart, and then no
        // re-run is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            String finalNegative = negative;
            Function0 finalConfirmCallback = confirmCallback;
            Function0 finalDismissCallback = dismissCallback;
            // The re-run lambda captures the resolved negative text and callbacks along with the
            // caller's original changed and defaults. Because defaults is kept, an omitted
            // negative text is set to null again and omitted callbacks are read back from the slot
            // table on every re-run.
            endRestartGroup.updateScope((recomposer, recomposeChanged) -> commonDialogRecompose(title, message, positiveText, finalNegative, finalConfirmCallback, finalDismissCallback, changed, defaults, (Composer) recomposer, (Integer) recomposeChanged));
        }
    }

    /**
     * No-op that stands in for an omitted onPositiveClick; it returns Unit so that it fits
     * Function0.
     */
    private static final Unit commonDialogPositiveDefault() {
        return Unit.INSTANCE;
    }

    /**
     * No-op that stands in for an omitted onNegativeClick.
     */
    private static final Unit commonDialogNegativeDefault() {
        return Unit.INSTANCE;
    }

    /**
     * Re-runs commonDialog for this scope alone. changed | 1 sets bit 0, the force flag, before
     * updateChangedFlags, so the skip test at the top fails and the body recomposes.
     */
    private static final Unit commonDialogRecompose(String title, String message, String positiveText, String negativeText, Function0 confirmCallback, Function0 dismissCallback, int changed, int defaults, Composer composer, int n) {
        commonDialog(title, message, positiveText, negativeText, confirmCallback, dismissCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Uses the same parameter slots, default bits and skip rules as commonDialog. Both layouts
     * here carry the error drawable and take the message as composable content instead of a plain
     * string.
     */
    public static final void errorDialog(String title, String message, String positiveText, String negativeText, Function0 confirmCallback, Function0 dismissCallback, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveText, "positiveText");
        Composer restartComposer = composer.startRestartGroup(1368123928);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(message) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(positiveText) ? 256 : 128;
        }
        int negativeTextDefault = defaults & 8;
        String negative = negativeText;
        if (negativeTextDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(negativeText) ? 2048 : 1024;
        }
        int positiveClickDefault = defaults & 16;
        Function0 confirmCallback2 = confirmCallback;
        if (positiveClickDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(confirmCallback) ? 16384 : 8192;
        }
        int negativeClickDefault = defaults & 32;
        Function0 dismissCallback2 = dismissCallback;
        if (negativeClickDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= restartComposer.changedInstance(dismissCallback) ? 131072 : 65536;
        }
        // Same skip test as commonDialog, over the same six slots, with the same 74898 target.
        if ((dirty & 74899) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (negativeTextDefault != 0) {
                negative = null;
            }
            // Same remembered no-op scheme as commonDialog, under this function's own group keys.
            if (positiveClickDefault != 0) {
                restartComposer.startReplaceGroup(1770922158);
                Object obj = restartComposer.rememberedValue();
                if (obj == Composer.Companion.getEmpty()) {
                    obj = (Function0) () -> errorDialogPositiveDefault();
                    restartComposer.updateRememberedValue(obj);
                }
                confirmCallback2 = (Function0) obj;
                restartComposer.endReplaceGroup();
            }
            if (negativeClickDefault != 0) {
                restartComposer.startReplaceGroup(1770923374);
                Object obj2 = restartComposer.rememberedValue();
                if (obj2 == Composer.Companion.getEmpty()) {
                    obj2 = (Function0) () -> errorDialogNegativeDefault();
                    restartComposer.updateRememberedValue(obj2);
                }
                dismissCallback2 = (Function0) obj2;
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1368123928, dirty, -1, "sg.bravetor.getgo_oms_android.component.ErrorDialog (CommonDialog.kt:136)");
            }
            restartComposer.startReplaceGroup(1770924874);
            // A negative text gives a two-button dialog, otherwise a single-button one is shown
            Unit twoButtonShown;
            if (negative == null) {
                twoButtonShown = null;
            } else {
                // The message body is a composable lambda remembered under its own integer key.
                // rememberComposableLambda keeps one instance for this call site and updates its
                // block, so FdDialog gets a stable object that still reads the current message.
                ComposableLambda messageContent = ComposableLambdaKt.rememberComposableLambda(1808483469, true, new Function3() {
                    public final void dialogContent(i_2 dialogScope, Composer innerComposer, int innerChanged) {
                        Intrinsics.checkNotNullParameter(dialogScope, "$this$FdDialog");
                        // With bit 0 clear, bit 4 set and a composer that allows skipping, the
                        // lambda calls skipToGroupEnd and returns, leaving the earlier text in
                        // place.
                        if ((innerChanged & 17) == 16 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1808483469, innerChanged, -1,
                                    "sg.bravetor.getgo_oms_android.component.ErrorDialog.<anonymous>.<anonymous> (CommonDialog.kt:141)");
                        }
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int stable = MaterialTheme.$stable;
                        // Style and color are read from MaterialTheme on every run, so they follow
                        // whatever theme surrounds the dialog.
                        TextStyle style = theme.getTypography(innerComposer, stable).b();
                        int align = TextAlign.Companion.a();
                        long color = theme.getColorScheme(innerComposer, stable).y();
                        TextKt.b(message, null, color, 0L, null, null, null, 0L, null, TextAlign.h(align), 0L, 0, false, 0, 0, null, style, innerComposer,
                                0, 0, 65018);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        dialogContent((i_2) o, (Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }, restartComposer, 54);
                // The painter is resolved only when the two-button layout is chosen; the
                // single-button path loads the same drawable itself.
                Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_error_dialog, restartComposer, 6);
                int shifted = dirty << 3;
                // Flags for imageTwoButtonDialog: title keeps its slot (dirty & 14), and 48 marks
                // the content lambda in slot 1 as static. A shift of 3 moves positiveText,
                // negative, confirmCallback2 and dismissCallback2 from slots 2 to 5 into slots 3
                // to 6 (masks 7168, 57344, 458752, 3670016), past the icon in slot 2, which gets
                // no flags.
                FdDialog.imageTwoButtonDialog(title, messageContent, (o1.c_2) icon, positiveText, negative, confirmCallback2, dismissCallback2, null, null, null, null, restartComposer, shifted & 3670016 | (shifted & 7168 | (dirty & 14 | 48) | shifted & 57344 | 458752 & shifted), 0, 1920);
                twoButtonShown = Unit.INSTANCE;
            }
            restartComposer.endReplaceGroup();
            if (twoButtonShown == null) {
                // The single-button fallback builds its own copy of the message lambda under a
                // separate key. Its flags keep title (14), mark the lambda static (48), move
                // positiveText from slot 2 to 3 (shift of 3, mask 7168) and keep confirmCallback2
                // in slot 4 (57344). dismissCallback2 is not passed.
                FdDialog.imageDialog(title, ComposableLambdaKt.rememberComposableLambda(-1140196572, true, new Function3() {
                    public final void dialogContent(i_2 dialogScope, Composer innerComposer, int innerChanged) {
                        Intrinsics.checkNotNullParameter(dialogScope, "$this$FdDialog");
                        if ((innerChanged & 17) == 16 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1140196572, innerChanged, -1,
                                    "sg.bravetor.getgo_oms_android.component.ErrorDialog.<anonymous>.<anonymous> (CommonDialog.kt:158)");
                        }
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int stable = MaterialTheme.$stable;
                        TextStyle style = theme.getTypography(innerComposer, stable).b();
                        int align = TextAlign.Companion.a();
                        long color = theme.getColorScheme(innerComposer, stable).y();
                        TextKt.b(message, null, color, 0L, null, null, null, 0L, null, TextAlign.h(align), 0L, 0, false, 0, 0, null, style, innerComposer,
                                0, 0, 65018);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        dialogContent((i_2) o, (Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }, restartComposer, 54), (o1.c_2) PainterResources_androidKt.painterResource(R.drawable.ic_error_dialog, restartComposer, 6), positiveText, confirmCallback2, null, null, null, null, restartComposer, dirty & 14 | 48 | dirty << 3 & 7168 | dirty & 57344, 480);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Closed on both paths; a null scope means nothing is registered for a re-run.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            String finalNegative = negative;
            Function0 finalConfirmCallback = confirmCallback2;
            Function0 finalDismissCallback = dismissCallback2;
            // Like commonDialog's re-run, this captures the resolved values with the original
            // masks, so defaults are applied again on every re-run.
            endRestartGroup.updateScope((recomposer, recomposeChanged) -> errorDialogRecompose(title, message, positiveText, finalNegative, finalConfirmCallback, finalDismissCallback, changed, defaults, (Composer) recomposer, (Integer) recomposeChanged));
        }
    }

    /**
     * No-op used when dismissCallback is omitted.
     */
    private static final Unit errorDialogNegativeDefault() {
        return Unit.INSTANCE;
    }

    /**
     * Re-runs errorDialog for this scope alone; the force bit from changed | 1 stops it from
     * skipping.
     */
    private static final Unit errorDialogRecompose(String title, String message, String positiveText, String negativeText, Function0 confirmCallback, Function0 dismissCallback, int changed, int defaults, Composer composer, int n) {
        errorDialog(title, message, positiveText, negativeText, confirmCallback, dismissCallback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * No-op used when confirmCallback is omitted.
     */
    private static final Unit errorDialogPositiveDefault() {
        return Unit.INSTANCE;
    }
}
