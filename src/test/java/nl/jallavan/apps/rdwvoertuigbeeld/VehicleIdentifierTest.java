/*
 * Works the new-vehicle screen reached from the overview's add button. It checks which names
 * enable the create button and when the error message and the field's tint appear. It also checks
 * that creating makes the vehicle's folder and opens its photo tab.
 */
package nl.jallavan.apps.rdwvoertuigbeeld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import java.io.File;
import org.junit.Test;

public class VehicleIdentifierTest extends AppTest {
  private EditText field() {
    return view(R.id.editTextVehicleIdentifier);
  }

  private void type(String text) {
    field().setText(text);
    idle();
  }

  private boolean createEnabled() {
    return view(R.id.buttonCreateVehicle).isEnabled();
  }

  private boolean errorShown() {
    return view(R.id.errorMessage).getVisibility() == View.VISIBLE;
  }

  @Test
  public void nameRulesAndErrorState() throws Exception {
    skipWelcome();
    vehicle("AB 12", 1_000_000L);
    start();
    click(R.id.addVehicleButton);
    assertEquals(R.id.vehicleIdentifierFragment, destination());

    assertFalse(createEnabled());
    assertFalse(errorShown());

    // A slash disables create without showing the error.
    type("AB/12");
    assertFalse(createEnabled());
    assertFalse(errorShown());

    // AB 12 already has a folder from vehicle(), so the duplicate name shows the error and tints
    // the field.
    type("AB 12");
    assertFalse(createEnabled());
    assertTrue(errorShown());
    assertNotNull(field().getBackgroundTintList());

    // Emptying the field clears both the error and the tint.
    type("");
    assertFalse(createEnabled());
    assertFalse(errorShown());
    assertNull(field().getBackgroundTintList());

    type("XY 34");
    assertTrue(createEnabled());
    assertFalse(errorShown());
  }

  @Test
  public void createMakesFolderAndOpensItsPhotoTabOnce() {
    skipWelcome();
    start();
    click(R.id.addVehicleButton);
    type("XY 34");
    click(R.id.buttonCreateVehicle);

    assertTrue(new File(context().getFilesDir(), "XY 34").isDirectory());
    assertEquals(R.id.photoTabFragment, destination());
    assertEquals("XY 34", nav().getCurrentBackStackEntry().getArguments().getString("vehicleIdentifier"));

    // Back leads to the overview rather than to the name screen, so the name screen is left off
    // the back stack.
    nav().popBackStack();
    idle();
    assertEquals(R.id.vehicleOverviewFragment, destination());
  }
}
