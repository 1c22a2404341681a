/*
 * Draws a column of two RadioButtonWithText rows from the stored Boolean and onRadioClick: a yes
 * row with weight 1.0 and resources.Drawables.yesOptionIcon, and a no row with text only. Each
 * row's handler is kept through the composer and rebuilt as a YesClickLambda or NoClickLambda when
 * composer.R(function1) is true or the stored value is Q0.m_2.a.a().
 */
package app.designsystem.button;

final class RadioButtonsContent extends F8.u_2 implements E8.p {

    final java.lang.Boolean selected;
    final E8.l_2 onRadioClick;
    final int changedFlags;

    RadioButtonsContent(java.lang.Boolean selected, E8.l_2 onRadioClick, int changedFlags) {
        super(2);
        this.selected = selected;
        this.onRadioClick = onRadioClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        drawRadioButtons((Q0.m_2) obj, ((Number) obj2).intValue());
        return q8.M_2.a;
    }

    public final void drawRadioButtons(Q0.m_2 composer, int changed) {
        // Returns early only when slot 0 reads 2, bit 0 is clear (11 = 1 + 2 + 8) and composer.r()
        // is true.
        if ((changed & 11) == 2 && composer.r()) {
            composer.z();
            return;
        }
        if (Q0.p.H()) {
            Q0.p.Q(-1502528709, changed, -1, "com.example.designsystem.component.FdExpandableVehicleSideInspection.<anonymous>.<anonymous> (FdExpandableVehicleSideInspection.kt:87)");
        }
        c1.i_2 columnModifier = androidx.compose.foundation.layout.m_2.m(z0.a_2.a(c1.i_2.c), V1.h_2.n(8), 0.0f, 0.0f, 0.0f, 14, null);
        java.lang.Boolean bool = this.selected;
        E8.l_2 function1 = this.onRadioClick;
        z1.E_2 measurePolicy = u0.g_2.a(u0.b_2.a.g(), c1.c_2.a.k(), composer, 0);
        int compositeKeyHash = Q0.j_2.a(composer, 0);
        Q0.y_2 localMap = composer.E();
        c1.i_2 materialized = c1.h_2.e(composer, columnModifier);
        B1.g_2.a_2 nodeCompanion = B1.g_2.a_5;
        E8.a_2 nodeFactory = nodeCompanion.a();
        if (composer.s() == null) {
            Q0.j_2.c();
        }
        composer.q();
        if (composer.l()) {
            composer.L(nodeFactory);
        } else {
            composer.G();
        }
        Q0.m_2 updater = Q0.E1_2.a(composer);
        Q0.E1_2.b(updater, measurePolicy, nodeCompanion.c());
        Q0.E1_2.b(updater, localMap, nodeCompanion.e());
        E8.p setCompositeKeyHash = nodeCompanion.b();
        if (updater.l() || !F8.t_2.b(updater.f(), Integer.valueOf(compositeKeyHash))) {
            updater.I(Integer.valueOf(compositeKeyHash));
            updater.T(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        Q0.E1_2.b(updater, materialized, nodeCompanion.d());
        u0.j_2 columnScope = u0.j_2.a;
        // yesSelected and noSelected both test the same stored value, against Boolean.TRUE and
        // Boolean.FALSE in turn.
        boolean yesSelected = F8.t_2.b(bool, Boolean.TRUE);
        String strA = E1.g_2.a(resources.Strings.yes, composer, 0);
        int i2 = resources.Drawables.yesOptionIcon;
        Float fValueOf = Float.valueOf(1.0f);
        Integer iconValue = Integer.valueOf(i2);
        // Reuse the remembered click handler while onRadioClick is unchanged
        boolean zP = composer.R(function1);
        Object objG = composer.f();
        // Otherwise the object composer.f() returned is reused as the yes handler.
        if (zP || objG == Q0.m_2.a.a()) {
            objG = new YesClickLambda(function1);
            composer.I(objG);
        }
        // 3072 (6 << 9) marks the weight slot and defaults 4 the null modifier, so the yes row
        // keeps weight 1.0 and its icon.
        RadioButtonWithText.radioButtonWithText(yesSelected, strA, null, fValueOf, iconValue, (E8.a_2) objG, composer, 3072, 4);
        boolean noSelected = F8.t_2.b(bool, Boolean.FALSE);
        String strA2 = E1.g_2.a(resources.Strings.no, composer, 0);
        boolean zP2 = composer.R(function1);
        Object objG2 = composer.f();
        if (zP2 || objG2 == Q0.m_2.a.a()) {
            objG2 = new NoClickLambda(function1);
            composer.I(objG2);
        }
        // defaults 28 (4 + 8 + 16) marks modifier, weight and icon, so the no row gets no weight
        // and no trailing icon.
        RadioButtonWithText.radioButtonWithText(noSelected, strA2, null, null, null, (E8.a_2) objG2, composer, 0, 28);
        composer.P();
        if (Q0.p.H()) {
            Q0.p.P();
        }
    }
}
