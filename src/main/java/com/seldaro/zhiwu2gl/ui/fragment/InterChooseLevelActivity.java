/*
 * Lets the user pick one of three levels within a world whose type and title arrive as Intent
 * extras, then opens that level's guide article group. init first reads the extras through
 * initIntent, sets the header title, and attaches a click listener to each of the three level
 * images. Each listener maps mKeyType to a fixed group id for its level and calls
 * gotoGroupArticle, which forwards the id, the title and the game id to the group list screen.
 * Callers set KEY_TYPE to one of the TYPE_ values and KEY_TITLE to the header text in the
 * launching Intent.
 */
package com.seldaro.zhiwu2gl.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgllib.ui.NewBaseActivity;
import com.seldaro.yxgllib.utils.IntentForwardUtils;
import com.seldaro.zhiwu2gl.R;

/**
 * 资讯主界面选择关卡进入的界面
 * 
 */
public class InterChooseLevelActivity extends NewBaseActivity {

	// 攻略的分组id
	private static final int BEACH_ONE = 669;
	/**
	 * Each world has three ids: ONE, TWO and THREE are opened by the level1, level2 and level3
	 * images.
	 */
	private static final int BEACH_THREE = 671;
	private static final int BEACH_TWO = 670;
	private static final int DARK_ONE = 622;
	private static final int DARK_THREE = 629;
	private static final int DARK_TWO = 634;
	private static final int EGYPUT_ONE = 618;
	private static final int EGYPUT_THREE = 623;
	private static final int EGYPUT_TWO = 630;
	private static final int FROS_ONE = 1026;
	private static final int FROS_THREE = 1028;
	private static final int FROS_TWO = 1027;
	private static final int FUTURE_ONE = 621;
	private static final int FUTURE_THREE = 628;
	private static final int FUTURE_TWO = 633;
	private static final int LOST_ONE = 1029;
	private static final int LOST_THREE = 1031;
	private static final int LOST_TWO = 1030;
	private static final int SEA_ONE = 619;
	private static final int SEA_THREE = 626;
	private static final int SEA_TWO = 631;
	// Intent参数类型
	public static final String KEY_TITLE = "key_title";
	public static final String KEY_TYPE = "key_type";
	/**
	 * Values callers pass under KEY_TYPE; each level listener compares mKeyType against them.
	 */
	public static final int TYPE_BEACH = 6;
	public static final int TYPE_DARK = 5;
	public static final int TYPE_EGPUT = 1;
	public static final int TYPE_FROS = 7;
	public static final int TYPE_FUTURE = 4;
	public static final int TYPE_LOST = 8;
	public static final int TYPE_SEA = 2;
	public static final int TYPE_WEST = 3;
	private static final int WEST_ONE = 620;
	private static final int WEST_THREE = 627;
	private static final int WEST_TWO = 632;
	private ImageView mBack;
	/**
	 * Filled in initIntent; when the extras are absent the title stays null and the type stays 0.
	 */
	private String mKeyTitle;
	private int mKeyType;
	private ImageView mLevel1;
	private ImageView mLevel2;
	private ImageView mLevel3;
	private TextView mTitle;

	/**
	 * Empty: nothing on this screen reacts to HTTP responses.
	 */
	@Override
	protected void handleHttpResponse(Message msg) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inter_choose_level_layout);
		init();
	}

	/**
	 * 跳转至具体的列表中
	 * 
	 * @param groupId
	 *            分组id
	 * @param title
	 *            title
	 */
	private void gotoGroupArticle(int groupId, String title) {
		// The title shown on the list screen is mKeyTitle, the same text as this screen's header.
		IntentForwardUtils.gotoSplecialGroupActivity(getContext(), title,
				AppEngine.getInstance().getAppConfig().getGameID(), groupId);
	}

	/**
	 * 初始化View
	 */
	private void init() {
		// 获取出传的数据
		initIntent();
		// initIntent has already run, so mKeyTitle is set before the title check below.
		mLevel1 = findViewById(R.id.level1);
		mLevel2 = findViewById(R.id.level2);
		mLevel3 = findViewById(R.id.level3);
		mBack = findViewById(R.id.ivBack);
		mBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTitle = findViewById(R.id.title);
		// Only a non-empty title replaces the header text the layout provides.
		if (mKeyTitle != null && !TextUtils.isEmpty(mKeyTitle)) {
			mTitle.setText(mKeyTitle);
		}

		// Type 0 (extra missing), TYPE_LOST = 8 and any value outside 1 to 7 fall through to
		// LOST_ONE; e.g. TYPE_DARK = 5 opens DARK_ONE.
		mLevel1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 跳转至相应界面
				if (mKeyType == TYPE_EGPUT)
					gotoGroupArticle(EGYPUT_ONE, mKeyTitle);
				else if (mKeyType == TYPE_SEA)
					gotoGroupArticle(SEA_ONE, mKeyTitle);
				else if (mKeyType == TYPE_WEST)
					gotoGroupArticle(WEST_ONE, mKeyTitle);
				else if (mKeyType == TYPE_FUTURE)
					gotoGroupArticle(FUTURE_ONE, mKeyTitle);
				else if (mKeyType == TYPE_DARK)
					gotoGroupArticle(DARK_ONE, mKeyTitle);
				else if (mKeyType == TYPE_BEACH)
					gotoGroupArticle(BEACH_ONE, mKeyTitle);
				else if (mKeyType == TYPE_FROS)
					gotoGroupArticle(FROS_ONE, mKeyTitle);
				else
					gotoGroupArticle(LOST_ONE, mKeyTitle);
			}
		});
		// Same type-to-group mapping as level one, using the second-level ids; unmatched types
		// open LOST_TWO.
		mLevel2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 跳转至相应界面
				if (mKeyType == TYPE_EGPUT)
					gotoGroupArticle(EGYPUT_TWO, mKeyTitle);
				else if (mKeyType == TYPE_SEA)
					gotoGroupArticle(SEA_TWO, mKeyTitle);
				else if (mKeyType == TYPE_WEST)
					gotoGroupArticle(WEST_TWO, mKeyTitle);
				else if (mKeyType == TYPE_FUTURE)
					gotoGroupArticle(FUTURE_TWO, mKeyTitle);
				else if (mKeyType == TYPE_DARK)
					gotoGroupArticle(DARK_TWO, mKeyTitle);
				else if (mKeyType == TYPE_BEACH)
					gotoGroupArticle(BEACH_TWO, mKeyTitle);
				else if (mKeyType == TYPE_FROS)
					gotoGroupArticle(FROS_TWO, mKeyTitle);
				else
					gotoGroupArticle(LOST_TWO, mKeyTitle);
			}
		});

		// Same mapping with the third-level ids; e.g. TYPE_SEA = 2 opens SEA_THREE, and unmatched
		// types open LOST_THREE.
		mLevel3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 跳转至相应界面
				if (mKeyType == TYPE_EGPUT)
					gotoGroupArticle(EGYPUT_THREE, mKeyTitle);
				else if (mKeyType == TYPE_SEA)
					gotoGroupArticle(SEA_THREE, mKeyTitle);
				else if (mKeyType == TYPE_WEST)
					gotoGroupArticle(WEST_THREE, mKeyTitle);
				else if (mKeyType == TYPE_FUTURE)
					gotoGroupArticle(FUTURE_THREE, mKeyTitle);
				else if (mKeyType == TYPE_DARK)
					gotoGroupArticle(DARK_THREE, mKeyTitle);
				else if (mKeyType == TYPE_BEACH)
					gotoGroupArticle(BEACH_THREE, mKeyTitle);
				else if (mKeyType == TYPE_FROS)
					gotoGroupArticle(FROS_THREE, mKeyTitle);
				else
					gotoGroupArticle(LOST_THREE, mKeyTitle);
			}
		});
	}

	/**
	 * 初始化传递过来的值
	 */
	private void initIntent() {
		// Without an Intent the fields keep their defaults: a null title and type 0.
		if (getIntent() != null) {
			mKeyTitle = getIntent().getStringExtra(KEY_TITLE);
			// 0 is returned when KEY_TYPE is missing; it matches no TYPE_ value, so the listeners
			// use the LOST groups.
			mKeyType = getIntent().getIntExtra(KEY_TYPE, 0);
		}
	}
}
