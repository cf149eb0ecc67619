package app.trigger;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskEmitterBridge implements OnSuccessListener, OnFailureListener {

    public final Ee.h_2 emitter;

    public TaskEmitterBridge(Pe.c_2 source) {
        this.emitter = source;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        Pe.c_2 source = (Pe.c_2) this.emitter;
        Object current = source.get();
        Je.a_2 disposed = Je.a_2.DISPOSED;
        if (current != disposed) {
            Ge.b_2 disposable = (Ge.b_2) source.getAndSet(disposed);
            if (disposable != disposed) {
                Ee.i downstream = (Ee.i) source.e;
                try {
                    if (obj == null) {
                        downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        downstream.b(obj);
                    }
                    if (disposable != null) {
                        disposable.dispose();
                    }
                } catch (Throwable th) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    throw th;
                }
            }
        }
        source.a();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        Pe.c_2 source = (Pe.c_2) this.emitter;
        source.onError(e);
        source.a();
    }
}
