/*
 * Turns a preview state into the fragment's views. It builds a file Uri from the path, asks the
 * activity's content resolver for its MIME type, and maps that through AttachmentHelper and
 * ActionType to an ordinal. Ordinal 0 builds an image controller and attaches it to the image
 * view. Ordinal 2 hides the image view and feeds the file to the fragment's player. Any other
 * ordinal calls onBackPressed. Afterwards, in every branch including the back-press one, the
 * sender name and a relative time are written to their text views.
 */
package app.preview;

import util.j_2;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;

import h7.d0_2;
import h7.p0_2;

import i8.t;

import java.io.File;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import o.chappme.chapp.android.databinding.FilePreviewFragmentBinding;

import chat.attachment.AttachmentUtils;

import mime.AttachmentHelper;

import kotlin.Unit;

import k4.h_2;

import app.utils.MediaUtils;

import p5.m_2;

import enums.ActionType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w8.p_2;

/**
 * A one-argument Kotlin function object: invoke takes a FilePreviewState and returns Unit.
 */
public final class PreviewStateHandler extends Lambda implements Function1 {
    public final FilePreviewFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        FilePreviewViewModel.FilePreviewState filePreviewState = (FilePreviewViewModel.FilePreviewState) obj;
        j_2.f(filePreviewState, "state");
        Uri fromFile = Uri.fromFile(new File(filePreviewState.filePath));
        Context activity = fragment.getActivity();
        String mimeType;
        ContentResolver contentResolver;
        // If the fragment has no activity or no resolver, the MIME type stays null and is passed
        // to the classification below as null.
        if (activity != null && (contentResolver = activity.getContentResolver()) != null) {
            j_2.e(fromFile, "uri");
            mimeType = MediaUtils.getMimeType(contentResolver, fromFile);
        } else {
            mimeType = null;
        }
        AttachmentUtils.helper.getClass();
        // Only ordinals 0 and 2 render a preview; every other value leaves the screen.
        int type = ActionType.ordinal(AttachmentHelper.fromMimeType(mimeType));
        if (type == 0) {
            FilePreviewFragment filePreviewFragment = fragment;
            j_2.e(fromFile, "uri");
            FilePreviewFragment.MediaPreviewCompanion companion = FilePreviewFragment.Companion;
            filePreviewFragment.getClass();
            y4.e_2 builderSupplier = y4.b_2.a;
            Context context = builderSupplier.a;
            y4.f_2 controllerFactory = builderSupplier.c;
            r5.f_2 imagePipeline = builderSupplier.b;
            // The builder gets its context, controller factory and pipeline from the fields of the
            // shared static object a, so every preview uses the same shared parts.
            y4.d_2 builder = new y4.d_2(context, controllerFactory, imagePipeline, null, null);
            builder.i = null;
            y5.b_2 requestBuilder = new y5.b_2();
            // The request carries the file Uri and a fixed option q5.e_2.d. The built request is
            // stored in builder.c, which later feeds both the data-source supplier and the cache
            // key.
            requestBuilder.a = fromFile;
            requestBuilder.d = q5.e_2.d;
            builder.c = requestBuilder.a();
            // builder.d is read back after the build to decide whether the controller gets its
            // c5.d_2 and i5.a_2 objects.
            builder.d = true;
            z5.b_2.b();
            z5.b_2.b();
            y4.c_2 controller;
            // The finally block makes the z5.b_2.b() call at its end run even if the build throws.
            try {
                j5.a_2 oldController = builder.e;
                // Each build draws the next value of a shared atomic counter, so each controller
                // gets a distinct increasing id in text form, such as "0" and then "1".
                String controllerId = String.valueOf(d5.b_2.g.getAndIncrement());
                // A controller already held in builder.e is reused when it has the right type.
                // Otherwise a new one is assembled from the factory's six parts.
                if (oldController instanceof y4.c_2) {
                    controller = (y4.c_2) oldController;
                } else {
                    Resources resources = controllerFactory.a;
                    c5.a_2 releaser = controllerFactory.b;
                    u5.a_2 drawableFactory = controllerFactory.c;
                    Executor executor = controllerFactory.d;
                    p5.t<e4.c_2, v5.b_2> memoryCache = controllerFactory.e;
                    k4.d_2 drawableFactories = controllerFactory.f;
                    controller = new y4.c_2(resources, releaser, drawableFactory, executor, memoryCache, drawableFactories);
                    h_2<Boolean> debugSupplier = controllerFactory.g;
                    // The debug flag is copied only when the factory has a supplier for it;
                    // otherwise the controller keeps its own default for B.
                    if (debugSupplier != null) {
                        controller.B = debugSupplier.get().booleanValue();
                    }
                }
                Object imageRequest = builder.c;
                h_2<u4.e_2<Object>> dataSourceSupplier;
                if (imageRequest != null) {
                    Object callerContext = builder.b;
                    dataSourceSupplier = new d5.c_2(builder, controller, controllerId, imageRequest, callerContext, 1);
                } else {
                    dataSourceSupplier = null;
                }
                // If no request was set, a u4.f_2 instance is used as the supplier, so G never
                // receives null.
                if (dataSourceSupplier == null) {
                    dataSourceSupplier = new u4.f_2();
                }
                y5.a_2 request = builder.c;
                p5.g_2 cacheKeyFactory = imagePipeline.f;
                p5.a_2 cacheKey;
                // A cache key is made only when the pipeline has a key factory and a request
                // exists; otherwise G gets null for the key.
                if (cacheKeyFactory != null && request != null) {
                    Object callerContext = builder.b;
                    cacheKey = ((m_2) cacheKeyFactory).d(request, callerContext);
                } else {
                    cacheKey = null;
                }
                controller.G(dataSourceSupplier, controllerId, cacheKey, builder.b);
                // builder.i was set to null at the start of the build, so H receives null as its
                // first argument.
                controller.H(builder.i, builder);
            } finally {
                z5.b_2.b();
            }
            controller.o = false;
            controller.p = null;
            boolean retryEnabled = builder.d;
            // The c5.d_2 and i5.a_2 objects are created only if missing, so a reused controller
            // keeps its existing ones. Only the flag on c5.d_2 is refreshed.
            if (retryEnabled) {
                if (controller.d == null) {
                    controller.d = new c5.d_2();
                }
                controller.d.a = retryEnabled;
                if (controller.e == null) {
                    controller.e = new i5.a_2(context);
                    controller.e.a = controller;
                }
            }
            Set<l5.b_2> listeners = builder.a;
            if (listeners != null) {
                for (l5.b_2 listener : listeners) {
                    l5.c_2 listenerGroup = controller.g;
                    // Each add holds the group's monitor, so it is serialized with any other code
                    // that synchronizes on the same group.
                    synchronized (listenerGroup) {
                        listenerGroup.t.add(listener);
                    }
                }
            }
            z5.b_2.b();
            // The controller is handed to the image view only after its setup is complete.
            filePreviewFragment.getBinding().mediaPreviewIv.setController(controller);
        } else if (type != 2) {
            fragment.onBackPressed();
        } else {
            FilePreviewFragment filePreviewFragment2 = fragment;
            j_2.e(fromFile, "uri");
            FilePreviewFragment.MediaPreviewCompanion companion2 = FilePreviewFragment.Companion;
            FilePreviewFragmentBinding binding = filePreviewFragment2.getBinding();
            View imageView = binding.mediaPreviewIv;
            j_2.e(imageView, "mediaPreviewIv");
            // 8 is View.GONE and 0 is View.VISIBLE, so the player takes the place of the image
            // view.
            imageView.setVisibility(8);
            PlayerView playerView = binding.mediaPreviewPlayer;
            j_2.e(playerView, "mediaPreviewPlayer");
            playerView.setVisibility(0);
            // A media source for the file Uri is built from a data-source factory on the
            // fragment's context and an extractors factory. It is then passed to the player's c
            // method, and after that e is called.
            p_2.a_2 dataSourceFactory = new p_2.a_2(filePreviewFragment2.requireContext());
            m7.f_2 extractorsFactory = new m7.f_2();
            t.b_2 mediaSourceFactory = new t.b_2(dataSourceFactory, extractorsFactory);
            p0_2 mediaItem = p0_2.a(fromFile);
            t mediaSource = mediaSourceFactory.a(mediaItem);
            // exoPlayer is a lateinit field. If it is unset, Kotlin's
            // UninitializedPropertyAccessException is thrown rather than a NullPointerException.
            d0_2 player = filePreviewFragment2.exoPlayer;
            if (player != null) {
                player.c(mediaSource);
                d0_2 player2 = filePreviewFragment2.exoPlayer;
                if (player2 != null) {
                    player2.e();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    // This throw is never reached, because the helper above always throws first.
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
        }
        FilePreviewFragment filePreviewFragment3 = fragment;
        FilePreviewFragment.MediaPreviewCompanion companion3 = FilePreviewFragment.Companion;
        // The text views are filled even after onBackPressed, so the binding must still be
        // reachable at that point.
        filePreviewFragment3.getBinding().mediaPreviewSenderNameTv.setText(filePreviewState.senderName);
        TextView textView = fragment.getBinding().mediaPreviewTimeTv;
        org.ocpsoft.prettytime.PrettyTime prettyTime = fragment.prettyTime;
        if (prettyTime != null) {
            // The timestamp is in seconds. The cast truncates before conversion, so 1.9 becomes 1
            // and then 1000 ms. PrettyTime then words that instant relative to the current time.
            textView.setText(prettyTime.format(new Date(TimeUnit.SECONDS.toMillis((long) filePreviewState.timestamp))));
            return Unit.INSTANCE;
        }
        // If prettyTime is unset, this throws after the sender name has already been written.
        Intrinsics.throwUninitializedPropertyAccessException("prettyTime");
        throw null;
    }

    public PreviewStateHandler(FilePreviewFragment filePreviewFragment) {
        super(1);
        fragment = filePreviewFragment;
    }
}
