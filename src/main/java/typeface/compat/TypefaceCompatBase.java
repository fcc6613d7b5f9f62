/*
 * Chooses the closest font variant for a requested style and builds Typeface objects from raw
 * resources or input streams. Both builders copy the data through TypefaceCompatUtil into a new
 * temp file under the cache directory and load the Typeface from that file's path. They delete the
 * file in a finally block and return null when no temp file can be made, the copy fails or loading
 * throws a RuntimeException.
 */
package typeface.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

public class TypefaceCompatBase {
    public interface FontStyleAccessor<T> {
        int getWeight(T item);
        boolean isItalic(T item);
    }

    @SuppressLint("BanConcurrentHashMap")
    public ConcurrentHashMap<Long, FontResourcesParserCompat.FontFamilyFilesResourceEntry> mFontFamilyCache = new ConcurrentHashMap<>();

    /**
     * Scores each FontInfo by its own weight and italic flag through findBestMatch.
     */
    public FontsContractCompat.FontInfo findBestFontInfo(FontsContractCompat.FontInfo[] fontInfos, int style) {
        return findBestMatch(fontInfos, style, new FontStyleAccessor<FontsContractCompat.FontInfo>() {
            @Override
            public int getWeight(FontsContractCompat.FontInfo item) {
                return item.getWeight();
            }

            @Override
            public boolean isItalic(FontsContractCompat.FontInfo item) {
                return item.isItalic();
            }
        });
    }

    /**
     * Bit 1 of style asks for bold (weight 700, else 400) and bit 2 for italic; the lowest score
     * wins, ties keep the earlier font and an empty array yields null. For style 3, an upright
     * font of weight 700 scores 0*2+1=1 and beats an italic font of weight 600, which scores
     * 100*2+0=200.
     */
    public static <T> T findBestMatch(T[] fonts, int style, FontStyleAccessor<T> accessor) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean targetItalic = (style & 2) != 0;
        T best = null;
        int bestScore = Integer.MAX_VALUE;
        for (T font : fonts) {
            // Weight distance counts double; an italic mismatch adds one.
            int score = (Math.abs(accessor.getWeight(font) - targetWeight) * 2)
                    + (accessor.isItalic(font) == targetItalic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    public Typeface createFontFamilyTypeface(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry fontFile, Resources res, int style) {
        throw null;
    }

    /**
     * The caller's stream is read to its end here but is not closed.
     */
    public Typeface createFromInputStream(Context context, InputStream is) {
        File f = TypefaceCompatUtil.createTempFile(context);
        if (f == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyToFile(f, is)) {
                Typeface createFromFile = Typeface.createFromFile(f.getPath());
                return createFromFile;
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            f.delete();
        }
    }

    public Typeface createFromResource(Context c, Resources resources, int id, String path, int style) {
        File file = TypefaceCompatUtil.createTempFile(c);
        if (file == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyResourceToFile(file, resources, id)) {
                Typeface typeface = Typeface.createFromFile(file.getPath());
                return typeface;
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    public Typeface createFromUriFontInfo(Context context, CancellationSignal cancellationSignal, FontsContractCompat.FontInfo[] fonts, int style) {
        throw null;
    }
}
