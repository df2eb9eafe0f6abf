package com.vmware.vshield.vsm.aspects.idempotency;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.utils.AspectsUtils;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.InternalServerException;
import com.vmware.vshield.vsm.exceptions.DuplicateRequestException;
import com.vmware.vshield.vsm.idempotency.IdempotencyProvider;
import com.vmware.vshield.vsm.idempotency.IdempotencyRegistry;
import com.vmware.vshield.vsm.idempotency.VsmIdempotent;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.util.StringUtils;

/**
 * When set, Executes a method idempotently on the method argument this holds
 * the values provided by the caller. e.g. objecttype specifies the type of
 * object to be persisted e.g, EdgeApplianceGroup and clienthandle specifies the
 * unique key provided by client. On calls with a clienthandle for which the
 * objecttype already has an objectId, aspect throws a DuplicateRequestException
 * carrying that objectId without executing the method again. Hence the
 * operation is idempotent.
 *
 *
 */
@Aspect
@Order(-9999)
public class VsmIdempotentAspect {

    /**
     * The one instance of this aspect. Woven classes reach it through aspectOf(); Spring configures it
     * as a bean made with factory-method="aspectOf".
     */
    private static final VsmIdempotentAspect perSingletonInstance = new VsmIdempotentAspect();

    public static VsmIdempotentAspect aspectOf() {
        return perSingletonInstance;
    }

    public static boolean hasAspect() {
        return true;
    }

    private Logger logger = Logger.getLogger();

    @Autowired
    private IdempotencyRegistry idempotencyRegistry;
    
    /* Defines a pointcut for all methods outside this aspect */
    @Pointcut("execution(* *(..)) && !within(VsmIdempotentAspect)")
    private void anyMethodOutsideThisAspect() {
    }

    @Around(value = "anyMethodOutsideThisAspect() && @annotation(vsmIdempotent)")
    public Object idempotent(ProceedingJoinPoint pjp, VsmIdempotent vsmIdempotent)
            throws Throwable {
        return fetchObjectIdFromClientHandle(pjp, vsmIdempotent);
    }

    private Object fetchObjectIdFromClientHandle(ProceedingJoinPoint pjp,
            VsmIdempotent vsmIdempotent) throws Throwable {
         // The annotation values and their expected types are passed in matching order, so indices
         // 0, 1 and 2 below are module name, client handle and object type. Reordering either
         // array breaks the casts.
         Object[] methodArgs = AspectsUtils.prepareMethodParameters(pjp, new Object[]{
            vsmIdempotent.modulename(), vsmIdempotent.clienthandle(),
            vsmIdempotent.objecttype() }, new Class[] { String.class,
            String.class, Class.class }, true);
        String moduleName = (String) methodArgs[0];
        String clientHandle = StringUtils.trimWhitespace((String) methodArgs[1]);
        Class<?> objectType = (Class<?>) methodArgs[2];
        // A null, empty or whitespace-only handle turns idempotency off, and the method simply
        // runs.
        if (!StringUtils.hasLength(clientHandle)) {
            logger.debug("client handle is not set, procedding with operation");
            return pjp.proceed();
        }

        Exception failure = null;
        // Instead of throwing an exception for a module without a provider,
        // the request is allowed to proceed with its natural path
        IdempotencyProvider provider = idempotencyRegistry.getProvider(moduleName);
        if (provider == null) {
            logger.debug("Idempotency provider not found for module {}, procedding with operation", moduleName);
            return pjp.proceed();
        }

        boolean shouldFetchIdentifierAgain = false;
        String objectId = provider.fetchObjectIdentifier(clientHandle, objectType);
        // No object is recorded for this handle yet, so the method runs once.
        if (objectId == null) {
            try {
                return pjp.proceed();
            } catch (ConstraintViolationException e) {
                shouldFetchIdentifierAgain = true;
                logger.debug(e, "Idempotent operation failed with ConstraintViolationException."
                        + " Will try to fetch object id again");
            } catch (DataIntegrityViolationException e) {
                shouldFetchIdentifierAgain = true;
                logger.debug(e, "Idempotent operation failed with DataIntegrityViolationException."
                        + " Will try to fetch object id again");
            } catch (Exception e) {
                // Other exceptions are rethrown unchanged, with no second lookup. Errors are not
                // caught here and propagate directly.
                failure = e;
                logger.warn(e,
                        "Idempotent operation failed with generic exception. Propagating failure to the caller");
            }
            if (shouldFetchIdentifierAgain) {
                objectId = provider.fetchObjectIdentifier(clientHandle, objectType);
                if (objectId != null) {
                    logger.info("found object {} already on retry for client handle {}", objectId, clientHandle);
                    throw new DuplicateRequestException(objectId, clientHandle);
                }
                logger.warn("object id is null even on retrying, check logs related to the operation executed.");
                // The object is still missing after a constraint failure, so a generic failure is
                // reported that the client may retry.
                failure = new InternalServerException(ErrorCode.IDEMPOTENT_OPERATION_FAILED,
                        "Idempotent operation failed, Please retry");
            }
            // This is reachable only through a catch block, so failure is never null here.
            throw failure;
        } else {
            logger.info("object {} already exists for client handle {}", objectId, clientHandle);
            // The handle is already mapped, so the method is not run again. The existing id
            // reaches the caller inside the exception.
            throw new DuplicateRequestException(objectId, clientHandle);
        }
    }
}
