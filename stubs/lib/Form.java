// Stand-in for the converter runtime's lib.Form: a MIDP Form.
package lib;

public class Form extends javax.microedition.lcdui.Form {
	public Form(String title) {
		super(title);
	}
}
