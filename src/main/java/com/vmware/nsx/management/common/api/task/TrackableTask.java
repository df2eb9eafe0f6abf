/*
 * Base for background tasks whose owner, timing, progress and outcome can be polled through
 * TaskProperties. Subclasses supply execute(), and run() wraps it. It stamps start and end times,
 * acts on behalf of the task's user, and turns any Exception into an ErrorClass stored as the
 * result, so readers find either the value or a structured error. The shorter constructors all
 * funnel into the ten-argument one with regular priority, null request method and URI, not
 * cancelable, and the helper's current user. getSuccessfulResult serves callers that want a thrown
 * failure instead of an error object.
 */
package com.vmware.nsx.management.common.api.task;

import com.vmware.nsx.management.common.ExceptionResolver;
import com.vmware.nsx.management.common.api.UserContextHelper;
import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.common.exceptions.ErrorClassConverter;
import com.vmware.nsx.management.common.exceptions.ErrorClassDto;
import com.vmware.nsx.management.common.exceptions.ErrorCode;
import com.vmware.nsx.management.common.executor.Task;
import com.vmware.nsx.management.common.executor.TaskPriority;
import com.vmware.nsx.management.common.executor.exception.TaskFailureException;
import com.vmware.vshield.vsm.common.BaseException;

import java.util.UUID;

public abstract class TrackableTask extends Task implements TaskProperties {

    protected int progress;

    protected String id;

    protected String requestMethod;

    protected long endTime;

    protected TaskStatus status;

    protected String description;

    protected boolean asyncResponseAvailable = false;

    protected boolean cancelable = false;

    protected long startTime;

    protected String requestUri;

    protected String user;

    protected UserContextHelper userContextHelper;

    /**
     * Holds execute()'s return value on success, or the ErrorClass from createErrorClass on
     * failure.
     */
    protected Object result;

    /**
     * The raw failure is kept so getSuccessfulResult can rethrow it.
     */
    protected Exception exception;

    protected TrackableTask(String taskType, UserContextHelper userContextHelper, String description) {
        this(taskType, userContextHelper, description, false);
    }

    protected TrackableTask(String taskType, UserContextHelper userContextHelper, String description, boolean exclusive) {
        // The user is read from the helper at construction, so these forms need a non-null helper
        // even though run() tolerates a null one.
        this(UUID.randomUUID().toString(), TaskPriority.regular, taskType, userContextHelper.getCurrentUserName(),
                userContextHelper, null, null, false, description, exclusive);
    }

    protected TrackableTask(String id, String taskType, UserContextHelper userContextHelper, String description) {
        this(id, TaskPriority.regular, taskType, userContextHelper.getCurrentUserName(), userContextHelper, null, null,
                false, description, false);
    }

    protected TrackableTask(String id, String taskType, UserContextHelper userContextHelper, String description,
            boolean exclusive) {
        this(id, TaskPriority.regular, taskType, userContextHelper.getCurrentUserName(), userContextHelper, null, null,
                false, description, exclusive);
    }

    protected TrackableTask(String id, TaskPriority priority, String taskType, String user,
            UserContextHelper userContextHelper, String requestMethod, String requestUri, boolean cancelable,
            String description, boolean exclusive) {
        super(priority, taskType, exclusive);
        this.id = id;
        // Every task starts as RUNNING, and only run() moves it to SUCCESS or ERROR.
        this.status = TaskStatus.RUNNING;
        this.user = user;
        this.userContextHelper = userContextHelper;
        this.requestMethod = requestMethod;
        this.requestUri = requestUri;
        this.cancelable = cancelable;
        this.description = description;
    }

    @Override
    public void run() {
        // The start time is taken before the user switch, so the measured span includes it.
        this.startTime = System.currentTimeMillis();
        try {
            if (userContextHelper != null) {
                userContextHelper.setOnBehalfOf(this.user);
            }
            this.result = execute();
            // Reached only when execute() returned without throwing.
            this.status = TaskStatus.SUCCESS;
        } catch (Exception e) {
            status = TaskStatus.ERROR;
            this.exception = e;
            this.result = createErrorClass(e);
        } finally {
            // Runs on both outcomes, so the user context is cleaned and progress forced to 100
            // even on failure. asyncResponseAvailable is false only when the result is null, for
            // example a successful execute() that returned null. An Error thrown by execute() is
            // not caught, so it passes through with the status still RUNNING.
            endTime = System.currentTimeMillis();
            if (userContextHelper != null) {
                this.userContextHelper.cleanOnBehalfOf();
            }
            this.progress = 100;
            this.asyncResponseAvailable = (this.result != null);
        }
    }

    protected abstract Object execute() throws Exception;

    public Object getSuccessfulResult() {
        // Before completion there is nothing to return, so callers must wait until isDone() is
        // true.
        if (!isDone()) {
            throw new IllegalStateException();
        }
        if (TaskStatus.SUCCESS.equals(this.status)) {
            return this.result;
        }
        if (exception != null) {
            // A BaseException is rethrown unchanged, and any other exception is wrapped in
            // TaskFailureException.
            if (exception instanceof BaseException) {
                throw (BaseException) exception;
            }
            throw new TaskFailureException(exception, "Unknown error");
        }
        // Reached when the task is done but not SUCCESS and no exception was recorded.
        throw new TaskFailureException("Unknown error");
    }

    protected static ErrorClass createErrorClass(Exception e) {
        ErrorClassDto errorDto;
        // Exceptions the resolver knows map to their own DTO. Others become GENERAL_SERVER_ERROR
        // (3000100, HTTP 500) with the exception's localized message, and both kinds are converted
        // into the ErrorClass model.
        if (ExceptionResolver.getInstance().canResolve(e)) {
            errorDto = ExceptionResolver.getInstance().handleException(e);
        } else {
            errorDto = ErrorClassConverter.getInstance().create(ErrorCode.GENERAL_SERVER_ERROR, e.getLocalizedMessage());
        }
        return ErrorClassConverter.getInstance().toModel(errorDto);
    }

    public int getProgress() {
        return this.progress;
    }

    public String getId() {
        return this.id;
    }

    public String getRequestMethod() {
        return this.requestMethod;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public TaskStatus getTaskStatus() {
        return this.status;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isAsyncResponseAvailable() {
        return this.asyncResponseAvailable;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getRequestUri() {
        return this.requestUri;
    }

    public String getUser() {
        return this.user;
    }

    public Object getResult() {
        return this.result;
    }

    public Exception getException() {
        return this.exception;
    }
}
