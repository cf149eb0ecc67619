// Stand-in for Intercom's SDK: see io.intercom.android.sdk.activities.IntercomCarouselActivity.
package io.intercom.android.sdk.carousel;

/** Fetches a carousel from Intercom: off here, it keeps the id it was last asked for. */
public final class CarouselPresenter {
    private String carouselId;

    public void retryFetch(String carouselId) {
        this.carouselId = carouselId;
    }

    public String getCarouselId() {
        return carouselId;
    }
}
