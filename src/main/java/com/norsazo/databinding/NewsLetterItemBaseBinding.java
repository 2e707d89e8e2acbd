/*
 * Abstract ViewDataBinding base holding three SimpleTextViews as public final fields, set once
 * from the constructor, whose parameters run email, subtitle, title.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NewsLetterItemBaseBinding extends ViewDataBinding {
  // views
  public final com.norsazo.framework.base.SimpleTextView newsLetterItemEmail;
  public final com.norsazo.framework.base.SimpleTextView newsLetterItemSubTitle;
  public final com.norsazo.framework.base.SimpleTextView newsLetterItemTitle;

  public NewsLetterItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.norsazo.framework.base.SimpleTextView newsLetterItemEmail
      , com.norsazo.framework.base.SimpleTextView newsLetterItemSubTitle
      , com.norsazo.framework.base.SimpleTextView newsLetterItemTitle
  ) {
    // ViewDataBinding is initialised with the local field count first, and then the three views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.newsLetterItemEmail = newsLetterItemEmail;
    this.newsLetterItemSubTitle = newsLetterItemSubTitle;
    this.newsLetterItemTitle = newsLetterItemTitle;
  }
}
