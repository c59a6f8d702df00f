package app.ui;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.Bytes;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Checks and computes fixed-size tags with one MacEngine. Every tag is requested at the tagSize
 * that the constructor checked.
 */
public final class MacAuthenticator implements Mac {
    public final Prf cipher;
    public final int tagSize;

    /**
    * Constructs a MacAuthenticator.
    *
    * @param cipher the MacEngine to use
    * @param tagSize the tag size in bytes
    * @throws InvalidAlgorithmParameterException if the tag size is below 10 bytes
    */
    public MacAuthenticator(Prf cipher, int tagSize) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        this.cipher = cipher;
        this.tagSize = tagSize;
        // Sizes below 10 bytes are refused. The fields are already set at this point, but no
        // instance is returned when this throws.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Computes one tag up front so that an unusable engine fails here.
        TinkCallsKt.prfTag(cipher, tagSize, new byte[] {});
    }

    /**
    * Verifies that tag is a valid tag for the data in data.
    *
    * @param tag the tag
    * @param data the data
    */
    @Override
    public final void verifyMac(byte[] tag, byte[] data) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Verification recomputes the tag over data and compares it with the given one. A mismatch
        // is reported through Preconditions.fail with "invalid MAC".
        byte[] computedTag = computeMac(data);
        if (!Bytes.equal(computedTag, tag)) {
            Preconditions.fail("invalid MAC");
        }
    }

    @Override
    public final byte[] computeMac(byte[] data) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // tagSize goes to the engine on every call, so all tags use the one size checked at
        // construction.
        return TinkCallsKt.prfTag(cipher, tagSize, data);
    }
}
