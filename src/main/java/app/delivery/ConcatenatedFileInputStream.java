/*
 * Reads a sequence of files as one continuous stream, opening each file only after the previous
 * one ends and closing it before the next opens. A null current stream means all files are used
 * up.
 */
package app.delivery;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public final class ConcatenatedFileInputStream extends InputStream {

  public final Enumeration<File> files;
  @Nullable public InputStream currentStream;

  public ConcatenatedFileInputStream(Enumeration<File> files) throws IOException {
    this.files = files;
    openNextFile();
  }

  public void openNextFile() throws IOException {
    if (currentStream != null) {
      currentStream.close();
    }
    currentStream = files.hasMoreElements() ? new FileInputStream(files.nextElement()) : null;
  }

  @Override
  public void close() throws IOException {
    super.close();
    if (currentStream != null) {
      currentStream.close();
      currentStream = null;
    }
  }

  @Override
  public int read() throws IOException {
    while (currentStream != null) {
      int b = currentStream.read();
      if (b != -1) {
        return b;
      }
      // An empty or finished file moves the read on to the next file, so empty files are skipped.
      openNextFile();
    }
    return -1;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    // Once the stream is exhausted, -1 is returned before the buffer and bounds checks run.
    if (currentStream == null) {
      return -1;
    }

    buffer.getClass();
    if (offset >= 0 && length >= 0 && length <= buffer.length - offset) {
      if (length == 0) {
        return 0;
      } else {
        do {
          // This returns bytes from the current file only, so a read can be short even when later
          // files remain.
          int bytesRead = currentStream.read(buffer, offset, length);
          if (bytesRead > 0) {
            return bytesRead;
          }
          openNextFile();
        } while (currentStream != null);
        return -1;
      }
    }

    throw new IndexOutOfBoundsException();
  }
}
