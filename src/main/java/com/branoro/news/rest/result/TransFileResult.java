package com.branoro.news.rest.result;

import java.util.List;

/**
 * An attachment turned into PDF pages by the proxy: result 1 when converted, then one url a page.
 */
public class TransFileResult {
    public int result;
    public List<Page> pages;

    public int getResult() {
        return result;
    }

    public List<Page> getPages() {
        return pages;
    }

    public static class Page {
        public String url;

        public String getUrl() {
            return url;
        }
    }
}
