package app.trigger;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.MaybeEmitter;

/** A Play services task's result handed to an RxJava 2 Maybe (Firebase In-App Messaging's task-to-Maybe bridge). */
public final class TaskEmitterBridge implements OnSuccessListener, OnFailureListener {

    public final MaybeEmitter emitter;

    public TaskEmitterBridge(MaybeEmitter source) {
        this.emitter = source;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        MaybeEmitter source = this.emitter;
        source.onSuccess(obj);
        source.onComplete();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e) {
        MaybeEmitter source = this.emitter;
        source.onError(e);
        source.onComplete();
    }
}
