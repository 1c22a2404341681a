/*
 * Draws a bordered card around an expandable item whose header shows the title icon and text, with
 * an arrow and a body of yes and no radio rows. Arguments are folded into three-bit slots of
 * flags; when every slot reads 2 and restartComposer.r() is true the body is skipped, otherwise
 * defaults are filled in and M0.m0_2.a gets the modifier, shape, border, elevation and a
 * SurfaceContent wrapper. SurfaceContent wraps TitleContent, ArrowIconContent and
 * RadioButtonsContent, all sharing flagsCopy, and passes them to
 * ExpandableListItemKt.renderExpandable. An ExpandableRestart is then handed to the scope to
 * repeat the call.
 */
package app.designsystem.button;

public abstract class ExpandableVehicleSideInspection {

    public static final void expandableVehicleSideInspection(
            int titleIconRes,
            String dropdownTitle,
            boolean expanded,
            java.lang.Boolean bool,
            E8.l_2 onRadioClick,
            E8.l_2 onExpandedClick,
            c1.i_2 modifier,
            int arrowRes,
            Q0.m_2 composer,
            int changed,
            int defaults) {
        int flags = changed;
        F8.t_2.f(dropdownTitle, "dropdownTitle");
        F8.t_2.f(onRadioClick, "onRadioClick");
        F8.t_2.f(onExpandedClick, "onExpandedClick");
        // Every later composer call in this method goes to restartComposer, the object composer.o
        // returns for this key.
        Q0.m_2 restartComposer = composer.o(-1457799518);
        // Record for each argument whether it is defaulted or changed since the last composition
        if ((defaults & 1) != 0) {
            // Slot n is masked by 14 << 3n; a defaulted argument writes 6 there (48 = 6 << 3), an
            // unset one gets 4 or 2 from the composer check, and a slot already set in changed is
            // kept.
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (restartComposer.h(titleIconRes) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= restartComposer.R(dropdownTitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= restartComposer.c(expanded) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= restartComposer.R(bool) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else if ((changed & 57344) == 0) {
            flags |= restartComposer.k(onRadioClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            flags |= 196608;
        } else if ((458752 & changed) == 0) {
            flags |= restartComposer.k(onExpandedClick) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 64;
        c1.i_2 modifierValue = modifier;
        if (modifierDefault != 0) {
            flags |= 1572864;
        } else if ((3670016 & changed) == 0) {
            flags |= restartComposer.R(modifier) ? 1048576 : 524288;
        }
        // The arrowRes slot (14 << 21) never gets 6: it gets 4 << 21 only when the value is not
        // defaulted and restartComposer.h(arrowRes) is true, else 2 << 21, and h is not called for
        // a defaulted value.
        if ((29360128 & changed) == 0) {
            int arrowFlag;
            if ((defaults & 128) == 0 && restartComposer.h(arrowRes)) {
                arrowFlag = 8388608;
            } else {
                arrowFlag = 4194304;
            }
            flags |= arrowFlag;
        }
        // 4793490 is 2 in all eight slots and 23967451 is five times that plus 1, so this test
        // needs each slot at 2 and bit 0 of flags clear.
        if ((23967451 & flags) == 4793490 && restartComposer.r()) {
            restartComposer.z();
        } else {
            restartComposer.n();
            // ExpandableRestart sets bit 0, so when restartComposer.F() is false the defaults are
            // not substituted again; that is why the restart passes the already resolved modifier
            // and arrowRes.
            if ((changed & 1) != 0 && !restartComposer.F()) {
                restartComposer.z();
                if ((defaults & 128) != 0) {
                    flags &= -29360129;
                }
            } else {
                if (modifierDefault != 0) {
                    modifierValue = c1.i_2.c;
                }
                if ((defaults & 128) != 0) {
                    arrowRes = resources.Drawables.expandArrow;
                    // -29360129 equals ~29360128, so the arrowRes slot is cleared once the default
                    // resource is in use.
                    flags &= -29360129;
                }
            }
            restartComposer.Q();
            if (Q0.p.H()) {
                Q0.p.Q(-1457799518, flags, -1, "com.example.designsystem.component.FdExpandableVehicleSideInspection (FdExpandableVehicleSideInspection.kt:41)");
            }
            float borderWidth = 1;
            p0.g_2 border = p0.h_2.a(V1.h_2.n(borderWidth), M0.F_2.a.a(restartComposer, M0.F_2.b).B());
            A0.f_2 shape = A0.g_2.c(V1.h_2.n(8));
            float elevation = V1.h_2.n(borderWidth);
            // Local classes may capture only effectively final locals, and flags and arrowRes are
            // reassigned above.
            int flagsCopy = flags;
            int arrowIcon = arrowRes;
            final class SurfaceContent extends F8.u_2 implements E8.p {
                SurfaceContent() {
                    super(2);
                }

                public final void content(Q0.m_2 contentComposer, int contentChanged) {
                    // 11 = 1 + 2 + 8, so this holds only when slot 0 reads 2 and bit 0 is clear.
                    if ((contentChanged & 11) == 2 && contentComposer.r()) {
                        contentComposer.z();
                        return;
                    }
                    if (Q0.p.H()) {
                        Q0.p.Q(524776615, contentChanged, -1,
                                "com.example.designsystem.component.FdExpandableVehicleSideInspection.<anonymous> (FdExpandableVehicleSideInspection.kt:56)");
                    }
                    boolean isExpanded = expanded;
                    E8.l_2 expandedClick = onExpandedClick;
                    Y0.a_2 header = Y0.c_2.b(contentComposer, 499583033, true, new TitleContent(titleIconRes, dropdownTitle, flagsCopy));
                    Y0.a_2 arrow = Y0.c_2.b(contentComposer, -696069356, true, new ArrowIconContent(arrowIcon, flagsCopy));
                    Y0.a_2 body = Y0.c_2.b(contentComposer, -1502528709, true, new RadioButtonsContent(bool, onRadioClick, flagsCopy));
                    int outerFlags = flagsCopy;
                    // The expanded slot moves to slot 0 (>> 6, & 14) and the onExpandedClick slot
                    // to slot 1 (>> 12, & 112); 28032 writes 6 to slots 2 to 4 for the three
                    // wrappers, and defaults 96 (32 + 64) marks the two nulls.
                    ExpandableListItemKt.renderExpandable(isExpanded, expandedClick, header, arrow, body, null, null, contentComposer,
                            outerFlags >> 6 & 14 | 28032 | outerFlags >> 12 & 112, 96);
                    if (Q0.p.H()) {
                        Q0.p.P();
                    }
                }

                @Override
                public Object l(Object obj, Object obj2) {
                    content((Q0.m_2) obj, ((Number) obj2).intValue());
                    return q8.M_2.a;
                }
            }
            // (flagsCopy >> 18) & 14 moves the modifier slot to slot 0; 12779520 is 6 << 15 plus 6
            // << 21, marking elevation and the wrapper, and defaults 28 marks the two 0L values
            // and 0.0f.
            M0.m0_2.a(modifierValue, shape, 0L, 0L, 0.0f, elevation, border, Y0.c_2.b(restartComposer, 524776615, true, new SurfaceContent()), restartComposer, ((flagsCopy >> 18) & 14) | 12779520, 28);
            if (Q0.p.H()) {
                Q0.p.P();
            }
        }
        Q0.Y0_2 scope = restartComposer.v();
        if (scope == null) {
            return;
        }
        c1.i_2 restartModifier = modifierValue;
        int restartArrowRes = arrowRes;
        // Re-runs this composable when its scope is invalidated
        final class ExpandableRestart extends F8.u_2 implements E8.p {
            ExpandableRestart() {
                super(2);
            }

            public final void restart(Q0.m_2 restartedComposer, int force) {
                ExpandableVehicleSideInspection.expandableVehicleSideInspection(titleIconRes, dropdownTitle, expanded, bool, onRadioClick,
                        onExpandedClick, restartModifier, restartArrowRes, restartedComposer, Q0.M0_2.a(changed | 1), defaults);
            }

            @Override
            public Object l(Object obj, Object obj2) {
                restart((Q0.m_2) obj, ((Number) obj2).intValue());
                return q8.M_2.a;
            }
        }
        scope.a(new ExpandableRestart());
    }
}
