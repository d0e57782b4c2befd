package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Reads one resource once, inverts each byte and splits the UTF-8 text on '|' into entries that
 * read() returns by position.
 */
public class ConfigLoader {
	private static Vector configLines;

	public ConfigLoader() {
		String configContent = this.readConfig();
		this.parseConfig(configContent);
	}

	public String readConfig() {
		try {
			InputStream stream = this.getClass().getResourceAsStream(
					new String(new char[] { '/', 'x', '1', '/', 'W', 'a',
							'p', 'V', 'i', 'p', '.', 'P', 'r', 'o' }));
			byte[] bytes = new byte[stream.available()];
			stream.read(bytes);
			stream.close();
			// TimeUtil keeps the byte count before its start mark is taken.
			int length = TimeUtil.configLength = bytes.length;
			TimeUtil.markStart();
			byte[] buffer = new byte[length];
			// every byte of the resource is stored inverted
			for (int i = 0; i < length; ++i) {
				buffer[i] = (byte) (bytes[i] ^ 255);
			}

			return new String(buffer, (new String(new char[] { 'U', 'T',
					'F', '-', '8' })));
		} catch (IOException e) {
			return null;
		}
	}

	public void parseConfig(String content) {
		String separator = (new String(new char[] { '|' }));
		// A closing separator makes the last piece an entry too: "a|b" becomes "a|b|", giving "a"
		// and "b"; "a||b" gives an empty middle entry.
		if (!content.endsWith(separator)) {
			content = content + separator;
		}

		// split on '|' separators
		int start = 0;

		for (int end = content.indexOf(separator); end != -1; end = content
				.indexOf(separator, start)) {
			configLines.addElement(content.substring(start, end));
			start = end + separator.length();
		}

	}

	/**
	 * An index past the last entry returns fixed error text instead of throwing.
	 */
	public static String read(int index) {
		return index < configLines.size() ? (String) configLines
				.elementAt(index) : (new String(new char[] { 'E', 'r',
				'r', 'o', 'r', ' ', 'R', 'e', 'a', 'd' }));
	}

	public static void clears() {
		configLines = null;
	}

	static {
		Static.regClass(46);
		ConfigLoader.cinitclone();
	}

	/**
	 * The static initializer runs this, so the Vector exists before any constructor adds entries.
	 */
	public static void cinitclone() {
		configLines = new Vector();
	}
}
