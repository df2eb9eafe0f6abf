/*
 * Times methods marked with ElapsedTime, and public methods of types marked with it, then logs the
 * duration in microseconds and milliseconds. Both advices share doPerformance. Timing is skipped
 * entirely when the aspect is disabled or when the chosen log level is off. The enabled flag
 * starts from the vsm.elapsedTime.enable system property and can be changed at runtime through
 * setEnabled.
 */
package com.vmware.vshield.vsm.aspects.elapsedtime;

import com.vmware.nsx.logging.Logger;

import org.apache.logging.log4j.Level;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.annotation.SuppressAjWarnings;
import org.springframework.core.annotation.Order;

@Aspect
@Order(-1)
public class ElapsedTimeAspect {

    private static final Logger logger = Logger.getLogger();

    /**
     * Boolean.getBoolean is true only when the property equals "true", ignoring case; volatile
     * makes runtime toggles visible to all advised threads without locking.
     */
    private volatile boolean enabled = Boolean.getBoolean("vsm.elapsedTime.enable");

    /**
     * Calculate elapsed time for methods in the annotated elapsed time aspect type
     * 
     * @param elapsedTime
     */
    @Pointcut("execution(public * ((@ElapsedTime *)+).*(..)) && @this(elapsedTime)")
    private void executionOfAnyPublicMethodInElapsedTimeAspectType(ElapsedTime elapsedTime) {
    }
    

    /**
     * Calculate elapsed time for methods annotated with @ElapsedTime 
     * 
     * @param elapsedTime
     */
    @Pointcut("execution(@ElapsedTime * *(..)) && @annotation(elapsedTime)")
    private void executionOfElapsedTimeAspectMethod(ElapsedTime elapsedTime) {
    }

    
    
    @SuppressAjWarnings("adviceDidNotMatch")
    @Around("executionOfAnyPublicMethodInElapsedTimeAspectType(elapsedTime) && !within(ElapsedTimeAspect)")
    public Object annotatedClass(ProceedingJoinPoint pjp, ElapsedTime elapsedTime) throws Throwable {
        return doPerformance(pjp, elapsedTime);
    }

    
    @SuppressAjWarnings("adviceDidNotMatch")
    @Around("executionOfElapsedTimeAspectMethod(elapsedTime) && !within(ElapsedTimeAspect)")
    public Object annotatedMethod(ProceedingJoinPoint pjp, ElapsedTime elapsedTime) throws Throwable {
        return doPerformance(pjp, elapsedTime);
    }

    private Object doPerformance(ProceedingJoinPoint pjp, ElapsedTime elapsedTime) throws Throwable {
        // When disabled, the method runs with no clock reads or logging.
        if (!enabled) {
            return pjp.proceed();
        }
        Level level = (elapsedTime.logAtDebug()) ? Level.DEBUG : Level.INFO;
        // Checking the level first avoids timing calls whose log line would be discarded.
        if (!logger.isEnabled(level)) {
            return pjp.proceed();
        }

        // nanoTime is used because it is monotonic, so wall-clock changes do not distort the
        // measurement.
        long start = System.nanoTime();
        try {
            return pjp.proceed();
        } finally {
            // Runs in finally, so calls that throw are timed and logged too.
            long diffNanos = System.nanoTime() - start;
            // Integer division truncates. For example, 2,345,678 ns becomes 2345 usecs and then
            // 2.345 ms.
            long diffUsecs = diffNanos / 1000;
            double diffMs = diffUsecs / 1000d;
            logger.log(level, "{} Time required to execute {}.{} was {} usecs ({} ms).", elapsedTime.marker(), pjp
                    .getSignature().getDeclaringTypeName(), pjp.getSignature().getName(), diffUsecs, diffMs);
        }
    }

    /**
     * enable or disable elapsed time system at runtime
     * 
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        // Takes effect on the next advised call, since doPerformance reads the flag on each entry.
        this.enabled = enabled;
        logger.info("set enabled to {}", enabled);
    }
    
    public boolean isEnabled() {
        return enabled;
    }

}
