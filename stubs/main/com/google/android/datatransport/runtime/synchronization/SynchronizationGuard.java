// Stand-in for Google's data transport runtime (com.google.android.datatransport, not served by the registry here),
// which Firebase SDKs use to send their logs; no SDK here starts it. Work done while the store is locked.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
