package challenge.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.message.ChallengeData;

/**
 * A challenge screen's body: inflates its layout into itself, shows a challenge and hands the
 * cardholder's answer to its listener.
 */
public abstract class BaseChallengeView<T extends ChallengeData, L> extends LinearLayout implements View.OnClickListener {

	private L challengeListener;
	private String whitelistStatus;

	public BaseChallengeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(VERTICAL);
		// Called during construction, before subclass fields are set, so getChallengeLayoutId must
		// not depend on them.
		inflate(context, getChallengeLayoutId(), this);
	}

	public abstract int getChallengeLayoutId();

	public abstract void bindChallengeBase(T challenge);

	@SuppressWarnings("unchecked")
	public void updateChallenge(final ChallengeData challenge) {
		// The cast is unchecked: a challenge of the wrong type fails with ClassCastException when
		// the subclass's bindChallengeBase receives it.
		bindChallengeBase((T) challenge);
	}

	/**
	 * Does nothing unless a subclass overrides it.
	 */
	@Override
	public void onClick(final View v) {
	}

	public L getChallengeListener() {
		return challengeListener;
	}

	public void setChallengeListener(final L challengeListener) {
		this.challengeListener = challengeListener;
	}

	public String getWhitelistStatus() {
		return whitelistStatus;
	}


	// This view labels the given input for accessibility
	public void setInfoLabelFor(final int id) {
		setLabelFor(id);
	}
}
