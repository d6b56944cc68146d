/*
 * A header widget inflates one layout that holds two alternative button panels: one for the
 * Chinese channel and one for the international channel. A single onClick switch, keyed on view
 * id, handles every button. Level buttons open a level-list screen with a title and a part or type
 * number, and the info and video buttons open shared screens. The group tiles open a cached group
 * item, or request game extra info when none is cached. The two toggle buttons store a language
 * flag, reload the skin on a thread pool, and after 200 ms dispatch a skin-change message and swap
 * the visible panel.
 */
package com.seldaro.zhiwu2gl.ui.widget;

import CSProtocol.CSProto;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seldaro.yxgl.communication.HttpHelper;
import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgl.lib.skin.SkinEngine;
import com.seldaro.yxgllib.data.GameDetailInfoManager;
import com.seldaro.yxgllib.data.SpecialAreaGroupClickHelper;
import com.seldaro.yxgllib.engine.AppThreadPoolService;
import com.seldaro.yxgllib.ui.fragment.DZBMainFragment;
import com.seldaro.yxgllib.ui.widget.SupportPercentRelativeLayout;
import com.seldaro.yxgllib.utils.CommonUtils;
import com.seldaro.yxgllib.utils.IntentForwardUtils;
import com.seldaro.zhiwu2gl.R;
import com.seldaro.zhiwu2gl.ui.LevelStrategyActivity;
import com.seldaro.zhiwu2gl.ui.fragment.InterChooseLevelActivity;

/**
 * The view acts as the click listener for all of its child buttons, so all navigation logic lives
 * in the one onClick method below.
 */
public class HeaderView extends LinearLayout implements View.OnClickListener {
	/**
	 * Level part numbers 1 to 6 are sent as the part extra to LevelStrategyActivity.
	 */
	public static final int MYSTERIOUS_EGYPT = 1;
	public static final int PIRATE_BAY = 2;
	public static final int WILD_WEST = 3;
	public static final int KONGFU_WORLD = 4;
	public static final int FUTURE_WORLD = 5;
	public static final int DARK_AGES = 6;
	public static final int MORE_LEVEL = 7;

	/**
	 * Extra keys read by LevelStrategyActivity. The international screen uses its own KEY_TITLE
	 * and KEY_TYPE keys instead.
	 */
	public static final String TITLE = "title";
	public static final String PART = "part";

	/**
	 * Views of the Chinese panel; the two SupportPercentRelativeLayout tiles are configured with
	 * an image, a game id and a group id rather than only a listener.
	 */
	private ImageView mImageViewDarkAges;
	private SupportPercentRelativeLayout mImageViewEncyclopedias;
	private ImageView mImageViewFutureWorld;
	private ImageView mImageViewInfo;
	private ImageView mImageViewKongfuWorld;
	private SupportPercentRelativeLayout mImageViewMoreLevelInfo;
	private ImageView mImageViewMysteriousEgypt;
	private ImageView mImageViewPirateBay;
	private ImageView mImageViewVideo;
	private ImageView mImageViewWildWest;

	/**
	 * Views of the international panel, plus the two toggle buttons that switch between the
	 * panels.
	 */
	private ImageView mImageViewInternationalVersion;
	private ImageView mChangeToChinese;
	/**
	 * Parent layouts of the two panels; the toggle handlers hide one and show the other, so after
	 * a toggle exactly one is visible.
	 */
	private LinearLayout mRlChinese;
	private LinearLayout mRlInter;
	private SupportPercentRelativeLayout mBike;
	private ImageView mInterGameNews;
	private ImageView mInterVideos;
	private ImageView mInterAiji;
	private ImageView mInterGangwan;
	private ImageView mInterWest;
	private ImageView mInterFuture;
	private ImageView mInterDark;
	private ImageView mInterBeach;
	private SupportPercentRelativeLayout mInterMore; // More extras in the
														// channel of
														// international version

	private static final int ZHIWU_BIKE = 1385;
	private static final int NEWEST_INFO_GROUP_ID = 281; // 最新信息
	/**
	 * The two "more" tiles use different group ids, 1386 for the Chinese panel and 1387 for the
	 * international one.
	 */
	private static final int CHINESE_MORE_LEVEL = 1386;
	private static final int INTER_MORE_LEVEL = 1387;

	/**
	 * Both constructors call init, so a view built in code and one inflated from XML are wired the
	 * same way.
	 */
	public HeaderView(Context context) {
		super(context);
		init();
	}

	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// Inflating with this as root attaches the layout's children to this LinearLayout, which
		// is what lets the findViewById calls that follow find them; the binding must come after
		// this step.
		inflate(getContext(), R.layout.headerview_layout, this);
		initViewAndAddClickListener();
	}

	/**
	 * The task reads the language flag when it runs, so callers must store the new flag before
	 * calling this, as both toggle handlers do.
	 */
	private void changeSkinConfig() {
		// The skin XML is chosen and loaded on a pool thread, not on the UI thread that delivered
		// the click.
		AppThreadPoolService.getInstance().execute(new Runnable() {

						@Override
						public void run() {
							SkinEngine skinEngine = SkinEngine.getInstance();
						if (AppEngine.getInstance().getSettings().getZhiWuIsChinese()) {
								skinEngine.setXmlResId(R.xml.skin_config);
							} else {
								skinEngine.setXmlResId(R.xml.skin_config_international);
							}
							skinEngine.startAysn();
						}
		});
	}

	/**
	 * The inflated layout must contain every id looked up here, since each result is used at once
	 * without a null check.
	 */
	private void initViewAndAddClickListener() {

		mImageViewDarkAges = findViewById(R.id.header_image_view_dark_ages);
		mImageViewDarkAges.setOnClickListener(this);

		mImageViewEncyclopedias = findViewById(R.id.header_image_view_encyclopedias);
		mImageViewEncyclopedias.setOnClickListener(this);
		mImageViewEncyclopedias.setImageResource(R.drawable.zw_encyclopedias);
		// The tile's game id comes from the app config, the same value onClick passes to the group
		// and screen helpers.
		mImageViewEncyclopedias.setGameId(AppEngine.getInstance()
				.getAppConfig().getGameID());
		mImageViewEncyclopedias.setGroupId(ZHIWU_BIKE);

		mImageViewFutureWorld = findViewById(R.id.header_image_view_future_world);
		mImageViewFutureWorld.setOnClickListener(this);

		mImageViewInfo = findViewById(R.id.header_image_view_info);
		mImageViewInfo.setOnClickListener(this);

		mImageViewKongfuWorld = findViewById(R.id.header_image_view_kongfu_world);
		mImageViewKongfuWorld.setOnClickListener(this);

		mImageViewMoreLevelInfo = findViewById(R.id.header_image_view_more_level);
		mImageViewMoreLevelInfo.setOnClickListener(this);
		mImageViewMoreLevelInfo.setImageResource(R.drawable.zw_more_level_info);
		mImageViewMoreLevelInfo.setGameId(AppEngine.getInstance()
				.getAppConfig().getGameID());
		mImageViewMoreLevelInfo.setGroupId(CHINESE_MORE_LEVEL);

		mImageViewMysteriousEgypt = findViewById(R.id.header_image_view_mysterious_egypt);
		mImageViewMysteriousEgypt.setOnClickListener(this);

		mImageViewPirateBay = findViewById(R.id.header_image_view_pirate_bay);
		mImageViewPirateBay.setOnClickListener(this);

		mImageViewVideo = findViewById(R.id.header_image_view_video);
		mImageViewVideo.setOnClickListener(this);

		mImageViewWildWest = findViewById(R.id.header_image_view_wild_west);
		mImageViewWildWest.setOnClickListener(this);

		mImageViewInternationalVersion = findViewById(R.id.header_image_view_change_version);
		mImageViewInternationalVersion.setOnClickListener(this);

		mRlChinese = findViewById(R.id.chineaseParent);
		mRlChinese.setOnClickListener(this);
		mRlInter = findViewById(R.id.internationalParent);
		mRlInter.setOnClickListener(this);

		mChangeToChinese = findViewById(R.id.changeChinese);
		mChangeToChinese.setOnClickListener(this);

		mBike = findViewById(R.id.interBike);
		mBike.setOnClickListener(this);
		mBike.setImageResource(R.drawable.home_bike_icon);
		mBike.setGameId(AppEngine.getInstance().getAppConfig().getGameID());
		mBike.setGroupId(ZHIWU_BIKE);

		mInterGameNews = findViewById(R.id.interGameNews);
		mInterGameNews.setOnClickListener(this);

		mInterVideos = findViewById(R.id.interVideo);
		mInterVideos.setOnClickListener(this);

		mInterAiji = findViewById(R.id.aiji);
		mInterAiji.setOnClickListener(this);

		mInterGangwan = findViewById(R.id.gangwan);
		mInterGangwan.setOnClickListener(this);

		mInterWest = findViewById(R.id.west);
		mInterWest.setOnClickListener(this);

		mInterFuture = findViewById(R.id.future);
		mInterFuture.setOnClickListener(this);

		mInterDark = findViewById(R.id.dark);
		mInterDark.setOnClickListener(this);

		mInterBeach = findViewById(R.id.beach);
		mInterBeach.setOnClickListener(this);

		mInterMore = findViewById(R.id.more);
		mInterMore.setOnClickListener(this);
		mInterMore.setImageResource(R.drawable.home_more_icon);
		mInterMore.setGameId(AppEngine.getInstance().getAppConfig().getGameID());
		mInterMore.setGroupId(INTER_MORE_LEVEL);
	}

	/**
	 * For example, the pirate bay button passes its title string with part 2 under the TITLE and
	 * PART keys.
	 */
	private void gotoChineseChooseLevel(String title, int type) {
		Intent intent = new Intent(getContext(), LevelStrategyActivity.class);
		intent.putExtra(TITLE, title);
		intent.putExtra(PART, type);
		getContext().startActivity(intent);
	}

	/**
	 * Opens the international level list with that screen's own keys, not TITLE and PART.
	 */
	private void gotoInterChooseLevel(String title, int type) {
		Intent intent = new Intent(getContext(),
				InterChooseLevelActivity.class);
		intent.putExtra(InterChooseLevelActivity.KEY_TITLE, title);
		intent.putExtra(InterChooseLevelActivity.KEY_TYPE, type);
		getContext().startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		// Ids with no case here, such as the two panel parents that also have this listener, match
		// nothing and do nothing.
		switch (v.getId()) {
			case R.id.more: {
				// extras
				CSProto.GroupItem interegs = CommonUtils.getGroupItem(INTER_MORE_LEVEL);
			if (interegs != null) {
					SpecialAreaGroupClickHelper.onGroupClick(getContext(), interegs, AppEngine
					.getInstance().getAppConfig().getGameID(),
							GameDetailInfoManager.getInstance().getGamePluginInfos());
				} else {
					HttpHelper.getGameExtraInfo(AppEngine.getInstance()
							.getCommonHandler(), AppEngine.getInstance()
							.getAppConfig().getGameID(), 0);
				}
			}
			break;
			case R.id.header_image_view_info:
			// The info buttons of both panels open the same special group screen, group 281,
			// titled with title_info.
			case R.id.interGameNews: {
				IntentForwardUtils.gotoSplecialGroupActivity(getContext(),
						getResources().getString(R.string.title_info), AppEngine
						.getInstance().getAppConfig().getGameID(),
						NEWEST_INFO_GROUP_ID);
			}
			break;
			case R.id.header_image_view_video:
			// The video buttons of both panels open the video screen for the configured game id.
			case R.id.interVideo: {
				IntentForwardUtils.gotoVideoActivity(getContext(), AppEngine
						.getInstance().getAppConfig().getGameID());
			}
			break;
			case R.id.header_image_view_encyclopedias:
			case R.id.interBike: {
				// Same cached-or-request pattern as the international more tile, but with the
				// shared ZHIWU_BIKE group.
				CSProto.GroupItem gs = CommonUtils.getGroupItem(ZHIWU_BIKE);
			if (gs != null) {
					SpecialAreaGroupClickHelper.onGroupClick(getContext(), gs, AppEngine.getInstance()
					.getAppConfig().getGameID(),
							GameDetailInfoManager.getInstance().getGamePluginInfos());
				} else {
					HttpHelper.getGameExtraInfo(AppEngine.getInstance()
							.getCommonHandler(), AppEngine.getInstance()
							.getAppConfig().getGameID(), 0);
				}
			}
			break;
			// Chinese level buttons send the part constants 1 to 6, here MYSTERIOUS_EGYPT, to
			// LevelStrategyActivity.
			case R.id.header_image_view_mysterious_egypt: {
				gotoChineseChooseLevel(getResources().getString(
						R.string.title_mysterious_egypt), MYSTERIOUS_EGYPT);

			}
			break;
			case R.id.header_image_view_pirate_bay: {
				gotoChineseChooseLevel(getResources().getString(
						R.string.title_pirate_bay), PIRATE_BAY);
			}
			break;
			case R.id.header_image_view_wild_west: {
				gotoChineseChooseLevel(getResources().getString(
						R.string.title_wild_west), WILD_WEST);
			}
			break;
			case R.id.header_image_view_kongfu_world: {
				gotoChineseChooseLevel(getResources().getString(
						R.string.title_kongfu_world), KONGFU_WORLD);
			}
			break;
			case R.id.header_image_view_future_world: {
				gotoChineseChooseLevel(getResources().getString(
						R.string.title_future_world), FUTURE_WORLD);
			}
			break;
			case R.id.header_image_view_dark_ages: {
				gotoChineseChooseLevel(getResources().getString(
						R.string.title_future_dark_ages), DARK_AGES);
			}
			break;
			// Chinese channel
			case R.id.header_image_view_more_level: {
				// Same pattern as the other group tiles, using the Chinese more-level group 1386.
				CSProto.GroupItem moregs = CommonUtils.getGroupItem(CHINESE_MORE_LEVEL);
			if (moregs != null) {
					SpecialAreaGroupClickHelper.onGroupClick(getContext(), moregs, AppEngine.getInstance()
					.getAppConfig().getGameID(),
							GameDetailInfoManager.getInstance().getGamePluginInfos());
				} else {
					HttpHelper.getGameExtraInfo(AppEngine.getInstance()
							.getCommonHandler(), AppEngine.getInstance()
							.getAppConfig().getGameID(), 0);
				}
			}
			break;
			case R.id.header_image_view_change_version: {
				// The flag is stored before changeSkinConfig because the background task picks the
				// skin XML from it; here false selects skin_config_international.
				AppEngine.getInstance().getSettings().setZhiWuIsChinese(false);
				changeSkinConfig();
			// The delayed task runs on the view's UI thread 200 ms later, so the Chinese panel
			// stays visible until then.
			postDelayed(new Runnable() {

							@Override
							public void run() {
								// The MSG_CHANGE_SKIN message is obtained from and dispatched
								// through the app's event dispatcher, which is how other screens
								// learn of the switch.
								Message message = AppEngine.getInstance()
								.getEventDispatcher().obtainMessage(DZBMainFragment.MSG_CHANGE_SKIN);
								AppEngine.getInstance().getEventDispatcher().dispatchMessage(message);
								// Hiding the Chinese parent and showing the international parent
								// completes the switch to the international panel.
								mRlChinese.setVisibility(View.GONE);
								mRlInter.setVisibility(View.VISIBLE);
						}
					}, 200);
			}
			break;
			// Inter channel clicks
			case R.id.aiji: {
				// International level buttons send type constants defined by
				// InterChooseLevelActivity, not the part numbers used by the Chinese buttons.
				gotoInterChooseLevel(
						getResources().getString(R.string.type_egput),
						InterChooseLevelActivity.TYPE_EGPUT);
			}
			break;
			case R.id.gangwan: {
				gotoInterChooseLevel(
						getResources().getString(R.string.type_seas),
						InterChooseLevelActivity.TYPE_SEA);
			}
			break;
			case R.id.west: {
				gotoInterChooseLevel(
						getResources().getString(R.string.type_west),
						InterChooseLevelActivity.TYPE_WEST);
			}
			break;
			case R.id.future: {
				gotoInterChooseLevel(
						getResources().getString(R.string.type_future),
						InterChooseLevelActivity.TYPE_FUTURE);
			}
			break;
			case R.id.dark: {
				gotoInterChooseLevel(
						getResources().getString(R.string.type_dark),
						InterChooseLevelActivity.TYPE_DARK);
			}
			break;
			case R.id.beach: {
				gotoInterChooseLevel(
						getResources().getString(R.string.type_beach),
						InterChooseLevelActivity.TYPE_BEACH);
			}
			break;
			case R.id.changeChinese: {
				// Setting true makes the skin task choose skin_config, mirroring the switch to
				// international above.
				AppEngine.getInstance().getSettings().setZhiWuIsChinese(true);
				changeSkinConfig();
			// The same 200 ms delay and message apply, with the panel visibility swapped the other
			// way.
			postDelayed(new Runnable() {

							@Override
							public void run() {
								Message message = AppEngine.getInstance()
								.getEventDispatcher().obtainMessage(DZBMainFragment.MSG_CHANGE_SKIN);
								AppEngine.getInstance().getEventDispatcher().dispatchMessage(message);
								mRlInter.setVisibility(View.GONE);
								mRlChinese.setVisibility(View.VISIBLE);
						}
					}, 200);
			}
			break;
		}
	}
}
