/*
 * Turns a font-family XML resource into one of two descriptions: a request to a font provider, or
 * a list of bundled font files. parse moves to the first start tag and hands off to
 * readFontFamily, which calls readFamilyBody; that method reads the root element's attributes and
 * picks a branch. If the provider authority, package and query are all set, the children are
 * skipped and certificates are loaded. Otherwise each font child goes through readFontFile.
 * skipElement is shared by every branch to consume child elements the code does not read, so each
 * reader returns with the parser on its own element's end tag.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ResourceFontRequest {

    /**
     * Common type for the two results, ProviderFontFamily and FontFileFamily, so callers branch on
     * the concrete class.
     */
    public interface FontEntry {
    }

    /**
     * Skips anything before the first start tag, such as the XML declaration or whitespace. If the
     * document ends first, it throws instead of returning null.
     */
    public static FontEntry parse(XmlPullParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Advance to the first start tag
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return readFontFamily(parser, resources);
    }

    /**
     * Accepts two shapes for the certs resource, chosen by the type of element 0. If it is a
     * reference, every element names its own string array, and each becomes one inner list; a zero
     * id is skipped. Otherwise certsId itself is read as one string array, giving a single inner
     * list. For example, an array of two references yields two lists, while a plain array of three
     * strings yields one list of three byte arrays. An id of 0 or an empty array gives an empty
     * list.
     */
    public static List<List<byte[]>> loadCertificates(Resources resources, int certsId) {
        if (certsId == 0) {
            //Empty certificates
            return Collections.emptyList();
        }
        // Parsing nested string arrays from resources
        TypedArray typedArray = resources.obtainTypedArray(certsId);
        try {
            if (typedArray.length() == 0) {
                //Empty certificates
                return Collections.emptyList();
            }
            List<List<byte[]>> result = new ArrayList<>();
            if (getValueType(typedArray, 0) == TypedValue.TYPE_REFERENCE) {
                // Got an array of arrays
                for (int i = 0; i < typedArray.length(); i++) {
                    int certificateId = typedArray.getResourceId(i, 0);
                    if (certificateId != 0) {
                        String[] singleCert = resources.getStringArray(certificateId);
                        result.add(decodeCertificates(singleCert));
                    }
                }
            } else {
                String[] singleCert = resources.getStringArray(certsId);
                result.add(decodeCertificates(singleCert));
            }
            return result;
        } finally {
            // Runs on every return path, including the early empty return.
            typedArray.recycle();
        }
    }

    /**
     * TypedArray.getType exists only from API 21. Older devices read the same type code by filling
     * a TypedValue.
     */
    public static int getValueType(TypedArray typedArray, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return typedArray.getType(index);
        } else {
            TypedValue value = new TypedValue();
            typedArray.getValue(index, value);
            return value.type;
        }
    }

    public static FontEntry readFontFamily(XmlPullParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        // Throws XmlPullParserException unless the parser is on a font-family start tag.
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        if (parser.getName().equals("font-family")) {
            return readFamilyBody(parser, resources);
        } else {
            skipElement(parser);
            return null;
        }
    }

    /**
     * Expects the parser on the font-family start tag and leaves it on the matching end tag in
     * both branches. Returns null when the element has neither complete provider attributes nor
     * any font child.
     */
    public static FontEntry readFamilyBody(XmlPullParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        // Attributes are read while the parser still sits on the start tag, because the
        // AttributeSet reflects the parser's current element. That is why this happens before any
        // next call.
        TypedArray typedArray = resources.obtainAttributes(Xml.asAttributeSet(parser),
                FontStyleables.FontFamily);
        String authority = typedArray.getString(FontStyleables.FontFamily_fontProviderAuthority);
        String providerPackage = typedArray.getString(
                FontStyleables.FontFamily_fontProviderPackage);
        String query = typedArray.getString(FontStyleables.FontFamily_fontProviderQuery);
        int certsId = typedArray.getResourceId(FontStyleables.FontFamily_fontProviderCerts, 0);
        int strategy = typedArray.getInteger(FontStyleables.FontFamily_fontProviderFetchStrategy,
                1 /* default fetch strategy */);
        int timeoutMs = typedArray.getInteger(FontStyleables.FontFamily_fontProviderFetchTimeout,
                500 /* default fetch timeout */);
        String systemFontFamilyName =
                typedArray.getString(FontStyleables.FontFamily_fontProviderSystemFontFamily);
        typedArray.recycle();
        // All three provider attributes are needed for a provider request; if any one is missing,
        // the element is treated as a list of font files.
        if (authority != null && providerPackage != null && query != null) {
            while (parser.next() != XmlPullParser.END_TAG) {
                skipElement(parser);
            }
            // Certificates matter only for a provider request, so the resource is read only in
            // this branch.
            final List<List<byte[]>> certs = loadCertificates(resources, certsId);
            return new ProviderFontFamily(
                    new ProviderRequest(authority, providerPackage, query, certs),
                    strategy, timeoutMs, systemFontFamilyName);
        } else {
            // Parsing font files
            List<FontFileEntry> filesList = new ArrayList<>();
            // Stops at the first END_TAG at this depth, which is font-family's own, because
            // readFontFile and skipElement each consume their whole child element.
            while (parser.next() != XmlPullParser.END_TAG) {
                // ignore whitespace, text
                if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("font")) {
                    filesList.add(readFontFile(parser, resources));
                } else {
                    skipElement(parser);
                }
            }
            if (filesList.isEmpty()) {
                // no font files provided
                return null;
            }
            return new FontFileFamily(filesList.toArray(new FontFileEntry[filesList.size()]));
        }
    }

    /**
     * Each attribute is looked up under the app's own name first and falls back to the android:
     * name when absent. Defaults: weight 400, not italic, ttcIndex 0, and a resourceId of 0 when
     * no font reference is set.
     */
    public static FontFileEntry readFontFile(XmlPullParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        TypedArray typedArray = resources.obtainAttributes(Xml.asAttributeSet(parser),
                FontStyleables.FontFamilyFont);
        int weightStyle = typedArray.hasValue(FontStyleables.FontFamilyFont_fontWeight)
                ? FontStyleables.FontFamilyFont_fontWeight
                : FontStyleables.FontFamilyFont_android_fontWeight;
        int weight = typedArray.getInt(weightStyle, 400 /* font weight */);
        int italicStyle = typedArray.hasValue(FontStyleables.FontFamilyFont_fontStyle)
                ? FontStyleables.FontFamilyFont_fontStyle
                : FontStyleables.FontFamilyFont_android_fontStyle;
        // Only a style value of exactly 1 counts as italic; 0 or any other value is upright.
        boolean isItalic = 1 == typedArray.getInt(italicStyle, 0 /* normal */);
        int ttcIndexStyle = typedArray.hasValue(FontStyleables.FontFamilyFont_ttcIndex)
                ? FontStyleables.FontFamilyFont_ttcIndex
                : FontStyleables.FontFamilyFont_android_ttcIndex;
        int variationSettingsStyle =
                typedArray.hasValue(FontStyleables.FontFamilyFont_fontVariationSettings)
                        ? FontStyleables.FontFamilyFont_fontVariationSettings
                        : FontStyleables.FontFamilyFont_android_fontVariationSettings;
        String variationSettings = typedArray.getString(variationSettingsStyle);
        int ttcIndex = typedArray.getInt(ttcIndexStyle, 0 /* ttcIndex */);
        int resourceIdStyle = typedArray.hasValue(FontStyleables.FontFamilyFont_font)
                ? FontStyleables.FontFamilyFont_font
                : FontStyleables.FontFamilyFont_android_font;
        int resourceId = typedArray.getResourceId(resourceIdStyle, 0);
        // Reads the same attribute as resourceId, as a string, which gives the font's file path.
        String filename = typedArray.getString(resourceIdStyle);
        typedArray.recycle();
        // Consumes any children so the caller's loop resumes after this font element's end tag.
        while (parser.next() != XmlPullParser.END_TAG) {
            // Skip everything in FontFamilyFont tag.
            skipElement(parser);
        }
        return new FontFileEntry(filename, weight, isItalic, variationSettings, ttcIndex,
                resourceId);
    }

    /**
     * Must be called with the parser on a start tag; it returns on that element's matching end
     * tag. For <a><b/></a> entered at a, the count goes 1, then 2 at b's start, 1 at b's end, and
     * 0 at a's end.
     */
    public static void skipElement(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        int nestCount = 1;
        while (nestCount != 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    nestCount++;
                    break;
                case XmlPullParser.END_TAG:
                    nestCount--;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Decodes each string with Base64.DEFAULT, which ignores line breaks, and keeps the input
     * order. Malformed input makes Base64.decode throw IllegalArgumentException.
     */
    public static List<byte[]> decodeCertificates(String[] array) {
        List<byte[]> result = new ArrayList<>();
        for (String encodedCertificate : array) {
            byte[] decoded = Base64.decode(encodedCertificate, Base64.DEFAULT);
            result.add(decoded);
        }
        return result;
    }

    /**
     * Holds the font files in document order; getFonts returns the same array, not a copy.
     */
    public static final class FontFileFamily implements FontEntry {
        public final FontFileEntry[] fonts;

        public FontFileFamily(FontFileEntry[] fonts) {
            this.fonts = fonts;
        }

        public FontFileEntry[] getFonts() {
            return fonts;
        }
    }

    /**
     * The weight, style, variation, index and resource fields are mutable, while name is fixed at
     * construction.
     */
    public static final class FontFileEntry {
        public final String name;
        public int weight;
        public boolean italic;
        public String variationSettings;
        public int ttcIndex;
        public int resourceId;

        public FontFileEntry(String fileName, int weight, boolean italic, String variationSettings,
                             int ttcIndex, int resourceId) {
            name = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }

        public String getName() {
            return name;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isItalic() {
            return italic;
        }

        public String getVariationSettings() {
            return variationSettings;
        }

        public int getTtcIndex() {
            return ttcIndex;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Carries the fetch strategy and timeout, which default to 1 and 500 when unset, plus an
     * optional system family name that may be null.
     */
    public static final class ProviderFontFamily implements FontEntry {
        public final ProviderRequest provider;
        public final int fetchStrategy;
        public final int fetchTimeout;
        public final String systemFontFamily;

        public ProviderFontFamily(ProviderRequest providerRequest, int strategy,
                                  int fetchTimeout, String systemFontFamily) {
            provider = providerRequest;
            fetchStrategy = strategy;
            this.fetchTimeout = fetchTimeout;
            this.systemFontFamily = systemFontFamily;
        }

        public int getFetchStrategy() {
            return fetchStrategy;
        }

        public ProviderRequest getProvider() {
            return provider;
        }

        public String getSystemFontFamily() {
            return systemFontFamily;
        }

        public int getFetchTimeout() {
            return fetchTimeout;
        }
    }
}
