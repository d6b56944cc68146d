/*
 * Shows a screen of further level images: onCreate sets inter_more_levels_layout, then init binds
 * the views and makes the back image finish the activity.
 */
package com.seldaro.zhiwu2gl.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.seldaro.yxgllib.ui.NewBaseActivity;
import com.seldaro.zhiwu2gl.R;

public class InterMoreLevels extends NewBaseActivity {
	private ImageView mBack;
	private ImageView mCaves;
	private ImageView mLostCity;
	private ImageView mMarsh;
	private ImageView mModernDay;
	private ImageView mMixTape;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inter_more_levels_layout);
		// init runs after setContentView so that findViewById can find the level images.
		init();
	}

	/**
	 * 初始化控件
	 */
	private void init() {
		mBack = findViewById(R.id.ivBack);
		mCaves = findViewById(R.id.cave);
		mLostCity = findViewById(R.id.lostCity);
		mMixTape = findViewById(R.id.mixTape);
		mMarsh = findViewById(R.id.marsh);
		mModernDay = findViewById(R.id.moderDay);
		mBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	/**
	 * Empty: this screen does not react to HTTP responses.
	 */
	@Override
	protected void handleHttpResponse(Message msg) {

	}

}
