package app.delivery;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Gathers the next ZIP record's header from the bytes written to a PackOutputStream: a local file
 * header with its name and extra field, or the four-byte signature of any other record, which ends
 * the entries.
 */
public final class PackHeaderParser {
    private static final long LOCAL_FILE_HEADER = 0x04034b50L;
    /**
     * A local file header's fixed part is 30 bytes. The name and extra field follow it.
     */
    private static final int FIXED_LENGTH = 30;

    private final ByteArrayOutputStream header = new ByteArrayOutputStream();
    private ZipEntryInfo entry;

    /**
     * Returns how many of the given bytes completed the header, or -1 when all of them were taken
     * and the header is still incomplete.
     */
    public int consume(byte[] source, int offset, int length) {
        int used = 0;
        // headerLength grows as bytes arrive (4, then 30, then the full length), so it is asked
        // again after each write.
        while (header.size() < headerLength() && used < length) {
            int count = Math.min(headerLength() - header.size(), length - used);
            header.write(source, offset + used, count);
            used += count;
        }
        if (header.size() < headerLength()) {
            return -1;
        }
        byte[] bytes = header.toByteArray();
        // Cleared here so the next call starts gathering a fresh header.
        header.reset();
        if (AssetPackUtil.readUnsignedInt(bytes, 0) != LOCAL_FILE_HEADER) {
            // Any other signature ends the entries. Its four bytes are kept in the entry.
            entry = ZipEntryInfo.create(null, 0, -1, false, bytes, true);
        } else {
            // ZIP local header offsets: 8 method, 18 compressed size, 26 name length.
            int nameLength = AssetPackUtil.readUnsignedShort(bytes, 26);
            entry = ZipEntryInfo.create(
                    new String(bytes, FIXED_LENGTH, nameLength, StandardCharsets.UTF_8),
                    AssetPackUtil.readUnsignedInt(bytes, 18),
                    AssetPackUtil.readUnsignedShort(bytes, 8),
                    false, bytes, false);
        }
        // Bytes past used are not part of this header and are left to the caller.
        return used;
    }

    public ZipEntryInfo takeEntry() {
        ZipEntryInfo taken = entry;
        entry = null;
        return taken;
    }

    // The length of the header being gathered, as far as its bytes so far tell.
    private int headerLength() {
        byte[] bytes = header.toByteArray();
        // Until four bytes are in, or when they are not a local header signature, only the
        // signature is wanted.
        if (bytes.length < 4 || AssetPackUtil.readUnsignedInt(bytes, 0) != LOCAL_FILE_HEADER) {
            return 4;
        }
        if (bytes.length < FIXED_LENGTH) {
            return FIXED_LENGTH;
        }
        // For example, a 12-byte name and a 4-byte extra field give 46.
        return FIXED_LENGTH + AssetPackUtil.readUnsignedShort(bytes, 26)
                + AssetPackUtil.readUnsignedShort(bytes, 28);
    }
}
