/*
 * Forwards each logging call to one wrapped logger after passing its text, arguments and error
 * through a rewriting object, while level queries go straight to the wrapped logger. Each logging
 * method first calls its own enabled check, then calls the decorator once for each part it has and
 * passes the results to the inner method of the same name and level. The two fields are set once
 * in the constructor, and one Decorator instance serves every call.
 */
package com.vmware.vcloud.logging;

/**
 * Wraps another Logger and runs text, arguments and throwable through a Decorator before
 * forwarding. The enabled checks go to the inner logger unchanged, so decorating never changes
 * which messages get emitted.
 */
public class DecoratedLogger implements Logger {

    /**
     * Both fields are final, so the wrapped logger and the decorator stay fixed for the life of
     * this object.
     */
    private final Logger innerLogger;
    private final Decorator decorator;

    /**
     * The default decorator returns all three parts unchanged. Subclasses override only the parts
     * they rewrite.
     */
    public static class Decorator {
        /**
         * Whatever this returns, null included, is passed on unchanged as the inner logger's text.
         */
        public String getNewText(String oldText) {
            return oldText;
        }

        /**
         * With no trailing arguments Java passes an empty array, so fatal("x") reaches this with
         * length 0. An explicit null argument array arrives here as null.
         */
        public Object[] getNewArgs(Object[] oldArgs) {
            return oldArgs;
        }

        /**
         * Only the overloads that take a Throwable call this, so a decorator that rewrites errors
         * has no effect on the text-only calls.
         */
        public Throwable getNewError(Throwable oldThrowable) {
            return oldThrowable;
        }
    }

    /**
     * Neither argument is checked here. A null decorator fails only at the first call whose level
     * is enabled.
     */
    public DecoratedLogger(Logger logger, Decorator decorator) {
        this.innerLogger = logger;
        this.decorator = decorator;
    }

    @Override
    public void fatal(String text, Object... args) {

        // The level is checked first, so the decorator never runs for messages the inner logger
        // would drop.
        if (isFatalEnabled()) {
            // The text is decorated before the arguments, by left-to-right evaluation.
            innerLogger.fatal(decorator.getNewText(text), decorator.getNewArgs(args));
        }
    }

    @Override
    public void fatal(Throwable error, String text, Object... args) {

        if (isFatalEnabled()) {
            // Arguments are evaluated left to right, so a decorator sees getNewError, then
            // getNewText, then getNewArgs.
            innerLogger.fatal(decorator.getNewError(error), decorator.getNewText(text),
                    decorator.getNewArgs(args));
        }

    }

    @Override
    public boolean isFatalEnabled() {
        // fatal calls isFatalEnabled through dynamic dispatch, so a subclass that overrides this
        // method changes the gate for both fatal overloads.
        return innerLogger.isFatalEnabled();
    }

    @Override
    public void error(String text, Object... args) {

        if (isErrorEnabled()) {
            // The same gate-then-decorate pattern as fatal. Only the level method differs.
            innerLogger.error(decorator.getNewText(text), decorator.getNewArgs(args));
        }

    }

    @Override
    public void error(Throwable error, String text, Object... args) {

        if (isErrorEnabled()) {
            innerLogger.error(decorator.getNewError(error), decorator.getNewText(text),
                    decorator.getNewArgs(args));
        }

    }

    @Override
    public boolean isErrorEnabled() {
        return innerLogger.isErrorEnabled();
    }

    @Override
    public void warn(String text, Object... args) {

        if (isWarnEnabled()) {
            innerLogger.warn(decorator.getNewText(text), decorator.getNewArgs(args));
        }

    }

    @Override
    public void warn(Throwable error, String text, Object... args) {

        if (isWarnEnabled()) {
            // Rewriting the error can swap or drop the throwable. If this returns null, the
            // warning is still sent, with a null error.
            innerLogger.warn(decorator.getNewError(error), decorator.getNewText(text),
                    decorator.getNewArgs(args));
        }

    }

    @Override
    public boolean isWarnEnabled() {
        return innerLogger.isWarnEnabled();
    }

    @Override
    public void security(String text, Object... args) {

        if (isSecurityEnabled()) {
            innerLogger.security(decorator.getNewText(text), decorator.getNewArgs(args));
        }

    }

    @Override
    public void security(Throwable error, String text, Object... args) {

        if (isSecurityEnabled()) {
            innerLogger.security(decorator.getNewError(error), decorator.getNewText(text),
                    decorator.getNewArgs(args));
        }

    }

    @Override
    public boolean isSecurityEnabled() {
        // SECURITY has its own check here, separate from the generic isLogLevelEnabled path used
        // by log.
        return innerLogger.isSecurityEnabled();
    }

    @Override
    public void info(String text, Object... args) {

        if (isInfoEnabled()) {
            innerLogger.info(decorator.getNewText(text), decorator.getNewArgs(args));
        }

    }

    @Override
    public void info(Throwable error, String text, Object... args) {

        if (isInfoEnabled()) {
            innerLogger.info(decorator.getNewError(error), decorator.getNewText(text),
                    decorator.getNewArgs(args));
        }

    }

    @Override
    public boolean isInfoEnabled() {
        return innerLogger.isInfoEnabled();
    }

    @Override
    public void debug(String text, Object... args) {

        if (isDebugEnabled()) {
            // The decorator runs only when debug is enabled, so costly rewriting adds nothing to
            // disabled debug calls.
            innerLogger.debug(decorator.getNewText(text), decorator.getNewArgs(args));
        }

    }

    @Override
    public void debug(Throwable error, String text, Object... args) {

        if (isDebugEnabled()) {
            innerLogger.debug(decorator.getNewError(error), decorator.getNewText(text),
                    decorator.getNewArgs(args));
        }

    }

    @Override
    public boolean isDebugEnabled() {
        return innerLogger.isDebugEnabled();
    }

    @Override
    public void trace(String text, Object... args) {

        if (isTraceEnabled()) {
            innerLogger.trace(decorator.getNewText(text), decorator.getNewArgs(args));
        }

    }

    @Override
    public void trace(Throwable error, String text, Object... args) {

        if (isTraceEnabled()) {
            innerLogger.trace(decorator.getNewError(error), decorator.getNewText(text),
                    decorator.getNewArgs(args));
        }

    }

    @Override
    public boolean isTraceEnabled() {
        // No caching is done, so each check reflects the inner logger's level at the moment of the
        // call.
        return innerLogger.isTraceEnabled();
    }

    @Override
    public void log(LogLevel level, String text, Object... args) {

        // Any LogLevel the inner logger reports as enabled is forwarded, including SECURITY.
        if (isLogLevelEnabled(level)) {
            // The decorator has no hook for the level, so the message always goes out at the level
            // the caller gave.
            innerLogger.log(level, decorator.getNewText(text), decorator.getNewArgs(args));
        }

    }

    @Override
    public void log(LogLevel level, Throwable t, String text, Object... args) {

        if (isLogLevelEnabled(level)) {
            // This overload names its error t, but the decoration order is the same as the
            // named-level overloads: error, text, then arguments.
            innerLogger.log(level, decorator.getNewError(t), decorator.getNewText(text),
                    decorator.getNewArgs(args));
        }

    }

    @Override
    public boolean isLogLevelEnabled(LogLevel level) {
        // The level is passed through as given, null included, so what happens on a null level
        // depends on the inner logger.
        return innerLogger.isLogLevelEnabled(level);
    }

}
