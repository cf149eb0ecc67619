/*
 * Holds a Firebase project ID, app ID and API key, each nullable.
 */
package params

class FirebaseOptions(val projectId:String? = null, val appId:String? = null, val apiKey: String? = null)
