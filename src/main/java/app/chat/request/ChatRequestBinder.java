package app.chat.request;

import android.text.format.Formatter;
import android.view.View;

import app.chat.request.state.ChatRequestState;
import app.ui.AndroidUtils;
import app.image.ImageBinder;
import o.chappme.chapp.android.R;

import java.text.SimpleDateFormat;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Binds one ChatRequestState onto the fragment's views. Each branch toggles visibility only for
 * the blocks it names, and a state that matches no branch changes nothing.
 */
public final class ChatRequestBinder extends Lambda implements Function0 {

    public final ChatRequestState state;
    public final ChatRequestFragment fragment;

    public ChatRequestBinder(final ChatRequestFragment fragment, final ChatRequestState state) {
        super(0);
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only the text and media blocks are switched here; the doc, map and audio blocks keep
        // whatever visibility they already had.
        if (state instanceof ChatRequestState.TextState) {
            final ChatRequestState.TextState textState = (ChatRequestState.TextState) state;
            fragment.getBinding().chatRequestText.textView.setVisibility(View.VISIBLE);
            fragment.getBinding().chatRequestText.textView.setText(textState.text);
            fragment.getBinding().chatRequestMedia.layout.setVisibility(View.GONE);
        } else if (state instanceof ChatRequestState.MediaState) {
            final ChatRequestState.MediaState mediaState = (ChatRequestState.MediaState) state;
            fragment.getBinding().chatRequestText.textView.setVisibility(View.GONE);
            fragment.getBinding().chatRequestMedia.layout.setVisibility(View.VISIBLE);
            // The spinner stays visible until the media reports loaded.
            fragment.getBinding().chatRequestMedia.imageProgress
                    .setVisibility(mediaState.loaded ? View.GONE : View.VISIBLE);
            final int margin = AndroidUtils.getDimenPixelSize(fragment.requireContext(), R.dimen.default_margin);
            // Rounded corners take the default margin in pixels as the first argument; the map
            // snapshot below passes 1 instead of 10 as the second.
            final com.bumptech.glide.load.MultiTransformation options = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new jp.wasabeef.glide.transformations.RoundedCornersTransformation(margin, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT));
            // Loaded media is read from the local uri; anything else is fetched from the remote
            // url.
            if (mediaState.loaded) {
                ImageBinder.load(fragment.getBinding().chatRequestMedia.mediaImage, mediaState.uri, options, null);
            } else {
                ImageBinder.loadWithOptions(fragment.getBinding().chatRequestMedia.mediaImage, options, mediaState.url);
            }
        } else if (state instanceof ChatRequestState.DocState) {
            final ChatRequestState.DocState docState = (ChatRequestState.DocState) state;
            fragment.getBinding().chatRequestDoc.layout.setVisibility(View.VISIBLE);
            fragment.getBinding().chatRequestText.textView.setVisibility(View.GONE);
            fragment.getBinding().chatRequestMedia.layout.setVisibility(View.GONE);
            fragment.getBinding().chatRequestDoc.nameText.setText(docState.name);
            // The size is in bytes and is rendered as a locale-aware string with units.
            fragment.getBinding().chatRequestDoc.sizeText.setText(
                    Formatter.formatFileSize(fragment.requireContext(), docState.size));
        } else if (state instanceof ChatRequestState.MapState) {
            final ChatRequestState.MapState mapState = (ChatRequestState.MapState) state;
            fragment.getBinding().chatRequestMap.chatRequestMapLayout.setVisibility(View.VISIBLE);
            fragment.getBinding().chatRequestText.textView.setVisibility(View.GONE);
            // The live map view and the static image are mutually exclusive. A true
            // locationSharedAt shows the stored snapshot at uri.
            fragment.getBinding().chatRequestMap.chatRequestMapView.setVisibility(
                    mapState.locationSharedAt ? View.GONE : View.VISIBLE);
            fragment.getBinding().chatRequestMap.chatRequestMapIv.setVisibility(
                    mapState.locationSharedAt ? View.VISIBLE : View.GONE);
            if (mapState.locationSharedAt) {
                final int margin = AndroidUtils.getDimenPixelSize(
                        fragment.requireContext(), R.dimen.default_margin);
                final com.bumptech.glide.load.MultiTransformation options = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new jp.wasabeef.glide.transformations.RoundedCornersTransformation(margin, 0, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL));
                ImageBinder.load(fragment.getBinding().chatRequestMap.chatRequestMapIv, mapState.uri, options, null);
            } else {
                // This branch runs only when the live map is visible, and the click listener is
                // attached last.
                fragment.getBinding().chatRequestMap.chatRequestMapView.b(null);
                fragment.getBinding().chatRequestMap.chatRequestMapView.e();
                fragment.getBinding().chatRequestMap.chatRequestMapView.a(
                        new ChatClickListener(0, mapState, fragment));
            }

        } else if (state instanceof ChatRequestState.AudioState) {
            final ChatRequestState.AudioState audioState = (ChatRequestState.AudioState) state;
            fragment.getBinding().chatRequestText.textView.setVisibility(View.GONE);
            fragment.getBinding().chatRequestAudio.layout.setVisibility(View.VISIBLE);
            fragment.getBinding().chatRequestAudio.durationText
                    .setText(((SimpleDateFormat) fragment.timeFormat.getValue()).format(Integer.valueOf(audioState.playTime)));
            fragment.getBinding().chatRequestAudio.progressBar
                    .setVisibility(audioState.loaded ? View.GONE : View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
