package android.app.wallpaper;

/**
 * Host fix, not app code: Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which
 * the pinned Android 15 android-all lacks, so WallpaperManager could not load without it.
 */
public final class WallpaperDescription {
}
