/*
 * Shows one article in a flipper page: an HTML asset template is filled with the article's fields,
 * `<qq>` tags and iframe videos are rewritten into links that call back through the `jstojava`
 * bridge, and the result is loaded into the WebView. `init` must run before `onTransAnimEnd`,
 * which either loads the cached article or requests it from the network, with the reply arriving
 * in `handleMessage`. Ding, cai and collect taps change the local counters and rebuild
 * `mContentStruct` with the new count. They then send an action to the network service. The
 * comment button opens the comment page with the list and total last received.
 */
package com.seldaro.yxglcommon.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.seldaro.yxgl.engine.AppEngine;
import com.seldaro.yxglcommon.ui.ITOViewFlipper;
import com.seldaro.yxglcommon.ui.widget.NormalTitleBar;
import com.seldaro.yxgllib.engine.CommonHandler;
import com.seldaro.zhiwu2gl.R;
import com.seldaro.zhiwu2gl.ui.MainActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import unnamed.NetService;
import unnamed.NetworkUtil;
import unnamed.Logger;
import unnamed.FlipperPage;
import unnamed.ConfirmDialog;
import unnamed.ResponseHelper;
import unnamed.LoadLocalContentRunnable;
import unnamed.CollateRefreshRunnable;
import unnamed.CaiRefreshRunnable;
import unnamed.DingRefreshRunnable;
import unnamed.VideoConfirmListener;
import unnamed.VideoCancelListener;
import unnamed.PlayVideoRunnable;
import unnamed.ArticleDownloadListener;
import unnamed.ArticleWebViewClient;
import unnamed.CommentView;
import unnamed.BaseView;
import unnamed.CustomShare;
import unnamed.StatUtil;
import unnamed.Article;
import unnamed.ArticleBuilder;
import unnamed.ArticleActionEvent;
import unnamed.ArticleDetailEvent;
import unnamed.ActionType;
import unnamed.ResultCode;

public class ArticleDetailView extends BaseView implements View.OnClickListener {
	/**
	 * Static, so it is shared by every instance; the constructor resets it to 0, and onViewResume
	 * shows it when it exceeds the stored comment count.
	 */
	public static int comNum = 0;
	private int mArticleId;
	public Article mContentStruct;
	public WebView wvArticle;
	private NormalTitleBar titleBar;
	private TextView tvDing, tvCai, tvCollate, tvComment;
	private Button btnDing, btnCai, btnComment, btnCollage;
	private ImageView btnFenXiang;
	private ImageView ivCollate;

	public List mCommentList = null;
	private int mCommentsTotalNum;
	/** 赞（顶）总数 */
	private int mDingNum;
	/** 踩总数 */
	private int mCaiNum;
	/** 收藏总数 */
	private int mCollateNum;
	/** 是否已顶 */
	private boolean isDing;
	/** 是否已踩 */
	private boolean isCai;
	/** 是否已收藏 */
	private boolean mIsCollected;
	/**
	 * Modify time the caller expects; a cached article older than this is fetched again in
	 * onTransAnimEnd.
	 */
	private int mlastModTime;
	/** 是否是已读评论页面 */
	private boolean mIsCommentRead;
	/**
	 * Extra text from the detail response; processQQText rewrites its `<qq>` tags before it is put
	 * into the template.
	 */
	private String mContentTips;
	public Context mContext;

	@SuppressLint("JavascriptInterface")
	public ArticleDetailView(Context context, ITOViewFlipper flipper) {
		super(context, flipper);
		mViewId = 6;
		mInflater.inflate(R.layout.article_detail, this);
		setBackgroundColor(Color.WHITE);
		mContext = context;
		// State 3 is left as it is; any other state becomes 2.
		if (AppEngine.getInstance().getMessageStateManager().getState() != 3)
			AppEngine.getInstance().getMessageStateManager().setState(2);
		// Starting total until a detail or action event replaces it in handleMessage.
		mCommentsTotalNum = 2;
		comNum = 0;

		initView();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initView() {
		wvArticle = findViewById(R.id.wvArticle);

		wvArticle.getSettings().setJavaScriptEnabled(true);
		wvArticle.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		wvArticle.setWebViewClient(new ArticleWebViewClient(this));
		wvArticle.setWebChromeClient(new WebChromeClient());
		wvArticle.setDownloadListener(new ArticleDownloadListener(this));
		// The bridge name `jstojava` must match the `window.jstojava` calls written by
		// processQQText and replaceText4Video, or those links do nothing.
		wvArticle.addJavascriptInterface(new JSInvokeClass(this), "jstojava");

		tvDing = findViewById(R.id.tvDing);
		tvCai = findViewById(R.id.tvCai);
		tvCollate = findViewById(R.id.tvCollate);
		tvComment = findViewById(R.id.tvComment);

		titleBar = findViewById(R.id.titleBar);
		titleBar.setTitle(R.string.article_detail);

		btnDing = findViewById(R.id.btnDing);
		btnCai = findViewById(R.id.btnCai);
		btnFenXiang = findViewById(R.id.ivFenXiang);
		btnComment = findViewById(R.id.btnComment);
		btnCollage = findViewById(R.id.btnCollage);

		findViewById(R.id.rlDing).setOnClickListener(this);
		findViewById(R.id.rlCai).setOnClickListener(this);
		findViewById(R.id.rlShare).setOnClickListener(this);
		findViewById(R.id.rlCollate).setOnClickListener(this);
		findViewById(R.id.rlComment).setOnClickListener(this);
		ivCollate = findViewById(R.id.ivCollate);
	}

	/**
	 * Requires mContentStruct to be set. Passing true marks the article as collected without
	 * asking the collection manager.
	 */
	public final void loadContent(boolean isChache) {
		// Each placeholder is filled by string concatenation, so the value is put in as text. The
		// author line falls back to the source when the author is empty.
		String str = getStringFromAssetsFile("show.html")
				.replace("#title#", mContentStruct.getTitle() + "")
				.replace("#readnum#", mContentStruct.getReadNum() + "")
				.replace("#time#", Logger.formatTime(getContext(), mContentStruct.getModifyTime()) + "")
				.replace("#content#", mContentStruct.getContent() + "")
				.replace("#author#", TextUtils.isEmpty(mContentStruct.getAuthor()) ? "来源: " + mContentStruct.getSource() : "作者: " + mContentStruct.getAuthor());
		// Tip text is processed first and videos are replaced last, so an iframe inside the tips
		// is also turned into a play image.
		str = replaceText4Video(TextUtils.isEmpty(mContentTips) ? str.replace("#contenttips#", "") : str.replace("#contenttips#", processQQText(mContentTips)));
		// A null base URL loads the HTML as plain data; links back into the app go through the
		// `jstojava` bridge.
		wvArticle.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
		// 底部数字显示赞(顶)的数量,踩的数量,收藏的数量
		mDingNum = mContentStruct.getGoodNum();
		mCaiNum = mContentStruct.getBadNum();
		mCollateNum = mContentStruct.getCollectNum();

		// Each counter label is only shown and set when its count is positive; a zero count leaves
		// the label as the layout set it.
		if (mDingNum > 0) {
			tvDing.setText(mDingNum + "");
			tvDing.setVisibility(View.VISIBLE);
		}
		if (mCaiNum > 0) {
			tvCai.setText(mCaiNum + "");
			tvCai.setVisibility(View.VISIBLE);
		}
		if (mContentStruct.getCollectNum() > 0) {
			tvCollate.setText(mContentStruct.getCollectNum() + "");
			tvCollate.setVisibility(View.VISIBLE);
		}
		if (mContentStruct.getCommentNum() > 0) {
			tvComment.setText(mContentStruct.getCommentNum() + "");
			tvComment.setVisibility(View.VISIBLE);
		}
		// Red comment backgrounds mark an unread comment section; any recorded comment read turns
		// them back to normal.
		mIsCommentRead = AppEngine.getInstance().getReadStateManager().getCommentReadCount(mContentStruct.getId()) > 0;
		if (mIsCommentRead) {
			if (btnComment != null)
				btnComment.setBackgroundResource(R.drawable.pinglun_bg);
			tvComment.setBackgroundResource(R.drawable.num_bg);
		} else {
			if (btnComment != null)
				btnComment.setBackgroundResource(R.drawable.pinglun_red_bg);
			tvComment.setBackgroundResource(R.drawable.num_red_bg);
		}
		if (isChache) {
			mIsCollected = true;
		} else {
			mIsCollected = AppEngine.getInstance().getCollectionManager().isCollected(mContentStruct.getId());
		}

		if (mIsCollected) {
			if (btnCollage != null)
				btnCollage.setBackgroundResource(R.drawable.collate_yes);
			if (ivCollate != null) {
				ivCollate.setImageResource(R.drawable.collate_yes);
			}
		} else {
			if (btnCollage != null)
				btnCollage.setBackgroundResource(R.drawable.collate_no);
			if (ivCollate != null) {
				ivCollate.setImageResource(R.drawable.collate_no);
			}
		}

		// Ding and cai are one-time actions per article: a recorded action disables the matching
		// button, and doDing and doCai check the same flags.
		isDing = AppEngine.getInstance().getReadStateManager().getActionCount(mContentStruct.getId(), true) > 0;

		isCai = AppEngine.getInstance().getReadStateManager().getActionCount(mContentStruct.getId(), false) > 0;

		if (btnDing != null)
			btnDing.setEnabled(!isDing);
		if (btnCai != null)
			btnCai.setEnabled(!isCai);

	}

	@Override
	public void onOrientationChanged(int orientation) {

	}

	/**
	 * Must be called before onTransAnimEnd, which reads the id, the cached article and the
	 * threshold stored here.
	 */
	public void init(boolean initiativeCall, int id, int lastModTime) {
		mIsXF = initiativeCall;
		mArticleId = id;
		mContentStruct = AppEngine.getInstance().getHistoryManager().getArticle(mArticleId);
		mlastModTime = lastModTime;
	}

	@Override
	public void onTransAnimEnd() {
		super.onTransAnimEnd();
		showProgressDialog(R.string.loading_tip);
		// mContentStruct不等于null,才提取本地信息
		if (mContentStruct == null || mContentStruct.getModifyTime() < mlastModTime) {
			// A negative network type means no connection, so the dialog is removed and no request
			// is made.
			if (NetworkUtil.getNetworkType(getContext()) < 0) {
				removeProgressDialog();
				Logger.showToast(
						getContext(),
						getContext().getString(R.string.network_error),
						Gravity.CENTER, 0, 0, 0);
				return;
			}
			// The reply comes back as NetService.MSG_ARTICLE_DETAIL in handleMessage, which
			// removes the progress dialog.
			AppEngine.getInstance().getNetService().requestArticleDetail(mArticleId, 0);
		} else {
			post(new LoadLocalContentRunnable(this));
		}
	}

	@Override
	public boolean onKeyBackPressed() {
		return false;
	}

	@Override
	public void onViewResume() {
		super.onViewResume();
		if (mContentStruct != null) {
			// Uses the larger of the shared comNum and the stored count, e.g. comNum 5 and stored
			// 3 shows 5 and saves the article with 5.
			int commentNum = comNum > mContentStruct.getCommentNum() ? comNum
					: mContentStruct.getCommentNum();
			if (commentNum > 0) {
				tvComment.setText(commentNum + "");
				tvComment.setVisibility(View.VISIBLE);
				ArticleBuilder builder = mContentStruct.toBuilder();
				builder.setCommentNum(commentNum);
				Article updated = builder.build();
				// Keeps the history copy in step so a later cached load shows the updated comment
				// count.
				AppEngine.getInstance().getHistoryManager().saveArticle(updated);
			}
		}
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case NetService.MSG_ARTICLE_DETAIL:
			int resultCode = ResponseHelper.getResultCode(msg);
			if (resultCode == ResultCode.Succ.getNumber()) {
				ArticleDetailEvent articleEvent = (ArticleDetailEvent) msg.obj;
				// The fields must be set before loadContent(false), which renders from them; the
				// article is then cached in history for the next opening.
				mContentStruct = articleEvent.getArticle();
				mContentTips = articleEvent.getContentTips();
				mCommentList = articleEvent.getCommentList();
				mCommentsTotalNum = articleEvent.getCommentTotal();
				loadContent(false);
				// 缓存浏览记录
				AppEngine.getInstance().getHistoryManager().saveArticle(mContentStruct);
				removeProgressDialog();
			} else {
				removeProgressDialog();
				ResponseHelper.showError(getContext(), resultCode);
			}
			break;
		case NetService.MSG_ARTICLE_ACTION:
			// A null event leaves the previous comment list and total in place.
			ArticleActionEvent goodOrBadEvent = (ArticleActionEvent) msg.obj;
			if (goodOrBadEvent != null) {
				mCommentList = goodOrBadEvent.getCommentList();
				mCommentsTotalNum = goodOrBadEvent.getCommentTotal();
			}
			break;
		case CustomShare.MSG_SHARE_FRIENDS:
			showProgressDialog(R.string.loading_tip);
			// The progress dialog only wraps this call, so it stays up only while the share call
			// runs.
			AppEngine.getInstance().getShareManager().shareToFriends(mContentStruct.getTitle(), mContentStruct.getSummary(), mContentStruct.getUrl());
			removeProgressDialog();
			break;
		case CustomShare.MSG_SHARE_TIMELINE:
			showProgressDialog(R.string.loading_tip);
			AppEngine.getInstance().getShareManager().shareToTimeline(mContentStruct.getTitle(), mContentStruct.getSummary(), mContentStruct.getUrl());
			removeProgressDialog();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Container and button ids route to the same action, so a tap on either does the same
		// work.
		case R.id.ivXFBack:
			AppEngine.getInstance().getPageManager().goBack();
			break;
		case R.id.ivXFClose:
			AppEngine.getInstance().getMainHandler().obtainMessage(CommonHandler.MSG_CLOSE_PAGES).sendToTarget();
			break;
		case R.id.rlDing:
			doDing();
			break;
		case R.id.btnDing:
			doDing();
			break;
		case R.id.rlCai:
			doCai();
			break;
		case R.id.btnCai:
			doCai();
			break;
		case R.id.rlComment:
			doComment();
			break;
		case R.id.btnComment:
			doComment();
			break;
		case R.id.ivFenXiang:
		case R.id.rlShare:
			doShare();
			break;
		case R.id.btnCollage:
			doCollate();
			break;
		case R.id.rlCollate:
			doCollate();
			break;
		}
	}

	private void doCollate() {
		if (mContentStruct != null) {
			// Toggle: e.g. count 3 while collected becomes 2 and the collection is removed; while
			// not collected it becomes 4, the article is added and an E_Action_Save is sent. Only
			// adding sends an action to the network service.
			if (mIsCollected) {// 取消收藏
				StatUtil.onEvent(getContext(), "8", "Collect-off");
				mIsCollected = false;
				--mCollateNum;
				ArticleBuilder updater = Article.newBuilder(mContentStruct);
				updater.setCollectNum(mCollateNum);
				// A new Article is built with the changed count and replaces mContentStruct, so
				// later shares and actions see it.
				mContentStruct = updater.build();
				if (btnCollage != null)
					btnCollage.setBackgroundResource(R.drawable.collate_no);
				if (ivCollate != null)
					ivCollate.setImageResource(R.drawable.collate_no);
				Logger.showToast(getContext(),
						getContext().getString(R.string.article_quxiao_shoucang),
						Gravity.CENTER, 0, 0, 0);
				AppEngine.getInstance().getCollectionManager().removeCollection(mContentStruct.getId());
			} else {
				StatUtil.onEvent(getContext(), "8", "Collect-on");
				mIsCollected = true;
				++mCollateNum;
				ArticleBuilder updater = Article.newBuilder(mContentStruct);
				updater.setCollectNum(mCollateNum);
				mContentStruct = updater.build();
				if (btnCollage != null)
					btnCollage.setBackgroundResource(R.drawable.collate_yes);
				if (ivCollate != null)
					ivCollate.setImageResource(R.drawable.collate_yes);
				tvCollate.setVisibility(View.VISIBLE);
				Logger.showToast(getContext(),
						getContext().getString(R.string.article_shoucang),
						Gravity.CENTER, 0, 0, 0);
				AppEngine.getInstance().getCollectionManager().addCollection(mContentStruct);
				AppEngine.getInstance().getNetService().sendArticleAction(mContentStruct.getId(), ActionType.E_Action_Save);
			}
			tvCollate.setText(mCollateNum + "");// 更新收藏数
			// The counter label is hidden when the count drops to 0 or below, e.g. from 1 to 0
			// after un-collecting.
			if (mCollateNum <= 0)
				tvCollate.setVisibility(View.INVISIBLE);
			else
				tvCollate.setVisibility(View.VISIBLE);
			post(new CollateRefreshRunnable(this));
		}
	}

	private void doShare() {
		if (mContentStruct == null)
			return;
		CustomShare customShare = new CustomShare(getContext(), mContentStruct.getTitle(), mContentStruct.getSummary(), mContentStruct.getUrl());
		customShare.show();
	}

	private void doComment() {
		if (mContentStruct == null)
			return;
		StatUtil.onEvent(getContext(), "8", "Comment");
		// Page 12 is only given the comment data when it is a CommentView.
		FlipperPage page = AppEngine.getInstance().getPageManager().showPage(12);
		if (page instanceof CommentView) {
			((CommentView) page).setCommentData(mContentStruct.getId(), mCommentList, mCommentsTotalNum);
		}
		// 把评论按钮置为已读
		mIsCommentRead = true;
		// Records the comment read so loadContent shows the normal, not red, comment backgrounds
		// next time.
		AppEngine.getInstance().getReadStateManager().markRead(mContentStruct.getId(), false, false, true);
		if (btnComment != null)
			btnComment.setBackgroundResource(R.drawable.pinglun_bg);
		tvComment.setBackgroundResource(R.drawable.num_bg);
	}

	private void doCai() {
		// Guarded by isCai, so a second tap does nothing: e.g. count 7 becomes 8 once, the button
		// is disabled and one E_Action_Bad is sent.
		if (!isCai && mContentStruct != null) {
			StatUtil.onEvent(getContext(), "8", "Down");
			mCaiNum++;
			tvCai.setText(mCaiNum + "");
			ArticleBuilder updater = Article.newBuilder(mContentStruct);
			updater.setBadNum(mCaiNum);
			mContentStruct = updater.build();
			tvCai.setVisibility(View.VISIBLE);
			isCai = true;
			Logger.showToast(getContext(),
					getContext().getString(R.string.article_cai_already),
					Gravity.CENTER, 0, 0, 0);
			if (btnCai != null)
				btnCai.setEnabled(false);

			AppEngine.getInstance().getNetService()
					.sendArticleAction(mContentStruct.getId(), ActionType.E_Action_Bad);

			post(new CaiRefreshRunnable(this));
		}
	}

	private void doDing() {
		// Same one-time pattern as doCai, using isDing and E_Action_Good; ding and cai are tracked
		// separately, so both can be done.
		if (!isDing && mContentStruct != null) {
			StatUtil.onEvent(getContext(), "8", "Up");
			mDingNum++;
			tvDing.setText(mDingNum + "");
			tvDing.setVisibility(View.VISIBLE);
			ArticleBuilder updater = Article.newBuilder(mContentStruct);
			updater.setGoodNum(mDingNum);
			mContentStruct = updater.build();
			isDing = true;
			Logger.showToast(getContext(),
					getContext().getString(R.string.article_ding_already),
					Gravity.CENTER, 0, 0, 0);
			if (btnDing != null)
				btnDing.setEnabled(false);

			AppEngine.getInstance().getNetService()
					.sendArticleAction(
							mContentStruct.getId(),
							ActionType.E_Action_Good);

			post(new DingRefreshRunnable(this));
		}
	}

	/**
	 * Lines are joined without line breaks. If reading fails, the text read so far is returned, or
	 * an empty string if nothing was read.
	 */
	public String getStringFromAssetsFile(String fileName) {
		String result = "";
		try {
			InputStream is = getResources().getAssets().open(fileName);
			BufferedReader br = new BufferedReader(new InputStreamReader(is));
			String line = null;
			while ((line = br.readLine()) != null) {
				result = result + line;
			}
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Reached from the page through JSInvokeClass.gotoQQPage. The key is appended to a fixed
	 * prefix that is already URL-encoded.
	 */
	final void doGotoQQPage(String key) {
		Intent intent = new Intent();
		String uri = "http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D";
		intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=" + uri
				+ key));
		try {
			mContext.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(mContext, "请安装新版手机QQ", Toast.LENGTH_SHORT).show();
		}
	}

	// 把<qq 号码:key</qq>替换为打开QQ页面的链接
	private String processQQText(String orgText) {
		// Each pass replaces one tag from "<qq" through the end of "</qq>" (hence +5) and the loop
		// ends when no "<qq" is left. The text after "<qq" plus one character is split on ':',
		// e.g. "<qq 123:abc</qq>" becomes a link showing 123 that passes key abc.
		while (true) {
			int tempIndex = orgText.indexOf("<qq");
			if (tempIndex == -1)
				return orgText;
			int tempIndex1 = orgText.indexOf("</qq>");
			String fullqq = orgText.substring(tempIndex, tempIndex1 + 5);
			String qqtext = orgText.substring(tempIndex + 4, tempIndex1);
			String[] arr = qqtext.split(":");
			String content = arr[0];
			orgText = orgText.replace(fullqq,
					"<a href='javascript:void(0)' onClick=\"window.jstojava.gotoQQPage('#key#')\">#qq#</a>"
							.replace("#key#", arr[1]).replace("#qq#", content));
		}
	}

	// 把iframe视频替换为点击播放的图片
	private String replaceText4Video(String orgText) {
		// Each pass cuts from "<iframe" to the end of "</iframe>" (hence +9) and keeps the first
		// src value. For example, `<iframe src="v.mp4"></iframe>` becomes an image whose click
		// calls `callPlay('v.mp4')`. The loop ends when no "<iframe" remains.
		while (orgText.indexOf("<iframe") != -1) {
			String fullqq = orgText.substring(orgText.indexOf("<iframe"), orgText.indexOf("</iframe>") + 9);
			String tempstr = fullqq.split("src=\"")[1];
			tempstr = tempstr.split("\"")[0];
			orgText = orgText.replace(fullqq,
					"<img  id=\"img\" name=\"img\" onClick=\"window.jstojava.callPlay('#Parameter#')\" src=\"http://res.example/others/video.png\"/>"
							.replace("#Parameter#", tempstr));
		}
		return orgText;
	}

	/**
	 * Reached from the page through JSInvokeClass.callPlay. Without a connection it only shows a
	 * toast. Network type 2 plays at once through PlayVideoRunnable, which requires the context to
	 * be a MainActivity. Any other type first asks for confirmation in a dialog.
	 */
	final void playVideo(final String videoUrl) {
		if (NetworkUtil.getNetworkType(getContext()) < 0) {
			Logger.showToast(getContext(), getContext().getString(R.string.network_error),
					Gravity.CENTER, 0, 0, 0);
		} else if (NetworkUtil.getNetworkType(getContext()) == 2) {
			showProgressDialog(R.string.loading_tip);
			((MainActivity) getContext()).runOnUiThread(new PlayVideoRunnable(this,
					videoUrl));
			removeProgressDialog();
		} else {
			final ConfirmDialog dialog = new ConfirmDialog(AppEngine
					.getInstance().getMainActivity());
			dialog.setMessage(R.string.video_not_wifi);
			dialog.setCancelable(true);
			dialog.setPositiveButton(
					R.string.video_not_wifi_ok,
					new VideoConfirmListener(this, dialog, videoUrl));
			dialog.setNegativeButton(R.string.cancel,
					new VideoCancelListener(this, dialog));
			dialog.show();
		}
	}
}
