// Stand-in for Intercom's SDK: see io.intercom.android.sdk.activities.IntercomCarouselActivity.
package io.intercom.android.sdk.helpcenter.search;

import androidx.appcompat.app.AppCompatActivity;

/** The help center's article search (its back button goes back, as any activity's). */
public class IntercomArticleSearchActivity extends AppCompatActivity {
}
