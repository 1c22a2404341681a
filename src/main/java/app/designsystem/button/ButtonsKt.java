package app.designsystem.button;

import functions.NoArgAction;
import functions.ThreeArgAction;
import functions.TwoArgAction;

import internal.Intrinsics;
import internal.Lambda;

import material.ButtonColors;
import material.ButtonDefaults;
import material.ButtonKt;
import theme.FdTheme;

import composable.ComposableLambdaKt;

import app.frame.ChangedFlags;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.ScopeUpdateScope;

import graphics.Color;

import core.Unit;

import layout.ButtonScope;
import layout.PaddingValues;

import ui.Modifier;

import shape.Shape;

import unit.Dimension;

import border.BorderStroke;
import border.BorderStrokeKt;

/*
 * Button composables. The int masks follow the Compose compiler's layout of
 * "changed" and "default" flags for each parameter.
 */
public abstract class ButtonsKt {
    /**
     * Shared body behind fdButton, wrapping ButtonKt.Button with the theme's button shape.
     * Defaults bits: 1 onClick, 2 modifier, 4 enabled, 8 container color, 16 content color, 32
     * padding, 64 content. Defaulted values become Modifier.Companion, true, surface, onSurface
     * and DefaultPadding's padding.
     */
    private static final void coreButton(NoArgAction onClick, Modifier modifier, boolean enabled, long containerColor,
            long contentColor, PaddingValues contentPadding, ThreeArgAction content, Composer composer, int changed,
            int defaults) {
        int $dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-25597646);
        if ((defaults & 1) != 0) {
            // A defaulted argument gets 6 in its slot and is never compared.
            $dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            $dirty = (startRestartGroup.changedInstance(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            $dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            $dirty |= startRestartGroup.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            // A defaulted color is never compared and reads as unchanged: 1024 is a 2 in slot 3.
            // Its slot is cleared later, once the theme value is known.
            $dirty |= (defaults & 8) == 0 && startRestartGroup.changed(containerColor) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            $dirty |= (defaults & 0x10) == 0 && startRestartGroup.changed(contentColor) ? 16384 : 8192;
        }
        int paddingDefault = defaults & 0x20;
        PaddingValues currentPadding;
        if (paddingDefault != 0) {
            $dirty |= 0x30000;
            currentPadding = contentPadding;
        } else if ((0x70000 & changed) == 0) {
            currentPadding = contentPadding;
            $dirty |= startRestartGroup.changed(contentPadding) ? 131072 : 65536;
        } else {
            currentPadding = contentPadding;
        }
        if ((defaults & 0x40) != 0) {
            $dirty |= 1572864;
        } else if ((changed & 0x380000) == 0) {
            $dirty |= startRestartGroup.changedInstance(content) ? 1048576 : 524288;
        }
        // Skip when nothing changed and the composer allows skipping
        if (($dirty & 0x2db6db) == 599186 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // With bit 0 set and defaults still valid, the defaults group is skipped and the
            // incoming values are kept as passed. The restart lambda therefore has to hand back
            // already resolved values. Both color slots are still cleared, as in the other branch.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    containerColor = FdTheme.INSTANCE.getColors(startRestartGroup, FdTheme.$stable).getSurface();
                    // Clearing the slot to 0 marks the theme color as not yet compared, so
                    // buttonColors checks it itself instead of trusting the "unchanged" written
                    // above.
                    $dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    contentColor = FdTheme.INSTANCE.getColors(startRestartGroup, FdTheme.$stable).getOnSurface();
                    $dirty &= ~0xe000;
                }
                if (paddingDefault != 0) {
                    currentPadding = DefaultPadding.INSTANCE.getDefaultPadding();
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-25597646, $dirty, -1, "com.example.designsystem.component.CoreButton (Button.kt:229)");
            }
            Modifier height = (Modifier) androidx.compose.foundation.layout.p.h(currentModifier, Dimension.constructorImpl(56));
            Shape shape = FdTheme.INSTANCE.getShapes(startRestartGroup, FdTheme.$stable).getButtonShape();
            // $dirty >> 9 & 0x7e moves the two color slots (bits 10-15) down to bits 1-6, where
            // the first two buttonColors arguments sit. Defaults mask 12 (bits 2 and 3) leaves the
            // last two colors to the library.
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors(containerColor, contentColor, 0L, 0L,
                    startRestartGroup, $dirty >> 9 & 0x7e | ButtonDefaults.$stable << 12, 12);
            final int capturedDirty = $dirty;
            final class CoreButtonContent extends Lambda implements ThreeArgAction {
                CoreButtonContent() {
                    super(3);
                }

                public final void invoke(ButtonScope $this$Button, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    if (($changed & 0xe) == 0) {
                        $changed |= $composer.changed($this$Button) ? 4 : 2;
                    }
                    // Mask 0x5b keeps bit 0 and the 2- and 8-bits of slots 0 and 1. The value 18
                    // means both slots are unchanged and bit 0 is clear.
                    if (($changed & 0x5b) == 18 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(185452834, $changed, -1, "com.example.designsystem.component.CoreButton.<anonymous> (Button.kt:248)");
                    }
                    // Slot 0 carries the scope's state. capturedDirty >> 15 & 0x70 moves content's
                    // own slot (bits 19-21) into slot 1 (bits 4-6).
                    content.invoke($this$Button, $composer, $changed & 0xe | capturedDirty >> 15 & 0x70);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composerObject, Object changedObject) {
                    invoke((ButtonScope) scope, (Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }
            }
            // onClick (bits 1-3) and enabled (bits 7-9) keep their slots. Padding moves from slot
            // 5 to slot 7 (<< 6), and 0x30000000 writes a 6 into slot 9 for the content lambda.
            // The modifier slot stays 0 because this modifier comes from p.h, not from the caller.
            // Defaults 352 (bits 5, 6 and 8) match the three null arguments.
            ButtonKt.Button(onClick, height, enabled, shape, buttonColors, null, null, currentPadding, null,
                    ComposableLambdaKt.composableLambda(startRestartGroup, 185452834, true, new CoreButtonContent()),
                    startRestartGroup, 0x30000000 | $dirty & 0xe | $dirty & 0x380 | $dirty << 6 & 0x1c00000, 352);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when the composer returns a scope.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier finalModifier = currentModifier;
            final boolean finalEnabled = enabled;
            final long finalContainerColor = containerColor;
            final long finalContentColor = contentColor;
            final PaddingValues finalPadding = currentPadding;
            // Re-invokes this composable with the same arguments on recomposition
            final class CoreButtonRestart extends Lambda implements TwoArgAction {
                CoreButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer, int force) {
                    // Passes the captured, resolved values with the original defaults mask and the
                    // original changed plus bit 0. Because the values are already resolved, the
                    // bit-0 path that keeps values as passed still sees Modifier.Companion, true
                    // and the theme colors.
                    ButtonsKt.access$coreButton(onClick, finalModifier, finalEnabled, finalContainerColor,
                            finalContentColor, finalPadding, content, $composer,
                            ChangedFlags.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerObject, Object forceObject) {
                    invoke((Composer) composerObject, ((Number) forceObject).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new CoreButtonRestart());
        }
    }

    /**
     * Filled button in the theme's primary and onPrimary colors, drawn through coreButton.
     * Defaults bits: 1 onClick, 2 modifier, 4 enabled, 8 padding, 16 content.
     */
    public static final void fdButton(NoArgAction onClick, Modifier modifier, boolean enabled,
            PaddingValues contentPadding, ThreeArgAction content, Composer composer, int changed, int defaults) {
        int $dirty = changed;
        // Both are checked before the restart group opens.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.startRestartGroup(-2090857851);
        if ((defaults & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            $dirty = (startRestartGroup.changedInstance(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            $dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            $dirty |= startRestartGroup.changed(enabled) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        PaddingValues currentPadding;
        if (paddingDefault != 0) {
            $dirty |= 0xc00;
            currentPadding = contentPadding;
        } else if ((changed & 0x1c00) == 0) {
            currentPadding = contentPadding;
            $dirty |= startRestartGroup.changed(contentPadding) ? 2048 : 1024;
        } else {
            currentPadding = contentPadding;
        }
        if ((defaults & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            $dirty |= startRestartGroup.changedInstance(content) ? 16384 : 8192;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((0xb6db & $dirty) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // All defaults here are plain values with no theme reads, so they are resolved without
            // a defaults group.
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (paddingDefault != 0) {
                currentPadding = DefaultPadding.INSTANCE.getDefaultPadding();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2090857851, $dirty, -1, "com.example.designsystem.component.FdButton (Button.kt:192)");
            }
            long containerColor = FdTheme.INSTANCE.getColors(startRestartGroup, FdTheme.$stable).getPrimary();
            long contentColor = FdTheme.INSTANCE.getColors(startRestartGroup, FdTheme.$stable).getOnPrimary();
            final int capturedDirty = $dirty;
            final class FdButtonContent extends Lambda implements ThreeArgAction {
                FdButtonContent() {
                    super(3);
                }

                public final void invoke(ButtonScope $this$CoreButton, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$CoreButton, "$this$CoreButton");
                    if (($changed & 0xe) == 0) {
                        $changed |= $composer.changed($this$CoreButton) ? 4 : 2;
                    }
                    if (($changed & 0x5b) == 18 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-926193039, $changed, -1, "com.example.designsystem.component.FdButton.<anonymous> (Button.kt:206)");
                    }
                    // capturedDirty >> 9 & 0x70 moves content's slot (bits 13-15) into slot 1.
                    content.invoke($this$CoreButton, $composer, $changed & 0xe | capturedDirty >> 9 & 0x70);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composerObject, Object changedObject) {
                    invoke((ButtonScope) scope, (Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Slots 0 to 2 pass straight through, and padding moves from slot 3 to slot 5 (<< 6).
            // 0x180000 writes a 6 into slot 6 for the content lambda. The color slots stay 0, so
            // coreButton compares the theme colors itself. Defaults is 0 because every argument is
            // given.
            coreButton(onClick, currentModifier, enabled, containerColor, contentColor, currentPadding,
                    (ThreeArgAction) ComposableLambdaKt.composableLambda(startRestartGroup, -926193039, true, new FdButtonContent()),
                    startRestartGroup,
                    0x180000 | $dirty & 0xe | $dirty & 0x70 | $dirty & 0x380 | $dirty << 6 & 0x70000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier finalModifier = currentModifier;
            final boolean finalEnabled = enabled;
            final PaddingValues finalPadding = currentPadding;
            // Re-invokes this composable with the same arguments on recomposition
            final class FdButtonRestart extends Lambda implements TwoArgAction {
                FdButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer, int force) {
                    ButtonsKt.fdButton(onClick, finalModifier, finalEnabled, finalPadding, content, $composer,
                            ChangedFlags.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerObject, Object forceObject) {
                    invoke((Composer) composerObject, ((Number) forceObject).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new FdButtonRestart());
        }
    }

    /**
     * Outlined button with a 1-unit border, using primaryBorder when enabled and onSurface at 0.12
     * alpha when disabled. Defaults bits match fdButton.
     */
    public static final void fdOutlineButton(NoArgAction onClick, Modifier modifier, boolean enabled,
            PaddingValues contentPadding, ThreeArgAction content, Composer composer, int changed, int defaults) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.startRestartGroup(-1625255685);
        if ((defaults & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            $dirty = (startRestartGroup.changedInstance(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            $dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            $dirty |= startRestartGroup.changed(enabled) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        PaddingValues currentPadding;
        if (paddingDefault != 0) {
            $dirty |= 0xc00;
            currentPadding = contentPadding;
        } else if ((changed & 0x1c00) == 0) {
            currentPadding = contentPadding;
            $dirty |= startRestartGroup.changed(contentPadding) ? 2048 : 1024;
        } else {
            currentPadding = contentPadding;
        }
        if ((defaults & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            $dirty |= startRestartGroup.changedInstance(content) ? 16384 : 8192;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((0xb6db & $dirty) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (paddingDefault != 0) {
                currentPadding = DefaultPadding.INSTANCE.getDefaultPadding();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1625255685, $dirty, -1, "com.example.designsystem.component.FdOutlineButton (Button.kt:64)");
            }
            Modifier height = (Modifier) androidx.compose.foundation.layout.p.h(currentModifier, Dimension.constructorImpl(56));
            Shape shape = FdTheme.INSTANCE.getShapes(startRestartGroup, FdTheme.$stable).getButtonShape();
            // Defaults mask 13 (bits 0, 2 and 3) leaves every color except the second to the
            // library; that one is set to textPrimary.
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.outlinedButtonColors(0L,
                    FdTheme.INSTANCE.getColors(startRestartGroup, FdTheme.$stable).getTextPrimary(), 0L, 0L,
                    startRestartGroup, ButtonDefaults.$stable << 12, 13);
            float borderWidth = Dimension.constructorImpl(1);
            long borderColor;
            if (enabled) {
                // Each branch reads the theme inside its own replaceable group, so flipping
                // enabled swaps one group for the other instead of misaligning the stored groups.
                startRestartGroup.startReplaceableGroup(-298902404);
                borderColor = FdTheme.INSTANCE.getColors(startRestartGroup, FdTheme.$stable).getPrimaryBorder();
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-298902333);
                // Mask 14 (bits 1-3) keeps the other channels; only alpha is set, to 0.12.
                borderColor = Color.copy$default(FdTheme.INSTANCE.getColors(startRestartGroup, FdTheme.$stable).getOnSurface(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null);
                startRestartGroup.endReplaceableGroup();
            }
            BorderStroke border = BorderStrokeKt.BorderStroke(borderWidth, borderColor);
            final int capturedDirty = $dirty;
            final class FdOutlineButtonContent extends Lambda implements ThreeArgAction {
                FdOutlineButtonContent() {
                    super(3);
                }

                public final void invoke(ButtonScope $this$OutlinedButton, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                    if (($changed & 0xe) == 0) {
                        $changed |= $composer.changed($this$OutlinedButton) ? 4 : 2;
                    }
                    if (($changed & 0x5b) == 18 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1358620471, $changed, -1,
                                "com.example.designsystem.component.FdOutlineButton.<anonymous> (Button.kt:88)");
                    }
                    // capturedDirty >> 9 & 0x70 moves content's slot (bits 13-15) into slot 1.
                    content.invoke($this$OutlinedButton, $composer, $changed & 0xe | capturedDirty >> 9 & 0x70);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composerObject, Object changedObject) {
                    invoke((ButtonScope) scope, (Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Padding moves from slot 3 (bits 10-12) to slot 7 (<< 12), while onClick and enabled
            // keep slots 0 and 2. Defaults 288 (bits 5 and 8) match the two null arguments; the
            // border is passed explicitly.
            ButtonKt.OutlinedButton(onClick, height, enabled, shape, buttonColors, null, border, currentPadding, null,
                    ComposableLambdaKt.composableLambda(startRestartGroup, -1358620471, true, new FdOutlineButtonContent()),
                    startRestartGroup, $dirty << 12 & 0x1c00000 | (0x30000000 | $dirty & 0xe | $dirty & 0x380), 288);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier finalModifier = currentModifier;
            final boolean finalEnabled = enabled;
            final PaddingValues finalPadding = currentPadding;
            // Re-invokes this composable with the same arguments on recomposition
            final class FdOutlineButtonRestart extends Lambda implements TwoArgAction {
                FdOutlineButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer, int force) {
                    ButtonsKt.fdOutlineButton(onClick, finalModifier, finalEnabled, finalPadding, content, $composer,
                            ChangedFlags.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerObject, Object forceObject) {
                    invoke((Composer) composerObject, ((Number) forceObject).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new FdOutlineButtonRestart());
        }
    }

    /**
     * Text button in the background colors with no padding parameter, so TextButton's own padding
     * applies. Defaults bits: 1 modifier, 2 enabled, 4 onClick, 8 content.
     */
    public static final void fdTextButton(Modifier modifier, boolean enabled, NoArgAction onClick,
            ThreeArgAction content, Composer composer, int changed, int defaults) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.startRestartGroup(1169960617);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            $dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            $dirty |= startRestartGroup.changed(enabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            $dirty |= startRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            $dirty |= startRestartGroup.changedInstance(content) ? 2048 : 1024;
        }
        // Skip when nothing changed and the composer allows skipping
        if (($dirty & 0x16db) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1169960617, $dirty, -1, "com.example.designsystem.component.FdTextButton (Button.kt:116)");
            }
            Modifier height = (Modifier) androidx.compose.foundation.layout.p.h(currentModifier, Dimension.constructorImpl(56));
            Shape shape = FdTheme.INSTANCE.getShapes(startRestartGroup, FdTheme.$stable).getButtonShape();
            // background and onBackground are passed as the first two colors; mask 12 defaults the
            // last two.
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors(
                    FdTheme.INSTANCE.getColors(startRestartGroup, FdTheme.$stable).getBackground(),
                    FdTheme.INSTANCE.getColors(startRestartGroup, FdTheme.$stable).getOnBackground(), 0L, 0L,
                    startRestartGroup, ButtonDefaults.$stable << 12, 12);
            final int capturedDirty = $dirty;
            final class FdTextButtonContent extends Lambda implements ThreeArgAction {
                FdTextButtonContent() {
                    super(3);
                }

                public final void invoke(ButtonScope $this$TextButton, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                    if (($changed & 0xe) == 0) {
                        $changed |= $composer.changed($this$TextButton) ? 4 : 2;
                    }
                    if (($changed & 0x5b) == 18 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-471378714, $changed, -1,
                                "com.example.designsystem.component.FdTextButton.<anonymous> (Button.kt:131)");
                    }
                    // capturedDirty >> 6 & 0x70 moves content's slot (bits 10-12) into slot 1.
                    content.invoke($this$TextButton, $composer, $changed & 0xe | capturedDirty >> 6 & 0x70);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composerObject, Object changedObject) {
                    invoke((ButtonScope) scope, (Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }
            }
            // onClick moves from slot 2 to slot 0 (>> 6) and enabled from slot 1 to slot 2 (<< 3).
            // Defaults 480 (bits 5 to 8) leave padding and the other null arguments to TextButton.
            ButtonKt.TextButton(onClick, height, enabled, shape, buttonColors, null, null, null, null,
                    ComposableLambdaKt.composableLambda(startRestartGroup, -471378714, true, new FdTextButtonContent()),
                    startRestartGroup, $dirty >> 6 & 0xe | 0x30000000 | $dirty << 3 & 0x380, 480);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier finalModifier = currentModifier;
            final boolean finalEnabled = enabled;
            // Re-invokes this composable with the same arguments on recomposition
            final class FdTextButtonRestart extends Lambda implements TwoArgAction {
                FdTextButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer, int force) {
                    ButtonsKt.fdTextButton(finalModifier, finalEnabled, onClick, content, $composer,
                            ChangedFlags.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerObject, Object forceObject) {
                    invoke((Composer) composerObject, ((Number) forceObject).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new FdTextButtonRestart());
        }
    }

    /**
     * Non-private entry to coreButton, used by its restart lambda.
     */
    public static final void access$coreButton(NoArgAction onClick, Modifier modifier, boolean enabled,
            long containerColor, long contentColor, PaddingValues contentPadding, ThreeArgAction content,
            Composer composer, int changed, int defaults) {
        coreButton(onClick, modifier, enabled, containerColor, contentColor, contentPadding, content, composer,
                changed, defaults);
    }

    /*
     * The three buttons for callers that hold the real Compose and Kotlin types (the dialogs, the
     * Kotlin entries): the same objects as above under this file's names.
     */
    public static final void fdButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.foundation.layout.PaddingValues contentPadding,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        fdButton((NoArgAction) onClick, (Modifier) modifier, enabled, (PaddingValues) contentPadding,
                (ThreeArgAction) content, (Composer) composer, changed, defaults);
    }

    public static final void fdOutlineButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.foundation.layout.PaddingValues contentPadding,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        fdOutlineButton((NoArgAction) onClick, (Modifier) modifier, enabled, (PaddingValues) contentPadding,
                (ThreeArgAction) content, (Composer) composer, changed, defaults);
    }

    public static final void fdTextButton(androidx.compose.ui.Modifier modifier, boolean enabled,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        fdTextButton((Modifier) modifier, enabled, (NoArgAction) onClick, (ThreeArgAction) content, (Composer) composer,
                changed, defaults);
    }
}
