/*
 * Reads Parcelable values and lists out of argument Bundles under fixed string keys, and builds
 * zero-valued package-manager flag objects. Each getter uses the class-checked Bundle overloads
 * and flag wrappers added in Android 13 (API 33), so callers must only run them on that level or
 * newer. Results come back as a raw Object or ArrayList for the caller to cast. Keys and classes
 * must match whatever the sender wrote; a missing key yields null.
 */
package app.handlers;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.elmerio.models.AppSetting;
import com.elmerio.models.AuthModel;
import com.elmerio.models.Brand;
import com.elmerio.models.CustomField;
import com.elmerio.models.DeepLinking;
import com.elmerio.models.OfferModel;
import com.elmerio.models.Product;
import com.elmerio.models.ProductDetails;
import com.elmerio.models.ProductOption;
import com.elmerio.models.ProductsCategory;
import com.elmerio.models.StoreCategory;
import com.elmerio.models.StoreScope;

import java.util.ArrayList;

import app.shared.BaseResult;
import ui.MessageType;

public abstract class BundleArgs {

	/**
	 * Returns a raw ArrayList of StoreScope, or null when "scopes" is absent.
	 */
	public static ArrayList getScopes(Bundle bundle) {
		return bundle.getParcelableArrayList("scopes", StoreScope.class);
	}

	public static Object getAction(Bundle bundle) {
		return bundle.getParcelable("action", BaseResult.class);
	}

	/**
	 * Reads a single SizeGuides under "content_html"; getSizeGuideList reads a list of the same
	 * class under a different key.
	 */
	public static Object getContentHtml(Bundle bundle) {
		return bundle.getParcelable("content_html", ProductDetails.SizeGuides.class);
	}

	public static Object getAuthModel(Bundle bundle) {
		return bundle.getParcelable("auth_model", AuthModel.class);
	}

	/**
	 * A flag value of 0 asks for no optional package details.
	 */
	public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
		return PackageManager.PackageInfoFlags.of(0L);
	}

	public static PackageManager.ResolveInfoFlags defaultResolveInfoFlags() {
		return PackageManager.ResolveInfoFlags.of(0L);
	}

	public static Object getProductDetails(Bundle bundle) {
		return bundle.getParcelable("product_details", ProductDetails.class);
	}

	/**
	 * Uses the same element class as getChosenProducts but a different key, so the two lists never
	 * overwrite each other.
	 */
	public static ArrayList getConsistedProducts(Bundle bundle) {
		return bundle.getParcelableArrayList("consisted_products", Product.class);
	}

	/**
	 * Reads the same class as getProductDetails under "arg_product_details", so a sender must pick
	 * the key its reader expects.
	 */
	public static Object getArgProductDetails(Bundle bundle) {
		return bundle.getParcelable("arg_product_details", ProductDetails.class);
	}

	public static ArrayList getListMessages(Bundle bundle) {
		return bundle.getParcelableArrayList("list_messages", ProductDetails.GiftIText.class);
	}

	public static Object getOldItem(Bundle bundle) {
		return bundle.getParcelable("arg_old_item", ProductOption.OptionValue.class);
	}

	public static Object getListOfOptions(Bundle bundle) {
		return bundle.getParcelable("arg_list_of_options", ProductOption.class);
	}

	public static Object getDeepLinking(Bundle bundle) {
		return bundle.getParcelable("deep_linking", DeepLinking.class);
	}

	/**
	 * The key is the generic "arg_object", so only a StoreCategory written under that key can be
	 * read back here.
	 */
	public static Object getStoreCategory(Bundle bundle) {
		return bundle.getParcelable("arg_object", StoreCategory.class);
	}

	public static Object getProductsCategory(Bundle bundle) {
		return bundle.getParcelable("arg_products_category", ProductsCategory.class);
	}

	public static Object getInstallments(Bundle bundle) {
		return bundle.getParcelable("installments", ProductDetails.ServicesBlocks.Installment.class);
	}

	public static ArrayList getImages(Bundle bundle) {
		return bundle.getParcelableArrayList("images", ProductDetails.Image.class);
	}

	public static Object getNotifyModel(Bundle bundle) {
		return bundle.getParcelable("notify_model", Product.AvailabilityNotify.class);
	}

	public static Object getQuickOrderModel(Bundle bundle) {
		return bundle.getParcelable("quick_order_model", AppSetting.QuickCheckout.class);
	}

	public static ArrayList getSizeGuideList(Bundle bundle) {
		return bundle.getParcelableArrayList("size_guide_list", ProductDetails.SizeGuides.class);
	}

	public static Object getCustomField(Bundle bundle) {
		return bundle.getParcelable("custom_field", CustomField.class);
	}

	public static ArrayList getSpecialOffers(Bundle bundle) {
		return bundle.getParcelableArrayList("special_offers", OfferModel.class);
	}

	/**
	 * MessageType is read as a Parcelable, so it must have been put into the bundle as one.
	 */
	public static Object getType(Bundle bundle) {
		return bundle.getParcelable("type", MessageType.class);
	}

	public static ArrayList getChosenProducts(Bundle bundle) {
		return bundle.getParcelableArrayList("chosen_products", Product.class);
	}

	public static Object getBrand(Bundle bundle) {
		return bundle.getParcelable("brand", Brand.class);
	}

}
