/*
 * Abstract base that holds the views of a form screen as public final fields, set once by its
 * constructor and never reassigned. It has six floating action buttons; five of them (add, edit,
 * delete, share, save) each have a LinearLayout of matching name, and menuFab has none. Next to
 * them are two SimpleEditText inputs, a RecyclerView inside a NestedScrollView, a progress bar, a
 * title and several containers. The class only stores references; any behaviour belongs to a
 * subclass or the code that reads the fields.
 */
package com.norsazo.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class FabRecyclerFormBinding extends ViewDataBinding {
  public final android.widget.ImageView avatarImage;

  /**
   * addFab and the other action buttons share the FloatingActionButton type with menuFab, so only
   * the argument order keeps them apart.
   */
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addFab;

  public final LinearLayout addContainer;

  public final com.google.android.material.floatingactionbutton.FloatingActionButton editFab;

  public final LinearLayout editContainer;

  public final com.google.android.material.floatingactionbutton.FloatingActionButton deleteFab;

  public final LinearLayout deleteContainer;

  public final com.google.android.material.floatingactionbutton.FloatingActionButton shareFab;

  public final LinearLayout shareContainer;

  public final com.google.android.material.floatingactionbutton.FloatingActionButton saveFab;

  public final LinearLayout saveContainer;

  /**
   * menuFab is the only floating action button without a same-named container field.
   */
  public final com.google.android.material.floatingactionbutton.FloatingActionButton menuFab;

  public final FrameLayout fabFrame;

  public final android.widget.ImageView backImage;

  public final SimpleEditText nameEditText;

  public final SimpleEditText emailEditText;

  public final android.widget.ImageView closeImage;

  public final RelativeLayout footerLayout;

  /**
   * itemsRecyclerView and scrollView are stored as separate fields; nothing here relates one to
   * the other.
   */
  public final androidx.recyclerview.widget.RecyclerView itemsRecyclerView;

  public final androidx.core.widget.NestedScrollView scrollView;

  public final android.view.View divider;

  public final LinearLayout secondaryContainer;

  public final LinearLayout actionContainer;

  public final LinearLayout footerContainer;

  public final android.widget.ProgressBar loadingBar;

  public final SimpleTextView titleText;

  /**
   * Arguments are stored one for one in the same-named fields. The order matters because many
   * share a type: six FloatingActionButtons, eight LinearLayouts, three ImageViews and two
   * SimpleEditTexts. Swapping two of the same type would still compile but point a field at the
   * wrong view.
   */
  public FabRecyclerFormBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.ImageView avatarImage,
      com.google.android.material.floatingactionbutton.FloatingActionButton addFab,
      LinearLayout addContainer,
      com.google.android.material.floatingactionbutton.FloatingActionButton editFab,
      LinearLayout editContainer,
      com.google.android.material.floatingactionbutton.FloatingActionButton deleteFab,
      LinearLayout deleteContainer,
      com.google.android.material.floatingactionbutton.FloatingActionButton shareFab,
      LinearLayout shareContainer,
      com.google.android.material.floatingactionbutton.FloatingActionButton saveFab,
      LinearLayout saveContainer,
      com.google.android.material.floatingactionbutton.FloatingActionButton menuFab,
      FrameLayout fabFrame, android.widget.ImageView backImage, SimpleEditText nameEditText,
      SimpleEditText emailEditText, android.widget.ImageView closeImage, RelativeLayout footerLayout,
      androidx.recyclerview.widget.RecyclerView itemsRecyclerView,
      androidx.core.widget.NestedScrollView scrollView, android.view.View divider,
      LinearLayout secondaryContainer, LinearLayout actionContainer, LinearLayout footerContainer,
      android.widget.ProgressBar loadingBar, SimpleTextView titleText) {
    // The local field count goes to ViewDataBinding before any field is stored; the fields are
    // final, so they must all be assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.addFab = addFab;
    this.addContainer = addContainer;
    this.editFab = editFab;
    this.editContainer = editContainer;
    this.deleteFab = deleteFab;
    this.deleteContainer = deleteContainer;
    this.shareFab = shareFab;
    this.shareContainer = shareContainer;
    this.saveFab = saveFab;
    this.saveContainer = saveContainer;
    this.menuFab = menuFab;
    this.fabFrame = fabFrame;
    this.backImage = backImage;
    this.nameEditText = nameEditText;
    this.emailEditText = emailEditText;
    this.closeImage = closeImage;
    this.footerLayout = footerLayout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.scrollView = scrollView;
    this.divider = divider;
    this.secondaryContainer = secondaryContainer;
    this.actionContainer = actionContainer;
    this.footerContainer = footerContainer;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
  }
}
