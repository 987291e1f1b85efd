/*
 * Shows a linked attachment in a WebView with JavaScript enabled. Images load directly, and other
 * files go through an embedded online document viewer.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melrorel.bigisland.R;

public class AttachmentFragment extends BaseFragment  {

    private Bundle bundle;

    private WebView web;

    private String item = null;

    public static AttachmentFragment newInstance(String link){
        AttachmentFragment attachment = new AttachmentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("attachments", link);
        attachment.setArguments(bundle);
        return attachment;
    }

    @Override
    public String getTitle(Resources resources){
        return getActivity().getString(R.string.attachment);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View attach = inflater.inflate(R.layout.attachment_fragment, null);
        web = (WebView) attach.findViewById(R.id.web_attach);
        // A plain WebViewClient keeps page loads and redirects inside this WebView instead of
        // opening an external browser.
        web.setWebViewClient(new WebViewClient());
        web.getSettings().setJavaScriptEnabled(true);

        if(getArguments() != null) {
            if(getArguments().containsKey("attachments")){
                item = getArguments().getString("attachments");
            }
        }

        if(item != null){
            // Everything after the last dot counts as the extension; a link with no dot uses the
            // whole string and goes to the viewer. Only lowercase png matches, while jpg matches
            // in any case, so photo.JPG loads directly but scan.PNG goes to the viewer.
            String extension = item.substring(item.lastIndexOf(".") + 1);
            if(extension.equals("png") || extension.equalsIgnoreCase("jpg")){
                web.loadUrl(item);
            }
            else
                web.loadUrl("http://docs.google.com/gview?embedded=true&url=" + item);
        }
        return attach;
    }
}
