/*
 * bindChallengeBase must run before a tap can submit, because only it sets the continue button's
 * label and click listener. onClick then reads the field once and hands the text, or an empty
 * submission, to the listener.
 */
package challenge.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.message.TextChallengeData;

import atd.listener.TextChallengeListener;

import com.adyen.threeds2.R;

/**
 * Presents a text input for a {@link TextChallengeData} challenge and submits
 * the entered text to the challenge listener.
 */
public final class TextChallengeView extends BaseChallengeView<TextChallengeData, TextChallengeListener> {

	private final EditText inputField;
	private final Button continueButton;

	public TextChallengeView(final Context context) {
		this(context, null);
	}

	public TextChallengeView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TextChallengeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inputField = findViewById(R.id.editText_text);
		continueButton = findViewById(R.id.button_continue);
	}

	@Override
	public int getChallengeLayoutId() {
		return R.layout.a3ds2_view_challenge_text;
	}

	@Override
	public void bindChallengeBase(final TextChallengeData challenge) {
		// Links the info label to the input field by the field's id.
		setInfoLabelFor(inputField.getId());
		continueButton.setText(challenge.getButtonText());
		continueButton.setOnClickListener(this);
	}

	@Override
	public void onClick(final View v) {
		super.onClick(v);
		// Clicks with no listener, or from any other view, stop after the base handling.
		if (getChallengeListener() == null || !v.equals(continueButton)) {
			return;
		}
		// Disabled before submitting so further taps do nothing; this class never re-enables it.
		continueButton.setEnabled(false);
		final String text = inputField.getText().toString();
		// Null or zero-length text goes to submitEmpty; text of only spaces is not empty and is
		// sent to submitText unchanged.
		if (TextUtils.isEmpty(text)) {
			getChallengeListener().submitEmpty();
		} else {
			getChallengeListener().submitText(text, getWhitelistStatus());
		}
	}
}
