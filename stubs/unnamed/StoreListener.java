// Stand-in for a state store's listener.
package unnamed;

public interface StoreListener {

    void onStateReady();
}
