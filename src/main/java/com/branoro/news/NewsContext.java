package com.branoro.news;

import android.widget.ImageView;

/**
 * What the news screens ask of the application they run in: the signed-in user, the access token
 * the news proxy trades for its SSO token, the package whose screens (picture viewer, vCard) the
 * detail page opens, and loading a cover or carousel image.
 */
public interface NewsContext {

    void loadUrlImage(ImageView imageView, String path, int holder);

    String getAccessToken();

    String getLastUid();

    String getLastName();

    String getServerPackageName();
}
