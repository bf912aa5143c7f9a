package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The database of saved cache entries: one row per entry and save time. Snapshot writes it.
 */
public class RecordStore extends SQLiteOpenHelper {

    static final String TABLE = "snapshot";

    public RecordStore(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (name TEXT, path TEXT, label TEXT, hits INTEGER,"
                + " misses INTEGER, size INTEGER, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every saved entry by name, in one list per save time, oldest first.
     */
    public Map<String, List<Archive.ArchiveEntryList>> read() {
        Map<String, List<Archive.ArchiveEntryList>> result = new LinkedHashMap<String, List<Archive.ArchiveEntryList>>();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"name", "path", "label", "hits", "misses",
                "size", "time"}, null, null, null, null, "time, rowid");
        try {
            while (cursor.moveToNext()) {
                List<Archive.ArchiveEntryList> lists = result.get(cursor.getString(0));
                if (lists == null) {
                    lists = new ArrayList<Archive.ArchiveEntryList>();
                    result.put(cursor.getString(0), lists);
                }
                long time = cursor.getLong(6);
                if (lists.isEmpty() || lists.get(lists.size() - 1).time != time) {
                    lists.add(new Archive.ArchiveEntryList(time));
                }
                Archive.ArchiveEntry entry = new Archive.ArchiveEntry();
                entry.path = cursor.getString(1);
                entry.label = cursor.getString(2);
                entry.hits = cursor.getLong(3);
                entry.misses = cursor.getLong(4);
                entry.size = cursor.getLong(5);
                lists.get(lists.size() - 1).add(entry);
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
