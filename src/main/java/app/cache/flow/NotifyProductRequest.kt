/*
 * Logs a notify_product event, then asks the API to send availability notices for productId using
 * a contact map built only from the fields that are set.
 */
package app.cache.flow

import java.util.HashMap

@Suppress("NOTHING_TO_INLINE")
class NotifyProductRequest(private val repository:AnalyticsRepository,private val productId:Long, private val countryCode:String,private val mobile:String,private val email:String,private val options:Long) {
    suspend operator fun invoke(): Any? {
         repository.eventTracker.logEvent2("notify_product")

         val data = repository.api

        var map = HashMap<String,Any>()
        if(email.isNotEmpty()){
            map["email"] = email
        }
        // country_code is added only together with a non-empty mobile.
        if(mobile.isNotEmpty()) {
            map["mobile"] = mobile
            map["country_code"] = countryCode
        }
         // An options value of zero counts as unset and is left out of the map.
         if(options != 0L){
             map["options"] = options
         }
        return  data.notifyProductAvailability(productId,map)
    }

}
