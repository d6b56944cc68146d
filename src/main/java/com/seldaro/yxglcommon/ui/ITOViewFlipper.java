/*
 * Turns a numeric page id into a page view that the flipper can show. Each listed id builds its
 * own page type from the flipper's context, with the flipper itself passed as the second argument.
 * Any id not listed falls through to the superclass's createPage. The three constructors chain so
 * that each ends in the superclass constructor, passing null attributes and a default style of 0
 * when these are not given.
 */
package com.seldaro.yxglcommon.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.seldaro.plugin.ui.views.ITOViewFlipperPlugin;
import com.seldaro.wbxfc.XFGLDetailView;
import com.seldaro.yxglcommon.ui.views.ArticleDetailView;

import unnamed.FlipperPage;
import unnamed.Page3;
import unnamed.Page7;
import unnamed.Page8;
import unnamed.Page10;
import unnamed.Page11;
import unnamed.Page12;
import unnamed.Page13;
import unnamed.Page14;
import unnamed.Page15;
import unnamed.Page16;
import unnamed.Page18;
import unnamed.Page21;
import unnamed.Page22;
import unnamed.Page23;
import unnamed.Page24;
import unnamed.Page25;
import unnamed.Page26;
import unnamed.Page27;
import unnamed.Page28;
import unnamed.Page32;
import unnamed.Page34;
import unnamed.Page37;
import unnamed.Page39;
import unnamed.Page43;
import unnamed.Page47;
import unnamed.Page48;
import unnamed.Page49;
import unnamed.Page50;
import unnamed.Page51;
import unnamed.Page52;
import unnamed.Page53;
import unnamed.Page54;
import unnamed.PageMinus100;

public class ITOViewFlipper extends ITOViewFlipperPlugin{

    /**
     * For creation in code: chains with null attributes, then defStyle 0.
     */
    public ITOViewFlipper(Context context) {
        this(context, null);
    }

    /**
     * Used for XML inflation. defStyle 0 means no default style attribute is applied.
     */
    public ITOViewFlipper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ITOViewFlipper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Synchronized on this flipper, so concurrent page creation is serialized with any other
     * synchronized method of the same instance.
     */
    @Override
    public synchronized FlipperPage createPage(int id) {
        // Every page built in this call receives the same context, the one the flipper was
        // constructed with.
        Context context = getContext();
        FlipperPage page;
        // A new instance is built on each call and nothing is cached, so calling twice with the
        // same id gives two separate pages. Most ids map to the page class of the same number. The
        // exceptions are 6, which gives ArticleDetailView, 38, which gives XFGLDetailView, and
        // -100.
        switch (id) {
            case 3:
                page = new Page3(context, this);
                break;
            case 6:
                page = new ArticleDetailView(context, this);
                break;
            case 7:
                page = new Page7(context, this);
                break;
            case 8:
                page = new Page8(context, this);
                break;
            case 10:
                page = new Page10(context, this);
                break;
            case 11:
                page = new Page11(context, this);
                break;
            case 12:
                page = new Page12(context, this);
                break;
            case 13:
                page = new Page13(context, this);
                break;
            case 14:
                page = new Page14(context, this);
                break;
            case 15:
                page = new Page15(context, this);
                break;
            case 16:
                page = new Page16(context, this);
                break;
            case 18:
                page = new Page18(context, this);
                break;
            case 21:
                page = new Page21(context, this);
                break;
            case 22:
                page = new Page22(context, this);
                break;
            case 23:
                page = new Page23(context, this);
                break;
            case 24:
                page = new Page24(context, this);
                break;
            case 25:
                page = new Page25(context, this);
                break;
            case 26:
                page = new Page26(context, this);
                break;
            case 27:
                page = new Page27(context, this);
                break;
            case 28:
                page = new Page28(context, this);
                break;
            case 32:
                page = new Page32(context, this);
                break;
            case 34:
                page = new Page34(context, this);
                break;
            case 37:
                page = new Page37(context, this);
                break;
            case 38:
                page = new XFGLDetailView(context, this);
                break;
            case 39:
                page = new Page39(context, this);
                break;
            case 43:
                page = new Page43(context, this);
                break;
            case 47:
                page = new Page47(context, this);
                break;
            case 48:
                page = new Page48(context, this);
                break;
            case 49:
                page = new Page49(context, this);
                break;
            case 50:
                page = new Page50(context, this);
                break;
            case 51:
                page = new Page51(context, this);
                break;
            case 52:
                page = new Page52(context, this);
                break;
            case 53:
                page = new Page53(context, this);
                break;
            case 54:
                page = new Page54(context, this);
                break;
            case -100:
                page = new PageMinus100(context, this);
                break;
            default:
                // Gaps in the numbering, such as 9, 17 or 33, and any other unlisted value, go to
                // the superclass. Its result is returned unchanged.
                page = super.createPage(id);
                break;
        }

        // Every branch assigns page before breaking, so page is always set when it is returned
        // here.
        return page;
    }
}
