// Stand-in for Google's data transport runtime (com.google.android.datatransport, not served by the registry here),
// which Firebase SDKs use to send their logs; no SDK here starts it. Sends stored events; holds the store of events and of client-health metrics (one store).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class Uploader {
    public final SQLiteEventStore eventStore;
    public final SQLiteEventStore metricsStore;

    public Uploader(SQLiteEventStore store) {
        this.eventStore = store;
        this.metricsStore = store;
    }
}
