package nl.jallavan.apps.rdwvoertuigbeeld;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Robolectric answers MediaStore.Images.Media.getBitmap with a blank 100x100 bitmap; this shadow
 * lets the framework's own code read the photo, as a device does.
 */
@Implements(MediaStore.Images.Media.class)
public class RealMediaStoreImages {
  @Implementation
  protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) {
    // Direct calls the framework's real method rather than this shadow, so there is no recursion,
    // and the photo is read through the resolver.
    return reflector(Framework.class).getBitmap(resolver, uri);
  }

  @ForType(MediaStore.Images.Media.class)
  interface Framework {
    /**
     * Static and Direct together route the call to the real static method of
     * MediaStore.Images.Media.
     */
    @Static
    @Direct
    Bitmap getBitmap(ContentResolver resolver, Uri uri);
  }
}
