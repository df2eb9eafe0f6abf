/*
 * Method-level runtime annotation that records how many retries are allowed and which exception
 * types count as retryable concurrency failures.
 */
package com.vmware.vshield.vsm.aspects.transaction;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.hibernate.StaleObjectStateException;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.OptimisticLockingFailureException;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ConcurrentTransaction {
    int numberOfRetries() default 3;
    /**
     * Defaults to Spring's optimistic-locking and general concurrency failures plus Hibernate's
     * stale-object failure.
     */
    Class<? extends Exception>[] retryUponExceptions()
            default {OptimisticLockingFailureException.class, ConcurrencyFailureException.class,
                    StaleObjectStateException.class};
}
