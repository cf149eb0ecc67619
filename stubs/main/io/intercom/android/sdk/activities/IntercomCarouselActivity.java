// Stand-in for Intercom's SDK (io.intercom.android:intercom-sdk-base 14.0.0 is served, but its resources need the rest
// of Intercom's AARs, which this aapt does not take): the screens the app's click listener names, with the members of
// the real classes it uses. Intercom stays off without an app id, so none of them is shown.
package io.intercom.android.sdk.activities;

import androidx.appcompat.app.AppCompatActivity;

import io.intercom.android.sdk.carousel.CarouselPresenter;

/** A carousel (its id the intent's {@code parcel_carousel_id}); its presenter is private, as in the SDK. */
public class IntercomCarouselActivity extends AppCompatActivity {
    private final CarouselPresenter carouselPresenter = new CarouselPresenter();
}
