/*
 * Draws snackbars from a SnackbarHostState in the design-system style. FdSnackBar hands the state
 * to Material's SnackbarHost, whose content slot wraps each SnackbarData in a themed Snackbar.
 * That Snackbar's content is SnackbarContentLambda, which unpacks the visuals and calls
 * BaseSnackBarContentPublic; this forwards to BaseSnackBarContent, which lays out an optional icon
 * and either a single title or a title with subtitle in a row. Both composables fold per-parameter
 * change flags into a dirty mask, skip when nothing changed, resolve defaults only when composing,
 * and register a restart lambda that calls them again. The three test tags travel unchanged down
 * this chain to the icon and text nodes.
 */
package snackbar;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.material3.TextKt;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text.TextWithSubtitle;

import designsystem.theme.FdsTheme;

public abstract class FdSnackbarKt {
    /**
     * changed holds a 3-bit slot per parameter (slot i at bits 1+3i to 3+3i, with bit 0 forcing
     * recomposition), and defaults has bit i set when parameter i was omitted; snackbarHostState
     * must be non-null.
     */
    public static final void FdSnackBar(final SnackbarHostState snackbarHostState, Modifier modifier, String iconTestTag, String titleTestTag, String subTitleTestTag, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(snackbarHostState, "snackbarHostState");
        // The group key must stay the same across compositions so the composer can match this call
        // to its stored slots; endRestartGroup below closes the group on both the skip and compose
        // paths.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1421709893);
        // Builds dirty slot by slot. A defaulted parameter gets 6 in its slot; a slot the caller
        // left at 0 is filled by asking the composer whether the argument changed (4 if changed, 2
        // if the same); a non-zero caller slot is kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(snackbarHostState) ? 4 : 2);
        }
        // A defaulted parameter keeps its raw argument for now, because the real default is only
        // substituted after the skip check.
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int iconTagDefault = defaults & 4;
        String iconTestTag2;
        if (iconTagDefault != 0) {
            dirty |= 384;
            iconTestTag2 = iconTestTag;
        } else if ((changed & 896) == 0) {
            iconTestTag2 = iconTestTag;
            dirty |= composerStartRestartGroup.changed(iconTestTag) ? 256 : 128;
        } else {
            iconTestTag2 = iconTestTag;
        }
        int titleTagDefault = defaults & 8;
        String titleTestTag2;
        if (titleTagDefault != 0) {
            dirty |= 3072;
            titleTestTag2 = titleTestTag;
        } else if ((changed & 7168) == 0) {
            titleTestTag2 = titleTestTag;
            dirty |= composerStartRestartGroup.changed(titleTestTag) ? 2048 : 1024;
        } else {
            titleTestTag2 = titleTestTag;
        }
        int subTitleTagDefault = defaults & 16;
        String subTitleTestTag2;
        if (subTitleTagDefault != 0) {
            dirty |= 24576;
            subTitleTestTag2 = subTitleTestTag;
        } else if ((changed & 57344) == 0) {
            subTitleTestTag2 = subTitleTestTag;
            dirty |= composerStartRestartGroup.changed(subTitleTestTag) ? 16384 : 8192;
        } else {
            subTitleTestTag2 = subTitleTestTag;
        }
        // 46811 selects bit 0 plus the low and high bit of each of the five slots, and the result
        // equals 9362 only when bit 0 is clear and every slot reads 2 or 6. For example, all five
        // arguments unchanged gives 2+16+128+1024+8192 = 9362, so the body is skipped, while a
        // changed title tag turns its 1024 into 2048 and forces composition.
        if ((46811 & dirty) == 9362 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the composing path, so a skipped pass never reads
            // them; an omitted modifier becomes the empty Modifier.Companion and omitted tags
            // become empty strings.
            modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
            if (iconTagDefault != 0) {
                iconTestTag2 = "";
            }
            if (titleTagDefault != 0) {
                titleTestTag2 = "";
            }
            if (subTitleTagDefault != 0) {
                subTitleTestTag2 = "";
            }
            // Tracing is paired: this start and the end after SnackbarHost both run only while a
            // trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1421709893, dirty, -1, "sg.bravetor.designsystem.component.snackbar.FdSnackBar (FdSnackbar.kt:39)");
            }
            // Final copies let the content lambda capture the resolved tags; hostDirty lets the
            // inner content reuse this call's tag change slots instead of asking the composer
            // again.
            final String hostIconTestTag = iconTestTag2;
            final String hostTitleTestTag = titleTestTag2;
            final String hostSubTitleTestTag = subTitleTestTag2;
            final int hostDirty = dirty;
            // Content slot of the SnackbarHost: draws the themed Snackbar for the current data.
            final class SnackbarHostContent extends Lambda implements Function3 {
                SnackbarHostContent() {
                    super(3);
                }

                /**
                 * Runs for each SnackbarData the host shows, with data occupying the first slot of
                 * changed2.
                 */
                public final void invoke(SnackbarData data, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    // If the caller left the data slot at 0, it is filled from
                    // composer2.changed(data). Masking with 91 then checks bit 0 and the first two
                    // slots against 18, so an unchanged data object on a skipping composer keeps
                    // the previous Snackbar.
                    if ((((changed2 & 14) == 0 ? (composer2.changed(data) ? 4 : 2) | changed2 : changed2) & 91) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1303798520, changed2, -1, "sg.bravetor.designsystem.component.snackbar.FdSnackBar.<anonymous> (FdSnackbar.kt:49)");
                    }
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int stable = MaterialTheme.$stable;
                    // Only the sixth and seventh arguments, read from the colour scheme and the
                    // dim palette, and the content are supplied. Default mask 415 sets bits 0 to
                    // 4, 7 and 8, so those positions take Snackbar's defaults, and 805306368 (6
                    // shifted left by 27) puts 6 in the tenth slot, the content. The
                    // composableLambda key must stay fixed so the remembered lambda is reused.
                    SnackbarKt.Snackbar(null, null, null, false, null, materialTheme.getColorScheme(composer2, stable).P(), FdsTheme.getCustomDimColorsPalette(materialTheme, composer2, stable).getOnSurfaceDim(), 0L, 0L,
                            ComposableLambdaKt.composableLambda(composer2, 2069606563, true, new SnackbarContentLambda(data, hostIconTestTag, hostTitleTestTag, hostSubTitleTestTag, hostDirty)), composer2, 805306368, 415);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                /**
                 * Untyped entry required by Function3: unboxes the flag, delegates, and returns
                 * Unit.
                 */
                @Override
                public Object invoke(Object data, Object composer2, Object changed2) {
                    invoke((SnackbarData) data, (Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // dirty's first two slots pass straight through as SnackbarHost's flags for its state
            // and modifier, which sit in the same positions. 384 gives the content lambda a 6 in
            // the third slot, and the trailing 0 requests no defaults.
            SnackbarHostKt.SnackbarHost(snackbarHostState, modifier2, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1303798520, true, new SnackbarHostContent()), composerStartRestartGroup, (dirty & 112) | ((dirty & 14) | 384), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captured after the if/else, so the restart lambda gets raw arguments after a skipped
        // pass and resolved ones after composing. Either way, the original defaults mask goes with
        // them, so resolution simply runs again.
        final String restartIconTestTag = iconTestTag2;
        final String restartTitleTestTag = titleTestTag2;
        final String restartSubTitleTestTag = subTitleTestTag2;
        // A null result means no recomposition scope was kept for this call, so there is nothing
        // to register.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        final Modifier restartModifier = modifier2;
        final class FdSnackBarRestart extends Lambda implements Function2 {
            FdSnackBarRestart() {
                super(2);
            }

            public final void invoke(Composer composer2, int ignored) {
                // Re-enters with the same arguments; changed | 1 sets bit 0 before
                // updateChangedFlags rewrites the caller's slots for this re-entry.
                FdSnackbarKt.FdSnackBar(snackbarHostState, restartModifier, restartIconTestTag, restartTitleTestTag, restartSubTitleTestTag, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composer2, Object ignored) {
                invoke((Composer) composer2, ((Number) ignored).intValue());
                return Unit.INSTANCE;
            }
        }
        // Stores the restart lambda in the scope so a recomposition can re-run this call on its
        // own.
        scopeUpdateScopeEndRestartGroup.updateScope(new FdSnackBarRestart());
    }

    /**
     * Lays out one snackbar's content from seven parameters, and thus seven slots with masks 14
     * through 3670016. defaults bits 2 to 6 select defaults for modifier, iconResource and the
     * three tags.
     */
    private static final void BaseSnackBarContent(final String message, final String subTitle, Modifier modifier, Integer iconResource, String iconTestTag, String titleTestTag, String subTitleTestTag, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // Fixed key, paired with endRestartGroup after both branches below.
        Composer composerStartRestartGroup = composer.startRestartGroup(-727466542);
        // Same slot filling as FdSnackBar: 6 for a defaulted parameter, and 4 or 2 from the
        // composer when the caller's slot is 0.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(message) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changed(subTitle) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int iconDefault = defaults & 8;
        Integer iconResource2;
        if (iconDefault != 0) {
            dirty |= 3072;
            iconResource2 = iconResource;
        } else if ((changed & 7168) == 0) {
            iconResource2 = iconResource;
            dirty |= composerStartRestartGroup.changed(iconResource) ? 2048 : 1024;
        } else {
            iconResource2 = iconResource;
        }
        int iconTagDefault = defaults & 16;
        String iconTestTag2;
        if (iconTagDefault != 0) {
            dirty |= 24576;
            iconTestTag2 = iconTestTag;
        } else if ((changed & 57344) == 0) {
            iconTestTag2 = iconTestTag;
            dirty |= composerStartRestartGroup.changed(iconTestTag) ? 16384 : 8192;
        } else {
            iconTestTag2 = iconTestTag;
        }
        int titleTagDefault = defaults & 32;
        String titleTestTag2;
        if (titleTagDefault != 0) {
            dirty |= 196608;
            titleTestTag2 = titleTestTag;
        } else {
            titleTestTag2 = titleTestTag;
            if ((changed & 458752) == 0) {
                dirty |= composerStartRestartGroup.changed(titleTestTag) ? 131072 : 65536;
            }
        }
        int subTitleTagDefault = defaults & 64;
        String subTitleTestTag2;
        if (subTitleTagDefault != 0) {
            dirty |= 1572864;
            subTitleTestTag2 = subTitleTestTag;
        } else {
            subTitleTestTag2 = subTitleTestTag;
            if ((changed & 3670016) == 0) {
                dirty |= composerStartRestartGroup.changed(subTitleTestTag) ? 1048576 : 524288;
            }
        }
        // 2995931 extends FdSnackBar's 46811 mask to seven slots, and 599186 is 9362 plus 65536
        // and 524288, the unchanged values for the title and subtitle tag slots. The body is
        // skipped only when bit 0 is clear and every argument reads unchanged or defaulted.
        if ((dirty & 2995931) == 599186 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // An omitted iconResource resolves to null, which drops the icon entirely.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (iconDefault != 0) {
                iconResource2 = null;
            }
            if (iconTagDefault != 0) {
                iconTestTag2 = "";
            }
            if (titleTagDefault != 0) {
                titleTestTag2 = "";
            }
            if (subTitleTagDefault != 0) {
                subTitleTestTag2 = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-727466542, dirty, -1, "sg.bravetor.designsystem.component.snackbar.BaseSnackBarContent (FdSnackbar.kt:83)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            // Used below to line up the title tag slot with TextWithSubtitle's parameter order.
            int shiftedDirty = dirty >> 6;
            Arrangement arrangement = Arrangement.INSTANCE;
            // Row layout node holding the optional icon and the text content.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.f(), verticalAlignment, composerStartRestartGroup, 48);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node is opened, because they are written into it right after.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap localMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier2);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.getConstructor();
            // A layout node can only be emitted through a composer that has an applier;
            // invalidApplier raises the error otherwise.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a new node is built from the constructor, otherwise the existing
            // node is reused. endNode below must close it after the children are emitted.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // setImpl writes the measure policy, locals and modifier into the node; the key hash
            // is applied only on insertion or when it differs from the remembered value.
            Composer updater = Updater.constructorImpl(composerStartRestartGroup);
            Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.setImpl(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon group is opened even without an icon, so the slot table keeps the same
            // shape either way.
            composerStartRestartGroup.startReplaceableGroup(1724103695);
            // Any non-null iconResource draws an icon; plain visuals pass null and get none.
            if (iconResource2 != null) {
                // dirty >> 9 & 14 moves the iconResource slot (bits 10 to 12) into the first slot,
                // painterResource's only argument; a changed icon's 2048 becomes 4.
                Painter painter = PainterResources_androidKt.painterResource(iconResource2, composerStartRestartGroup, dirty >> 9 & 14);
                long tint = Color.Companion.e();
                // The icon is sized 24 dp with 16 dp padding on its end side only, since padding
                // mask 11 (bits 0, 1 and 3) leaves start, top and bottom at their defaults; the
                // icon test tag is attached to the same modifier.
                IconKt.Icon(painter, "snack bar icon",
                        TestTagKt.testTag(SizeKt.size(PaddingKt.padding$default(Modifier.Companion,
                        0.0F, 0.0F, Dp.constructorImpl(16), 0.0F, 11, null), Dp.constructorImpl(24)), iconTestTag2), tint, composerStartRestartGroup, 3128, 0);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // A null or an empty subtitle both take the single-title branch. Each branch has its
            // own group key, so switching between them replaces the group instead of reusing
            // mismatched slots.
            if (subTitle != null && subTitle.length() != 0) {
                composerStartRestartGroup.startReplaceableGroup(1724104338);
                FontWeight fontWeight = FontWeight.Companion.a();
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int stable = MaterialTheme.$stable;
                TextStyle titleStyle = materialTheme.getTypography(composerStartRestartGroup, stable).o();
                // Flags follow TextWithSubtitle's parameter order. The message and subtitle slots
                // pass at their own positions; shiftedDirty & 7168 moves the title tag from the
                // sixth slot to the fourth, its fourth argument; and dirty >> 3 & 458752 moves the
                // subtitle tag from the seventh slot to the sixth, its sixth argument.
                TextWithSubtitle.show(message, subTitle, null, titleTestTag2, fontWeight, subTitleTestTag2, materialTheme.getTypography(composerStartRestartGroup, stable).k(), null, titleStyle, arrangement.spacedBy(Dp.constructorImpl(4)), composerStartRestartGroup,
                        dirty & 14 | 805330944 | dirty & 112 | shiftedDirty & 7168 | dirty >> 3 & 458752, 132);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(1724104093);
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerStartRestartGroup, MaterialTheme.$stable).o();
                FontWeight fontWeight = FontWeight.Companion.a();
                // Only the message slot is forwarded, and 196608 (6 shifted left by 15) marks the
                // sixth slot, the fixed font weight.
                TextKt.Text(message, TestTagKt.testTag(Modifier.Companion, titleTestTag2), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerStartRestartGroup,
                        dirty & 14 | 196608, 0, 65500);
                composerStartRestartGroup.endReplaceableGroup();
            }
            // Closes the row node opened by startReusableNode; the two must stay paired on the
            // composing path.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no restart is needed, so nothing is registered.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        final Modifier restartModifier = modifier2;
        final Integer restartIconResource = iconResource2;
        final String restartIconTestTag = iconTestTag2;
        final String restartTitleTestTag = titleTestTag2;
        final String restartSubTitleTestTag = subTitleTestTag2;
        final class BaseSnackBarContentRestart extends Lambda implements Function2 {
            BaseSnackBarContentRestart() {
                super(2);
            }

            public final void invoke(Composer composer2, int ignored) {
                // Re-enters through BaseSnackBarContentPublic with the captured arguments and the
                // original defaults mask, so omitted values are resolved again.
                FdSnackbarKt.BaseSnackBarContentPublic(message, subTitle, restartModifier, restartIconResource, restartIconTestTag, restartTitleTestTag, restartSubTitleTestTag, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object composer2, Object ignored) {
                invoke((Composer) composer2, ((Number) ignored).intValue());
                return Unit.INSTANCE;
            }
        }
        scopeUpdateScopeEndRestartGroup.updateScope(new BaseSnackBarContentRestart());
    }

    /**
     * Forwards every argument unchanged to BaseSnackBarContent; SnackbarContentLambda and the
     * restart lambda both reach the body through here.
     */
    public static final void BaseSnackBarContentPublic(String message, String subTitle, Modifier modifier, Integer iconResource, String iconTestTag, String titleTestTag, String subTitleTestTag, Composer composer, int changed, int defaults) {
        BaseSnackBarContent(message, subTitle, modifier, iconResource, iconTestTag, titleTestTag, subTitleTestTag, composer, changed, defaults);
    }
}
