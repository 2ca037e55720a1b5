package app.delivery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Keeps what PackOutputStream does not extract, one numbered slice file per ZIP record: the
 * record's header, then any data at its offset within the record. An extracted entry's slice holds
 * its header only.
 */
public final class PackChunkSink {
    public final File directory;
    private int sliceCount;
    private File currentSlice;

    public PackChunkSink(File directory) {
        this.directory = directory;
    }

    public void startEntry(byte[] header) throws IOException {
        writeHeader(header, header.length);
    }

    public void writeHeader(byte[] header, int length) throws IOException {
        directory.mkdirs();
        // Slices number from 0 in call order, slice-0, slice-1; a second sink on the same
        // directory starts again at slice-0 and overwrites.
        currentSlice = new File(directory, "slice-" + sliceCount++);
        try (FileOutputStream out = new FileOutputStream(currentSlice)) {
            out.write(header, 0, length);
        }
    }

    public void writeData(long offset, byte[] data, int start, int length) throws IOException {
        // Writes to the latest slice only; calling this before any header throws, as currentSlice
        // is still null.
        try (RandomAccessFile file = new RandomAccessFile(currentSlice, "rw")) {
            // offset counts from the slice start, header bytes included.
            file.seek(offset);
            file.write(data, start, length);
        }
    }
}
