/*
 * Turns bytes into a String using the platform default encoding, so results can differ between
 * devices.
 */
package unnamed;

public class StringCodec {
    public static String decode(byte[] bytes) {
        return new String(bytes);
    }
}
