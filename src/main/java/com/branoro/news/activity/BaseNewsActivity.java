package com.branoro.news.activity;

import com.branoro.activity.McBaseActivity;
import com.branoro.news.NewsContext;

/**
 * Base of the news screens: the app's screen (toolbar, loading and tips dialogs) with the user and
 * the access token of the application, a {@link NewsContext}.
 */
public class BaseNewsActivity extends McBaseActivity {

    private NewsContext newsContext() {
        return (NewsContext) getApplicationContext();
    }

    public String getAccessToken() {
        return newsContext().getAccessToken();
    }

    public String getLastUid() {
        return newsContext().getLastUid();
    }

    public String getLastName() {
        return newsContext().getLastName();
    }

    public String getServerPackageName() {
        return newsContext().getServerPackageName();
    }
}
