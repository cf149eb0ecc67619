/*
 * Wraps a value node so that a sequence node's children come back wrapped the same way.
 */
package asn1

import expressions.Asn1Sequence
import expressions.ValueBase

data class Asn1Query(val node: ValueBase) {

    fun getChildren(): List<Asn1Query> = (node as Asn1Sequence).c().map { Asn1Query(it) }

    override fun toString(): String = "ASN1Query(obj=$node)"

}
