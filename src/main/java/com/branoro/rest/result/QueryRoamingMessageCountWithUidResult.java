package com.branoro.rest.result;

/**
 * The IM REST server's answer to a chat's history count (RxImRestClient.queryRoamingMessageCountWithUid);
 * nothing in the app reads its fields.
 */
public class QueryRoamingMessageCountWithUidResult {
}
