/*
 * Builds a lookup table from each LoyaltyProgram.PrizeType ordinal to a case number from 1 to 4,
 * for switching on prize types.
 */
package loyalty.ui;

import com.elmerio.models.LoyaltyProgram;

public abstract class PrizeTypeSwitchMap {
    public static final int[] $SwitchMap$com$elmerio$models$LoyaltyProgram$PrizeType;

    static {
        // Sized by the enum's constant count; any ordinal not assigned below stays 0.
        int[] iArr = new int[LoyaltyProgram.PrizeType.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one absent constant leaves
        // the others set; for example FreeProduct's ordinal maps to 2.
        try {
            iArr[LoyaltyProgram.PrizeType.All.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LoyaltyProgram.PrizeType.FreeProduct.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LoyaltyProgram.PrizeType.CouponDiscount.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[LoyaltyProgram.PrizeType.FreeShipping.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$elmerio$models$LoyaltyProgram$PrizeType = iArr;
    }
}
