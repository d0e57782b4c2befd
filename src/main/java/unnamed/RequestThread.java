/*
 * Writes the edited texts to fixed records: zones to 3, messages to 1, chat to 2 and commands to
 * 4.
 */
package unnamed;

// saves each edited text to its record; "null" means not edited
public class RequestThread implements Runnable {
    private final String zones;
    private final String messages;
    private final String chat;
    private final String commands;

    /**
     * Every argument must be a non-null String because run calls equals on each one; only the
     * literal "null" skips its record.
     */
    public RequestThread(String zones, String messages, String chat, String commands) {
        this.zones = zones;
        this.messages = messages;
        this.chat = chat;
        this.commands = commands;
    }

    public void run() {
        if (!zones.equals("null")) {
            RecordStorage.getInstance().save(3, zones);
            // The zone text is saved first, and then InputControl.dsKhu is rebuilt the same way
            // cinitclone builds it, so the running bot uses the new list without a reload. dsKhu
            // must not be null here.
            InputControl.dsKhu.removeAllElements();
            String[] parts = ItemShortcutMenu.splitString(zones, ";");
            for (int i = 0; i < parts.length; i++) {
                InputControl.dsKhu.addElement(parts[i]);
            }
        }
        if (!messages.equals("null")) {
            RecordStorage.getInstance().save(1, messages);
        }
        if (!chat.equals("null")) {
            RecordStorage.getInstance().save(2, chat);
        }
        if (!commands.equals("null")) {
            RecordStorage.getInstance().save(4, commands);
        }
    }
}
