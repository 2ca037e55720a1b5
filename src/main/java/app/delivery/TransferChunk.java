/*
 * Holds one received chunk of a file transfer: its index, byte offset, file name, length, part
 * numbering, total size, flags and content stream. The error code and message go to PartBase.
 */
package app.delivery;

import java.io.InputStream;

public final class TransferChunk extends PartBase {
    public final int index;  // chunk index
    public final long offset;
    public final String fileName;
    public final int length;
    public final int currentPart;
    public final int partCount;
    public final long totalSize;
    public final int flags;
    public final InputStream content;

    public TransferChunk(
            int errorCode, String message, int index, long offset, String fileName,
            int length, int currentPart, int partCount,
            long totalSize, int flags, InputStream content) {
        super(errorCode, message);
        this.index = index;
        this.offset = offset;
        this.fileName = fileName;
        this.length = length;
        this.currentPart = currentPart;
        this.partCount = partCount;
        this.totalSize = totalSize;
        this.flags = flags;
        this.content = content;
    }

    /**
     * currentPart counts from zero, so with partCount 3 the chunk whose currentPart is 2 is the
     * last one.
     */
    public final boolean isLastPart() {
        return currentPart + 1 == partCount;
    }
}
