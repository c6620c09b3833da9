/*
 * Runs a handler in a coroutine for a click only when it comes more than intervalMillis after the
 * previous click, and cancels the job started by the last accepted click. The last click time and
 * the current job are kept in Ref holders handed in by the creator, not in fields of their own.
 */
package app.ui;

import android.view.View;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import coroutines.CoroutineHelpers;
import kotlin.coroutines.CoroutineContext;
import function.TernaryFunction;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DebouncedClickListener implements View.OnClickListener {

    public final LongRef lastClick;
    public final long intervalMillis;
    public final ObjectRef job;
    public final CoroutineContext context;
    public final TernaryFunction handler;

    public DebouncedClickListener(
            LongRef lastClick,
            long intervalMillis,
            ObjectRef job,
            CoroutineContext context,
            TernaryFunction handler
    ) {
        this.lastClick = lastClick;
        this.intervalMillis = intervalMillis;
        this.job = job;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        LongRef lastClick = this.lastClick;
        long intervalMillis = this.intervalMillis;
        ObjectRef job = this.job;
        CoroutineContext context = this.context;
        TernaryFunction handler = this.handler;

        long now = System.currentTimeMillis();

        // Only clicks further apart than the interval restart the handler
        if (now - lastClick.element > intervalMillis) {
            // The earlier job is asked to cancel before the new one launches, so a slow handler
            // from the previous click is not left running beside it.
            Job previousJob = (Job) job.element;
            if (previousJob != null) {
                previousJob.cancel(null);
            }

            // The job is stored so the next accepted click can cancel it. It runs in GlobalScope,
            // so it is not tied to any view or screen lifecycle.
            job.element = CoroutineHelpers.launch(GlobalScope.INSTANCE, context, 0,
                    new ClickSuspendLambda(handler, view, null), 2);
        }

        // This is updated on every click, ignored ones too, so the interval counts from the latest
        // tap. With 500 ms, taps at 1000, 1300 and 1700 after a long pause launch only once,
        // because 1300 and 1700 each come less than 500 ms after a tap.
        lastClick.element = now;
    }
}
