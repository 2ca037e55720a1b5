/*
 * Static helpers for asset pack delivery: a lazily built shared AssetPackManager, a Base64 digest
 * of file contents, little-endian integer reads, and checks on integer pack states. Under these
 * checks the final states 4, 5 and 6 are never active.
 */
package app.delivery;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import wrappers.ContextHolder;

public final class AssetPackUtil {
    public static AssetPackManager instance;

    /**
     * Synchronized so that only one manager is built, and only the first call's context is used.
     */
    public static synchronized AssetPackManager getInstance(Context context) {
        if (instance == null) {
            AssetPackManagerBuilder builder = new AssetPackManagerBuilder(null);
            builder.setModule(new ContextModule(ContextHolder.wrap(context)));
            instance = builder.build();
        }
        return instance;
    }

    public static String computeSha256(List<File> files) throws NoSuchAlgorithmException, IOException {
        MessageDigest digest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];

        // Files are hashed in list order as one byte stream, and an empty list hashes zero bytes.
        for (File file : files) {
            InputStream is = new FileInputStream(file);
            try {
                int count;
                do {
                    count = is.read(buffer);
                    if (count > 0) {
                        digest.update(buffer, 0, count);
                    }
                } while (count != -1);
            } catch (Throwable th) {
                try {
                    is.close();
                } catch (Throwable th2) {
                    common.Throwables.addSuppressed(th, th2);
                }
                throw th;
            }
            is.close();
        }

        // A single-line, unpadded, URL-safe string.
        return Base64.encodeToString(digest.digest(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static long readUnsignedInt(byte[] data, int offset) {
        int lower = readUnsignedShort(data, offset);
        int upper = readUnsignedShort(data, offset + 2);
        // The int can be negative, so the mask undoes sign extension: bytes 01 00 00 80 give
        // 0x80000001, which is 2147483649.
        return ((long) ((upper << 16) | lower)) & 4294967295L;
    }

    // Little-endian 16-bit value.
    public static int readUnsignedShort(byte[] data, int offset) {
        int b1 = data[offset] & 255;
        int b2 = data[offset + 1] & 255;
        return (b2 << 8) | b1;
    }

    /**
     * From 5 or 4 any other state is allowed, from 6 anything but 5 and 6, from 3 only 2, 7, 1 or
     * 8, and from 2 only 1 or 8. From any other state nothing is allowed.
     */
    public static boolean isValidTransition(int currentState, int nextState) {
        if (currentState == 5) {
            return nextState != 5;
        } else if (currentState == 6) {
            return (nextState == 6 || nextState == 5) ? false : true;
        } else if (currentState == 4) {
            return nextState != 4;
        } else {
            if (currentState == 3) {
                return nextState == 2 || nextState == 7 || nextState == 1 || nextState == 8;
            } else if (currentState == 2) {
                return nextState == 1 || nextState == 8;
            } else {
                return false;
            }
        }
    }

    public static boolean isFinalState(int state) {
        return state == 5 || state == 6 || state == 4;
    }

    public static boolean isActiveState(int state) {
        return state == 1 || state == 7 || state == 2 || state == 3;
    }

    public static boolean isInstallingState(int state) {
        // These are the active states except 1.
        return state == 2 || state == 7 || state == 3;
    }
}
