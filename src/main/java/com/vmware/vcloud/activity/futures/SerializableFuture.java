/*
 * Captures the outcome of an already finished Future in a Serializable, immutable snapshot. from()
 * reads the source future's result and exception through get(), checks that the result can be
 * written by Java serialization, and builds an instance whose get() replays the stored result or
 * rethrows the stored exception without waiting. The constructor normalizes exceptions so the
 * stored one is only ever an ExecutionException, TimeoutException, CancellationException or
 * InterruptedException. A result that fails the serialization check is replaced by an
 * ExecutionException wrapping a NotSerializableException, which throwsNotSerializableException and
 * getNotSerializableExceptionMsg then expose.
 */
package com.vmware.vcloud.activity.futures;

import com.vmware.vcloud.activity.ActivityFrameworkFatalError;
import com.vmware.vcloud.activity.logging.Logger;
import com.vmware.vcloud.activity.logging.helper.LoggerHelper;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.NullOutputStream;

/**
 *
 * A serializable and value-immutable {@link Future} that returns a result or throws an exception immediately.
 * The future never reports partial failure.
 *
 */
public class SerializableFuture implements Serializable, EnhancedFuture<Serializable> {

    private static final long serialVersionUID = 1L;

    /**
     * Null either when the source produced no result or when its result was dropped because it
     * could not be serialized.
     */
    private final Serializable result;
    private final boolean cancelled;
    private final Exception exception;
    // Always null, EnhancedFuture support is currently disabled
    private final ExecutionException partialFailures;

    /**
     * Requires a non-null, completed future; an existing SerializableFuture is returned as is
     * rather than copied. Example: a done future whose get() returns a non-serializable object
     * yields a snapshot with a null result and an ExecutionException whose cause is a
     * NotSerializableException carrying that object's class name.
     */
    public static SerializableFuture from(Future<?> future) {
        if (future == null) {
            throw new NullPointerException("future");
        }

        if (!future.isDone()) {
            throw new IllegalArgumentException("future must be done");
        }

        if (future instanceof SerializableFuture) { // reuse
            return (SerializableFuture)future;
        }

        // Both helpers call get() on the done future: extractResult yields null when get throws,
        // and extractException yields null when get returns.
        Object result = extractResult(future);
        Exception exception = extractException(future);

        Serializable resultToStore;
        Exception exceptionToStore;

        if (isSerializable(result)) {
            resultToStore = (Serializable)result;
            exceptionToStore = exception;
        } else {
            resultToStore = null;
            // result is non-null here because isSerializable treats null as serializable, so
            // getClass() is reached only for a real object.
            exceptionToStore =
                new ExecutionException(new NotSerializableException(result.getClass().getName()));
        }

        if (future instanceof EnhancedFuture<?>) {
            @SuppressWarnings("unchecked")
            EnhancedFuture<?> enhancedFuture = (EnhancedFuture<Object>)future;

            return new SerializableFuture(resultToStore, exceptionToStore, future.isCancelled(),
                enhancedFuture.getPartialFailure());
        } else {
            return new SerializableFuture(resultToStore, exceptionToStore, future.isCancelled());
        }
    }

    /**
     * Tests serializability by actually writing the object to a stream that discards its bytes, so
     * the whole object graph is walked. Any IOException, including a NotSerializableException
     * raised by a nested field, yields false and is logged at trace level.
     */
    public static boolean isSerializable(Object result) {
        // treat null as serializable
        if (result == null) {
            return true;
        }

        ObjectOutputStream outputStream = null;

        try {
            outputStream = new ObjectOutputStream(NullOutputStream.NULL_OUTPUT_STREAM);
            outputStream.writeObject(result);
            outputStream.flush();
            outputStream.close();

            return true;
        } catch (IOException e) {
            Logger logger = LoggerHelper.getLogger(SerializableFuture.class.getName());
            logger.trace(e, "Unable to serialize object: {0}", result);

            return false;
        } finally {
            // closeQuietly covers the path where writeObject threw before close was reached.
            if (outputStream != null) {
                IOUtils.closeQuietly(outputStream);
            }
        }

    }

    public SerializableFuture(Serializable result, Exception exception, boolean cancelled) {
        this(result, exception, cancelled, null);
    }

    public SerializableFuture(Serializable result, Exception exception, boolean cancelled,
            ExecutionException partialFailures) {
        Exception exceptionToStore;

        // Any other exception type, checked or runtime, is wrapped. For example, an
        // IllegalStateException is stored as ExecutionException(IllegalStateException), while a
        // CancellationException is stored unchanged and later rethrown unwrapped by get.
        if (exception != null && !(exception instanceof ExecutionException) &&
            !(exception instanceof TimeoutException) &&
            !(exception instanceof CancellationException) &&
            !(exception instanceof InterruptedException)) {
            exceptionToStore = new ExecutionException(exception);
        } else {
            exceptionToStore = exception;
        }

        this.result = result;
        this.exception = exceptionToStore;
        this.cancelled = cancelled;
        this.partialFailures = null; // not used at the moment
    }

    /**
     * Always returns false. Future does not accept cancellations.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Serializable get() throws InterruptedException, ExecutionException {
        try {
            // The stored outcome is returned at once, so the zero timeout has no effect.
            return get(0, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            // get() cannot declare a stored TimeoutException
            throw new UndeclaredThrowableException(e);
        }
    }

    @Override
    public Serializable get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
            TimeoutException {
        // Rethrows the stored instance itself, so repeated calls throw the same object; timeout
        // and unit are ignored.
        if (exception != null) {
            if (exception instanceof ExecutionException) {
                throw (ExecutionException)exception;
            } else if (exception instanceof InterruptedException) {
                throw (InterruptedException)exception;
            } else if (exception instanceof TimeoutException) {
                throw (TimeoutException)exception;
            } else if (exception instanceof CancellationException) {
                throw (CancellationException)exception;
            } else {
                // This is not reached, since the constructor wraps every other type.
                throw new ActivityFrameworkFatalError(exception);
            }
        } else {
            return result;
        }
    }

    @Override
    public boolean isPartialFailure() {
        return (partialFailures != null);
    }

    @Override
    public ExecutionException getPartialFailure() {
        return partialFailures;
    }

    /**
     * @return True if this SerializableFuture object attempts to throw
     *         a NotSerializableException, which would occur upon getting of the
     *         future's result.
     */
    public boolean throwsNotSerializableException() {
        // True for snapshots that from() built from a non-serializable result, since that path
        // stores an ExecutionException whose cause is a NotSerializableException.
        return (exception != null) && (exception.getCause() instanceof NotSerializableException);
    }

    /**
     * @return When calling {@link #throwsNotSerializableException()}, this
     *         method then returns the reason why the result of the Future is
     *         unable to be serialized.
     */
    public String getNotSerializableExceptionMsg() {
        // Returns the literal string "null" when there is no exception, no cause, or no cause
        // message. Otherwise it returns the cause's message, which for snapshots built by from()
        // is the class name of the rejected result.
        return ((exception == null) ? "null"
                                    : (exception.getCause() == null) ? "null"
                                                                     : (exception.getCause().getMessage() == null) ?
                                                                                                                   "null"
                                                                                                                   : exception.getCause()
                                                                                                                              .getMessage());
    }

    /**
     * Any Exception thrown by get(), including a CancellationException from a cancelled future, is
     * returned rather than thrown. The assertions restate preconditions that from() already
     * enforces.
     */
    private static Exception extractException(Future<?> future) {
        assert future != null;
        assert future.isDone();

        try {
            future.get();
        } catch (Exception e) {
            return e;
        }

        return null;
    }

    private static Object extractResult(Future<?> future) {
        assert future != null;
        assert future.isDone();

        try {
            return future.get();
        } catch (Exception e) {
            return null;
        }
    }
}
