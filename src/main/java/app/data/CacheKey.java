package app.data;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.io.Serializable;

public class CacheKey implements Serializable {

    private String path;
    private long start;
    private long end;
    private String name;

    static {
        fixHelper.fixfunc(new int[]{4347, 4348, 4349, 4350});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * This private constructor is the only one, so no other class can create a CacheKey with new.
     */
    private CacheKey() {
    }

    public String getName() {
        return name;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }
}
