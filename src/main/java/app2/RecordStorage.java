/*
 * Wraps the record store "DataWapVip", opened through lib.RecordStore, as a lazily created
 * singleton that keeps one UTF-8 string per record id. save and load each open and close the store
 * on every call. load seeds seven default records the first time it finds the store empty.
 * Failures are swallowed: save returns silently, and load returns the text "null".
 */
package app2;

import javax.microedition.rms.RecordStore;

public class RecordStorage {
    private static RecordStorage instance;

    static {
        Static.regClass(47);
        cinitclone();
    }

    static public void cinitclone() {
    }

    public static RecordStorage getInstance() {
        if (instance == null) {
            instance = new RecordStorage();
        }
        return instance;
    }

    public void save(int index, String data) {
        RecordStore rs = null;
        try {
            rs = lib.RecordStore.openRecordStore("DataWapVip", true);
            int recordCount = rs.getNumRecords();

            // Pads the store with placeholder records so that the record id exists
            if (recordCount < index) {
                // RMS record ids start at 1, so a store with 2 records that is saving to index 5
                // first gets 3 one-byte placeholders, which makes id 5 exist for setRecord.
                for (int i = 0; i < index - recordCount; i++) {
                    rs.addRecord(new byte[1], 0, 1);
                }
            }

            byte[] bytes = data.getBytes("UTF-8");
            rs.setRecord(index, bytes, 0, bytes.length);
            bytes = null;
            rs.closeRecordStore();
        } catch (Exception e) {
            close(rs);
        }
    }

    public String load(int index) {
        RecordStore rs = null;
        try {
            rs = lib.RecordStore.openRecordStore("DataWapVip", true);

            // Writes the default values when the store is still empty
            if (rs.getNumRecords() < 1) {
                // Each save here opens and closes the store on its own while this method still
                // holds its handle; ids 1 to 7 are the ones Settings loads and saves.
                save(1, " ");
                save(2, "NinjaPremium/nCode By demo.example");
                save(3, "5;6;7;8;9;10");
                save(4, "bang;c72;n50");
                save(5, "false");
                save(6, "4");
                save(7, "5");
            }

            byte[] record = rs.getRecord(index);
            String result = new String(record, "UTF-8");
            rs.closeRecordStore();
            return result;
        } catch (Exception e) {
            close(rs);
            // Callers receive "null" as ordinary text, so Settings text fields would show it as
            // their content.
            return "null";
        }
    }

    // A failed save or load still closes the store it opened
    static void close(RecordStore rs) {
        try {
            if (rs != null) {
                rs.closeRecordStore();
            }
        } catch (Exception e) {}
    }

    public static void clears() {
        // The next getInstance call creates a fresh instance.
        instance = null;
    }
}
