/*
 * Holds the event-name strings for workspace cards appearing, disappearing and refreshing, so
 * senders and listeners use matching names.
 */
package com.drarezo.weex.event;

public class WeexEvent {
    /**
     * 工作区卡片出现
     */
    public static final String WORKPLACE_CARD_APPEAR_EVENT = "mcCardAppearEvent";
    /**
     * 工作区卡片消失
     */
    public static final String WORKPLACE_CARD_DISAPPEAR_EVENT = "mcCardDisappearEvent";
    /**
     * 工作区卡片更新
     */
    public static final String WORKPLACE_CARD_REFRESH_EVENT = "mcCardRefreshEvent";
}
