/*
 * Rebuilds a peer certificate chain into a verified path from the first certificate up to a
 * trusted root, using the trust root index given at construction. clean starts with the first
 * presented certificate. It then keeps looking for the last certificate's issuer, first among
 * trusted roots and otherwise among the remaining presented certificates, and checks each
 * candidate's signature. Equality and hashing depend only on the trust root index.
 */
package app.ui;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.TrustRootIndex;

public final class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    /**
     * Consulted at every step for a trusted certificate whose subject matches the current issuer
     * and whose key verifies its signature.
     */
    public final TrustRootIndex trustRootIndex;

    public CertificateChainCleaner(TrustRootIndex issuerLookup) {
        this.trustRootIndex = issuerLookup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CertificateChainCleaner)) {
            return false;
        }
        return CaseUtil.equal(((CertificateChainCleaner) obj).trustRootIndex, this.trustRootIndex);
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }

    @Override
    public final List clean(List chain, String hostname) {
        try {
            chain.getClass();
            hostname.getClass();
            // A working copy of the presented chain, so removing matched intermediates leaves the
            // caller's list alone. An empty chain makes removeFirst throw NoSuchElementException.
            ArrayDeque arrayDeque = new ArrayDeque(chain);
            ArrayList arrayList = new ArrayList();
            Object removeFirst = arrayDeque.removeFirst();
            removeFirst.getClass();
            arrayList.add(removeFirst);
            // Becomes true once a trusted certificate has joined the result. It decides whether
            // running out of presented issuers is an error or an acceptable end.
            boolean foundTrustedCertificate = false;
            // At most nine steps are taken, and each appends at most one certificate or returns. A
            // chain that reaches no self-signed trusted root within nine steps is rejected as too
            // long.
            Label11:
            for (int i = 0; i < 9; i++) {
                Object obj = arrayList.get(arrayList.size() - 1);
                obj.getClass();
                X509Certificate x509Certificate = (X509Certificate) obj;
                X509Certificate trustedCert = this.trustRootIndex.findByIssuerAndSignature(x509Certificate);
                if (trustedCert == null) {
                    Iterator it = arrayDeque.iterator();
                    it.getClass();
                    while (it.hasNext()) {
                        Object next = it.next();
                        next.getClass();
                        X509Certificate x509Certificate2 = (X509Certificate) next;
                        // Presented certificates are skipped when their subject is not this
                        // certificate's issuer, or when their public key fails to verify the
                        // signature.
                        if (!CaseUtil.equal(x509Certificate.getIssuerDN(), x509Certificate2.getSubjectDN())) {
                            continue;
                        }
                        try {
                            x509Certificate.verify(x509Certificate2.getPublicKey());
                        } catch (GeneralSecurityException unused) {
                            continue;
                        }
                        // The matched intermediate leaves the pool so it cannot be chosen twice,
                        // and the outer loop continues from it.
                        it.remove();
                        arrayList.add(x509Certificate2);
                        continue Label11;
                    }
                    // No presented issuer was found. The chain built so far is returned only if a
                    // trusted certificate already joined it; otherwise this is an error.
                    if (!foundTrustedCertificate) {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed ".concat(String.valueOf(x509Certificate)));
                    }
                    return arrayList;
                }
                // A lone first certificate that is itself the trusted root is not added a second
                // time. Example: chain [root] whose lookup returns root gives result [root].
                if (arrayList.size() > 1 || !x509Certificate.equals(trustedCert)) {
                    arrayList.add(trustedCert);
                }
                // a self-signed trusted certificate ends the chain
                if (CaseUtil.equal(trustedCert.getIssuerDN(), trustedCert.getSubjectDN())) {
                    try {
                        // A matching subject and issuer is not enough; the certificate must also
                        // verify with its own key. If it does not, the loop goes on to look for
                        // the trusted certificate's own issuer.
                        trustedCert.verify(trustedCert.getPublicKey());
                        return arrayList;
                    } catch (GeneralSecurityException unused) {
                    }
                }
                foundTrustedCertificate = true;
            }
            // Reached only after nine steps without ending at a self-signed trusted root.
            throw new SSLPeerUnverifiedException("Certificate chain too long: ".concat(String.valueOf(arrayList)));
        } catch (Throwable th) {
            // Any failure, including SSLPeerUnverifiedException, is rethrown as is rather than
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions that the overridden method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The declared
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
