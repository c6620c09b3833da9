/*
 * Schedules a background download of a message's file. doWork puts the message id into WorkManager
 * input Data under the key "message_id" and enqueues a one-time request for
 * DownloadFileMessageWorker. EnqueueDownloadParams carries that id with value equality. The call
 * returns Unit once the request is enqueued and does not wait for the download to run.
 */
package app.conversation.domain;

import java.util.Collections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import o.chappme.chapp.android.services.download.DownloadFileMessageWorker;

import app.usecase2.UseCase;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class EnqueueDownloadUseCase extends UseCase {

    public final WorkManager workManager;

    public EnqueueDownloadUseCase(WorkManager workManager) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        this.workManager = workManager;
    }

    /** The params under the name the socket update handler builds them by. */
    public static EnqueueDownloadParams Params(String messageId) {
        return new EnqueueDownloadParams(messageId);
    }

    public static final class EnqueueDownloadParams {
        public final String messageId;

        public EnqueueDownloadParams(String messageId) {
            // A null id is refused here, so doWork always has a non-null id to store.
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            this.messageId = messageId;
        }

        @Override
        public final String toString() {
            return "Params(messageId=" + this.messageId + ")";
        }

        @Override
        public final int hashCode() {
            // Hash and equality depend only on messageId, so two params for the same message are
            // interchangeable.
            return this.messageId.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return other instanceof EnqueueDownloadParams && Intrinsics.areEqual(this.messageId, ((EnqueueDownloadParams)other).messageId);
            } else {
                return true;
            }
        }
    }

    @Override
    public final Object doWork(Object params, Continuation continuation) {
        EnqueueDownloadUseCase.EnqueueDownloadParams downloadParams = (EnqueueDownloadUseCase.EnqueueDownloadParams)params;
        // worker input data holding the message id
        Pair[] pairs = new Pair[1];
        String messageId = downloadParams.messageId;
        // The id is stored under the key "message_id", and anything reading this input must use
        // that identical string.
        Pair pair = new Pair<>("message_id", messageId);
        int index = 0;
        pairs[0] = pair;
        Data.Builder dataBuilder = new Data.Builder();
        // Copies each pair into the builder; with a single pair the body runs exactly once.
        while (index < 1) {
            Pair entry = pairs[index];
            index++;
            String key = (String) entry.getFirst();
            dataBuilder.put(key, entry.getSecond());
        }
        Data inputData = dataBuilder.build();
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(DownloadFileMessageWorker.class);
        requestBuilder.setInputData(inputData);
        OneTimeWorkRequest downloadRequest = requestBuilder.build();
        // This is a plain enqueue with no unique-work name, so calling doWork twice for the same
        // id schedules two separate requests.
        this.workManager.enqueue(Collections.singletonList(downloadRequest));
        return Unit.INSTANCE;
    }
}
