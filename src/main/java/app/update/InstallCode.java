package app.update;

import F8.DefaultConstructorMarker;

/**
 * Codes are pending 0, downloading 1 and installed 2. Each code is one shared instance.
 */
public abstract class InstallCode {
    private final int code;

    /**
     * The nested subclasses pass null here; the marker only picks this overload.
     */
    public InstallCode(int code, DefaultConstructorMarker $constructor_marker) {
        this(code);
    }

    public final int getCode() {
        return this.code;
    }

    public static final class PendingCode extends InstallCode {
        public static final PendingCode instance = new PendingCode();
        private PendingCode() { super(0, null); }
    }

    public static final class DownloadingCode extends InstallCode {
        public static final DownloadingCode instance = new DownloadingCode();
        private DownloadingCode() { super(1, null); }
    }

    public static final class InstalledCode extends InstallCode {
        public static final InstalledCode instance = new InstalledCode();
        private InstalledCode() { super(2, null); }
    }

    private InstallCode(int code) {
        this.code = code;
    }
}
