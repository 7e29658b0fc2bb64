package com.drarezo.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parameters added to a page address replace the old value and keep the hash route after the query. */
@RunWith(RobolectricTestRunner.class)
public class URLParserTest {

    @Test
    public void updatesParamsAndKeepsRoute() throws Exception {
        URLParser parser = new URLParser("http://127.0.0.1:18091/page?sid=1&token=old#/detail");
        assertEquals("1", parser.getParam("sid"));
        parser.updateParams("token", "a b");
        parser.updateParamsWithOutEncode("uid", "u1");
        assertEquals("http://127.0.0.1:18091/page?sid=1&token=a%20b&uid=u1#/detail", parser.toString());
        assertEquals("http://127.0.0.1:18091/page?sid=1&token=a b&uid=u1#/detail", parser.toStringWithOutEncode());
        assertEquals("127.0.0.1", parser.getHost());
    }
}
