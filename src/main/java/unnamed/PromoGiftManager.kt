package unnamed

import com.seltevio.access.utils.protobuffers.PromoGift_proto.PromoGift

/**
 * The promotional gift the account server granted, as the core publishes it; it stays until
 * cleared, so a gift is offered once.
 */
class PromoGiftManager {
    private var gift: PromoGift = PromoGift.getDefaultInstance()

    init {
        EventBus.register(this)
    }

    fun getGift(): PromoGift = gift

    fun clearGift() {
        gift = PromoGift.getDefaultInstance()
    }

    @DataEvent("DataAdded")
    fun onGiftAdded(gift: PromoGift) {
        this.gift = gift
    }

    @DataEvent("DataChanged")
    fun onGiftChanged(gift: PromoGift) {
        this.gift = gift
    }
}
