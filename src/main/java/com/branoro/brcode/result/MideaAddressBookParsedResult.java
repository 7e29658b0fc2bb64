package com.branoro.brcode.result;

import com.google.zxing.client.result.AddressBookParsedResult;

/**
 * A contact card (vCard) that carries the app's X-IDENTIFY field: "appkey#action#uid#gid", e.g.
 * the package name, "groupchat" and the group's sid for a group's QR code. The card's other fields
 * are read by ZXing's vCard parser.
 */
public final class MideaAddressBookParsedResult extends ParsedResult {
    private final AddressBookParsedResult card;
    private final String xIdentify;

    public MideaAddressBookParsedResult(AddressBookParsedResult card, String xIdentify) {
        // Type code 1 matches ParsedResultType.MIDEA_ADDRESS_BOOK.
        super(1);
        this.card = card;
        this.xIdentify = xIdentify;
    }

    public String getXIdentify() {
        return xIdentify;
    }

    public String[] getNames() {
        return card.getNames();
    }

    public String[] getNicknames() {
        return card.getNicknames();
    }

    public String getPronunciation() {
        return card.getPronunciation();
    }

    public String[] getPhoneNumbers() {
        return card.getPhoneNumbers();
    }

    public String[] getPhoneTypes() {
        return card.getPhoneTypes();
    }

    public String[] getEmails() {
        return card.getEmails();
    }

    public String[] getEmailTypes() {
        return card.getEmailTypes();
    }

    public String getNote() {
        return card.getNote();
    }

    public String getInstantMessenger() {
        return card.getInstantMessenger();
    }

    public String[] getAddresses() {
        return card.getAddresses();
    }

    public String[] getAddressTypes() {
        return card.getAddressTypes();
    }

    public String getOrg() {
        return card.getOrg();
    }

    public String getTitle() {
        return card.getTitle();
    }

    public String[] getURLs() {
        return card.getURLs();
    }

    public String getBirthday() {
        return card.getBirthday();
    }

    public String[] getGeo() {
        return card.getGeo();
    }

    public String getDisplayResult() {
        return card.getDisplayResult();
    }
}
