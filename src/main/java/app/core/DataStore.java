package app.core;

import javax.microedition.rms.RecordStore;

public class DataStore {
	private static DataStore instance;

	public static DataStore getInstance() {
		if(instance == null) {
			instance = new DataStore();
		}

		return instance;
	}

	/**
	 * Stores data as UTF-8 in record recordId of "DataWapVip", creating the store if absent; any
	 * failure is swallowed.
	 */
	public void save(int recordId, String data) {
		RecordStore store = null;
		try {
			String storeName = "DataWapVip";
			store = lib.RecordStore.openRecordStore(storeName, true);
			int recordCount = store.getNumRecords();
			// pad with empty records so that recordId exists
			if(recordCount < recordId) {
				for(int i = 0; i < recordId - recordCount; ++i) {
					store.addRecord(new byte[1], 0, 1);
				}
			}

			byte[] recordData = data.getBytes("UTF-8");
			store.setRecord(recordId, recordData, 0, recordData.length);
			recordData = null;
			store.closeRecordStore();
		} catch (Exception e) {
			close(store);
		}

	}

	/**
	 * Returns the text "null", not a null reference, when anything fails.
	 */
	public String load(int recordId) {
		RecordStore store = null;
		try {
			String storeName = "DataWapVip";
			store = lib.RecordStore.openRecordStore(storeName, true);
			// An empty store gets defaults for records 1 to 7 before the first read.
			if(store.getNumRecords() < 1) {
				save(1, " ");
				save(2, "NinjaPremium/nCode By DemoSite.example");
				save(3, "5;6;7;8;9;10");
				save(4, "bang;c72;n50");
				save(5, "false");
				save(6, "4");
				save(7, "5");
			}

			byte[] recordData = store.getRecord(recordId);
			String result = new String(recordData, "UTF-8");
			store.closeRecordStore();
			return result;
		} catch (Exception e) {
			close(store);
			return "null";
		}
	}

	// a failed save or load still closes the store it opened
	static void close(RecordStore store) {
		try {
			if(store != null) {
				store.closeRecordStore();
			}
		} catch (Exception e) {}
	}

	public static void clears() {
		instance = null;
	}

	static {
		Static.regClass(47);
		DataStore.cinitclone();
	}

	public static void cinitclone() {}
}
