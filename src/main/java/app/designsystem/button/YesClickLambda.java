/*
 * Wraps onRadioClick so that invoking it calls onRadioClick with Boolean.TRUE and returns
 * q8.M_2.a; RadioButtonsContent uses it for the yes row.
 */
package app.designsystem.button;

final class YesClickLambda extends F8.u_2 implements E8.a_2 {
    final E8.l_2 onRadioClick;

    YesClickLambda(E8.l_2 onRadioClick) {
        super(0);
        this.onRadioClick = onRadioClick;
    }

    @Override
    public Object invoke() {
        selectYes();
        return q8.M_2.a;
    }

    public final void selectYes() {
        this.onRadioClick.invoke(Boolean.TRUE);
    }
}
