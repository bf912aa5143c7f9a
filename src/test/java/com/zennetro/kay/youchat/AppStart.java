package com.zennetro.kay.youchat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import youchatserver.YouChatServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would: the replacement server on 127.0.0.1, the application from the
 * manifest (Robolectric creates it), then the manifest's launcher activity, following each activity
 * that the app's own code starts. Each screen shown is printed and saved as a PNG under
 * target/screens/.
 */
public final class AppStart {

    private static YouChatServer server;

    /** Starts the replacement server and points the app at it; call before the application is made. */
    public static synchronized void startServer() throws Exception {
        if (server == null) {
            server = YouChatServer.start(0);
            System.setProperty("youchat.server", server.url());
        }
    }

    /** The server's store, for a test's own calls (SMS codes, markPaid). */
    public static youchatserver.LiveStore store() {
        return server.store();
    }

    /** Launches the launcher activity and follows the started activities for the given time. */
    public static List<Activity> launch(long millis) throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        Intent intent = main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        List<Activity> shown = new ArrayList<>();
        Activity current = show(intent, shown);
        for (long waited = 0; waited < millis && current != null; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = show(next, shown);
            }
        }
        return shown;
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent, List<Activity> shown) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();
        System.out.println("On screen: " + type.getName());
        shown.add(activity);
        save(activity, shown.size() + "-" + type.getSimpleName());
        return activity;
    }

    static void save(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
