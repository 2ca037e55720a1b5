/*
 * Converts bytes to a lowercase hexadecimal string, two characters per byte, high nibble first.
 */
package auth.internal;

public final class Hex {

    public static String toHex(byte[] bytes) {
        char[] hexDigits = "0123456789abcdef".toCharArray();
        int length = bytes.length;
        StringBuilder builder = new StringBuilder( 2 * length);

        for (int i = 0; i < length; ++i) {
            // Masking with 0xff before shifting stops sign extension; byte -1 gives index 15, so
            // 'f'.
            builder.append(hexDigits[(bytes[i] & 0xff) >> 4]);
            builder.append(hexDigits[bytes[i] & 0x0f]);
        }
        return builder.toString();
    }
}
