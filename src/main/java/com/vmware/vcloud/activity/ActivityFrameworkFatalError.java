package com.vmware.vcloud.activity;

/**
 * A problem in the activity framework has occurred. Details of the problem can be obtained from this throwable.
 * 
 */
public class ActivityFrameworkFatalError extends Error {
    /**
     * An Error, not an Exception, so catch (Exception) blocks do not catch it, including the one
     * in ActivityEventEmitterTemplate.
     */
    private static final long serialVersionUID = 1L;

    public ActivityFrameworkFatalError() {
        super();
    }

    public ActivityFrameworkFatalError(final String message) {
        super(message);
    }

    public ActivityFrameworkFatalError(final Throwable throwable) {
        super(throwable);
    }

    public ActivityFrameworkFatalError(final String message,
                                       final Throwable throwable) {
        super(message, throwable);
    }

    
}
