package com.melletix.k9.mail;

/** Told about each message as a folder loads it. */
public interface MessageRetrievalListener<T extends Message> {
    void messageStarted(String uid, int number, int ofTotal);

    void messageFinished(T message, int number, int ofTotal);
}
