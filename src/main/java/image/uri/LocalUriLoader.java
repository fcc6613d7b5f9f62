package image.uri;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import key.UriFetcher;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import load.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Handles loading content {@link Uri}s from the device.
 *
 * @param <Data> Generic type of the data returned from this class given a {@link Uri} for a piece of
 *               local content.
 */
public class LocalUriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Schemes accepted by handles(). The lookup is an exact, case-sensitive string match against
     * the three ContentResolver scheme constants.
     */
    public static final Set<String> SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(
                                    ContentResolver.SCHEME_FILE,
                                    ContentResolver.SCHEME_ANDROID_RESOURCE,
                                    ContentResolver.SCHEME_CONTENT)));

    /**
     * Chooses the fetched data type. Each nested factory passes itself here, so the loader and its
     * fetchers share one ContentResolver.
     */
    public final DataFetcherFactory<Data> fetcherFactory;

    /**
     * Constructor for LocalUriLoader.
     *
     * @param fetcherFactory A factory to build the appropriate fetcher instances for the
     *                       given data type.
     */
    public LocalUriLoader(DataFetcherFactory<Data> fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public boolean handles(Uri uri) {
        // A Uri with no scheme returns null from getScheme(), which the set does not contain, so
        // scheme-less Uris are rejected.
        return SCHEMES.contains(uri.getScheme());
    }

    @Override
    public LoadData<Data> buildLoadData(
            Uri uri, int width, int height, Options options) {
        // The first argument is built from the Uri alone. Width, height and options are not used,
        // so one Uri requested at different sizes gives the same first argument.
        return
                new LoadData<>(
                        new UriFetcher(uri), fetcherFactory.buildFetcher(uri));
    }

    /**
     * Factory interface for creating {@link DataFetcher}s for some sub type of {@link Uri}.
     *
     * @param <Data> The type of data that can be fetched using a created fetcher.
     */
    public interface DataFetcherFactory<Data> {
        /**
         * Constructs a fetcher for the given {@link Uri}.
         *
         * @param uri a content Uri pointing to the desired image
         */
        DataFetcher<Data> buildFetcher(Uri uri);
    }

    /**
     * Factory for loading {@link InputStream}s from Uris that point to local content.
     */
    public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>,
            DataFetcherFactory<InputStream> {
        /**
         * Shared by every fetcher this factory builds.
         */
        public final ContentResolver contentResolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(Registry registry) {
            // This factory is also the DataFetcherFactory, so the returned loader calls back into
            // buildFetcher on this same instance.
            return new LocalUriLoader<>(this);
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(Uri uri) {
            return new StreamLocalUriFetcher(contentResolver, uri);
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor} from Uris that point to local content.
     */
    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri,
            ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver contentResolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(Registry registry) {
            return new LocalUriLoader<>(this);
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new FileDescriptorLocalUriFetcher(contentResolver, uri);
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor} from Uris that point to local content.
     */
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri,
            AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {
        public final ContentResolver contentResolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(Registry registry) {
            return new LocalUriLoader<>(this);
        }

        @Override
        public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
        }
    }
}
