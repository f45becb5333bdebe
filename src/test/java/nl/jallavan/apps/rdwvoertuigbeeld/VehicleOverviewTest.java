/*
 * Checks the vehicle list built from folders in the data folder: the empty state, the row order
 * and icons, and tapping a row to open its photo tab. It also checks edit mode, where taps toggle
 * a row's check box and the remove button deletes the checked folders. Each test writes its
 * folders with AppTest.vehicle before start, and closing edit mode is expected to drop the
 * selection.
 */
package nl.jallavan.apps.rdwvoertuigbeeld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import nl.jallavan.apps.rdwvoertuigbeeld.models.PhotoTypes;
import org.junit.Test;

public class VehicleOverviewTest extends AppTest {
  private RecyclerView list() {
    return view(R.id.listVehicles);
  }

  private View row(int position) {
    return list().findViewHolderForAdapterPosition(position).itemView;
  }

  private void tap(int position) {
    row(position).performClick();
    idle();
  }

  private String name(int position) {
    return ((TextView) row(position).findViewById(R.id.textViewVehicleName)).getText().toString();
  }

  @Test
  public void noVehiclesShowsEmptyState() {
    skipWelcome();
    start();
    assertEquals(View.VISIBLE, view(R.id.layoutEmptyState).getVisibility());
    // The empty list is INVISIBLE rather than GONE, and edit mode cannot be entered.
    assertEquals(View.INVISIBLE, list().getVisibility());
    assertFalse(view(R.id.buttonRemoveMode).isEnabled());
  }

  @Test
  public void vehiclesNewestFirstWithBadgeOrIconAndOpenOnTap() throws Exception {
    skipWelcome();
    vehicle("OLD 1", 1_000_000L, PhotoTypes.VIN);
    vehicle("NEW 2", 2_000_000L);
    // A plain file beside the folders; the count of 2 shows it is not listed.
    context().getFilesDir().toPath().resolve("not-a-vehicle.txt").toFile().createNewFile();
    start();

    assertEquals(View.GONE, view(R.id.layoutEmptyState).getVisibility());
    assertEquals(2, list().getAdapter().getItemCount());
    // NEW 2 was modified at 2,000,000 and OLD 1 at 1,000,000, so the later one comes first.
    assertEquals("NEW 2", name(0));
    assertEquals("OLD 1", name(1));
    // NEW 2 has no photos and shows the badge with its image hidden; OLD 1, holding a VIN photo,
    // shows the image instead.
    assertEquals(View.VISIBLE, row(0).findViewById(R.id.badge).getVisibility());
    assertEquals(View.INVISIBLE, row(0).findViewById(R.id.imageViewVehicle).getVisibility());
    assertEquals(View.INVISIBLE, row(1).findViewById(R.id.badge).getVisibility());
    assertEquals(View.VISIBLE, row(1).findViewById(R.id.imageViewVehicle).getVisibility());

    tap(1);
    assertEquals(R.id.photoTabFragment, destination());
    assertEquals("OLD 1", nav().getBackStackEntry(R.id.photoTabFragment).getArguments().getString("vehicleIdentifier"));
  }

  @Test
  public void editModeSelectsAndDeletesVehicles() throws Exception {
    skipWelcome();
    vehicle("A 1", 1_000_000L);
    vehicle("B 2", 2_000_000L);
    vehicle("C 3", 3_000_000L);
    start();

    click(R.id.buttonRemoveMode);
    assertEquals(View.GONE, view(R.id.addVehicleButton).getVisibility());
    assertEquals(View.VISIBLE, view(R.id.groupEditMode).getVisibility());
    assertEquals(View.VISIBLE, ((CheckBox) row(0).findViewById(R.id.checkBoxSharePhotos)).getVisibility());
    assertEquals("Select vehicles", ((TextView) view(R.id.textViewSelection)).getText().toString());

    // Rows run C 3, B 2, A 1, newest first. Taps on 0 and 2 check C 3 and A 1, the second tap on 2
    // unchecks A 1, and the tap on 1 checks B 2, leaving two selected. Edit-mode taps do not
    // navigate.
    tap(0);
    tap(2);
    tap(2);
    tap(1);
    assertEquals("2 selected", ((TextView) view(R.id.textViewSelection)).getText().toString());
    assertTrue(((CheckBox) row(0).findViewById(R.id.checkBoxSharePhotos)).isChecked());
    assertFalse(((CheckBox) row(2).findViewById(R.id.checkBoxSharePhotos)).isChecked());
    assertEquals(R.id.vehicleOverviewFragment, destination());

    click(R.id.buttonRemoveSelection);
    // Only the checked folders, C 3 and B 2, are deleted, and edit mode ends after the removal.
    assertFalse(context().getFilesDir().toPath().resolve("C 3").toFile().exists());
    assertFalse(context().getFilesDir().toPath().resolve("B 2").toFile().exists());
    assertTrue(context().getFilesDir().toPath().resolve("A 1").toFile().exists());
    assertEquals(1, list().getAdapter().getItemCount());
    assertEquals(View.VISIBLE, view(R.id.addVehicleButton).getVisibility());
    assertEquals(View.GONE, view(R.id.groupEditMode).getVisibility());
  }

  @Test
  public void closeLeavesEditModeAndClearsSelection() throws Exception {
    skipWelcome();
    vehicle("A 1", 1_000_000L);
    start();

    click(R.id.buttonRemoveMode);
    tap(0);
    click(R.id.buttonClose);
    assertEquals(View.GONE, view(R.id.groupEditMode).getVisibility());
    assertEquals(View.GONE, row(0).findViewById(R.id.checkBoxSharePhotos).getVisibility());

    // Reopening edit mode after close starts from an empty selection.
    click(R.id.buttonRemoveMode);
    assertEquals("Select vehicles", ((TextView) view(R.id.textViewSelection)).getText().toString());
    assertFalse(((CheckBox) row(0).findViewById(R.id.checkBoxSharePhotos)).isChecked());
  }

  @Test
  public void leavingTheAppLetsTheOverviewStopObservingVehicles() {
    skipWelcome();
    start();
    LiveData<?> vehicles = repositoryVehicles();
    finish();
    // After destroy, the overview no longer observes the repository's vehicle list.
    assertFalse(vehicles.hasObservers());
  }
}
