/*
 * A full-screen dialog for writing a tip about a DreamEntity and sending it through WSAddTip. The
 * add button is enabled only when the text is not empty. While the request runs the dialog is
 * hidden. On success it closes after the confirmation InfoDialog; on failure it shows the error
 * and the dialog again.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.BlurBuilder;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSAddTip;

public class AddTip extends Dialog implements View.OnClickListener, WSAddTip.WSAddTipResponse {
	
	private DreamEntity dream;
	private EditText tip;

	private Fragment fragment;


	public AddTip(Context context, Fragment fragment, DreamEntity dream) {
		super(context, R.style.Theme_BlurredPopUp);
		this.fragment = fragment;
		this.dream = dream;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_tip_dialog);
		if (fragment != null) {
			// The background is a blurred image made by BlurBuilder from the fragment's activity.
			findViewById(R.id.dialog_bg).setBackground(new BitmapDrawable(getContext().getResources(), BlurBuilder.blur(fragment.getActivity())));
		}
		float dimAmount = 0.65f;
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		lp.dimAmount = dimAmount;
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
		this.getWindow().setAttributes(lp);
		findViewById(R.id.add_tip).setOnClickListener(this);
		findViewById(R.id.close).setOnClickListener(this);
		tip = findViewById(R.id.tip);
		// Runs once before the watcher is added, so an empty tip starts with the button disabled
		// and dimmed.
		updateSubmitButton();
		tip.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateSubmitButton();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		View line = findViewById(R.id.line);
		if (line != null) {
			Drawable background = line.getBackground();
			if (background != null) {
				// Tints the divider with a contrast colour from ColorGraphicHelper.
				background.setColorFilter(ColorGraphicHelper.getContrastColor(getContext()), PorterDuff.Mode.SRC_ATOP);
			}
		}
	}

	private void updateSubmitButton() {
		boolean enabled = tip.getText() != null && !tip.getText().toString().equals("");
		View addTip = findViewById(R.id.add_tip);
		if (addTip != null) {
			// The opacity is set only when the enabled state actually changes; enabling is applied
			// every time.
			if (addTip.isEnabled() != enabled) {
				addTip.setAlpha(enabled ? 1f : 0.5f);
			}
			addTip.setEnabled(enabled);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.add_tip:
			// Nothing is sent for empty text, a logged-out session, or a missing fragment or
			// dream.
			if ( tip.getText() != null && tip.getText().toString() != null  && !tip.getText().toString().equals("") && TBSession.getInstance(this.getContext()).isLoggedIn()){
				if (fragment != null && dream != null) {
					// Hidden rather than dismissed so it can reappear with the text if the request
					// fails.
					this.hide();
					new WSAddTip(this.getContext(), tip.getText().toString(), dream.getId(),  TBSession.getInstance(this.getContext()).getSessionId(), this)
							.async(FragmentHelper.getNewProgress(fragment));
				}
            }
			break;
		case R.id.close:
			this.dismiss();
			break;
		}
	}


	@Override
	public void addTipResponse(boolean status, String mes) {
		// The web call reports back here, so the result is posted to the fragment's activity UI
		// thread; if the fragment is detached, nothing happens.
		if(fragment != null && fragment.getActivity() != null) {
			fragment.getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if (status) {
						// This dialog is dismissed only after the user closes the success message.
						new InfoDialog(AddTip.this.getContext(), mes!=null?mes:"Successfully added tip.", status, new InfoDialog.InfoDialogDismissListener() {

							@Override
							public void onDismiss() {
								AddTip.this.dismiss();
								
							}
						}).show();
					} else {
						new InfoDialog(AddTip.this.getContext(), mes!=null?mes:"Sorry... Something went wrong... Please try again later...", status).show();
					    AddTip.this.show();
					}
					
				}
			});
		}
	}

}
