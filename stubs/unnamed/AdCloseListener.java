/*
 * Stand-in for the ads service's listener, which is not rebuilt here. Its callers override
 * onAdClosed and call super first.
 */
package unnamed;

public class AdCloseListener {

    public void onAdClosed() {
    }
}
