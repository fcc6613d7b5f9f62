package com.android.app.viewmodel.contract

import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.api.request.CreateOrderRequest
import kotlinx.coroutines.runBlocking
import server.TestServer

/** The seller publishes 100 boxes; the buyer (signed in afterwards) orders [quantity]: the order's id. */
fun TestServer.placeOrder(quantity: Int = 20): String {
    // The sign-in order matters: the seller's phone publishes, then the buyer's phone places the
    // order against that commodity.
    signIn("13900000000")
    runBlocking {
        api.publish(PublishCommodityEntity("").apply {
            title = "红壳鲜蛋"; unitValence = 64.0; this.quantity = 100; address = "山东临沂"; releaseType = 1
        })
    }
    // first() takes the seller's first commodity on page 1, which is the one just published when
    // the server starts empty.
    val commodityId = runBlocking { api.myCommodity(1, 10, null, null) }.rows.first().id
    signIn("13800000000")
    return runBlocking { api.createOrder(CreateOrderRequest(commodityId = commodityId, quantity = quantity.toLong())) }.data.id.toString()
}

/** Runs the main looper until [done] holds, for the view models' launchers that hand back no Job. */
fun awaitUntil(done: () -> Boolean) {
    // Same 5000 ms cap as the Job waits. done() is checked once more after the loop, so a timeout
    // fails instead of passing silently.
    val deadline = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < deadline) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    org.junit.Assert.assertEquals(true, done())
}
