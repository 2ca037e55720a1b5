/*
 * Tests the file helpers behind asset delivery. They hash several files as one SHA-256 and read
 * several files as one InputStream. They stream a ZIP through PackOutputStream, which writes
 * stored entries to disk and passes the remaining bytes to numbered slices. They also filter split
 * APK names. The ZIP is built by hand from local file headers and an end record, so every byte
 * count in the asserts is known.
 */
package app.delivery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeliveryFilesTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private File file(String name, String text) throws IOException {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void sha256CoversTheFilesInOrder() throws Exception {
        File a = file("a", "hello ");
        File b = file("b", "world");
        // The expected value is the digest of both files' contents joined, "hello " then "world",
        // encoded as URL-safe Base64 without padding.
        byte[] expected = MessageDigest.getInstance("SHA-256").digest("hello world".getBytes(StandardCharsets.UTF_8));
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(expected),
                AssetPackUtil.computeSha256(Arrays.asList(a, b)));
        // Swapping the order changes the hash, so the files are digested in list order.
        assertFalse(AssetPackUtil.computeSha256(Arrays.asList(a, b))
                .equals(AssetPackUtil.computeSha256(Arrays.asList(b, a))));
    }

    @Test
    public void filesAreReadAsOneStream() throws Exception {
        // The empty file e between the other two adds no bytes and does not end the stream early.
        InputStream in = new ConcatenatedFileInputStream(Collections.enumeration(
                Arrays.asList(file("a", "ab"), file("e", ""), file("c", "cde"))));
        assertEquals('a', in.read());
        byte[] rest = new byte[10];
        int n = 0;
        // read may return fewer bytes than asked, so the loop keeps filling the rest of the buffer
        // until it gets 0 or -1.
        for (int r; (r = in.read(rest, n, rest.length - n)) > 0; ) {
            n += r;
        }
        assertEquals("bcde", new String(rest, 0, n, StandardCharsets.UTF_8));
        assertEquals(-1, in.read());
        in.close();
        // With no files at all, the stream is at its end from the start.
        assertEquals(-1, new ConcatenatedFileInputStream(Collections.emptyEnumeration()).read());
    }

    // A local file header (sizes in the header, no data descriptor) followed by the data.
    private static byte[] entry(String name, int method, byte[] data) {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        ByteBuffer b = ByteBuffer.allocate(30 + n.length + data.length).order(ByteOrder.LITTLE_ENDIAN);
        // Fields in ZIP order: signature, version 20, flags 0, method, time and date, CRC 0,
        // compressed and uncompressed size both data.length, name length, and extra length 0.
        // These add up to the 30 bytes allocated before the name.
        b.putInt(0x04034b50).putShort((short) 20).putShort((short) 0).putShort((short) method)
                .putInt(0).putInt(0).putInt(data.length).putInt(data.length)
                .putShort((short) n.length).putShort((short) 0).put(n).put(data);
        return b.array();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    private byte[] read(File f) throws IOException {
        return Files.readAllBytes(f.toPath());
    }

    @Test
    public void zipIsSlicedIntoEntries() throws Exception {
        byte[] stored = entry("x/a.txt", 0, "stored data".getBytes(StandardCharsets.UTF_8));
        byte[] dir = entry("d/", 0, new byte[0]);
        byte[] deflated = entry("b.bin", 8, "compressed".getBytes(StandardCharsets.UTF_8));
        byte[] end = new byte[22];
        // A 22-byte end-of-central-directory record, with its signature first and every other
        // field zero.
        end[0] = 0x50; end[1] = 0x4b; end[2] = 5; end[3] = 6;
        byte[] zip = concat(stored, dir, deflated, end);
        File out = tmp.newFolder("out");
        File slices = tmp.newFolder("slices");
        PackOutputStream stream = new PackOutputStream(out, new PackChunkSink(slices));
        // Feeding 7 bytes at a time splits headers and data across write calls.
        for (int i = 0; i < zip.length; i += 7) {
            stream.write(zip, i, Math.min(7, zip.length - i));
        }

        // The stored entry is extracted to its path, while the deflated entry is not.
        assertEquals("stored data", new String(read(new File(out, "x/a.txt")), StandardCharsets.UTF_8));
        assertFalse(new File(out, "b.bin").exists());
        assertEquals(4, slices.list().length);
        // slice-0 is the first entry's 30-byte header plus its 7-byte name, 37 bytes, stopping
        // where its data begins.
        assertArrayEquals(Arrays.copyOf(stored, 37), read(new File(slices, "slice-0")));
        // The slices and the extracted data, joined in this order, give back the whole archive
        // byte for byte.
        assertArrayEquals(zip, concat(read(new File(slices, "slice-0")), read(new File(out, "x/a.txt")),
                read(new File(slices, "slice-1")), read(new File(slices, "slice-2")),
                read(new File(slices, "slice-3"))));

        try {
            // An entry named ../evil would land beside out; the stream throws IOException and
            // writes nothing there.
            new PackOutputStream(out, new PackChunkSink(slices)).write(entry("../evil", 0, new byte[1]));
            fail();
        } catch (IOException expected) {
            assertFalse(new File(out.getParentFile(), "evil").exists());
        }
    }

    @Test
    public void splitApkNamesAreFiltered() {
        // Of these four names only the package followed by -base.apk passes; the bare package
        // .apk, a .zip and another package are all refused.
        SplitApkFilter filter = new SplitApkFilter("com.example");
        assertTrue(filter.accept(null, "com.example-base.apk"));
        assertFalse(filter.accept(null, "com.example.apk"));
        assertFalse(filter.accept(null, "com.example-base.zip"));
        assertFalse(filter.accept(null, "com.other-base.apk"));
    }
}
