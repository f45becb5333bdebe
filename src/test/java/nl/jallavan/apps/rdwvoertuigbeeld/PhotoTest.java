/*
 * Drives the photo tab and the screens it opens as a user would: tab labels and checked items, the
 * example, current-photo and full-screen sample screens, and the camera round trip through
 * confirmation and save. Each test writes vehicle folders with AppTest helpers and opens the
 * vehicle from the overview. It then checks the nav destination, its arguments, the shown bitmaps
 * and the saved files. A takePhotoButton click starts the camera request that answerCamera or
 * cancelCamera then answers, so each such click is followed by one of them.
 */
package nl.jallavan.apps.rdwvoertuigbeeld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import com.google.android.material.tabs.TabLayout;
import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes;
import nl.jallavan.apps.rdwvoertuigbeeld.ui.views.PhotoOverviewItem;
import org.junit.Test;

public class PhotoTest extends AppTest {
  /**
   * The types the share button waits for: with these five present sharing is on. APK, a document,
   * does not count toward it.
   */
  private static final PhotoTypes[] REQUIRED = {
    PhotoTypes.VEHICLE_LEFT_FRONT, PhotoTypes.VEHICLE_RIGHT_BACK, PhotoTypes.CONSTRUCTION_PLATE,
    PhotoTypes.VIN, PhotoTypes.COUNTER
  };

  private PhotoOverviewItem item(int id) {
    return view(id);
  }

  private String text(int id) {
    return ((TextView) view(id)).getText().toString();
  }

  private Object argument(String name) {
    return nav().getCurrentBackStackEntry().getArguments().get(name);
  }

  private Bitmap shown(int id) {
    return ((BitmapDrawable) ((ImageView) view(id)).getDrawable()).getBitmap();
  }

  private static int nearest(int pixel) {
    // Rounds each channel to 0 or 255, so JPEG noise compares equal to pure colours. A decoded red
    // of (250, 8, 3) becomes Color.RED.
    return Color.rgb(Color.red(pixel) > 128 ? 255 : 0, Color.green(pixel) > 128 ? 255 : 0, Color.blue(pixel) > 128 ? 255 : 0);
  }

  private static int yellowPixels(Bitmap bitmap, int top, int bottom) {
    int count = 0;
    for (int y = top; y < bottom; y++) {
      // Only columns 0 to 499 are scanned, so the bitmap must be at least 500 wide; the 1050-wide
      // confirmation image is.
      for (int x = 0; x < 500; x++) {
        count += nearest(bitmap.getPixel(x, y)) == Color.YELLOW ? 1 : 0;
      }
    }
    return count;
  }

  @Test
  public void photoTabListsTypesChecksTakenOnesAndSharesWhenComplete() throws Exception {
    // VIN is required and APK is a document, so one item on each tab starts checked, and sharing
    // stays off with four required photos missing.
    openVehicle("AB 12", PhotoTypes.VIN, PhotoTypes.APK);
    assertEquals("AB 12", ((Toolbar) view(R.id.toolbar)).getTitle().toString());
    TabLayout tabs = view(R.id.tabs);
    assertEquals(2, tabs.getTabCount());
    assertEquals("Vehicle", tabs.getTabAt(0).getText().toString());
    assertEquals("Documents", tabs.getTabAt(1).getText().toString());

    assertEquals("VIN", ((TextView) item(R.id.photo_vin).findViewById(R.id.textViewPhotoDescription)).getText().toString());
    assertEquals(View.GONE, item(R.id.photo_vin).findViewById(R.id.lastItemLineAddon).getVisibility());
    assertEquals(View.VISIBLE, item(R.id.photo_counter).findViewById(R.id.lastItemLineAddon).getVisibility());
    assertTrue(item(R.id.photo_vin).isChecked());
    assertFalse(item(R.id.photo_counter).isChecked());
    assertFalse(view(R.id.shareButton).isEnabled());

    tabs.getTabAt(1).select();
    idle();
    assertTrue(item(R.id.photo_apk).isChecked());
    assertFalse(item(R.id.photo_cov_front).isChecked());

    // COV_FRONT has no photo, so its item opens the example screen; APK has one, so it opens the
    // current-photo screen.
    item(R.id.photo_cov_front).performClick();
    idle();
    assertEquals(R.id.photoExampleFragment, destination());
    assertEquals(PhotoTypes.COV_FRONT, argument("photoType"));
    nav().popBackStack();
    idle();

    item(R.id.photo_apk).performClick();
    idle();
    assertEquals(R.id.photoCurrentFragment, destination());
    assertEquals("AB 12", argument("vehicleIdentifier"));
  }

  @Test
  public void shareIsOfferedWhenAllRequiredPhotosExist() throws Exception {
    openVehicle("AB 12", REQUIRED);
    assertTrue(view(R.id.shareButton).isEnabled());
    click(R.id.shareButton);
    assertEquals(R.id.shareFragment, destination());
  }

  @Test
  public void takePhotoTurnsScalesStampsSavesAndOpensNextRequiredPhoto() throws Exception {
    openVehicle("AB 12", PhotoTypes.VEHICLE_RIGHT_BACK);
    item(R.id.photo_vehicle_left_front).performClick();
    idle();

    assertEquals(R.id.photoExampleFragment, destination());
    assertEquals("Vehicle left front", text(R.id.title));
    assertEquals("The vehicle seen from the front left corner.", text(R.id.description));
    assertNotNull(((ImageView) view(R.id.image)).getDrawable());
    assertTrue(text(R.id.requirements).startsWith("1) The whole vehicle is in the picture."));
    assertTrue(text(R.id.requirements).contains("3) The photo is sharp and well lit."));

    click(R.id.takePhotoButton);
    answerCamera(400, 300, 6); // EXIF orientation 6: turned 90 degrees
    assertEquals(R.id.photoConfirmationFragment, destination());
    Bitmap confirmed = shown(R.id.image);
    // The 400x300 shot turns to 300x400 and is scaled by 3.5 to 1050x1400, which puts its long
    // side at 1400.
    assertEquals(1050, confirmed.getWidth());
    assertEquals(1400, confirmed.getHeight());
    // Turning 90 degrees clockwise moves the red top left corner to the top right, so (1000, 100)
    // is red and the bottom left point (100, 1300) is blue.
    assertEquals(Color.RED, nearest(confirmed.getPixel(1000, 100)));
    assertEquals(Color.BLUE, nearest(confirmed.getPixel(100, 1300)));
    // The stamp sits in the top 70 rows, and rows 100 to 169 have none, so it does not run down
    // the photo.
    assertTrue("date and time stamped in yellow", yellowPixels(confirmed, 0, 70) > 100);
    assertEquals(0, yellowPixels(confirmed, 100, 170));

    click(R.id.savePhotoButton);
    Bitmap saved = BitmapFactory.decodeFile(photoFile("AB 12", PhotoTypes.VEHICLE_LEFT_FRONT).getAbsolutePath());
    assertEquals(1050, saved.getWidth());
    assertEquals(1400, saved.getHeight());

    // The next missing required photo opens by itself; back from it the item is checked.
    assertEquals(R.id.photoExampleFragment, destination());
    // VEHICLE_RIGHT_BACK already exists, so after VEHICLE_LEFT_FRONT the next missing type in
    // REQUIRED order is CONSTRUCTION_PLATE.
    assertEquals(PhotoTypes.CONSTRUCTION_PLATE, argument("photoType"));
    nav().popBackStack();
    idle();
    assertEquals(R.id.photoTabFragment, destination());
    assertTrue(item(R.id.photo_vehicle_left_front).isChecked());
  }

  @Test
  public void currentPhotoShowsSavedPhotoAndRetakeGoesToConfirmation() throws Exception {
    openVehicle("AB 12", PhotoTypes.VIN);
    item(R.id.photo_vin).performClick();
    idle();

    assertEquals(R.id.photoCurrentFragment, destination());
    assertEquals("VIN", text(R.id.title));
    String newLine = System.getProperty("line.separator");
    assertEquals("1) All text is readable." + newLine + newLine + "2) There is no glare or reflection on it."
        + newLine + newLine + "3) The photo is sharp and well lit.", text(R.id.requirements));
    // Width 40 is the photo AppTest.vehicle wrote, shown unscaled.
    assertEquals(40, shown(R.id.image).getWidth());

    click(R.id.takePhotoButton);
    answerCamera(300, 200, 1);
    assertEquals(R.id.photoConfirmationFragment, destination());
    assertEquals(1400, shown(R.id.image).getWidth());
    // Orientation 1 keeps 300x200 unturned. Scaling the long side to 1400 gives 1400 by 933, since
    // 200 x 1400 / 300 = 933.3.
    assertEquals(933, shown(R.id.image).getHeight());
  }

  @Test
  public void sampleShowsTheTypesExampleFullScreen() throws Exception {
    openVehicle("AB 12", PhotoTypes.COUNTER);
    item(R.id.photo_counter).performClick();
    idle();
    click(R.id.sampleButton);

    assertEquals(R.id.photoExampleFullScreenFragment, destination());
    assertEquals(PhotoTypes.COUNTER, argument("photoType"));
    assertEquals(R.drawable.example_counter, PhotoTypes.COUNTER.getValue().getImageResource());
    // Comparing one pixel with the drawable resource checks the shown image itself, not only the
    // photoType argument.
    assertEquals(
        ((BitmapDrawable) context().getDrawable(R.drawable.example_counter)).getBitmap().getPixel(5, 5),
        shown(R.id.photo).getPixel(5, 5));
  }

  @Test
  public void afterTheLastRequiredPhotoOrADocumentThePhotoTabStays() throws Exception {
    openVehicle("AB 12", PhotoTypes.VEHICLE_LEFT_FRONT, PhotoTypes.VEHICLE_RIGHT_BACK,
        PhotoTypes.CONSTRUCTION_PLATE, PhotoTypes.VIN);
    assertFalse(view(R.id.shareButton).isEnabled());
    item(R.id.photo_counter).performClick();
    idle();
    click(R.id.takePhotoButton);
    cancelCamera();
    assertEquals(R.id.photoExampleFragment, destination());

    click(R.id.takePhotoButton);
    answerCamera(200, 200, 1);
    click(R.id.savePhotoButton);
    // COUNTER was the last missing required type, so no next photo opens and the tab stays, now
    // with sharing on.
    assertEquals(R.id.photoTabFragment, destination());
    assertTrue(view(R.id.shareButton).isEnabled());

    ((TabLayout) view(R.id.tabs)).getTabAt(1).select();
    idle();
    item(R.id.photo_apk).performClick();
    idle();
    click(R.id.takePhotoButton);
    answerCamera(200, 200, 1);
    click(R.id.savePhotoButton);
    // APK is a document, and saving it also returns to the tab rather than opening another photo.
    assertEquals(R.id.photoTabFragment, destination());
    assertTrue(item(R.id.photo_apk).isChecked());
    assertTrue(photoFile("AB 12", PhotoTypes.APK).exists());
  }

  @Test
  public void leavingTheAppLetsThePhotoTabStopObservingVehicles() throws Exception {
    openVehicle("AB 12");
    // Back to the overview first, since repositoryVehicles needs it as the current screen.
    nav().popBackStack();
    idle();
    LiveData<?> vehicles = repositoryVehicles();
    finish();
    // After destroy no observer of the vehicle list remains, whether it came from the overview or
    // from the photo tab opened before.
    assertFalse(vehicles.hasObservers());
  }
}
