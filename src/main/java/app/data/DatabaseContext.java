package app.data;

import a.does.not.Exists0;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;

import java.io.File;

/**
 * ContextWrapper that overrides database path lookup and opening. Code that opens databases
 * through this context, such as SQLiteOpenHelper, reaches these overrides instead of the wrapped
 * context's methods.
 */
public class DatabaseContext extends ContextWrapper {

    private String databaseName;

    static {
        fixHelper.fixfunc(new int[]{4789, 4790, 4791, 4792});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DatabaseContext(Context ctx, String dbName) {
        super(ctx);
        this.databaseName = dbName;
    }

    @Override
    public File getDatabasePath(String name) {
        // databaseName names the folder that holds the databases.
        File dir = new File(databaseName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }
    
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }
    
    /**
     * Both openOrCreateDatabase overloads are overridden, because callers may use either one.
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name,
        int mode, SQLiteDatabase.CursorFactory factory,
        DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory, errorHandler);
    }

}
