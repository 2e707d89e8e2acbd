/*
 * Supplies multi-select rows to the select challenge list: each row is inflated from the
 * multi-select item layout and gets a MultiSelectHolder tied to the owning view.
 */
package challenge.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adyen.threeds2.R;

import java.util.List;

class MultiSelectAdapter extends SelectChallengeView.ItemAdapter {

	public final SelectChallengeView owner;

	public MultiSelectAdapter(final SelectChallengeView view, final List items) {
		// Qualified super call supplies the enclosing SelectChallengeView that the inner
		// ItemAdapter class needs.
		view.super(items);
		owner = view;
	}

	@Override
	public SelectChallengeView.ItemHolder createHolder(final ViewGroup parent) {
		final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.a3ds2_view_multi_select_item, parent, false);
		return owner.new MultiSelectHolder(v);
	}
}
