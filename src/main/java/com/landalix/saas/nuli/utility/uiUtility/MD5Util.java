/*
 * Hex-encodes the MD5 digest of a string into 32 lowercase hex characters, two per digest byte.
 */
package com.landalix.saas.nuli.utility.uiUtility;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    public static final String md5(String input) {
        if (input != null) {
            String digest = "";
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                // getBytes() uses the platform default charset, so non-ASCII input hashes
                // according to that charset.
                md5.update(input.getBytes());
                byte[] bytes = md5.digest();
                StringBuffer strBuffer = new StringBuffer();
                for (int i = 0; i < bytes.length; i++) {
                    // The mask drops the sign: byte -1 becomes 255, giving "ff", and byte 10 gives
                    // "a", which the loop pads to "0a".
                    String hex = Integer.toHexString(0xff & bytes[i]);
                    while (hex.length() < 2) hex = "0" + hex;
                    strBuffer.append(hex);
                }

                digest = strBuffer.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            // If MD5 is unavailable this is the empty string, the same result as for null input.
            return digest;
        } else return "";
    }

}
