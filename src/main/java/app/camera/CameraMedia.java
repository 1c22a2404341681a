package app.camera;

import F8.DefaultConstructorMarker;
import F8.Intrinsics;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The closed set of captured media is a still Picture or a recorded Video. The public marker
 * constructor only forwards to the private one, so the nested subclasses can call super(null).
 */
public abstract class CameraMedia { public CameraMedia(DefaultConstructorMarker marker) { this(); } private CameraMedia() { } public static final class Picture extends CameraMedia { private final Bitmap bitmap;
    /**
     * The bitmap must be non-null, and checkNotNullParameter throws otherwise.
     */
    public Picture(Bitmap bitmap) { super(null);  Intrinsics.checkNotNullParameter(bitmap, "bitmap"); this.bitmap = bitmap; }
    public final Bitmap getBitmap() { return this.bitmap; }
    public boolean equals(Object other) { if(this == other) { return true; } if(!(other instanceof Picture)) { return false; } Picture picture = (Picture)other; if(!Intrinsics.areEqual(this.bitmap, picture.bitmap)) { return false; } return true; }
    public int hashCode() { return this.bitmap.hashCode(); }
    public String toString() { return "Picture(bitmap=" + this.bitmap + ")"; } }

  public static final class Video extends CameraMedia { private final Uri uri;
    public Video(Uri uri) { super(null); this.uri = uri; }
    public final Uri getUri() { return this.uri; }
    public boolean equals(Object other) { if(this == other) { return true; } if(!(other instanceof Video)) { return false; } Video video = (Video)other; if(!Intrinsics.areEqual(this.uri, video.uri)) { return false; } return true; }
    /**
     * uri may be null. equals accepts that through areEqual, and a null uri hashes to 0.
     */
    public int hashCode() { Uri uri = this.uri; return uri == null ? 0 : uri.hashCode(); }
    public String toString() { return "Video(uri=" + this.uri + ")"; } }

}
