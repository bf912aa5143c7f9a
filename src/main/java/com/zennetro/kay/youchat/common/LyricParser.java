package com.zennetro.kay.youchat.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * .lrc 歌词解析. ID tags such as [ti:Title] and [ar:Artist] go into getTags() under their lower-case
 * names. Time tags [mm:ss], [mm:ss.x], [mm:ss.xx] or [mm:ss.xxx], one or more before a line's text,
 * give the lines, which getTimes() (milliseconds) and getTexts() return in time order, one entry
 * per time tag. A later line with the same time replaces the earlier one.
 */
public class LyricParser {

    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");
    private static final Pattern ID_TAG = Pattern.compile("^\\[([A-Za-z]+):(.*)\\]$");

    private String charset = "utf-8";
    private final Map<String, String> tags = new HashMap<>();
    private final List<Long> times = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();

    public void setCharset(String charset) {
        this.charset = charset;
    }

    /**
     * Reads the whole stream with the set charset and closes it. Results of an earlier parse are
     * replaced.
     */
    public void parse(InputStream inputStream) throws IOException {
        tags.clear();
        times.clear();
        texts.clear();
        TreeMap<Long, String> lines = new TreeMap<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.length() > 0 && line.charAt(0) == '\uFEFF') {
                    line = line.substring(1).trim();
                }
                Matcher time = TIME_TAG.matcher(line);
                List<Long> lineTimes = new ArrayList<>();
                int end = 0;
                while (time.find() && time.start() == end) {
                    lineTimes.add(toMillis(time.group(1), time.group(2), time.group(3)));
                    end = time.end();
                }
                if (!lineTimes.isEmpty()) {
                    String text = line.substring(end).trim();
                    for (Long t : lineTimes) {
                        lines.put(t, text);
                    }
                    continue;
                }
                Matcher id = ID_TAG.matcher(line);
                if (id.matches()) {
                    tags.put(id.group(1).toLowerCase(), id.group(2).trim());
                }
            }
        } finally {
            reader.close();
        }
        for (Map.Entry<Long, String> entry : lines.entrySet()) {
            times.add(entry.getKey());
            texts.add(entry.getValue());
        }
    }

    private static long toMillis(String minutes, String seconds, String fraction) {
        long ms = (Long.parseLong(minutes) * 60 + Long.parseLong(seconds)) * 1000;
        if (fraction != null) {
            // ".5" is 500 ms, ".05" is 50 ms, ".005" is 5 ms.
            long value = Long.parseLong(fraction);
            for (int i = fraction.length(); i < 3; i++) {
                value *= 10;
            }
            ms += value;
        }
        return ms;
    }

    public Map<String, String> getTags() {
        return tags;
    }

    public List<Long> getTimes() {
        return times;
    }

    public List<String> getTexts() {
        return texts;
    }
}
