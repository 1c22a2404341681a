package app.camera;

import F8.DefaultConstructorMarker;
import F8.Intrinsics;

/**
 * The camera events: only Finished carries data, and the others are singletons without equals, so
 * they compare by identity.
 */
public abstract class CameraEvent { public CameraEvent(DefaultConstructorMarker marker) { this(); } private CameraEvent() { } public static final class Finished extends CameraEvent { private final CameraMedia.Video cameraResult;
    /**
     * The result must be non-null, though the video's own uri may still be null.
     */
    public Finished(CameraMedia.Video cameraResult) { super(null);  Intrinsics.checkNotNullParameter(cameraResult, "cameraResult"); this.cameraResult = cameraResult; }
    public final CameraMedia.Video getCameraResult() { return this.cameraResult; }
    public boolean equals(Object other) { if(this == other) { return true; } if(!(other instanceof Finished)) { return false; } Finished finished = (Finished)other; if(!Intrinsics.areEqual(this.cameraResult, finished.cameraResult)) { return false; } return true; }
    public int hashCode() { return this.cameraResult.hashCode(); }
    public String toString() { return "Finished(cameraResult=" + this.cameraResult + ")"; } }


  /**
   * Compare this with == or instanceof, because there is no equals override.
   */
  public static final class Stopped extends CameraEvent { public static final Stopped INSTANCE = new Stopped(); private Stopped() { super(null); } }

  public static final class Recording extends CameraEvent { public static final Recording INSTANCE = new Recording(); private Recording() { super(null); } }

  public static final class Idle extends CameraEvent { public static final Idle INSTANCE = new Idle(); private Idle() { super(null); } }

}
