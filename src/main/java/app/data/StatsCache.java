package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.Serializable;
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
    
    private native void mergeEntry(CacheEntry cache, CacheEntry other);
    
    private native void copyEntries(Map<List<String>, CacheEntry> entries);

    public native void clear();
    
    public native Map<List<String>, CacheEntry> getEntries();

    public native void setEntries(Map<List<String>, CacheEntry> entries);
    
}
