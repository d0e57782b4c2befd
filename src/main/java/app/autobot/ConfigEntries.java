package app.autobot;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * The entries hold the text read by index, for example the main form title at index 35.
 */
public class ConfigEntries {

    private static Vector entries;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
        entries = new Vector();
    }

    /**
     * Each construction appends to the shared static list. Indexes already in use keep their
     * values, and later duplicates land after them.
     */
    public ConfigEntries() {
        this.parseConfig(this.readConfig());
    }

    // Reads the bundled resource and decodes it by inverting every byte.
    public String readConfig() {
        try {
            InputStream in = this.getClass().getResourceAsStream(new String(new char[]{'/', 'x', '1', '/', 'W', 'a', 'p', 'V', 'i', 'p', '.', 'P', 'r', 'o'}));
            byte[] data = new byte[in.available()];
            in.read(data);
            in.close();
            byte[] decoded = new byte[TimeUtil.configLength = data.length];
            TimeUtil.markStart();
            for (int n = 0; n < decoded.length; n++) {
                decoded[n] = (byte) (255 ^ data[n]);
            }
            return new String(decoded, new String(new char[]{'U', 'T', 'F', '-', '8'}));
        } catch (IOException e) {
        }
        return null;
    }

    // Splits the text on '|' and stores each part.
    public void parseConfig(String text) {
        String separator = new String(new char[]{ 124 });
        if (!text.endsWith(separator)) {
            text = text + separator;
        }
        int start = 0;
        int end = text.indexOf(separator);
        while (end != -1) {
            entries.addElement(text.substring(start, end));
            start = end + separator.length();
            end = text.indexOf(separator, start);
        }
    }

    /**
     * Indexes at or past the end return fallback text, but a negative index throws. After
     * clears(), this throws NullPointerException.
     */
    public static String read(int index) {
        if (index < entries.size()) {
            return (String) entries.elementAt(index);
        }
        return new String(new char[]{'E', 'r', 'r', 'o', 'r', ' ', 'R', 'e', 'a', 'd'});
    }

    public static void clears() {
        entries = null;
    }
}
