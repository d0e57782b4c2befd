package game2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Loads one bundled resource when constructed, XORs every byte with 0xFF, decodes the result as
 * UTF-8 and splits it on '|' into a static list that read(index) returns by position. The list is
 * static, so each new DataReader appends its entries after any already loaded. cinitclone starts a
 * fresh empty list and clears drops it, so read needs cinitclone or the static block to have run
 * since the last clears.
 */
public class DataReader {
    private static Vector entries = new Vector();
    static {
        Static.regClass(46);
        cinitclone();
    }

    /**
     * Replacing the list discards entries from every earlier DataReader, so indexes count from the
     * next load only.
     */
    public static void cinitclone() {
        entries = new Vector();
    }

    public DataReader() {
        parseEntries(readResource());
    }

    public String readResource() {
        try {
            InputStream is = getClass().getResourceAsStream(new String(new char[] {'/', 'x', '1', '/', 'W', 'a', 'p', 'V', 'i', 'p', '.', 'P', 'r', 'o'}));
            // The buffer is sized from available() and filled by one read call, so the text is
            // whatever that single call delivers.
            byte[] data = new byte[is.available()];
            is.read(data);
            is.close();
            byte[] decrypted = new byte[data.length];
            TimeUtil.configLength = data.length;
            TimeUtil.markStart();
            // The resource is stored with every byte XOR-ed with 0xFF
            for (int i = 0; i < decrypted.length; i++) {
                decrypted[i] = (byte) (data[i] ^ 0xFF);
            }
            return new String(decrypted, new String(new char[] {'U', 'T', 'F', '-', '8'}));
        } catch (IOException e) {
            return null;
        }
    }

    public void parseEntries(String content) {
        String delimiter = new String(new char[] {'|'});
        // A trailing '|' is added so the last segment is also collected: "a||b" becomes "a||b|"
        // and yields "a", "" and "b", keeping the empty middle entry.
        if (!content.endsWith(delimiter)) {
            content = content + delimiter;
        }
        int start = 0;
        int end;
        while ((end = content.indexOf(delimiter, start)) != -1) {
            entries.addElement(content.substring(start, end));
            start = end + delimiter.length();
        }
    }

    public static String read(int index) {
        // Only indexes at or past the end get the error text; a negative index reaches elementAt
        // and throws.
        if (index < entries.size()) {
            return (String) entries.elementAt(index);
        }
        return new String(new char[] {'E', 'r', 'r', 'o', 'r', ' ', 'R', 'e', 'a', 'd'});
    }

    public static void clears() {
        entries = null;
    }
}
