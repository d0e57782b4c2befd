package app.autobot;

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

    /**
     * RMS record ids start at 1. Padding with one-byte records up to i lets setRecord(i) succeed
     * on a short store, provided no ids were deleted. Failures are swallowed, and close the store.
     */
    public void save(int recordId, String text) {
        RecordStore rs = null;
        try {
            rs = lib.RecordStore.openRecordStore("DataWapVip", true);
            int recordCount = rs.getNumRecords();
            if (recordCount < recordId) {
                for (int j = 0; j < recordId - recordCount; j++) {
                    rs.addRecord(new byte[1], 0, 1);
                }
            }
            byte[] b = text.getBytes("UTF-8");
            rs.setRecord(recordId, b, 0, b.length);
            b = null;
            rs.closeRecordStore();
        } catch (Exception e) {
            close(rs);
        }
    }

    public String load(int recordId) {
        RecordStore rs = null;
        try {
            rs = lib.RecordStore.openRecordStore("DataWapVip", true);
            // Seeds records 1 to 7 only when the store is empty. Each save opens and closes the
            // store again while this method still holds it open.
            if (rs.getNumRecords() < 1) {
                this.save(1, " ");
                this.save(2, "NinjaPremium/nCode By homepage.example");
                this.save(3, "5;6;7;8;9;10");
                this.save(4, "bang;c72;n50");
                this.save(5, "false");
                this.save(6, "4");
                this.save(7, "5");
            }
            byte[] b = rs.getRecord(recordId);
            String text = new String(b, "UTF-8");
            rs.closeRecordStore();
            return text;
        } catch (Exception e) {
            close(rs);
        }
        // Any failure returns the literal string "null" rather than null.
        return "null";
    }

    // A failed save or load still closes the store it opened.
    static void close(RecordStore rs) {
        try {
            if (rs != null) {
                rs.closeRecordStore();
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
