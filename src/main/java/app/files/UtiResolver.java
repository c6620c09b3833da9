/*
 * Maps a file Uri and a MIME type to a UTI name, using entries from the bundled asset
 * uti_map.json. The asset is read and decoded with the given Json on the first resolveUti call,
 * and the list is kept for later calls. Matching first compares the Uri's extension with each
 * entry's fileNameExtension, then the MIME type with mimeType, taking the first hit in list order.
 * It returns "public.data" when nothing matches or the matched entry has no name.
 */
package app.files;

import android.content.Context;
import android.net.Uri;

import kotlin.io.TextStreamsKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import o.chappme.chapp.android.data.entity.UTINetworkEntity;

import kotlinx.serialization.json.Json;
import text.StringUtils;
public final class UtiResolver {
    public List<UTINetworkEntity> listOfUti;
    public final Context context;
    public final Json json;

    public UtiResolver(Context context, Json json) {
        this.context = context;
        this.json = json;
    }

    // Method to parse JSON and find the fileNameExtension or mimeType
    @SuppressWarnings("unchecked")
    public String resolveUti(Uri uriFile, String type) throws IOException {
        if (this.listOfUti == null) {
            // If the asset cannot be opened, open throws IOException and listOfUti stays null, so
            // the next call tries to load it again.
            InputStream stream = context.getAssets().open("uti_map.json");
            String json;
            // Closing the reader also closes the asset stream; 8192 is the reader's buffer size in
            // chars.
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(stream, StandardCharsets.UTF_8), 8192)) {
                json = TextStreamsKt.readText(reader);
            }
            this.listOfUti = (List<UTINetworkEntity>) this.json.decodeFromString(
                BuiltinSerializersKt.ListSerializer(UTINetworkEntity.Companion.serializer()),
                json
            );
        }

        String name = "public.data";
        String uriStr = uriFile.toString();
        int dotIndex = StringUtils.lastIndexOf(uriStr, ".", 6);
        // The substring starts at the dot, so the extension being compared includes it. When
        // dotIndex is negative there is no extension, and only the MIME search can match.
        String fileExtension = dotIndex >= 0 ? uriStr.substring(dotIndex) : null;

        // Search by fileNameExtension first
        UTINetworkEntity uti = null;
        // Any extension match wins over MIME matches, because the MIME loop runs only when this
        // loop found nothing.
        for (UTINetworkEntity item : this.listOfUti) {
            if (fileExtension != null && item.fileNameExtension != null &&
                    item.fileNameExtension.contains(fileExtension)) {
                uti = item;
                break;
            }
        }

        // If not found, search by mimeType
        if (uti == null) {
            for (UTINetworkEntity item : this.listOfUti) {
                if (item.mimeType != null &&
                        item.mimeType.contains(type)) {
                    uti = item;
                    break;
                }
            }
        }

        if (uti != null && uti.name != null) {
            name = uti.name;
        }

        return name;
    }
}
