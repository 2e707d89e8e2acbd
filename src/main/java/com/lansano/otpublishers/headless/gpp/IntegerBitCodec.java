/*
 * Converts between int values and strings of '0' and '1' characters written most significant bit
 * first, padding to a requested width when encoding. For a non-negative value that fits the width,
 * decodeBinary reverses encodeBinary.
 */
package com.lansano.otpublishers.headless.gpp;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.regex.Pattern;

public final class IntegerBitCodec {
    public static final Pattern binaryPattern = Pattern.compile("^[0-1]*$", Pattern.CASE_INSENSITIVE);
    // Invalid input is only logged; decoding still proceeds, counting every '1' bit.
    public static int decodeBinary(String binary) {
        if (! binaryPattern.matcher(binary).matches()) {
            OTLogger.log("GPPIntegerEncoder", "Integer decode failed");
        }
        int num = 0;
        for (int i = 0; i < binary.length(); i++) {
            // Reads from the rightmost character, so step i adds weight 2^i; "101" gives 1 + 4 =
            // 5.
            if (binary.charAt(binary.length() - i - 1) == '1') {
                num += (1 << i);
            }
        }
        return num;
    }

    // Left-pads the binary form with zeros up to the given length.
    public static String encodeBinary(int number, int length) {
        StringBuilder binary = new StringBuilder();
        // Emits the lowest bit first by prepending each digit; zero or a negative number produces
        // no digits here, leaving only the padding zeros.
        while (number > 0) {
            int currentBinary = number & 1;
            String currentBinaryString = (currentBinary == 1) ? "1" : "0";
            binary.insert(0, currentBinaryString);
            number = number >> 1;
        }
        // Padding never shortens a longer result: encodeBinary(5, 2) returns "101".
        while (binary.length() < length) {
            binary.insert(0, "0");
        }
        return binary.toString();
    }
}
