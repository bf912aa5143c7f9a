/*
 * Counts successful streams and reports the running total to a server. report() first adds one to
 * the stored count on the calling thread. It then starts an AsyncTask whose background work builds
 * the request address from the count and the time since the last report, stamps the current time,
 * and sends a GET request whose reply is only logged. The count and the last report time live in a
 * private SharedPreferences file, so they outlive this object.
 */
package com.ralviria.recordlib.service.stats;

import a.does.not.Exists2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class SuccessCountReporter {
    private String userId;
    private String streamId;
    private String appKey;
    private String successCountUrl;
    private Context context;
    // Setting that gives the address the success count goes to; with none, nothing is sent.
    static final String URL_PROPERTY = "ralviria.successCountUrl";
    private static final String PREFS = "stream_success_count";

    static {
        fixHelper.fixfunc(new int[]{817, 818, 819, 820, 821, 822, 823});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public SuccessCountReporter(Context context) {
        this.context = context;
    }

    public void report() {
        // The count is raised before the task starts, so the request includes this success; apply
        // updates the in-memory values at once even though the disk write happens later.
        refreshCount();
        new SuccessCountTask().execute();
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then decodes it with the
     * platform default charset; on an IOException it returns whatever was read so far.
     */
    private String readStream(InputStream is) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            is.close();
        } catch (IOException e) {
            Log.e("StreamSucessCount", "read response failed");
        }
        return out.toString();
    }

    // Builds the request from the stored count and the time since the last report.
    private void loadCount() {
        String base = System.getProperty(URL_PROPERTY);
        int count = prefs().getInt("count", 0);
        // With a stored count of 3 and a last report 60000 ms ago, the address is the base
        // followed by ?count=3&elapsed=60000.
        successCountUrl = base == null ? null : base + "?count=" + count + "&elapsed=" + elapsedTime();
        // The new time is stamped only after elapsedTime has been read into the address; the other
        // order would send an elapsed time near 0.
        saveCount();
    }

    // Keeps the time of this report.
    private void saveCount() {
        prefs().edit().putLong("time", System.currentTimeMillis()).apply();
    }

    // Milliseconds since the last report, 0 before the first.
    private long elapsedTime() {
        long last = prefs().getLong("time", 0);
        return last == 0 ? 0 : System.currentTimeMillis() - last;
    }

    private void refreshCount() {
        SharedPreferences sp = prefs();
        // Read-modify-write of a cumulative counter; the shown code never resets it.
        sp.edit().putInt("count", sp.getInt("count", 0) + 1).apply();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private class SuccessCountTask extends AsyncTask<String, Void, Void> {
        // Sends the success counter to the server with a GET request.
        protected Void sendSuccessCount(String... params) {
            loadCount();
            Log.i("StreamSucessCount", "begin to send success count: " + successCountUrl);
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(successCountUrl).openConnection();
                connection.setRequestMethod("GET");
                // Connect and read each wait at most 5000 ms; a timeout surfaces as an IOException
                // and is only logged.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int responseCode = connection.getResponseCode();
                Log.d("StreamSucessCount", "responseCode=" + responseCode);
                // Only 200 counts as success; any other code, including other 2xx codes, is logged
                // as a failure without reading the body.
                if (responseCode == 200) {
                    InputStream inputStream = connection.getInputStream();
                    Log.d("StreamSucessCount", "response:" + readStream(inputStream));
                } else {
                    Log.e("StreamSucessCount", "send counter to server failed!");
                }
            } catch (MalformedURLException e) {
                Log.e("StreamSucessCount", "Send counter failed");
                e.printStackTrace();
            } catch (ProtocolException e) {
                Log.e("StreamSucessCount", "Send counter failed");
                e.printStackTrace();
            } catch (IOException e) {
                Log.e("StreamSucessCount", "Send counter failed");
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected Void doInBackground(String... params) {
            // execute() is called with no arguments, so params is empty; the work runs on
            // AsyncTask's background thread.
            return sendSuccessCount(params);
        }
    }
}
