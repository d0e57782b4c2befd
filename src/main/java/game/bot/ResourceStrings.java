package game.bot;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class ResourceStrings {

    /**
     * Static, so every constructed instance appends to the same list. Constructing twice
     * duplicates all entries.
     */
    private static Vector entries;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public static void cinitclone() {
        entries = new Vector();
    }

    public ResourceStrings() {
        String content = readConfig();
        parseConfig(content);
    }

    public String readConfig() {
        try {
            InputStream inputStream = getClass()
                    .getResourceAsStream(new String(new char[] {47, 120, 49, 47, 87, 97, 112, 86, 105, 112, 46, 80, 114, 111}));
            byte[] data = new byte[inputStream.available()];
            inputStream.read(data);
            inputStream.close();
            int length = TimeUtil.configLength = data.length;
            TimeUtil.markStart();
            // every byte of the resource is stored inverted
            byte[] decrypted = new byte[length];
            for (int i = 0; i < length; i++) {
                decrypted[i] = (byte) (data[i] ^ 255);
            }
            return new String(decrypted, new String(new char[] {85, 84, 70, 45, 56}));
        } catch (IOException e) {
            return null;
        }
    }

    public void parseConfig(String content) {
        String separator = new String(new char[] {124});
        // Appending the separator when missing lets the loop collect the last field too. Two
        // separators in a row give an empty-string entry.
        if (!content.endsWith(separator)) {
            content += separator;
        }
        int startIndex = 0;
        int endIndex = content.indexOf(separator);
        while (endIndex != -1) {
            entries.addElement(content.substring(startIndex, endIndex));
            startIndex = endIndex + separator.length();
            endIndex = content.indexOf(separator, startIndex);
        }
    }

    /**
     * Indices are zero-based in parse order. An index past the end returns a fixed fallback text
     * instead of throwing, but a negative index is not guarded.
     */
    public static String read(int index) {
        if (index < entries.size()) {
            return (String) entries.elementAt(index);
        } else {
            return new String(new char[] {69, 114, 114, 111, 114, 32, 82, 101, 97, 100});
        }
    }

    public static void clears() {
        // read fails on the null list until cinitclone runs again.
        entries = null;
    }

}
