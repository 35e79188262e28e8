package app.navigation;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide generates GlideRequests, which GlideLoader hands out, from it.
 */
@GlideModule
public final class ShopGlideModule extends AppGlideModule {
}
