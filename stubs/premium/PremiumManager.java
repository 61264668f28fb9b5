// Stand-in for the billing service: there is no store here, so no purchase is active unless a
// test's own call sets one.
package premium;

public final class PremiumManager {
    public static final Companion Companion = new Companion();
    private static final PremiumManager INSTANCE = new PremiumManager();
    private volatile boolean activePurchase;

    public static final class Companion {
        public PremiumManager getInstance() {
            return INSTANCE;
        }
    }

    public boolean hasActivePurchase() {
        return activePurchase;
    }

    public void setActivePurchase(boolean activePurchase) {
        this.activePurchase = activePurchase;
    }

    public void onExternalAppOpened() {
    }
}
