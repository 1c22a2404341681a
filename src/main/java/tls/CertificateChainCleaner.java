/*
 * Abstract base that turns a certificate chain presented for a hostname into a cleaned list. Its
 * companion builds an instance by asking the current Platform for a cleaner for the given trust
 * manager.
 */
package tls;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

import java.util.List;

import javax.net.ssl.X509TrustManager;

import platform.Platform;

public abstract class CertificateChainCleaner {
    public static final Companion Companion = new Companion(null);

    public abstract List cleanChain(List chain, String hostname);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
            Intrinsics.checkNotNullParameter(trustManager, "trustManager");
            return Platform.Companion.get().buildCertificateChainCleaner(trustManager);
        }
    }
}
