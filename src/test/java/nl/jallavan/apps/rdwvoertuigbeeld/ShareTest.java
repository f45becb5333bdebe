/*
 * Shares a vehicle that has all required photos and the APK document. The share screen lists every
 * photo, and its button starts a chooser around an ACTION_SEND_MULTIPLE intent carrying
 * FileProvider URIs, text and subject. The chooser's callback broadcast then returns the app to
 * the overview.
 */
package nl.jallavan.apps.rdwvoertuigbeeld;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes;
import org.junit.Test;

public class ShareTest extends AppTest {
  @Test
  public void sharesAllPhotosAndReturnsToOverviewOnceATargetIsChosen() throws Exception {
    openVehicle("AB 12", PhotoTypes.VEHICLE_LEFT_FRONT, PhotoTypes.VEHICLE_RIGHT_BACK,
        PhotoTypes.CONSTRUCTION_PLATE, PhotoTypes.VIN, PhotoTypes.COUNTER, PhotoTypes.APK);
    click(R.id.shareButton);
    assertEquals(R.id.shareFragment, destination());

    RecyclerView list = view(R.id.photoList);
    // Six rows, one per photo file with the APK document included, matching the count in the
    // button text.
    assertEquals(6, list.getAdapter().getItemCount());
    TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
    assertEquals("Vehicle left front", title.getText().toString());
    assertEquals("Share 6 photos", ((TextView) view(R.id.shareButton)).getText().toString());

    click(R.id.shareButton);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
    assertEquals("image/*", send.getType());
    assertEquals("Photos of vehicle AB 12", send.getStringExtra(Intent.EXTRA_TEXT));
    assertEquals("Vehicle photos AB 12", send.getStringExtra(Intent.EXTRA_SUBJECT));
    ArrayList<Uri> photos = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    assertEquals(6, photos.size());
    // The folder segment keeps the space of "AB 12", while the file name swaps it for an
    // underscore, as AppTest.photoFile does.
    assertEquals("com.example.android.fileprovider", photos.get(0).getAuthority());
    assertEquals(Arrays.asList("vehicles", "AB 12", "AB_12_vehicle_left_front.jpeg"), photos.get(0).getPathSegments());

    // The share target was chosen: the chooser sends its callback.
    PendingIntent.getBroadcast(activity, 0, new Intent("nl.jallavan.apps.rdwvoertuigbeeld.SHARE_ACTION"),
        PendingIntent.FLAG_NO_CREATE).send();
    idle();
    // FLAG_NO_CREATE returns only a PendingIntent the app already made for this action, and null
    // otherwise, so the send also checks that the share screen registered one.
    assertEquals(R.id.vehicleOverviewFragment, destination());
  }
}
