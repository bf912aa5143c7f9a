package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so adding, removing or retyping fields breaks reading
 * back instances written before.
 */
public class CacheEntry implements Serializable {

    /**
     * keys, values and path start null, and hits, misses and size start at 0.
     */
    private List<String> keys;
    private List<String> values;
    private long hits;
    private long misses;
    private long size;
    private String path;

    static {
        fixHelper.fixfunc(new int[]{4107, 4108, 4109, 4110, 4111, 4112, 4113, 4114, 4115, 4116, 4117, 4118, 4119, 4120,
                4121, 4122});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CacheEntry() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        // The last segment of the path.
        return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "CacheEntry{path=" + path + ", keys=" + keys + ", values=" + values + ", hits=" + hits + ", misses="
                + misses + ", size=" + size + "}";
    }

    public long getHits() {
        return hits;
    }

    public void setHits(long hits) {
        this.hits = hits;
    }

    public long getMisses() {
        return misses;
    }

    public void setMisses(long misses) {
        this.misses = misses;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setLabel(String label) {
        // The label is kept as the first of the values.
        values = label == null ? null : new ArrayList<String>(Collections.singletonList(label));
    }


    public String getLabel() {
        return values == null || values.isEmpty() ? null : values.get(0);
    }
}
