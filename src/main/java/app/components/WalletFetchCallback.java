/*
 * Both outcomes end the same marker, and only success hands the result on.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends a wallet fetch's marker, as a success or a failure, and hands a fetched wallet on.
 */
public final class WalletFetchCallback implements FutureCallback {
    /**
     * These are the action values passed to markerEnd for the two outcomes.
     */
    private static final short SUCCESS = 2;
    private static final short FAIL = 3;

    public final WalletService walletService;
    public final TippingWalletFetch walletFetch;

    public WalletFetchCallback(WalletService walletService, TippingWalletFetch walletFetch) {
        this.walletService = walletService;
        this.walletFetch = walletFetch;
    }

    @Override
    public void onSuccess(Object result) {
        this.walletService.markers.markerLogger.markerEnd(28508163, SUCCESS);
        // The marker is ended before the wallet is handed on, so its time doesn't include the work
        // done in onWallet.
        this.walletFetch.onWallet((GSTModelShape1S0000000) result);
    }

    @Override
    public void onFailure(Throwable throwable) {
        // A failure ends the marker and hands nothing to the fetch.
        this.walletService.markers.markerLogger.markerEnd(28508163, FAIL);
    }
}
