/*
 * Turns bytes into a String using the platform default character encoding, so the same bytes can
 * read differently on different devices.
 */
package app2;

public class StringCodec {
    public static String decode(byte[] bytes) {
        return new String(bytes);
    }
}
