package image.uri;

import android.net.Uri;

import load.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads data for http/https {@link Uri}s.
 *
 * <p> Works by translating the given {@link Uri} to a {@link GlideUrl}
 * and delegating to a {@link ModelLoader} for {@link GlideUrl}s.
 *
 * @param <Data> The type of data that will eventually be returned, and will generally depend on
 *               the type of the {@link ModelLoader} for {@link GlideUrl} used.
 */
public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Only the lowercase forms match, because set lookup is case-sensitive.
     */
    public static final Set<String> SCHEMES =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    public final ModelLoader<GlideUrl, Data> glideUrlLoader;

    public HttpUriLoader(ModelLoader<GlideUrl, Data> glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }

    @Override
    public boolean handles(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }

    @Override
    public LoadData<Data> buildLoadData(Uri model, int width, int height, Options options) {
        // The Uri is passed on as its string form. Width, height and options are forwarded
        // unchanged, so the result depends entirely on the delegate loader.
        return glideUrlLoader.buildLoadData(new GlideUrl(model.toString()), width, height,
                options);
    }

    /**
     * Loads {@link InputStream}s for Uris.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public ModelLoader<Uri, InputStream> build(Registry registry) {
            // The GlideUrl to InputStream loader is looked up when this factory builds, so it must
            // already be registered by then.
            return new HttpUriLoader<>(
                    registry.build(GlideUrl.class, InputStream.class));
        }
    }

}
