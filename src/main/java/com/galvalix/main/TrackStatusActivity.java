/*
 * Lets the user choose to track a bus by schedule id or by cities. A segmented radio group
 * switches between two fragments that share one container. The KEY_ constants name the Intent
 * extras that TrackResultActivity reads. Each fragment is created only on first selection, added
 * under a tag, and afterwards hidden or shown rather than replaced.
 */
package com.galvalix.main;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import com.galvalix.fragment.GalvalixStatusCity;
import com.galvalix.fragment.GalvalixStatusId;
import com.galvalix.widget.SegmentedGroup;

public class TrackStatusActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener {
	public static final String KEY_TRACK_ID = "KEY_ID";
	public static final String KEY_TRACK_DEPART = "KEY_DEPART";
	public static final String KEY_TRACK_ARRIVAL = "KEY_ARRIVAL";
	public static final String KEY_TRACK_TIME = "KEY_TIME";
	public static final String KEY_SEARCHBYID = "KEY_SEARCHBYID";

	private GalvalixStatusId fragmentId;
	private GalvalixStatusCity fragmentCity;
	private static final String TAG_FRAGMENT_ID = "fragment_track_id";
	private static final String TAG_FRAGMENT_CITY = "fragment_track_city";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Looking fragments up by tag reuses any that the FragmentManager restored after
		// recreation, so they are not added a second time.
		fragmentId = (GalvalixStatusId) getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT_ID);
		fragmentCity = (GalvalixStatusCity) getSupportFragmentManager().findFragmentByTag(TAG_FRAGMENT_CITY);
		setContentView(R.layout.galvalix_trackstatus);
		initView();
	}

	private void initView() {
		createTitleBar(getString(R.string.track_bus_ustatus));
		SegmentedGroup group = (SegmentedGroup) findViewById(R.id.track_by);
		group.setTintColor(getResources().getColor(R.color.themeColor));
		// The listener must be set before check below, so that the first check calls
		// onCheckedChanged and shows the schedule-id fragment.
		group.setOnCheckedChangeListener(this);
		group.check(R.id.track_by_scheduleId);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.track_by_scheduleId:
			setTabSelection(0);
			break;
		case R.id.track_by_cities:
			setTabSelection(1);
			break;
		}
	};

	/**
	 * Hides both existing fragments, then adds the chosen one with its tag on first use or shows
	 * it. An index other than 0 or 1 leaves everything hidden. Nothing takes effect until commit.
	 */
	private void setTabSelection(int index) {
		// 获取FragmentManager对象
		FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		// 隐藏所有的Fragment
		hideFragments(ft);
		switch (index) {
		case 0: {
			if (fragmentId == null) { // 如果当前Fragment未被实例化，就创建它并且添加到FragmentTransaction事务中
				fragmentId = new GalvalixStatusId();
				ft.add(R.id.fragment,fragmentId, TAG_FRAGMENT_ID);
			} else {
				ft.show(fragmentId);
			}
			break;
		}
		case 1: {
			if (fragmentCity == null) {
				fragmentCity = new GalvalixStatusCity();
				ft.add(R.id.fragment,fragmentCity, TAG_FRAGMENT_CITY);
			} else {
				ft.show(fragmentCity);
			}
			break;
		}
		}
		/*
		 * 提交事务的所有操作，只有调用了commit方法，上面的添加，隐藏，或者移除等操作才会被执行
		 */
		ft.commit();
	}

	// 隐藏所有的Fragment
	private void hideFragments(FragmentTransaction ft) {
		// Both checks are needed because a fragment stays null until its tab is first selected.
		if (fragmentId != null) {
			ft.hide(fragmentId);
		}
		if (fragmentCity != null) {
			ft.hide(fragmentCity);
		}
	}
}
