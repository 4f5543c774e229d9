/*
 * Passes a non-null ad to handler.deliver and then calls handler.update(null). A null result is
 * dropped without calling the handler.
 */
package ads

import model.LoadedAd

class AdResultHandler(private val handler: ResultHandler)
    :((LoadedAd?)-> Unit){

    override fun invoke(ad: LoadedAd?) {
        if (ad != null) {
            handler.deliver(ad)
             handler.update(null)
        }
    }

}
