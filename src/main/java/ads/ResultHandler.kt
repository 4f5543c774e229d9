/*
 * Ad load callback: deliver receives a loaded ad, update a nullable error value.
 */
package ads

import model.LoadedAd

interface ResultHandler {
    fun deliver(ad: LoadedAd)

    fun update(error: v3.j_2?)
}
