/*
 * Checks the landing page that a row tap opens. open() replays the real tap and launches the
 * landing activity with the captured intent. Interstitials are counted through log lines under the
 * Ads tag, together with a launch counter in shared preferences, and menu handling is driven by
 * calling the activity's menu callbacks with Robolectric's fake menus.
 */
package com.pritavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LandingTest {

	/**
	 * Data index 2, the same row that open() taps.
	 */
	static final KingRootItemMain ENTRY = KingRootItemMainConstant.dataList[2];

	/** Opens the page of the third row as a tap on the list does. */
	static KingRootLandingActivity open() {
		KingRootPullToZoomListView lv = GuideListTest.list();
		GuideListTest.row(lv, 2).findViewById(R.id.rlMain).performClick();
		Intent intent = shadowOf((Activity) lv.getContext()).getNextStartedActivity();
		KingRootLandingActivity landing = Robolectric.buildActivity(KingRootLandingActivity.class, intent)
				.setup().get();
		// Runs the tasks posted during setup, such as the interstitial's load callback, before any
		// test inspects the page.
		GuideListTest.idle(0);
		return landing;
	}

	@Test
	public void pageShowsTitleLoadsItsPageAndAdsWithUpArrow() throws Exception {
		KingRootLandingActivity landing = open();
		View page = landing.getWindow().getDecorView();
		assertEquals(ENTRY.getTitle(), GuideListTest.text(page, R.id.txttitle));
		// The page folder number is positionT, one more than the data index.
		assertEquals("file:///android_asset/landingPage/appLanding3/index.html",
				shadowOf((WebView) page.findViewById(R.id.webViewContent)).getLastLoadedUrl());
		assertEquals("Ad", GuideListTest.text(page, R.id.adView));
		assertEquals("Ad", GuideListTest.text(page, R.id.nadView));
		assertTrue((landing.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		// Every entry needs a bundled page; AssetManager.open throws when a file is missing, and
		// that fails the test.
		for (int i = 1; i <= KingRootItemMainConstant.dataList.length; i++) {
			landing.getAssets().open("landingPage/appLanding" + i + "/index.html").close();
		}
	}

	static int shown() {
		return ShadowLog.getLogsForTag("Ads").size();
	}

	@Test
	public void everySecondOpeningShowsInterstitialAndResetsCounter() {
		open();
		assertEquals(0, shown());
		// The second opening is expected to show one interstitial and to reset launchCount to 0.
		// The third shows nothing new, so one shows on every second opening.
		Context app = open();
		assertEquals(1, shown());
		assertEquals(0, app.getSharedPreferences("to", Context.MODE_PRIVATE).getInt("launchCount", -1));
		open();
		assertEquals(1, shown());
	}

	@Test
	public void shareSendsLinkAsPlainTextThroughChooser() {
		KingRootLandingActivity landing = open();
		RoboMenu menu = new RoboMenu(landing);
		landing.onCreateOptionsMenu(menu);
		landing.onOptionsItemSelected(menu.findItem(R.id.menu_item_share));
		assertFalse(landing.isFinishing());
		Intent chooser = shadowOf(landing).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the actual send intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals(ENTRY.getLink(), send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Check out this site!", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void upArrowClosesPage() {
		KingRootLandingActivity landing = open();
		// android.R.id.home is the item id the up arrow reports.
		landing.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(landing.isFinishing());
	}
}
