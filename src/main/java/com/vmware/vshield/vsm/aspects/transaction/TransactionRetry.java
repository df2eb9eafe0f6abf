/*
 * Marks a method for TransactionRetryAspect, which reruns the method when it throws one of the
 * listed exception types and no transaction is already active.
 */
package com.vmware.vshield.vsm.aspects.transaction;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.persistence.OptimisticLockException;

import org.hibernate.StaleObjectStateException;
import org.hibernate.StaleStateException;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.orm.hibernate5.HibernateOptimisticLockingFailureException;
import org.springframework.orm.jpa.JpaOptimisticLockingFailureException;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TransactionRetry {
    /**
     * With the default of 3, the aspect calls the method up to 4 times: the first call plus three
     * retries, with a random sleep under one second after each retryable failure.
     */
    int numberOfRetries() default 3;
    /**
     * Matched with isAssignableFrom, so subclasses of a listed type are retried too; any other
     * exception is rethrown at once.
     */
    Class<? extends Exception>[] retryUponExceptions()
            default {OptimisticLockingFailureException.class, ConcurrencyFailureException.class,
                    StaleObjectStateException.class, StaleStateException.class,
                    HibernateOptimisticLockingFailureException.class,
                    JpaOptimisticLockingFailureException.class, OptimisticLockException.class};
}
