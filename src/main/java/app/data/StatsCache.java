package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializable with no serialVersionUID, so changing the fields alters the computed id and earlier
 * serialized forms no longer read back.
 */
public class StatsCache implements Serializable {
    
    /**
     * Keys are lists, whose hashCode follows their contents. Changing a list after it is used as a
     * key makes its entry unreachable by lookup.
     */
    private Map<List<String>, CacheEntry> entries;
    private long lastUpdate;

    static {
        fixHelper.fixfunc(new int[]{4171, 4172, 4173, 4174, 4175, 4176});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public StatsCache() {
    }
    
    private void mergeEntry(CacheEntry cache, CacheEntry other) {
        cache.setHits(cache.getHits() + other.getHits());
        cache.setMisses(cache.getMisses() + other.getMisses());
        cache.setSize(cache.getSize() + other.getSize());
        if (other.getLabel() != null) {
            cache.setLabel(other.getLabel());
        }
    }
    
    private void copyEntries(Map<List<String>, CacheEntry> entries) {
        for (Map.Entry<List<String>, CacheEntry> entry : entries.entrySet()) {
            CacheEntry known = this.entries.get(entry.getKey());
            if (known == null) {
                this.entries.put(entry.getKey(), entry.getValue());
            } else {
                mergeEntry(known, entry.getValue());
            }
        }
    }

    public void clear() {
        if (entries != null) {
            entries.clear();
        }
        lastUpdate = System.currentTimeMillis();
    }
    
    public Map<List<String>, CacheEntry> getEntries() {
        if (entries == null) {
            entries = new HashMap<List<String>, CacheEntry>();
        }
        return entries;
    }

    public void setEntries(Map<List<String>, CacheEntry> entries) {
        // Adds the given entries to those already held, merging entries of the same keys.
        getEntries();
        copyEntries(entries);
        lastUpdate = System.currentTimeMillis();
    }
    
}
