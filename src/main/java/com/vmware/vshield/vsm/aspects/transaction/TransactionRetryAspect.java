package com.vmware.vshield.vsm.aspects.transaction;

import com.vmware.nsx.logging.Logger;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.DeclarePrecedence;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.core.annotation.Order;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Aspect
@Order(-9999)
//Higher priority than @Transactional aspects, so that in case of failure we just retry the transaction.
@DeclarePrecedence("TransactionRetryAspect,*")
public class TransactionRetryAspect {

    /**
     * The one instance of this aspect. Woven classes reach it through aspectOf(); Spring configures it
     * as a bean made with factory-method="aspectOf".
     */
    private static final TransactionRetryAspect perSingletonInstance = new TransactionRetryAspect();

    public static TransactionRetryAspect aspectOf() {
        return perSingletonInstance;
    }

    public static boolean hasAspect() {
        return true;
    }

    private static final Logger logger = Logger.getLogger();

    /**
     * Woven classes that inline the retry advice read the logger through this accessor.
     */
    public static Logger ajc$inlineAccessFieldGet$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$com_vmware_vshield_vsm_aspects_transaction_TransactionRetryAspect$logger() {
        return logger;
    }

    @Pointcut("execution(* *(..)) && !within(TransactionRetryAspect)")
    private void anyMethodOutsideThisAspect() {
    };

    @Around("anyMethodOutsideThisAspect() && @annotation(concurrentTransaction)")
    public Object handleConcurrentTransaction(final ProceedingJoinPoint pjp,
            final TransactionRetry concurrentTransaction) throws Throwable {
        logger.debug("processing method {}", pjp.getSignature());
        if (TransactionSynchronizationManager.isActualTransactionActive()) {
            //Inside an already running transaction a retry here cannot help;
            //retries are left to the outermost call.
            logger.debug("detected an active transaction, hence ignoring the aspect {}",
                    pjp.getSignature());
            return pjp.proceed();
        }

        // Holds the last retryable exception, which is rethrown once the attempts run out.
        Exception failure = null;
        // Runs numberOfRetries + 1 times: 3 gives calls 1 to 4. A negative value runs no call,
        // leaving failure null, and the throw below then raises NullPointerException.
        for (int i = 0; i < concurrentTransaction.numberOfRetries() + 1; i++) {
            try {
                logger.debug("calling method {} {} out of {} times", pjp.getSignature(), i + 1,
                        concurrentTransaction.numberOfRetries() + 1);
                return pjp.proceed();
            } catch (Exception ex) {
                boolean exceptionDetected = false;
                for (Class c : concurrentTransaction.retryUponExceptions()) {
                    if (c.isAssignableFrom(ex.getClass())) {
                        logger.debug(
                                ex,
                                "failure in method {},method has been called {} times out of {} ",
                                pjp.getSignature(),
                                i + 1,
                                concurrentTransaction.numberOfRetries() + 1);
                        failure = ex;
                        // Sleeps 0 to 999 ms, also after the final attempt. An interrupt here
                        // propagates as InterruptedException.
                        Thread.sleep((int) (Math.random() * 1000)); //keep a random sleep interval to avoid conditions being in sync.
                        exceptionDetected = true;
                        break;
                    }
                }
                // Exceptions outside retryUponExceptions are rethrown unchanged on the first
                // failure.
                if (!exceptionDetected) {
                    throw ex;
                }
                logger.warn("failure detected in method {} , calling the method again",
                        pjp.getSignature());
            }
        }
        logger.error(
                failure,
                "could not resolve concurrency failure in method {} even after {} retries, are you doing something crazy in code ?? ",
                pjp.getSignature(), concurrentTransaction.numberOfRetries());
        throw failure;
    }
}
