/*
 * Finishes the stock icon tap from IndexNavigator: when the reply is non-null and ok, its data is
 * cached in IndexNavigator and the stock page opens. Any other reply leaves the cache as it was,
 * so the tap shows nothing and, with the cache still null, the next tap fetches again.
 */
package app.util;

import android.app.Activity;

import app.http.JsonResponseHandler;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.order.UnShipedData;

final class UnShipedCallback extends JsonResponseHandler<SuperRequest<UnShipedData>> {
    final Activity activity;

    UnShipedCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, SuperRequest<UnShipedData> response) {
        if (response != null && response.isOks()) {
            IndexNavigator.cachedUnShipedData = response.getData();
            IndexNavigator.openStockPage(response.getData(), activity);
        }
    }
}
