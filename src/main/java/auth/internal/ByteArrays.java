package auth.internal;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ByteArrays {

  /**
   * Returns the byte-wise XOR of x and y. The length of output will equal the
   * length of both input arrays.
   *
   * @param x the first array to xor in.
   * @param y the second array to xor in.
   * @return a newly allocated byte array.
   * @throws IllegalArgumentException if the length of x and y differ.
   */
  public static final byte[] xor(byte[] x, byte[] y) {
    if (x.length != y.length) {
      throw new IllegalArgumentException("The lengths of x and y should match.");
    }
    return xorRange(x, 0, y, 0, x.length);
  }

  /**
   * Returns the byte-wise XOR of {@code x} and {@code y}, starting with
   * {@code xOffset} and {@code yOffset} respectively, continuing for
   * {@code length} bytes.
   *
   * @param x the first array to xor in.
   * @param xOffset the offset to start retrieving bytes from x.
   * @param y the second array to xor in.
   * @param yOffset the offset to start retrieving bytes from y.
   * @param length the number of bytes to retrieve from each array and include
   *     in the xor.
   * @return a newly allocated byte array.
   * @throws IllegalArgumentException if the external parameters would lead to
   *     out-of-bounds array access.
   */
  public static final byte[] xorRange( byte[] x, int xOffset,
                                       byte[] y, int yOffset,
                                       int length) {
    // Written as subtraction so offset plus length cannot overflow int. For example, with x.length
    // 10 and length 4, xOffset may be at most 6.
    if ((x.length - length < xOffset) || (y.length - length < yOffset)) {
      throw new IllegalArgumentException(
          "That combination of buffers, offsets and length to xor result "
          + "in out-of-bond accesses.");
    }

    byte[] output = new byte[length];
    for (int i = 0; i < length; i++) {
      output[i] = (byte) (x[i + xOffset] ^ y[i + yOffset]);
    }
    return output;
  }

  /**
   * Writes the byte-wise XOR of the next {@code length} bytes of {@code x} and
   * {@code y} into {@code out}, advancing the positions of all three buffers.
   *
   * @param out the buffer receiving the result.
   * @param x the first buffer to xor in.
   * @param y the second buffer to xor in.
   * @param length the number of bytes to xor.
   * @throws IllegalArgumentException if specified length exceeds the remaining
   *     bytes of any of the buffers or is negative.
   */
  public static final void xorBuffers(
      ByteBuffer out, ByteBuffer x, ByteBuffer y, int length) {

    // All four conditions are checked before any byte is written, so a rejected call leaves every
    // buffer position unchanged.
    if (((length < 0)) || (x.remaining() < length)
        || (y.remaining() < length) || (out.remaining() < length)) {
      throw new IllegalArgumentException(
          "That combination of buffers, offsets and length to xor result "
          + "in out-of-bond accesses.");
    }

    // Perform XOR.
    for (int i = 0; i < length; i++) {
      // Relative get and put advance all three buffers by length, so the next call continues where
      // this one ended.
      out.put((byte) (x.get() ^ y.get()));
    }
  }

  /**
   * Merge the given byte arrays in the order provided.
   * @param arrays the arrays to join
   * @return joined arrays
   * @throws GeneralSecurityException if the joined length would overflow an int
   */
  public static byte[] concat(byte[]... arrays) throws GeneralSecurityException {
    int length = 0;
    for (int i = 0; i < arrays.length; i++) {
      int currentLength = arrays[i].length;
      // Compares against MAX_VALUE minus the next length instead of adding first, so the running
      // total never wraps negative. A null element throws NullPointerException here.
      if (length > Integer.MAX_VALUE - currentLength) {
        throw new GeneralSecurityException("exceeded size limit");
      }
      length += currentLength;
    }

    // With no arguments, or only empty arrays, the result is a zero-length array.
    byte[] result = new byte[length];
    int currentLength = 0;
    for (int i = 0; i < arrays.length; i++) {
      int arrayLength = arrays[i].length;
      // currentLength is the write offset, which is the sum of the lengths copied so far.
      System.arraycopy(arrays[i], 0, result, currentLength, arrayLength);
      currentLength += arrayLength;
    }
    return result;
  }

}
