/*
 * Feeds a list view with rows built from an array of items, each showing a title, a summary and an
 * icon loaded from the app's assets. Row views are recycled through a holder stored in each view's
 * tag. The row at position 1 is a separate view type that loads a native ad. Tapping any row opens
 * the landing activity with that item's details and list position, and one counter shared by all
 * rows marks every third tap.
 */
package com.pritavio;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.squareup.picasso.Picasso;

//adapter
public class KingRootItemMainAdapter extends BaseAdapter {

	int count = 0;
	Context context;
	KingRootItemMain[] data = null;
	LayoutInflater dataInflater = null;
	KingRootPullToZoomListView lv;

	public KingRootItemMainAdapter(Context context, KingRootItemMain[] data,
			KingRootPullToZoomListView lv) {
		this.context = context;
		this.data = data;
		this.lv = lv;
	}

	/**
	 * Caches the child views found in a row, so a recycled row skips the findViewById lookups.
	 */
	static class ViewHolder {
		ImageView imgThumb;

		TextView txtMainTitle;
		TextView txtMainDesc;
		RelativeLayout rlMain;
		LinearLayout llAd;
	}


	@Override
	public int getViewTypeCount() {
		// Two types let the list pool ad rows apart from normal rows, so a recycled view comes
		// from a row of the same kind.
		return 2;
	}

	int NORMAL = 0, AD = 1;

	@Override
	public int getItemViewType(int position) {
		return position == 1 ? AD : NORMAL;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View viewMain = convertView;

		ViewHolder holder = new ViewHolder();

		dataInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (viewMain == null) {
			viewMain = View.inflate(context, R.layout.itemlayoutmain, null);
			holder.imgThumb = (ImageView) viewMain.findViewById(R.id.imglogo);
			holder.txtMainTitle = (TextView) viewMain
					.findViewById(R.id.txttitle);

			holder.txtMainDesc = (TextView) viewMain
					.findViewById(R.id.txtdescription);
			holder.rlMain = (RelativeLayout) viewMain.findViewById(R.id.rlMain);
			holder.llAd = (LinearLayout) viewMain.findViewById(R.id.llAd);
			viewMain.setTag(holder);
		} else {
			holder = (ViewHolder) viewMain.getTag();
		}

		// Normal rows hide the ad container. Because views are pooled by type, an ad row never
		// receives a view whose container was hidden.
		if (getItemViewType(position) == AD) {
			NativeExpressAdView adView = (NativeExpressAdView) viewMain
					.findViewById(R.id.adView);
			AdRequest request = new AdRequest.Builder().build();

			adView.loadAd(request);
		} else {
			holder.llAd.setVisibility(View.GONE);

		}

		KingRootItemMain itemData = data[position];

		holder.txtMainTitle.setText(itemData.getTitle());

		holder.txtMainDesc.setText(itemData.getSumMainDesc());
		// Icons are read from the landingPage/img asset folder and scaled to the ImageView's
		// bounds, with a placeholder shown until loading finishes.
		Picasso.with(context)
				.load("file:///android_asset/landingPage/img/"
						+ itemData.getIcon()).fit().centerCrop()
				.placeholder(R.drawable.ico_pholder).into(holder.imgThumb);

		holder.rlMain.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,
						KingRootLandingActivity.class);

				// The header count is added so the index matches the list's own positions. With
				// one header, row 0 sends "1", and the landing screen then loads
				// appLanding1/index.html.
				intent.putExtra("positionT", (position + lv.getHeaderViewsCount()) + "");

				intent.putExtra("titleExtra", getItem(position).getTitle());
				intent.putExtra("nameAuth", getItem(position).getAuth());
				intent.putExtra("linkNameExtra", getItem(position).getLink());

				// count is a single field for the whole adapter. Taps one and two raise it from 0
				// to 1 to 2, and the third tap sees 2, adds ads=2 and resets it to 0.
				if (count == 2) {
					intent.putExtra("ads", count);
					count = 0;
				} else {
					count++;
				}

				context.startActivity(intent);
			}

		});

		return viewMain;
	}

	@Override
	public int getCount() {
		return data.length;
	}

	@Override
	public KingRootItemMain getItem(int position) {
		return data[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
