/*
 * Turns bytes into a String using the platform default encoding, so results can differ between
 * devices.
 */
package game2;

public class Decoder {
    public static String decode(byte[] bytes) {
        return new String(bytes);
    }
}
