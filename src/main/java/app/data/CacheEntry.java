package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.Serializable;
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

    public native String getPath();

    public native void setPath(String path);

    public native String getName();

    public native void setKeys(List<String> keys);

    public native List<String> getKeys();

    public native void setValues(List<String> values);

    @Override
    public native String toString();

    public native long getHits();

    public native void setHits(long hits);

    public native long getMisses();

    public native void setMisses(long misses);

    public native long getSize();

    public native void setSize(long size);

    public native void setLabel(String label);


    public native String getLabel();
}
