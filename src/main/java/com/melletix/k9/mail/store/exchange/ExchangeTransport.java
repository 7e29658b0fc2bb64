package com.melletix.k9.mail.store.exchange;

import com.melletix.k9.mail.Message;
import com.melletix.k9.mail.MessagingException;
import com.melletix.k9.mail.Transport;

import java.util.Collections;

/** Sends through the Exchange gateway: the store signs in, and its send folder sends. */
public class ExchangeTransport extends Transport {
    private final ExchangeStore store;

    public ExchangeTransport(ExchangeStore store) {
        this.store = store;
    }

    @Override
    public void open() throws MessagingException {
        store.checkSettings();
    }

    @Override
    public void sendMessage(Message message) throws MessagingException {
        ((ExchangeFolder) store.getSendSpoolFolder()).appendExchangeMessages(Collections.singletonList(message));
    }

    @Override
    public void close() {
    }
}
