/*
 * Abstract ViewDataBinding base that keeps final references to two SimpleButtons and two
 * SimpleEditTexts, assigned once from its constructor by concrete bindings.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormButtonsBaseBinding extends ViewDataBinding {
  // views
  public final com.norsazo.framework.base.SimpleButton buttonsCancel;
  public final com.norsazo.framework.base.SimpleButton buttonsConfirm;
  public final com.norsazo.framework.base.SimpleEditText inputFirst;
  public final com.norsazo.framework.base.SimpleEditText inputSecond;

  public FormButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.norsazo.framework.base.SimpleButton buttonsCancel
      , com.norsazo.framework.base.SimpleButton buttonsConfirm
      , com.norsazo.framework.base.SimpleEditText inputFirst
      , com.norsazo.framework.base.SimpleEditText inputSecond
  ) {
    // _localFieldCount sizes ViewDataBinding's tracking of observable fields; the views are stored
    // only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsCancel = buttonsCancel;
    this.buttonsConfirm = buttonsConfirm;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
  }
}
