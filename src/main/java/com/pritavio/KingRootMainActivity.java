/*
 * Inflates the main layout and binds its pull-to-zoom list to an adapter built from the shared
 * static entry array, handing the adapter the list itself as well.
 */
package com.pritavio;

import android.app.Activity;
import android.os.Bundle;

// guide list
public class KingRootMainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		KingRootPullToZoomListView lv = (KingRootPullToZoomListView) findViewById(R.id.listview);
		lv.setAdapter(new KingRootItemMainAdapter(this,
				KingRootItemMainConstant.dataList, lv));
	}
}
