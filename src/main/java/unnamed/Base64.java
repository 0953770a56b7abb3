/*
 * Converts between byte arrays and text in the standard Base64 alphabet with '=' padding, using
 * two lookup tables built once in the static initializer. encode takes the input three bytes at a
 * time and turns each group into four six-bit indexes, then pads a trailing one or two bytes.
 * decode strips whitespace, checks every character against the decode table and rebuilds three
 * bytes from each four characters. decode returns null on malformed input instead of throwing, and
 * both methods return null for null input.
 */
package unnamed;

public final class Base64 {

    /**
     * This padding character is written by encode and recognised by isPad; it has no entry in
     * DECODE_TABLE, so isData rejects it.
     */
    private static char PAD_CHAR = '=';

    /**
     * Returns base64 representation of specified byte array.
     *
     * @param data The array of byte to encode.
     * @return encoded string.
     */
    public static String encode(byte[] data) {
        if (data == null) return null;
        int bits = data.length * 8;
        // Empty input gives an empty string, not null.
        if (bits == 0) return "";

        int fewerThan24bits = bits % 24;
        int numberTriplets = bits / 24;
        // Four characters are reserved per full 3-byte group, plus one padded group for any
        // leftover; for example 4 bytes give 32 bits, one triplet and a remainder of 8, so 8
        // characters.
        char[] out = new char[(fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets) * 4];

        int i = 0, index = 0;
        // full 3-byte groups
        for (int j = 0; j < numberTriplets; j++) {
            byte b0 = data[i++];
            byte b1 = data[i++];
            byte b2 = data[i++];

            // The low four bits of b1 and the low two bits of b0 are saved before the shifts below
            // overwrite those variables; they become the high bits of the third and second
            // indexes.
            byte c1 = (byte) (b1 & 0x0f);
            byte c0 = (byte) (b0 & 0x03);

            // Java bytes are signed and >> copies the sign bit, so for a negative byte the XOR
            // clears the copied bits in the low byte, which matches an unsigned shift; for 0xFF,
            // -1 >> 2 is -1 and XOR 0xc0 leaves 0x3F, index 63.
            b0 = (byte) (((b0 & ~0x7f) == 0) ? b0 >> 2 : (b0 >> 2) ^ 0xc0);
            b1 = (byte) (((b1 & ~0x7f) == 0) ? b1 >> 4 : (b1 >> 4) ^ 0xf0);
            byte v2 = (byte) (((b2 & ~0x7f) == 0) ? b2 >> 6 : (b2 >> 6) ^ 0xfc);

            // Worked example: "Man" (0x4D 0x61 0x6E) gives indexes 19, 22, 5 and 46, which is
            // "TWFu".
            out[index++] = ENCODE_TABLE[b0];
            out[index++] = ENCODE_TABLE[(b1 | (c0 << 4))];
            out[index++] = ENCODE_TABLE[(c1 << 2) | v2];
            out[index++] = ENCODE_TABLE[b2 & 0x3f];
        }

        if (fewerThan24bits == 8) { // 8 bits: one significant byte remaining
            byte b0 = data[i];
            byte c0 = (byte) (b0 & 0x03);
            b0 = (byte) (((b0 & ~0x7f) == 0) ? b0 >> 2 : (b0 >> 2) ^ 0xc0);
            out[index++] = ENCODE_TABLE[b0];
            // The two saved bits of the lone byte move to the top of the second index, and its
            // lower four bits stay zero.
            out[index++] = ENCODE_TABLE[(c0 << 4)];
            out[index++] = PAD_CHAR;
            out[index++] = PAD_CHAR;
        } else if (fewerThan24bits == 16) { // 16 bits: two significant bytes remaining
            byte b0 = data[i++];
            byte b1 = data[i];
            byte c1 = (byte) (b1 & 0x0f);
            byte c0 = (byte) (b0 & 0x03);
            b0 = (byte) (((b0 & ~0x7f) == 0)  ? b0 >> 2 : (b0 >> 2) ^ 0xc0);
            b1 = (byte) (((b1 & ~0x7f) == 0) ? b1 >> 4 : (b1 >> 4) ^ 0xf0);
            out[index++] = ENCODE_TABLE[b0];
            out[index++] = ENCODE_TABLE[b1 | (c0 << 4)];
            // The low four bits of the second byte fill the third index, whose lowest two bits
            // stay zero, and one pad follows.
            out[index++] = ENCODE_TABLE[(c1 << 2)];
            out[index++] = PAD_CHAR;
        }
        return new String(out);
    }

    public static byte[] decode(String data) {
        if (data == null) {
            return null;
        }
        char[] encoded = data.toCharArray();
        // Spaces, CR, LF and tabs are compacted out of the char copy in place, so only the first
        // len entries count and the multiple-of-four check ignores whitespace.
        int len = removeWhiteSpace(encoded);
        if (len % 4 != 0) {
            return null;// should be divisible by four
        }

        int blocks = len / 4;
        // Input made only of whitespace reaches here with len 0.
        if (blocks == 0) {
            return new byte[0]; // empty array
        }

        // The array is sized for full blocks; if the last block carries padding, it is copied into
        // a shorter array below.
        byte[] out = new byte[blocks * 3];

        int i = 0, index = 0;
        // Every block but the last must be four data characters, so a '=' before the final block
        // makes decode return null.
        for (int j = 0; j < blocks - 1; ++j) {
            char c0 = encoded[i++];
            if(!isData(c0)){
                return null;
            }
            char c1 = encoded[i++];
            if(!isData(c1)){
                return null;
            }
            char c2 = encoded[i++];
            if(!isData(c2)){
                return null;
            }
            char c3 = encoded[i++];
            if(!isData(c3)){
                return null;
            }
            byte b0 = DECODE_TABLE[c0];
            byte b1 = DECODE_TABLE[c1];
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];
            // Each table value is 0 to 63; byte one is b0 plus the top two bits of b1, byte two is
            // the low four bits of b1 plus the top four of b2, and byte three is the low two bits
            // of b2 plus b3, with the byte cast dropping higher bits.
            out[index++] = (byte) (b0 << 2 | b1 >> 4);
            out[index++] = (byte) ((b1 & 0xf) << 4 | b2 >> 2 & 0xf);
            out[index++] = (byte) (b2 << 6 | b3);
        }

        // last block, may contain padding
        char c0 = encoded[i++];
        if(!isData(c0)){
            return null;
        }
        char c1 = encoded[i++];
        if(!isData(c1)){
            return null;
        }

        byte b0 = DECODE_TABLE[c0];
        byte b1 = DECODE_TABLE[c1];

        // c2 and c3 are read before they are classified. Each branch below checks them itself.
        char c2 = encoded[i++];
        char c3 = encoded[i++];
        if (isData(c2) && isData(c3)) {
            byte b2 = DECODE_TABLE[c2];
            byte b3 = DECODE_TABLE[c3];

            out[index++] = (byte) (b0 << 2 | b1 >> 4);
            out[index++] = (byte) ((b1 & 0xf) << 4 | b2 >> 2 & 0xf);
            out[index++] = (byte) (b3 | b2 << 6);
        }
        else if (isPad(c2) && isPad(c3)) {
            if ((b1 & 0xf) != 0) {
                return null;
            } // last four bits should be zero
            // For one trailing byte the output shrinks to the full blocks plus one; for example
            // "TQ==" decodes to the single byte 0x4D.
            byte[] tmp = new byte[index + 1];
            System.arraycopy(out, 0, tmp, 0, index);
            out = tmp;
            out[index] = (byte) (b0 << 2 | b1 >> 4);
        } else if (isData(c2) && isPad(c3)) {
            byte b2 = DECODE_TABLE[c2];
            if ((b2 & 3) != 0) {
                return null;
            } // last two bits should be zero
            // For two trailing bytes the output shrinks to the full blocks plus two; for example
            // "TWE=" decodes to 0x4D 0x61.
            byte[] tmp = new byte[index + 2];
            System.arraycopy(out, 0, tmp, 0, index);
            out = tmp;
            out[index++] = (byte) (b0 << 2 | b1 >> 4);
            out[index] = (byte) ((b1 & 0xf) << 4 | b2 >> 2 & 0xf);
        }else{
            // an error like "xy=z"
            return null;
        }
        return out;
    }

    private static int removeWhiteSpace(char[] data) {
        if (data == null) {
            return 0;
        }
        // Non-whitespace characters are shifted to the front of the same array, and the count kept
        // is returned; null gives 0.
        int newSize = 0;
        int len = data.length;
        for (int i = 0; i < len; i++) {
            if (!isWhiteSpace(data[i])) {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }
    private static boolean isWhiteSpace(char octect) {
        return (octect == 0x20 || octect == 0xd || octect == 0xa || octect == 0x9);
    }
    private static boolean isPad(char octect) {
        return (octect == PAD_CHAR);
    }
    private static boolean isData(char octect) {
        // The < 128 check keeps the table index in range, and any character mapped to -1,
        // including '=', is not data.
        return (octect < 128 && DECODE_TABLE[octect]!=- 1);
    }

    final static private byte  DECODE_TABLE[] = new byte[128];
    final static private  char ENCODE_TABLE[] = new char[64];

    static {
        //decode
        for (int i = 0;  i < DECODE_TABLE.length; i++) {
            // Every slot starts at -1, so characters outside the alphabet fail isData.
            DECODE_TABLE[i]= -1;
        }
        // A-Z, a-z and 0-9 map to 0-25, 26-51 and 52-61, then '+' and '/' map to 62 and 63, the
        // same order ENCODE_TABLE uses, so each table inverts the other.
        for  (int i = 'Z'; i >= 'A'; i--)    DECODE_TABLE[i] = (byte)(i - 'A');
        for  (int i = 'z'; i >= 'a'; i--)    DECODE_TABLE[i] = (byte)(i - 'a' + 26);
        for  (int i = '9'; i >= '0'; i--)    DECODE_TABLE[i] = (byte)(i - '0' + 52);
        DECODE_TABLE['+']=62; DECODE_TABLE['/']=63;

        //encode
        int i;
        for(i=0;i<=25;i++)ENCODE_TABLE[i]=(char)('A'+i);
        for(i=0;i<=25;i++)ENCODE_TABLE[i+26]=(char)('a'+i);
        for(i=0;i<=9 ;i++)ENCODE_TABLE[i+52]=(char)('0'+i);
        ENCODE_TABLE[62]='+';
        ENCODE_TABLE[63]='/';

    }
}
