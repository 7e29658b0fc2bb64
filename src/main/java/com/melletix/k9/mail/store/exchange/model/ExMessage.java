package com.melletix.k9.mail.store.exchange.model;

import java.util.List;

/** A message as the Exchange gateway gives it. */
public class ExMessage {
    private String itemId;
    private String subject;
    private String sender;
    private ExAddress mailSender;
    private String toRecipients;
    private List<ExAddress> mailToRecipients;
    private String ccRecipients;
    private List<ExAddress> mailCcRecipients;
    private String bccRecipients;
    private List<ExAddress> mailBccRecipients;
    private String body;
    private List<ExAttachment> attachments;
    private int isRead;
    private int flag;
    private String dateTimeSent;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public ExAddress getMailSender() {
        return mailSender;
    }

    public void setMailSender(ExAddress mailSender) {
        this.mailSender = mailSender;
    }

    public String getToRecipients() {
        return toRecipients;
    }

    public void setToRecipients(String toRecipients) {
        this.toRecipients = toRecipients;
    }

    public List<ExAddress> getMailToRecipients() {
        return mailToRecipients;
    }

    public void setMailToRecipients(List<ExAddress> mailToRecipients) {
        this.mailToRecipients = mailToRecipients;
    }

    public String getCcRecipients() {
        return ccRecipients;
    }

    public void setCcRecipients(String ccRecipients) {
        this.ccRecipients = ccRecipients;
    }

    public List<ExAddress> getMailCcRecipients() {
        return mailCcRecipients;
    }

    public void setMailCcRecipients(List<ExAddress> mailCcRecipients) {
        this.mailCcRecipients = mailCcRecipients;
    }

    public String getBccRecipients() {
        return bccRecipients;
    }

    public void setBccRecipients(String bccRecipients) {
        this.bccRecipients = bccRecipients;
    }

    public List<ExAddress> getMailBccRecipients() {
        return mailBccRecipients;
    }

    public void setMailBccRecipients(List<ExAddress> mailBccRecipients) {
        this.mailBccRecipients = mailBccRecipients;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public List<ExAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<ExAttachment> attachments) {
        this.attachments = attachments;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getDateTimeSent() {
        return dateTimeSent;
    }

    public void setDateTimeSent(String dateTimeSent) {
        this.dateTimeSent = dateTimeSent;
    }
}
