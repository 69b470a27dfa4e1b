/*
 * Holds the identifier, locale, token type and SDK GUID for a push registration, plus a deviceType
 * string that decrypt produces once per instance. The accessors store or return these fields and
 * also advance two static counters that all instances share. decrypt rebuilds text two chars at a
 * time while holding a lock whose object also owns the shared loop index.
 */
package zendesk.core;

import android.text.TextUtils;

import o.calculateDxToMakeVisible;

class PushRegistrationRequest {
    /**
     * Four 16-bit round keys read by decrypt, two for each half of a char pair.
     */
    private static char keyFour = '\ud462';
    private static char keyOne = '\u5428';
    private static char keyThree = '\u3aec';
    private static char keyTwo = '\u54a5';
    /**
     * These are static, so every instance and every accessor call moves the same pair; each step
     * is taken modulo 128, which keeps both values in 0 to 127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private String identifier;
    private String locale;
    private String sdkGuid;
    private String tokenType;
    private final String deviceType = decrypt(new char[0], 7 + TextUtils.getOffsetAfter("", 0)).intern();

    PushRegistrationRequest() {
    }

    void setIdentifier(String str) {
        // Worked example: with stateA at 0, stateB becomes 81 here and then 5 after the field is
        // set, while stateA is left unchanged.
        stateB = (stateA + 81) % 128;
        this.identifier = str;
        stateB = (stateA + 5) % 128;
    }

    void setLocale(String str) {
        stateB = (stateA + 105) % 128;
        if (!(stateB % 2 == 0)) {
            this.locale = str;
            return;
        }
        this.locale = str;
        int i = 75 / 0;
    }

    void setTokenType(String str) {
        stateB = (stateA + 115) % 128;
        this.tokenType = str;
        if (!(stateB % 2 != 0)) {
            Object obj = null;
            obj.hashCode();
        }
    }

    String getIdentifier() {
        stateA = (stateB + 41) % 128;
        String str = this.identifier;
        int i2 = (stateA + 123) % 128;
        stateB = i2;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return str;
    }

    String getLocale() {
        stateB = (stateA + 51) % 128;
        String str = this.locale;
        int i = 61;
        int i2 = (stateA + 89) % 128;
        stateB = i2;
        if (i2 % 2 == 0) {
            i = 78;
        }
        if (i != 61) {
            int i3 = 35 / 0;
        }
        return str;
    }

    String getTokenType() {
        int i = 84;
        stateA = (stateB + 25) % 128;
        if (!(stateA % 2 == 0)) {
            i = 80;
        }
        if (i != 80) {
            return this.tokenType;
        }
        String str = this.tokenType;
        int i2 = 4 / 0;
        return str;
    }

    void setSdkGuid(String str) {
        stateB = (stateA + 71) % 128;
        if (stateB % 2 == 0) {
            this.sdkGuid = str;
            Object obj = null;
            obj.hashCode();
        } else {
            this.sdkGuid = str;
        }
        stateB = (stateA + 77) % 128;
    }

    String getSdkGuid() {
        String str;
        stateA = (stateB + 117) % 128;
        if (!(stateA % 2 == 0)) {
            str = this.sdkGuid;
            Object obj = null;
            obj.hashCode();
        } else {
            str = this.sdkGuid;
        }
        stateA = (stateB + 17) % 128;
        int i = stateA % 2;
        return str;
    }

    // Decodes an obfuscated char array pairwise with a block cipher using the static keys
    private static String decrypt(char[] cArr, int i) {
        String str;
        // The lock is calculateDxToMakeVisible.write because the loop index is the static
        // calculateDxToMakeVisible.AudioAttributesCompatParcelizer, which concurrent callers would
        // otherwise overwrite.
        synchronized (calculateDxToMakeVisible.write) {
            char[] cArr2 = new char[cArr.length];
            calculateDxToMakeVisible.AudioAttributesCompatParcelizer = 0;
            char[] cArr3 = new char[2];
            // Each pass reads index and index+1, so cArr must have an even length.
            while (calculateDxToMakeVisible.AudioAttributesCompatParcelizer < cArr.length) {
                cArr3[0] = cArr[calculateDxToMakeVisible.AudioAttributesCompatParcelizer];
                cArr3[1] = cArr[calculateDxToMakeVisible.AudioAttributesCompatParcelizer + 1];
                // i2 starts at 58224 and drops by 40503 after each of the 16 rounds, for example
                // to 17721 after the first round; it stays an int throughout.
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    // Each round updates the second char from the first, then the first from the
                    // new second, using shifts by 4 and 5, i2 and two keys; the char cast keeps
                    // the low 16 bits.
                    cArr3[1] = (char) (cArr3[1] - ((((cArr3[0] << 4) + keyOne) ^ (cArr3[0] + i2)) ^ ((cArr3[0] >>> 5) + keyTwo)));
                    cArr3[0] = (char) (cArr3[0] - ((((cArr3[1] << 4) + keyThree) ^ (cArr3[1] + i2)) ^ ((cArr3[1] >>> 5) + keyFour)));
                    i2 -= 40503;
                }
                cArr2[calculateDxToMakeVisible.AudioAttributesCompatParcelizer] = cArr3[0];
                cArr2[calculateDxToMakeVisible.AudioAttributesCompatParcelizer + 1] = cArr3[1];
                calculateDxToMakeVisible.AudioAttributesCompatParcelizer += 2;
            }
            // Only the first i decoded chars form the result, so i must not exceed cArr.length.
            str = new String(cArr2, 0, i);
        }
        return str;
    }
}
