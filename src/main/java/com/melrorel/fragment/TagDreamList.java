/*
 * Shows the dreams for one tag or icon in a NewCategoryListAdapter, filled from WSTagDream
 * results, and updates those items from add-to-list, check-off and removal callbacks. The factory
 * methods put the name, the id under "key" and a type flag into the arguments: 1 for an icon
 * model, 0 for a tag. Each web-service callback switches to the UI thread and does nothing once
 * the fragment has no activity. Removing a dream starts a WSRemoveFromList call and a WSEmpty
 * call. The WSEmpty reply leads to callWS, which reloads the list using the tagId and type fields.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.melrorel.adapters.NewCategoryListAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.TagEntity;
import com.melrorel.entities.realm.DreamIconRealmModel;
import com.melrorel.utils.ChangeDreamStatusInterface;
import com.melrorel.utils.RemoveDreamFromList;
import com.melrorel.ws.WSAutoAddToList;
import com.melrorel.ws.WSAutoCheckOff;
import com.melrorel.ws.WSEmpty;
import com.melrorel.ws.WSRemoveFromList;
import com.melrorel.ws.WSTagDream;

import java.util.ArrayList;

@Deprecated
public class TagDreamList extends BaseFragment implements WSTagDream.WsTagDreamInterface,
        WSAutoAddToList.WSAutoAddToListResponse,
        WSAutoCheckOff.WSAutoCheckOffResponse, WSRemoveFromList.WSRemoveFromListResponse,
        ChangeDreamStatusInterface,
        WSEmpty.EmptyResponse, RemoveDreamFromList {
    /**
     * Created in createContentView; the callbacks below change its items in place and then redraw
     * it.
     */
    private NewCategoryListAdapter recommendedAdapter;
    private ListView list;
    private DreamEntity dream;
    /**
     * tagId and type are the two values passed to WSTagDream in callWS.
     */
    private int tagId;
    private int type;
    /**
     * Read only by getTitle.
     */
    private String name;

    /**
     * Variant for an icon model; marks the arguments with type 1.
     */
    public static TagDreamList newInstance(DreamIconRealmModel imageModel) {
        TagDreamList tagDreamList = new TagDreamList();
        Bundle bundle = new Bundle();
        bundle.putString("name", imageModel.getName());
        bundle.putInt("key", imageModel.getId());
        bundle.putInt("type", 1);
        tagDreamList.setArguments(bundle);
        return tagDreamList;
    }

    /**
     * Variant for a tag; marks the arguments with type 0.
     */
    public static TagDreamList newInstance(TagEntity tagEntity) {
        TagDreamList tagDreamList = new TagDreamList();
        Bundle bundle = new Bundle();
        bundle.putString("name", tagEntity.getName());
        bundle.putInt("key", tagEntity.getId());
        bundle.putInt("type", 0);
        tagDreamList.setArguments(bundle);
        return tagDreamList;
    }

    @Override
    public String getTitle(Resources resources) {
        // A null or empty name falls back to the generic tag string, so the title is never blank.
        return name != null && name.length() > 0 ? name : getString(R.string.tag);
    }

    @Override
    public boolean setExtraSpace() {
        return false;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new adapter is built each time the view is created, which replaces any earlier adapter
        // and its items.
        recommendedAdapter = new NewCategoryListAdapter(getActivity(), inflater, this, FragmentHelper.getlocation(this), null, null, null);
        return inflater.inflate(R.layout.tag_dream_list, container, false);
    }

    @Override
    public void updateWS() {

    }

    @Override
    public void wsTagDream(final ArrayList<DreamEntity> list) {
        // Web-service replies can arrive after the fragment is detached, so a missing activity
        // drops the result.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> recommendedAdapter.refresh(list));
        }
    }


    @Override
    public void autoAddToListResponse(boolean status, String message, final DreamEntity dreamEntity) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (status) {
                    // The loop does not stop at the first match, so every entry with the same id
                    // gets status 5 and triggers its own redraw.
                    for (int i = 0; i < recommendedAdapter.getTab().size(); i++) {
                        if (recommendedAdapter.getTab().get(i).getId() == dreamEntity.getId()) {
                            recommendedAdapter.getTab().get(i).setStatus(getActivity(), 5);
                            recommendedAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // An empty title is used, and the fixed fallback text is shown when the server
                    // sends no message.
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                            .setTitleText("")
                            .setContentText(message != null ? message : "Sorry... Something went wrong... Please try again later...")
                            .show();
                }
            });
        }
    }

    @Override
    public void autoCheckOffResponse(boolean status, String message, boolean is_first, final DreamEntity dreamEntity) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (status) {
                    for (int i = 0; i < recommendedAdapter.getTab().size(); i++) {
                        if (recommendedAdapter.getTab().get(i).getId() == dreamEntity.getId()) {
                            // Same matching as the add-to-list reply, but it sets status 1.
                            recommendedAdapter.getTab().get(i).setStatus(getActivity(), 1);
                            recommendedAdapter.notifyDataSetChanged();
                        }
                    }


                } else {
                    new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE)
                            .setTitleText("")
                            .setContentText(message != null ? message : "Sorry... Something went wrong... Please try again later...")
                            .show();
                }
            });
        }
    }


    @Override
    public void emptyResponse() {
        if (getActivity() != null) {
            // callWS runs on the UI thread because it reads the fragment's context and opens a
            // progress indicator.
            getActivity().runOnUiThread(this::callWS);
        }
    }

    private void callWS() {
        // The list is reloaded from the current tagId and type fields.
        WSTagDream wsTagDream = new WSTagDream(getContext(), this, tagId, type);
        wsTagDream.async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void removeDreamFromList(DreamEntity dreamEntity) {
        // Starts the removal for this dream; the string passed is a screen label.
        WSRemoveFromList wsRemoveFromList = new WSRemoveFromList(getActivity(), dreamEntity.getId(), this, "food.and.drinks.screen");
        wsRemoveFromList.async(FragmentHelper.getNewProgress(this));
        // This second request is what triggers the reload: its emptyResponse calls callWS.
        WSEmpty wsEmpty = new WSEmpty(getActivity(), this);
        wsEmpty.async(FragmentHelper.getNewProgress(this));
    }


    /**
     * Status changes reported here are ignored; the list only changes through the callbacks above.
     */
    @Override
    public void onDreamChange(DreamEntity entity) {

    }

    /**
     * Ignored; after a removal the reload comes from the WSEmpty reply.
     */
    @Override
    public void removeFromListResponse(boolean status, String message,final DreamEntity dreamEntity) {

    }


}
