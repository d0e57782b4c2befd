package game.bot;

import javax.microedition.rms.RecordStore;

public class RecordStorage {

    private static RecordStorage instance;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public static RecordStorage getInstance() {
        if (instance == null) {
            instance = new RecordStorage();
        }
        return instance;
    }

    public void save(int index, String value) {
        RecordStore recordStore = null;
        try {
            recordStore = lib.RecordStore.openRecordStore("DataWapVip", true);
            int numRecords = recordStore.getNumRecords();
            // Record ids start at 1, so the store is padded with one-byte records until there are
            // at least index of them. For example, 3 records and index 7 adds 4, then setRecord(7)
            // is valid.
            if (numRecords < index) {
                for (int i = 0; i < index - numRecords; i++) {
                    recordStore.addRecord(new byte[1], 0, 1);
                }
            }
            byte[] data = value.getBytes("UTF-8");
            recordStore.setRecord(index, data, 0, data.length);
            data = null;
            recordStore.closeRecordStore();
        } catch (Exception e) {
            close(recordStore);
        }
    }

    public String load(int index) {
        RecordStore recordStore = null;
        try {
            recordStore = lib.RecordStore.openRecordStore("DataWapVip", true);
            // An empty store is seeded with defaults for records 1 to 7 the first time anything is
            // loaded. These saves open the store again while this method still has it open.
            if (recordStore.getNumRecords() < 1) {
                save(1, " ");
                save(2, "NinjaPremium/nCode By DemoSite.example");
                save(3, "5;6;7;8;9;10");
                save(4, "bang;c72;n50");
                save(5, "false");
                save(6, "4");
                save(7, "5");
            }
            byte[] data = recordStore.getRecord(index);
            String value = new String(data, "UTF-8");
            recordStore.closeRecordStore();
            return value;
        } catch (Exception e) {
            close(recordStore);
            // Any failure yields the text "null", not a null reference.
            return "null";
        }
    }

    // a failed save or load still closes the store it opened
    static void close(RecordStore recordStore) {
        try {
            if (recordStore != null) {
                recordStore.closeRecordStore();
            }
        } catch (Exception e) {
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
        instance = null;
    }

}
