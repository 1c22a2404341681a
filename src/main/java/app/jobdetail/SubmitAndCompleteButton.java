/*
 * Three-argument content that checks its receiver is non-null, then draws the string resource
 * job_detail_submit_and_complete_job as text. The text uses the weight FontWeight.w.a() and a
 * style read from F_2. invoke unpacks the three arguments, and JobDetailComposables wraps INSTANCE
 * as submitButtonContent.
 */
package app.jobdetail;

import E1.StringResources_androidKt;

import E8.Function3;

import F8.Intrinsics;

import I1.TextStyle;

import M0.F_2;
import M0.TextKt;

import N1.FontWeight;

import Q0.Composer;
import Q0.ComposerKt;

import q8.Unit;

import sg.bravetor.getgo_oms_android.R;

import u0.I;

final class SubmitAndCompleteButton implements Function3 {
  public static final SubmitAndCompleteButton INSTANCE = new SubmitAndCompleteButton();
  SubmitAndCompleteButton() { }
  public void content(I $this$FdButton, Composer $composer, int $changed) { Intrinsics.checkNotNullParameter($this$FdButton, "$this$FdButton");
    // Mask 17 keeps bits 0 and 4. For example, $changed 16 gives 16 and may skip when r() returns
    // true, while 17 gives 17 and never skips.
    if(($changed & 17) == 16 && $composer.r()) { $composer.z(); return; }
    if(ComposerKt.H()) ComposerKt.Q(260403288, $changed, -1, "sg.bravetor.getgo_oms_android.jobdetail.ComposableSingletons$IncompleteJobContentKt.lambda-1.<anonymous> (IncompleteJobContent.kt:68)");
    String stringResource = StringResources_androidKt.a(R.string.job_detail_submit_and_complete_job, $composer, 6);
    I1.O_2 textStyle = F_2.a.c($composer, F_2.b).j(); TextKt.b(stringResource, null, 0L, 0L, null, FontWeight.w.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 196608, 0, 65502);
    if(ComposerKt.H()) ComposerKt.P(); }
  @Override
  public Object invoke(Object p1, Object p2, Object p3) { content((I)p1, (Composer)p2, ((Number)p3).intValue()); return Unit.INSTANCE; } }
