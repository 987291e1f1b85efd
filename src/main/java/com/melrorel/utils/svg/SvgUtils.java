/*
 * Renders SVG files into bitmaps through Glide. getRequestBuilder first makes sure the decoder is
 * in Glide's registry, then asks for SvgBitmapDrawable results, so Glide sends each loaded
 * InputStream to SvgDecoder. The decoder parses the stream, works out the drawing's natural size,
 * scales the drawing to the target's size and draws it onto a new ARGB bitmap.
 */
package com.melrorel.utils.svg;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.request.target.Target;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads SVG files (the server's menu icons) through Glide: the decoder is added to Glide's
 * registry on first use and renders each SVG at the size the target asks for (its own size when
 * the target has none).
 */
public class SvgUtils {
    /**
     * Fallback edge length in pixels, used when the SVG gives no width, no height and no viewBox.
     */
    private static final int DEFAULT_SIZE = 96;
    /**
     * Only read and set inside the synchronized register method, so two first calls cannot append
     * the decoder twice.
     */
    private static boolean registered = false;

    public static RequestBuilder<SvgBitmapDrawable> getRequestBuilder(View view) {
        // Registration has to happen before the request is built; otherwise Glide has no decoder
        // that produces SvgBitmapDrawable.
        register(view.getContext());
        return Glide.with(view).as(SvgBitmapDrawable.class);
    }

    private static synchronized void register(Context context) {
        if (registered) return;
        // Glide.get returns the shared Glide instance, so one registration serves every view.
        Glide.get(context).getRegistry().append(InputStream.class, SvgBitmapDrawable.class,
                new SvgDecoder(context.getApplicationContext().getResources()));
        registered = true;
    }

    private static class SvgDecoder implements ResourceDecoder<InputStream, SvgBitmapDrawable> {
        private final Resources resources;

        SvgDecoder(Resources resources) {
            this.resources = resources;
        }

        @Override
        public boolean handles(@NonNull InputStream source, @NonNull Options options) {
            // Accepts every stream; a stream that is not SVG fails later in decode.
            return true;
        }

        @Override
        public Resource<SvgBitmapDrawable> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
            SVG svg;
            try {
                svg = SVG.getFromInputStream(source);
            } catch (SVGParseException e) {
                // Parse errors are rethrown as IOException, which decode may throw, so Glide
                // reports them as a failed load.
                throw new IOException("Cannot load SVG from stream", e);
            }
            RectF viewBox = svg.getDocumentViewBox();
            // The natural size is the declared size first, then the viewBox size, then
            // DEFAULT_SIZE. For example, with no width and a viewBox of 0 0 24 24, docWidth is 24.
            float docWidth = svg.getDocumentWidth() > 0 ? svg.getDocumentWidth() : (viewBox != null ? viewBox.width() : DEFAULT_SIZE);
            float docHeight = svg.getDocumentHeight() > 0 ? svg.getDocumentHeight() : (viewBox != null ? viewBox.height() : DEFAULT_SIZE);
            // A real target size wins. SIZE_ORIGINAL or a non-positive size falls back to the
            // natural size, rounded and at least 1 px. A 24×24 document gives a 48×48 bitmap for a
            // 48×48 target, and a 24×24 bitmap for SIZE_ORIGINAL.
            int outWidth = width == Target.SIZE_ORIGINAL || width <= 0 ? Math.max(1, Math.round(docWidth)) : width;
            int outHeight = height == Target.SIZE_ORIGINAL || height <= 0 ? Math.max(1, Math.round(docHeight)) : height;
            // A viewBox built from the natural size lets the following width and height settings
            // scale the drawing to fill the bitmap.
            if (viewBox == null) {
                svg.setDocumentViewBox(0, 0, docWidth, docHeight);
            }
            svg.setDocumentWidth(outWidth);
            svg.setDocumentHeight(outHeight);
            Bitmap bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            // The document size now equals the bitmap size, so the drawing fills the whole bitmap.
            svg.renderToCanvas(new Canvas(bitmap));
            return new SimpleResource<>(new SvgBitmapDrawable(resources, bitmap));
        }
    }
}
