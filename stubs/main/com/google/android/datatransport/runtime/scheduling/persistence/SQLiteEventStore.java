// Stand-in for Google's data transport runtime (com.google.android.datatransport, not served by the registry here),
// which Firebase SDKs use to send their logs; no SDK here starts it. The SQLite store of events waiting to be sent,
// their metadata, and counts of dropped events; the app's callbacks read and delete through it.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SQLiteEventStore {
    private final SQLiteOpenHelper schema;
    private final Config config;

    public SQLiteEventStore(Context context, Config config) {
        this.config = config;
        this.schema = new SQLiteOpenHelper(context, "com.google.android.datatransport.events", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                        + " priority INTEGER NOT NULL, extras BLOB)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                        + " payload BLOB NOT NULL)");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                        + " name TEXT NOT NULL, value TEXT NOT NULL)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                        + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public Config getConfig() {
        return config;
    }

    public SQLiteDatabase getDatabase() {
        return schema.getWritableDatabase();
    }

    /** Up to [limit] events stored for [context]'s backend and priority, oldest first. */
    public List<PersistedEvent> loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        List<PersistedEvent> events = new ArrayList<>();
        Cursor cursor = db.rawQuery(
                "SELECT e._id, e.payload FROM events e JOIN transport_contexts c ON e.context_id = c._id"
                        + " WHERE c.backend_name = ? AND c.priority = ? ORDER BY e._id LIMIT " + limit,
                new String[] {context.getBackend(), String.valueOf(context.getPriority().ordinal())});
        try {
            while (cursor.moveToNext()) {
                EventInternal event = new EventInternal(cursor.getBlob(1), new HashMap<>());
                events.add(new PersistedEvent(cursor.getLong(0), context, event));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    /** Adds [count] to the events dropped from [logSource] for [reason]. */
    public void recordDropped(long count, LogEventDropped.Reason reason, String logSource) {
        getDatabase().execSQL(
                "INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)"
                        + " ON CONFLICT(log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + ?",
                new Object[] {logSource, reason.getNumber(), count, count});
    }

    /** The ids as an SQL list: (1,2,3). */
    public static String toInClause(Iterable<Long> ids) {
        StringBuilder list = new StringBuilder("(");
        Iterator<Long> it = ids.iterator();
        while (it.hasNext()) {
            list.append(it.next());
            if (it.hasNext()) list.append(',');
        }
        return list.append(')').toString();
    }

    /** How many events one load takes. */
    public static final class Config {
        private final int batchSize;

        public Config(int batchSize) {
            this.batchSize = batchSize;
        }

        public int getBatchSize() {
            return batchSize;
        }
    }

    /** A metadata entry of a stored event. */
    public static final class Metadata {
        private final String name;
        private final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /** Work on the store's database. */
    public interface Function<T, U> {
        U transform(T input);
    }
}
