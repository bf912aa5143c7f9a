package app.data;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

public class CacheNameProvider extends Module {
    
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{8320, 8321});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps its own reference to ctx as well as passing it to Module, so both hold the same
     * Context.
     */
    public CacheNameProvider(Context ctx) {
        super(ctx);
        context = ctx;
    }

    @Override
    public String getName() {
        return context.getPackageName() + "_cache.db";
    }
    
}
