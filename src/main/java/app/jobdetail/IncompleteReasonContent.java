/*
 * Renders IncompleteJobContent with the fixed title "Incomplete Reason", the flag true and two
 * callbacks that do nothing. invoke unpacks a Composer and an int and passes them to content.
 * JobDetailComposables wraps INSTANCE under key -381080505, the same key given to ComposerKt.Q,
 * and SpacerContent draws that wrapper.
 */
package app.jobdetail;

import E8.Function0;
import E8.Function1;
import E8.Function2;

import F8.Intrinsics;

import Q0.Composer;
import Q0.ComposerKt;

import q8.Unit;

final class IncompleteReasonContent implements Function2 {
  public static final IncompleteReasonContent INSTANCE = new IncompleteReasonContent();
  IncompleteReasonContent() { } ; 
  public void content(Composer $composer, int $changed) {
    // The early return happens only when bits 0 and 1 of $changed equal 2 and r() returns true.
    // For example, $changed 6 has low bits 2 and can skip, while 3 cannot.
    if(($changed & 3) == 2 && $composer.r()) { $composer.z(); return; }
    if(ComposerKt.H()) ComposerKt.Q(-381080505, $changed, -1, "sg.bravetor.getgo_oms_android.jobdetail.ComposableSingletons$IncompleteJobContentKt.lambda-2.<anonymous> (IncompleteJobContent.kt:84)");
    $composer.S(-318160498); Object value$iv = $composer.f();
    // A callback is built only when f() returns the Composer.a.a() value, and it is then passed to
    // I. Otherwise the object that f() returned is used as is.
    if(value$iv == Composer.a.a()) { value$iv = (Function0)() -> { return emptyAction$lambda$0$3(); };
      $composer.I(value$iv); } Function0 onAction$iv = (Function0)value$iv;
    $composer.H(); $composer.S(-318158770); Object value$iv2 = $composer.f();
    if(value$iv2 == Composer.a.a()) { value$iv2 = (Function1)it -> { return ignoreArg$lambda$2$3((String)it); };
      $composer.I(value$iv2); }
    $composer.H(); IncompleteJobContentKt.IncompleteJobContent("Incomplete Reason", onAction$iv, true, (Function1)value$iv2,
    null, $composer, 3510, 16);
    if(ComposerKt.H()) ComposerKt.P(); }
  private static final Unit emptyAction$lambda$0$3() { return Unit.INSTANCE; }
  private static final Unit ignoreArg$lambda$2$3(String it) { Intrinsics.checkNotNullParameter(it, "it"); return Unit.INSTANCE; }
  @Override // E8.Function2
  public Object invoke(Object p1, Object p2) { content((Composer)p1, ((Number)p2).intValue()); return Unit.INSTANCE; } }
