/* Stand-in for com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou (the GlideToVectorYou
 * library, served only from JitPack, not here). A stand-in, not the library, built the same way on
 * the served Glide 4.16.0 and androidsvg 1.4: the first with(context) adds an SVG decoding path to
 * Glide's registry (InputStream -> SVG -> PictureDrawable), so getRequestBuilder().load(svgUrl)
 * really loads the SVG as a drawable. */
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class GlideToVectorYou {
    /** The Glide whose registry has the SVG path (Glide can be torn down and made anew). */
    private static Glide registeredOn;

    private Context context;

    private GlideToVectorYou() {
    }

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        this.context = context;
        Glide glide = Glide.get(context);
        synchronized (GlideToVectorYou.class) {
            if (registeredOn != glide) {
                glide.getRegistry()
                        .register(SVG.class, PictureDrawable.class,
                                (svg, options) -> new SimpleResource<>(new PictureDrawable(svg.get().renderToPicture())))
                        .append(InputStream.class, SVG.class, new SvgDecoder());
                registeredOn = glide;
            }
        }
        return this;
    }

    /** Pictures are drawn in software: hardware canvases before API 23 cannot draw them. */
    public RequestBuilder<PictureDrawable> getRequestBuilder() {
        return Glide.with(context).as(PictureDrawable.class).listener(new RequestListener<PictureDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                if (target instanceof ImageViewTarget) {
                    ((ImageViewTarget<?>) target).getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                return false;
            }
        });
    }

    private static final class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
        @Override
        public boolean handles(InputStream source, Options options) {
            return true;
        }

        @Override
        public Resource<SVG> decode(InputStream source, int width, int height, Options options) throws IOException {
            try {
                SVG svg = SVG.getFromInputStream(source);
                if (width != Target.SIZE_ORIGINAL) {
                    svg.setDocumentWidth(width);
                }
                if (height != Target.SIZE_ORIGINAL) {
                    svg.setDocumentHeight(height);
                }
                return new SimpleResource<>(svg);
            } catch (SVGParseException e) {
                throw new IOException("Cannot load SVG from stream", e);
            }
        }
    }
}
