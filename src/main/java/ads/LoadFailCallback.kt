/*
 * Adapts a v3.c_2 callback so that its c override hands null to the wrapped function.
 */
package ads

class LoadFailCallback(
    private val callback: (j4.b_2?) -> Unit
) : v3.c_2() {

    override fun c(error: v3.j_2) {
        callback(null)
    }
}
