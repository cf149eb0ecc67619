package com.elmerio.features.store.orderDetails;

/** The order details screen's entry point into the fragment component (app.di.ApplicationComponent), as Hilt generates it. */
public interface OrderDetailsEntryPoint {
}
