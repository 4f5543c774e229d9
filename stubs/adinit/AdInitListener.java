// Stand-in for the mobile ads SDK's initialisation listener.
package adinit;

public interface AdInitListener {
    void onInitialized(AdInitEvent status);
}
