package app.remote

import app.api.CartApi

/** The cart's calls on the platform ([CartApi]), for the repositories the view-model component builds. */
class CartRemoteDataSource(val api: CartApi)
