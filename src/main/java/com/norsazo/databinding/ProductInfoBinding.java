/*
 * Abstract base that holds the views of a product layout as public final fields: three
 * ConstraintLayouts, one RecyclerView and seventeen SimpleTextViews. Its constructor stores each
 * argument in the same-named field and passes the local field count to ViewDataBinding. A subclass
 * supplies the views, and the class defines no binding logic of its own.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductInfoBinding extends ViewDataBinding {
  /**
   * contentLayout, headerLayout and footerLayout share a type, so only their position in the
   * constructor tells them apart.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

  public final androidx.recyclerview.widget.RecyclerView itemsRecyclerView;

  /**
   * The seventeen SimpleTextView fields from nameText to warrantyText are all one type; each gets
   * whatever view stands at its place in the argument list.
   */
  public final SimpleTextView nameText;

  public final SimpleTextView codeText;

  public final SimpleTextView priceText;

  public final SimpleTextView sizeText;

  public final SimpleTextView colorText;

  public final SimpleTextView finishText;

  public final SimpleTextView weightText;

  public final SimpleTextView coverageText;

  public final SimpleTextView dryingTimeText;

  public final SimpleTextView volumeText;

  public final SimpleTextView sheenText;

  public final SimpleTextView vocText;

  public final SimpleTextView usageText;

  public final SimpleTextView applicationText;

  public final SimpleTextView surfaceText;

  public final SimpleTextView descriptionText;

  public final SimpleTextView warrantyText;

  /**
   * Arguments are stored one for one in fields of the same name. Swapping two of the seventeen
   * text views, for example priceText and sizeText, would compile but show each value in the
   * other's place.
   */
  public ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      androidx.constraintlayout.widget.ConstraintLayout footerLayout,
      androidx.recyclerview.widget.RecyclerView itemsRecyclerView, SimpleTextView nameText,
      SimpleTextView codeText, SimpleTextView priceText, SimpleTextView sizeText,
      SimpleTextView colorText, SimpleTextView finishText, SimpleTextView weightText,
      SimpleTextView coverageText, SimpleTextView dryingTimeText, SimpleTextView volumeText,
      SimpleTextView sheenText, SimpleTextView vocText, SimpleTextView usageText,
      SimpleTextView applicationText, SimpleTextView surfaceText, SimpleTextView descriptionText,
      SimpleTextView warrantyText) {
    // The local field count goes to ViewDataBinding before any of the final fields is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.nameText = nameText;
    this.codeText = codeText;
    this.priceText = priceText;
    this.sizeText = sizeText;
    this.colorText = colorText;
    this.finishText = finishText;
    this.weightText = weightText;
    this.coverageText = coverageText;
    this.dryingTimeText = dryingTimeText;
    this.volumeText = volumeText;
    this.sheenText = sheenText;
    this.vocText = vocText;
    this.usageText = usageText;
    this.applicationText = applicationText;
    this.surfaceText = surfaceText;
    this.descriptionText = descriptionText;
    this.warrantyText = warrantyText;
  }
}
