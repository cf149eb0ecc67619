/*
 * Maps review error codes -1, -2 and -100 to a constant name and a guidance message, kept in two
 * separate HashMaps that share the same keys.
 */
package review;

import java.util.HashMap;

public abstract class ReviewErrors {

    public static final HashMap<Integer, String> messagesByCode;

    /**
     * Any other code is absent from both maps, so get returns null for it.
     */
    public static final HashMap<Integer, String> namesByCode = new HashMap<>();

    static {
        HashMap<Integer, String> hashMap = new HashMap<>();
        hashMap.put(-1, "The Play Store app is either not installed or not the official version.");
        hashMap.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        hashMap.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        messagesByCode = hashMap;
        namesByCode.put(-1, "PLAY_STORE_NOT_FOUND");
        namesByCode.put(-2, "INVALID_REQUEST");
        namesByCode.put(-100, "INTERNAL_ERROR");
    }
}
