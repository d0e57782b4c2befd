/*
 * Reads a bundled resource, flips every byte and decodes the result as UTF-8. It then splits the
 * text on '|' into a static list that read(index) returns by position. The constructor does both
 * steps, so the entries exist only after a DataLoader has been created.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public class DataLoader {
	private static Vector entries;
	static {
		Static.regClass(46);
		cinitclone();
	}

	public static void cinitclone() {
		entries = new Vector();
	}

	public DataLoader() {
		parseConfig(readConfig());
	}

	// Tải tài nguyên từ máy
	public String readConfig() {
		try {
			InputStream is = getClass().getResourceAsStream(
					new String(new char[] { '/', 'x', '1', '/', 'W', 'a', 'p', 'V', 'i', 'p', '.',
							'P', 'r', 'o' }));
			// The buffer is sized from available() and filled by a single read call.
			byte[] data = new byte[is.available()];
			is.read(data);
			is.close();
			int len = TimeUtil.configLength = data.length;
			TimeUtil.markStart();
			byte[] decrypted = new byte[len];
			for (int i = 0; i < len; ++i) {
				// XOR with 0xFF inverts all eight bits, so 0x9E becomes 0x61 and the reverse.
				decrypted[i] = (byte) (data[i] ^ 0xFF);
			}
			return new String(decrypted, new String(new char[] { 'U', 'T', 'F', '-', '8' }));
		} catch (IOException e) {
			return null;
		}
	}

	// Tách chuỗi
	public void parseConfig(String data) {
		String delimiter = new String(new char[] { '|' });
		// The appended '|' lets the loop emit the last field. 'a|b' becomes 'a|b|' and gives the
		// entries 'a' and 'b', while 'a||b' gives an empty middle entry.
		if (!data.endsWith(delimiter)) {
			data = data + delimiter;
		}
		int startIndex = 0;
		for (int endIndex = data.indexOf(delimiter); endIndex != -1; 
			 endIndex = data.indexOf(delimiter, startIndex)) {
			entries.addElement(data.substring(startIndex, endIndex));
			startIndex = endIndex + delimiter.length();
		}
	}

	// Đọc dữ liệu
	public static String read(int index) {
		// Only the upper bound is checked. An index past the end returns a fixed error text
		// instead of throwing.
		if (index < entries.size()) {
			return (String) entries.elementAt(index);
		} else {
			return new String(new char[] { 'E', 'r', 'r', 'o', 'r', ' ', 'R', 'e', 'a', 'd' });
		}
	}

	/**
	 * After this, read and parseConfig cannot be used until cinitclone() creates a fresh list.
	 */
	public static void clears() {
		entries = null;
	}
}
