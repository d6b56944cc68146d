/*
 * Shows strategy entry points for the levels of one game part, chosen by the PART and TITLE extras
 * of the launching intent, and opens a special group screen for the difficulty the user taps. Two
 * panels share the screen: a main panel with easy, difficult and challenge buttons tagged 1 to 3,
 * and a more panel listing four extra worlds. Tapping a world sets mPart and the title, swaps to
 * the main panel and clears mBackFlag. After that, the back button or back key restores the more
 * panel and its saved title instead of finishing. getGroupID turns mPart and the tapped button's
 * tag into the group ID sent to gotoSplecialGroupActivity.
 */
package com.seldaro.zhiwu2gl.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgllib.ui.NewBaseActivity;
import com.seldaro.yxgllib.utils.IntentForwardUtils;
import com.seldaro.zhiwu2gl.R;
import com.seldaro.zhiwu2gl.ui.widget.HeaderView;

public class LevelStrategyActivity extends NewBaseActivity implements View.OnClickListener {

  /**
   * Group IDs for the three difficulty tiers of each world, returned by getGroupID.
   */
  private static final int ICE_WORLD_LEVEL_ONE = 1022;
  private static final int ICE_WORLD_LEVEL_TWO = 1023;
  private static final int ICE_WORLD_LEVEL_THREE = 1024;

  private static final int LOST_CITY_LEVEL_ONE = 1440;
  private static final int LOST_CITY_LEVEL_TWO = 1441;
  private static final int LOST_CITY_LEVEL_THREE = 1397;

  private static final int CASTLEINTHE_SKY_LEVEL_ONE = 1438;
  private static final int CASTLEINTHE_SKY_LEVEL_TWO = 1349;
  private static final int CASTLEINTHE_SKY_LEVEL_THREE = 1496;

  /**
   * Part numbers for the four extra worlds. They are assigned to mPart from the more panel and
   * matched in getGroupID next to HeaderView's part constants.
   */
  private static final int ICE_WORLD = 9;
  private static final int CASTLEINTHE_SKY = 10;
  private static final int LOST_CITY = 11;
  private static final int SURF_BEACH_LEVEL_ONE = 665;
  private static final int SURF_BEACH_LEVEL_TWO = 666;
  private static final int SURF_BEACH_LEVEL_THREE = 667;
  private static final int SURF_BEACH = 8;

  private static final int WILD_WEST_LEVEL_THREE = 1390;
  private static final int WILD_WEST_LEVEL_TWO = 609;
  private static final int WILD_WEST_LEVEL_ONE = 606;

  private static final int PIRATE_BAY_LEVEL_THREE = 1389;
  private static final int PIRATE_BAY_LEVEL_TWO = 603;
  private static final int PIRATE_BAY_LEVEL_ONE = 600;

  private static final int KONGFU_WORLD_LEVEL_ONE = 590;
  private static final int KONGFU_WORLD_LEVEL_TWO = 593;
  private static final int KONGFU_WORLD_LEVEL_THREE = 1391;

  private static final int FUTURE_WORLD_LEVEL_THREE = 1392;
  private static final int FUTURE_WORLD_LEVEL_TWO = 588;
  private static final int FUTURE_WORLD_LEVEL_ONE = 584;

  private static final int DARK_AGES_LEVEL_ONE = 595;
  private static final int DARK_AGES_LEVEL_TWO = 598;
  private static final int DARK_AGES_LEVEL_THREE = 1393;

  private static final int MYSTERIOUS_EGYPT_LEVEL_ONE = 611;
  private static final int MYSTERIOUS_EGYPT_LEVEL_TWO = 615;
  private static final int MYSTERIOUS_EGYPT_LEVEL_THREE = 1388;

  /**
   * True means back finishes the activity. False means the main panel was opened from the more
   * panel, so back returns to the more panel.
   */
  private boolean mBackFlag = true;
  /**
   * Part number from the intent, or -1 if the extra is missing. It is replaced when a world is
   * picked on the more panel.
   */
  private int mPart;
  /**
   * mTitle is the title shown and passed to the group screen. mTempTitle keeps the more panel's
   * title while a world's levels are shown.
   */
  private String mTitle, mTempTitle;
  private TextView mTextViewTitle;
  private ImageView mImageViewTopBarBack;
  private ImageView mImageViewEasyLevel;
  private ImageView mImageViewDifficultLevel;
  private ImageView mImageViewChallengeLevel;
  private ImageView mImageViewSurfBeach;
  private ImageView mImageViewIceWorld;
  private ImageView mImageViewCastleintheSky;
  private ImageView mImageViewLostCity;
  private RelativeLayout mRelativeLayoutMain;
  private RelativeLayout mRelativeLayoutMore;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_level_stragegy);
    init();
  }

  /**
   * 初始化数据和控件信息
   */
  private void init() {
    // 初始化控件信息
    mRelativeLayoutMain = findViewById(R.id.level_strategy_main_level);
    mRelativeLayoutMore = findViewById(R.id.level_strategy_more_level);
    mImageViewTopBarBack = findViewById(R.id.level_strategy_back);
    mImageViewTopBarBack.setOnClickListener(this);
    mTextViewTitle = findViewById(R.id.level_strategy_title);
    mTextViewTitle.setText(getIntent().getStringExtra(HeaderView.TITLE));
    // If PART is absent the value stays -1, and neither branch below runs. The panels then keep
    // their layout visibility, and only the back button has a listener.
    mPart = getIntent().getIntExtra(HeaderView.PART, -1);
    mTitle = getIntent().getStringExtra(HeaderView.TITLE);
    // 当部件编号为7时，说明是显示更多的关卡
    if (mPart == HeaderView.MORE_LEVEL) {
      mRelativeLayoutMore.setVisibility(View.VISIBLE);
      mRelativeLayoutMain.setVisibility(View.GONE);
      // initMainView also runs in more mode, because picking a world later shows the main panel,
      // whose buttons need their tags and listeners already set.
      initMoreView();
      initMainView();
    } else if (mPart != -1) {
      mRelativeLayoutMain.setVisibility(View.VISIBLE);
      mRelativeLayoutMore.setVisibility(View.GONE);
      initMainView();
    }
  }

  /**
   * 初始化更多关卡部分控件
   */
  private void initMoreView() {
    mImageViewSurfBeach = findViewById(R.id.level_strategy_surf_beach);
    mImageViewSurfBeach.setOnClickListener(this);
    mImageViewIceWorld = findViewById(R.id.level_strategy_ice_world);
    mImageViewIceWorld.setOnClickListener(this);
    mImageViewCastleintheSky = findViewById(R.id.level_strategy_castleinthe_sky);
    mImageViewCastleintheSky.setOnClickListener(this);
    mImageViewLostCity = findViewById(R.id.level_strategy_lost_city);
    mImageViewLostCity.setOnClickListener(this);
  }

  /**
   * 初始化关卡部分控件
   */
  private void initMainView() {
    mImageViewEasyLevel = findViewById(R.id.level_strategy_easy_level);
    // 设置Tag为难易程度
    mImageViewEasyLevel.setTag(1);
    mImageViewEasyLevel.setOnClickListener(this);
    mImageViewDifficultLevel = findViewById(R.id.level_strategy_difficult_level);
    // Tags 1, 2 and 3 are read back in getGroupID as the difficulty level.
    mImageViewDifficultLevel.setTag(2);
    mImageViewDifficultLevel.setOnClickListener(this);
    mImageViewChallengeLevel = findViewById(R.id.level_strategy_chanllenge_level);
    mImageViewChallengeLevel.setTag(3);
    mImageViewChallengeLevel.setOnClickListener(this);
  }

  /**
   * No HTTP requests are made here, so there is nothing to handle.
   */
  @Override
  protected void handleHttpResponse(Message msg) {

  }

  /**
   * 获取对应关卡攻略的分组ID，找不到时返回-1
   * 
   * @param part
   *          每个部件的编号
   * @param v
   *          点击的控件
   */
  private int getGroupID(int part, View v) {
    // Only the three difficulty buttons carry an Integer tag, and onClick calls this method only
    // for them.
    int level = (Integer) v.getTag();
    // Java needs distinct case labels, so HeaderView's part constants differ from 8 to 11. For
    // example, mPart 8 with the difficult button (tag 2) returns 666.
    switch (part) {
      case HeaderView.MYSTERIOUS_EGYPT:
        if (level == 1) {
          return MYSTERIOUS_EGYPT_LEVEL_ONE;
        } else if (level == 2) {
          return MYSTERIOUS_EGYPT_LEVEL_TWO;
        } else if (level == 3) {
          return MYSTERIOUS_EGYPT_LEVEL_THREE;
        }
        break;
      case HeaderView.PIRATE_BAY:
        if (level == 1) {
          return PIRATE_BAY_LEVEL_ONE;
        } else if (level == 2) {
          return PIRATE_BAY_LEVEL_TWO;
        } else if (level == 3) {
          return PIRATE_BAY_LEVEL_THREE;
        }
        break;
      case HeaderView.WILD_WEST:
        if (level == 1) {
          return WILD_WEST_LEVEL_ONE;
        } else if (level == 2) {
          return WILD_WEST_LEVEL_TWO;
        } else if (level == 3) {
          return WILD_WEST_LEVEL_THREE;
        }
        break;
      case HeaderView.KONGFU_WORLD:
        if (level == 1) {
          return KONGFU_WORLD_LEVEL_ONE;
        } else if (level == 2) {
          return KONGFU_WORLD_LEVEL_TWO;
        } else if (level == 3) {
          return KONGFU_WORLD_LEVEL_THREE;
        }
        break;
      case HeaderView.FUTURE_WORLD:
        if (level == 1) {
          return FUTURE_WORLD_LEVEL_ONE;
        } else if (level == 2) {
          return FUTURE_WORLD_LEVEL_TWO;
        } else if (level == 3) {
          return FUTURE_WORLD_LEVEL_THREE;
        }
        break;
      case HeaderView.DARK_AGES:
        if (level == 1) {
          return DARK_AGES_LEVEL_ONE;
        } else if (level == 2) {
          return DARK_AGES_LEVEL_TWO;
        } else if (level == 3) {
          return DARK_AGES_LEVEL_THREE;
        }
        break;
      case SURF_BEACH:
        if (level == 1) {
          return SURF_BEACH_LEVEL_ONE;
        } else if (level == 2) {
          return SURF_BEACH_LEVEL_TWO;
        } else if (level == 3) {
          return SURF_BEACH_LEVEL_THREE;
        }
        break;
      case ICE_WORLD:
        if (level == 1) {
          return ICE_WORLD_LEVEL_ONE;
        } else if (level == 2) {
          return ICE_WORLD_LEVEL_TWO;
        } else if (level == 3) {
          return ICE_WORLD_LEVEL_THREE;
        }
        break;
      case CASTLEINTHE_SKY:
        if (level == 1) {
          return CASTLEINTHE_SKY_LEVEL_ONE;
        } else if (level == 2) {
          return CASTLEINTHE_SKY_LEVEL_TWO;
        } else if (level == 3) {
          return CASTLEINTHE_SKY_LEVEL_THREE;
        }
        break;
      case LOST_CITY:
        if (level == 1) {
          return LOST_CITY_LEVEL_ONE;
        } else if (level == 2) {
          return LOST_CITY_LEVEL_TWO;
        } else if (level == 3) {
          return LOST_CITY_LEVEL_THREE;
        }
        break;
    }
    // Reached for an unmatched part or a level outside 1 to 3. onClick passes this -1 on
    // unchanged.
    return -1;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.level_strategy_back:
        // Same logic as the back-key branch in onKeyDown, so any change must be made in both
        // places.
        if (mBackFlag) {
          this.finish();
        } else {
          mRelativeLayoutMore.setVisibility(View.VISIBLE);
          mRelativeLayoutMain.setVisibility(View.GONE);
          mTextViewTitle.setText(mTempTitle);
          mTitle = mTempTitle;
          mBackFlag = true;
        }
        break;
      case R.id.level_strategy_surf_beach:
        mPart = SURF_BEACH;
        // The current title is saved before it is replaced so that back can restore it. The other
        // three world branches do the same.
        mTempTitle = mTitle;
        mTitle = getResources().getString(R.string.title_surf_beach);
        mTextViewTitle.setText(mTitle);
        mRelativeLayoutMore.setVisibility(View.GONE);
        mRelativeLayoutMain.setVisibility(View.VISIBLE);
        mBackFlag = false;
        break;
      case R.id.level_strategy_ice_world:
        mPart = ICE_WORLD;
        mTempTitle = mTitle;
        mTitle = getResources().getString(R.string.title_ice_world);
        mTextViewTitle.setText(mTitle);
        mRelativeLayoutMore.setVisibility(View.GONE);
        mRelativeLayoutMain.setVisibility(View.VISIBLE);
        mBackFlag = false;
        break;
      case R.id.level_strategy_castleinthe_sky:
        mPart = CASTLEINTHE_SKY;
        mTempTitle = mTitle;
        mTitle = getString(R.string.title_castleinthe_sky);
        mTextViewTitle.setText(mTitle);
        mRelativeLayoutMore.setVisibility(View.GONE);
        mRelativeLayoutMain.setVisibility(View.VISIBLE);
        mBackFlag = false;
        break;
      case R.id.level_strategy_lost_city:
        mPart = LOST_CITY;
        mTempTitle = mTitle;
        mTitle = getString(R.string.title_lost_city);
        mTextViewTitle.setText(mTitle);
        mRelativeLayoutMore.setVisibility(View.GONE);
        mRelativeLayoutMain.setVisibility(View.VISIBLE);
        mBackFlag = false;
        break;
      case R.id.level_strategy_easy_level:
      case R.id.level_strategy_difficult_level:
      case R.id.level_strategy_chanllenge_level:
        // Sends the current mTitle, the game ID from the engine's config and the group ID for this
        // part and tag.
        IntentForwardUtils.gotoSplecialGroupActivity(getContext(), mTitle, AppEngine.getInstance()
                    .getAppConfig().getGameID(), getGroupID(mPart, v));
        break;
    }
  }

  /**
   * 重载onKeyDown
   * 
   * @param keyCode
   *          按下键盘的编号
   * @param event
   *          触发的事件
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Stays true when the back key is handled here. For any other key it takes the result from the
    // superclass.
    boolean flag = true;
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Mirrors the back-button branch in onClick.
      if (mBackFlag) {
        this.finish();
      } else {
        mRelativeLayoutMore.setVisibility(View.VISIBLE);
        mRelativeLayoutMain.setVisibility(View.GONE);
        mTextViewTitle.setText(mTempTitle);
        mTitle = mTempTitle;
        mBackFlag = true;
      }
    } else {
      flag = super.onKeyDown(keyCode, event);
    }
    return flag;
  }
}
