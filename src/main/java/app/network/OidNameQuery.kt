package app.network

import expressions.i
import asn1.a_2

object OidNameQuery : (a_2) -> String {
    override fun invoke(query: a_2): String {
        // Object identifier held by the first child of the first child
        val oid = query.a().first().a().first().a
        return (oid as i).h.value as String
    }
}
