/*
 * Turns a throwable into a crash log file whose name is a digest of its trimmed stack trace, so
 * traces that match after trimming share one file. The trace text is built first. Then any
 * existing file's count line is read and bumped, the old file is replaced, and CrashLogFormatter
 * builds the new contents. Failures in the I/O steps are printed and swallowed.
 */
package com.zennetro.kay.youchat.ui.message.nim.common.framework.crash;

import android.content.Context;
import android.text.TextUtils;

import com.jalnolia.uikit.common.util.storage.FileUtils;
import com.jalnolia.uikit.common.util.storage.StorageType;
import com.jalnolia.uikit.common.util.text.DigestUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

class CrashLogWriter {

    /**
     * Write log files named after the stack trace
     * 生成 log 文件
     */
    public static final void writeCrashLog(Context context, Throwable e, boolean isCrash) {

        // Write the crash log file only if storage is available
        if (FileUtils.isStorageAvailable()) {

            //Exception Trace
            StringWriter result = null;
            PrintWriter printWriter = null;
            String stacktrace = "";
            try {
                result = new StringWriter();
                printWriter = new PrintWriter(result);
                e.printStackTrace(printWriter);
                // Appends the trace of each cause down the chain. If anything in this block
                // throws, stacktrace keeps its initial value.
                Throwable cause = e.getCause();
                while (cause != null) {
                    cause.printStackTrace(printWriter);
                    cause = cause.getCause();
                }
                stacktrace = result.toString();
            } catch (Exception e1) {
                e1.printStackTrace();
            } finally {
                if (result != null) {
                    try {
                        result.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
                if (printWriter != null) {
                    printWriter.close();
                }
            }

            //file name from the digest of the stack trace without its parenthesized parts
            String fileName = DigestUtils.digest(stacktrace.replaceAll("\\([^\\(]*\\)", ""));

            // For example, the line "at a.B.c(B.java:42)" is reduced to "at a.B.c" before
            // digesting, so the same trace with other line numbers maps to one file. A null or
            // empty digest skips writing.
            if (!TextUtils.isEmpty(fileName)) {

                // The timestamp uses the default locale and time zone.
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

                BufferedWriter writer = null;
                try {

                    // Stays 1 for a new file; an existing file adds one to its stored count.
                    int count = 1;

                    File crwhLogFile = new File(FileUtils.getWritePath(fileName + ".crashlog", StorageType.LOG));
                    File parentFile = crwhLogFile.getParentFile();
                    // Creates the log directory on first use.
                    if (!parentFile.exists()) parentFile.mkdirs();

                    if (crwhLogFile.exists()) {

                        //get count
                        LineNumberReader reader = null;
                        try {
                            reader = new LineNumberReader(new FileReader(crwhLogFile));
                            String singleLine = reader.readLine();
                            // Expects a first line like "count: 3", which yields count 4. On an
                            // empty file, readLine returns null and the resulting exception is
                            // caught, leaving count at 1; a non-numeric value does the same.
                            if (singleLine.startsWith("count")) {
                                int index = singleLine.indexOf(":");
                                if (index != -1) {
                                    String countStr = singleLine.substring(index + 1);
                                    if (countStr != null) {
                                        count = Integer.parseInt(countStr.trim()) + 1;
                                    }
                                }
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        } finally {
                            if (null != reader) {
                                try {
                                    reader.close();
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                        // delete old
                        crwhLogFile.delete();

                    }

                    // Once the old file is deleted, append mode starts from an empty file, so the
                    // file holds only this entry, built with the carried-over count.
                    crwhLogFile.createNewFile();
                    writer = new BufferedWriter(new FileWriter(crwhLogFile, true));
                    writer.append(CrashLogFormatter.buildLog(context, isCrash, time, stacktrace, count));

                    writer.flush();

                } catch (Exception e1) {
                    e1.printStackTrace();
                } finally {
                    if (null != writer) {
                        try {
                            writer.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }

        }
    }

}
