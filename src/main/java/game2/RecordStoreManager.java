package game2;

import javax.microedition.rms.RecordStore;

/**
 * Stores strings as UTF-8 records in one record store, addressed by 1-based record index through a
 * lazily created shared instance.
 */
public class RecordStoreManager {
    private static RecordStoreManager instance;

    public static RecordStoreManager getInstance() {
        if (instance == null) {
            instance = new RecordStoreManager();
        }
        return instance;
    }

    public void save(int index, String value) {
        RecordStore rs = null;
        try {
            rs = lib.RecordStore.openRecordStore("DataWapVip", true);
            int numRecords = rs.getNumRecords();
            // setRecord needs the record to exist, so missing slots are padded with one-byte
            // records first: with 2 records and index 5, three are added.
            if (numRecords < index) {
                for (int i = 0; i < index - numRecords; i++) {
                    rs.addRecord(new byte[1], 0, 1);
                }
            }
            byte[] data = value.getBytes("UTF-8");
            rs.setRecord(index, data, 0, data.length);
            data = null;
            rs.closeRecordStore();
        } catch (Exception e) {
            close(rs);
        }
    }

    public String load(int index) {
        RecordStore rs = null;
        try {
            rs = lib.RecordStore.openRecordStore("DataWapVip", true);
            // An empty store is seeded with defaults for records 1 to 7 before reading, so the
            // first load of any of these indexes returns a default instead of failing.
            if (rs.getNumRecords() < 1) {
                save(1, " ");
                save(2, "NinjaPremium/nCode By modsite.example");
                save(3, "5;6;7;8;9;10");
                save(4, "bang;c72;n50");
                save(5, "false");
                save(6, "4");
                save(7, "5");
            }
            byte[] data = rs.getRecord(index);
            String result = new String(data, "UTF-8");
            rs.closeRecordStore();
            return result;
        } catch (Exception e) {
            close(rs);
            // Any failure, including an index past the last record, yields the four-letter string
            // "null" rather than a null reference.
            return "null";
        }
    }

    // a failed save or load still closes the store it opened
    static void close(RecordStore rs) {
        try {
            if (rs != null) {
                rs.closeRecordStore();
            }
        } catch (Exception e) {
        }
    }

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }
}
