package app.screeb.sdk.repository.picture

import com.bumptech.glide.module.AppGlideModule

/**
 * The SDK's Glide module; it keeps Glide's defaults.
 */
class ScreebGlideModule : AppGlideModule()
