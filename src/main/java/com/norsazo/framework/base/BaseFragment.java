/*
 * Base fragment that gives subclasses back navigation by popping the fragment back stack, and a
 * shared one-button error popup. The popup's AddToCartDialog is created in onCreate, so
 * showFailedError can only be called after onCreate has run.
 */
package com.norsazo.framework.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.utils.Localizer;

public abstract class BaseFragment extends Fragment {
    public static final String ARGS_FLOW_INITIATOR = "FLOW_INITIATOR";
    public AddToCartDialog ecommerceAlertDialog;

    /**
     * Returns true to report the back press as handled. Subclasses that override this also change
     * what the error popup's buttons do.
     */
    public boolean onBackPressed() {
        getFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ecommerceAlertDialog = new AddToCartDialog();
    }

    /**
     * Both the OK button and the close image hide the popup. When isPopSuccessfullScreen is true
     * they then go back through onBackPressed, so either way out leads to the same result.
     */
    public void showFailedError(boolean isPopSuccessfullScreen) {
        ecommerceAlertDialog.showAddToCart(getContext(), Localizer.getLocalizedString(getActivity(), "ecommerce_generic_error_msg"));
        ecommerceAlertDialog.positiveButton.setText(Localizer.getLocalizedString(getActivity(), "workspace_ok"));
        // Hiding the negative button leaves OK and the close image as the only ways out.
        ecommerceAlertDialog.negativeButton.setVisibility(View.GONE);
        ecommerceAlertDialog.positiveButton.setOnClickListener(v -> {
            ecommerceAlertDialog.hideDialog();
            if (isPopSuccessfullScreen) {
                onBackPressed();
            }
        });
        ecommerceAlertDialog.closeImage.setOnClickListener(v -> {
            ecommerceAlertDialog.hideDialog();
            if (isPopSuccessfullScreen) {
                onBackPressed();
            }
        });
    }
}
