/*
 * Finds, for a given certificate, the CA certificate among a fixed set that signed it. The
 * constructor groups the CA certificates by subject principal. clean looks up the certificate's
 * issuer principal in that map and returns the first candidate whose public key verifies the
 * certificate's signature, or null if there are no candidates or none verifies. Equality and
 * hashing depend only on the grouped map.
 */
package tls;

import runtime.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CaCertificateChainCleaner implements ChainCleaner {
    /**
     * Maps each subject principal to an insertion-ordered set of CA certificates. Certificates
     * that share a subject land in one set and are tried in the order they were passed in.
     */
    private final Map certificatesByPrincipal;

    public CaCertificateChainCleaner(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        Map map = new LinkedHashMap();
        int i = 0;
        int i2 = caCerts.length;
        while (i < i2) {
            X509Certificate caCert = caCerts[i];
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object value = map.get(subjectX500Principal);
            // The set is created the first time a subject appears. A certificate that is equal to
            // one already present is not added twice.
            if (value == null) {
                value = new LinkedHashSet();
                map.put(subjectX500Principal, value);
            }
            ((Set) value).add(caCert);
            i++;
        }
        this.certificatesByPrincipal = map;
    }

    @Override // tls.ChainCleaner
    public X509Certificate clean(X509Certificate cert) {
        Object obj = null;
        Intrinsics.checkNotNullParameter(cert, "cert");
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set<X509Certificate> set = (Set) this.certificatesByPrincipal.get(issuerX500Principal);
        if (set == null) {
            return null;
        }
        // A LinkedHashSet iterates in insertion order, so the earliest matching CA passed to the
        // constructor wins.
        for (X509Certificate x509Certificate : set) {
            try {
                // verify throws when the signature does not match this key. Any exception moves
                // the loop on to the next candidate, and obj stays null if none match.
                cert.verify(x509Certificate.getPublicKey());
                obj = x509Certificate;
                break;
            } catch (Exception unused) {
                // not signed by this CA; try the next one
            }
        }
        return (X509Certificate) obj;
    }

    @Override
    public boolean equals(Object other) {
        // Two cleaners are equal when their maps hold the same principals with equal certificate
        // sets. Map and Set equality ignore order, so the order of construction arguments does not
        // matter.
        return other == this || ((other instanceof CaCertificateChainCleaner) && Intrinsics.areEqual(((CaCertificateChainCleaner) other).certificatesByPrincipal, this.certificatesByPrincipal));
    }

    @Override
    public int hashCode() {
        return this.certificatesByPrincipal.hashCode();
    }
}
