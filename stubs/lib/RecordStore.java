// Stand-in for the converter runtime's lib.RecordStore: opens the MIDP record store.
// MIDP closes a store only when it has been closed as often as it was opened; MicroEmulator closes it
// at the first close, so the store handed out here counts the opens of each name and closes at the last.
package lib;

import java.util.Hashtable;

import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class RecordStore extends javax.microedition.rms.RecordStore {
	private static final Hashtable opens = new Hashtable();

	private final String name;
	private final javax.microedition.rms.RecordStore store;

	private RecordStore(String name, javax.microedition.rms.RecordStore store) {
		this.name = name;
		this.store = store;
	}

	public static synchronized javax.microedition.rms.RecordStore bpenRecordStore(String name, boolean create)
			throws RecordStoreException {
		javax.microedition.rms.RecordStore store = javax.microedition.rms.RecordStore.openRecordStore(name, create);
		Integer count = (Integer) opens.get(name);
		opens.put(name, new Integer(count == null ? 1 : count.intValue() + 1));
		return new RecordStore(name, store);
	}

	public void closeRecordStore() throws RecordStoreException {
		synchronized (RecordStore.class) {
			int count = ((Integer) opens.get(name)).intValue() - 1;
			if (count > 0) {
				opens.put(name, new Integer(count));
				return;
			}
			opens.remove(name);
		}
		store.closeRecordStore();
	}

	public int getNumRecords() throws RecordStoreNotOpenException {
		return store.getNumRecords();
	}

	public int addRecord(byte[] data, int offset, int length) throws RecordStoreException {
		return store.addRecord(data, offset, length);
	}

	public void setRecord(int id, byte[] data, int offset, int length) throws RecordStoreException {
		store.setRecord(id, data, offset, length);
	}

	public byte[] getRecord(int id) throws RecordStoreException {
		return store.getRecord(id);
	}
}
