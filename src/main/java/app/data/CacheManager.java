package app.data;

import a.does.not.Exists0;

import android.content.Context;
import android.database.SQLException;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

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
    private final CopyOnWriteArrayList<Callback> listeners = new CopyOnWriteArrayList<Callback>();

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
        public void handleMessage(Message msg) {
            CacheManager m = manager.get();
            if (m == null) {
                return;
            }
            switch (msg.what) {
                case 1: // load: open the database and take up what it holds
                    CacheManager.doOpenDatabase(m);
                    CacheManager.doLoadCache(m);
                    break;
                case 2: // save the cache
                    CacheManager.doSaveCache(m);
                    break;
                case 3: // stop: save, close and end the worker's loop
                    CacheManager.doSaveCache(m);
                    CacheManager.doCloseDatabase(m);
                    CacheManager.setHandler(m, null);
                    CacheManager.setRunning(m, false);
                    Looper.myLooper().quit();
                    break;
            }
        }

    }

    public void start() {
        if (worker != null) {
            return;
        }
        worker = new Thread(new ManagerRunnable(this), "CacheManager");
        worker.start();
    }

    public void record(long start, long end, String path) {
        // One visit of path from start to end; a span that ends before it starts counts as a miss.
        CacheEntry entry = new CacheEntry();
        entry.setPath(path);
        entry.setKeys(Collections.singletonList(path));
        if (end < start) {
            entry.setMisses(1);
        } else {
            entry.setHits(1);
            entry.setSize(end - start);
        }
        synchronized (this) {
            if (cache == null) {
                cache = new StatsCache();
            }
            cache.setEntries(Collections.singletonMap(entry.getKeys(), entry));
            lastTime = end;
        }
        scheduleSave();
    }

    public void register(Callback callback) {
        listeners.addIfAbsent(callback);
    }

    public void apply(Archive archive) {
        synchronized (this) {
            if (cache == null) {
                cache = new StatsCache();
            }
            for (List<Archive.ArchiveEntry> list : archive.entries.values()) {
                for (Archive.ArchiveEntry item : list) {
                    CacheEntry entry = item.toCacheEntry();
                    cache.setEntries(Collections.singletonMap(entry.getKeys(), entry));
                }
            }
        }
        scheduleSave();
    }

    public Map<String, List<Archive.ArchiveEntryList>> loadEntries(
        Callback callback) {
        Map<String, List<Archive.ArchiveEntryList>> result;
        synchronized (this) {
            try {
                if (loader == null) {
                    openDatabase();
                }
                result = loader.read();
            } catch (SQLException e) {
                result = null;
            }
        }
        if (callback != null) {
            callback.onComplete(result, result != null);
        }
        return result;
    }

    public void stop() {
        Handler h = handler;
        if (h != null) {
            h.sendEmptyMessage(3);
        }
        worker = null;
    }

    public Map<String, List<Archive.ArchiveEntry>> saveEntries(
        Callback callback) {
        Map<String, List<Archive.ArchiveEntry>> saved;
        synchronized (this) {
            try {
                if (loader == null) {
                    openDatabase();
                }
                if (cache == null) {
                    cache = new StatsCache();
                }
                saved = writer.write(cache.getEntries().values(), System.currentTimeMillis());
                cache.clear();
            } catch (SQLException e) {
                saved = null;
            }
        }
        if (callback != null) {
            callback.onComplete(saved, saved != null);
        }
        return saved;
    }

    public void unregister(Callback callback) {
        listeners.remove(callback);
    }

    private void scheduleLoad() {
        // Runs on the worker thread, whose Looper the handler binds to.
        if (handler == null) {
            handler = new ManagerHandler(this);
        }
        handler.sendEmptyMessage(1);
    }

    private void scheduleSave() {
        Handler h = handler;
        if (h != null && !h.hasMessages(2)) {
            h.sendEmptyMessageDelayed(2, 30 * 1000L);
        }
    }

    private void loadCache() {
        // The database is open: tell the listeners what it holds.
        ready = true;
        notifyListeners();
    }

    private void saveCache() {
        saveEntries(new SaveCallback(this));
    }

    private void openDatabase() {
        synchronized (this) {
            if (loader != null) {
                return;
            }
            dbPath = new File(appContext.getFilesDir(), "cache").getPath();
            dbName = new CacheNameProvider(appContext).getName();
            loader = new RecordStore(new DatabaseContext(appContext, dbPath), dbName);
            writer = new Snapshot(loader);
        }
    }

    private void closeDatabase() {
        synchronized (this) {
            if (loader != null) {
                loader.close();
            }
            loader = null;
            writer = null;
            ready = false;
        }
    }

    private void notifyListeners() {
        for (Callback callback : listeners) {
            new ManagerListener(this, callback).start();
        }
    }
}
