/*
 * Exposes two methods to page JavaScript as `window.jstojava`, forwarding the video URL or link
 * key to ArticleDetailView.
 */
package com.seldaro.yxglcommon.ui.views;

import android.webkit.JavascriptInterface;

class JSInvokeClass {
	private ArticleDetailView articleView;

	JSInvokeClass(ArticleDetailView ar) {
		articleView = ar;
	}

	@JavascriptInterface
	public void callPlay(final String videoUrl) {
		articleView.playVideo(videoUrl);
	}

	@JavascriptInterface
	public void gotoQQPage(String key) {
		articleView.doGotoQQPage(key);
	}
}
