package auth.internal;

public final class Hex {

    public static String toHex(byte[] bytes) {
        char[] digests = "0123456789abcdef".toCharArray();
        int length = bytes.length;
        StringBuilder sBuilder = new StringBuilder( 2 * length);

        for (int i = 0; i < length; ++i) {
            sBuilder.append(digests[(bytes[i] & 0xff) >> 4]);
            sBuilder.append(digests[bytes[i] & 0x0f]);
        }
        return sBuilder.toString();
    }
}
