/*
 * Binds a newsletter list item whose email field, when tapped, opens NewsLetterBottomSheetFragment
 * for the given source tag. The sheet opens only when the device is online and
 * OneTrustConsentHelper reports all consents. Otherwise a consent error or an offline message is
 * shown instead.
 */
package com.norsazo.views.fragments.newsLetter;

import android.view.View;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;

public class NewsLetterItemHelper {
    public static void bindNewsLetterItem(View itemView, final String newsletterFrom) {
        SimpleTextView itemTitle = itemView.findViewById(R.id.news_letter_item_title);
        SimpleTextView itemSubTitle = itemView.findViewById(R.id.news_letter_item_sub_title);
        SimpleTextView itemEmail = itemView.findViewById(R.id.news_letter_item_email);
        itemTitle.setText(Localizer.getLocalizedString(itemView.getContext(), "newsletter_join"));
        itemSubTitle.setText(Localizer.getLocalizedString(itemView.getContext(), "newsletter_join_home"));
        itemEmail.setHint(Localizer.getLocalizedString(itemView.getContext(), "newsletter_type_email"));
        // The source tag captured here reaches the sheet unchanged.
        itemEmail.setOnClickListener((view) -> onEmailClicked(newsletterFrom, view));
    }

    public static void onEmailClicked(String newsletterFrom, View view) {
        showSubscribeSheet(view, newsletterFrom);
    }

    public static void showSubscribeSheet(View v, String newsletterFrom) {
        // Network is checked before consent, so an offline device sees the offline message even
        // when consents are missing.
        if (DialogUtils.isNetworkConnected(v.getContext())) {
            if(OneTrustConsentHelper.hasAllConsents(v.getContext())) {
                NewsLetterBottomSheetFragment.show(v.getContext(), newsletterFrom);
            } else {
                OneTrustConsentHelper.showErrorDialog(v.getContext(), Localizer.getLocalizedString(v.getContext(), "newsletter_subscribe_info"));
            }
        } else {
            DialogUtils.showMessageDialog(v.getContext(), Localizer.getLocalizedString(v.getContext(), "newsletter_error_msg"), null);
        }
    }
}
