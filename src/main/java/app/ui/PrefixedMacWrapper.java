package app.ui;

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

/**
 * Tags are a 5-byte key prefix followed by the inner primitive's tag. Keys with a LEGACY type MAC
 * the message with legacySuffix appended.
 */
public final class PrefixedMacWrapper implements MacPrimitive {
    public final byte[] legacySuffix = {0};
    public final KeyedPrimitiveSet primitiveSet;

    public PrefixedMacWrapper(KeyedPrimitiveSet set) {
        this.primitiveSet = set;
    }

    @Override
    public final void verifyMac(byte[] macValue, byte[] data) {
        // Tags of 5 bytes or fewer fail with "tag too short" before any key is tried.
        if (macValue.length > 5) {
            byte[] hashCode = Arrays.copyOf(macValue, 5);
            byte[] tagBody = Arrays.copyOfRange(macValue, 5, macValue.length);
            KeyedPrimitiveSet set = this.primitiveSet;
            // Every key whose prefix matches is tried in turn. The first that verifies returns; a
            // failure is logged and the next key is tried.
            for (EncodedPayload entry : (List<EncodedPayload>) set.entriesFor(hashCode)) {
                try {
                    // Must match computeMac, which appends legacySuffix for LEGACY keys.
                    if (entry.type.equals(PrefixType.LEGACY)) {
                        ((MacPrimitive) entry.payload).verifyMac(tagBody, ByteArrays.concat(data, this.legacySuffix));
                        return;
                    } else {
                        ((MacPrimitive) entry.payload).verifyMac(tagBody, data);
                        return;
                    }
                } catch (GeneralSecurityException e) {
                    MacWrapperLog.LOGGER.info("tag prefix matches a key, but cannot verify: " + e);
                }
            }
            // Keys with the raw prefix check the whole macValue, first 5 bytes included, because
            // their tags carry no prefix.
            Iterator it = set.entriesFor(OutputPrefixes.RAW_PREFIX).iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Reached only when neither prefixed nor raw keys verified.
                    Errors.throwGeneralSecurity("invalid MAC");
                    return;
                }
                try {
                    ((MacPrimitive) ((EncodedPayload) it.next()).payload).verifyMac(macValue, data);
                    return;
                } catch (GeneralSecurityException unused) {
                }
            }
        } else {
            Errors.throwGeneralSecurity("tag too short");
        }
    }

    /**
     * Output is the primary's prefix bytes followed by its tag. A LEGACY primary MACs msg with
     * legacySuffix appended.
     */
    @Override
    public final byte[] computeMac(byte[] msg) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        KeyedPrimitiveSet set = this.primitiveSet;
        if (((EncodedPayload) set.primary).type.equals(PrefixType.LEGACY)) {
            return ByteArrays.concat(((EncodedPayload) set.primary).getBytes(), ((MacPrimitive) ((EncodedPayload) set.primary).payload).computeMac(ByteArrays.concat(msg, this.legacySuffix)));
        }
        return ByteArrays.concat(((EncodedPayload) set.primary).getBytes(), ((MacPrimitive) ((EncodedPayload) set.primary).payload).computeMac(msg));
    }
}
