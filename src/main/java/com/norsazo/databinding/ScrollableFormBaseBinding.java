/*
 * Holds the views of a scrollable form: a floating add button, a frame layout, a nested scroll
 * view, a recycler view, a content layout, an edit text, a divider and a progress bar. It also
 * holds toolbar, a nested binding rather than a view.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScrollableFormBaseBinding extends ViewDataBinding {
  public final FloatingActionButton addButton;

  public final FrameLayout frameLayout;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  public final LinearLayout contentLayout;

  public final EditText editText;

  public final View divider;

  /**
   * toolbar is a whole NewsLetterItemBaseBinding, so its views are reached through it and not
   * through this class.
   */
  public final NewsLetterItemBaseBinding toolbar;

  public final ProgressBar progressBar;

  public ScrollableFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, FrameLayout frameLayout, NestedScrollView scrollView,
      RecyclerView recyclerView, LinearLayout contentLayout, EditText editText, View divider,
      NewsLetterItemBaseBinding toolbar, ProgressBar progressBar) {
    // Each of the nine final references is set once here, after ViewDataBinding receives the
    // component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.frameLayout = frameLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.divider = divider;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
  }
}
