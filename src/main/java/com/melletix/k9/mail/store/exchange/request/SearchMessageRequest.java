package com.melletix.k9.mail.store.exchange.request;

/** Body of the gateway's searchMessage: a page of a folder's messages, optionally filtered. */
public class SearchMessageRequest {
    private String folderId;
    private int pageSize;
    private int offset;
    private String start;
    private String end;
    private Integer isRead;
    private Integer flag;
    private String subject;
    private String sender;
    private String toRecipients;
    private String body;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final SearchMessageRequest request = new SearchMessageRequest();

        public Builder setFolderId(String folderId) {
            request.folderId = folderId;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            request.pageSize = pageSize;
            return this;
        }

        public Builder setOffset(int offset) {
            request.offset = offset;
            return this;
        }

        public Builder setStart(String start) {
            request.start = start;
            return this;
        }

        public Builder setEnd(String end) {
            request.end = end;
            return this;
        }

        public Builder setIsRead(int isRead) {
            request.isRead = isRead;
            return this;
        }

        public Builder setFlag(int flag) {
            request.flag = flag;
            return this;
        }

        public Builder setSubject(String subject) {
            request.subject = subject;
            return this;
        }

        public Builder setSender(String sender) {
            request.sender = sender;
            return this;
        }

        public Builder setToRecipients(String toRecipients) {
            request.toRecipients = toRecipients;
            return this;
        }

        public Builder setBody(String body) {
            request.body = body;
            return this;
        }

        public SearchMessageRequest build() {
            return request;
        }
    }
}
