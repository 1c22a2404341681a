/*
 * Holds one wrapped instance of each content lambda, built once at class initialization by passing
 * a fixed key, false and the lambda to ComposableLambdaKt.c. SpacerContent reads the
 * incomplete-reason wrapper through its getter.
 */
package app.jobdetail;

import E8.Function2;
import E8.Function3;

import Y0.ComposableLambdaKt;

public final class JobDetailComposables { public static final JobDetailComposables INSTANCE = new JobDetailComposables();
  private static Function3 submitButtonContent = ComposableLambdaKt.c(260403288, false, SubmitAndCompleteButton.INSTANCE);
  private static Function2 incompleteReasonContent = ComposableLambdaKt.c(-381080505, false, IncompleteReasonContent.INSTANCE);
  private static final Function2 spacerContent = ComposableLambdaKt.c(1027929516, false, SpacerContent.INSTANCE);
  public final Function3 getSubmitButtonContent() { return submitButtonContent; }
  public final Function2 getIncompleteReasonContent() { return incompleteReasonContent; } }
