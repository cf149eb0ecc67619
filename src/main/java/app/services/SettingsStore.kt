/*
 * Bundles several unrelated roles in one object that holds a context and an integer type, both
 * fixed at construction. As a raw resource opener it yields AssetFileDescriptor handles and closes
 * them, and as a loader factory it uses type to choose which resource loader to build. Codec
 * adapter creation picks an asynchronous or synchronous adapter by platform level. The remaining
 * methods supply the connectivity service, log AppsFlyer request results, and read or write the
 * default shared preferences, where savePaymentMethods writes what getPaymentMethods reads back.
 */
package app.services

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log

import asynccodec.AsyncCodecAdapterFactory

import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.gson.Gson
import com.elmerio.models.Branch
import com.elmerio.models.PaymentMethodModel
import com.elmerio.models.ResponseModel

import java.io.IOException
import java.io.StringReader

import com.google.gson.stream.JsonReader

import mediacodec.CodecAdapter
import mediacodec.CodecAdapterFactory
import mediacodec.CodecConfiguration

import mediautil.MediaLog
import mediautil.MediaUtil

import mimetype.ApiResponseType

import prefs.PreferenceWriter

import resourceloader.DataLoader
import resourceloader.DataLoaderFactory
import resourceloader.LoaderRegistry
import resourceloader.RawResourceOpener
import resourceloader.ResourceDataLoader
import resourceloader.ResourceIdLoader

import supplier.Supplier

import synccodec.SyncCodecAdapterFactory

class SettingsStore : AppsFlyerRequestListener , Supplier , CodecAdapterFactory , DataLoaderFactory , RawResourceOpener{

    val context: Context?
    val type: Int

    constructor(context: Context?, type: Int, flag: Boolean) {
        this.context = context
        this.type = type
    }

    constructor(context: Context, type: Int) {
        this.context = context
        this.type = type;
    }

    override fun getDataClass(): Class<*> {
        return AssetFileDescriptor::class.java
    }

    /**
     * Returns the descriptor as Any; close must receive this same object, because it casts it back
     * to AssetFileDescriptor.
     */
    override fun open(res: Resources, resId: Int, theme: Resources.Theme?): Any {
        return res.openRawResourceFd(resId)
    }

    @Throws(IOException::class)
    override fun close(data: Any) {
        (data as AssetFileDescriptor).close()
    }
    /**
     * Every branch dereferences context with !!, so a null context throws here. For type 4 this
     * object is the raw resource opener, so open and close above are used.
     */
    override fun build(multiFactory: LoaderRegistry): DataLoader {
        return when (type) {
            4 -> {
                ResourceDataLoader(
                    context!!,
                    this
                )
            }

            5 -> {
                ResourceIdLoader(
                    context!!,
                    0
                )
            }

            else -> {
                // Delegates descriptor opening to whichever loader the registry provides for
                // Integer to AssetFileDescriptor.
                ResourceDataLoader(
                    context!!,
                    multiFactory.build(
                        Int::class.javaObjectType,
                        AssetFileDescriptor::class.java,
                    ),
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun createAdapter(request: CodecConfiguration): CodecAdapter {
        // The async adapter is chosen on level 31 and above, or on levels 28 to 30 when the device
        // reports the named system feature; level 29 without the feature, or anything below 23,
        // takes the synchronous branch.
        return if (MediaUtil.sdkInt >= 23 &&
            (MediaUtil.sdkInt >= 31
                    || (context != null
                    && MediaUtil.sdkInt >= 28
                    && context.packageManager.hasSystemFeature(
                "com.amazon.hardware.tv_screen"
            )))
        ) {
            val trackType = ApiResponseType.trackTypeOf(request.format.sampleMimeType)
            MediaLog.info(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " +
                        MediaUtil.trackTypeName(trackType)
            )
            val adapterFactory =
                AsyncCodecAdapterFactory(trackType)
            adapterFactory.enabled = true
            adapterFactory.createAdapter(request)
        } else {
            SyncCodecAdapterFactory(10).createAdapter(request)
        }
    }

    public fun isIntroImagesOpen(): Boolean {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Defaults to false when the flag was never stored.
        return prefs.getBoolean("is_open_intro_images",false)
    }
    override fun get(): Any {
        return context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun onSuccess() {
        Log.d("test3", "Launch sent successfully")
        AppsFlyerLib.getInstance().stop(false,context)

    }

    override fun onError(i: Int, errorDesc: String) {
        Log.d("test3", "Launch failed to be sent:\n" +
                "Error code: "+ i + "\n"
                + "Error description: " +errorDesc)
    }

    public fun getSelectedBranch(): Branch? {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing value becomes the empty string, and lenient mode lets loosely formatted stored
        // JSON still parse into a Branch.
        var branchBrand = prefs.getString("selected_branch", "")
        val stringReader = StringReader(branchBrand ?: "")
        val jsonReader = JsonReader(stringReader)
        jsonReader.isLenient = true
        return Gson().fromJson<Branch>(jsonReader, Branch::class.java) as? Branch
    }
    public fun savePaymentMethods(model: ResponseModel<*>?) {
        // prepare payment_methods list
        var paymentMethods: ArrayList<PaymentMethodModel> = ArrayList()
        model?.data?.let {
            var list = it as HashMap<String, Any>
            for (key in list.keys) {
                // Only entries whose value is exactly Boolean true count, and apple_pay is always
                // dropped; card true, cash false and apple_pay true yields only card, in HashMap
                // iteration order.
                if (list.get(key) == true && key != "apple_pay")
                    paymentMethods.add(
                        (PaymentMethodModel(
                            key,
                            list.get(key) as Boolean
                        ))
                    )
            }
        }
        // Runs even when model or its data is null, so an empty list then replaces any earlier
        // value.
        PreferenceWriter(context, 1).put("payment_methods", paymentMethods)
    }


    public fun getPaymentMethods(): ArrayList<PaymentMethodModel> {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val gson = Gson()
        // Splits the stored text on the separator and parses each piece as one JSON object; an
        // empty or missing value yields no pieces and an empty list.
        val items = TextUtils.split(prefs.getString("payment_methods", ""), "\u201a\u2017\u201a")
        var models: ArrayList<PaymentMethodModel> = ArrayList()
        for (item in items) {
            models.add(gson.fromJson(item, PaymentMethodModel::class.java))
        }
        return models
    }

}
