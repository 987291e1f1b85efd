/*
 * A dialog for writing a review with a one-to-five-star rating for a DreamEntity, a ThingsToDo
 * item, or a bare id and name, sending it through WSAddReview. The constructor chosen sets the
 * target, the host (an activity or a fragment) and which listener is told of success. Submit is
 * enabled only when a rating is set, the policy box is checked and there is text. While the
 * request runs the dialog is hidden; addReviewResponse then dismisses it after notifying the
 * listeners, or shows an error and shows the dialog again so the user can retry.
 */
package com.melrorel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melrorel.activity.MainActivity;
import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ThingsToDo;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.DreamHelper;
import com.melrorel.utils.LLog;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSAddReview;

public class AddReview extends Dialog implements View.OnClickListener, WSAddReview.WSAddReviewResponse {

	private DreamEntity dream;
	private ThingsToDo thingsToDo;
	
	private EditText review;
	private ImageView star1, star2, star3, star4, star5;
	/**
	 * Zero means no star chosen, which keeps submit disabled; otherwise it holds 1 to 5.
	 */
	private int rating = 0;
	private String lasttext;

	/**
	 * Receives the dream field, which is null when the dialog was built for a ThingsToDo item.
	 */
	private addReviewInterface listener;

	private Fragment fragment;

	/**
	 * Receives the dreamId field, which stays -1 unless the id-and-name constructor was used.
	 */
	private AddReviewListener callback;

	/**
	 * A value of -1 means no bare id was given; it comes last when the target id is chosen.
	 */
	private int dreamId = -1;
	private String dreamName;

	public interface addReviewInterface {
		void addReviewOk(DreamEntity dream);
	}

	public interface AddReviewListener {
		void success(int dreamId, float rating);
	}

	private View submitButton;
	/**
	 * Set only by the first constructor and every other constructor sets only the fragment, so
	 * exactly one branch of addReviewResponse runs.
	 */
	private Activity activity;
	private AlphaAnimation alpha;
	private AlphaAnimation noAlpha;
	private TextView dreamNameTV;
	private CheckBox policy;

	/**
	 * With this host, submit works only when the activity is a MainActivity.
	 */
	public AddReview(Context context, Activity activity, DreamEntity dream, addReviewInterface listener) {
		super(context, R.style.Theme_BlurredPopUp);
		this.dream = dream;
		this.activity = activity;
		this.listener = listener;
	}

	public AddReview(Context context, Fragment fragment, int dreamId, String dreamName, AddReviewListener callback) {
		super(context, R.style.Theme_BlurredPopUp);
		this.fragment = fragment;
		this.callback = callback;
		this.dreamId = dreamId;
		this.dreamName = dreamName;
	}

	public AddReview(Context context, Fragment fragment, DreamEntity dream) {
		super(context, R.style.Theme_BlurredPopUp);
		this.fragment = fragment;
		this.dream = dream;
	}

	public AddReview(Context context, Fragment fragment, DreamEntity dream, addReviewInterface listener) {
		super(context, R.style.Theme_BlurredPopUp);
		this.fragment = fragment;
		this.dream = dream;
		this.listener = listener;
	}

	public AddReview(Context context, Fragment fragment, ThingsToDo thingsToDo) {
		super(context, R.style.Theme_BlurredPopUp);
		this.fragment = fragment;
		this.thingsToDo = thingsToDo;
	}

	public AddReview(Context context, Fragment fragment, ThingsToDo thingsToDo, addReviewInterface listener) {
		super(context, R.style.Theme_BlurredPopUp);
		this.fragment = fragment;
		this.thingsToDo = thingsToDo;
		this.listener = listener;
	}

	/**
	 * The preset rating is applied to the stars in onCreate through setRating.
	 */
	public AddReview(Context context, Fragment fragment, DreamEntity dream, int rating) {
		super(context, R.style.Theme_BlurredPopUp);
		this.fragment = fragment;
		this.dream = dream;	
		this.rating = rating;
	}

	/**
	 * The earlier text fills the review box in onCreate.
	 */
	public AddReview(Context context, Fragment fragment, DreamEntity dream, int rating, String lastReviex) {
		super(context, R.style.Theme_BlurredPopUp);
		this.fragment = fragment;
		this.dream = dream;	
		this.rating = rating;
		this.lasttext = lastReviex;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_review_dialog);

		// Makes the dialog fill the screen and dims what lies behind it to 65%.
		if(getWindow() != null) {
			float dimAmount = 0.65f;
			WindowManager.LayoutParams lp = this.getWindow().getAttributes();
			lp.dimAmount = dimAmount;
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
			this.getWindow().setAttributes(lp);
		}

		// Zero-duration animations that keep their end state serve as instant opacity switches:
		// half transparent for disabled, opaque for enabled.
		alpha = new AlphaAnimation(1f, 0.5f);
		alpha.setFillAfter(true);
		alpha.setDuration(0);
		noAlpha = new AlphaAnimation(0.5f, 1f);
		noAlpha.setFillAfter(true);
		noAlpha.setDuration(0);

		submitButton = findViewById(R.id.submit);
		submitButton.setOnClickListener(this);
		// Submit starts disabled even with a preset rating and text, and is only checked again
		// when the text, the policy box or a star changes.
		submitButton.startAnimation(alpha);
		submitButton.setEnabled(false);


		star1 = (ImageView) findViewById(R.id.star1);
		star2 = (ImageView) findViewById(R.id.star2);
		star3 = (ImageView) findViewById(R.id.star3);
		star4 = (ImageView) findViewById(R.id.star4);
		star5 = (ImageView) findViewById(R.id.star5);
		star1.setColorFilter(ContextCompat.getColor(getContext(), R.color.first_color));
		star2.setColorFilter(ContextCompat.getColor(getContext(), R.color.first_color));
		star3.setColorFilter(ContextCompat.getColor(getContext(), R.color.first_color));
		star4.setColorFilter(ContextCompat.getColor(getContext(), R.color.first_color));
		star5.setColorFilter(ContextCompat.getColor(getContext(), R.color.first_color));

		star1.setOnClickListener(this);
		star2.setOnClickListener(this);
		star3.setOnClickListener(this);
		star4.setOnClickListener(this);
		star5.setOnClickListener(this);

		setRating(rating);

		review = (EditText)findViewById(R.id.review);
		// The text is set before the watcher is added, so prefilling does not run
		// updateSubmitButton.
		if (lasttext != null && lasttext.length() > 0) {
			review.setText(lasttext);
		}
		review.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				updateSubmitButton();
			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		policy = (CheckBox)findViewById(R.id.policy);
		policy.setOnCheckedChangeListener((compoundButton, b) -> updateSubmitButton());

		dreamNameTV = (TextView)findViewById(R.id.dream_name);
		// The displayed name comes first from the dream, then from the ThingsToDo item, then from
		// dreamName; if none is set, the layout's own text stays.
		if (dream != null) {
			dreamNameTV.setText(dream != null ? dream.getCompanyName() : "");
		} else {
			if (thingsToDo != null) {
				dreamNameTV.setText(thingsToDo != null ? thingsToDo.getCompanyName() : "");
			} else {
				if (dreamName != null && !dreamName.isEmpty()) {
					dreamNameTV.setText(dreamName);
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close:
			this.dismiss();
			break;
		case R.id.submit:
			// Same order as the name: dream id, then ThingsToDo id, then dreamId; it stays -1 if
			// none is set.
			int dream_id = -1;
			if (dream != null) {
				dream_id = dream.getId();
			} else {
				if (thingsToDo != null) {
					dream_id = thingsToDo.getId();
				} else if (dreamId != -1) {
					dream_id = dreamId;
				}
			}
			// An empty review or a logged-out session makes the click do nothing; the rating is
			// not checked here because the button cannot be enabled without one.
			if (review.getText() != null && review.getText().toString() != null && !review.getText().toString().equals("") && TBSession.getInstance(this.getContext()).isLoggedIn()) {
                if (fragment != null) {
					// The dialog is hidden rather than dismissed so that a failed request can show
					// it again with the text intact.
					this.hide();
					new WSAddReview(this.getContext(), review.getText().toString(), dream_id, rating, TBSession.getInstance(this.getContext()).getSessionId(), this)
							.async(FragmentHelper.getNewProgress(fragment));
				} else if (activity instanceof MainActivity) {
					this.hide();
					new WSAddReview(this.getContext(), review.getText().toString(), dream_id, rating, TBSession.getInstance(this.getContext()).getSessionId(), this)
							.async(FragmentHelper.getNewProgress(activity));
				}
			}
			break;
		case R.id.star1:
		case R.id.star2:
		case R.id.star3:
		case R.id.star4:
		case R.id.star5:
			LLog.INSTANCE.e("rate","rate");
			// The cases fall through from the tapped star, so rate + 1 is that star's number:
			// star1 gives 0 + 1 = 1, star3 gives 2 + 1 = 3, star5 gives 4 + 1 = 5.
			int rate = 0;

			// Falls through: each star above the first adds one
			switch (v.getId()) {
			case R.id.star5:
				rate++;
			case R.id.star4:
				rate++;
			case R.id.star3:
				rate++;
			case R.id.star2:
				rate++;
			}
			setRating(rate + 1);
			updateSubmitButton();
			break;
		}
	}

	private void updateSubmitButton() {
		// All three must hold: a rating above zero, the policy box checked, and non-empty text.
		boolean enabled = rating > 0 && policy.isChecked() && review.getText() != null && !review.getText().toString().equals("");
		submitButton.startAnimation(enabled ? noAlpha : alpha);
		submitButton.setEnabled(enabled);
	}

	/**
	 * Stores the rating and redraws all five stars for it through DreamHelper.
	 */
	private void setRating(int rate) {
		rating = rate;
		DreamHelper.setRatingStar(rate, star1, star2, star3, star4, star5);
	}

	@Override
	public void addReviewResponse(boolean ok, String reason) {
		if (activity != null) {
			activity.runOnUiThread(() -> {
				if (ok) {
					if (listener != null) {
						listener.addReviewOk(dream);
					}
					if (callback != null) {
						callback.success(dreamId, rating);
					}
					this.dismiss();
				} else {
					new InfoDialog(this.getContext(), reason != null ? reason : "Sorry... Something went wrong... Please try again later...", ok).show();
					this.show();
				}
			});
		}
		if (fragment != null && fragment.getActivity() != null) {
			fragment.getActivity().runOnUiThread(() -> {
				if (ok) {
					new InfoDialog(this.getContext(), "Thanks for your review! It will appear after our review process (usually within 24 hours)", ok, () -> {
						if (listener != null) {
							listener.addReviewOk(dream);
						}
						if (callback != null) {
							callback.success(dreamId, rating);
						}
						this.dismiss();
					}).show();
				} else {
					new InfoDialog(this.getContext(), reason != null ? reason : "Sorry... Something went wrong... Please try again later...", ok).show();
					this.show();
				}
			});
		}
	}

}
