/*
 * Collects twenty-seven drawer views into public final fields: two divider Views, a connect
 * LinearLayout, nine link icons, fourteen SimpleTextView items and the RelativeLayout root. The
 * abstract constructor forwards its first three arguments to ViewDataBinding and stores the
 * remaining views in the order given, with no checks, so each field's content depends only on how
 * the subclass orders its call.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class NavigationDrawerBinding extends ViewDataBinding {
    /**
     * Both dividers are typed as plain View, so any view class at their ids is accepted.
     */
    public final View drawerLineThree;
    public final View drawerLineTwo;
    public final SimpleTextView joinNewsletterText;
    public final LinearLayout connectLayout;
    /**
     * The nine icon fields run in alphabetical order of their names, and the constructor takes
     * them in that same order.
     */
    public final ImageView facebookIcon;
    public final ImageView instagramIcon;
    public final ImageView lineIcon;
    public final ImageView mailIcon;
    public final ImageView pinterestIcon;
    public final ImageView twitterIcon;
    public final ImageView wechatIcon;
    public final ImageView weiboIcon;
    public final ImageView youtubeIcon;
    public final SimpleTextView cookieSettingText;
    public final SimpleTextView accuracyText;
    public final SimpleTextView buyNowText;
    public final SimpleTextView connectText;
    public final SimpleTextView contactNumberText;
    public final SimpleTextView copyrightText;
    public final SimpleTextView findPainterText;
    public final SimpleTextView policyText;
    public final SimpleTextView navigationItemRightText;
    public final SimpleTextView siteLinkText;
    /**
     * Declared among the text fields, yet the subclass in this package fills it from slot 0, the
     * root view of the layout.
     */
    public final RelativeLayout rootLayout;
    public final SimpleTextView aboutText;
    public final SimpleTextView appVersionText;
    public final SimpleTextView surveyText;

    /**
     * Argument order is the only link between views and fields: with fourteen SimpleTextView and
     * nine ImageView parameters, a reordered call still compiles and quietly puts a view in the
     * wrong field.
     */
    public NavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, View drawerLineThree,
            View drawerLineTwo, SimpleTextView joinNewsletterText, LinearLayout connectLayout, ImageView facebookIcon,
            ImageView instagramIcon, ImageView lineIcon, ImageView mailIcon, ImageView pinterestIcon,
            ImageView twitterIcon, ImageView wechatIcon, ImageView weiboIcon, ImageView youtubeIcon,
            SimpleTextView cookieSettingText, SimpleTextView accuracyText, SimpleTextView buyNowText,
            SimpleTextView connectText, SimpleTextView contactNumberText, SimpleTextView copyrightText,
            SimpleTextView findPainterText, SimpleTextView policyText, SimpleTextView navigationItemRightText,
            SimpleTextView siteLinkText, RelativeLayout rootLayout, SimpleTextView aboutText,
            SimpleTextView appVersionText, SimpleTextView surveyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLineThree = drawerLineThree;
        this.drawerLineTwo = drawerLineTwo;
        this.joinNewsletterText = joinNewsletterText;
        this.connectLayout = connectLayout;
        this.facebookIcon = facebookIcon;
        this.instagramIcon = instagramIcon;
        this.lineIcon = lineIcon;
        this.mailIcon = mailIcon;
        this.pinterestIcon = pinterestIcon;
        this.twitterIcon = twitterIcon;
        this.wechatIcon = wechatIcon;
        this.weiboIcon = weiboIcon;
        this.youtubeIcon = youtubeIcon;
        this.cookieSettingText = cookieSettingText;
        this.accuracyText = accuracyText;
        this.buyNowText = buyNowText;
        this.connectText = connectText;
        this.contactNumberText = contactNumberText;
        this.copyrightText = copyrightText;
        this.findPainterText = findPainterText;
        this.policyText = policyText;
        this.navigationItemRightText = navigationItemRightText;
        this.siteLinkText = siteLinkText;
        this.rootLayout = rootLayout;
        this.aboutText = aboutText;
        this.appVersionText = appVersionText;
        this.surveyText = surveyText;
    }
}
