/*
 * Builds text inputs with an optional supporting-text row. FdTextEditor picks a text colour from
 * isError and wraps non-empty supporting text in a slot that calls SupportingText. It builds an
 * attribute carrying that colour and hands everything to CoreTextField. CoreTextField reads
 * keyboard options, the single-line flag and the text style from the attribute, then passes
 * B0.c_2.a a DecorationBox that places the TextFieldPlaceholder and TextFieldDecoration slots.
 * Each composable folds its arguments into a dirty word of three bits per parameter, may bypass
 * its body, and fills the defaults asked for in defaultFlags. Finally it registers a restart
 * object that calls the public entry again with the resolved values.
 */
package app.designsystem.button;

import B0.w_2;

import E8.l_2;
import E8.q_2;

import F8.t_2;
import F8.u_2;

import I1.O_2;

import M0.D_2;
import M0.F_2;
import M0.s0_2;
import M0.w0_2;

import O1.c0_2;

import Q0.E1_2;
import Q0.M0_2;
import Q0.Y0_2;
import Q0.j_2;
import Q0.m_2;
import Q0.p;
import Q0.y_2;

import c1.i_2;

import q8.M_2;

import u0.G_2;
import u0.I;
import u0.J_2;
import u0.K_2;

import z1.E_2;

/**
 * Holds only static members, and because it is abstract it cannot be created with new.
 */
public abstract class TextFieldKt {

    /**
     * Forwards every argument unchanged to CoreSupportingText. CoreSupportingTextRestart also
     * calls back through this method, so a change to its signature affects both the first call and
     * every re-run.
     */
    public static final void SupportingText(String text, i_2 modifier, long color,
            int iconResId, String iconContentDescription, m_2 composer, int pageSupportedFlags, int defaultFlags) {
        CoreSupportingText(text, modifier, color, iconResId, iconContentDescription, composer, pageSupportedFlags, defaultFlags);
    }

    /**
     * Forwards every argument unchanged to CoreTextField. CoreTextFieldRestart re-enters through
     * this method, so the public entry and the re-run share one path.
     */
    public static final void TextField(String value, l_2 onValueChange, i_2 modifier,
            String placeholder, E8.p label, TextFieldAttribute attribute,
            c0_2 visualTransformation, s0_2 colors, m_2 composer,
            int pageSupportedFlags, int defaultFlags) {
        CoreTextField(value, onValueChange, modifier, placeholder, label, attribute,
                visualTransformation, colors, composer, pageSupportedFlags, defaultFlags);
    }

    /**
     * In defaultFlags, bit 8 gives modifier i_2.c, 0x10 gives isError false, 0x20 gives
     * placeholder "" and 0x40 gives colors from M0.I.a.d. Bits 1, 2 and 4 only mark value,
     * onValueChange and supportingText and substitute nothing. pageSupportedFlags brings preset
     * three-bit fields, one per parameter, in the same order as the arguments.
     */
    public static final void FdTextEditor(String value, l_2 onValueChange, String supportingText,
            i_2 modifier, boolean isError, String placeholder, s0_2 colors,
            m_2 composer, int pageSupportedFlags, int defaultFlags) {
        int dirty = pageSupportedFlags;
        t_2.f(value, "value");
        t_2.f(onValueChange, "onValueChange");
        t_2.f(supportingText, "supportingText");
        // Every call from here on goes to the object returned by o, not to composer itself.
        m_2 composerStartRestartGroup = composer.o(-1195153373);
        // A field is filled only where the caller left it 0. A default bit writes 6, otherwise R
        // or k picks 4 when true and 2 when false. For value: defaultFlags bit 1 gives 6; with no
        // default bit, R(value) true gives 4.
        if ((defaultFlags & 1) != 0) {
            dirty = pageSupportedFlags | 6;
        } else if ((pageSupportedFlags & 0xe) == 0) {
            dirty = (composerStartRestartGroup.R(value) ? 4 : 2) | pageSupportedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((pageSupportedFlags & 0x70) == 0) {
            dirty |= composerStartRestartGroup.k(onValueChange) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((pageSupportedFlags & 0x380) == 0) {
            dirty |= composerStartRestartGroup.R(supportingText) ? 256 : 128;
        }
        int modifierDefault = defaultFlags & 8;
        i_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((pageSupportedFlags & 0x1c00) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.R(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int isErrorDefault = defaultFlags & 0x10;
        if (isErrorDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & pageSupportedFlags) == 0) {
            dirty |= composerStartRestartGroup.c(isError) ? 16384 : 8192;
        }
        int placeholderDefault = defaultFlags & 0x20;
        String placeholder2;
        if (placeholderDefault != 0) {
            dirty |= 0x30000;
            placeholder2 = placeholder;
        } else if ((0x70000 & pageSupportedFlags) == 0) {
            placeholder2 = placeholder;
            dirty |= composerStartRestartGroup.R(placeholder) ? 131072 : 65536;
        } else {
            placeholder2 = placeholder;
        }
        s0_2 colors2;
        // Colors is marked differently from the other parameters. When defaulted it records 2
        // (524288, bit 19), not 6, and its field is cleared later once the default has been
        // fetched.
        if ((0x380000 & pageSupportedFlags) == 0) {
            int colorsChanged;
            if ((defaultFlags & 0x40) == 0) {
                colors2 = colors;
                if (composerStartRestartGroup.R(colors)) {
                    colorsChanged = 1048576;
                } else {
                    colorsChanged = 524288;
                }
            } else {
                colors2 = colors;
                colorsChanged = 524288;
            }
            dirty |= colorsChanged;
        } else {
            colors2 = colors;
        }
        // Mask 0x2db6db keeps bits 0 and 2 of each of the seven fields plus bit 0. 599186 is 2 +
        // 16 + 128 + 1024 + 8192 + 65536 + 524288, a 2 in every field. A 2 stays 2 and a 6 masks
        // to 2, so bypassing needs every field at 2 or 6, bit 0 clear and r() true; any 4 forces
        // the full path.
        if ((0x2db6db & dirty) == 599186 && composerStartRestartGroup.r()) {
            composerStartRestartGroup.z();
        } else {
            composerStartRestartGroup.n();
            // Bit 0 of pageSupportedFlags, which the restart sets, together with F() being false
            // keeps the values resolved on the earlier run. Only the colors field is zeroed when
            // colors was defaulted, matching the other branch.
            if ((pageSupportedFlags & 1) != 0 && !composerStartRestartGroup.F()) {
                composerStartRestartGroup.z();
                if ((defaultFlags & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // On this branch every requested default is substituted before Q() and before any
                // parameter is read for drawing.
                modifier2 = modifierDefault != 0 ? i_2.c : modifier2;
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if (placeholderDefault != 0) {
                    placeholder2 = "";
                }
                if ((defaultFlags & 0x40) != 0) {
                    // The default colors come from M0.I.a.d, and the field is zeroed because the
                    // value no longer comes from the caller's argument.
                    colors2 = M0.I.a.d(composerStartRestartGroup, 6);
                    dirty &= ~0x380000;
                }
            }
            composerStartRestartGroup.Q();
            if (p.H()) {
                p.Q(-1195153373, dirty, -1, "sg.bravetor.designsystem.component.FdTextEditor (TextField.kt:547)");
            }
            // The error state switches the text colour.
            long color;
            if (isError) {
                // Each colour branch sits in its own e(...)/O() pair with a different key, so the
                // two paths are bracketed separately.
                composerStartRestartGroup.e(512543416);
                color = F_2.a.a(composerStartRestartGroup, F_2.b).l();
                composerStartRestartGroup.O();
            } else {
                composerStartRestartGroup.e(512543469);
                color = F_2.a.a(composerStartRestartGroup, F_2.b).x();
                composerStartRestartGroup.O();
            }
            // The supporting text slot is only shown when there is text for it.
            Y0.a_2 supportingSlot;
            if (supportingText.length() > 0) {
                // Copied into new locals because color and dirty are reassigned above, and a local
                // class may capture only effectively final locals.
                long slotColor = color;
                int slotDirty = dirty;
                final class SupportingTextSlot extends u_2 implements E8.p {
                    SupportingTextSlot() {
                        super(2);
                    }

                    public final void invoke(m_2 composer2, int changed) {
                        if ((changed & 0xb) == 2 && composer2.r()) {
                            composer2.z();
                            return;
                        }
                        if (p.H()) {
                            p.Q(-130539035, changed, -1,
                                    "sg.bravetor.designsystem.component.FdTextEditor.<anonymous> (TextField.kt:568)");
                        }
                        // defaultFlags 26 is 2 | 8 | 16, so modifier, iconResId and description
                        // take their defaults while slotColor is used as given. slotDirty >> 6 &
                        // 0xe moves the supportingText field from 0x380 to the first slot, so 256
                        // >> 6 = 4.
                        TextFieldKt.SupportingText(supportingText, null, slotColor, 0, null, composer2, slotDirty >> 6 & 0xe, 26);
                        if (p.H()) {
                            p.P();
                        }
                    }

                    @Override
                    public Object l(Object composer2, Object changed) {
                        invoke((m_2) composer2, ((Number) changed).intValue());
                        return M_2.a;
                    }
                }
                // The slot is given to CoreTextField as its label argument, so supporting text
                // appears in the label position. An empty supportingText passes null there
                // instead.
                supportingSlot = Y0.c_2.b(composerStartRestartGroup, -130539035, true, new SupportingTextSlot());
            } else {
                supportingSlot = null;
            }
            TextFieldAttribute.Companion attributeFactory = TextFieldAttribute.Companion;
            F_2 theme = F_2.a;
            int themeStable = F_2.b;
            // O_2.c receives the theme's b() style and the colour chosen above, and the result is
            // passed to create along with the same theme style.
            O_2 placeholderStyle = O_2.c(theme.c(composerStartRestartGroup, themeStable).b(), color, 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // Repacks FdTextEditor's fields into CoreTextField's layout. dirty & 0x7e keeps value
            // and onValueChange. dirty >> 3 & 0x380 moves modifier from 0x1c00, dirty >> 6 &
            // 0x1c00 moves placeholder from 0x70000, and dirty << 3 & 0x1c00000 moves colors from
            // 0x380000. The label and attribute fields arrive as 0, so CoreTextField computes them
            // itself. defaultFlags 64 (0x40) requests its default visual transformation.
            CoreTextField(value, onValueChange, modifier2, placeholder2, supportingSlot,
                    attributeFactory.create(false, false, false, null, theme.c(composerStartRestartGroup, themeStable).b(),
                            placeholderStyle, null, composerStartRestartGroup, 12583296, 75),
                    null, colors2, composerStartRestartGroup,
                    dirty & 0x7e | dirty >> 3 & 0x380 | dirty >> 6 & 0x1c00 | dirty << 3 & 0x1c00000, 64);
            if (p.H()) {
                p.P();
            }
        }
        // This runs after both the bypass and the full path. When v() returns null, no restart is
        // registered.
        Y0_2 scope = composerStartRestartGroup.v();
        if (scope == null) {
            return;
        }
        // The resolved values are copied into new locals so that FdTextEditorRestart can capture
        // them.
        i_2 restartModifier = modifier2;
        boolean restartIsError = isError;
        String restartPlaceholder = placeholder2;
        s0_2 restartColors = colors2;
        // Re-runs this composable when its scope is recomposed.
        final class FdTextEditorRestart extends u_2 implements E8.p {
            FdTextEditorRestart() {
                super(2);
            }

            public final void invoke(m_2 composer2, int changed) {
                // Passes the resolved values, the original defaultFlags, and pageSupportedFlags |
                // 1 through M0_2.a. Bit 0 is the bit tested together with F() when the body runs.
                TextFieldKt.FdTextEditor(value, onValueChange, supportingText, restartModifier, restartIsError,
                        restartPlaceholder, restartColors, composer2, M0_2.a(pageSupportedFlags | 1), defaultFlags);
            }

            @Override
            public Object l(Object composer2, Object changed) {
                invoke((m_2) composer2, ((Number) changed).intValue());
                return M_2.a;
            }
        }
        scope.a(new FdTextEditorRestart());
    }

    /**
     * In defaultFlags, bit 2 gives modifier i_2.c, 4 gives the colour from F_2.a.a(...).x(), 8
     * gives iconResId 0 and 0x10 gives description "". Bit 1 only marks text. The parameter it is
     * the single colour used for the icon, its label and the text.
     */
    private static final void CoreSupportingText(String text, i_2 modifier, long it,
            int iconResId, String iconContentDescription, m_2 composer, int pageSupportedFlags, int defaultFlags) {
        int dirty = pageSupportedFlags;
        m_2 composerStartRestartGroup = composer.o(1144191811);
        if ((defaultFlags & 1) != 0) {
            dirty = pageSupportedFlags | 6;
        } else if ((pageSupportedFlags & 0xe) == 0) {
            dirty = (composerStartRestartGroup.R(text) ? 4 : 2) | pageSupportedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        i_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((pageSupportedFlags & 0x70) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.R(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((pageSupportedFlags & 0x380) == 0) {
            // The colour field gets 4 only when its default bit is clear and i(it) is true. A
            // default bit records 2 (128), and that field is cleared once the default colour is
            // fetched.
            dirty |= (defaultFlags & 4) == 0 && composerStartRestartGroup.i(it) ? 256 : 128;
        }
        int iconDefault = defaultFlags & 8;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else if ((pageSupportedFlags & 0x1c00) == 0) {
            dirty |= composerStartRestartGroup.h(iconResId) ? 2048 : 1024;
        }
        int descriptionDefault = defaultFlags & 0x10;
        String iconContentDescription2;
        if (descriptionDefault != 0) {
            dirty |= 0x6000;
            iconContentDescription2 = iconContentDescription;
        } else if ((0xe000 & pageSupportedFlags) == 0) {
            iconContentDescription2 = iconContentDescription;
            dirty |= composerStartRestartGroup.R(iconContentDescription) ? 16384 : 8192;
        } else {
            iconContentDescription2 = iconContentDescription;
        }
        // The same check for five fields: 9362 is 2 + 16 + 128 + 1024 + 8192. Masking each field
        // with bits 0 and 2 keeps a 2 and turns a 6 into 2, so every field must read 2 or 6, with
        // bit 0 clear.
        if ((0xb6db & dirty) == 9362 && composerStartRestartGroup.r()) {
            composerStartRestartGroup.z();
        } else {
            composerStartRestartGroup.n();
            if ((pageSupportedFlags & 1) != 0 && !composerStartRestartGroup.F()) {
                composerStartRestartGroup.z();
                // When the earlier values are kept, a defaulted colour's field is still cleared,
                // as on the path that fetches it.
                dirty = (defaultFlags & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = i_2.c;
                }
                if ((defaultFlags & 4) != 0) {
                    // This is the same x() colour FdTextEditor chooses when isError is false.
                    it = F_2.a.a(composerStartRestartGroup, F_2.b).x();
                    dirty &= ~0x380;
                }
                if (iconDefault != 0) {
                    iconResId = 0;
                }
                if (descriptionDefault != 0) {
                    iconContentDescription2 = "";
                }
            }
            composerStartRestartGroup.Q();
            if (p.H()) {
                p.Q(1144191811, dirty, -1, "sg.bravetor.designsystem.component.CoreSupportingText (TextField.kt:656)");
            }
            // spacing is used twice: as the 8-unit argument building rowModifier and as the gap
            // given to the icon label's modifier.
            float spacing = 8;
            i_2 rowModifier = androidx.compose.foundation.layout.m_2.k(modifier2, 0.0F, V1.h_2.n(spacing), 1, null);
            c1.c_2.c_3 verticalAlignment = c1.c_2.a.i();
            // measurePolicy, localMap and materializedModifier are each written into the node by
            // the E1_2.b calls below, using the matching setter from uiNode.
            E_2 measurePolicy = G_2.b(u0.b_2.a.f(), verticalAlignment, composerStartRestartGroup, 48);
            int compositeKeyHash = j_2.a(composerStartRestartGroup, 0);
            y_2 localMap = composerStartRestartGroup.E();
            i_2 materializedModifier = c1.h_2.e(composerStartRestartGroup, rowModifier);
            B1.g_2.a_2 uiNode = B1.g_2.a_5;
            E8.a_2 nodeConstructor = uiNode.a();
            // When s() returns null, j_2.c() is called before q().
            if (composerStartRestartGroup.s() == null) {
                j_2.c();
            }
            composerStartRestartGroup.q();
            // l() decides between building a node from nodeConstructor with L and calling G(). The
            // E1_2 updates run on both paths.
            if (composerStartRestartGroup.l()) {
                composerStartRestartGroup.L(nodeConstructor);
            } else {
                composerStartRestartGroup.G();
            }
            m_2 updater = E1_2.a(composerStartRestartGroup);
            E1_2.b(updater, measurePolicy, uiNode.c());
            E1_2.b(updater, localMap, uiNode.e());
            E8.p setCompositeKeyHash = uiNode.b();
            // The hash is written only when l() is true or t_2.b finds that f() differs, so an
            // unchanged hash is not set again.
            if (updater.l() || !t_2.b(updater.f(), compositeKeyHash)) {
                updater.I(compositeKeyHash);
                updater.T(compositeKeyHash, setCompositeKeyHash);
            }
            E1_2.b(updater, materializedModifier, uiNode.d());
            J_2 rowScope = J_2.a;
            // Row content: optional icon with its label, a weighted spacer, then the text.
            composerStartRestartGroup.e(745875348);
            // An iconResId of 0, which is also its default, leaves out both the icon and its
            // description text, even when a description was passed.
            if (iconResId != 0) {
                // dirty >> 9 & 0xe moves the iconResId field from 0x1c00 into E1.c_2.c's first
                // slot. dirty << 3 & 0x1c00 moves the colour field from 0x380 into D_2.a's fourth
                // slot, where it is passed.
                D_2.a(E1.c_2.c(iconResId, composerStartRestartGroup, dirty >> 9 & 0xe), null, null, it,
                        composerStartRestartGroup, dirty << 3 & 0x1c00 | 0x38, 4);
                // The description is drawn as text beside the icon in the same colour it, and
                // dirty >> 12 & 0xe moves its field from 0xe000.
                w0_2.b(iconContentDescription2, androidx.compose.foundation.layout.m_2.k(i_2.c, V1.h_2.n(spacing), 0.0F, 2, null),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        O_2.c(F_2.a.c(composerStartRestartGroup, F_2.b).b(), it, 0L, null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214,
                                null),
                        composerStartRestartGroup, dirty >> 12 & 0xe | 0x30, 0, 65532);
            }
            composerStartRestartGroup.O();
            // K_2.a gets i_2.c passed through I.b in rowScope with 1.0F, placing it between the
            // optional icon group and the text.
            K_2.a(I.b(rowScope, i_2.c, 1.0F, false, 2, null), composerStartRestartGroup, 0);
            // The text is drawn on every run, even when empty, and dirty & 0xe passes its own
            // field in place.
            w0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2.c(F_2.a.c(composerStartRestartGroup, F_2.b).b(), it, 0L, null, null, null, null, null, 0L, null,
                            null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
                    composerStartRestartGroup, dirty & 0xe, 0, 65534);
            // P() follows q() on both the L and G paths.
            composerStartRestartGroup.P();
            if (p.H()) {
                p.P();
            }
        }
        Y0_2 scope = composerStartRestartGroup.v();
        if (scope == null) {
            return;
        }
        // The resolved values are copied into new locals so that CoreSupportingTextRestart can
        // capture them.
        i_2 restartModifier = modifier2;
        long restartColor = it;
        int restartIconResId = iconResId;
        String restartDescription = iconContentDescription2;
        // Re-runs this composable when its scope is recomposed.
        final class CoreSupportingTextRestart extends u_2 implements E8.p {
            CoreSupportingTextRestart() {
                super(2);
            }

            public final void invoke(m_2 composer2, int changed) {
                // The re-run goes through SupportingText with pageSupportedFlags | 1 passed
                // through M0_2.a, plus the original defaultFlags.
                TextFieldKt.SupportingText(text, restartModifier, restartColor, restartIconResId, restartDescription,
                        composer2, M0_2.a(pageSupportedFlags | 1), defaultFlags);
            }

            @Override
            public Object l(Object composer2, Object changed) {
                invoke((m_2) composer2, ((Number) changed).intValue());
                return M_2.a;
            }
        }
        scope.a(new CoreSupportingTextRestart());
    }

    /**
     * In defaultFlags, bit 4 gives modifier i_2.c, 8 gives placeholder "", 0x10 gives label null,
     * 0x20 gives an attribute from create, 0x40 gives visualTransformation c0_2.a.c() and 0x80
     * gives colors from M0.I.a.d. Bits 1 and 2 only mark value and onValueChange.
     */
    private static final void CoreTextField(String value, l_2 onValueChange, i_2 modifier,
            final String placeholder, E8.p label, TextFieldAttribute attribute,
            c0_2 visualTransformation, s0_2 colors, m_2 composer,
            int pageSupportedFlags, int defaultFlags) {
        int dirty = pageSupportedFlags;
        m_2 composerStartRestartGroup = composer.o(1211437112);
        if ((defaultFlags & 1) != 0) {
            dirty = pageSupportedFlags | 6;
        } else if ((pageSupportedFlags & 0xe) == 0) {
            dirty = (composerStartRestartGroup.R(value) ? 4 : 2) | pageSupportedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((pageSupportedFlags & 0x70) == 0) {
            dirty |= composerStartRestartGroup.k(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        i_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((pageSupportedFlags & 0x380) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.R(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int placeholderDefault = defaultFlags & 8;
        String placeholder2;
        if (placeholderDefault != 0) {
            dirty |= 0xc00;
            placeholder2 = placeholder;
        } else if ((pageSupportedFlags & 0x1c00) == 0) {
            placeholder2 = placeholder;
            dirty |= composerStartRestartGroup.R(placeholder) ? 2048 : 1024;
        } else {
            placeholder2 = placeholder;
        }
        int labelDefault = defaultFlags & 0x10;
        E8.p label2;
        if (labelDefault != 0) {
            dirty |= 0x6000;
            label2 = label;
        } else if ((0xe000 & pageSupportedFlags) == 0) {
            label2 = label;
            dirty |= composerStartRestartGroup.k(label) ? 16384 : 8192;
        } else {
            label2 = label;
        }
        // When defaulted, attribute and colors both record 2, and their fields are cleared once
        // the defaults are built. A defaulted visualTransformation records 6 and keeps it.
        TextFieldAttribute attribute2;
        if ((0x70000 & pageSupportedFlags) == 0) {
            int attributeChanged;
            if ((defaultFlags & 0x20) == 0) {
                attribute2 = attribute;
                if (composerStartRestartGroup.R(attribute)) {
                    attributeChanged = 131072;
                } else {
                    attributeChanged = 65536;
                }
            } else {
                attribute2 = attribute;
                attributeChanged = 65536;
            }
            dirty |= attributeChanged;
        } else {
            attribute2 = attribute;
        }
        int visualTransformationDefault = defaultFlags & 0x40;
        c0_2 visualTransformation2;
        if (visualTransformationDefault != 0) {
            dirty |= 0x180000;
            visualTransformation2 = visualTransformation;
        } else if ((0x380000 & pageSupportedFlags) == 0) {
            visualTransformation2 = visualTransformation;
            dirty |= composerStartRestartGroup.R(visualTransformation) ? 1048576 : 524288;
        } else {
            visualTransformation2 = visualTransformation;
        }
        s0_2 colors2;
        if ((0x1c00000 & pageSupportedFlags) == 0) {
            int colorsChanged;
            if ((defaultFlags & 0x80) == 0) {
                colors2 = colors;
                if (composerStartRestartGroup.R(colors)) {
                    colorsChanged = 8388608;
                } else {
                    colorsChanged = 4194304;
                }
            } else {
                colors2 = colors;
                colorsChanged = 4194304;
            }
            dirty |= colorsChanged;
        } else {
            colors2 = colors;
        }
        // Eight fields must each read 2 or 6, with bit 0 clear. 4793490 is 599186, seven fields of
        // 2, plus 2 << 21 for the colors field.
        if ((dirty & 0x16db6db) == 4793490 && composerStartRestartGroup.r()) {
            composerStartRestartGroup.z();
        } else {
            composerStartRestartGroup.n();
            if ((pageSupportedFlags & 1) != 0 && !composerStartRestartGroup.F()) {
                composerStartRestartGroup.z();
                if ((defaultFlags & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaultFlags & 0x80) != 0) {
                    // 0xfe3fffff equals ~0x1c00000, so this clears only the colors field.
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = i_2.c;
                }
                if (placeholderDefault != 0) {
                    placeholder2 = "";
                }
                if (labelDefault != 0) {
                    label2 = null;
                }
                if ((defaultFlags & 0x20) != 0) {
                    // The default attribute comes from create with its leading arguments false or
                    // null. Its field is zeroed because the object is built here and not passed
                    // in.
                    attribute2 = TextFieldAttribute.Companion.create(false, false, false, null, null, null, null,
                            composerStartRestartGroup, 12582912, 127);
                    dirty &= ~0x70000;
                }
                if (visualTransformationDefault != 0) {
                    visualTransformation2 = c0_2.a.c();
                } else {
                    visualTransformation2 = visualTransformation;
                }
                if ((defaultFlags & 0x80) != 0) {
                    colors2 = M0.I.a.d(composerStartRestartGroup, 6);
                    dirty &= 0xfe3fffff;
                } else {
                    colors2 = colors;
                }
            }
            composerStartRestartGroup.Q();
            if (p.H()) {
                p.Q(1211437112, dirty, -1, "sg.bravetor.designsystem.component.CoreTextField (TextField.kt:598)");
            }
            // attributeFlags is dirty >> 15. Masking with 0xe yields the attribute field (0x70000)
            // for the getters' first slot. Masking with 0x70 later yields the visualTransformation
            // field (0x380000) for B0.c_2.a.
            int attributeFlags = dirty >> 15;
            int attributeChanged = attributeFlags & 0xe;
            w_2 keyboardOptions = (w_2) attribute2.getKeyboardOptions(composerStartRestartGroup, attributeChanged);
            boolean singleLine = attribute2.getSingleLine(composerStartRestartGroup, attributeChanged);
            O_2 typographyStyle = (O_2) attribute2.getTextStyle(composerStartRestartGroup, attributeChanged);
            // The resolved values are copied into new locals, because they were reassigned above
            // and DecorationBox must capture effectively final locals.
            E8.p boxLabel = label2;
            s0_2 boxColors = colors2;
            TextFieldAttribute boxAttribute = attribute2;
            int boxDirty = dirty;
            String boxPlaceholder = placeholder2;
            // Outlined decoration around the inner text field.
            final class DecorationBox extends u_2 implements q_2 {
                DecorationBox() {
                    super(3);
                }

                public final void invoke(E8.p innerTextField, m_2 composer2, int changed) {
                    t_2.f(innerTextField, "innerTextField");
                    // innerTextField's field is computed here only when the caller left it 0.
                    if ((changed & 0xe) == 0) {
                        changed |= composer2.k(innerTextField) ? 4 : 2;
                    }
                    // 0x5b covers two fields plus bit 0, and 18 is 2 + 16, a 2 in each.
                    if ((changed & 0x5b) == 18 && composer2.r()) {
                        composer2.z();
                        return;
                    }
                    if (p.H()) {
                        p.Q(-1734721342, changed, -1,
                                "sg.bravetor.designsystem.component.CoreTextField.<anonymous> (TextField.kt:616)");
                    }
                    M0.I textFieldDefaults = M0.I.a;
                    // Each getter receives the attribute field, moved from 0x70000 to its first
                    // slot.
                    boolean zIsEnable = boxAttribute.isEnable(composer2, boxDirty >> 15 & 0xe);
                    boolean zGetSingleLine = boxAttribute.getSingleLine(composer2, boxDirty >> 15 & 0xe);
                    t0.l_2 interactionSource = boxAttribute.getInteractionSource(composer2, boxDirty >> 15 & 0xe);
                    c0_2 none = c0_2.a.c();
                    // The placeholder slot is built on every call, so an empty placeholder still
                    // yields a slot that draws "".
                    Y0.a_2 placeholderSlot = Y0.c_2.b(composer2, -1625494902, true,
                            new TextFieldPlaceholder(boxPlaceholder, boxAttribute, boxDirty));
                    Y0.a_2 containerSlot = Y0.c_2.b(composer2, -1960611243, true,
                            new TextFieldDecoration(boxAttribute, boxDirty, boxColors));
                    // boxDirty & 0xe passes value's field, and changed << 3 & 0x70 moves
                    // innerTextField's field to slot 1. boxDirty >> 3 & 0x1c00 moves label's field
                    // from 0xe000. boxLabel is null when label was defaulted or when FdTextEditor
                    // had no supporting text.
                    textFieldDefaults.c(value, innerTextField, zIsEnable, zGetSingleLine, none, interactionSource, false, null,
                            placeholderSlot, null, null, null, null, boxLabel, null, null, containerSlot, composer2,
                            boxDirty & 0xe | 0x6006000 | changed << 3 & 0x70, boxDirty >> 3 & 0x1c00 | 0xd80000, 57024);
                    if (p.H()) {
                        p.P();
                    }
                }

                @Override
                public Object g(Object innerTextField, Object composer2, Object changed) {
                    invoke((E8.p) innerTextField, (m_2) composer2, ((Number) changed).intValue());
                    return M_2.a;
                }
            }
            DecorationBox decorationBox = new DecorationBox();
            // dirty & 0x3fe passes the value, onValueChange and modifier fields. attributeFlags &
            // 0x70 places the visualTransformation field in slot 1 of the second word. The
            // keyboard options, the single-line flag and the text style all come from the
            // attribute reads above.
            B0.c_2.a(value, onValueChange, modifier2, false, false, typographyStyle, keyboardOptions, null, singleLine, 0, 0,
                    visualTransformation2, null, null, null,
                    Y0.c_2.b(composerStartRestartGroup, -1734721342, true, decorationBox), composerStartRestartGroup,
                    dirty & 0x3fe, attributeFlags & 0x70 | 0x30000, 30360);
            if (p.H()) {
                p.P();
            }
        }
        Y0_2 scope = composerStartRestartGroup.v();
        if (scope == null) {
            return;
        }
        i_2 restartModifier = modifier2;
        String restartPlaceholder = placeholder2;
        E8.p restartLabel = label2;
        TextFieldAttribute restartAttribute = attribute2;
        c0_2 restartVisualTransformation = visualTransformation2;
        s0_2 restartColors = colors2;
        // Re-runs this composable when its scope is recomposed.
        final class CoreTextFieldRestart extends u_2 implements E8.p {
            CoreTextFieldRestart() {
                super(2);
            }

            public final void invoke(m_2 composer2, int changed) {
                // The re-run goes through TextField with the resolved values and
                // pageSupportedFlags | 1 passed through M0_2.a.
                TextFieldKt.TextField(value, onValueChange, restartModifier, restartPlaceholder, restartLabel,
                        restartAttribute, restartVisualTransformation, restartColors, composer2,
                        M0_2.a(pageSupportedFlags | 1), defaultFlags);
            }

            @Override
            public Object l(Object composer2, Object changed) {
                invoke((m_2) composer2, ((Number) changed).intValue());
                return M_2.a;
            }
        }
        scope.a(new CoreTextFieldRestart());
    }

    /*
     * FdTextEditor for callers that hold the real Compose and Kotlin types (the job detail screen,
     * the Kotlin entry): the same objects as above under this file's names.
     */
    public static final void FdTextEditor(String value, kotlin.jvm.functions.Function1 onValueChange, String supportingText,
            androidx.compose.ui.Modifier modifier, boolean isError, String placeholder,
            androidx.compose.material3.TextFieldColors colors, androidx.compose.runtime.Composer composer,
            int pageSupportedFlags, int defaultFlags) {
        // Each cast throws ClassCastException for an argument that is not also of the cast type.
        // Null arguments pass the casts and are forwarded as null.
        FdTextEditor(value, (l_2) onValueChange, supportingText, (i_2) modifier, isError, placeholder, (s0_2) colors,
                (m_2) composer, pageSupportedFlags, defaultFlags);
    }
}
