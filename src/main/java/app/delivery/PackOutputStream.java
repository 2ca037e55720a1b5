/*
 * Splits an archive as it is written: stored file entries are extracted into files under the
 * target directory. Headers and data of other entries, and all bytes from the end-of-archive entry
 * on, go to a PackChunkSink. remainingBytes and bytesWritten track the position within the current
 * entry.
 */
package app.delivery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PackOutputStream extends OutputStream {

  public long remainingBytes;
  public long bytesWritten;
  public ZipEntryInfo currentEntry;
  public final File directory;
  public FileOutputStream fileStream;
  public final PackChunkSink sink;
  public final PackHeaderParser headerParser = new PackHeaderParser();

  public PackOutputStream(File directory, PackChunkSink sink) {
    this.directory = directory;
    this.sink = sink;
  }

  @Override
  public void write(int b) throws IOException {
    write(new byte[] {(byte) b});
  }

  @Override
  public void write(byte[] bytes) throws IOException {
    write(bytes, 0, bytes.length);
  }

  @Override
  public void write(byte[] source, int offset, int length) throws IOException {
    while (true) {
      if (length <= 0) {
        return;
      }
      // Both counters at zero means the next bytes begin an entry header. bytesWritten changes
      // only for the end-of-archive entry, so once it grows no further headers are parsed.
      boolean betweenEntries = this.remainingBytes == 0 && this.bytesWritten == 0;
      if (betweenEntries) {
        int consumed = this.headerParser.consume(source, offset, length);
        // A result of -1 means no complete header was found, and this write ends without starting
        // an entry.
        if (consumed == -1) {
          return;
        }
        offset += consumed;
        length -= consumed;
        this.currentEntry = this.headerParser.takeEntry();
        if (this.currentEntry.isEndOfArchive()) {
          this.remainingBytes = 0;
          this.sink.writeHeader(this.currentEntry.getHeaderBytes(), this.currentEntry.getHeaderBytes().length);
          this.bytesWritten = this.currentEntry.getHeaderBytes().length;
        } else if (this.currentEntry.isStored() && !this.currentEntry.isDirectory()) {
          this.sink.startEntry(this.currentEntry.getHeaderBytes());
          File file = resolveEntryFile(this.currentEntry.getName());
          file.getParentFile().mkdirs();
          this.remainingBytes = this.currentEntry.getSize();
          this.fileStream = new FileOutputStream(file);
        } else {
          byte[] headerBytes = this.currentEntry.getHeaderBytes();
          this.sink.writeHeader(headerBytes, headerBytes.length);
          this.remainingBytes = this.currentEntry.getSize();
        }
      }
      // Directories write no data, so the loop goes back to the header check.
      if (this.currentEntry.isDirectory()) {
        continue;
      }
      int toWrite;
      if (this.currentEntry.isEndOfArchive()) {
        this.sink.writeData(this.bytesWritten, source, offset, length);
        this.bytesWritten += length;
        toWrite = length;
      } else if (this.currentEntry.isStored()) {
        // The minimum never exceeds length, so it fits in an int, and the file is closed once the
        // entry's last byte is written.
        toWrite = (int) Math.min(length, this.remainingBytes);
        this.fileStream.write(source, offset, toWrite);
        this.remainingBytes -= toWrite;
        if (this.remainingBytes == 0) {
          this.fileStream.close();
        }
      } else {
        toWrite = (int) Math.min(length, this.remainingBytes);
        // The sink offset counts the header too: with a 30-byte header and size 100, the first
        // data goes to offset 30, and after 40 bytes it goes to 70.
        long offsetInEntry =
            this.currentEntry.getHeaderBytes().length
                + this.currentEntry.getSize()
                - this.remainingBytes;
        this.sink.writeData(offsetInEntry, source, offset, toWrite);
        this.remainingBytes -= toWrite;
      }
      offset += toWrite;
      length -= toWrite;
    }
  }

  /** Closes the file of a stored entry left part-written, as when the stream is abandoned. */
  @Override
  public void close() throws IOException {
    if (this.fileStream != null) {
      this.fileStream.close();
    }
  }

  private File resolveEntryFile(String name) throws IOException {
    File file = new File(this.directory, name);
    String base = this.directory.getCanonicalPath();
    // The trailing separator stops a sibling such as /data/packs2 from passing a prefix check
    // against /data/packs, and a name like ../x fails and throws.
    if (!base.endsWith(File.separator)) {
      base += File.separator;
    }
    if (!file.getCanonicalPath().startsWith(base)) {
      throw new IOException("Entry is outside of the target directory: " + name);
    }
    return file;
  }
}
