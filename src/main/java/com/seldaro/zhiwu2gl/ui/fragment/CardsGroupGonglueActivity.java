/*
 * Shows the card-group guide menu: five tappable rows, one for all cards and one for each of four
 * groups, each with a badge holding that group's count of new articles from CardGroupNewManager.
 * onCreate inflates the layout and calls init, which binds the views, makes this activity the
 * click listener of the rows and fills each badge once. onClick maps the tapped row to its group
 * id, hides that row's badge, zeroes the group's count in the manager, and opens the group's
 * article list through gotoGroupArticle with a localized title.
 */
package com.seldaro.zhiwu2gl.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxgllib.WBApplication;
import com.seldaro.yxgllib.data.CardGroupNewManager;
import com.seldaro.yxgllib.ui.NewBaseActivity;
import com.seldaro.yxgllib.utils.IntentForwardUtils;
import com.seldaro.zhiwu2gl.R;

/**
 * 卡组攻略列表界面
 */
public class CardsGroupGonglueActivity extends NewBaseActivity implements
		OnClickListener {
	// 各卡组的分组id
	public static final int ALL_CARD = 1196;
	public static final int CARD_HIGN = 1231;
	public static final int CARD_LEGEND = 1232;
	public static final int CARD_LOW = 1229;
	public static final int CARD_MIDDLE = 1230;
	/**
	 * Tappable rows; onClick maps each one to a single group id.
	 */
	private RelativeLayout mAllCards;
	private ImageView mBack;
	private RelativeLayout mCardFour;
	private RelativeLayout mCardOne;
	private RelativeLayout mCardThree;
	private RelativeLayout mCardTwo;
	/**
	 * Badges paired with rows: mNewArtile goes with mAllCards, and One to Four go with mCardOne to
	 * mCardFour.
	 */
	private TextView mNewArticleFour;
	private TextView mNewArticleOne;
	private TextView mNewArticleThree;
	private TextView mNewArticleTwo;
	private TextView mNewArtile;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_group_layout);
		// init must run after setContentView, or findViewById would find none of the views.
		init();
	}

	/**
	 * 初始化界面
	 */
	private void init() {
		mBack = findViewById(R.id.ivBack);
		mAllCards = findViewById(R.id.allCards);
		mCardOne = findViewById(R.id.cardOne);
		mCardTwo = findViewById(R.id.cardTwo);
		mCardThree = findViewById(R.id.cardThree);
		mCardFour = findViewById(R.id.cardFour);
		mNewArtile = findViewById(R.id.newArticleNum);
		mNewArticleOne = findViewById(R.id.newArticleNumOne);
		mNewArticleTwo = findViewById(R.id.newArticleNumTwo);
		mNewArticleThree = findViewById(R.id.newArticleNumThree);
		mNewArticleFour = findViewById(R.id.newArticleNumFour);

		mBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The activity itself handles all five rows and tells them apart by view id in onClick.
		mAllCards.setOnClickListener(this);
		mCardOne.setOnClickListener(this);
		mCardTwo.setOnClickListener(this);
		mCardThree.setOnClickListener(this);
		mCardFour.setOnClickListener(this);
		// 显示各分组的新文章数
		setBadgeVisble(mNewArtile,
				CardGroupNewManager.getInstance().getCardGroupNewNum(ALL_CARD));
		// Counts are read only here, so a badge is refreshed only when the activity is created
		// again or its row is tapped.
		setBadgeVisble(mNewArticleOne, CardGroupNewManager.getInstance()
				.getCardGroupNewNum(CARD_LOW));
		setBadgeVisble(mNewArticleTwo, CardGroupNewManager.getInstance()
				.getCardGroupNewNum(CARD_MIDDLE));
		setBadgeVisble(mNewArticleThree, CardGroupNewManager.getInstance()
				.getCardGroupNewNum(CARD_HIGN));
		setBadgeVisble(mNewArticleFour, CardGroupNewManager.getInstance()
				.getCardGroupNewNum(CARD_LEGEND));

	}

	/**
	 * 判断badge是否显示
	 * 
	 * @param newArtile
	 * @param cardGroupNewNum
	 */
	private void setBadgeVisble(TextView newArtile, int cardGroupNewNum) {
		// Any nonzero count, e.g. 3, shows the badge with the text "3"; 0 sets GONE so the badge
		// takes no layout space.
		if (cardGroupNewNum != 0) {
			newArtile.setVisibility(View.VISIBLE);
			newArtile.setText(String.valueOf(cardGroupNewNum));
		} else
			newArtile.setVisibility(View.GONE);
	}

	/**
	 * Empty: nothing on this screen reacts to HTTP responses.
	 */
	@Override
	protected void handleHttpResponse(Message msg) {

	}

	@Override
	public void onClick(View v) {
		// A view id that matches none of the five rows falls through every branch and does
		// nothing.
		int id = v.getId();
		if (id == R.id.allCards) {
			// 取消剩余的newnum，把数字置为0
			mNewArtile.setVisibility(View.GONE);
			// Zeroing the stored count keeps the badge hidden the next time init reads the counts.
			CardGroupNewManager.getInstance().setNewNumZero(ALL_CARD);
			gotoGroupArticle(
					ALL_CARD,
					WBApplication.getSelf().getString(R.string.all_card));
		} else if (id == R.id.cardOne) {
			CardGroupNewManager.getInstance().setNewNumZero(CARD_LOW);
			mNewArticleOne.setVisibility(View.GONE);
			gotoGroupArticle(
					CARD_LOW,
					WBApplication.getSelf().getString(R.string.card_low));
		} else if (id == R.id.cardTwo) {
			// 取消剩余的newnum，把数字置为0
			mNewArticleTwo.setVisibility(View.GONE);
			CardGroupNewManager.getInstance().setNewNumZero(CARD_MIDDLE);
			gotoGroupArticle(
					CARD_MIDDLE,
					WBApplication.getSelf().getString(R.string.card_middle));
		} else if (id == R.id.cardThree) {
			// 取消剩余的newnum，把数字置为0
			mNewArticleThree.setVisibility(View.GONE);
			CardGroupNewManager.getInstance().setNewNumZero(CARD_HIGN);
			gotoGroupArticle(
					CARD_HIGN,
					WBApplication.getSelf().getString(R.string.card_hign));
		} else if (id == R.id.cardFour) {
			// 取消剩余的newnum，把数字置为0
			mNewArticleFour.setVisibility(View.GONE);
			CardGroupNewManager.getInstance().setNewNumZero(CARD_LEGEND);
			gotoGroupArticle(
					CARD_LEGEND,
					WBApplication.getSelf().getString(R.string.card_legend));
		}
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
		// Passes the title and group id to the shared forwarding helper, together with the current
		// game id from the app config.
		IntentForwardUtils.gotoSplecialGroupActivity(getContext(), title,
				AppEngine.getInstance().getAppConfig().getGameID(), groupId);
	}
}
