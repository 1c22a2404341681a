/*
 * Stores an arrow icon resource with its parent's flag word; g unboxes a rotation, composer and
 * flag word and calls drawArrowIcon, which draws that resource described as "Arrow Icon" with a
 * V1.h_2.n(16) size and passes the rotation to g1.j_2.a.
 */
package app.designsystem.button;

final class ArrowIconContent extends F8.u_2 implements E8.q_2 {

    final int arrowIconRes;
    final int changedFlags;

    ArrowIconContent(int arrowIconRes, int changedFlags) {
        super(3);
        this.arrowIconRes = arrowIconRes;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object g(Object obj, Object obj2, Object obj3) {
        drawArrowIcon(((Number) obj).floatValue(), (Q0.m_2) obj2, ((Number) obj3).intValue());
        return q8.M_2.a;
    }

    public final void drawArrowIcon(float rotation, Q0.m_2 composer, int changed) {
        int dirty;
        // Slot 0 (mask 14) holds the rotation, and composer.g(rotation) sets it to 4 or 2 only
        // when that slot is 0.
        if ((changed & 14) == 0) {
            dirty = (composer.g(rotation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 91) == 18 && composer.r()) {
            composer.z();
            return;
        }
        if (Q0.p.H()) {
            Q0.p.Q(-696069356, changed, -1, "com.example.designsystem.component.FdExpandableVehicleSideInspection.<anonymous>.<anonymous> (FdExpandableVehicleSideInspection.kt:77)");
        }
        c1.i_2 rotatedModifier = g1.j_2.a(androidx.compose.foundation.layout.p.n(c1.i_2.c, V1.h_2.n(16)), rotation);
        int iconRes = this.arrowIconRes;
        int flags = this.changedFlags;
        // (flags >> 21) & 14 moves the parent's arrowRes slot down to slot 0, so 8388608 becomes 4
        // and 4194304 becomes 2.
        M0.D_2.a(E1.c_2.c(iconRes, composer, (flags >> 21) & 14), "Arrow Icon", rotatedModifier, j1.v0_2.b.e(), composer, 3128, 0);
        if (Q0.p.H()) {
            Q0.p.P();
        }
    }
}
