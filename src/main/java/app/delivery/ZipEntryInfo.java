/*
 * Describes one zip archive entry as a mutable value object: its name, size, compression method,
 * partial and end-of-archive flags, and raw header bytes. Equality, hashing and the text form all
 * cover the same six fields, and the header bytes are compared by content. isDirectory and
 * isStored derive their answers from the name and the compression method.
 */
package app.delivery;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.zip.ZipEntry;

public final class ZipEntryInfo {
    /**
     * The name of the file, as it's represented in the archive.
     */
    public String name;
    /**
     * The size of the file.
     */
    public long size;
    /**
     * The method used to compress the data.
     */
    public int compressionMethod;
    /**
     * Whether the data for this file is incomplete.
     */
    public boolean isPartial;
    /**
     * Whether this file marks the end of the zip archive.
     */
    public boolean isEndOfArchive;
    /**
     * The header bytes of the entry.
     */
    public byte[] headerBytes;

    public ZipEntryInfo() {
    }

    public ZipEntryInfo(
            @Nullable String name, long size, int compressionMethod, boolean isPartial,
            boolean isEndOfArchive, @Nullable byte[] headerBytes) {
        this();
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    /**
     * Takes headerBytes before isEndOfArchive, the reverse of the constructor's order, and swaps
     * them back when it delegates.
     */
    public static ZipEntryInfo create(
            @Nullable String name, long size, int compressionMethod,
            boolean isPartial, byte[] headerBytes, boolean isEndOfArchive) {
        return new ZipEntryInfo(name, size, compressionMethod, isPartial, isEndOfArchive, headerBytes);
    }

    @Nullable
    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public int getCompressionMethod() {
        return compressionMethod;
    }

    public boolean isPartial() {
        return isPartial;
    }

    public boolean isEndOfArchive() {
        return isEndOfArchive;
    }

    @Nullable
    public byte[] getHeaderBytes() {
        return headerBytes;
    }

    /**
     * A null name yields false; otherwise a trailing slash marks a directory, so "lib/" is one and
     * "lib/a.so" is not.
     */
    public final boolean isDirectory() {
        if (getName() == null) {
            return false;
        }
        return getName().endsWith("/");
    }

    /**
     * True only for the method ZipEntry.STORED, meaning the data is kept without compression.
     */
    public final boolean isStored() {
        return getCompressionMethod() == ZipEntry.STORED;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ZipEntryInfo) {
            ZipEntryInfo zipEntry = (ZipEntryInfo) obj;
            // Names are compared null-safely and header bytes by content through Arrays.equals, so
            // two entries holding equal but separate arrays are equal.
            return (name == null ? zipEntry.getName() == null : name.equals(zipEntry.getName()))
                    && (size == zipEntry.getSize())
                    && (compressionMethod == zipEntry.getCompressionMethod())
                    && (isPartial == zipEntry.isPartial())
                    && (isEndOfArchive == zipEntry.isEndOfArchive())
                    && (Arrays.equals(headerBytes, zipEntry.headerBytes));
        }
        return false;
    }

    /**
     * Mixes the same six fields as equals, multiplying by 1000003 before each XOR, so equal
     * entries hash equally. The fields are public, so changing one after the entry is stored in a
     * hash set breaks lookups.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        // The compound XOR narrows the result to int, keeping the low 32 bits of high ^ low; a
        // size of 0x100000002 gives 1 ^ 2 = 3.
        h ^= (size >>> 32) ^ size;
        h *= 1000003;
        h ^= compressionMethod;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= isPartial ? 1231 : 1237;
        h *= 1000003;
        h ^= isEndOfArchive ? 1231 : 1237;
        h *= 1000003;
        h ^= Arrays.hashCode(headerBytes);
        return h;
    }

    @Override
    public String toString() {
        String name = this.name;
        long size = this.size;
        int compressionMethod = this.compressionMethod;
        boolean isPartial = this.isPartial;
        boolean isEndOfArchive = this.isEndOfArchive;
        String headerBytes = Arrays.toString(this.headerBytes);
        // The capacity estimate adds the lengths of the name and header text to room for the fixed
        // labels; a null name is appended as "null".
        return new StringBuilder(126 +
                String.valueOf(name).length() +
                String.valueOf(headerBytes).length()).append("ZipEntry{name=")
                .append(name)
                .append(", size=")
                .append(size)
                .append(", compressionMethod=")
                .append(compressionMethod)
                .append(", isPartial=")
                .append(isPartial)
                .append(", isEndOfArchive=")
                .append(isEndOfArchive)
                .append(", headerBytes=")
                .append(headerBytes)
                .append("}").toString();
    }
}
