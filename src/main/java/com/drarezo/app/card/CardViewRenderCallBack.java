/*
 * Receives the outcome of rendering a WPlaceCardView, either success or a failure with its
 * Throwable.
 */
package com.drarezo.app.card;

public interface CardViewRenderCallBack {
    void onRenderSuccess(WPlaceCardView cardView);

    void onRenderError(WPlaceCardView cardView,Throwable throwable);

}
