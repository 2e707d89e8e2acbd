/*
 * Abstract ViewDataBinding base that keeps twenty-one public final references: two nested
 * bindings, a NavigationDrawerBinding and a TextPairBinding, and nineteen SimpleTextViews. A
 * concrete binding supplies all of them through the constructor, which assigns each argument once
 * to the field of the same name. Nothing in this class reads, updates or observes them afterward.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductInfoBaseBinding extends ViewDataBinding {
  // views
  public final com.norsazo.databinding.NavigationDrawerBinding header;
  /**
   * Also a binding object rather than a view; like the header, it is stored exactly as given,
   * including null if the subclass passes null.
   */
  public final com.norsazo.databinding.TextPairBinding productDetailsPageFooter;
  /**
   * This and the eighteen SimpleTextView fields that follow are plain view references with no
   * bound expressions in this class, so any text on them has to be set through the views
   * themselves.
   */
  public final com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductApplication;
  public final com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductCoverage;
  public final com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductDescription;
  public final com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductDryingTime;
  public final com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductLink;
  public final com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductNotes;
  public final com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductSecondPrice;
  public final com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductSubtitle;
  public final com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductTitle;
  public final com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductVolume;
  public final com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductWarning;
  public final com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductWeight;
  public final com.norsazo.framework.base.SimpleTextView productDetailsProductFeature;
  public final com.norsazo.framework.base.SimpleTextView productInfoColor;
  public final com.norsazo.framework.base.SimpleTextView productInfoCommodityCode;
  public final com.norsazo.framework.base.SimpleTextView productInfoFinish;
  public final com.norsazo.framework.base.SimpleTextView productInfoRating;
  public final com.norsazo.framework.base.SimpleTextView productInfoSize;
  public final com.norsazo.framework.base.SimpleTextView productInfoLabel;

  /**
   * Parameters mirror the field declarations one for one and in the same order. With nineteen
   * SimpleTextView arguments in a row, a subclass that swaps two of them compiles cleanly but
   * fills the wrong fields.
   */
  public ProductInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.norsazo.databinding.NavigationDrawerBinding header
      , com.norsazo.databinding.TextPairBinding productDetailsPageFooter
      , com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductApplication
      , com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductCoverage
      , com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductDescription
      , com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductDryingTime
      , com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductLink
      , com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductNotes
      , com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductSecondPrice
      , com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductSubtitle
      , com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductTitle
      , com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductVolume
      , com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductWarning
      , com.norsazo.framework.base.SimpleTextView productDetailsPageProductInfoProductWeight
      , com.norsazo.framework.base.SimpleTextView productDetailsProductFeature
      , com.norsazo.framework.base.SimpleTextView productInfoColor
      , com.norsazo.framework.base.SimpleTextView productInfoCommodityCode
      , com.norsazo.framework.base.SimpleTextView productInfoFinish
      , com.norsazo.framework.base.SimpleTextView productInfoRating
      , com.norsazo.framework.base.SimpleTextView productInfoSize
      , com.norsazo.framework.base.SimpleTextView productInfoLabel
  ) {
    // The superclass receives the local field count before any field is set; the twenty-one
    // assignments that follow simply copy each argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.productDetailsPageFooter = productDetailsPageFooter;
    this.productDetailsPageProductInfoProductApplication = productDetailsPageProductInfoProductApplication;
    this.productDetailsPageProductInfoProductCoverage = productDetailsPageProductInfoProductCoverage;
    this.productDetailsPageProductInfoProductDescription = productDetailsPageProductInfoProductDescription;
    this.productDetailsPageProductInfoProductDryingTime = productDetailsPageProductInfoProductDryingTime;
    this.productDetailsPageProductInfoProductLink = productDetailsPageProductInfoProductLink;
    this.productDetailsPageProductInfoProductNotes = productDetailsPageProductInfoProductNotes;
    this.productDetailsPageProductInfoProductSecondPrice = productDetailsPageProductInfoProductSecondPrice;
    this.productDetailsPageProductInfoProductSubtitle = productDetailsPageProductInfoProductSubtitle;
    this.productDetailsPageProductInfoProductTitle = productDetailsPageProductInfoProductTitle;
    this.productDetailsPageProductInfoProductVolume = productDetailsPageProductInfoProductVolume;
    this.productDetailsPageProductInfoProductWarning = productDetailsPageProductInfoProductWarning;
    this.productDetailsPageProductInfoProductWeight = productDetailsPageProductInfoProductWeight;
    this.productDetailsProductFeature = productDetailsProductFeature;
    this.productInfoColor = productInfoColor;
    this.productInfoCommodityCode = productInfoCommodityCode;
    this.productInfoFinish = productInfoFinish;
    this.productInfoRating = productInfoRating;
    this.productInfoSize = productInfoSize;
    this.productInfoLabel = productInfoLabel;
  }
}
