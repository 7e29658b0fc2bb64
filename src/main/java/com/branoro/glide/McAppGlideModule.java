package com.branoro.glide;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.branoro.glide.decoder.StreamUserDecoder;
import com.branoro.glide.model.IMUriLoader;
import com.branoro.glide.model.UserUriLoader;

import com.branoro.model.OrganizationUser;

import java.io.InputStream;

/**
 * The app's Glide module: Glide's annotation processor generates GlideApp, GlideRequests and
 * GlideRequest in this package from it. It puts the app's "mc" URIs (McUri) before Glide's own
 * loaders: a user's avatar (mc://user) and a message's media (mc://message), and reads a user's
 * record (mc://user with data=true) as an OrganizationUser.
 */
@GlideModule
public final class McAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.prepend(Uri.class, InputStream.class, new UserUriLoader.Factory(context));
        registry.prepend(Uri.class, InputStream.class, new IMUriLoader.Factory(context));
        // a member's record (mc://user?...&data=true) for GlideUtil.loadContactInfo
        registry.append(InputStream.class, OrganizationUser.class, new StreamUserDecoder());
    }
}
