/*
 * Draws a row with a radio button, a text and, when an icon resource is given, a trailing icon,
 * all under one modifier built from modifierValue, selected and the click callback. Arguments use
 * the same three-bit slot scheme as ExpandableVehicleSideInspection; on the non-skip path a
 * defaulted modifier becomes c1.i_2.c, a defaulted weight or icon becomes null and a defaulted
 * click becomes NoOpClickLambda.INSTANCE. A RadioButtonRestart is then handed to the scope to
 * repeat the call, and a second overload takes the Compose and Kotlin types and casts them to this
 * file's names.
 */
package app.designsystem.button;

public abstract class RadioButtonWithText {

    public static final void radioButtonWithText(boolean selected, String text, c1.i_2 modifier, Float num, Integer num2, E8.a_2 onRadioButtonClick, Q0.m_2 composer, int changed, int defaults) {
        int flags = changed;
        F8.t_2.f(text, "text");
        Q0.m_2 restartComposer = composer.o(59375969);
        // Record for each argument whether it is defaulted or changed since the last composition
        if ((defaults & 1) != 0) {
            // Six slots are used, masks 14 through 458752; a defaulted argument writes 6 to its
            // slot, for example 3072 = 6 << 9 for the weight.
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (restartComposer.c(selected) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= restartComposer.R(text) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        c1.i_2 modifierValue = modifier;
        if (modifierDefault != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= restartComposer.R(modifier) ? 256 : 128;
        }
        int weightDefault = defaults & 8;
        Float num3 = num;
        if (weightDefault != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= restartComposer.R(num) ? 2048 : 1024;
        }
        int iconDefault = defaults & 16;
        Integer num4 = num2;
        if (iconDefault != 0) {
            flags |= 24576;
        } else if ((57344 & changed) == 0) {
            flags |= restartComposer.R(num2) ? 16384 : 8192;
        }
        int clickDefault = defaults & 32;
        E8.a_2 clickValue = onRadioButtonClick;
        if (clickDefault != 0) {
            flags |= 196608;
        } else if ((458752 & changed) == 0) {
            flags |= restartComposer.k(onRadioButtonClick) ? 131072 : 65536;
        }
        // 74898 is 2 in each of the six slots and 374491 is five times that plus 1, so skipping
        // needs every slot at 2 and bit 0 clear.
        if ((374491 & flags) == 74898 && restartComposer.r()) {
            restartComposer.z();
        } else {
            // Unlike ExpandableVehicleSideInspection there is no bit 0 check here, so defaults are
            // substituted every time this branch runs.
            if (modifierDefault != 0) {
                modifierValue = c1.i_2.c;
            }
            if (weightDefault != 0) {
                num3 = null;
            }
            if (iconDefault != 0) {
                num4 = null;
            }
            if (clickDefault != 0) {
                clickValue = NoOpClickLambda.INSTANCE;
            }
            if (Q0.p.H()) {
                Q0.p.Q(59375969, flags, -1, "com.example.designsystem.component.FdRadioButtonWithText (FdRadioButtonWithText.kt:30)");
            }
            // spacing (8) goes to three places: the m_2.k call on modifierValue, the m_2.m call on
            // the text modifier and the icon's p.n size, so one change moves all three.
            float spacing = 8;
            c1.i_2 selectableModifier = androidx.compose.foundation.selection.a_2.c(androidx.compose.foundation.layout.m_2.k(modifierValue, 0.0f,
                    V1.h_2.n(spacing), 1, null), selected, false, G1.g_2.h(G1.g_2.b.e()), clickValue, 2, null);
            c1.c_2.c_3 verticalAlignment = c1.c_2.a.i();
            z1.E_2 measurePolicy = u0.G_2.b(u0.b_2.a.f(), verticalAlignment, restartComposer, 48);
            int compositeKeyHash = Q0.j_2.a(restartComposer, 0);
            Q0.y_2 localMap = restartComposer.E();
            c1.i_2 materialized = c1.h_2.e(restartComposer, selectableModifier);
            B1.g_2.a_2 nodeCompanion = B1.g_2.a_5;
            E8.a_2 nodeFactory = nodeCompanion.a();
            if (restartComposer.s() == null) {
                Q0.j_2.c();
            }
            // The row's children are emitted between restartComposer.q() and restartComposer.P(),
            // after the updater has written measurePolicy, localMap, the key hash and the
            // materialized modifier.
            restartComposer.q();
            if (restartComposer.l()) {
                restartComposer.L(nodeFactory);
            } else {
                restartComposer.G();
            }
            Q0.m_2 updater = Q0.E1_2.a(restartComposer);
            Q0.E1_2.b(updater, measurePolicy, nodeCompanion.c());
            Q0.E1_2.b(updater, localMap, nodeCompanion.e());
            E8.p setCompositeKeyHash = nodeCompanion.b();
            // The hash is written only when updater.l() is true or the stored value differs from
            // compositeKeyHash, for example a stored 5 against a new 7.
            if (updater.l() || !F8.t_2.b(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.T(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Q0.E1_2.b(updater, materialized, nodeCompanion.d());
            u0.J_2 rowScope = u0.J_2.a;
            M0.P_2 radioButtonDefaults = M0.P_2.a;
            M0.F_2 theme = M0.F_2.a;
            int themeKey = M0.F_2.b;
            // (flags & 14) passes selected's slot as slot 0 and 48 writes 6 to slot 1; defaults 44
            // (4 + 8 + 32) marks the third, fourth and sixth arguments.
            M0.Q_2.a(selected, null, null, false, radioButtonDefaults.b(0L, theme.a(restartComposer, themeKey).B(), 0L, 0L, restartComposer, M0.P_2.b << 12, 13), null, restartComposer, (flags & 14) | 48, 44);
            // Weighted when a weight is given, plain otherwise
            c1.i_2 textModifier;
            // The assignment inside the condition runs only for a non-null num3, and a null result
            // from u0.I.b also falls back to c1.i_2.c.
            if (num3 == null || (textModifier = u0.I.b(rowScope, c1.i_2.c, num3, false, 2, null)) == null) {
                textModifier = c1.i_2.c;
            }
            // (flags >> 3) & 14 moves the text slot down to slot 0, where text sits in this call.
            M0.w0_2.b(text, androidx.compose.foundation.layout.m_2.m(textModifier, V1.h_2.n(spacing), 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.c(restartComposer, themeKey).b(), restartComposer, (flags >> 3) & 14,
                    0, 65532);
            // The icon block stays between restartComposer.e(-793292721) and restartComposer.O()
            // even when num4 is null and nothing is emitted.
            restartComposer.e(-793292721);
            if (num4 != null) {
                c1.i_2 iconModifier = androidx.compose.foundation.layout.p.n(androidx.compose.foundation.layout.m_2.k(c1.i_2.c, V1.h_2.n(20), 0.0f, 2, null), V1.h_2.n(spacing));
                // (flags >> 12) & 14 moves the num2 slot (57344) to slot 0 for E1.c_2.c.
                M0.D_2.a(E1.c_2.c(num4, restartComposer, (flags >> 12) & 14), "Trailing Icon", iconModifier, 0L, restartComposer, 440, 8);
            }
            restartComposer.O();
            restartComposer.P();
            if (Q0.p.H()) {
                Q0.p.P();
            }
        }
        Q0.Y0_2 scope = restartComposer.v();
        if (scope == null) {
            return;
        }
        // These copies hold the values after default substitution, and Java needs captured locals
        // to be effectively final.
        c1.i_2 restartModifier = modifierValue;
        Float restartWeight = num3;
        Integer restartIcon = num4;
        E8.a_2 restartClick = clickValue;
        // Re-runs this composable when its scope is invalidated
        final class RadioButtonRestart extends F8.u_2 implements E8.p {
            RadioButtonRestart() {
                super(2);
            }

            public final void restart(Q0.m_2 restartedComposer, int force) {
                RadioButtonWithText.radioButtonWithText(selected, text, restartModifier, restartWeight, restartIcon, restartClick, restartedComposer,
                        Q0.M0_2.a(changed | 1), defaults);
            }

            @Override
            public Object l(Object obj, Object obj2) {
                restart((Q0.m_2) obj, ((Number) obj2).intValue());
                return q8.M_2.a;
            }
        }
        scope.a(new RadioButtonRestart());
    }

    /*
     * radioButtonWithText for callers that hold the real Compose and Kotlin types (the vehicle part
     * photo screen): the same objects as above under this file's names.
     */
    public static final void radioButtonWithText(boolean selected, String text, androidx.compose.ui.Modifier modifier, Float num,
            Integer num2, kotlin.jvm.functions.Function0 onRadioButtonClick, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // Each cast throws ClassCastException for an object that is not of the target type;
        // changed and defaults pass through unchanged.
        radioButtonWithText(selected, text, (c1.i_2) modifier, num, num2, (E8.a_2) onRadioButtonClick, (Q0.m_2) composer,
                changed, defaults);
    }
}
