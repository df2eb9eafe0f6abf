package com.vmware.vcloud.fabric.foundation.futures;

import com.vmware.ssdc.library.ExceptionFactory;
import com.vmware.ssdc.library.ProgressCollector;
import com.vmware.ssdc.util.LMException;
import com.vmware.vcloud.api.presentation.service.InternalServerErrorException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.PresentationException;
import com.vmware.vcloud.api.presentation.service.TaskCanceledException;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers that block on futures and turn their failures into API exceptions, logging each
 * failure with the caller's message and format arguments.
 */
public class FutureUtil {
    private final static Logger logger = LoggerHelper.getLogger(FutureUtil.class.getName());

    private final static int FUTURE_WAIT_CANCEL_CHECK_INTERVAL = 5; // seconds

    /**
     * Waits for all futures in the provided collection and throws exception if any future failed. Failures are
     * logged with the provided <code>errorMessage</code>. If any future failed with an error other than cancellation,
     * the errors are combined by <code>ExceptionFactory.createFromMultiple</code> and thrown. Otherwise, if any future
     * was cancelled, a <code>TaskCanceledException</code> is thrown.
     *
     * @param futures
     * @param errorMessage The error message to log for any failed future. Can be formatted.
     * @param args format arguments for errorMessage
     */
    public static void waitForFutures(Collection<? extends Future<?>> futures,
        String errorMessage,
        Object... args) {
        List<RuntimeException> errors = new ArrayList<>();
        List<TaskCanceledException> cancelations = new ArrayList<>();
        // Every future is waited on even after one fails, so all failures are logged and
        // collected. An empty collection returns normally.
        for (Future<?> future : futures) {
            try {
                FutureUtil.waitForFuture(future, errorMessage, args);
            } catch (TaskCanceledException e) {
                cancelations.add(e);
            } catch (RuntimeException e) {
                errors.add(e);
            }
        }
        // Hard errors take precedence: if any future failed with something other than
        // cancellation, the cancellations are dropped and only the combined errors are thrown.
        if (!errors.isEmpty()) {
            // one or more future failed
            throw ExceptionFactory.createFromMultiple(errors);
        }
        if (!cancelations.isEmpty()) {
            // if one or more future was canceled and no hard error occurred, the throw TaskCanceledException
            throw new TaskCanceledException();
        }
    }

    /**
     * Waits for all futures in the provided collection and throws exception if any future failed.
     * 
     * @param entityFutures
     */
    public static void waitForFutures(final Collection<? extends Future<?>> entityFutures) {
        FutureUtil.waitForFutures(entityFutures, "Error waiting for future");
    }

    /**
     * Waits for provided future and returns its result. If {@link Future#get()} throws
     * {@link InterruptedException}, an <code>InternalServerErrorException</code> is thrown. If it throws
     * {@link ExecutionException}, the exception converted by {@link #convertExecutionException(ExecutionException)}
     * is thrown. In both cases the failure is logged with the provided <code>errorMessage</code> and <code>args</code>.
     *
     * @param <T>
     * @param future
     * @param errorMessage The error message to log on failure.
     * @param args format arguments for errorMessage.
     * @return
     */
    public static <T> T waitForFuture(Future<T> future, String errorMessage, Object... args) {
        try {
            return future.get();
        } catch (InterruptedException e) {
            logger.error(e, errorMessage, args);
            // Restore the interrupt flag so callers further up the stack can still see the
            // interruption after it is converted to an unchecked exception.
            Thread.currentThread().interrupt();
            throw new InternalServerErrorException(e, MessageId.GENERIC_INTERNAL_ERROR);
        } catch (ExecutionException e) {
            // Log the cause, because the ExecutionException wrapper only records that the task
            // failed.
            logger.error(e.getCause(), errorMessage, args);
            throw convertExecutionException(e);
        }
    }

    /**
     * Waits for provided future, checking the progress for cancellation at a fixed interval. If cancellation is
     * requested, a <code>TaskCanceledException</code> is thrown. If interrupted while waiting, an
     * <code>InternalServerErrorException</code> is thrown. Once the future is done, its result is returned as by
     * {@link #waitForFuture(Future, String, Object...)}.
     *
     * @param <T>
     * @param future
     * @param progress will be checked for cancelling the set.  If not provided, it won't be returned until completion or failure 
     * @param errorMessage The error message to log on failure.
     * @param args format arguments for errorMessage.
     * @return
     */
    public static <T> T waitForFutureOrCancel(Future<T> future, ProgressCollector progress, String errorMessage,
        Object... args) {
        // Completion and cancellation are both noticed only at the next poll, so this can return
        // up to five seconds after the future finishes. With a null progress, it just waits for
        // completion or failure.
        while (!future.isDone()) {
            if (progress != null) {
                progress.onProgressUpdate(progress.getProgressPercentage());
                if (progress.isCancelRequested()) {
                    // Only the wait is abandoned here; the future itself is not cancelled.
                    TaskCanceledException e = new TaskCanceledException();
                    logger.error(e, errorMessage, args);
                    throw e;
                }
            }
            try {
                TimeUnit.SECONDS.sleep(FUTURE_WAIT_CANCEL_CHECK_INTERVAL);
            } catch (InterruptedException e) {
                logger.error(e, errorMessage, args);
                Thread.currentThread().interrupt();
                throw new InternalServerErrorException(e, MessageId.GENERIC_INTERNAL_ERROR);
            }
        }

        // The future is done, so get does not block; this call only unwraps the result or converts
        // the failure.
        return waitForFuture(future, errorMessage, args);
    }

    /**
     * Helper to use in operations where the author knows the Future is guaranteed to be complete and that it should be
     * considered an error of code logic if it is not.
     *
     * @param future future that must be completed; it is an error of program logic if it isn't done
     * @param errorMessage The error message to log on failure. Can be formatted.
     * @param args format arguments for errorMessage
     * @return the called future value
     */
    public static <T> T checkCompletedFuture(Future<T> future, String errorMessage, Object... args) {
        if (future == null) {
            throw new NullPointerException("future");
        }
        if (!future.isDone()) {
            // AssertionError is an Error, so catch blocks for RuntimeException, such as the one in
            // waitForFutures, do not collect it.
            throw new AssertionError(
                "Expected completed future, but received future which is still in progress");
        }

        try {
            return future.get();
        } catch (InterruptedException e) {
            logger.error(e, errorMessage, args);
            Thread.currentThread().interrupt();
            throw new InternalServerErrorException(e, MessageId.GENERIC_INTERNAL_ERROR);
        } catch (ExecutionException e) {
            logger.error(e.getCause(), errorMessage, args);
            throw convertExecutionException(e);
        }
    }

    /**
     * API exceptions and LMException pass through unchanged. Any other cause, including null, is
     * wrapped as a generic internal error.
     */
    public static RuntimeException convertExecutionException(ExecutionException executionException) {
        Throwable originalException = executionException.getCause();

        if (originalException instanceof PresentationException) {
            return (PresentationException) originalException;
        } else if (originalException instanceof LMException) {
            return (LMException) originalException;
        } else if (originalException instanceof CancellationException) {
            // convert client's non-API 'cancelled' response to our API TaskCanceledException
            return new TaskCanceledException();
        } else {
            return new InternalServerErrorException(originalException, MessageId.GENERIC_INTERNAL_ERROR);
        }
    }
}
