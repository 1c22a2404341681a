/*
 * Draws the card header: a row in which components.IconTitle.iconTitle shows the stored title icon
 * and title, with a text style from I1.O_2.c and a weighted, padded modifier. The stored flag word
 * is the parent's, whose first two slots already line up with iconTitle's first two arguments.
 */
package app.designsystem.button;

final class TitleContent extends F8.u_2 implements E8.p {

    final int titleIconRes;
    final String title;
    final int changedFlags;

    TitleContent(int titleIconRes, String title, int changedFlags) {
        super(2);
        this.titleIconRes = titleIconRes;
        this.title = title;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object l(Object obj, Object obj2) {
        drawTitle((Q0.m_2) obj, ((Number) obj2).intValue());
        return q8.M_2.a;
    }

    public final void drawTitle(Q0.m_2 composer, int changed) {
        // Returns early only when slot 0 reads 2, bit 0 is clear and composer.r() is true.
        if ((changed & 11) == 2 && composer.r()) {
            composer.z();
            return;
        }
        if (Q0.p.H()) {
            Q0.p.Q(499583033, changed, -1, "com.example.designsystem.component.FdExpandableVehicleSideInspection.<anonymous>.<anonymous> (FdExpandableVehicleSideInspection.kt:59)");
        }
        c1.i_2.a_2 companion = c1.i_2.c;
        float weight = 1.0f;
        c1.i_2 fillWidth = androidx.compose.foundation.layout.p.g(companion, 0.0f, 1, null);
        c1.c_2.c_3 verticalAlignment = c1.c_2.a.i();
        int iconRes = this.titleIconRes;
        String str = this.title;
        int flags = this.changedFlags;
        u0.b_2 arrangement = u0.b_2.a;
        z1.E_2 measurePolicy = u0.G_2.b(arrangement.f(), verticalAlignment, composer, 48);
        int compositeKeyHash = Q0.j_2.a(composer, 0);
        Q0.y_2 localMap = composer.E();
        c1.i_2 materialized = c1.h_2.e(composer, fillWidth);
        B1.g_2.a_2 nodeCompanion = B1.g_2.a_5;
        E8.a_2 nodeFactory = nodeCompanion.a();
        if (composer.s() == null) {
            Q0.j_2.c();
        }
        // The iconTitle call sits between composer.q() and composer.P(), after the updater has
        // written the row's measure policy, locals, key hash and modifier.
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
        float padding = 12;
        // weight 1.0f goes to u0.I.b first, and m_2.i then wraps that result with padding 12.
        c1.i_2 titleModifier = androidx.compose.foundation.layout.m_2.i(u0.I.b(u0.J_2.a, companion, weight, false, 2, null), V1.h_2.n(padding));
        float iconHeight = 24;
        // (flags & 14) and (flags & 112) pass the parent's titleIconRes and dropdownTitle slots
        // unshifted; 805330944 is 6 << 12 plus 6 << 27, marking the size modifier and
        // arrangement.f(), and defaults 480 (32 + 64 + 128 + 256) marks the four arguments after
        // the size modifier.
        components.IconTitle.iconTitle(iconRes, str,
                I1.O_2.c(M0.F_2.a.c(composer, M0.F_2.b).b(), 0L, 0L, N1.A_2.w.a(), null, null, null, null, 0L, null, null, null, 0L, null,
                        null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null),
                titleModifier, androidx.compose.foundation.layout.p.o(companion, V1.h_2.n(48), V1.h_2.n(iconHeight)), null, null, 0L, null, arrangement.f(), composer, (flags & 14) | 805330944 | (flags & 112), 480);
        composer.P();
        if (Q0.p.H()) {
            Q0.p.P();
        }
    }
}
