// Stand-in for tokencore's NumericUtil (org.consenlabs.tokencore, not served by any registry): only what the app calls.
package org.consenlabs.tokencore.foundation.utils;

import java.math.BigInteger;

public class NumericUtil {
    public static String bigIntegerToHex(BigInteger value) {
        return value.toString(16);
    }
}
