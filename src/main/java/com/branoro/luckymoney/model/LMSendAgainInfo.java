package com.branoro.luckymoney.model;

/**
 * The server's answer to sending a packet again to a chat.
 */
public class LMSendAgainInfo extends LMBase {
}
