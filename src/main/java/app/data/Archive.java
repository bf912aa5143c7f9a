package app.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Aggregated entries by name, as CacheManager.saveEntries hands them out. CacheManager.apply
 * merges an Archive back into the manager's cache.
 */
public class Archive {

    public final Map<String, List<ArchiveEntry>> entries;

    public Archive(Map<String, List<ArchiveEntry>> entries) {
        this.entries = entries;
    }

    /**
     * One CacheEntry in stored form.
     */
    public static class ArchiveEntry {

        public String path;
        public String label;
        public long hits;
        public long misses;
        public long size;

        public ArchiveEntry() {
        }

        ArchiveEntry(CacheEntry entry) {
            path = entry.getPath();
            label = entry.getLabel();
            hits = entry.getHits();
            misses = entry.getMisses();
            size = entry.getSize();
        }

        CacheEntry toCacheEntry() {
            CacheEntry entry = new CacheEntry();
            entry.setPath(path);
            entry.setKeys(Collections.singletonList(path));
            entry.setLabel(label);
            entry.setHits(hits);
            entry.setMisses(misses);
            entry.setSize(size);
            return entry;
        }
    }

    /**
     * The entries of one name saved together at one time.
     */
    public static class ArchiveEntryList extends ArrayList<ArchiveEntry> {

        public final long time;

        public ArchiveEntryList(long time) {
            this.time = time;
        }
    }
}
