/*
 * Shows one ServiceEntity taken from the fragment arguments and lets the user send it a request.
 * createContentView fills the page; its button opens showRequestForm, a full-screen Dialog whose
 * state lives in requestPhoto, requestForm and requestDialog. sendRequest validates the form and
 * starts WSSendMail, whose callbacks close the dialog or show an error toast. Camera and gallery
 * results arrive in onActivityResult and are forwarded to imageInterface while one is set.
 */
package com.melrorel.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.melrorel.bigisland.R;
import com.melrorel.dialog.AddPhotoToService;
import com.melrorel.entities.ResourceEntity;
import com.melrorel.entities.ServiceEntity;
import com.melrorel.nationalparks.databinding.SendMailDialogBinding;
import com.melrorel.nationalparks.databinding.ServiceFragmentBinding;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.ws.WSSendMail;

/**
 * One service of the destination (concierge, room service, ...): its picture, name and
 * description (translatable), a call button when it has a phone, and a request form sent to the
 * service (service_response) with the requested text, an optional photo and, if ticked, the
 * user's position.
 */
public class ServiceFragment extends BaseFragment implements WSSendMail.wsSendMail {

    /**
     * Null when the fragment was created without arguments; createContentView then returns a bare
     * page, so the request form can never be opened.
     */
    private ServiceEntity service;
    /**
     * Cleared when the request dialog closes, so later activity results fall through to the
     * superclass.
     */
    private ImageListener imageInterface;
    /**
     * The photo of the current request; reset each time the form opens, so an earlier photo is not
     * sent with a new request.
     */
    private Bitmap requestPhoto;
    private SendMailDialogBinding requestForm;
    private Dialog requestDialog;

    public static ServiceFragment newInstance(ServiceEntity service) {
        Bundle args = new Bundle();
        // Stored as a serializable argument, so the service survives the fragment being recreated
        // by the system.
        args.putSerializable("service", service);
        ServiceFragment fragment = new ServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The add-photo dialog of the request form gets the camera or gallery result through this.
     */
    public void setImageInterface(ImageListener imageInterface) {
        this.imageInterface = imageInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            service = (ServiceEntity) getArguments().getSerializable("service");
    }

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.service);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ServiceFragmentBinding binding = ServiceFragmentBinding.inflate(inflater, container, false);
        FragmentHelper.analytic(this, "service.screen");
        if (service == null)
            return binding.getRoot();
        binding.name.setText(service.getName());
        binding.description.setText(convertToHTML(service.getDescription()));
        // A translation replaces the description and goes through the same HTML conversion as the
        // original text.
        binding.bTranslate.initValue(service, (language, translatedText) -> binding.description.setText(convertToHTML(translatedText)));
        binding.bTranslate.setOnClickListener(v -> binding.bTranslate.handleButtonClick(getChildFragmentManager()));
        // A service without an icon passes a null URL, with the placeholder set as default.
        String image = service.getIcon() != null ? ResourceEntity.urlOf(service.getIcon().getFeature()) : null;
        binding.image.setDefaultImage(R.drawable.noimage320).setScaleType(RESOURCE_RESIZE.CENTER_CROP).setImageUrl(image);
        if (!TextUtils.isEmpty(service.getPhone())) {
            binding.callNr.setText(service.getPhone());
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            binding.call.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + service.getPhone()))));
        } else {
            binding.call.setVisibility(View.GONE);
        }
        ColorGraphicHelper.tintViewBgInMainColor(binding.sendMail);
        binding.sendMail.setOnClickListener(v -> showRequestForm());
        return binding.getRoot();
    }

    private void showRequestForm() {
        requestPhoto = null;
        requestForm = SendMailDialogBinding.inflate(getLayoutInflater());
        requestDialog = new Dialog(requireContext(), R.style.InfoDialog);
        requestDialog.setContentView(requestForm.getRoot());
        // A transparent window background and a full-screen size let the layout's own dialogBg
        // cover the screen, and tapping it closes the form.
        requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The service can name the data it asks for; otherwise the layout's default hint stays.
        if (!TextUtils.isEmpty(service.getRequested_data_field_name()))
            requestForm.inputMail.setHint(service.getRequested_data_field_name());
        // The picked photo is always stored, but the preview updates only while the form is still
        // open.
        View.OnClickListener addPhoto = v -> new AddPhotoToService(requireContext(), this, null, (photo, caption, privacy) -> {
            requestPhoto = photo;
            if (requestForm != null) {
                requestForm.addImage.setImageBitmap(photo);
                requestForm.addImageText.setVisibility(View.GONE);
            }
        }).show();
        requestForm.addImage.setOnClickListener(addPhoto);
        requestForm.addImageText.setOnClickListener(addPhoto);
        ColorGraphicHelper.tintViewBgInMainColor(requestForm.sendMail);
        requestForm.sendMail.setOnClickListener(v -> sendRequest());
        requestForm.dialogBg.setOnClickListener(v -> requestDialog.dismiss());
        // Dismissing drops the form and the photo listener, so late callbacks neither touch a
        // closed form nor receive activity results.
        requestDialog.setOnDismissListener(d -> {
            requestForm = null;
            imageInterface = null;
        });
        requestDialog.show();
    }

    private void sendRequest() {
        String text = requestForm.mail.getText() != null ? requestForm.mail.getText().toString().trim() : "";
        // A request needs text, a photo or both. For example, blank text with a photo is sent with
        // an empty string.
        if (text.isEmpty() && requestPhoto == null) {
            requestForm.inputMail.setError(getString(R.string.field_cant_be_empty));
            return;
        }
        LatLng position = null;
        // The position is sent only when the box is ticked and a location is known; otherwise null
        // goes and no position is included.
        Location location = getLocation();
        if (requestForm.sendMyLocation.isChecked() && location != null)
            position = new LatLng(location.getLatitude(), location.getLongitude());
        new WSSendMail(getActivity(), this, text, service.getId(), requestPhoto, position).async(FragmentHelper.getNewProgress(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3385 carries a picked image Uri in data; 3386 carries none and only reports
        // that a photo was taken. Cancelled results, other codes, or results with no listener go
        // to the superclass.
        if (imageInterface != null && resultCode == Activity.RESULT_OK && requestCode == 3385 && data != null) {
            imageInterface.onPhotoPicked(data.getData());
        } else if (imageInterface != null && resultCode == Activity.RESULT_OK && requestCode == 3386) {
            imageInterface.onPhotoTaken();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void wsSendMailRequest() {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                // Dismissing also clears requestForm and imageInterface through the dismiss
                // listener set in showRequestForm.
                if (requestDialog != null)
                    requestDialog.dismiss();
                Toast.makeText(getActivity(), R.string.request_sent, Toast.LENGTH_LONG).show();
            });
    }

    @Override
    public void wsSendMailErr() {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_LONG).show());
    }
}
