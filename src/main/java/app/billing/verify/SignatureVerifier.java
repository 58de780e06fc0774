/*
 * Checks that a purchase's signed data carries a valid signature under a public key given as
 * Base64 text. verifyPurchase rejects a purchase whose signed data or signature is empty, decodes
 * the key into a PublicKey using the key algorithm, and hands it to verifySignature. That method
 * decodes the signature and runs the signature algorithm over the UTF-8 bytes of the data. A key
 * that fails to parse leaves the key null, which verifySignature turns into false, and errors
 * during verification are caught and also give false.
 */
package app.billing.verify;

import app.billing.StringHelper;
import app.billing3.ProcessGuard;

import android.text.TextUtils;
import android.util.Base64;

import com.aldenex.tv.remote.control.all.tv.controller.AppConstants;
import com.aldenex.tv.remote.control.all.tv.controller.PurchaseVerifier;
import com.aldenex.tv.remote.control.all.tv.controller.StringCodec;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class SignatureVerifier implements PurchaseVerifier {

    public final String publicKey;

    public final String keyAlgorithm;

    public final String signatureAlgorithm;

    public SignatureVerifier(String publicKey) {
        Intrinsics.checkNotNullParameter(publicKey, StringHelper.decode(new byte[]{}, new byte[]{}));
        this.publicKey = publicKey;
        // Both algorithm names are fixed here rather than supplied by the caller; verifyPurchase
        // uses the first to build the key and verifySignature uses the second to check the
        // signature.
        this.keyAlgorithm = StringHelper.decode(new byte[]{}, new byte[]{});
        this.signatureAlgorithm = StringHelper.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean verifyPurchase(AppConstants purchase) {
        Intrinsics.checkNotNullParameter(purchase, StringCodec.decode(new byte[]{}, new byte[]{}));
        String signedData = purchase.signedData;
        String signature = purchase.signature;
        String key = publicKey;
        // TextUtils.isEmpty is true for null as well as for empty text, so a missing data or
        // signature string is logged and rejected before any key work.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            ProcessGuard.getLogger().log(StringCodec.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        PublicKey pk = null;
        try {
            // Flag 0 is Base64.DEFAULT; the decoded bytes are read as an X.509 encoded public key.
            byte[] keyBytes = Base64.decode(key, 0);
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
            pk = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e2) {
            e2.printStackTrace();
        }
        return verifySignature(pk, signedData, signature);
    }

    public final boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
        if (publicKey == null) {
            return false;
        }
        // This method is public, so it repeats the null checks for callers that skip
        // verifyPurchase.
        if (signedData == null) {
            return false;
        }

        try {
            byte[] decodedSignature = Base64.decode(signature, 0);
            Signature sig = Signature.getInstance(signatureAlgorithm);
            sig.initVerify(publicKey);
            // The signature is checked against the UTF-8 bytes of the data, so the data must have
            // been signed in that same encoding to pass.
            byte[] dataBytes = signedData.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(dataBytes, StringCodec.decode(new byte[]{}, new byte[]{}));
            sig.update(dataBytes);
            return sig.verify(decodedSignature);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
