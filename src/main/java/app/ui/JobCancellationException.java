/*
 * Cancellation exception tied to a Job, compared and hashed by message, job and cause, and
 * carrying no stack trace.
 */
package app.ui;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * The field is transient, so Java serialization leaves the job out.
     */
    public final transient Job job;

    public JobCancellationException(String str, Throwable th, Job job) {
        super(str);
        this.job = job;
        // A cause is attached only when one is given; with null the cause stays unset.
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof JobCancellationException) {
            JobCancellationException jobCancellationException = (JobCancellationException) obj;
            if (CaseUtil.c(jobCancellationException.getMessage(), getMessage())
                    && CaseUtil.c(jobCancellationException.job, this.job)
                    && CaseUtil.c(jobCancellationException.getCause(), getCause())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Skips the stack walk: the trace is set to an empty array and this is returned.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // The hash is (message hash × 31 + job hash) × 31 + cause hash, with each null counting as
        // 0. For example, a null message, job and cause give 0.
        int result = ((this.job != null ? this.job.hashCode() : 0) + ((message != null ? message.hashCode() : 0) * 31)) * 31;
        Throwable cause = getCause();
        return result + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
