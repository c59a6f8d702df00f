/*
 * Bridges java.util.logging to Android logcat. publish maps each record's level to a logcat
 * priority, picks a tag, appends any stack trace and writes the message in pieces. close and flush
 * do nothing, because each publish writes directly.
 */
package app.ui;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import kotlin.text.StringsKt;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler INSTANCE = new LogcatHandler();

    public final void close() {
    }

    public final void flush() {
    }

    public final void publish(LogRecord logRecord) {
        logRecord.getClass();
        CopyOnWriteArraySet loggers = LogTags.loggers;
        String loggerName = logRecord.getLoggerName();
        loggerName.getClass();
        int intValue = logRecord.getLevel().intValue();
        Level level = Level.INFO;
        int i;
        // Levels above INFO become 5 (Log.WARN), exactly INFO becomes 4 (Log.INFO), and anything
        // lower becomes 3 (Log.DEBUG).
        if (intValue > level.intValue()) {
            i = 5;
        } else if (logRecord.getLevel().intValue() == level.intValue()) {
            i = 4;
        } else {
            i = 3;
        }
        String message = logRecord.getMessage();
        message.getClass();
        Throwable thrown = logRecord.getThrown();
        // A tag mapped to the logger name is used when present; otherwise the tag is the first 23
        // characters of the name.
        String str = (String) LogTags.tags.get(loggerName);
        if (str == null) {
            str = StringsKt.take(loggerName, 23);
        }
        // Records below the tag's loggable level are dropped before any string is built.
        if (Log.isLoggable(str, i)) {
            if (thrown != null) {
                message = new StringBuilder(message).append('\n').append(Log.getStackTraceString(thrown)).toString();
            }
            // Logcat truncates long entries, so write line by line in chunks of at most 4000 chars.
            int length = message.length();
            int i2 = 0;
            while (i2 < length) {
                int indexOf = StringsKt.indexOf(message, '\n', i2, false);
                if (indexOf == -1) {
                    indexOf = length;
                }
                int i3 = i2;
                while (true) {
                    // For example, a 9000-character line with no newline prints 0-4000, 4000-8000
                    // and 8000-9000, and then i2 becomes 9001, past the end.
                    int min = Math.min(indexOf, i3 + 4000);
                    Log.println(i, str, message.substring(i3, min));
                    if (min >= indexOf) {
                        i2 = min + 1;
                        break;
                    }
                    i3 = min;
                }
            }
        }
    }
}
