/*
 * Builds the design-system dialogs as Compose composables written directly against the runtime
 * Composer. Each public entry opens a restart group, resolves defaulted arguments from a bit mask
 * where bit k stands for argument k, and in most entries packs per-argument change flags so the
 * body can be skipped. The four simpler entries then show a Dialog whose content is a Host lambda
 * that wraps a layout composable in a surface, while the two- and three-button entries build a
 * footer lambda and hand it to the private coreDialog, which does the same with title, body,
 * content and footer. When the runtime returns a restart scope, each entry registers a Retry
 * lambda that calls it again with the captured arguments.
 */
package app.designsystem.button;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;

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
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Abstract holder for static composables only; it declares no fields, so nothing is kept between
 * calls and all state lives in the Composer passed to each entry.
 */
public abstract class FdDialog {
    // region ---[ Core ]---
    // region ---[ CoreDialog ]---
    private static final void coreDialog(String title, String body, Modifier modifier, Function3 content, Function0 onDismissRequest, boolean cancelable, DialogProperties properties, String titleTag, String bodyTag, Function3 footer, Composer composer, int changed, int defaults) {
        // Compose change flags: three bits per parameter, "defaults" marks parameters left at their default value
        int dirty = changed;
        // Shared frame used by twoButtonDialog and threeButtonDialog, and through callCoreDialog
        // by its own restart lambda: it places title, body, a content slot and a footer slot in a
        // surface inside a Dialog. The fixed key given to startRestartGroup identifies this group.
        // The matching endRestartGroup at the bottom runs on both the skip path and the execute
        // path, which keeps the composer's group stack balanced.
        Composer startRestartGroup = composer.startRestartGroup(-1263975199);
        // Title is slot 0, bits 1-3. A defaulted argument gets 6 there. Otherwise the composer
        // compares the value with the one it stored last time only if the caller left the slot at
        // 0, and writes 4 for changed or 2 for unchanged; a nonzero slot from the caller is kept
        // as it is. Example: changed = 0 and a new title give dirty = 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        }
        // The same three cases repeat for each later slot, three bits higher per argument. Body is
        // slot 1 and uses mask 112, writing 48, 32 or 16, which are 6, 4 and 2 shifted left by 3.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(body) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        // Function arguments go through changedInstance, which compares by identity, so a newly
        // allocated lambda reads as changed even when it behaves the same. Strings, the modifier,
        // the boolean and the properties go through changed, which compares by equality.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onDismissRequest) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            // The boolean overload of changed is used, so cancelable is compared by value without
            // boxing.
            dirty |= startRestartGroup.changed(cancelable) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startRestartGroup.changed(properties) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= startRestartGroup.changed(titleTag) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= startRestartGroup.changed(bodyTag) ? 67108864 : 33554432;
        }
        // Footer is slot 9, bits 28-30 (mask 1879048192). With 32 bits per word this is the last
        // slot that fits, which is why entries with more than ten arguments, such as
        // twoButtonDialog, carry a second changed word.
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= startRestartGroup.changedInstance(footer) ? 536870912 : 268435456;
        }
        // The caller's raw values are the starting point. If the group is skipped they stay as
        // given and are what CoreDialogRetry captures, because default substitution happens only
        // in the executing branch.
        Modifier currentModifier = modifier;
        Function3 currentContent = content;
        Function0 currentOnDismiss = onDismissRequest;
        boolean currentCancelable = cancelable;
        DialogProperties currentProperties = properties;
        String currentTitleTag = titleTag;
        String currentBodyTag = bodyTag;
        Function3 currentFooter = footer;
        // Skip test: the mask keeps bit 0 plus the lowest and highest bit of each of the ten
        // slots, and the expected value has only each slot's lowest bit set. In slot 0 terms, 2
        // (unchanged) and 6 (defaulted) pass, while 4 (changed), 8, or a set bit 0 fail. Example:
        // all ten arguments unchanged give 2 in every slot, which matches, and the body is then
        // skipped only if the composer also reports that skipping is allowed.
        if ((dirty & 1533916891) == 306783378 && startRestartGroup.getSkipping()) {
            // Skipping leaves the dialog emitted last time in place; nothing runs below except
            // closing the group and registering the restart lambda.
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaulted arguments are replaced here whatever the caller put in their position.
            // twoButtonDialog and threeButtonDialog depend on this, because they pass null for
            // content with defaults bit 8 set.
            if ((defaults & 4) != 0) {
                currentModifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                // Default content comes from FdDialogSingletons, as does the default footer a few
                // lines down; the two defaults come from different getters.
                currentContent = FdDialogSingletons.instance.getLambda3();
            }
            if ((defaults & 16) != 0) {
                // With bit 16 set, the shared EmptyActionA instance becomes the dismiss callback
                // given to Dialog.
                currentOnDismiss = EmptyActionA.INSTANCE;
            }
            if ((defaults & 32) != 0) {
                currentCancelable = false;
            }
            // The trailing 7 is a Kotlin default-argument mask with its three low bits set, so
            // each of the three booleans takes the value declared by DialogProperties rather than
            // the false written here.
            currentProperties = (defaults & 64) != 0 ? new DialogProperties(false, false, false, 7, null) : properties;
            // Both tags default to the empty string in this frame. twoButtonDialog supplies its
            // own non-empty defaults before it calls here, and threeButtonDialog relies on these.
            currentTitleTag = (defaults & 128) != 0 ? "" : titleTag;
            currentBodyTag = (defaults & 256) != 0 ? "" : bodyTag;
            currentFooter = (defaults & 512) != 0 ? FdDialogSingletons.instance.getLambda4() : footer;
            // Tracing records only while a trace is active. traceEventStart gets the group key and
            // dirty, and traceEventEnd below is reached under the same condition, so the two stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1263975199, dirty, -1, "sg.bravetor.designsystem.component.CoreDialog (FdDialog.kt:488)");
            }
            // CoreDialogHost receives the resolved values plus the whole dirty word. It forwards
            // that word to CoreDialogContent, so the content reads the comparison results made
            // above instead of comparing again.
            CoreDialogHost coreDialogHost = new CoreDialogHost(currentModifier, currentCancelable, currentContent, dirty, currentTitleTag, title, currentBodyTag, body, currentFooter);
            // Dialog's flags are rebuilt from dirty. onDismissRequest sits in slot 4 (bits 13-15)
            // and moves to Dialog's slot 0 by >> 12; properties sits in slot 6 (bits 19-21) and
            // moves to slot 1 by >> 15. 384 puts 3 in slot 2 for the content lambda, which
            // composableLambda creates under its own fixed key. Example: an unchanged callback,
            // 8192 in dirty, arrives as 2.
            AndroidDialog_androidKt.Dialog(currentOnDismiss, currentProperties, ComposableLambdaKt.composableLambda(startRestartGroup, -1516109206, true, coreDialogHost), startRestartGroup, ((dirty >> 12) & 14) | 384 | ((dirty >> 15) & 112), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime needs no restart for this group. A restart
        // lambda is registered only in the other case.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // CoreDialogRetry gets the incoming changed flags, not dirty, together with the defaults
        // mask. A restart therefore derives dirty again from scratch and applies the same defaults
        // to the captured values.
        endRestartGroup.updateScope(new CoreDialogRetry(title, body, currentModifier, currentContent, currentOnDismiss, currentCancelable, currentProperties, currentTitleTag, currentBodyTag, currentFooter, changed, defaults));
    }

    // Public entry used by the restart scope to re-enter coreDialog
    public static final void callCoreDialog(String title, String body, Modifier modifier, Function3 content, Function0 onDismissRequest, boolean cancelable, DialogProperties properties, String titleTag, String bodyTag, Function3 footer, Composer composer, int changed, int defaults) {
        coreDialog(title, body, modifier, content, onDismissRequest, cancelable, properties, titleTag, bodyTag, footer, composer, changed, defaults);
    }

    /**
     * Content lambda that coreDialog hands to Dialog. It keeps the resolved arguments in fields,
     * and each time the dialog window composes it, it builds a CoreDialogContent lambda from them
     * and places it in a surface that takes a value from MaterialTheme.
     */
    private static final class CoreDialogHost extends Lambda implements Function2 {
        private final Modifier $modifier;
        private final boolean $cancelable;
        private final Function3 $content;
        /**
         * Holds coreDialog's dirty word, not this lambda's own flags; those arrive as the changed
         * parameter of invoke.
         */
        private final int $$changed;
        private final String $titleTag;
        private final String $title;
        private final String $bodyTag;
        private final String $body;
        private final Function3 $footer;

        CoreDialogHost(Modifier modifier, boolean cancelable, Function3 content, int changed, String titleTag, String title, String bodyTag, String body, Function3 footer) {
            super(2);
            this.$modifier = modifier;
            this.$cancelable = cancelable;
            this.$content = content;
            this.$$changed = changed;
            this.$titleTag = titleTag;
            this.$title = title;
            this.$bodyTag = bodyTag;
            this.$body = body;
            this.$footer = footer;
        }

        /**
         * Skip test for the lambda's own flags: mask 11 keeps bits 0, 1 and 3, and 2 means only
         * bit 1 is set. Flags of 2 or 6 let it skip when the composer allows; 4, or any value with
         * bit 0 or bit 3 set, makes it run.
         */
        public final void invoke(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1516109206, changed, -1, "sg.bravetor.designsystem.component.CoreDialog.<anonymous> (FdDialog.kt:503)");
            }
            // The inner content lambda is rebuilt from the captured fields on each run and passed
            // to the surface under a fixed composableLambda key, so the same key marks this
            // content across recompositions.
            SurfaceKt.a(null, MaterialTheme.INSTANCE.b(composer, MaterialTheme.$stable).e(), 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(composer, -159565457, true, new CoreDialogContent((c1.i_2) this.$modifier, this.$cancelable, (E8.q_2) this.$content, this.$$changed, this.$titleTag, this.$title, this.$bodyTag, this.$body, (E8.q_2) this.$footer)), composer, 12582912, 125);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        /**
         * Generic Function2 entry that the runtime calls: it unboxes the flag number, runs the
         * typed invoke and returns Unit.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda for coreDialog. It captures every argument and the original flag words so the
     * runtime can call coreDialog again when this group's scope is invalidated.
     */
    private static final class CoreDialogRetry extends Lambda implements Function2 {
        private final String $title;
        private final String $body;
        private final Modifier $modifier;
        private final Function3 $content;
        private final Function0 $onDismissRequest;
        private final boolean $cancelable;
        private final DialogProperties $properties;
        private final String $titleTag;
        private final String $bodyTag;
        private final Function3 $footer;
        /**
         * These are the values the first call received, not the dirty word it computed, so each
         * restart compares its arguments afresh.
         */
        private final int $$changed;
        private final int $$default;

        CoreDialogRetry(String title, String body, Modifier modifier, Function3 content, Function0 onDismissRequest, boolean cancelable, DialogProperties properties, String titleTag, String bodyTag, Function3 footer, int changed, int defaults) {
            super(2);
            this.$title = title;
            this.$body = body;
            this.$modifier = modifier;
            this.$content = content;
            this.$onDismissRequest = onDismissRequest;
            this.$cancelable = cancelable;
            this.$properties = properties;
            this.$titleTag = titleTag;
            this.$bodyTag = bodyTag;
            this.$footer = footer;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        /**
         * ORs 1 into the stored flags before updateChangedFlags. Bit 0 lies outside every argument
         * slot, and coreDialog's skip test needs it clear, so a restarted call cannot pass that
         * test and runs its body.
         */
        public final void invoke(Composer composer, int changed) {
            FdDialog.callCoreDialog(this.$title, this.$body, this.$modifier, this.$content, this.$onDismissRequest, this.$cancelable, this.$properties, this.$titleTag, this.$bodyTag, this.$footer, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
    // endregion

    // region ---[ ImageDialog ]---
    public static final void imageDialog(String title, Function3 bodyContent, o1.c_2 image, String textButton, Function0 onClickBtn, Modifier modifier, Function0 onDismissRequest, DialogProperties properties, String tag, Composer composer, int changed, int defaults) {
        // Required arguments are checked before any group is opened, so a null title, bodyContent,
        // image, textButton or onClickBtn throws without touching the composer.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(bodyContent, "bodyContent");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(textButton, "textButton");
        Intrinsics.checkNotNullParameter(onClickBtn, "onClickBtn");
        // Unlike coreDialog, this entry computes no dirty word and has no skip branch. Each run
        // resolves defaults and calls Dialog again, passing the caller's changed flags straight
        // through.
        Composer startRestartGroup = composer.startRestartGroup(-697740327);
        Modifier currentModifier;
        // Defaults bit k stands for argument k: modifier is argument 5, so 32; onDismissRequest is
        // 64, properties 128 and tag 256. The bits for the five required arguments (1 to 16) are
        // not consulted here.
        if ((defaults & 32) != 0) {
            currentModifier = Modifier.Companion;
        } else {
            currentModifier = modifier;
        }
        // With bit 64 set, the shared EmptyActionD instance is what Dialog calls on a dismiss
        // request.
        Function0 currentOnDismiss = (defaults & 64) != 0 ? EmptyActionD.INSTANCE : onDismissRequest;
        DialogProperties currentProperties = (defaults & 128) != 0 ? new DialogProperties(false, false, false, 7, null) : properties;
        String currentTag;
        // A defaulted tag becomes the empty string, and that resolved value is also what the
        // restart lambda captures.
        if ((defaults & 256) != 0) {
            currentTag = "";
        } else {
            currentTag = tag;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-697740327, changed, -1, "sg.bravetor.designsystem.component.FdDialog (FdDialog.kt:269)");
        }
        // ImageDialogHost receives the raw changed word. Its slots follow this method's argument
        // order, so bodyContent is slot 1 and onClickBtn slot 4.
        ImageDialogHost imageDialogHost = new ImageDialogHost(currentModifier, currentTag, image, title, changed, bodyContent, onClickBtn, textButton);
        // onDismissRequest is argument 6 (bits 19-21) and properties argument 7 (bits 22-24). One
        // shift by 18 brings both down to Dialog's slots 0 and 1, which masks 14 and 112 then
        // select; 384 fills slot 2 for the content lambda.
        AndroidDialog_androidKt.Dialog(currentOnDismiss, currentProperties, ComposableLambdaKt.composableLambda(startRestartGroup, -683636688, true, imageDialogHost), startRestartGroup, ((changed >> 18) & 14) | 384 | ((changed >> 18) & 112), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // ImageDialogRetry captures the resolved modifier, dismiss callback, properties and tag
        // along with the same defaults mask, so a restart resolves them the same way.
        endRestartGroup.updateScope(new ImageDialogRetry(title, bodyContent, image, textButton, onClickBtn, currentModifier, currentOnDismiss, currentProperties, currentTag, changed, defaults));
    }

    /**
     * Dialog content for imageDialog. On each composition it builds a ConfirmDialogContent lambda
     * from the image, title, body slot, button text and click callback, and places it in a
     * surface.
     */
    private static final class ImageDialogHost extends Lambda implements Function2 {
        private final Modifier $modifier;
        private final String $tag;
        private final o1.c_2 $image;
        private final String $title;
        private final int $$changed;
        private final Function3 $bodyContent;
        private final Function0 $onClickBtn;
        private final String $textButton;

        ImageDialogHost(Modifier modifier, String tag, o1.c_2 image, String title, int changed, Function3 bodyContent, Function0 onClickBtn, String textButton) {
            super(2);
            this.$modifier = modifier;
            this.$tag = tag;
            this.$image = image;
            this.$title = title;
            this.$$changed = changed;
            this.$bodyContent = bodyContent;
            this.$onClickBtn = onClickBtn;
            this.$textButton = textButton;
        }

        public final void invoke(Composer composer, int changed) {
            // Same rule as CoreDialogHost: with mask 11, flags of 2 or 6 allow skipping and
            // anything else runs the body.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-683636688, changed, -1, "sg.bravetor.designsystem.component.FdDialog.<anonymous> (FdDialog.kt:283)");
            }
            // ConfirmDialogContent also receives imageDialog's changed word, so it reads the
            // caller's slots and not flags computed here.
            SurfaceKt.a(null, MaterialTheme.INSTANCE.b(composer, MaterialTheme.$stable).e(), 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(composer, 21718923, true, new ConfirmDialogContent((c1.i_2) this.$modifier, this.$tag, this.$image, this.$title, this.$$changed, (E8.q_2) this.$bodyContent, (E8.a_2) this.$onClickBtn, this.$textButton)), composer, 12582912, 125);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Boxed entry point: it converts the flag object to an int, runs the typed invoke and
            // returns Unit.
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda for imageDialog; its invoke forwards every captured argument in declaration
     * order.
     */
    private static final class ImageDialogRetry extends Lambda implements Function2 {
        private final String $title;
        private final Function3 $bodyContent;
        private final o1.c_2 $image;
        private final String $textButton;
        private final Function0 $onClickBtn;
        private final Modifier $modifier;
        private final Function0 $onDismissRequest;
        private final DialogProperties $properties;
        private final String $tag;
        private final int $$changed;
        private final int $$default;

        ImageDialogRetry(String title, Function3 bodyContent, o1.c_2 image, String textButton, Function0 onClickBtn, Modifier modifier, Function0 onDismissRequest, DialogProperties properties, String tag, int changed, int defaults) {
            super(2);
            this.$title = title;
            this.$bodyContent = bodyContent;
            this.$image = image;
            this.$textButton = textButton;
            this.$onClickBtn = onClickBtn;
            this.$modifier = modifier;
            this.$onDismissRequest = onDismissRequest;
            this.$properties = properties;
            this.$tag = tag;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        public final void invoke(Composer composer, int changed) {
            // Bit 0 is set before updateChangedFlags, as in the other restart lambdas. imageDialog
            // has no skip test for it to defeat, so the bit only travels along inside the flags
            // handed to ImageDialogHost.
            FdDialog.imageDialog(this.$title, this.$bodyContent, this.$image, this.$textButton, this.$onClickBtn, this.$modifier, this.$onDismissRequest, this.$properties, this.$tag, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
    // endregion

    // region ---[ ImageTwoButtonDialog ]---
    public static final void imageTwoButtonDialog(String title, Function3 bodyContent, o1.c_2 image, String positiveTextButton, String negativeTextButton, Function0 onPositiveButtonClick, Function0 onNegativeButtonClick, Modifier modifier, Function0 onDismissRequest, DialogProperties properties, String tag, Composer composer, int changed, int changed1, int defaults) {
        // Seven required arguments are null-checked up front, and a failure throws before
        // startRestartGroup.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(bodyContent, "bodyContent");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(positiveTextButton, "positiveTextButton");
        Intrinsics.checkNotNullParameter(negativeTextButton, "negativeTextButton");
        Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");
        Intrinsics.checkNotNullParameter(onNegativeButtonClick, "onNegativeButtonClick");
        // Like imageDialog, this entry has no dirty word and no skip branch. The changed1 word is
        // only passed on to tracing and to the restart lambda.
        Composer startRestartGroup = composer.startRestartGroup(1248317416);
        // Defaults bits for the optional tail: modifier is argument 7 (128), onDismissRequest 8
        // (256), properties 9 (512) and tag 10 (1024).
        Modifier currentModifier = (defaults & 128) != 0 ? Modifier.Companion : modifier;
        Function0 currentOnDismiss;
        if ((defaults & 256) != 0) {
            currentOnDismiss = EmptyActionE.INSTANCE;
        } else {
            currentOnDismiss = onDismissRequest;
        }
        DialogProperties currentProperties = (defaults & 512) != 0 ? new DialogProperties(false, false, false, 7, null) : properties;
        String currentTag = (defaults & 1024) != 0 ? "" : tag;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1248317416, changed, changed1, "sg.bravetor.designsystem.component.FdDialog (FdDialog.kt:347)");
        }
        // The host takes the negative callback and label before the positive ones. Both pairs
        // share the same types, so the compiler would not catch a swap between them.
        ImageTwoButtonHost imageTwoButtonHost = new ImageTwoButtonHost(currentModifier, currentTag, image, title, changed, bodyContent, onNegativeButtonClick, onPositiveButtonClick, negativeTextButton, positiveTextButton);
        // onDismissRequest is argument 8 (bits 25-27) and properties argument 9 (bits 28-30), and
        // a shift by 24 brings them to Dialog's slots 0 and 1. Example: an unchanged callback, 2
        // << 24, arrives as 2.
        AndroidDialog_androidKt.Dialog(currentOnDismiss, currentProperties, ComposableLambdaKt.composableLambda(startRestartGroup, -1577913231, true, imageTwoButtonHost), startRestartGroup, ((changed >> 24) & 14) | 384 | ((changed >> 24) & 112), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Both changed words and the defaults mask are captured. On restart, changed1 goes through
        // updateChangedFlags without the extra bit 0, which only the first word carries.
        endRestartGroup.updateScope(new ImageTwoButtonRetry(title, bodyContent, image, positiveTextButton, negativeTextButton, onPositiveButtonClick, onNegativeButtonClick, currentModifier, currentOnDismiss, currentProperties, currentTag, changed, changed1, defaults));
    }

    /**
     * Dialog content for imageTwoButtonDialog. It builds DialogWithImageContent from the image,
     * title, body slot and both button pairs, and places it inside a surface.
     */
    private static final class ImageTwoButtonHost extends Lambda implements Function2 {
        private final Modifier $modifier;
        private final String $tag;
        private final o1.c_2 $image;
        private final String $title;
        private final int $$changed;
        private final Function3 $bodyContent;
        private final Function0 $onNegativeButtonClick;
        private final Function0 $onPositiveButtonClick;
        private final String $negativeTextButton;
        private final String $positiveTextButton;

        ImageTwoButtonHost(Modifier modifier, String tag, o1.c_2 image, String title, int changed, Function3 bodyContent, Function0 onNegativeButtonClick, Function0 onPositiveButtonClick, String negativeTextButton, String positiveTextButton) {
            super(2);
            this.$modifier = modifier;
            this.$tag = tag;
            this.$image = image;
            this.$title = title;
            this.$$changed = changed;
            this.$bodyContent = bodyContent;
            this.$onNegativeButtonClick = onNegativeButtonClick;
            this.$onPositiveButtonClick = onPositiveButtonClick;
            this.$negativeTextButton = negativeTextButton;
            this.$positiveTextButton = positiveTextButton;
        }

        public final void invoke(Composer composer, int changed) {
            // Skips only when the lambda's own flags read 2 or 6 under mask 11 and the composer
            // allows skipping.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1577913231, changed, -1, "sg.bravetor.designsystem.component.FdDialog.<anonymous> (FdDialog.kt:363)");
            }
            // The forwarded $$changed is the caller's first word only, so slots held in changed1
            // do not reach the content.
            SurfaceKt.a(null, MaterialTheme.INSTANCE.b(composer, MaterialTheme.$stable).e(), 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(composer, -2130880906, true, new DialogWithImageContent((c1.i_2) this.$modifier, this.$tag, this.$image, this.$title, this.$$changed, (E8.q_2) this.$bodyContent, (E8.a_2) this.$onNegativeButtonClick, (E8.a_2) this.$onPositiveButtonClick, this.$negativeTextButton, this.$positiveTextButton)), composer, 12582912, 125);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda for imageTwoButtonDialog, holding all eleven arguments and the three flag
     * words.
     */
    private static final class ImageTwoButtonRetry extends Lambda implements Function2 {
        private final String $title;
        private final Function3 $bodyContent;
        private final o1.c_2 $image;
        private final String $positiveTextButton;
        private final String $negativeTextButton;
        private final Function0 $onPositiveButtonClick;
        private final Function0 $onNegativeButtonClick;
        private final Modifier $modifier;
        private final Function0 $onDismissRequest;
        private final DialogProperties $properties;
        private final String $tag;
        private final int $$changed;
        private final int $$changed1;
        private final int $$default;

        ImageTwoButtonRetry(String title, Function3 bodyContent, o1.c_2 image, String positiveTextButton, String negativeTextButton, Function0 onPositiveButtonClick, Function0 onNegativeButtonClick, Modifier modifier, Function0 onDismissRequest, DialogProperties properties, String tag, int changed, int changed1, int defaults) {
            super(2);
            this.$title = title;
            this.$bodyContent = bodyContent;
            this.$image = image;
            this.$positiveTextButton = positiveTextButton;
            this.$negativeTextButton = negativeTextButton;
            this.$onPositiveButtonClick = onPositiveButtonClick;
            this.$onNegativeButtonClick = onNegativeButtonClick;
            this.$modifier = modifier;
            this.$onDismissRequest = onDismissRequest;
            this.$properties = properties;
            this.$tag = tag;
            this.$$changed = changed;
            this.$$changed1 = changed1;
            this.$$default = defaults;
        }

        public final void invoke(Composer composer, int changed) {
            // Only the first word gets bit 0 before updateChangedFlags; changed1 and the defaults
            // mask pass through as captured.
            FdDialog.imageTwoButtonDialog(this.$title, this.$bodyContent, this.$image, this.$positiveTextButton, this.$negativeTextButton, this.$onPositiveButtonClick, this.$onNegativeButtonClick, this.$modifier, this.$onDismissRequest, this.$properties, this.$tag, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
    // endregion

    // region ----[ MessageDialog ] ---
    public static final void messageDialog(String title, String body, Modifier modifier, Function3 content, Function3 footer, Function0 onDismissRequest, DialogProperties properties, String tag, Composer composer, int changed, int defaults) {
        // Starts from the caller's flags; the slot checks below fill in any slot the caller left
        // at 0.
        int dirty = changed;
        // Only title and body are required. Every other argument may be defaulted and is replaced
        // below when its bit is set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Composer startRestartGroup = composer.startRestartGroup(-2113130957);
        // Slots and defaults bits follow the argument order: title 0, body 1, modifier 2, content
        // 3, footer 4, onDismissRequest 5, properties 6, tag 7. Content and footer are lambdas, so
        // they are compared with changedInstance.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(body) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changedInstance(content) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.changedInstance(footer) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onDismissRequest) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startRestartGroup.changed(properties) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= startRestartGroup.changed(tag) ? 8388608 : 4194304;
        }
        Modifier currentModifier = modifier;
        Function3 currentContent = content;
        Function3 currentFooter = footer;
        Function0 currentOnDismiss = onDismissRequest;
        DialogProperties currentProperties = properties;
        String currentTag = tag;
        // Eight-slot skip test: mask 23967451 keeps bit 0 and the lowest and highest bit of slots
        // 0-7, and 4793490 sets only each slot's lowest bit. Every argument must therefore read
        // unchanged or defaulted, with bit 0 clear.
        if ((dirty & 23967451) == 4793490 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                currentModifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                // These defaults differ from coreDialog's: content and footer come from getLambda1
                // and getLambda2 of FdDialogSingletons.
                currentContent = FdDialogSingletons.instance.getLambda1();
            }
            if ((defaults & 16) != 0) {
                currentFooter = FdDialogSingletons.instance.getLambda2();
            }
            if ((defaults & 32) != 0) {
                // A defaulted dismiss callback becomes the EmptyActionF instance.
                currentOnDismiss = EmptyActionF.INSTANCE;
            }
            if ((defaults & 64) != 0) {
                // Built with the same default mask 7 as the other entries, so the declared
                // DialogProperties defaults apply.
                currentProperties = new DialogProperties(false, false, false, 7, null);
            }
            currentTag = (defaults & 128) != 0 ? "" : tag;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2113130957, dirty, -1, "sg.bravetor.designsystem.component.FdDialog (FdDialog.kt:443)");
            }
            // MessageHost receives dirty, so its content sees the comparisons made above rather
            // than the caller's raw slots.
            MessageHost messageHost = new MessageHost(currentModifier, currentTag, title, dirty, body, currentContent, currentFooter);
            // onDismissRequest is slot 5 (bits 16-18) and properties slot 6 (bits 19-21), and >>
            // 15 moves both down five slots to Dialog's slots 0 and 1. The operands appear in a
            // different order from the other entries, which does not change an OR.
            AndroidDialog_androidKt.Dialog(currentOnDismiss, currentProperties, ComposableLambdaKt.composableLambda(startRestartGroup, 2118953354, true, messageHost), startRestartGroup, ((dirty >> 15) & 112) | 384 | ((dirty >> 15) & 14), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda keeps the caller's changed word, so dirty is derived again on
        // restart.
        endRestartGroup.updateScope(new MessageRetry(title, body, currentModifier, currentContent, currentFooter, currentOnDismiss, currentProperties, currentTag, changed, defaults));
    }

    /**
     * Dialog content for messageDialog. It builds DialogLabelsContent from the tag, title, body,
     * content slot and footer slot, and places it inside a surface.
     */
    private static final class MessageHost extends Lambda implements Function2 {
        private final Modifier $modifier;
        private final String $tag;
        private final String $title;
        private final int $$changed;
        private final String $body;
        private final Function3 $content;
        private final Function3 $footer;

        MessageHost(Modifier modifier, String tag, String title, int changed, String body, Function3 content, Function3 footer) {
            super(2);
            this.$modifier = modifier;
            this.$tag = tag;
            this.$title = title;
            this.$$changed = changed;
            this.$body = body;
            this.$content = content;
            this.$footer = footer;
        }

        public final void invoke(Composer composer, int changed) {
            // Same rule as the other hosts: mask 11 must read 2 and the composer must allow
            // skipping.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2118953354, changed, -1, "sg.bravetor.designsystem.component.FdDialog.<anonymous> (FdDialog.kt:456)");
            }
            // Content and footer are handed over as the caller gave them or as defaulted by
            // messageDialog; this host does not wrap them.
            SurfaceKt.a(null, MaterialTheme.INSTANCE.b(composer, MaterialTheme.$stable).e(), 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(composer, -284290075, true, new DialogLabelsContent((c1.i_2) this.$modifier, this.$tag, this.$title, this.$$changed, this.$body, (E8.q_2) this.$content, (E8.q_2) this.$footer)), composer, 12582912, 125);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda for messageDialog, capturing the resolved values and the caller's flag and
     * defaults words.
     */
    private static final class MessageRetry extends Lambda implements Function2 {
        private final String $title;
        private final String $body;
        private final Modifier $modifier;
        private final Function3 $content;
        private final Function3 $footer;
        private final Function0 $onDismissRequest;
        private final DialogProperties $properties;
        private final String $tag;
        private final int $$changed;
        private final int $$default;

        MessageRetry(String title, String body, Modifier modifier, Function3 content, Function3 footer, Function0 onDismissRequest, DialogProperties properties, String tag, int changed, int defaults) {
            super(2);
            this.$title = title;
            this.$body = body;
            this.$modifier = modifier;
            this.$content = content;
            this.$footer = footer;
            this.$onDismissRequest = onDismissRequest;
            this.$properties = properties;
            this.$tag = tag;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        public final void invoke(Composer composer, int changed) {
            // Re-enters messageDialog with bit 0 set, so that entry's skip test cannot pass on the
            // restarted call.
            FdDialog.messageDialog(this.$title, this.$body, this.$modifier, this.$content, this.$footer, this.$onDismissRequest, this.$properties, this.$tag, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
    // endregion

    // region ----[ SingleButtonDialog ] ---
    public static final void singleButtonDialog(String title, String body, String textButton, Modifier modifier, String titleTag, String bodyTag, String buttonTag, Function0 onClickBtn, DialogProperties properties, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(textButton, "textButton");
        // Slots and defaults bits: title 0, body 1, textButton 2, modifier 3, titleTag 4, bodyTag
        // 5, buttonTag 6, onClickBtn 7, properties 8. This entry has no onDismissRequest argument.
        Composer startRestartGroup = composer.startRestartGroup(34541864);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(body) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(textButton) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startRestartGroup.changed(titleTag) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.changed(bodyTag) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startRestartGroup.changed(buttonTag) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            // The click callback is compared by identity, so passing a new lambda on each call
            // makes this slot read changed.
            dirty |= startRestartGroup.changedInstance(onClickBtn) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= startRestartGroup.changed(properties) ? 67108864 : 33554432;
        }
        Modifier currentModifier = modifier;
        String currentTitleTag = titleTag;
        String currentBodyTag = bodyTag;
        String currentButtonTag = buttonTag;
        Function0 currentOnClick = onClickBtn;
        DialogProperties currentProperties = properties;
        // Nine-slot skip test: mask 191739611 covers bit 0 and slots 0-8, and 38347922 sets each
        // slot's lowest bit. The body is skipped only when every argument reads unchanged or
        // defaulted.
        if ((191739611 & dirty) == 38347922 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 8) != 0) {
                currentModifier = Modifier.Companion;
            }
            if ((defaults & 16) != 0) {
                // The three tags default independently to the empty string, each from its own
                // defaults bit (16, 32, 64).
                currentTitleTag = "";
            }
            if ((defaults & 32) != 0) {
                currentBodyTag = "";
            }
            if ((defaults & 64) != 0) {
                currentButtonTag = "";
            }
            // A defaulted onClickBtn becomes the EmptyActionI instance, and that one value serves
            // both the button and the dismiss request below.
            currentOnClick = (defaults & 128) != 0 ? EmptyActionI.INSTANCE : onClickBtn;
            currentProperties = (defaults & 256) != 0 ? new DialogProperties(false, false, false, 7, null) : properties;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(34541864, dirty, -1, "sg.bravetor.designsystem.component.FdDialog (FdDialog.kt:63)");
            }
            // The host receives the three tags next to their texts, plus dirty for the content to
            // read.
            SingleButtonHost singleButtonHost = new SingleButtonHost(currentModifier, currentTitleTag, title, dirty, currentBodyTag, body, currentOnClick, currentButtonTag, textButton);
            // The same onClickBtn is given to Dialog as its dismiss callback, so a dismiss request
            // runs the button's action. onClickBtn is slot 7 (bits 22-24) and properties slot 8
            // (bits 25-27), and >> 21 moves them to Dialog's slots 0 and 1.
            AndroidDialog_androidKt.Dialog(currentOnClick, currentProperties, ComposableLambdaKt.composableLambda(startRestartGroup, -1914830671, true, singleButtonHost), startRestartGroup, ((dirty >> 21) & 112) | 384 | ((dirty >> 21) & 14), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Captures the resolved tags, callback and properties along with the caller's flags and
        // defaults.
        endRestartGroup.updateScope(new SingleButtonRetry(title, body, textButton, currentModifier, currentTitleTag, currentBodyTag, currentButtonTag, currentOnClick, currentProperties, changed, defaults));
    }

    /**
     * Dialog content for singleButtonDialog. It builds DialogTitleMessageContent from the texts,
     * tags and click callback, and places it inside a surface.
     */
    private static final class SingleButtonHost extends Lambda implements Function2 {
        private final Modifier $modifier;
        private final String $titleTag;
        private final String $title;
        private final int $$changed;
        private final String $bodyTag;
        private final String $body;
        private final Function0 $onClickBtn;
        private final String $buttonTag;
        private final String $textButton;

        SingleButtonHost(Modifier modifier, String titleTag, String title, int changed, String bodyTag, String body, Function0 onClickBtn, String buttonTag, String textButton) {
            super(2);
            this.$modifier = modifier;
            this.$titleTag = titleTag;
            this.$title = title;
            this.$$changed = changed;
            this.$bodyTag = bodyTag;
            this.$body = body;
            this.$onClickBtn = onClickBtn;
            this.$buttonTag = buttonTag;
            this.$textButton = textButton;
        }

        public final void invoke(Composer composer, int changed) {
            // The skip rule is the same as the other hosts, checked on this lambda's own flags.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1914830671, changed, -1, "sg.bravetor.designsystem.component.FdDialog.<anonymous> (FdDialog.kt:77)");
            }
            // The host's $$changed is singleButtonDialog's dirty word, passed on unchanged to the
            // content.
            SurfaceKt.a(null, MaterialTheme.INSTANCE.b(composer, MaterialTheme.$stable).e(), 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(composer, 894034358, true, new DialogTitleMessageContent((c1.i_2) this.$modifier, this.$titleTag, this.$title, this.$$changed, this.$bodyTag, this.$body, (E8.a_2) this.$onClickBtn, this.$buttonTag, this.$textButton)), composer, 12582912, 125);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart lambda for singleButtonDialog, holding the nine arguments and the caller's flag
     * words.
     */
    private static final class SingleButtonRetry extends Lambda implements Function2 {
        private final String $title;
        private final String $body;
        private final String $textButton;
        private final Modifier $modifier;
        private final String $titleTag;
        private final String $bodyTag;
        private final String $buttonTag;
        private final Function0 $onClickBtn;
        private final DialogProperties $properties;
        private final int $$changed;
        private final int $$default;

        SingleButtonRetry(String title, String body, String textButton, Modifier modifier, String titleTag, String bodyTag, String buttonTag, Function0 onClickBtn, DialogProperties properties, int changed, int defaults) {
            super(2);
            this.$title = title;
            this.$body = body;
            this.$textButton = textButton;
            this.$modifier = modifier;
            this.$titleTag = titleTag;
            this.$bodyTag = bodyTag;
            this.$buttonTag = buttonTag;
            this.$onClickBtn = onClickBtn;
            this.$properties = properties;
            this.$$changed = changed;
            this.$$default = defaults;
        }

        public final void invoke(Composer composer, int changed) {
            // Sets bit 0 on the stored flags so the restarted singleButtonDialog fails its skip
            // test and runs again.
            FdDialog.singleButtonDialog(this.$title, this.$body, this.$textButton, this.$modifier, this.$titleTag, this.$bodyTag, this.$buttonTag, this.$onClickBtn, this.$properties, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
    // endregion

    // region ----[ TwoButtonDialog ] ---
    public static final void twoButtonDialog(String title, String body, String textPositiveBtn, String textNegativeBtn, Modifier modifier, Function0 onPositiveClick, Function0 onNegativeClick, Function0 onDismissRequest, DialogProperties properties, String titleTag, String bodyTag, String positiveTag, String negativeTag, Composer composer, int changed, int changed1, int defaults) {
        // Thirteen arguments need two flag words. Slots 0-9 (title through titleTag) live in
        // changed; bodyTag, positiveTag and negativeTag start again at slot 0 of changed1.
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(textPositiveBtn, "textPositiveBtn");
        Intrinsics.checkNotNullParameter(textNegativeBtn, "textNegativeBtn");
        // Only the four texts are required; callbacks, modifier, properties and the four tags may
        // all be defaulted.
        Composer startRestartGroup = composer.startRestartGroup(-1103341212);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(body) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(textPositiveBtn) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(textNegativeBtn) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= startRestartGroup.changedInstance(onPositiveClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= startRestartGroup.changedInstance(onNegativeClick) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= startRestartGroup.changedInstance(onDismissRequest) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= startRestartGroup.changed(properties) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= startRestartGroup.changed(titleTag) ? 536870912 : 268435456;
        }
        // bodyTag is the first slot of changed1, so its checks use mask 14 and the values 6, 4 and
        // 2 again, while its defaults bit is 1024 (argument 10).
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (startRestartGroup.changed(bodyTag) ? 4 : 2);
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= startRestartGroup.changed(positiveTag) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= startRestartGroup.changed(negativeTag) ? 256 : 128;
        }
        Modifier currentModifier = modifier;
        Function0 currentOnPositive = onPositiveClick;
        Function0 currentOnNegative = onNegativeClick;
        Function0 currentOnDismiss = onDismissRequest;
        DialogProperties currentProperties = properties;
        String currentTitleTag = titleTag;
        String currentBodyTag = bodyTag;
        String currentPositiveTag = positiveTag;
        String currentNegativeTag = negativeTag;
        // Both words must pass. The first uses the same ten-slot mask as coreDialog; the second
        // uses mask 731, which keeps bit 0 and the lowest and highest bits of three slots, against
        // 146, each slot's lowest bit.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 16) != 0) {
                currentModifier = Modifier.Companion;
            }
            // Each defaulted callback gets its own shared instance (EmptyActionL,
            // EmptyDialogAction1, EmptyDialogAction2).
            currentOnPositive = (defaults & 32) != 0 ? EmptyActionL.INSTANCE : onPositiveClick;
            currentOnNegative = (defaults & 64) != 0 ? EmptyDialogAction1.INSTANCE : onNegativeClick;
            currentOnDismiss = (defaults & 128) != 0 ? EmptyDialogAction2.INSTANCE : onDismissRequest;
            currentProperties = (defaults & 256) != 0 ? new DialogProperties(false, false, false, 7, null) : properties;
            // The tag defaults here are fixed non-empty strings, unlike coreDialog's empty ones,
            // so a defaulted call still hands coreDialog four non-empty tags.
            currentTitleTag = (defaults & 512) != 0 ? "getgo_dialog.label_title" : titleTag;
            currentBodyTag = (defaults & 1024) != 0 ? "getgo_dialog.label_message" : bodyTag;
            currentPositiveTag = (defaults & 2048) != 0 ? "getgo_dialog.button_positive" : positiveTag;
            currentNegativeTag = (defaults & 4096) != 0 ? "getgo_dialog.button_negative" : negativeTag;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1103341212, dirty, dirty1, "sg.bravetor.designsystem.component.FdDialog (FdDialog.kt:121)");
            }
            MaterialTheme.INSTANCE.a(startRestartGroup, MaterialTheme.$stable).O();
            // TwoButtonHost keeps dirty so it can cut the callback slots out of it when building
            // the buttons.
            TwoButtonHost twoButtonHost = new TwoButtonHost(currentOnNegative, currentModifier, dirty, currentOnPositive, currentNegativeTag, textNegativeBtn, currentPositiveTag, textPositiveBtn);
            // dirty >> 6 is computed once because three slots move down by exactly two: modifier
            // from 4 to 2, properties from 8 to 6, and titleTag from 9 to 7.
            int shifted = dirty >> 6;
            // Mapping into coreDialog's flags: title and body keep slots 0 and 1; onDismissRequest
            // moves from slot 7 to 4 by >> 9; bodyTag moves from changed1 slot 0 to slot 8 by <<
            // 24; 805306368 puts 3 in slot 9 for the footer lambda. Defaults mask 40 sets bits 8
            // and 32, so coreDialog replaces the null content with its default and uses its
            // default cancelable, false.
            coreDialog(title, body, currentModifier, null, currentOnDismiss, false, currentProperties, currentTitleTag, currentBodyTag, ComposableLambdaKt.composableLambda(startRestartGroup, -618083625, true, twoButtonHost), startRestartGroup, (dirty & 14) | 805306368 | (dirty & 112) | (shifted & 896) | ((dirty >> 9) & 57344) | (shifted & 3670016) | (shifted & 29360128) | ((dirty1 << 24) & 234881024), 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda stores both caller words and the defaults mask, so both dirty words
        // are derived again on restart.
        endRestartGroup.updateScope(new TwoButtonRetry(title, body, textPositiveBtn, textNegativeBtn, currentModifier, currentOnPositive, currentOnNegative, currentOnDismiss, currentProperties, currentTitleTag, currentBodyTag, currentPositiveTag, currentNegativeTag, changed, changed1, defaults));
    }

    /**
     * Footer lambda that coreDialog runs in its footer slot for twoButtonDialog. It lays out the
     * negative and positive buttons in a Row, each weighted 1 so they split the width, with a
     * Spacer between them.
     */
    private static final class TwoButtonHost extends Lambda implements Function3 {
        private final Function0 $onNegativeClick;
        private final Modifier $modifier;
        /**
         * This is twoButtonDialog's dirty word; the button flags are cut out of it by each
         * callback's slot.
         */
        private final int $$changed;
        private final Function0 $onPositiveClick;
        private final String $negativeTag;
        private final String $textNegativeBtn;
        private final String $positiveTag;
        private final String $textPositiveBtn;

        TwoButtonHost(Function0 onNegativeClick, Modifier modifier, int changed, Function0 onPositiveClick, String negativeTag, String textNegativeBtn, String positiveTag, String textPositiveBtn) {
            super(3);
            this.$onNegativeClick = onNegativeClick;
            this.$modifier = modifier;
            this.$$changed = changed;
            this.$onPositiveClick = onPositiveClick;
            this.$negativeTag = negativeTag;
            this.$textNegativeBtn = textNegativeBtn;
            this.$positiveTag = positiveTag;
            this.$textPositiveBtn = textPositiveBtn;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((u0.i_2) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(u0.i_2 scope, Composer composer, int changed) {
            // The receiver scope is only null-checked and is not used otherwise.
            Intrinsics.checkNotNullParameter(scope, "$this$CoreDialog");
            // Skip test with mask 81 (bits 0, 4 and 6) against 16 (bit 4): bit 0 must be clear and
            // slot 1 must have its lowest bit set and its highest clear. Slot 0 is left out of the
            // check.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-618083625, changed, -1, "sg.bravetor.designsystem.component.FdDialog.<anonymous> (FdDialog.kt:145)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row's modifier starts from Modifier.Companion, not the caller's modifier; the
            // caller's modifier goes to each button instead.
            Modifier rowModifier = BackgroundKt.b(SizeKt.g(companion, 0.0f, 1, null), MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).I(), null, 2, null);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.e();
            // Inlined Row layout: measure policy, composition locals and modifier are applied to a reusable node
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.l(), composer, 6);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // Layout nodes need an applier, so invalidApplier is called when none is present,
            // before any node work.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens the node group. On first insertion a new node is created
            // from the factory; on later runs the existing node is reused. The endNode after the
            // children closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is remembered in the node's group and written only on
            // insertion or when it differs from the remembered value, so an unchanged hash causes
            // no update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, nodeCompanion.getSetModifier());
            // RowScopeInstance supplies weight. Giving both buttons weight 1 makes them share the
            // row's remaining width equally.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The negative button comes first, so it sits at the start of the row. Its callback
            // flags come from dirty slot 6 (bits 19-21), moved by >> 18 to slot 0, and 24576 puts
            // 3 in slot 4 for the label lambda. Example: an unchanged callback, 2 << 18 in dirty,
            // arrives as 2.
            ButtonsKt.fdOutlineButton(this.$onNegativeClick, RowScope.weight$default(rowScope, this.$modifier, 1.0f, false, 2, null), false, null, ComposableLambdaKt.composableLambda(composer, -2101692748, true, new NegativeButtonContent(this.$negativeTag, this.$textNegativeBtn, this.$$changed)), composer, ((this.$$changed >> 18) & 14) | 24576, 12);
            // A Spacer built with the value 8 separates the two buttons in row order.
            SpacerKt.Spacer(SizeKt.r(companion, Dp.n(8)), composer, 6);
            // The positive button comes second. Its callback is dirty slot 5 (bits 16-18), brought
            // to slot 0 by >> 15.
            ButtonsKt.fdButton(this.$onPositiveClick, RowScope.weight$default(rowScope, this.$modifier, 1.0f, false, 2, null), false, null, ComposableLambdaKt.composableLambda(composer, 516765130, true, new PositiveButtonContent(this.$positiveTag, this.$textPositiveBtn, this.$$changed)), composer, ((this.$$changed >> 15) & 14) | 24576, 12);
            // Closes the node opened by startReusableNode, so the buttons emitted above become its
            // children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Restart lambda for twoButtonDialog, holding the thirteen arguments and both caller flag
     * words.
     */
    private static final class TwoButtonRetry extends Lambda implements Function2 {
        private final String $title;
        private final String $body;
        private final String $textPositiveBtn;
        private final String $textNegativeBtn;
        private final Modifier $modifier;
        private final Function0 $onPositiveClick;
        private final Function0 $onNegativeClick;
        private final Function0 $onDismissRequest;
        private final DialogProperties $properties;
        private final String $titleTag;
        private final String $bodyTag;
        private final String $positiveTag;
        private final String $negativeTag;
        private final int $$changed;
        private final int $$changed1;
        private final int $$default;

        TwoButtonRetry(String title, String body, String textPositiveBtn, String textNegativeBtn, Modifier modifier, Function0 onPositiveClick, Function0 onNegativeClick, Function0 onDismissRequest, DialogProperties properties, String titleTag, String bodyTag, String positiveTag, String negativeTag, int changed, int changed1, int defaults) {
            super(2);
            this.$title = title;
            this.$body = body;
            this.$textPositiveBtn = textPositiveBtn;
            this.$textNegativeBtn = textNegativeBtn;
            this.$modifier = modifier;
            this.$onPositiveClick = onPositiveClick;
            this.$onNegativeClick = onNegativeClick;
            this.$onDismissRequest = onDismissRequest;
            this.$properties = properties;
            this.$titleTag = titleTag;
            this.$bodyTag = bodyTag;
            this.$positiveTag = positiveTag;
            this.$negativeTag = negativeTag;
            this.$$changed = changed;
            this.$$changed1 = changed1;
            this.$$default = defaults;
        }

        public final void invoke(Composer composer, int changed) {
            // updateChangedFlags is applied to both words, but only the first gets bit 0, which is
            // enough to fail the first-word part of the skip test.
            FdDialog.twoButtonDialog(this.$title, this.$body, this.$textPositiveBtn, this.$textNegativeBtn, this.$modifier, this.$onPositiveClick, this.$onNegativeClick, this.$onDismissRequest, this.$properties, this.$titleTag, this.$bodyTag, this.$positiveTag, this.$negativeTag, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
    // endregion

    // region ----[ ThreeButtonDialog ] ---
    public static final void threeButtonDialog(String title, String body, String textPositiveBtn, String textNegativeBtn, String textThirdBtn, Modifier modifier, Function0 onPositiveClick, Function0 onNegativeClick, Function0 onThirdClick, Function0 onDismissRequest, DialogProperties properties, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        // dirty1 is assigned in each branch of the properties check below, so it starts without a
        // value.
        int dirty1;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(textPositiveBtn, "textPositiveBtn");
        Intrinsics.checkNotNullParameter(textNegativeBtn, "textNegativeBtn");
        Intrinsics.checkNotNullParameter(textThirdBtn, "textThirdBtn");
        // Slots: title 0, body 1, textPositiveBtn 2, textNegativeBtn 3, textThirdBtn 4, modifier
        // 5, then the four callbacks at 6-9. properties alone takes slot 0 of changed1 and
        // defaults bit 1024 (argument 10).
        Composer startRestartGroup = composer.startRestartGroup(-302499579);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(body) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(textPositiveBtn) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(textNegativeBtn) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.changed(textThirdBtn) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= startRestartGroup.changedInstance(onPositiveClick) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= startRestartGroup.changedInstance(onNegativeClick) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= startRestartGroup.changedInstance(onThirdClick) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= startRestartGroup.changedInstance(onDismissRequest) ? 536870912 : 268435456;
        }
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (startRestartGroup.changed(properties) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier currentModifier = modifier;
        Function0 currentOnPositive = onPositiveClick;
        Function0 currentOnNegative = onNegativeClick;
        Function0 currentOnThird = onThirdClick;
        Function0 currentOnDismiss = onDismissRequest;
        DialogProperties currentProperties = properties;
        // Skipping needs both words to pass: the ten-slot test on dirty, and on dirty1 mask 11
        // against 2 for the single properties slot plus bit 0.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 32) != 0) {
                currentModifier = Modifier.Companion;
            }
            // Each defaulted callback has its own shared instance; a defaulted dismiss callback
            // becomes NoOpUnitLambda.
            currentOnPositive = (defaults & 64) != 0 ? EmptyDialogAction3.INSTANCE : onPositiveClick;
            if ((defaults & 128) != 0) {
                currentOnNegative = EmptyDialogAction4.INSTANCE;
            }
            if ((defaults & 256) != 0) {
                currentOnThird = EmptyDialogAction5.INSTANCE;
            }
            currentOnDismiss = (defaults & 512) != 0 ? NoOpUnitLambda.INSTANCE : onDismissRequest;
            currentProperties = (defaults & 1024) != 0 ? new DialogProperties(false, false, false, 7, null) : properties;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-302499579, dirty, dirty1, "sg.bravetor.designsystem.component.FdDialog (FdDialog.kt:186)");
            }
            // The host receives the three texts as given; this variant takes no tag arguments.
            ThreeButtonHost threeButtonHost = new ThreeButtonHost(currentOnPositive, currentModifier, dirty, currentOnNegative, currentOnThird, textPositiveBtn, textNegativeBtn, textThirdBtn);
            // Flags into coreDialog: title and body keep slots 0 and 1; modifier moves from slot 5
            // to 2 (>> 9); onDismissRequest from slot 9 to 4 (>> 15); properties from changed1
            // slot 0 to slot 6 (<< 18). 805502976 is 805306368 plus 196608, which puts 3 in slot 9
            // (footer) and in slot 5 (cancelable, passed as the constant true). Defaults 392 = 256
            // + 128 + 8 marks content, titleTag and bodyTag, so the nulls take coreDialog's
            // defaults.
            coreDialog(title, body, currentModifier, null, currentOnDismiss, true, currentProperties, null, null, ComposableLambdaKt.composableLambda(startRestartGroup, 721695090, true, threeButtonHost), startRestartGroup, 805502976 | (dirty & 14) | (dirty & 112) | ((dirty >> 9) & 896) | ((dirty >> 15) & 57344) | ((dirty1 << 18) & 3670016), 392);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ThreeButtonRetry(title, body, textPositiveBtn, textNegativeBtn, textThirdBtn, currentModifier, currentOnPositive, currentOnNegative, currentOnThird, currentOnDismiss, currentProperties, changed, changed1, defaults));
    }

    /**
     * Footer lambda for threeButtonDialog. Unlike TwoButtonHost it opens no Row: the three buttons
     * are emitted straight into the footer slot in the order positive, negative, third, each with
     * a modifier built from the caller's.
     */
    private static final class ThreeButtonHost extends Lambda implements Function3 {
        private final Function0 $onPositiveClick;
        private final Modifier $modifier;
        private final int $$changed;
        private final Function0 $onNegativeClick;
        private final Function0 $onThirdClick;
        private final String $textPositiveBtn;
        private final String $textNegativeBtn;
        private final String $textThirdBtn;

        ThreeButtonHost(Function0 onPositiveClick, Modifier modifier, int changed, Function0 onNegativeClick, Function0 onThirdClick, String textPositiveBtn, String textNegativeBtn, String textThirdBtn) {
            super(3);
            this.$onPositiveClick = onPositiveClick;
            this.$modifier = modifier;
            this.$$changed = changed;
            this.$onNegativeClick = onNegativeClick;
            this.$onThirdClick = onThirdClick;
            this.$textPositiveBtn = textPositiveBtn;
            this.$textNegativeBtn = textNegativeBtn;
            this.$textThirdBtn = textThirdBtn;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            invoke((u0.i_2) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(u0.i_2 scope, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(scope, "$this$CoreDialog");
            // Same skip rule as TwoButtonHost: bit 0 clear and slot 1 reading its lowest bit only.
            if ((changed & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(721695090, changed, -1, "sg.bravetor.designsystem.component.FdDialog.<anonymous> (FdDialog.kt:206)");
            }
            // The caller's modifier is extended separately for each button. This value serves only
            // the first button; the next two build their own from this.$modifier.
            Modifier fullWidthModifier = SizeKt.g(this.$modifier, 0.0f, 1, null);
            // The spacing value goes only into the first two buttons' modifiers; the text button's
            // modifier is built without it.
            float spacing = 8;
            // The positive callback is dirty slot 6 (bits 19-21), moved by >> 18 to slot 0; 24576
            // puts 3 in slot 4 for the label lambda.
            ButtonsKt.fdButton(this.$onPositiveClick, PaddingKt.m(fullWidthModifier, 0.0f, 0.0f, 0.0f, Dp.n(spacing), 7, null), false, null, ComposableLambdaKt.composableLambda(composer, -1228415813, true, new FdButtonLabel(this.$textPositiveBtn, this.$$changed)), composer, ((this.$$changed >> 18) & 14) | 24576, 12);
            // The negative callback is dirty slot 7 (bits 22-24), moved by >> 21 to slot 0.
            ButtonsKt.fdOutlineButton(this.$onNegativeClick, PaddingKt.m(SizeKt.g(this.$modifier, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, Dp.n(spacing), 7, null), false, null, ComposableLambdaKt.composableLambda(composer, 1569132689, true, new FdOutlineButtonLabel(this.$textNegativeBtn, this.$$changed)), composer, ((this.$$changed >> 21) & 14) | 24576, 12);
            // fdTextButton takes its callback as the third argument, so onThirdClick (slot 8, bits
            // 25-27) moves by >> 18 to slot 2 under mask 896, and 3072 puts 3 in slot 3 for the
            // label lambda.
            ButtonsKt.fdTextButton(SizeKt.g(this.$modifier, 0.0f, 1, null), false, this.$onThirdClick, ComposableLambdaKt.composableLambda(composer, -936772217, true, new FdTextButtonLabel(this.$textThirdBtn, this.$$changed)), composer, ((this.$$changed >> 18) & 896) | 3072, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Restart lambda for threeButtonDialog, holding the eleven arguments and the caller's two flag
     * words and defaults mask.
     */
    private static final class ThreeButtonRetry extends Lambda implements Function2 {
        private final String $title;
        private final String $body;
        private final String $textPositiveBtn;
        private final String $textNegativeBtn;
        private final String $textThirdBtn;
        private final Modifier $modifier;
        private final Function0 $onPositiveClick;
        private final Function0 $onNegativeClick;
        private final Function0 $onThirdClick;
        private final Function0 $onDismissRequest;
        private final DialogProperties $properties;
        private final int $$changed;
        private final int $$changed1;
        private final int $$default;

        ThreeButtonRetry(String title, String body, String textPositiveBtn, String textNegativeBtn, String textThirdBtn, Modifier modifier, Function0 onPositiveClick, Function0 onNegativeClick, Function0 onThirdClick, Function0 onDismissRequest, DialogProperties properties, int changed, int changed1, int defaults) {
            super(2);
            this.$title = title;
            this.$body = body;
            this.$textPositiveBtn = textPositiveBtn;
            this.$textNegativeBtn = textNegativeBtn;
            this.$textThirdBtn = textThirdBtn;
            this.$modifier = modifier;
            this.$onPositiveClick = onPositiveClick;
            this.$onNegativeClick = onNegativeClick;
            this.$onThirdClick = onThirdClick;
            this.$onDismissRequest = onDismissRequest;
            this.$properties = properties;
            this.$$changed = changed;
            this.$$changed1 = changed1;
            this.$$default = defaults;
        }

        public final void invoke(Composer composer, int changed) {
            // As in the other restart lambdas, only the first word gets bit 0. changed1 passes
            // through updateChangedFlags as captured.
            FdDialog.threeButtonDialog(this.$title, this.$body, this.$textPositiveBtn, this.$textNegativeBtn, this.$textThirdBtn, this.$modifier, this.$onPositiveClick, this.$onNegativeClick, this.$onThirdClick, this.$onDismissRequest, this.$properties, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
    // endregion

    // endregion

}
