package com.branoro.commonui.event;

/**
 * Asks the wallet to start fetching its token; the answer comes as a {@link WTokenEvent}.
 */
public class WTokenStartEvent {
}
