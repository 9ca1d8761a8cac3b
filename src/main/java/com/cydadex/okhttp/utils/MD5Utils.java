/*
 * Hashes strings to lower-case hex MD5.
 */
package com.cydadex.okhttp.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class MD5Utils {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, e.g. "" gives d41d8cd98f00b204e9800998ecf8427e.
     */
    public static String md5Hex(String value) {
        try {
            // A null value or a missing algorithm ends in the catch below and is rethrown as
            // IllegalStateException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(Charset.forName("utf-8")));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking gives 0 to 255 and %02x pads to two digits, e.g. 10 gives "0a", so the
                // result is always 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
