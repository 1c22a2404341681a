/*
 * Closed set of image-removal states: idle, confirming, in progress and removed are single shared
 * instances, and failed carries the error. The private constructor keeps subclasses to the nested
 * ones, which reach it through the DefaultConstructorMarker overload with null.
 */
package app.evnevo;

import F8.DefaultConstructorMarker;
import F8.Intrinsics;

public abstract class RemoveImageState {

  /**
   * Singleton states compare by identity, which holds because each private constructor allows only
   * its one instance.
   */
  public static final class RemoveImageStateConfirming extends RemoveImageState {
    public static final RemoveImageStateConfirming instance = new RemoveImageStateConfirming();

    private RemoveImageStateConfirming() {
      super((DefaultConstructorMarker) null);
    }
  }

  public static final class RemoveImageStateFailed extends RemoveImageState {
    private final Throwable error;

    /**
     * Every failure holds an error; the constructor checks it before storing it.
     */
    public RemoveImageStateFailed(Throwable error) {
      super((DefaultConstructorMarker) null);
      Intrinsics.checkNotNullParameter(error, "error");
      this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof RemoveImageStateFailed)) {
        return false;
      }
      RemoveImageStateFailed removeImageStateFailed = (RemoveImageStateFailed) obj;
      // Failures are equal when their errors are equal; Throwable does not override equals, so
      // this is identity unless the error's class overrides it.
      if (!Intrinsics.areEqual(this.error, removeImageStateFailed.error)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.error.hashCode();
    }

    @Override
    public String toString() {
      // The label reads RemoveImageError rather than the class name, so logs show that text.
      return "RemoveImageError(error=" + this.error + ")";
    }
  }

  public static final class RemoveImageStateIdle extends RemoveImageState {
    public static final RemoveImageStateIdle instance = new RemoveImageStateIdle();

    private RemoveImageStateIdle() {
      super((DefaultConstructorMarker) null);
    }
  }

  public static final class RemoveImageStateInProgress extends RemoveImageState {
    public static final RemoveImageStateInProgress instance = new RemoveImageStateInProgress();

    private RemoveImageStateInProgress() {
      super((DefaultConstructorMarker) null);
    }
  }

  public static final class RemoveImageStateRemoved extends RemoveImageState {
    public static final RemoveImageStateRemoved instance = new RemoveImageStateRemoved();

    private RemoveImageStateRemoved() {
      super((DefaultConstructorMarker) null);
    }
  }

  private RemoveImageState() {
  }

  public RemoveImageState(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }
}
