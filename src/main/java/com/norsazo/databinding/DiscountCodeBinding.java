/*
 * Holds the views of a discount code panel: a card, an input field, apply and remove buttons, and
 * title/value text pairs for discount, subtotal and estimated delivery. Generated subclasses
 * supply all twelve views once through the constructor, and the fields are final, so they cannot
 * be swapped afterwards. Which views show or hide is not decided here; code that holds the binding
 * sets their state.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class DiscountCodeBinding extends ViewDataBinding {
  public final SimpleButton applyCouponButton;
  
  public final CardView discountCard;
  
  public final SimpleEditText discountCodeEditText;
  
  public final LinearLayout discountPriceLayout;
  
  public final SimpleTextView discountText;
  
  public final SimpleTextView discountAppliedTitle;
  
  public final SimpleTextView discountTitle;
  
  public final SimpleTextView estimatedDeliveryCost;
  
  public final SimpleTextView estimatedDeliveryTitle;
  
  public final SimpleButton removeCouponButton;
  
  public final SimpleTextView subTotalText;
  
  public final SimpleTextView subTotalTitle;
  
  /**
   * The parameter order differs from the field declaration order. For example, removeCouponButton
   * comes second, straight after applyCouponButton, while discountAppliedTitle sits between
   * discountText and discountTitle. A subclass must pass the views by this signature, not by field
   * order.
   */
  public DiscountCodeBinding(Object bindingComponent, View root, int localFieldCount, SimpleButton applyCouponButton, SimpleButton removeCouponButton, CardView discountCard, SimpleEditText discountCodeEditText, LinearLayout discountPriceLayout, SimpleTextView discountText, SimpleTextView discountAppliedTitle, SimpleTextView discountTitle, SimpleTextView estimatedDeliveryCost, SimpleTextView estimatedDeliveryTitle, SimpleTextView subTotalText, SimpleTextView subTotalTitle) {
    super(bindingComponent, root, localFieldCount);
    this.applyCouponButton = applyCouponButton;
    this.removeCouponButton = removeCouponButton;
    this.discountCard = discountCard;
    this.discountCodeEditText = discountCodeEditText;
    this.discountPriceLayout = discountPriceLayout;
    this.discountText = discountText;
    this.discountAppliedTitle = discountAppliedTitle;
    this.discountTitle = discountTitle;
    this.estimatedDeliveryCost = estimatedDeliveryCost;
    this.estimatedDeliveryTitle = estimatedDeliveryTitle;
    this.subTotalText = subTotalText;
    this.subTotalTitle = subTotalTitle;
  }
}
