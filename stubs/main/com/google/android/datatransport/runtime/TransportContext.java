// Stand-in for Google's data transport runtime (com.google.android.datatransport, not served by the registry here),
// which Firebase SDKs use to send their logs; no SDK here starts it. Where events go: a backend, at a priority, with extras.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public final class TransportContext {
    private final String backend;
    private final Priority priority;
    private final byte[] extras;

    private TransportContext(String backend, Priority priority, byte[] extras) {
        this.backend = backend;
        this.priority = priority;
        this.extras = extras;
    }

    public String getBackend() {
        return backend;
    }

    public Priority getPriority() {
        return priority;
    }

    public byte[] getExtras() {
        return extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String backend;
        private Priority priority = Priority.DEFAULT;
        private byte[] data;

        public Builder setBackend(String backend) {
            this.backend = backend;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public byte[] getData() {
            return data;
        }

        public void setData(byte[] data) {
            this.data = data;
        }

        public TransportContext build() {
            return new TransportContext(backend, priority, data);
        }
    }
}
