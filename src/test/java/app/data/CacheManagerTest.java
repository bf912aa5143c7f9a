package app.data;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    @Test
    @SuppressWarnings("unchecked")
    public void recordsSavesLoadsAndTellsListeners() throws Exception {
        final BlockingQueue<Object> heard = new LinkedBlockingQueue<Object>();
        CacheManager manager = CacheManager.getInstance(RuntimeEnvironment.getApplication());
        manager.register(new Callback() {
            @Override
            public void onComplete(Object result, boolean success) {
                heard.add(success ? result : "failed");
            }
        });
        manager.start();
        assertEquals(Collections.emptyMap(), heard.poll(20, TimeUnit.SECONDS));

        manager.record(1000, 1500, "/live/room");
        manager.record(2000, 2600, "/live/room");
        manager.record(3000, 2000, "/me");
        manager.stop();
        Map<String, List<Archive.ArchiveEntryList>> told =
                (Map<String, List<Archive.ArchiveEntryList>>) heard.poll(20, TimeUnit.SECONDS);
        Archive.ArchiveEntry room = told.get("room").get(0).get(0);
        assertEquals(Arrays.asList("/live/room", 2L, 0L, 1100L), Arrays.asList(room.path, room.hits, room.misses, room.size));
        Archive.ArchiveEntry me = told.get("me").get(0).get(0);
        assertEquals(Arrays.asList(0L, 1L, 0L), Arrays.asList(me.hits, me.misses, me.size));

        Archive.ArchiveEntry other = new Archive.ArchiveEntry();
        other.path = "/x/me";
        other.hits = 3;
        manager.apply(new Archive(Collections.singletonMap("me", Collections.singletonList(other))));
        manager.record(0, 10, "/x/me");
        Archive.ArchiveEntry saved = manager.saveEntries(null).get("me").get(0);
        assertEquals(Arrays.asList("/x/me", 4L, 10L), Arrays.asList(saved.path, saved.hits, saved.size));
        Set<String> paths = new HashSet<String>();
        for (Archive.ArchiveEntryList list : manager.loadEntries(null).get("me")) {
            for (Archive.ArchiveEntry entry : list) {
                paths.add(entry.path);
            }
        }
        assertEquals(new HashSet<String>(Arrays.asList("/me", "/x/me")), paths);
    }
}
