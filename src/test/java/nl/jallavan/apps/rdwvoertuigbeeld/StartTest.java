/*
 * Checks the first screens after launch. On a first start the welcome screen shows, with the
 * overview below it on the back stack. The welcome button stores skip_welcome, which the next
 * start honours, and the toolbar menu reopens the welcome screen.
 */
package nl.jallavan.apps.rdwvoertuigbeeld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {
  /** The start as Android does it: the manifest's launcher activity; saves target/screen.png. */
  @Test
  public void launcherShowsOverviewWithWelcomeOnTop() throws Exception {
    Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
    // The class comes from the manifest's launcher intent rather than a class literal, so the
    // manifest entry is covered; asSubclass fails if it is not a MainActivity.
    Class<?> launcher = Class.forName(launch.getComponent().getClassName());
    activity = (MainActivity) Robolectric.buildActivity(launcher.asSubclass(MainActivity.class), launch).setup().get();
    idle();

    // With no skipWelcome call, skip_welcome is unset, so the welcome screen sits on top of the
    // overview.
    assertEquals(R.id.welcomeFragment, destination());
    assertEquals(R.id.vehicleOverviewFragment, nav().getPreviousBackStackEntry().getDestination().getId());

    View screen = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    try (OutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  @Test
  public void welcomeStoresSkipAndMenuOpensItAgain() {
    start();
    assertEquals("Version 1.0", ((TextView) view(R.id.textViewVersion)).getText().toString());

    click(R.id.button);
    assertEquals(R.id.vehicleOverviewFragment, destination());
    assertTrue(context().getSharedPreferences("default", Context.MODE_PRIVATE).getBoolean("skip_welcome", false));

    // A second activity over the same preferences: with skip_welcome stored, it starts on the
    // overview.
    start();
    assertEquals(R.id.vehicleOverviewFragment, destination());

    Toolbar toolbar = view(R.id.toolbar);
    toolbar.getMenu().performIdentifierAction(R.id.menu_welcome, 0);
    idle();
    assertEquals(R.id.welcomeFragment, destination());
  }
}
