package com.branoro.rest.result;

/**
 * The IM REST server's answer to an uploaded personal photo (RxImRestClient.uploadPersonalPhoto);
 * nothing in the app reads its fields.
 */
public class AttachmentInfo {
}
