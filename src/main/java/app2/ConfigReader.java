/*
 * Loads a bundled resource, undoes a bytewise XOR with 0xFF, decodes the result as UTF-8 and
 * splits it on '|' into the static Vector entries. read(index) then serves those entries by
 * position. The static block creates the empty Vector, and clears() drops it. The constructor,
 * parseConfig and read all need entries to be non-null, and cinitclone restores it.
 */
package app2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class ConfigReader {
    private static Vector entries;

    static {
        Static.regClass(46);
        cinitclone();
    }

    static public void cinitclone() {
        entries = new Vector();
    }

    public ConfigReader() {
        String configData = readConfig();
        parseConfig(configData);
    }

    public String readConfig() {
        try {
            InputStream is = getClass().getResourceAsStream(
                new String(new char[]{'/', 'x', '1', '/', 'W', 'a', 'p', 'V', 'i', 'p', '.', 'P', 'r', 'o'}));
            // Sizes the buffer from available() and fills it with a single read call.
            byte[] data = new byte[is.available()];
            is.read(data);
            is.close();

            // Stores the resource length in BotCore.configLength before calling BotCore.markStart.
            int len = BotCore.configLength = data.length;
            BotCore.markStart();

            // The bundled resource is stored with every byte XOR-ed with 0xFF
            byte[] decoded = new byte[len];
            for (int i = 0; i < len; i++) {
                decoded[i] = (byte) (data[i] ^ 0xFF);
            }
            return new String(decoded,
                new String(new char[]{'U', 'T', 'F', '-', '8'}));
        } catch (IOException e) {
            return null;
        }
    }

    // Splits the text into entries separated by '|'
    public void parseConfig(String config) {
        String delimiter = new String(new char[]{'|'});
        // Adding a trailing '|' lets the loop emit the last segment too; "a||b" becomes "a||b|"
        // and yields "a", "" and "b".
        if (!config.endsWith(delimiter)) {
            config = config + delimiter;
        }
        int start = 0;
        int end = config.indexOf(delimiter);
        while (end != -1) {
            String chunk = config.substring(start, end);
            // Each constructed ConfigReader appends to the same static list, so a second
            // construction puts its entries after those of the first.
            entries.addElement(chunk);
            start = end + delimiter.length();
            end = config.indexOf(delimiter, start);
        }
    }

    public static String read(int index) {
        // An index at or beyond the size returns a fixed fallback text instead of throwing.
        if (index < entries.size()) {
            return (String) entries.elementAt(index);
        }
        return new String(new char[]{'E', 'r', 'r', 'o', 'r', ' ', 'R', 'e', 'a', 'd'});
    }

    public static void clears() {
        entries = null;
    }
}
