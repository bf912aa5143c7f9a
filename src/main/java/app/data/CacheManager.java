package app.data;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Single shared instance, reached only through getInstance.
 */
public class CacheManager {

    /**
     * Every call overwrites the static appContext with ctx and returns the same instance, whatever
     * ctx is passed. The Context then stays reachable from a static field.
     */
    public final static CacheManager getInstance(Context ctx) {
        appContext = ctx;
        return SingletonHolder.instance;
    }

    /**
     * The holder class initialises on first access, so the instance is created lazily and, under
     * JVM class-init rules, only once even with concurrent callers.
     */
    private static class SingletonHolder {

        /**
         * The constructor takes no Context. appContext is the only Context this class stores.
         */
        private static final CacheManager instance = new CacheManager(null);
    }

    /**
     * null until the first getInstance call. Each later call replaces it.
     */
    private static Context appContext;
    private StatsCache cache;
    private ManagerHandler handler;
    private List<String> keys;
    private boolean running;
    private boolean ready;
    private Thread worker;
    private RecordStore loader;
    private Snapshot writer;
    private long lastTime;
    private String dbPath;
    private String dbName;

    static {
        fixHelper.fixfunc(new int[]{4469, 4470, 4471, 4472, 4473, 4474, 4475, 4476, 4477, 4478, 4479, 4480, 4481, 4482,
                4483, 4484, 4485});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These package-level accessors give other classes in app.data access to the manager's private
     * fields and methods.
     */
    static ManagerHandler handlerOf(CacheManager manager) {
        return manager.handler;
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    static ManagerHandler setHandler(CacheManager manager, ManagerHandler handler) {
        manager.handler = handler;
        return handler;
    }

    static boolean setRunning(CacheManager manager, boolean running) {
        manager.running = running;
        return running;
    }

    static void doScheduleLoad(CacheManager manager) {
        manager.scheduleLoad();
    }

    static Context getAppContext() {
        return appContext;
    }

    static void doCloseDatabase(CacheManager manager) {
        manager.closeDatabase();
    }

    static void doOpenDatabase(CacheManager manager) {
        manager.openDatabase();
    }

    static StatsCache cacheOf(CacheManager manager) {
        return manager.cache;
    }

    static RecordStore loaderOf(CacheManager manager) {
        return manager.loader;
    }

    static void doLoadCache(CacheManager manager) {
        manager.loadCache();
    }

    static void doNotifyListeners(CacheManager manager) {
        manager.notifyListeners();
    }

    static Snapshot writerOf(CacheManager manager) {
        return manager.writer;
    }

    static void doSaveCache(CacheManager manager) {
        manager.saveCache();
    }

    private CacheManager() {
    }

    /**
     * The ManagerRunnable argument is ignored, and SingletonHolder passes null.
     */
    CacheManager(ManagerRunnable ignored) {
        this();
    }

    /**
     * Holds the manager through a WeakReference, so queued messages do not keep it reachable on
     * their own. get() may return null.
     */
    private static class ManagerHandler extends Handler {

        private WeakReference<CacheManager> manager;

        static {
            fixHelper.fixfunc(new int[]{4105, 4106});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * The implicit Handler() super call binds to the current thread's Looper and throws if
         * that thread has none, so build this on a Looper thread.
         */
        public ManagerHandler(CacheManager manager) {
            this.manager = new WeakReference<CacheManager>(manager);
        }

        @Override
        public native void handleMessage(Message msg);

    }

    public native void start();

    public native void record(long start, long end, String path);

    public native void register(Callback callback);

    public native void apply(Archive archive);

    public native Map<String, List<Archive.ArchiveEntryList>> loadEntries(
        Callback callback);

    public native void stop();

    public native Map<String, List<Archive.ArchiveEntry>> saveEntries(
        Callback callback);

    public native void unregister(Callback callback);

    private native void scheduleLoad();

    private native void scheduleSave();

    private native void loadCache();

    private native void saveCache();

    private native void openDatabase();

    private native void closeDatabase();

    private native void notifyListeners();
}
