package app.productdetails;

/**
 * The kinds of row on the larger product page's list, in the order its switch tables number them.
 */
public enum ProductDetailsItemType {
    ProductInfo,
    Options,
    Description,
    Installments,
    Offers,
    SizeGuide,
    Tags,
    Comments,
    Branches,
    DigitalCards,
    MaybeYouLike,
    Ads
}
