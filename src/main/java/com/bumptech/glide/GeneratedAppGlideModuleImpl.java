/*
 * Supplies Glide with its app-level configuration. Option setup, component registration and the
 * manifest-parsing choice are forwarded to one wrapped module built in the constructor, while the
 * excluded-module set and the request manager factory are answered here.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import app.screeb.sdk.repository.picture.ScreebGlideModule;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import imaging.SdkRequestManagerFactory;

public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    public final ScreebGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new ScreebGlideModule();
        // The discovery message is written only when the Glide tag is loggable at debug level.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: app.screeb.sdk.repository.picture.ScreebGlideModule");
        }
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(
            @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no other modules are excluded.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    public RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A new factory is built on every call rather than cached.
        return new SdkRequestManagerFactory();
    }
}
