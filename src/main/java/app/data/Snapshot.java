package app.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes the cache entries of one moment into a RecordStore.
 */
public class Snapshot {

    private final RecordStore store;

    public Snapshot(RecordStore store) {
        this.store = store;
    }

    /**
     * Saves all entries in one transaction, stamped with time, and returns them by name.
     */
    public Map<String, List<Archive.ArchiveEntry>> write(Collection<CacheEntry> entries, long time) {
        Map<String, List<Archive.ArchiveEntry>> saved = new LinkedHashMap<String, List<Archive.ArchiveEntry>>();
        SQLiteDatabase db = store.getWritableDatabase();
        db.beginTransaction();
        try {
            for (CacheEntry entry : entries) {
                Archive.ArchiveEntry item = new Archive.ArchiveEntry(entry);
                ContentValues values = new ContentValues();
                values.put("name", entry.getName());
                values.put("path", item.path);
                values.put("label", item.label);
                values.put("hits", item.hits);
                values.put("misses", item.misses);
                values.put("size", item.size);
                values.put("time", time);
                db.insertOrThrow(RecordStore.TABLE, null, values);
                List<Archive.ArchiveEntry> list = saved.get(entry.getName());
                if (list == null) {
                    list = new ArrayList<Archive.ArchiveEntry>();
                    saved.put(entry.getName(), list);
                }
                list.add(item);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return saved;
    }
}
