/*
 * Draws a surface through SurfaceKt.a, with a modifier from SizeKt.e applied to Modifier.c, and
 * passes it the incomplete-reason wrapper from JobDetailComposables. The same check on the low two
 * bits of $changed that IncompleteReasonContent uses guards an early return. invoke unpacks the
 * Composer and int arguments.
 */
package app.jobdetail;

import E8.Function2;

import Q0.Composer;
import Q0.ComposerKt;

import androidx.compose.foundation.layout.SizeKt;

import c1.Modifier;

import M0.SurfaceKt;

import q8.Unit;

final class SpacerContent implements Function2 {
  public static final SpacerContent INSTANCE = new SpacerContent();
  SpacerContent() { }
  public void content(Composer $composer, int $changed) { if((($changed & 3) == 2 && $composer.r())) { $composer.z(); return; }
    if(ComposerKt.H()) ComposerKt.Q(1027929516, $changed, -1, "sg.bravetor.getgo_oms_android.jobdetail.ComposableSingletons$IncompleteJobContentKt.lambda-3.<anonymous> (IncompleteJobContent.kt:83)");
    SurfaceKt.a(SizeKt.e(Modifier.c, 0.0F, 1, null), null, 0L, 0L, 0.0F, 0.0F,
    null, JobDetailComposables.INSTANCE.getIncompleteReasonContent(), $composer, 12582918, 126);
    if(ComposerKt.H()) ComposerKt.P(); }
  @Override
  public Object invoke(Object p1, Object p2) { content((Composer)p1, ((Number)p2).intValue()); return Unit.INSTANCE; } }
