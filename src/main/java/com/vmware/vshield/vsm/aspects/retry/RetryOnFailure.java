package com.vmware.vshield.vsm.aspects.retry;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** An annotation for the methods which requires to be retried upon failure/exception
 *
 *	Use this annotation for failure, which are outside the TransactionManagement
 *  e.g. the method annotated with {@link VsmSecured} might fail because SSO database is down.
 *  If putting this annotation in between the {@link VsmSecured} will help in this case like
 *  \@VsmSecured({},featurename,\@RetryOnFailure(numberOfRetries=3, retryUponExceptions = {CannotCreateTransaction.class} ) 
 */

@Target(value = { ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface RetryOnFailure {
	
	 /**
 	 * Number of times the method should be retried, if the method fails wit the exceptions
	 * marked in {@link #retryUponExceptions()}
	 * defaults to 3
	 * @return int
 	 */
	abstract int numberOfRetries() default 3;
	
	/**
	 * Whether the method should be retried, if the exception is thrown from the method
	 * Very implicit.
	 * @return
	 */
	abstract Class<? extends Exception>[] retryUponExceptions();
	
	/**
	 * Time to sleep before retry in milliseconds
	 * @return time to sleep before retry
	 * in milliseconds
	 */
	abstract int timeToSleepBeforeRetryInMilliSeconds() default 10;
	
}
