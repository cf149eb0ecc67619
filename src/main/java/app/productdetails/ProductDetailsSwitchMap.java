/*
 * Builds two int tables once, when the class is initialized, that turn enum ordinals into small
 * case numbers so a switch over ProductDetailsType or ProductDetailsItemType can index a table
 * instead of comparing constants. Slots that are never assigned keep the default 0, which matches
 * no case. Each assignment sits in its own try, so a constant missing at run time raises
 * NoSuchFieldError and is skipped while the other slots still load.
 */
package app.productdetails;

import com.elmerio.models.appArchitecture.ComponentsStyle;

/**
 * Ordinal lookup tables used by switch statements over these enums.
 */
public abstract class ProductDetailsSwitchMap {

    /**
     * ProductDetailsType ordinals to case numbers: DefaultDesign gives 1, NewDesign gives 2, and
     * any other constant gives 0.
     */
    public static final int[] $SwitchMap$com$elmerio$models$appArchitecture$ComponentsStyle$ProductDetailsType;
    /** The product page's row kinds (ProductDetailsItemType ordinals) to the case the page's row switch takes. */
    public static final int[] $SwitchMap$app$productdetails$ProductDetailsItemType;

    static {
        // Sized by values().length so every ordinal is a valid index and any added constant falls
        // to 0.
        int[] productDetailsTypes = new int[ComponentsStyle.ProductDetailsType.values().length];
        try {
            productDetailsTypes[ComponentsStyle.ProductDetailsType.DefaultDesign.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productDetailsTypes[ComponentsStyle.ProductDetailsType.NewDesign.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Assigned only after both slots are filled, so a switch reading the field never sees a
        // half-built table.
        $SwitchMap$com$elmerio$models$appArchitecture$ComponentsStyle$ProductDetailsType = productDetailsTypes;
        int[] itemTypes = new int[ProductDetailsItemType.values().length];
        try {
            // From here slots are fixed positions rather than ordinal() calls, and the case
            // numbers follow assignment order, not slot order: slot 3 gets case 3, slot 2 gets
            // case 4, slot 8 gets case 5.
            itemTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailsItemType itemType = ProductDetailsItemType.ProductInfo;
            itemTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailsItemType itemType = ProductDetailsItemType.ProductInfo;
            itemTypes[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailsItemType itemType = ProductDetailsItemType.ProductInfo;
            itemTypes[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailsItemType itemType = ProductDetailsItemType.ProductInfo;
            itemTypes[8] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailsItemType itemType = ProductDetailsItemType.ProductInfo;
            itemTypes[9] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailsItemType itemType = ProductDetailsItemType.ProductInfo;
            itemTypes[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailsItemType itemType = ProductDetailsItemType.ProductInfo;
            itemTypes[5] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailsItemType itemType = ProductDetailsItemType.ProductInfo;
            itemTypes[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailsItemType itemType = ProductDetailsItemType.ProductInfo;
            itemTypes[6] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailsItemType itemType = ProductDetailsItemType.ProductInfo;
            itemTypes[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ProductDetailsItemType itemType = ProductDetailsItemType.ProductInfo;
            itemTypes[11] = 12;
        } catch (NoSuchFieldError e) {}
        // Published last, with any slot that was not assigned still 0.
        $SwitchMap$app$productdetails$ProductDetailsItemType = itemTypes;
    }
}
