/*
 * Base for the app's Robolectric tests. A test lays out vehicle folders and preferences in the
 * app's data folder, starts MainActivity through a kept controller, then clicks views and reads
 * the NavController's destination and arguments. start, or a test that sets activity itself, must
 * run before the view, navigation, click, finish and camera helpers, because they all read the
 * activity field. Helpers that act end with idle, so posted work and navigation settle before the
 * next assert. The camera is played by answering the activity's next start-for-result.
 */
package nl.jallavan.apps.rdwvoertuigbeeld;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes;
import nl.jallavan.apps.rdwvoertuigbeeld.viewmodels.VehicleOverviewViewModel;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Runs the app as a user does, from its launcher activity; the camera stands in here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RealMediaStoreImages.class)
public abstract class AppTest {
  /**
   * Set by start and by tests that build the activity themselves; every view and navigation helper
   * reads it.
   */
  protected MainActivity activity;
  private ActivityController<MainActivity> controller;

  /** FileProvider keeps its paths in a static cache, which outlives each test's data folder. */
  @Before
  public void forgetFileProviderPaths() {
    ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
  }

  protected static Context context() {
    return RuntimeEnvironment.getApplication();
  }

  protected static void skipWelcome() {
    // commit writes synchronously, so the value is stored before start reads it.
    context().getSharedPreferences("default", Context.MODE_PRIVATE)
        .edit().putBoolean("skip_welcome", true).commit();
  }

  /** A vehicle folder, last changed at the given time, holding photos of the given types. */
  protected static File vehicle(String name, long modified, PhotoTypes... photos) throws IOException {
    File folder = new File(context().getFilesDir(), name);
    folder.mkdirs();
    for (PhotoTypes type : photos) {
      try (OutputStream out = new FileOutputStream(photoFile(name, type))) {
        // Each photo is 40 by 30 at quality 80; PhotoTest tells it apart from a new shot by that
        // width of 40.
        jpeg(40, 30).compress(Bitmap.CompressFormat.JPEG, 80, out);
      }
    }
    // Set after the photos are written, because creating files in a folder updates its modified
    // time. VehicleOverviewTest expects rows ordered by this time, newest first.
    folder.setLastModified(modified);
    return folder;
  }

  protected static File photoFile(String vehicle, PhotoTypes type) {
    // Only the file prefix swaps spaces for underscores. Vehicle "AB 12" with VIN gives folder "AB
    // 12" holding "AB_12_" plus the type's file name and ".jpeg".
    String prefix = vehicle.replace(' ', '_');
    return new File(new File(context().getFilesDir(), vehicle), prefix + "_" + type.getValue().getFileName() + ".jpeg");
  }

  protected static Bitmap jpeg(int width, int height) {
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.BLUE);
    return bitmap;
  }

  protected MainActivity start() {
    // setup() takes the activity through create, start, resume and visible, so views are laid out
    // before the first assert.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    idle();
    return activity;
  }

  /** The user leaves the app with back: the activity finishes and is destroyed. */
  protected void finish() {
    activity.finish();
    controller.pause().stop().destroy();
    idle();
  }

  /** The app-wide repository's vehicle list, reached through the overview screen's view model. */
  protected LiveData<?> repositoryVehicles() {
    // The primary navigation fragment is the nav host's current screen, so this works only while
    // the overview is shown; PhotoTest pops back to it first. A new ViewModelProvider on that
    // fragment returns the view model the fragment already holds.
    Fragment overview = host().getChildFragmentManager().getPrimaryNavigationFragment();
    return new ViewModelProvider(overview).get(VehicleOverviewViewModel.class).getVehicles();
  }

  /** Opens the only vehicle's photo tab from the overview, as a user does. */
  protected void openVehicle(String name, PhotoTypes... photos) throws IOException {
    skipWelcome();
    vehicle(name, 1_000_000L, photos);
    start();
    ((RecyclerView) view(R.id.listVehicles)).findViewHolderForAdapterPosition(0).itemView.performClick();
    idle();
    assertEquals(R.id.photoTabFragment, destination());
  }

  protected static void idle() {
    // Five passes of 20 ms each run posted and delayed main-thread tasks due within 100 ms,
    // including tasks that earlier tasks post.
    for (int i = 0; i < 5; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
  }

  protected NavController nav() {
    return NavHostFragment.findNavController(host());
  }

  private Fragment host() {
    return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
  }

  protected int destination() {
    return nav().getCurrentDestination().getId();
  }

  @SuppressWarnings("unchecked")
  protected <T extends View> T view(int id) {
    // The type comes from the caller's variable, and a mismatch surfaces as a ClassCastException
    // where the result is assigned.
    return (T) activity.findViewById(id);
  }

  protected void click(int id) {
    view(id).performClick();
    idle();
  }

  /** The camera app, closed without a photo. */
  protected void cancelCamera() {
    // Consumes the next recorded start-for-result, which must be the camera request; null result
    // data matches a user who backs out.
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
    idle();
  }

  private static Paint red() {
    Paint paint = new Paint();
    paint.setColor(Color.RED);
    return paint;
  }

  /** The camera app, on a photo with a red top left corner: writes a photo where the capture intent says and hands back RESULT_OK. */
  protected void answerCamera(int width, int height, int exifOrientation) throws IOException {
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
    Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // The photo goes to a temporary file first because ExifInterface saves attributes by file
    // path. The finished bytes are then copied to the URI the app asked for.
    File shot = File.createTempFile("shot", ".jpeg");
    Bitmap photo = jpeg(width, height);
    // A red quarter-size rectangle in the top left corner shows, after any turning, where the
    // shot's top left went; the rest stays blue.
    new Canvas(photo).drawRect(0, 0, width / 4f, height / 4f, red());
    try (OutputStream out = new FileOutputStream(shot)) {
      photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    ExifInterface exif = new ExifInterface(shot.getAbsolutePath());
    exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(exifOrientation));
    exif.saveAttributes();
    try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
      out.write(Files.readAllBytes(shot.toPath()));
    }
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
    idle();
  }
}
