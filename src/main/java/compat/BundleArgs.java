package compat;

import android.os.Bundle;

import com.elmerio.models.ProductsCategory;
import com.elmerio.models.StoreCategory;

/** Reads a screen's parcelable arguments with the typed getters of Android 13 (API 33) and later. */
public abstract class BundleArgs {

	public static Object getProductsCategory(Bundle bundle) {
		return bundle.getParcelable("arg_products_category", ProductsCategory.class);
	}

	public static Object getStoreCategory(Bundle bundle) {
		return bundle.getParcelable("arg_object", StoreCategory.class);
	}

}
