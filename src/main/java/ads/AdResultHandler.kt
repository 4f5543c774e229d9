package ads

import model.LoadedAd

class AdResultHandler(private val handler: ResultHandler)
    :((LoadedAd?)-> Unit){

    override fun invoke(gad: LoadedAd?) {
        // A null ad is dropped, so neither deliver nor update runs.
        if (gad != null) {
            handler.deliver(gad)
             handler.update(null)
        }
    }

}
