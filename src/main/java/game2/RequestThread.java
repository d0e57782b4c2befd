/*
 * Writes the edited texts to fixed records: zones to 3, messages to 1, chat to 2 and commands to
 * 4.
 */
package game2;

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
            RecordStoreManager.getInstance().save(3, zones);
            // The zone text is saved first, and then dsKhu is rebuilt the same way cinitclone
            // builds it, so the running bot uses the new list without a reload. dsKhu must not be
            // null here.
            BotControl.dsKhu.removeAllElements();
            String[] parts = HotkeyMenu.split(zones, ";");
            for (int i = 0; i < parts.length; i++) {
                BotControl.dsKhu.addElement(parts[i]);
            }
        }
        if (!messages.equals("null")) {
            RecordStoreManager.getInstance().save(1, messages);
        }
        if (!chat.equals("null")) {
            RecordStoreManager.getInstance().save(2, chat);
        }
        if (!commands.equals("null")) {
            RecordStoreManager.getInstance().save(4, commands);
        }
    }
}
