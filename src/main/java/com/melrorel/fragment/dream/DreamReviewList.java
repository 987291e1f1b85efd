/*
 * Shows the reviews of one dream in a RecyclerView and handles the actions on each review:
 * translate, report, edit and delete. onCreate reloads the dream by id, and its activities list
 * feeds the adapter. Each action button carries its ActivitiesRealmModel as the view tag, and
 * onClick picks the action by view id. Web-service results arrive through the two response
 * interfaces and move onto the UI thread. Nothing is done once the fragment has no activity.
 */
package com.melrorel.fragment.dream;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.DreamReviewListAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.dialog.AddReview;
import com.melrorel.dialog.ChangeLanguageDialog;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.realm.ActivitiesRealmModel;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.ReportFragment;
import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSAddReview;
import com.melrorel.ws.WSFeedback;
import com.melrorel.ws.WSTranslate;

public class DreamReviewList extends BaseFragment implements WSFeedback.WSFeedbackResponse, WSAddReview.WSDeleteReviewResponse{

	private RecyclerView items;
	private DreamReviewListAdapter adapter;
	private DreamEntity dream_entity;
	/**
	 * Holds the review that was last sent to the report page.
	 */
	private ActivitiesRealmModel detail;

	@Override
	public String getTitle(Resources resources) {
		return getActivity().getResources().getString(R.string.reviews);
	}

	public static DreamReviewList newInstance(DreamEntity entity) {
		Bundle bundle = new Bundle();
		bundle.putInt("dream_entity_id", entity.getId());
		DreamReviewList fragment = new DreamReviewList();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (getArguments() != null) {
			dream_entity = RealmManager.getSingleObject(getArguments().getInt("dream_entity_id"), DreamEntity.class);
		}
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		View content = inflater.inflate(R.layout.review_list, null);

		FragmentHelper.analytic(this, "dream.reviews.screen");

		adapter = new DreamReviewListAdapter(getContext(), this);
		items = (RecyclerView) content.findViewById(R.id.items);
		items.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		items.setAdapter(adapter);
		// The adapter is refreshed only when the dream has at least one review; otherwise it stays
		// as constructed.
		if (dream_entity.getActivities() != null && dream_entity.getActivities().size() > 0) {
			adapter.refresh(dream_entity.getActivities());
		}

		return content;
	}

	@Override
	public boolean showMenuButton() {
		return false;
	}

	@Override
	public void onClick(View v) {
		// The language button opens a language picker, and the chosen language is stored on the
		// review before any translation is looked for.
		if(v.getId() == R.id.language && v.getTag() instanceof ActivitiesRealmModel && v instanceof TextView){
			final ActivitiesRealmModel activitieEntity = (ActivitiesRealmModel) v.getTag();
			ChangeLanguageDialog.newInstance(new ChangeLanguageDialog.OnButtonClickListener() {
				@Override
				public void OnTranslateClick(LANGUAGE_TO_TRANSLATE language) {
					activitieEntity.setSelectedLanguage(language, getContext());
					// If the translation is non-null after the language is chosen, only a redraw
					// is needed. Otherwise the comment text is sent to WSTranslate while a new
					// progress indicator shows.
					if (activitieEntity.getTranslation() != null) {
						adapter.notifyDataSetChanged();
					} else {
						new WSTranslate(getActivity(), activitieEntity.getSelectedLanguage(), new WSTranslate.TranslateResponse() {
							@Override
							public void responseTranslate(final String txt) {
								// getActivity returns null once the fragment is detached, so a
								// response that arrives late is dropped instead of touching the
								// UI.
								if (getActivity() != null) {
									getActivity().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// A null text still redraws the list, but it stores no
											// translation and does not mark the review as
											// translated.
											if (txt != null) {
												activitieEntity.addTranslations(txt, getContext());
												activitieEntity.setTranslated(true, getContext());
											}
											if (adapter != null)
												adapter.notifyDataSetChanged();
										}
									});
								}
							}

							@Override
							public void responseError() {
								if (getActivity() != null) {
									getActivity().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
													.setContentText("Sorry... Something went wrong... Please try again later...")
													.setTitleText("")
													.show();
										}
									});
								}
							}
						}, activitieEntity.getComment()).async(FragmentHelper.getNewProgress(DreamReviewList.this));
					}
				}

				// These two methods make the listener Parcelable, and writeToParcel writes
				// nothing.
				@Override
				public int describeContents() {
					return 0;
				}

				@Override
				public void writeToParcel(Parcel dest, int flags) {

				}
			}).show(getChildFragmentManager(), "Language_Dialog");
		}
		if(v.getId() == R.id.report && v.getTag() instanceof ActivitiesRealmModel){
			// The tapped review is kept in detail and passed, with the dream's image and name, to
			// the report page.
			detail = (ActivitiesRealmModel)v.getTag();
			FragmentHelper.addPage(this, ReportFragment.newInstance(detail, dream_entity.getImage(getContext()), dream_entity.getName()));
		}
		if(v.getId() == R.id.edit && v.getTag() instanceof ActivitiesRealmModel){
			final ActivitiesRealmModel model = (ActivitiesRealmModel)v.getTag();
			// The review dialog opens prefilled with this review's current rating and comment.
			new AddReview(getActivity(), this, dream_entity, model.getRating(), model.getComment()).show();
		}
		if(v.getId() == R.id.delete && v.getTag() instanceof ActivitiesRealmModel) {
			new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
					.setContentText(getActivity().getResources().getString(R.string.remove_review))
					.setTitleText(getActivity().getResources().getString(R.string.remov_review_header))
					.setConfirmText(getActivity().getResources().getString(R.string.remove))
					.setCancelText(getActivity().getResources().getString(R.string.cancel_btn))
					.setConfirmClickListener(sweetAlertDialog -> {
						// Only the dream id is sent, and the result returns through
						// deleteReviewResponse. The confirm dialog is cancelled as soon as the
						// request has started.
						new WSAddReview(getContext(), dream_entity.getId(), this).async(FragmentHelper.getNewProgress(this));
						sweetAlertDialog.cancel();
					}).show();
		}
	}

	@Override
	public void responseWSFeedback(final boolean success, final String error_text) {
		if(getActivity() != null) {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The progress indicator is hidden before either dialog is shown, on success
					// and on failure alike.
					FragmentHelper.getProgressGone(DreamReviewList.this);
					if (success) {
						new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.SUCCESS_TYPE)
								.setTitleText("")
								.setContentText(getActivity().getResources().getString(R.string.raport_sended))
								.show();
					} else {
						// If error_text is null, the generic message is shown instead.
						new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
								.setTitleText("")
								.setContentText(error_text == null ? "Sorry... Something went wrong... Please try again later..." : error_text)
								.show();
					}
				}
			});
		}
	}

	@Override
	public void deleteReviewResponse(boolean success, String error_text) {
		if(getActivity() != null){
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// On failure only an error dialog appears, and the cached reviews are left as
					// they were.
					if (!success) {
						new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
								.setTitleText("")
								.setContentText(error_text == null ? "Sorry... Something went wrong... Please try again later..." : error_text)
								.show();
						return;
					}
					// On success, reviews whose user_id equals the session's user id are removed
					// from the dream's cached list, and then the adapter redraws.
					for(int i = 0; i < dream_entity.getActivities().size(); i++){
						if(TBSession.getInstance(getActivity()).getUserId() == dream_entity.getActivities().get(i).getUser_id()){
							dream_entity.getActivities().remove(i);
						}
					}
					adapter.notifyDataSetChanged();
				}
			});
		}
	}
}
