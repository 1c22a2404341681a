/*
 * Renders chips as a Material Surface holding a row with an optional icon and a text label. The
 * two public entry points first resolve a ChipAttributes: display chips from a DisplayChipStyle,
 * and status chips from a StatusChipStyle plus a size. Each then hands text, modifier and
 * attributes to one shared core renderer. Every function decodes its changed and mask bit fields
 * and skips its body when all arguments read unchanged. It also registers a restart lambda that
 * calls it again with the same arguments and bit 0 of changed set.
 */
package chip;

import shape.Shape;

import node.ComposeUiNode;

import res.PainterResources_androidKt;

import functions.Function0;
import functions.Function2;

import jvm.Intrinsics;
import jvm.Lambda;

import text.TextStyle;

import material.IconKt;
import material.MaterialTheme;
import material.SurfaceKt;
import material.TextKt;

import font.FontWeight;

import lambda.ComposableLambdaKt;

import runtime.ComposablesKt;
import app.frame.Composer;
import app.frame.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImplKt;
import app.frame.ScopeUpdateScope;
import runtime.Updater;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import foundation.BorderStroke;

import base.Unit;

import layout.Arrangement;
import layout.PaddingValues;
import layout.RowKt;
import layout.RowScopeInstance;

import unit.Dp;

import measure.MeasurePolicy;

public abstract class FdChipKt {

    /**
     * Core renderer behind both chip kinds. Mask marks defaulted arguments (1 text, 2 modifier, 4
     * icon, 8 attributes), and changed carries one 3-bit slot per argument at 14, 112, 896 and
     * 7168 in argument order.
     */
    private static final void createCoreChip(final String text, Modifier modifier, Integer num, final ChipAttributes chipAttributes, Composer composer, final int changed, final int mask) {
        int i = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1009113909);
        // Bits of changed and mask mark changed and defaulted parameters.
        if ((mask & 1) != 0) {
            // A defaulted text gets 6 in its slot, which the skip test below accepts as unchanged.
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            // When the caller left the slot empty, the composer compares text with its remembered
            // value and records 4 if it changed or 2 if not.
            i = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = mask & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // 48 is 6 in the modifier slot; the real Modifier.Companion default is filled in only
            // once the body runs.
            i |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            i |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int numDefault = mask & 4;
        Integer num2;
        if (numDefault != 0) {
            i |= 384;
            num2 = num;
        } else if ((changed & 896) == 0) {
            num2 = num;
            i |= composerStartRestartGroup.changed(num) ? 256 : 128;
        } else {
            num2 = num;
        }
        if ((mask & 8) != 0) {
            i |= 3072;
        } else if ((changed & 7168) == 0) {
            i |= composerStartRestartGroup.changed(chipAttributes) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the low and high bit of each slot. The result equals 1170 only
        // when bit 0 is clear and every slot has its low bit set and high bit clear, as 2 or 6 do.
        // So one slot holding 4, or a restart call with bit 0 set, forces the body to run.
        if ((i & 5851) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the run path; on the skip path modifier2 and num2 stay
            // as passed, and those are what the restart lambda captures.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (numDefault != 0) {
                num2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1009113909, i, -1, "com.example.designsystem.component.chip.CoreChip (FdChip.kt:75)");
            }
            // Each getter opens and closes its own group, so these reads happen here in fixed
            // order and their results go straight to Surface; the content lambda re-reads content
            // color, padding and style itself.
            final long backgroundColor = chipAttributes.getBackgroundColor(composerStartRestartGroup, 0);
            final Shape shape = chipAttributes.getShape(composerStartRestartGroup, 0);
            final long contentColor = chipAttributes.getContentColor(composerStartRestartGroup, 0);
            final BorderStroke borderStroke = chipAttributes.getBorderStroke(composerStartRestartGroup, 0);
            final Integer iconRes = num2;
            // dirty snapshots the final flags so the content lambda can pass the text and icon
            // slots on to Text and painterResource.
            final int dirty = i;
            final class ChipContent extends Lambda implements Function2 {
                ChipContent() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    // 11 keeps bit 0 plus the low and high bit of the lambda's single slot, so it
                    // skips only when not forced and the slot reads unchanged.
                    if ((i2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1057506559, i2, -1, "com.example.designsystem.component.chip.CoreChip.<anonymous>.<anonymous> (FdChip.kt:88)");
                    }
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    Integer num3 = iconRes;
                    ChipAttributes chipAttributes2 = chipAttributes;
                    String str = text;
                    int i3 = dirty;
                    Modifier.Companion companion = Modifier.Companion;
                    // 54 marks both the arrangement and the alignment arguments as static, 6 and
                    // 48.
                    MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(start, vertical, composer2, 54);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, companion);
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0 constructor = companion2.getConstructor();
                    // The row is emitted as a layout node, which needs a node applier to be
                    // present.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first composition a new node is built from the constructor; afterwards
                    // the existing node is reused and only the setters below update it.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer updaterComposer = Updater.constructorImpl(composer2);
                    Updater.setImpl(updaterComposer, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
                    Updater.setImpl(updaterComposer, locals, companion2.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                    // The composite key hash is pushed to the node only when inserting or when it
                    // differs from the value remembered here, which avoids reapplying it on every
                    // recomposition.
                    if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.setImpl(updaterComposer, materializedModifier, companion2.getSetModifier());
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The optional icon sits in its own replaceable group so adding or removing it
                    // does not shift the groups of the text that follows.
                    composer2.startReplaceableGroup(-1233571913);
                    if (num3 != null) {
                        // The icon gets 8 dp of start padding only, since padding$default's mask
                        // 14 leaves top, end and bottom at their defaults, and a 20 dp square
                        // size.
                        Modifier modifierSize = (Modifier) SizeKt.size(PaddingKt.padding$default(companion, Dp.constructorImpl(8), 0.0f, 0.0f, 0.0f, 14, null), Dp.constructorImpl(20));
                        // (i3 >> 6) & 14 moves the icon slot of the core chip's flags down to
                        // painterResource's first slot; the icon is tinted with the chip's content
                        // color.
                        IconKt.Icon(PainterResources_androidKt.painterResource(num3, composer2, (i3 >> 6) & 14), "chip icon", modifierSize, chipAttributes2.getContentColor(composer2, 0), composer2, 440, 0);
                    }
                    composer2.endReplaceableGroup();
                    // Text keeps the core chip's text slot, and 196608 is the static value 6
                    // shifted into the sixth slot for the constant medium font weight; padding and
                    // style come from the attributes.
                    TextKt.Text(str, PaddingKt.padding(companion, chipAttributes2.getTextPadding(composer2, 0)), 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, chipAttributes2.getTextStyle(composer2, 0), composer2, (i3 & 14) | 196608, 0, 65500);
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // ((i >> 3) & 14) moves the modifier slot into Surface's first slot, and 12582912 is 6
            // shifted into the eighth slot for the content lambda. The 48 in the default mask
            // leaves both elevations at Surface's defaults, so the 0.0f values are not used.
            SurfaceKt.Surface(modifier2, shape, backgroundColor, contentColor, 0.0f, 0.0f, borderStroke, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1057506559, true, new ChipContent()), composerStartRestartGroup, ((i >> 3) & 14) | 12582912, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // With no scope returned there is nothing to update, so the call ends here.
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        final Modifier modifier3 = modifier2;
        final Integer num3 = num2;
        final class CoreChipRestart extends Lambda implements Function2 {
            CoreChipRestart() {
                super(2);
            }

            public final void invoke(Composer composer2, int i2) {
                // Setting bit 0 forces the restarted call past the skip test, and the original
                // mask is kept so defaulted arguments resolve again.
                FdChipKt.coreChip(text, modifier3, num3, chipAttributes, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        scopeUpdateScopeEndRestartGroup.updateScope(new CoreChipRestart());
    }

    /**
     * Display chip entry: the style is resolved to attributes within this call's composition, and
     * num is an icon resource id passed through to the core chip.
     */
    public static final void fdDisplayChip(final String text, final DisplayChipStyle displayChipStyle, Modifier modifier, Integer num, Composer composer, final int changed, final int mask) {
        int i = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(displayChipStyle, "displayChipStyle");
        Composer composerStartRestartGroup = composer.startRestartGroup(996413574);
        if ((mask & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        // Argument positions differ from the core chip: mask 2 is the style, 4 the modifier and 8
        // the icon, with changed slots 112, 896 and 7168 to match.
        if ((mask & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= composerStartRestartGroup.changed(displayChipStyle) ? 32 : 16;
        }
        int modifierDefault = mask & 4;
        if (modifierDefault != 0) {
            i |= 384;
        } else if ((changed & 896) == 0) {
            i |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        int numDefault = mask & 8;
        if (numDefault != 0) {
            i |= 3072;
        } else if ((changed & 7168) == 0) {
            i |= composerStartRestartGroup.changed(num) ? 2048 : 1024;
        }
        Modifier modifier2;
        Integer num2;
        if ((i & 5851) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            num2 = num;
        } else {
            // A defaulted modifier becomes Modifier.Companion and a defaulted icon becomes null,
            // so the core chip below receives mask 0.
            modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
            num2 = numDefault != 0 ? null : num;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(996413574, i, -1, "com.example.designsystem.component.chip.FdDisplayChip (FdChip.kt:42)");
            }
            // Shifting right by 3 aligns this call's slots with the core chip's, which has no
            // style argument; the style slot 112 becomes 14 for resolveAttributes.
            int shifted = i >> 3;
            // Text stays in slot 14, while modifier 896 and icon 7168 drop to 112 and 896; for
            // example, a changed modifier, 256 here, arrives as 32. The attributes slot is left 0,
            // so the core chip compares them itself.
            createCoreChip(text, modifier2, num2, displayChipStyle.resolveAttributes(composerStartRestartGroup, shifted & 14), composerStartRestartGroup, (shifted & 896) | ((i & 14) | (shifted & 112)), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        final Modifier modifier3 = modifier2;
        final Integer num4 = num2;
        final class DisplayChipRestart extends Lambda implements Function2 {
            DisplayChipRestart() {
                super(2);
            }

            public final void invoke(Composer composer2, int i3) {
                FdChipKt.fdDisplayChip(text, displayChipStyle, modifier3, num4, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        scopeUpdateScopeEndRestartGroup.updateScope(new DisplayChipRestart());
    }

    /**
     * Status chip entry: the style supplies the colors and the size picks padding and text style,
     * and no icon is passed on.
     */
    public static final void fdStatusChip(final String text, final StatusChipStyle statusChipStyle, Modifier modifier, ChipSize chipSize, Composer composer, final int changed, final int mask) {
        int i = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(statusChipStyle, "statusChipStyle");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1273978026);
        if ((mask & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        if ((mask & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= composerStartRestartGroup.changed(statusChipStyle) ? 32 : 16;
        }
        int modifierDefault = mask & 4;
        if (modifierDefault != 0) {
            i |= 384;
        } else if ((changed & 896) == 0) {
            i |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        int sizeDefault = mask & 8;
        ChipSize small;
        if (sizeDefault != 0) {
            i |= 3072;
            small = chipSize;
        } else if ((changed & 7168) == 0) {
            small = chipSize;
            i |= composerStartRestartGroup.changed(chipSize) ? 2048 : 1024;
        } else {
            small = chipSize;
        }
        Modifier modifier2;
        if ((i & 5851) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
            // A defaulted size becomes ChipSize.Small, and the restart lambda captures this
            // resolved value.
            if (sizeDefault != 0) {
                small = ChipSize.Small.instance;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1273978026, i, -1, "com.example.designsystem.component.chip.FdStatusChip (FdChip.kt:24)");
            }
            ChipAttributes chipAttributes;
            // Any size other than Small takes the large attributes; the two branches use distinct
            // group keys so switching size does not reuse the other branch's group.
            if (Intrinsics.areEqual(small, ChipSize.Small.instance)) {
                composerStartRestartGroup.startReplaceableGroup(-701402625);
                // (i >> 3) & 14 passes the style's slot as the helper's first slot.
                chipAttributes = smallStyle(statusChipStyle, composerStartRestartGroup, (i >> 3) & 14);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(-701402572);
                chipAttributes = largeStyle(statusChipStyle, composerStartRestartGroup, (i >> 3) & 14);
                composerStartRestartGroup.endReplaceableGroup();
            }
            // The text slot is kept and the modifier slot 896 moves to 112, while mask 4 defaults
            // the icon to null. The attributes slot stays 0, so the core chip compares the new
            // attributes itself.
            createCoreChip(text, modifier2, null, chipAttributes, composerStartRestartGroup, (i & 14) | ((i >> 3) & 112), 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ChipSize chipSize2 = small;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        final Modifier modifier3 = modifier2;
        final class StatusChipRestart extends Lambda implements Function2 {
            StatusChipRestart() {
                super(2);
            }

            public final void invoke(Composer composer2, int i2) {
                FdChipKt.fdStatusChip(text, statusChipStyle, modifier3, chipSize2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        scopeUpdateScopeEndRestartGroup.updateScope(new StatusChipRestart());
    }

    /**
     * Public forwarder that the core chip's restart lambda uses to re-enter the private renderer.
     */
    public static final void coreChip(String str, Modifier modifier, Integer num, ChipAttributes chipAttributes, Composer composer, int i, int i2) {
        createCoreChip(str, modifier, num, chipAttributes, composer, i, i2);
    }

    /**
     * Large status chip: theme status shape, large chip text style, and 18 dp horizontal and 4 dp
     * vertical text padding.
     */
    private static final ChipAttributes largeStyle(StatusChipStyle statusChipStyle, Composer composer, int i) {
        composer.startReplaceableGroup(887705885);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(887705885, i, -1, "com.example.designsystem.component.chip.large (FdChip.kt:66)");
        }
        // The style's slot is forwarded to both color getters, which use it only for tracing.
        int styleChanged = i & 14;
        long backgroundColor = statusChipStyle.getBackgroundColor(composer, styleChanged);
        long contentColor = statusChipStyle.getContentColor(composer, styleChanged);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        Shape shapeStatusChipShape = ChipTheme.statusChipShape(theme.getShapes(composer, stable));
        TextStyle textStyle = ChipTheme.largeChipTextStyle(theme.getTypography(composer, stable));
        PaddingValues paddingValues = (PaddingValues) PaddingKt.paddingValues(Dp.constructorImpl(18), Dp.constructorImpl(4));
        // Mask 8 forces the border to null, so status chips get no border whatever is passed.
        ChipAttributes chipAttributes = new ChipAttributes(backgroundColor, contentColor, shapeStatusChipShape, null, paddingValues, textStyle, 8, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return chipAttributes;
    }

    /**
     * Same as the large helper except for the small chip text style and 8 dp of horizontal
     * padding.
     */
    private static final ChipAttributes smallStyle(StatusChipStyle statusChipStyle, Composer composer, int i) {
        composer.startReplaceableGroup(-627294487);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-627294487, i, -1, "com.example.designsystem.component.chip.small (FdChip.kt:57)");
        }
        int styleChanged = i & 14;
        long backgroundColor = statusChipStyle.getBackgroundColor(composer, styleChanged);
        long contentColor = statusChipStyle.getContentColor(composer, styleChanged);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int stable = MaterialTheme.$stable;
        Shape shapeStatusChipShape = ChipTheme.statusChipShape(theme.getShapes(composer, stable));
        TextStyle textStyle = ChipTheme.smallChipTextStyle(theme.getTypography(composer, stable));
        PaddingValues paddingValues = (PaddingValues) PaddingKt.paddingValues(Dp.constructorImpl(8), Dp.constructorImpl(4));
        ChipAttributes chipAttributes = new ChipAttributes(backgroundColor, contentColor, shapeStatusChipShape, null, paddingValues, textStyle, 8, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return chipAttributes;
    }
}
