/*
 * Re-runs a method annotated with RetryOnFailure when it throws an Exception listed in the
 * annotation, pausing between attempts. Once every attempt has failed, it rethrows the last such
 * exception. Exceptions that are not listed, and Errors, leave at once without a retry.
 */
package com.vmware.vshield.vsm.aspects.retry;

import com.vmware.nsx.logging.Logger;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.DeclarePrecedence;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.core.annotation.Order;

@Aspect
@Order(FailureRetryAspect.PRECEDENCE)
@DeclarePrecedence("TransactionRetryAspect,FailureRetryAspect,*")
public class FailureRetryAspect {

	static final int PRECEDENCE = -9999; 
	
	private static final Logger logger = Logger.getLogger(); 
	
	@Pointcut("execution(* *(..)) && !within(FailureRetryAspect)")
	private void anyMethodOutsideThisAspect() {}

	/** Any method annotated with the {@link RetryOnFailure} will get handled by this advice.
	 * 
	 * @param pjp Proceeding join point
	 * @param retryOnFailure Retry on failure annotation
	 * @return returns the return value
	 * @throws Throwable original exception, in case of retry failure
	 */
	@Around("anyMethodOutsideThisAspect() && @annotation(retryOnFailure)")
	public Object handleFailure(ProceedingJoinPoint pjp, RetryOnFailure retryOnFailure) throws Throwable {
		logger.debug("processing method {}", pjp.getSignature());
		Exception lastEx = null;
		// numberOfRetries counts extra calls, so the method is tried numberOfRetries + 1 times;
		// the default of 3 gives 4 calls.
		for(int i = 0 ; i < retryOnFailure.numberOfRetries()+1 ; i++) {
			try {
				logger.debug("calling method {} {} out of {} times", pjp.getSignature(), i+1, retryOnFailure.numberOfRetries()+1);
				return pjp.proceed();
			} catch (Exception ex) {
				boolean isTheCaseOfRetry = false;
				for(Class<? extends Exception> retriableExceptions : retryOnFailure.retryUponExceptions()) {
					// isAssignableFrom also matches subclasses of each listed exception type.
					if (retriableExceptions.isAssignableFrom(ex.getClass())) {
						logger.debug(ex, "failure in method {},method has been called {} times out of {} ", 
								pjp.getSignature(), i+1, retryOnFailure.numberOfRetries()+1);
						lastEx = ex;
						isTheCaseOfRetry = true;
						int timeToSleep = retryOnFailure.timeToSleepBeforeRetryInMilliSeconds();
						// A zero or negative configured delay is replaced by a random pause of 0
						// to 999 ms.
						if(timeToSleep <= 0)
							timeToSleep = (int) (Math.random() * 1000);
						Thread.sleep(timeToSleep);
						break;
					}
				}
				if(!isTheCaseOfRetry)
					throw ex;
				// continue the for loop
				logger.warn(ex, "failure detected in method {} , calling the method again", pjp.getSignature());
			}
		}
		logger.error(lastEx, "could not resolve failure in method {} even after {} retries,", pjp.getSignature(), retryOnFailure.numberOfRetries());
		throw lastEx;
	}
}
