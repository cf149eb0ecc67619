/*
 * Collects flow values with behaviour chosen by an integer mode set at construction, and delegate,
 * helper and payload are cast to different types in each mode. Mode 0 turns an offers response
 * into cart offers with localized discount text and emits them downstream. Mode 1 evaluates a
 * stored predicate into a holder. Mode 2 adds or removes events in a list and passes a value
 * derived from it to a call on helper. Every other mode forwards the value into a coroutine
 * context.
 */
package app.cache.flow

import app.extensions.filterByType
import com.elmerio.models.OfferModel
import com.elmerio.models.Price
import com.elmerio.models.ResponseListModel
import kotlin.coroutines.CoroutineContext

// Shared collector implementation; [kind] selects what emit() does with each value.
class OffersCollector(
	@JvmField val delegate: Any?,
	@JvmField val helper: Any?,
	@JvmField val payload: Any?,
	@JvmField val kind: Int
) : sf.i<Any?> {

	// Forwards values to [downstream] inside [emitContext].
	constructor(downstream: sf.i<*>, emitContext: CoroutineContext) : this(
		emitContext,
		uf.z_2.b(emitContext),
		tf.E_2(downstream, null),
		3
	)

	override suspend fun emit(value: Any?) {
		when (this.kind) {
			0 -> {
				// In mode 0, delegate is the downstream collector, helper a PagedRepository and
				// payload the current Price or null.
				val resp = value as ResponseListModel<*>
				val cartOffers = ArrayList<OfferModel>()
				val realResponse = resp.data as ArrayList<OfferModel>
				val downstream = this.delegate as sf.i<Any?>
				for (offer in realResponse) {

					val applyOn = offer.type
					val details = offer.details
					val applyTo = details?.applyTo
					// This depends only on the whole response, so it is the same for every offer
					// in the loop.
					val bankOffers = realResponse.filterByType(OfferModel.OfferType.Bank)
					val repository = this.helper as PagedRepository
					val detailsx = offer.details
					// This is reset for each offer and gains one newline-terminated line per
					// discount.
					var offerDetails = ""
					val discounts = detailsx?.discounts
					if (detailsx != null && discounts != null) {
						for (discount in discounts as Iterable<OfferModel.OfferDetails.Discount>) {
							val quantity = discount.quantity
							val showPriceAfterDiscount = offer.details?.showPriceAfterDiscount
							val wards = repository.languageWords
							if (showPriceAfterDiscount != null && showPriceAfterDiscount) {
								val currentPrice = this.payload as Price?
								val safeQuantity = quantity ?: "0"
								val price = currentPrice?.amount
								val basePrice = if (currentPrice != null && price != null) {
									price
								} else {
									0.0
								}

								val fullPrice = safeQuantity.toDouble() * basePrice
								val percentage = discount.percentage
								val discountAmount =
									fullPrice - (percentage ?: 0).toDouble() / 100f * fullPrice
								val oldPrice = Price(fullPrice, currentPrice?.currency)
								val newPrice = Price(discountAmount, currentPrice?.currency)
								val currencyDigits = repository.settings.currencyCode()
								val baseTemplate =
									(wards.pages.offer as HashMap<*, *>)["buy_quantity_with_price_and_take_discount"] as String
								// Placeholders may appear with a leading or a trailing colon, so
								// both spellings are replaced.
								val replaced = baseTemplate
									.replace(":quantity", quantity ?: "")
									.replace("quantity:", quantity ?: "")
									.replace(":price", newPrice.formatPrice(currencyCode = currencyDigits))
									.replace("price:", newPrice.formatPrice(currencyCode = currencyDigits))
									.replace(":old_price", oldPrice.formatPrice(currencyCode = currencyDigits))
									.replace("old_price:", oldPrice.formatPrice(currencyCode = currencyDigits))
								offerDetails = offerDetails + replaced + "\n"
							} else {
								// A null percentage is shown as 0%.
								val percentageInt = discount.percentage ?: 0
								val baseTemplate2 =
									(wards.pages.offer as HashMap<*, *>)["buy_quantity_and_take_discount"] as String
								val replaced = baseTemplate2
									.replace(":quantity", quantity ?: "")
									.replace("quantity:", quantity ?: "")
									.replace(":percent", percentageInt.toString() + "%")
									.replace("percent:", percentageInt.toString() + "%")
								offerDetails = offerDetails + replaced + "\n"
							}
						}
					}

					// BuyXGetY offers target the get side's sourceValue, while other types use
					// details.targets.
					val offerTargets =
						if (applyOn == OfferModel.OfferType.BuyXGetY) offer.details?.get?.sourceValue else offer.details?.targets

					when (applyOn) {
						OfferModel.OfferType.Percentage, OfferModel.OfferType.FixedAmount, OfferModel.OfferType.DiscountTable, OfferModel.OfferType.BuyXGetY -> {
							PagedRepository.applyOffer(
								this.helper as PagedRepository,
								applyTo,
								offerTargets,
								offer,
								offerDetails,
								cartOffers,
								applyOn
							)
						}

						// Bank and Conditional replace everything collected so far with all offers
						// of that type, and later offers in the loop can still add to the list.
						OfferModel.OfferType.Bank -> {
							cartOffers.clear()
							cartOffers.addAll(bankOffers)
						}

						OfferModel.OfferType.Conditional -> {
							cartOffers.clear()
							cartOffers.addAll(realResponse.filterByType(OfferModel.OfferType.Conditional))
						}

						else -> {}
					}
				}
				// The list is emitted once per response, after all offers are processed.
				downstream.emit(cartOffers)
			}
			1 -> {
				// A false value skips the predicate and stores false, while true stores the
				// predicate's result over the state's two values.
				val booleanValue = if (value as Boolean) {
					val block = (this.payload as t0.b1_2).value as (Any?, Any?) -> Any?
					val state = this.helper as W.n0
					block.invoke(state.b(), state.c.value) as Boolean
				} else {
					false
				}
				(this.delegate as t0.p0_2).value = booleanValue
			}
			2 -> {
				val event = value as a0.k_2
				val list = this.delegate as MutableList<a0.k_2>
				// Some event types are appended, and the others remove the event they carry in a.
				when (event) {
					is a0.h_2 -> list.add(event)
					is a0.i -> list.remove(event.a)

					is a0.d_2 -> list.add(event)
					is a0.e_2 -> list.remove(event.a)

					is a0.o_2 -> list.add(event)
					is a0.p_2 -> list.remove(event.a)

					is a0.n_2 -> list.remove(event.a)

					else -> {}
				}
				val reversedEvent = cf.n_2.P(list) as a0.k_2?
				pf.K_2.n(
					this.helper as pf.G_2, null, null,
					l0.f0_2(this.payload as l0.P0_2, reversedEvent, null), 3
				)
			}
			else -> {
				// This is the path of the secondary constructor's kind 3, which hands the value to
				// tf.b_2.b with the saved context.
				tf.b_2.b(this.delegate as CoroutineContext, value, this.helper, this.payload as tf.E_2)
			}
		}
	}
}
