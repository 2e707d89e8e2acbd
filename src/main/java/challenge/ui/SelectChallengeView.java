/*
 * Shows a single- or multi-select challenge as a list of key/value rows and submits the keys the
 * user picked. bindChallenge chooses an adapter by message type. Each row's holder reads the
 * shared selectedItems set when it binds and writes to it as its checkbox changes. On the next
 * button the keys go to the listener in the order the pairs were added, or an empty submission is
 * sent if none are chosen. SelectState carries the selection across recreation, and setState
 * re-applies it to the rows on screen.
 */
package challenge.ui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import app.message.ChallengeData;
import app.message.Pair2;
import app.message.PairList;

import atd.listener.ChallengeListener;

import com.adyen.threeds2.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static atd.strings.StringDecoder.decode;

public final class SelectChallengeView extends BaseChallengeView {

	/**
	 * Shared selection used by every row holder; LinkedHashSet ignores duplicates and keeps
	 * insertion order, which becomes the order of the submitted keys.
	 */
	private final Set<Pair2> selectedItems = new LinkedHashSet<>();
	private final ListView listView;
	private final Button nextButton;

	public SelectChallengeView(final Context context) {
		this(context, null);
	}

	public SelectChallengeView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SelectChallengeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setId(R.id.selectChallengeView);
		listView = findViewById(R.id.listView_selectInfoItems);
		nextButton = findViewById(R.id.button_next);
	}

	@Override
	public void onRestoreInstanceState(final Parcelable state) {
		// The cast expects the state built by onSaveInstanceState; the selection is restored
		// before the superclass state.
		final SelectState selectState = (SelectState) state;
		setState(selectState);
		super.onRestoreInstanceState(selectState.getSuperState());
	}

	@Override
	public Parcelable onSaveInstanceState() {
		final Parcelable superState = super.onSaveInstanceState();
		final SelectState state = new SelectState(superState);
		// Hands over the live set by reference; writeToParcel turns it into an array only when the
		// state is parceled.
		state.setSelectedValues(selectedItems);
		return state;
	}

	@Override
	public int getChallengeLayoutId() {
		return R.layout.a3ds2_view_challenge_select;
	}

	@Override
	public void bindChallengeBase(final ChallengeData challenge) {
		// The cast expects every challenge bound here to be a PairList.
		bindChallenge((PairList) challenge);
	}

	public void bindChallenge(final PairList challenge) {
		// Only SINGLE_SELECT and MULTI_SELECT are handled; any other type throws a
		// RuntimeException whose message ends with that type.
		switch (challenge.getMessageType()) {
			case SINGLE_SELECT:
				setupSingleSelect(challenge);
				break;
			case MULTI_SELECT:
				setupMultiSelect(challenge);
				break;
			default:
				throw new RuntimeException(decode(-914918020062760L) + challenge.getMessageType());
		}
		nextButton.setText(challenge.getButtonText());
		// The view handles the click itself; onClick filters for this button.
		nextButton.setOnClickListener(this);
	}

	@Override
	public void updateChallenge(final ChallengeData challenge) {
		super.updateChallenge(challenge);
	}

	@Override
	public void onClick(final View v) {
		super.onClick(v);
		// Clicks with no listener, or from any other view, stop after the base handling.
		if (getChallengeListener() == null || !v.equals(nextButton)) {
			return;
		}
		// Disabled before submitting so further taps do nothing; this class never re-enables it.
		nextButton.setEnabled(false);
		// Example: selecting (k1,v1) and then (k3,v3) gives ["k1","k3"], which goes to
		// submitSelection.
		final List<String> ids = collectValues(selectedItems);
		if (ids.isEmpty()) {
			((ChallengeListener) getChallengeListener()).submitEmpty();
		} else {
			((ChallengeListener) getChallengeListener()).submitSelection(ids, getWhitelistStatus());
		}
	}

	/**
	 * Maps each selected pair to its key in the set's iteration order; an empty set gives an empty
	 * list.
	 */
	private List<String> collectValues(final Set<Pair2> selected) {
		final List<String> values = new ArrayList<>();
		for (final Pair2 pair : selected) {
			values.add(pair.getKey());
		}
		return values;
	}

	private void setupSingleSelect(final PairList challenge) {
		final List<Pair2> items = challenge.getPairs();
		// Single select pre-selects the first pair, so the pair list must not be empty, or get(0)
		// throws.
		clearSelected();
		addSelected(items.get(0));
		listView.setAdapter(new SingleSelectAdapter(this, items));
	}

	private void setupMultiSelect(final PairList challenge) {
		final List<Pair2> items = challenge.getPairs();
		// Multi select starts with nothing chosen.
		clearSelected();
		listView.setAdapter(new MultiSelectAdapter(this, items));
	}

	/**
	 * Replaces the selection with the saved pairs, then unchecks every visible row and checks
	 * those whose tag equals a selected pair.
	 */
	private void setState(final SelectState state) {
		clearSelected();
		for (final Pair2 selectedValue : state.getSelectedValues()) {
			addSelected(selectedValue);
		}

		uncheckAll();

		for (final Pair2 selectedValue : selectedItems) {
			checkItem(selectedValue);
		}
	}

	/**
	 * Uses Pair2 equality, so an equal pair from restored state counts as selected.
	 */
	public boolean isSelected(final Pair2 item) {
		return selectedItems.contains(item);
	}

	public void addSelected(final Pair2 item) {
		selectedItems.add(item);
	}

	public void removeSelected(final Pair2 item) {
		selectedItems.remove(item);
	}

	public void clearSelected() {
		selectedItems.clear();
	}

	/**
	 * Visits only rows attached to the ListView; a row bound later gets its state from isSelected.
	 * Checking a box fires that row holder's listener.
	 */
	public void checkItem(final Pair2 item) {
		for (int i = 0; i < listView.getChildCount(); i++) {
			final ViewGroup view = (ViewGroup) listView.getChildAt(i);
			final CompoundButton checkBox = view.findViewById(R.id.checkBox_selected);
			// The tag is the Pair2 stored in ItemHolder.bind.
			if (checkBox.getTag().equals(item)) {
				checkBox.setChecked(true);
			}
		}
	}

	/**
	 * Each box that changes notifies its holder, so in multi select unchecking also removes that
	 * pair from the selection.
	 */
	public void uncheckAll() {
		for (int i = 0; i < listView.getChildCount(); i++) {
			final ViewGroup view = (ViewGroup) listView.getChildAt(i);
			final CompoundButton checkBox = view.findViewById(R.id.checkBox_selected);
			if (checkBox.isChecked()) {
				checkBox.setChecked(false);
			}
		}
	}

	/**
	 * Base list adapter over the pairs; being an inner class, subclasses give it an enclosing view
	 * through a qualified super call.
	 */
	public abstract class ItemAdapter extends BaseAdapter {

		private final List<Pair2> items;

		public ItemAdapter(final List<Pair2> items) {
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Pair2 getItem(final int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(final int position) {
			// The position also serves as the id.
			return position;
		}

		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent) {
			// Builds a new holder and row on every call without reusing convertView, so each row
			// starts unchecked before bind.
			final ItemHolder holder = createHolder(parent);
			holder.bind(getItem(position));
			return holder.itemView;
		}

		public abstract ItemHolder createHolder(ViewGroup parent);
	}

	/**
	 * Row wrapper: taps on the row and changes to its checkbox both reach the holder, and
	 * subclasses decide how each edits the selection.
	 */
	public abstract class ItemHolder implements OnClickListener, CompoundButton.OnCheckedChangeListener {

		public final View itemView;
		public final TextView valueText;
		public final CompoundButton checkBox;

		public ItemHolder(final View itemView) {
			this.itemView = itemView;
			this.itemView.setOnClickListener(this);
			valueText = itemView.findViewById(R.id.textView_value);
			checkBox = itemView.findViewById(R.id.checkBox_selected);
			checkBox.setOnCheckedChangeListener(this);
		}

		public void bind(final Pair2 data) {
			valueText.setText(data.getValue());
			// The tag links the checkbox back to its pair for the listeners and for checkItem.
			checkBox.setTag(data);
			// On a fresh unchecked box, a selected pair turns it checked and fires
			// onCheckedChanged, which re-adds a pair the set already holds.
			checkBox.setChecked(isSelected(data));
		}
	}

	/**
	 * Radio-style row: a tap only checks the box and never unchecks it.
	 */
	public final class SingleSelectHolder extends ItemHolder {

		public SingleSelectHolder(final View itemView) {
			super(itemView);
		}

		@Override
		public void onClick(final View v) {
			if (!checkBox.isChecked()) {
				checkBox.setChecked(true);
			}
		}

		@Override
		public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
			if (isChecked) {
				final Pair2 item = (Pair2) buttonView.getTag();
				clearSelected();
				addSelected(item);
				uncheckAll();
				checkItem(item);
			}
		}
	}

	/**
	 * Toggle row: a tap flips the box, and the check listener adds or removes the pair, so the set
	 * follows each box.
	 */
	public final class MultiSelectHolder extends ItemHolder {

		public MultiSelectHolder(final View itemView) {
			super(itemView);
		}

		@Override
		public void onClick(final View v) {
			checkBox.setChecked(!checkBox.isChecked());
		}

		@Override
		public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
			final Pair2 item = (Pair2) buttonView.getTag();
			if (isChecked) {
				addSelected(item);
			} else {
				removeSelected(item);
			}
		}
	}

	/**
	 * Saved state carrying the selected pairs, written as a Pair2 array after the superclass state
	 * and read back in the same order.
	 */
	public static final class SelectState extends BaseSavedState {

		public static final Parcelable.Creator<SelectState> CREATOR = new Parcelable.Creator<SelectState>() {
			@Override
			public SelectState createFromParcel(final Parcel in) {
				return new SelectState(in);
			}

			@Override
			public SelectState[] newArray(final int size) {
				return new SelectState[size];
			}
		};

		/**
		 * Starts empty, so a parcel with no array restores no selection.
		 */
		private Set<Pair2> selectedValues = new LinkedHashSet<>();

		public SelectState(final Parcelable state) {
			super(state);
		}

		public SelectState(final Parcel source) {
			super(source);
			// A null array leaves the set empty; each entry is cast to Pair2.
			final Parcelable[] parcelables = source.readParcelableArray(Pair2.class.getClassLoader());
			if (parcelables != null) {
				for (final Parcelable parcelable : parcelables) {
					selectedValues.add((Pair2) parcelable);
				}
			}
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(final Parcel out, final int flags) {
			super.writeToParcel(out, flags);
			out.writeParcelableArray(selectedValues.toArray(new Pair2[0]), flags);
		}

		public Set<Pair2> getSelectedValues() {
			return selectedValues;
		}

		public void setSelectedValues(final Set<Pair2> selectedValues) {
			this.selectedValues = selectedValues;
		}
	}

}
