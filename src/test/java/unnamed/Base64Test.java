/*
 * Checks the Base64 codec in this package against known one-, two- and three-byte inputs and
 * against java.util.Base64 on random data of lengths 1 to 39. It also pins down how the codec
 * treats null, empty, whitespace and malformed input.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Random;

import org.junit.Test;

public class Base64Test {
    @Test
    public void encodesAndDecodesTheStandardAlphabetWithPadding() {
        // Three bytes fill four six-bit digits exactly; two bytes need one "=" and one byte needs
        // two.
        assertEquals("TWFu", Base64.encode("Man".getBytes()));
        assertEquals("TWE=", Base64.encode("Ma".getBytes()));
        assertEquals("TQ==", Base64.encode("M".getBytes()));
        // A fixed seed gives the same random inputs on every run, so a failure can be repeated.
        Random random = new Random(7);
        for (int length = 1; length < 40; length++) {
            byte[] data = new byte[length];
            random.nextBytes(data);
            String encoded = Base64.encode(data);
            assertEquals(java.util.Base64.getEncoder().encodeToString(data), encoded);
            assertArrayEquals(data, Base64.decode(encoded));
        }
        // Decoding must skip spaces and newlines, inside the text and around it.
        assertArrayEquals("Man".getBytes(), Base64.decode(" TW\nFu "));
    }

    @Test
    public void nullEmptyAndMalformedInput() {
        assertNull(Base64.encode(null));
        assertEquals("", Base64.encode(new byte[0]));
        assertNull(Base64.decode(null));
        assertArrayEquals(new byte[0], Base64.decode(""));
        // Each of these must give null rather than throw: a length that is not a multiple of 4,
        // padding in the middle, and nonzero bits under the padding.
        assertNull(Base64.decode("TWF"));
        assertNull(Base64.decode("TW=u"));
        assertNull(Base64.decode("TR=="));
    }
}
