/*
 * Bridges the Android clipboard and a remote desktop's pasteboard. Event-bus messages report which
 * flavors the server holds or needs. On a "required" message the local primary clip is encoded per
 * flavor and posted back through the client API. requestServerClipboard fetches the server's data
 * using the last advertised flavors and writes it into the local clipboard, tagged with a private
 * MIME type so the resulting change callback recognizes it and does not announce it back. start
 * and stop pair bus registration with the clipboard listener, and local changes reach the server
 * only once setDesktop supplies a desktop with both ids.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.google.protobuf.ByteString;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.Pasteboard_proto.PasteboardBuffer;
import com.seltevio.access.utils.protobuffers.Pasteboard_proto.PasteboardBuffer.PasteboardData;
import com.seltevio.access.utils.protobuffers.Pasteboard_proto.PasteboardFlavor;
import com.seltevio.access.utils.protobuffers.Pasteboard_proto.PasteboardFlavors;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public class RemoteClipboard {
    private static final String TAG = "RemoteClipboard";

    public final Context context;
    public final ClientApi client;
    public final RobustClipboardManager clipboardWatcher;

    /**
     * Starts as the default proto instance, whose ids are empty strings, so requestServerClipboard
     * and onPrimaryClipChanged return early until setDesktop is called.
     */
    public Desktop desktop;
    /**
     * Last flavor list advertised by the server; stays null until the first
     * PasteboardServerHasNewData message arrives.
     */
    public PasteboardFlavors serverFlavors;

    public RemoteClipboard(Context context) {
        desktop = Desktop.getDefaultInstance();
        client = ComponentFactory.getInstance().getClientApi();
        // The application context is kept because it is used later, long after construction, to
        // coerce clip items to text.
        this.context = context.getApplicationContext();
        clipboardWatcher = new RobustClipboardManager(this.context);
    }

    public void setDesktop(Desktop desktop) {
        this.desktop = desktop;
    }

    public void start() {
        EventBus.register(this);
        clipboardWatcher.setListener(this::onPrimaryClipChanged);
        clipboardWatcher.start();
    }

    @MessageHandler(value = "PasteboardBufferRequired")
    public void onPasteboardBufferRequired(PasteboardFlavors pasteboardFlavors) {
        PLog.i(TAG, "[onPasteboardBufferRequired]: " + pasteboardFlavors);

        // An empty request fails with IllegalArgumentException instead of posting an empty buffer.
        Preconditions.checkArgument(pasteboardFlavors.getFlavorsCount() > 0,
                "PasteboardFlavors must contain at least one element");

        PasteboardBuffer.Builder builder = PasteboardBuffer.newBuilder();
        // One entry per requested flavor, in request order; a flavor with no usable local data
        // still gets an entry whose buffer is empty.
        for (int i = 0; i < pasteboardFlavors.getFlavorsCount(); i++) {
            PasteboardBuffer.PasteboardData data = buildPasteboardData(pasteboardFlavors.getFlavors(i));
            builder.addPasteboardData(data);
        }
        client.postPasteboardBuffer(desktop, builder.build());
    }

    @MessageHandler(value = "PasteboardServerHasNewData")
    public void onPasteboardServerHasNewData(PasteboardFlavors pasteboardFlavors) {
        PLog.i(TAG, "[PasteboardServerHasNewData]: " + pasteboardFlavors);
        serverFlavors = pasteboardFlavors;
    }

    public void requestServerClipboard() {
        PLog.i(TAG, "[syncLocalClipboard]");

        if ((TextUtils.isEmpty(desktop.getServerId()) || TextUtils.isEmpty(desktop.getDesktopId()))) {
            PLog.i(TAG, "No current desktop");
            return;
        }
        if (serverFlavors == null || serverFlavors.getFlavorsCount() == 0) {
            PLog.i(TAG, "No flavors");
            return;
        }

        PasteboardFlavor requestFlavor;
        // HTML is preferred over UnicodeText; a server advertising only Text gets no query at all.
        if (serverFlavors.getFlavorsList().contains(PasteboardFlavor.Html)) {
            requestFlavor = PasteboardFlavor.Html;
        } else if (serverFlavors.getFlavorsList().contains(PasteboardFlavor.UnicodeText)) {
            requestFlavor = PasteboardFlavor.UnicodeText;
        } else {
            PLog.i(TAG, "No acceptable flavor");
            return;
        }

        // On success the fetched buffer replaces the local clip; a failure is only logged and
        // leaves the local clipboard unchanged.
        client.queryPasteboardBuffer(desktop, requestFlavor, new ResultCallback<PasteboardBuffer>() {
            @Override
            public void onSuccess(PasteboardBuffer pasteboardBuffer) {
                RemoteClipboard.this.updateLocalClipboard(pasteboardBuffer);
            }

            @Override
            public void onFailure(Throwable throwable) {
                PLog.e(TAG, "Failed to query clipboard data", throwable);
            }
        });
    }

    public void stop() {
        EventBus.unregister(this);
        clipboardWatcher.setListener(null);
        clipboardWatcher.stop();
    }

    public final PasteboardBuffer.PasteboardData buildPasteboardData(PasteboardFlavor flavor) {
        return PasteboardBuffer.PasteboardData.newBuilder()
                .setFlavor(flavor)
                .setBuffer(bytesFor(flavor))
                .build();
    }

    public final ByteString bytesFor(PasteboardFlavor pasteboardFlavor) {
        // Text and UnicodeText both yield plain text bytes; any other flavor yields an empty
        // buffer.
        switch (pasteboardFlavor) {
            case Text:
            case UnicodeText: {
                return clipBytes(false);
            }
            case Html: {
                return clipBytes(true);
            }
            default: {
                return ByteString.EMPTY;
            }
        }
    }

    public final ByteString clipBytes(boolean html) {
        // Each missing piece (no clip, no matching MIME type, no items, unsupported encoding)
        // yields an empty buffer rather than an error.
        ClipData clipData = clipboardWatcher.getPrimaryClip();

        if (clipData == null) {
            return ByteString.EMPTY;
        }

        // The index found among the description's MIME types is then used as an item index.
        int clipItemIndex = findFlavorIndex(clipData.getDescription(), html);
        if (clipItemIndex == -1) {
            return ByteString.EMPTY;
        }

        ClipData.Item clipItem;

        // If that index exceeds the item count, the first item is used; e.g. MIME types
        // [text/plain, text/html] with one item gives index 1 for html, so item 0 is read.
        if (clipItemIndex >= clipData.getItemCount()) {
            if (clipData.getItemCount() == 0) {
                return ByteString.EMPTY;
            }
            // Falls back to the first item when the MIME type index has no matching item.
            clipItem = clipData.getItemAt(0);
        } else {
            clipItem = clipData.getItemAt(clipItemIndex);
        }

        String text = coerceItemText(clipItem, html);
        // HTML is sent as UTF-8 and text as UTF-16LE, the same encodings updateLocalClipboard uses
        // to decode incoming data.
        String encoding = html ? "UTF-8" : "UTF-16LE";
        try {
            return ByteString.copyFrom(text, encoding);
        } catch (UnsupportedEncodingException e) {
            PLog.e(TAG, "Failed to retrieve clipboard text", e);
            return ByteString.EMPTY;
        }
    }

    /**
     * Returns -1 if MIME type not found.
     */
    public final int findFlavorIndex(ClipDescription clipDescription, boolean html) {
        // For text, plain, uri-list and html are tried in that order, so a description [text/html,
        // text/plain] returns 1, not 0.
        if (html) {
            return indexOfMimeType(clipDescription, ClipDescription.MIMETYPE_TEXT_HTML);
        } else {
            return indexOfFirstMimeType(clipDescription,
                    ClipDescription.MIMETYPE_TEXT_PLAIN,
                    ClipDescription.MIMETYPE_TEXT_URILIST,
                    ClipDescription.MIMETYPE_TEXT_HTML);
        }
    }

    public static int indexOfMimeType(ClipDescription clipDescription, String mimeType) {
        final int size = clipDescription.getMimeTypeCount();
        for (int i = 0; i < size; i++) {
            if (ClipDescription.compareMimeTypes(clipDescription.getMimeType(i), mimeType)) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfFirstMimeType(ClipDescription clipDescription, String... mimeTypes) {
        for (String mimeType : mimeTypes) {
            int index = indexOfMimeType(clipDescription, mimeType);
            if (index != -1) {
                return index;
            }
        }
        return -1;
    }

    public final String coerceItemText(ClipData.Item item, boolean html) {
        if (html) {
            String text = item.coerceToHtmlText(context);
            // Empty or null coercion results are normalized to "" so the byte encoding never sees
            // null.
            return TextUtils.isEmpty(text) ? "" : text;
        } else {
            String text = item.coerceToText(context).toString();
            return TextUtils.isEmpty(text) ? "" : text;
        }
    }

    public final void onPrimaryClipChanged(ClipDescription clipDescription) {
        PLog.i(TAG, "[handlePrimaryClipChanged]");

        // With no current desktop the change is dropped, not queued for later.
        if (TextUtils.isEmpty(desktop.getServerId()) || TextUtils.isEmpty(desktop.getDesktopId())) {
            PLog.i(TAG, "No current desktop");
        }
        else {
            // Clips written by setLocalClip carry the private marker type; skipping them keeps
            // server data from being announced straight back to the server.
            if (!isOwnClip(clipDescription)) {
                Set<PasteboardFlavor> pasteboardFlavors = flavorsOf(clipDescription);

                PasteboardFlavors flavors = PasteboardFlavors.newBuilder()
                        .addAllFlavors(pasteboardFlavors)
                        .build();
                client.notifyPasteboardUpdated(desktop, flavors);
            }
        }
    }

    /**
     * A null description is treated as a foreign clip.
     */
    public final boolean isOwnClip(ClipDescription clipDescription) {
        return clipDescription != null &&
                indexOfMimeType(clipDescription, "vnd.com.parallels.access/vnd.com.parallels.access.clipboard") != -1;
    }

    /**
     * Collects the pasteboard flavors that can be delivered for the given ClipDescription.
     */
    public final Set<PasteboardFlavor> flavorsOf(ClipDescription clipDescription) {
        // The EnumSet removes duplicates: a description with text/plain and text/html yields
        // {UnicodeText, Html}.
        Set<PasteboardFlavor> deliverableFlavors = EnumSet.noneOf(PasteboardFlavor.class);
        // A null description gives an empty set, which still produces a notification with no
        // flavors.
        if (clipDescription == null) {
            return deliverableFlavors;
        }

        final int size = clipDescription.getMimeTypeCount();
        for (int i = 0; i < size; i++) {
            String mimeType = clipDescription.getMimeType(i);
            Set<PasteboardFlavor> flavorsForMime = flavorsForMime(mimeType);
            deliverableFlavors.addAll(flavorsForMime);
        }

        return deliverableFlavors;
    }

    public final Set<PasteboardFlavor> flavorsForMime(String mime) {
        if (ClipDescription.MIMETYPE_TEXT_PLAIN.equals(mime)
                || ClipDescription.MIMETYPE_TEXT_URILIST.equals(mime)) {
            // Uri lists are offered only as plain text.
            return EnumSet.of(PasteboardFlavor.UnicodeText);
        } else if (ClipDescription.MIMETYPE_TEXT_HTML.equals(mime)) {
            // HTML is also offered as UnicodeText because an HTML item can be coerced to text.
            return EnumSet.of(PasteboardFlavor.UnicodeText, PasteboardFlavor.Html);
        } else {
            return Collections.emptySet();
        }
    }

    public final void updateLocalClipboard(PasteboardBuffer pasteboardBuffer) {
        PLog.i(TAG, "[updateLocalClipboard]: size = " + pasteboardBuffer.getPasteboardDataCount());

        // Each entry is written in turn, so when several decode successfully the last one ends up
        // as the primary clip.
        for (PasteboardData pasteboardData : pasteboardBuffer.getPasteboardDataList()) {
            PLog.i(TAG, "Converting data [type: " + pasteboardData.getFlavor() + ", size: " +
                    pasteboardData.getBuffer().size() + "]");

            // Flavors other than Text, UnicodeText and Html are skipped silently.
            switch (pasteboardData.getFlavor()) {
                case Text:
                case UnicodeText: {
                    try {
                        setLocalClip(pasteboardData.getBuffer().toString("UTF-16LE"), false);
                    } catch (UnsupportedEncodingException e) {
                        PLog.e(TAG, "Failed to convert pasteboard data", e);
                    }
                    break;
                }
                case Html: {
                    try {
                        setLocalClip(pasteboardData.getBuffer().toString("UTF-8"), true);
                    } catch (UnsupportedEncodingException e) {
                        PLog.e(TAG, "Failed to convert pasteboard data", e);
                    }
                    break;
                }
            }
        }
    }

    public final void setLocalClip(String text, boolean html) {
        // Text longer than 514048 characters is cut to that length before it reaches the
        // clipboard.
        String validString = text.substring(0, Math.min(text.length(), 514048));
        String mimeType, label;
        ClipData.Item item;

        if (html) {
            // The item keeps the HTML as its html text and the stripped rendering as its plain
            // text, so readers of either form get content.
            String unwrapped = Html.fromHtml(validString, Html.FROM_HTML_MODE_LEGACY, null, null).toString();
            item = new ClipData.Item(unwrapped, validString);
            // The label is the first 20 characters of the visible text, or fewer if it is shorter.
            label = unwrapped.substring(0, Math.min(unwrapped.length(), 20));

            mimeType = ClipDescription.MIMETYPE_TEXT_HTML;
        } else {
            item = new ClipData.Item(validString);
            label = validString.substring(0, Math.min(validString.length(), 20));

            mimeType = ClipDescription.MIMETYPE_TEXT_PLAIN;
        }

        String[] mime;

        // The marker type lets isOwnClip recognize this clip when the change callback fires.
        mime = new String[]{mimeType, "vnd.com.parallels.access/vnd.com.parallels.access.clipboard"};

        ClipData clipData = new ClipData(label, mime, item);

        // A NullPointerException from the clipboard is logged and swallowed, leaving the previous
        // clip in place.
        try {
            clipboardWatcher.setPrimaryClipValue(clipData);
        } catch (NullPointerException e) {
            PLog.e(TAG, "NullPointerException in ClipboardManager.setPrimaryClip()", e);
        }
    }

}
