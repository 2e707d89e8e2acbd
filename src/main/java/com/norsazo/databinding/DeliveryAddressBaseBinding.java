/*
 * Holds the views of a delivery-address form: eight SimpleEditText inputs, the root LinearLayout
 * and one SimpleTextView. A subclass passes each view through the constructor, which stores it in
 * a public final field and forwards the component, root and field count to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class DeliveryAddressBaseBinding extends ViewDataBinding {

	public final SimpleEditText deliveryAddressCity;
	public final SimpleEditText deliveryAddressLine_1;
	public final SimpleEditText deliveryAddressLine_2;
	public final SimpleEditText deliveryAddressPincode;
	public final SimpleEditText deliveryContactEmail;
	public final SimpleEditText deliveryContactPhone;
	public final SimpleEditText firstNameDeliveryAddr;
	public final SimpleEditText lastNameDeliveryAddr;
	public final LinearLayout rootLayout;
	public final SimpleTextView tvMandatoryText;

	/**
	 * The parameter order differs from the field order: deliveryAddressCity comes first and
	 * rootLayout ninth. A subclass must pass its views in exactly this sequence. Eight parameters
	 * share the SimpleEditText type, so a swapped pair still compiles and only shows up as the
	 * wrong input being read at run time.
	 */
	public DeliveryAddressBaseBinding(Object _bindingComponent, View _root,
			int _localFieldCount, SimpleEditText deliveryAddressCity,
			SimpleEditText deliveryAddressLine_1,
			SimpleEditText deliveryAddressLine_2,
			SimpleEditText deliveryAddressPincode,
			SimpleEditText deliveryContactEmail,
			SimpleEditText deliveryContactPhone,
			SimpleEditText firstNameDeliveryAddr,
			SimpleEditText lastNameDeliveryAddr, LinearLayout rootLayout,
			SimpleTextView tvMandatoryText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.deliveryAddressCity = deliveryAddressCity;
		this.deliveryAddressLine_1 = deliveryAddressLine_1;
		this.deliveryAddressLine_2 = deliveryAddressLine_2;
		this.deliveryAddressPincode = deliveryAddressPincode;
		this.deliveryContactEmail = deliveryContactEmail;
		this.deliveryContactPhone = deliveryContactPhone;
		this.firstNameDeliveryAddr = firstNameDeliveryAddr;
		this.lastNameDeliveryAddr = lastNameDeliveryAddr;
		this.rootLayout = rootLayout;
		this.tvMandatoryText = tvMandatoryText;
	}
}
