/*
 * Creates sixteen composable lambda wrappers once, when the class initialises, and keeps them in
 * static fields so every caller shares the same wrapper objects. Each wrapper comes from
 * ComposableLambdaKt.composableLambdaInstance, given the matching LambdaN singleton and the same
 * integer key that LambdaN passes to traceEventStart. The Function2 wrappers render whole sample
 * dialogs through FdDialog. The Function3 wrappers are slot bodies that those samples read back
 * through the getters on instance. For example, Lambda16 reads lambda12 and lambda15, and
 * lambda15's body in turn reads lambda13 and lambda14.
 */
package app.designsystem.button;

import compose.ComposableLambdaKt;

import functions.Function2;
import functions.Function3;

public final class FdDialogSingletons {

    /**
     * Shared receiver for the getters; Lambda8, Lambda10, Lambda15 and Lambda16 read their slot
     * wrappers through it.
     */
    public static final FdDialogSingletons instance = new FdDialogSingletons();

    /**
     * Wraps Lambda1; together with lambda2 to lambda4 these are dialog-scope slots whose bodies
     * emit only trace markers.
     */
    public static Function3 lambda1;

    public static Function3 lambda2;

    public static Function3 lambda3;

    public static Function3 lambda4;

    /**
     * Function2 wrappers like this one take just a composer and flags, and this class has no
     * getter for them.
     */
    public static Function2 lambda5;

    public static Function2 lambda6;

    public static Function3 lambda7;

    public static Function2 lambda8;

    public static Function3 lambda9;

    public static Function2 lambda10;

    public static Function2 lambda11;

    public static Function3 lambda12;

    public static Function3 lambda13;

    public static Function3 lambda14;

    public static Function3 lambda15;

    public static Function2 lambda16;

    static {
        // The key stored with each wrapper equals the one the wrapped render passes to
        // traceEventStart, for example -1425817138 for Lambda1, so change both together. Every
        // call here passes false as the second argument.
        int constVal = -1425817138;
        lambda1 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda1.instance);
        constVal = 1067619329;
        lambda2 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda2.instance);
        constVal = 2049235780;
        lambda3 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda3.instance);
        constVal = -781355821;
        lambda4 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda4.instance);
        constVal = 866681894;
        lambda5 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda5.instance);
        constVal = -407711238;
        lambda6 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda6.instance);
        constVal = 173317215;
        lambda7 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda7.instance);
        constVal = 1689025689;
        lambda8 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda8.instance);
        constVal = 1295440575;
        lambda9 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda9.instance);
        constVal = -1184664379;
        lambda10 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda10.instance);
        constVal = -665416191;
        lambda11 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda11.instance);
        constVal = -862110475;
        lambda12 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda12.instance);
        constVal = 1911932345;
        lambda13 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda13.instance);
        constVal = -1030365597;
        lambda14 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda14.instance);
        constVal = -680377226;
        lambda15 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda15.instance);
        constVal = 542605295;
        lambda16 = ComposableLambdaKt.composableLambdaInstance(constVal, false, Lambda16.instance);
    }

    /**
     * There is a getter for each of the ten Function3 fields and for none of the six Function2
     * fields.
     */
    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda12() {
        return lambda12;
    }

    public final Function3 getLambda13() {
        return lambda13;
    }

    public final Function3 getLambda14() {
        return lambda14;
    }

    public final Function3 getLambda15() {
        return lambda15;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public final Function3 getLambda3() {
        return lambda3;
    }

    public final Function3 getLambda4() {
        return lambda4;
    }

    /**
     * Lambda8 passes this body-text slot into FdDialog.imageDialog.
     */
    public final Function3 getLambda7() {
        return lambda7;
    }

    /**
     * Lambda10 passes this body-text slot into FdDialog.imageTwoButtonDialog.
     */
    public final Function3 getLambda9() {
        return lambda9;
    }
}
