/*
 * Drives the splash, the guide list and its rows through Robolectric, advancing simulated time by
 * hand on the main looper. Helpers build the main activity, fetch a row view straight from the
 * adapter past the header, and read a TextView's text. The tests check the splash timer across
 * pause and resume, row content and ad placement, header zoom on touch, and the extras sent when a
 * row is tapped.
 */
package com.pritavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GuideListTest {

	/**
	 * Runs the main-looper tasks due within ms of simulated time, so posted delays finish without
	 * real waiting.
	 */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static KingRootPullToZoomListView list() {
		return (KingRootPullToZoomListView) Robolectric.buildActivity(KingRootMainActivity.class)
				.setup().get().findViewById(R.id.listview);
	}

	static View row(KingRootPullToZoomListView lv, int position) {
		// Adapter positions count the header, so data position 0 is adapter position 1; null is
		// passed so that no old row view is reused.
		return lv.getAdapter().getView(position + lv.getHeaderViewsCount(), null, lv);
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void splashOpensMainOnlyAfterFullDelayWithoutLeaving() {
		ActivityController<KingRootSplash> splash = Robolectric.buildActivity(KingRootSplash.class).setup();
		// Ad calls are seen as log lines under the Ads tag, so a non-empty log shows that the
		// splash reached the ads code during setup.
		assertFalse(ShadowLog.getLogsForTag("Ads").isEmpty());
		idle(2000);
		// Pausing at 2000 ms is expected to cancel the pending start, and resuming to begin the
		// full delay again: 2900 ms after resume nothing has started, and at 3000 ms the main list
		// has.
		splash.pause();
		idle(5000);
		splash.resume();
		idle(2900);
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
		idle(100);
		assertEquals(KingRootMainActivity.class.getName(),
				shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.get().isFinishing());
	}

	@Test
	public void listShowsEntriesInOrderAfterHeaderWithAdOnSecondRowOnly() {
		KingRootPullToZoomListView lv = list();
		assertEquals(1, lv.getHeaderViewsCount());
		assertEquals(1 + KingRootItemMainConstant.dataList.length, lv.getCount());
		for (int i = 0; i < KingRootItemMainConstant.dataList.length; i++) {
			View row = row(lv, i);
			assertEquals(KingRootItemMainConstant.dataList[i].getTitle(), text(row, R.id.txttitle));
			assertEquals(KingRootItemMainConstant.dataList[i].getSumMainDesc(), text(row, R.id.txtdescription));
			assertEquals(R.drawable.ico_pholder,
					shadowOf(((ImageView) row.findViewById(R.id.imglogo)).getDrawable()).getCreatedFromResId());
			assertEquals(i == 1 ? View.VISIBLE : View.GONE, row.findViewById(R.id.llAd).getVisibility());
		}
		assertEquals("Ad", text(row(lv, 1), R.id.adView));
	}

	static void touch(KingRootPullToZoomListView lv, int action, float y) {
		// Only action and y matter to the list; x is fixed at 10 and both times at 0.
		lv.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
	}

	@Test
	public void pullingDownAtTopZoomsHeaderAndLettingGoRestoresIt() {
		KingRootPullToZoomListView lv = list();
		int normal = lv.headerImage.getLayoutParams().height;
		touch(lv, MotionEvent.ACTION_DOWN, 100);
		touch(lv, MotionEvent.ACTION_MOVE, 220);
		// Down at 100, then a move to 220, adds 120 px.
		assertEquals(normal + 120, lv.headerImage.getLayoutParams().height);
		touch(lv, MotionEvent.ACTION_MOVE, 200);
		// Each move counts from the previous one, so going back to 200 takes off 20, giving +100.
		assertEquals(normal + 100, lv.headerImage.getLayoutParams().height);
		touch(lv, MotionEvent.ACTION_UP, 200);
		assertEquals(normal, lv.headerImage.getLayoutParams().height);
		lv.setSelection(3);
		// Lets the pending layout run, so the header is no longer the first visible row when the
		// next drag arrives.
		idle(0);
		touch(lv, MotionEvent.ACTION_DOWN, 100);
		touch(lv, MotionEvent.ACTION_MOVE, 220);
		assertEquals(normal, lv.headerImage.getLayoutParams().height);
	}

	@Test
	public void tappingRowOpensItsPageAndEveryThirdTapAddsAds() {
		KingRootPullToZoomListView lv = list();
		KingRootItemMain entry = KingRootItemMainConstant.dataList[2];
		for (int tap = 1; tap <= 4; tap++) {
			row(lv, 2).findViewById(R.id.rlMain).performClick();
			Intent intent = shadowOf((Activity) lv.getContext()).getNextStartedActivity();
			assertEquals(KingRootLandingActivity.class.getName(), intent.getComponent().getClassName());
			// positionT is a one-based string: data index 2 gives "3".
			assertEquals("3", intent.getStringExtra("positionT"));
			assertEquals(entry.getTitle(), intent.getStringExtra("titleExtra"));
			assertEquals(entry.getAuth(), intent.getStringExtra("nameAuth"));
			assertEquals(entry.getLink(), intent.getStringExtra("linkNameExtra"));
			// The ads extra is expected only on the third tap, with value 2; -1 is the fallback
			// when it is absent.
			assertEquals(tap == 3 ? 2 : -1, intent.getIntExtra("ads", -1));
		}
	}
}
