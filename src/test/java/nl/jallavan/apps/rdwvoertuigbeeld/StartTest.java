package nl.jallavan.apps.rdwvoertuigbeeld;

import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void firstStartShowsWelcomeOnTopOfOverview() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
    assertEquals(R.id.welcomeFragment, nav.getCurrentDestination().getId());
    assertEquals(R.id.vehicleOverviewFragment, nav.getPreviousBackStackEntry().getDestination().getId());
  }
}
