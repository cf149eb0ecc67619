package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for Firebase Messaging's RemoteMessage (com.google.firebase:firebase-messaging, not served by the registry
 * here): a push message as a safe-parcelable holding its bundle in field 2. Only the members the app calls: made from
 * the bundle (app/parcel2's creator reads it back), written the way the real class writes it.
 */
public final class RemoteMessage extends AbstractSafeParcelable {
    final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBundle(out, 2, bundle, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
