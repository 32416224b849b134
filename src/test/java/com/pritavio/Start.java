/*
 * Launches the splash and waits past its 3000 ms delay on the simulated clock. It then builds the
 * main activity from the intent the splash started and prints the title of each data row.
 */
package com.pritavio;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app as the launcher would, with Robolectric as its host, and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		KingRootSplash splash = Robolectric.buildActivity(KingRootSplash.class).setup().get();
		GuideListTest.idle(3000);
		KingRootMainActivity main = Robolectric.buildActivity(KingRootMainActivity.class,
				shadowOf(splash).getNextStartedActivity()).setup().get();
		System.out.println("Showing: " + main.getClass().getSimpleName());
		KingRootPullToZoomListView list = (KingRootPullToZoomListView) main.findViewById(R.id.listview);
		// The bound leaves out the header, and row() adds it back when it turns i into an adapter
		// position.
		for (int i = 0; i < list.getCount() - list.getHeaderViewsCount(); i++) {
			System.out.println("Row " + (i + 1) + ": " + GuideListTest.text(GuideListTest.row(list, i), R.id.txttitle));
		}
	}
}
