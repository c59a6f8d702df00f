/*
 * Tink Mac over a PrimitiveSet of keys. computeMac puts the primary key's identifier in front of
 * its tag. verifyMac splits off a 5-byte prefix and tries every key registered under that prefix,
 * then falls back to raw keys checked against the whole tag. Keys of the LEGACY prefix type
 * compute and check over the message with a single zero byte appended.
 */
package app.ui;

import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class PrefixedMacWrapper implements Mac {
    public final byte[] legacySuffix = {0};
    public final PrimitiveSet<Mac> primitiveSet;

    public PrefixedMacWrapper(PrimitiveSet<Mac> set) {
        this.primitiveSet = set;
    }

    @Override
    public final void verifyMac(byte[] macValue, byte[] data) throws GeneralSecurityException {
        // A tag must be longer than the 5-byte prefix; for example, a 25-byte tag splits into
        // prefix bytes 0–4 and a 20-byte body.
        if (macValue.length > 5) {
            byte[] hashCode = Arrays.copyOf(macValue, 5);
            byte[] tagBody = Arrays.copyOfRange(macValue, 5, macValue.length);
            PrimitiveSet<Mac> set = this.primitiveSet;
            for (PrimitiveSet.Entry<Mac> entry : set.getPrimitive(hashCode)) {
                // Each key's verifyMac throws on a mismatch, so returning after the call means
                // success; a failure is logged and the next key with the same prefix is tried.
                try {
                    if (entry.getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
                        entry.getPrimitive().verifyMac(tagBody, Bytes.concat(data, this.legacySuffix));
                        return;
                    } else {
                        entry.getPrimitive().verifyMac(tagBody, data);
                        return;
                    }
                } catch (GeneralSecurityException e) {
                    MacWrapperLog.LOGGER.info("tag prefix matches a key, but cannot verify: " + e);
                }
            }
            // Raw keys see the full tag, including its first 5 bytes, and "invalid MAC" is raised
            // only if none of them verifies.
            Iterator it = set.getPrimitive(CryptoFormat.RAW_PREFIX).iterator();
            while (true) {
                if (!it.hasNext()) {
                    Errors.throwGeneralSecurity("invalid MAC");
                    return;
                }
                try {
                    ((PrimitiveSet.Entry<Mac>) it.next()).getPrimitive().verifyMac(macValue, data);
                    return;
                } catch (GeneralSecurityException unused) {
                }
            }
        } else {
            Errors.throwGeneralSecurity("tag too short");
        }
    }

    @Override
    public final byte[] computeMac(byte[] msg) throws GeneralSecurityException {
        PrimitiveSet<Mac> set = this.primitiveSet;
        // For LEGACY keys the zero-byte suffix is added to the message before computing, and the
        // identifier still leads the output.
        if (set.getPrimary().getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
            return Bytes.concat(set.getPrimary().getIdentifier(), set.getPrimary().getPrimitive().computeMac(Bytes.concat(msg, this.legacySuffix)));
        }
        return Bytes.concat(set.getPrimary().getIdentifier(), set.getPrimary().getPrimitive().computeMac(msg));
    }
}
