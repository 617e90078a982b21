/*
 * Provides a digest-to-hex helper and RSA public-key encryption. rsaEncrypt decodes a Base64 X.509
 * public key through base64Decode, encrypts with RSA/ECB/PKCS1Padding and returns the ciphertext
 * as lowercase hex. hashToHex digests the text's bytes and formats them through bytesToHex.
 */
package com.altevia.vmoney.utils;

import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class CryptoUtils {

    public static final String RSA_ALGORITHM = "RSA";

    /**
     * 十六进制字符池
     */
    private static final char[] HEX_DIGITS = {};

    /**
     * If the digest algorithm cannot be obtained, the exception is printed and the input text is
     * returned unchanged, so a caller cannot tell a hash from the original. getBytes uses the
     * platform default charset.
     */
    public static String hashToHex(String aInfo) {
        String result = aInfo;
        try {
            MessageDigest kDigest = MessageDigest.getInstance("");
            kDigest.update(aInfo.getBytes());
            byte[] kDigestBytes = kDigest.digest();
            result = bytesToHex(kDigestBytes);
        } catch (NoSuchAlgorithmException exWd) {
            exWd.printStackTrace();
        }
        return result;
    }

    private static String bytesToHex(byte[] aBytes) {
        int kLength = aBytes.length;
        StringBuilder kBuffer = new StringBuilder(kLength * 2);
        for (int i = 0; i < kLength; i++) {
            // Each byte is split into its high and low nibble, and each nibble indexes HEX_DIGITS;
            // masking before the shift keeps negative bytes from producing negative indexes.
            kBuffer.append(HEX_DIGITS[(aBytes[i] & 0xf0) >>> 4]);
            kBuffer.append(HEX_DIGITS[(aBytes[i] & 0x0f)]);
        }
        return kBuffer.toString().toUpperCase();
    }

    /**
     * 公钥加密
     */
    public static String rsaEncrypt(byte[] aText, String aModulus)
            throws Exception {

        byte[] kModulusText = base64Decode(aModulus);

        X509EncodedKeySpec kEncodedKeySpec = new X509EncodedKeySpec(kModulusText);
        KeyFactory kKeyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
        PublicKey kPublicKey = kKeyFactory.generatePublic(kEncodedKeySpec);
        Cipher kCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        kCipher.init(Cipher.ENCRYPT_MODE, kPublicKey);
        byte[] kResult = kCipher.doFinal(aText);
        // Signum 1 makes BigInteger read the bytes as unsigned, but toString(16) drops leading
        // zeros, so the hex can be shorter than twice the ciphertext length.
        BigInteger data = new BigInteger(1, kResult);
        return data.toString(16);
    }

    public static byte[] base64Decode(String aModulus) throws Exception {
        // Malformed Base64 makes decode throw IllegalArgumentException, which the throws Exception
        // clause passes on to rsaEncrypt's caller.
        byte[] kModulus = Base64.decode(aModulus, Base64.DEFAULT);
        return kModulus;
    }
}
