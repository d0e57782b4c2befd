// Stand-in for the converter runtime's lib.RecordStore: opens the MIDP record store.
// MIDP hands every opener of a store the same object and closes it only when it has been closed as often
// as it was opened; MicroEmulator does neither, so the store handed out here is shared by name and counts.
package lib;

import java.util.Hashtable;

import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class RecordStore extends javax.microedition.rms.RecordStore {
	private static final Hashtable open = new Hashtable();

	private final String name;
	private final javax.microedition.rms.RecordStore store;
	private int opens;

	private RecordStore(String name, javax.microedition.rms.RecordStore store) {
		this.name = name;
		this.store = store;
	}

	public static synchronized javax.microedition.rms.RecordStore openRecordStore(String name, boolean create)
			throws RecordStoreException {
		RecordStore shared = (RecordStore) open.get(name);
		if (shared == null) {
			shared = new RecordStore(name, javax.microedition.rms.RecordStore.openRecordStore(name, create));
			open.put(name, shared);
		}
		shared.opens++;
		return shared;
	}

	public void closeRecordStore() throws RecordStoreException {
		synchronized (RecordStore.class) {
			if (--opens > 0) {
				return;
			}
			open.remove(name);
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
