/*
 * Wraps onRadioClick so that invoking it calls onRadioClick with Boolean.FALSE and returns
 * q8.M_2.a; RadioButtonsContent uses it for the no row.
 */
package app.designsystem.button;

final class NoClickLambda extends F8.u_2 implements E8.a_2 {
    final E8.l_2 onRadioClick;

    NoClickLambda(E8.l_2 onRadioClick) {
        super(0);
        this.onRadioClick = onRadioClick;
    }

    @Override
    public Object invoke() {
        selectNo();
        return q8.M_2.a;
    }

    public final void selectNo() {
        this.onRadioClick.invoke(Boolean.FALSE);
    }
}
