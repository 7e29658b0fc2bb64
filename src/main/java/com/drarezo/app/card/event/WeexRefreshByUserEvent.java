/*
 * Marker event with no data, posted when the user asks the cards to refresh.
 */
package com.drarezo.app.card.event;

/**
 * 刷新的event
 **/

public class WeexRefreshByUserEvent {
    public WeexRefreshByUserEvent() {
    }
}
