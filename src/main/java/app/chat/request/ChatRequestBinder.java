/*
 * Binds one Message to the chat request fragment's preview views, running as a no-argument Kotlin
 * function that picks a branch by the message's subtype. Each branch shows the layout for its kind
 * and sets the plain text view's visibility. It then fills that layout from the message fields,
 * loading images through ImageBinder and formatting sizes and durations with the fragment's
 * context and time format. Every matching branch reads the fragment's binding, so the views must
 * exist when invoke runs.
 */
package app.chat.request;

import android.text.format.Formatter;
import android.view.View;

import app.message.Message;
import app.ui.AndroidUtils;
import app.image.ImageBinder;
import o.chappme.chapp.android.R;

import java.text.SimpleDateFormat;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Keeps the fragment and the message given at construction; super(0) gives Kotlin's Lambda base an
 * arity of zero.
 */
public final class ChatRequestBinder extends Lambda implements Function0 {

    public final Message state;
    public final ChatRequestFragment fragment;

    public ChatRequestBinder(final ChatRequestFragment fragment, final Message state) {
        super(0);
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The instanceof checks are exclusive, so a message matching none of these subtypes leaves
        // every view untouched.
        if (state instanceof Message.TextMessage) {
            final Message.TextMessage textState = (Message.TextMessage) state;
            fragment.getBinding().textMessageLayout.textView.setVisibility(View.VISIBLE);
            fragment.getBinding().textMessageLayout.textView.setText(textState.text);
            fragment.getBinding().mediaLayout.layout.setVisibility(View.GONE);
        } else if (state instanceof Message.MediaMessage) {
            final Message.MediaMessage mediaState = (Message.MediaMessage) state;
            fragment.getBinding().textMessageLayout.textView.setVisibility(View.GONE);
            fragment.getBinding().mediaLayout.layout.setVisibility(View.VISIBLE);
            fragment.getBinding().mediaLayout.imageProgress
                    .setVisibility(mediaState.downloaded ? View.GONE : View.VISIBLE);
            final int margin = AndroidUtils.getDimenPixelSize(fragment.requireContext(), R.dimen.default_margin);
            // Center-crops first, then rounds corners using the default margin as radius and zero
            // inset, with OTHER_TOP_LEFT leaving the top-left corner square.
            final com.bumptech.glide.load.MultiTransformation options = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new jp.wasabeef.glide.transformations.RoundedCornersTransformation(margin, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT));
            // A downloaded file is loaded from its local path; otherwise the blur hash is drawn as
            // a preview while the spinner set visible above shows the download is pending.
            if (mediaState.downloaded) {
                ImageBinder.load(fragment.getBinding().mediaLayout.mediaImage, mediaState.filePath, options, null);
            } else {
                ImageBinder.loadBlurHash(fragment.getBinding().mediaLayout.mediaImage, options, mediaState.blurHash);
            }
        } else if (state instanceof Message.DocumentMessage) {
            final Message.DocumentMessage docState = (Message.DocumentMessage) state;
            fragment.getBinding().docLayout.layout.setVisibility(View.VISIBLE);
            fragment.getBinding().textMessageLayout.textView.setVisibility(View.GONE);
            fragment.getBinding().mediaLayout.layout.setVisibility(View.GONE);
            fragment.getBinding().docLayout.fileNameText.setText(docState.name);
            // formatFileSize turns the byte count into a localized unit string, for example 1536
            // bytes becomes about 1.5 kB depending on locale and platform rounding.
            fragment.getBinding().docLayout.fileSizeText.setText(
                    Formatter.formatFileSize(fragment.requireContext(), docState.size));
        } else if (state instanceof Message.LocationMessage) {
            final Message.LocationMessage mapState = (Message.LocationMessage) state;
            fragment.getBinding().mapLayout.card.setVisibility(View.VISIBLE);
            fragment.getBinding().textMessageLayout.textView.setVisibility(View.GONE);
            // The downloaded flag decides which one of the live map and the static image is
            // visible.
            fragment.getBinding().mapLayout.mapView.setVisibility(
                    mapState.downloaded ? View.GONE : View.VISIBLE);
            fragment.getBinding().mapLayout.mapImage.setVisibility(
                    mapState.downloaded ? View.VISIBLE : View.GONE);
            if (mapState.downloaded) {
                final int margin = AndroidUtils.getDimenPixelSize(
                        fragment.requireContext(), R.dimen.default_margin);
                // Unlike the media image, all four corners are rounded here.
                final com.bumptech.glide.load.MultiTransformation options = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new jp.wasabeef.glide.transformations.RoundedCornersTransformation(margin, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL));
                ImageBinder.load(fragment.getBinding().mapLayout.mapImage, mapState.imagePath, options, null);
            } else {
                // The MapView must be given onCreate and onResume before getMapAsync can deliver a
                // map; passing null restores no saved state, and MapReadyCallback receives the
                // message and fragment once the map is ready.
                fragment.getBinding().mapLayout.mapView.onCreate(null);
                fragment.getBinding().mapLayout.mapView.onResume();
                fragment.getBinding().mapLayout.mapView.getMapAsync(
                        new MapReadyCallback(0, mapState, fragment));
            }

        } else if (state instanceof Message.AudioRecordMessage) {
            final Message.AudioRecordMessage audioState = (Message.AudioRecordMessage) state;
            fragment.getBinding().textMessageLayout.textView.setVisibility(View.GONE);
            fragment.getBinding().audioLayout.layout.setVisibility(View.VISIBLE);
            fragment.getBinding().audioLayout.durationText
                    .setText(((SimpleDateFormat) fragment.timeFormat.getValue()).format(Integer.valueOf(audioState.durationMs)));
            fragment.getBinding().audioLayout.progressBar
                    .setVisibility(audioState.downloaded ? View.GONE : View.VISIBLE);
        }
        // Returns Unit because the class implements Kotlin's Function0.
        return Unit.INSTANCE;
    }
}
