/*
 * Shows a web page inside a dialog with a branded navbar, a back button and a progress overlay.
 * onCreate styles the navbar from the stored branding companion for Config.wsCompanion, then
 * creates a WebView in code, configures it and loads the url field. An optional UrlLoader is
 * consulted on each navigation: if it returns false the dialog closes, and if it returns true the
 * default handling proceeds. The progress view is shown at each page start and hidden at each page
 * finish.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrorel.bigisland.R;
import com.melrorel.component.MyCustomImageView;
import com.melrorel.config.Config;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

public class InternetDialog extends Dialog {

	String url = "";
	WebView webView = null;
	View progressScreen = null;
	FrameLayout webViewConteiner = null;

	/**
	 * This is optional. Set it with setUrlLoader before the dialog is shown, so that navigations
	 * are routed through it.
	 */
	UrlLoader urlLoader = null;
	/**
	 * When non-null, this text replaces the logo in the header.
	 */
	String title = null;
	public InternetDialog(Context context) {
		super(context);
	}

	public void setUrlLoader(UrlLoader urlLoader) {
		this.urlLoader = urlLoader;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.internet_dialog);
		super.onCreate(savedInstanceState);

		View l = findViewById(R.id.navbar);
		MyCustomImageView i = findViewById(R.id.headLogo);

		// Looks up the branding record whose companion field matches Config.wsCompanion; the
		// result is null when none is stored.
		BrandingCompanion c = RealmManager.getSingleObject("companion", Config.wsCompanion,
				BrandingCompanion.class);

		if(l != null){
			if(c != null){
				// Priority: a non-empty navbar image beats the main color, which beats the
				// first_color resource. main_color is stored without a leading '#', so one is
				// prepended before parsing.
				if(c.getNavbar_beam() != null && c.getNavbar_beam().length > 0){
					l.setBackground(new BitmapDrawable(getContext().getResources(), BitmapFactory.decodeByteArray(c.getNavbar_beam(), 0, c.getNavbar_beam().length)));

				}else{
					l.setBackgroundColor(Color.parseColor("#"+c.getMain_color()));
				}
			}else {
				l.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.first_color));
			}
		}

		if(i != null){
			// The logo view is given a default drawable plus the current companion code.
			i.init(getContext(),com.melrorel.nationalparks.R.drawable.toplogohs, Config.wsCompanion);
		}


		this.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				InternetDialog.this.dismiss();
			}
		});

		// A title hides the logo and shows the text header in its place.
		if (title != null) {
			this.findViewById(R.id.headLogo).setVisibility(View.GONE);
			this.findViewById(R.id.headText).setVisibility(View.VISIBLE);
			((TextView) this.findViewById(R.id.headText)).setText(title);

		}
		progressScreen = findViewById(R.id.progress_view);

		webViewConteiner = (FrameLayout) findViewById(R.id.webViewConteiner);
		// The WebView is created here rather than in the layout and is inserted at index 0 of the
		// container, so it is drawn below any views the container already holds.
		webView = new WebView(getContext());
		webViewConteiner.addView(webView, 0);


		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);


		webView.clearSslPreferences();

		webView.setWebChromeClient(new WebChromeClient());
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		// LOAD_NO_CACHE sends every load to the network.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setWebViewClient(new WebViewClient() {
			@Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
				LLog.INSTANCE.e("Internet", "shouldOverrideUrlLoading " + url);
				if (urlLoader != null) {
					if (urlLoader.urlLoading(url)) {
						if (url.startsWith("oauth://t4j")) {
                            return false;
                        }
						return super.shouldOverrideUrlLoading(view, url);
					} else {
						InternetDialog.this.dismiss();
						return false;
					}
				} else {
					if (url.startsWith("oauth://t4j"))
						return false;
					return super.shouldOverrideUrlLoading(view, url);
				}
			}

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				LLog.INSTANCE.e("Internet", "onPageStarted " + url);
				// The overlay is tied to each page load: it is shown here and hidden again in
				// onPageFinished.
				progressScreen.setVisibility(View.VISIBLE);
			};

            @Override
            public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				LLog.INSTANCE.e("Internet", "onPageFinished " + url);
				progressScreen.setVisibility(View.GONE);
			};

		});

		webView.loadUrl(url);
	}

	public interface UrlLoader {
		boolean urlLoading(String url);
	}

}
