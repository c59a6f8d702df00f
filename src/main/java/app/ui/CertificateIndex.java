/*
 * Indexes trusted certificates by subject name, so a certificate's issuer can be found by name and
 * then confirmed by signature. Certificates sharing a subject are grouped in insertion order, and
 * lookups try them in that order. Equality and hash follow the map contents.
 */
package app.ui;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class CertificateIndex implements TrustRootIndex {
    /**
     * Keys are X500Principal subjects and values are LinkedHashSets of certificates, so a
     * certificate passed twice is stored once.
     */
    public final LinkedHashMap subjectToCaCerts = new LinkedHashMap();

    public CertificateIndex(X509Certificate... x509CertificateArr) {
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            subjectX500Principal.getClass();
            Set certificates = (Set) this.subjectToCaCerts.get(subjectX500Principal);
            if (certificates == null) {
                certificates = new LinkedHashSet();
                this.subjectToCaCerts.put(subjectX500Principal, certificates);
            }
            certificates.add(x509Certificate);
        }
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        Set<X509Certificate> set = (Set) this.subjectToCaCerts.get(x509Certificate.getIssuerX500Principal());
        if (set == null) {
            // No indexed certificate has this certificate's issuer as its subject.
            return null;
        }
        X509Certificate issuer = null;
        // The first candidate whose public key verifies the signature is returned. Any exception
        // from verify is ignored and the next candidate is tried, so null means none verified.
        for (X509Certificate x509Certificate2 : set) {
            try {
                x509Certificate.verify(x509Certificate2.getPublicKey());
                issuer = x509Certificate2;
                break;
            } catch (Exception unused) {
            }
        }
        return issuer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this || ((obj instanceof CertificateIndex) && ((CertificateIndex) obj).subjectToCaCerts.equals(this.subjectToCaCerts))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.subjectToCaCerts.hashCode();
    }
}
