package com.drarezo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;

import org.junit.Test;

/** Every server the app talks to is on this machine's loopback. */
public class BuildConfigHelperTest {

    @Test
    public void serverSettingsPointAtLoopback() {
        String[] urls = {BuildConfigHelper.baseHost(), BuildConfigHelper.mucApi(), BuildConfigHelper.mamApi(),
                BuildConfigHelper.immApi(), BuildConfigHelper.contactsApi(), BuildConfigHelper.masApi(),
                BuildConfigHelper.mdmApi(), BuildConfigHelper.mopApi(), BuildConfigHelper.pushApi(),
                BuildConfigHelper.translateApi(), BuildConfigHelper.api(), BuildConfigHelper.mpmApi(),
                BuildConfigHelper.serviceImgtextDetailApi()};
        for (String url : urls) {
            URI uri = URI.create(url);
            assertEquals(url, "127.0.0.1", uri.getHost());
            assertTrue(url, uri.getPort() > 0);
        }
        assertEquals("127.0.0.1", BuildConfigHelper.imMsgHost());
        assertEquals("127.0.0.1", BuildConfigHelper.imFileHost());
        assertEquals("127.0.0.1", BuildConfigHelper.imFileV5Host());
        assertTrue(BuildConfigHelper.imMsgPort() > 0 && BuildConfigHelper.imFilePort() > 0 && BuildConfigHelper.imFileV5Port() > 0);
    }

    @Test
    public void retrofitBaseUrlsEndWithSlash() {
        // Retrofit refuses a base URL with a path that does not end in '/'
        assertTrue(BuildConfigHelper.mucApi().endsWith("/"));
        assertTrue(BuildConfigHelper.mamApi().endsWith("/"));
        assertTrue(BuildConfigHelper.masApi().endsWith("/"));
        assertTrue(BuildConfigHelper.mdmApi().endsWith("/"));
    }
}
