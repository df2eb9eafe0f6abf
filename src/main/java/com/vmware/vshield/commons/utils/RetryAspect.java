/*
 * Wraps every method execution carrying @RetryFailure and re-invokes it while it throws one of the
 * listed exception classes, up to the annotation's limit of retries. The static initializer
 * creates the single aspect instance, and aspectOf hands it out or reports why creating it failed.
 */
package com.vmware.vshield.commons.utils;

import com.google.common.collect.Lists;
import com.vmware.nsx.logging.Logger;

import java.util.List;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class RetryAspect {

    private static Logger logger = Logger.getLogger();

    @Pointcut(" execution(* *(..))")
    private void onExecution() {}

    @Around("onExecution() && @annotation(onFailure)")
    public Object retry(ProceedingJoinPoint pjp, RetryFailure onFailure) throws Throwable {

        int retryCount = 0;
        int max_retries = onFailure.limit();
        Class<?>[] classes = onFailure.onExceptions();
        List<Class<?>> acceptedExceptions = Lists.newArrayList(classes);

        do {
            try {
                return pjp.proceed();
            } catch (Exception e) {
                // Uses List.contains on Class objects, so only the exact class matches and
                // subclasses of a listed exception are rethrown at once; an empty onExceptions
                // means no retries.
                if (acceptedExceptions.contains(e.getClass())) {
                    // Log and swallow exception
                    logger.warn(e.getMessage());
                    // The counter is incremented before the comparison, so limit 2 allows three
                    // calls in total, and the third failure is rethrown; a limit of 0 or less
                    // gives a single attempt.
                    if (++retryCount > max_retries) {
                        // Throw the exception back to the caller
                        throw e;
                    }
                    logger.info("Retrying  operation");
                    // Retries run immediately with only a yield, without any delay between
                    // attempts.
                    Thread.yield();
                } else {
                    // Exception is not listed as one of the ones to catch
                    // Just throw it back to the caller..
                    throw e;
                }
            }
        } while (true);
    }

    private static Throwable initFailureCause;
    public static RetryAspect perSingletonInstance;
    static {
        try{
            postClinit();
        } catch (Throwable t) {
            // Keeps the failure so aspectOf can report it as the cause instead of a bare
            // missing-instance error.
            initFailureCause = t;
        }
    }
    public static RetryAspect aspectOf() {
        if (perSingletonInstance == null) {
            throw new NoAspectBoundException("com.vmware.vshield.commons.utils.RetryAspect", initFailureCause);
        }
        return perSingletonInstance;
    }
    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }
    private static void postClinit() {
        perSingletonInstance = new RetryAspect();
    }
}
