/*
 * Picks the preview line for a notification from the message text and its metadata. It returns
 * either the text itself or a string resource looked up through ResourceSource.
 */
package app.notifications.support;

import app.resources.ResourceSource;

import chat.attachment.AttachmentUtils;

import mime.AttachmentHelper;

import o.chappme.chapp.android.R;

public final class NotificationTextFormatter {
    public final ResourceSource resources;

    /**
     * Order matters: a non-null eventId wins even over non-empty text, then comes non-empty text,
     * then media, then location. For example, text null, mediaType set and withAudio true gives
     * audio_message, while all inputs null give no_messages.
     */
    public final String formatPreview(String messagePreview, String mediaType, String locationZone, Long eventId, boolean withAudio) {
        ResourceSource source;
        int textRes;
        if (eventId != null) {
            source = this.resources;
            textRes = R.string.event;
        } else {
            if (messagePreview != null && messagePreview.length() != 0) {
                return messagePreview;
            }
            if (mediaType != null) {
                source = this.resources;
                if (withAudio) {
                    textRes = R.string.audio_message;
                } else {
                    textRes = AttachmentUtils.labelRes(AttachmentHelper.typeOf(mediaType));
                }
            } else {
                source = this.resources;
                textRes = locationZone == null || locationZone.length() == 0 ? R.string.no_messages : R.string.location_description;
            }
        }
        return ResourceSource.DefaultImpls.getString(source, textRes);
    }

    public NotificationTextFormatter(ResourceSource resourceSource) {
        this.resources = resourceSource;
    }
}
