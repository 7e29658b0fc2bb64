package com.branoro.glide;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * The app's Glide module: Glide's annotation processor generates GlideApp, GlideRequests and
 * GlideRequest in this package from it. It puts the app's "mc" URIs (McUri) before Glide's own
 * loaders: a user's avatar (mc://user) and a message's media (mc://message); a user's card
 * (mc://user with data=true) and a department (mc://dept) load as the organization's models. The
 * loaders are named in full in the body: Glide's processor step (before kotlinc) then doesn't reach
 * their sources.
 */
@GlideModule
public final class McAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.prepend(Uri.class, InputStream.class, new com.branoro.glide.model.UserUriLoader.Factory(context));
        registry.prepend(Uri.class, InputStream.class, new com.branoro.glide.model.IMUriLoader.Factory(context));
        registry.append(InputStream.class, com.drarezo.im.api.type.FileState.class, new com.branoro.glide.decoder.StreamFileStateDecoder());
        registry.append(InputStream.class, com.branoro.model.OrganizationUser.class, new com.branoro.glide.decoder.StreamUserDecoder());
        registry.append(Uri.class, com.branoro.model.OrganizationDepart.class, new com.branoro.glide.model.DeptUriLoader.Factory(context));
        registry.append(com.branoro.model.OrganizationDepart.class, com.branoro.model.OrganizationDepart.class, new com.branoro.glide.decoder.DeptDecoder());
    }
}
