/*
 * Wraps every method carrying VsmAuditable or VsmAuditableObject in around advice that runs the
 * method and then writes an AuditLog through AuditingService with a SUCCESS or FAILURE status.
 * Both advice paths build a five-slot array (module, operation, object id or domain object, old
 * value, new value), and both end in logValues. logValues resolves the domain object before the
 * method runs, so a lookup sees the state before the call. The audit write happens in a finally
 * block after the method, and it is skipped inside read-only transactions. A single eagerly
 * created instance is shared by all woven classes, so the autowired services are shared by every
 * join point.
 */
package com.vmware.vshield.vsm.aspects.auditing;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.utils.AspectsUtils;
import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.service.AuditingService;
import com.vmware.vshield.vsm.common.OperationStatus;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.utils.DomainObjectDBUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.annotation.SuppressAjWarnings;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Aspect for audit logging.
 * 
 */
@Aspect
@Order(-9998)
public class VsmAuditableAspect {

    /**
     * The one instance of this aspect. Woven classes reach it through aspectOf(); Spring configures it
     * as a bean made with factory-method="aspectOf".
     */
    private static final VsmAuditableAspect perSingletonInstance = new VsmAuditableAspect();

    public static VsmAuditableAspect aspectOf() {
        return perSingletonInstance;
    }

    /**
     * Returns true on every call because the singleton is created when the class loads.
     */
    public static boolean hasAspect() {
        return true;
    }

    @Autowired
    private AuditingService auditingService;

    @Autowired
    private DomainObjectDBUtils domainObjectDBUtils;

    /**
     * Resolves a String object id into a DomainObject in logValues.
     */
    @Autowired
    private LifecycleManager lifeCycleManager;

    private Logger logger = Logger.getLogger();

    /**
     * Form annotated method entry/exit point.
     * 
     * @param vsmAuditable
     */
    @Pointcut("execution(@VsmAuditable * *(..)) && @annotation(vsmAuditable)")
    private void executionOfVsmAuditableAnnotatedMethod(VsmAuditable vsmAuditable) {
    }

    /**
     * Handles methods marked with the plain annotation; the annotation instance is bound from the
     * executing method.
     */
    @SuppressAjWarnings("adviceDidNotMatch")
    @Around("executionOfVsmAuditableAnnotatedMethod(vsmAuditable) && !within(VsmAuditableAspect)")
    public Object annotatedMethod(ProceedingJoinPoint pjp, VsmAuditable vsmAuditable) throws Throwable {

        return log(pjp, vsmAuditable);
    }

    private Object log(ProceedingJoinPoint pjp, VsmAuditable vsmAuditable) throws Throwable {
        // logValues reads these slots by index, so the order here fixes what goes into module,
        // operation, object id, old value and new value.
        Object[] elementValues = { vsmAuditable.modulename(), vsmAuditable.operation(), vsmAuditable.objectid(),
                vsmAuditable.oldValue(), vsmAuditable.newValue() };
        // Each type lines up by index with the element value in the same slot of elementValues.
        Class[] expectedTypes = { String.class, String.class, String.class, String.class, String.class };

        // The result is read by position, so it keeps the five-slot order given above.
        Object[] values = AspectsUtils.prepareMethodParameters(pjp, elementValues, expectedTypes);
        
        return logValues(pjp, values, true, vsmAuditable.logOnlyFailures());

    }

    /**
     * From a annotated domain object entry/exit points.
     * 
     * @param vsmAuditableObject
     */
    @Pointcut("execution(@VsmAuditableObject * *(..)) && @annotation(vsmAuditableObject)")
    private void executionOfVsmAuditableObjectAnnotatedMethod(VsmAuditableObject vsmAuditableObject) {
    }

    @SuppressAjWarnings("adviceDidNotMatch")
    @Around("executionOfVsmAuditableObjectAnnotatedMethod(vsmAuditableObject) && !within(VsmAuditableAspect)")
    public Object annotatedMethod(ProceedingJoinPoint pjp, VsmAuditableObject vsmAuditableObject) throws Throwable {
        return logObject(pjp, vsmAuditableObject);
    }


    private Object logObject(ProceedingJoinPoint pjp, VsmAuditableObject vsmAuditableObject) throws Throwable {

        // There are only four slots, with no object id; slot 0 becomes the domain object that
        // later fills slot 2.
        Object[] elementValues = { vsmAuditableObject.domainobject(), vsmAuditableObject.operation(),
                vsmAuditableObject.oldValue(), vsmAuditableObject.newValue() };
        Class[] expectedTypes = { DomainObject.class, String.class, String.class, String.class };

        Object[] data = AspectsUtils.prepareMethodParameters(pjp, elementValues, expectedTypes);
        // If slot 0 does not resolve to a DomainObject, this throws ClassCastException before the
        // target method runs.
        DomainObject domainObject = (DomainObject) data[0];

        // For SETSCOPE, the object info is saved before the method runs, and the method then runs
        // with no audit record. Passing null values works because logValues swallows the failed
        // slot lookup, and logData false skips every later read of values.
        if (vsmAuditableObject.operation().equals("SETSCOPE")) {

            domainObjectDBUtils.saveDomainObjectInfo(domainObject);
            return logValues(pjp, null, false);
        }
        
        // Classes without the class-level annotation, either declared or inherited, run unaudited.
        if (!domainObject.getClass().isAnnotationPresent(VsmAuditableDomainObject.class)) {
            return logValues(pjp, null, false);
        }
        
        VsmAuditableDomainObject vsmAuditableDomainObject = domainObject.getClass().getAnnotation(
                VsmAuditableDomainObject.class);
        
        // The module comes from the domain class annotation, and slot 2 holds the DomainObject
        // itself, so logValues uses it without a lookup.
        Object [] values = {vsmAuditableDomainObject.modulename(), vsmAuditableObject.operation(), domainObject,
                            vsmAuditableObject.oldValue(), vsmAuditableObject.newValue() };
        
        return logValues(pjp, values, true);

    }

    /**
     * Audits on both success and failure.
     */
    public Object logValues(ProceedingJoinPoint pjp, Object values[], boolean logData) throws Throwable {
        return logValues(pjp, values, logData, false);
    }

    /**
     * Log to DB.
     *
     * @param pjp
     * @param values ordered array containing modulename, operation, objectid, oldvalue and newvalue
     * @param logData If true will log to DB
     * @param logOnlyOnFailure If true will only log if operation fails
     * @return
     * @throws Throwable
     */
    public Object logValues(ProceedingJoinPoint pjp, Object values[], boolean logData, boolean logOnlyOnFailure) throws Throwable {

        // Any exception here leaves domainObj null. Causes include a failed lookup, a
        // non-DomainObject in slot 2, or null values. The record then carries the raw String id
        // instead.
        DomainObject domainObj = null;
        try {
            if (values[2] instanceof String) {
                domainObj = lifeCycleManager.findByIdentifier((String) values[2]);
            } else {
                domainObj = (DomainObject) values[2];
            }
        } catch (Exception e) {
            // no resolvable domain object; the raw object id is logged instead
        }

        // Replaced with SUCCESS or FAILURE on every path before finally runs.
        OperationStatus operationStatus = OperationStatus.PENDING;
        Throwable operationException = null;
        
        try {
            Object retval = pjp.proceed();
            operationStatus = OperationStatus.SUCCESS;
            return retval;
        } catch (Throwable t) {
            operationStatus = OperationStatus.FAILURE;
            operationException = t;
            // Rethrown unchanged, so callers see the original exception after the audit attempt.
            throw t;
        } finally {
            try {
                // For example, with logOnlyOnFailure true, a successful call writes nothing and a
                // thrown exception writes a FAILURE record.
                if (logData && (!logOnlyOnFailure || operationStatus == OperationStatus.FAILURE)) {
                    AuditLog auditLog = new AuditLog();
                    auditLog.setModule((String) values[0]);
                    auditLog.setOperation((String) values[1]);
                    auditLog.setStatus(operationStatus.toString());
                    auditLog.setOldValue((String) values[3]);
                    auditLog.setNewValue((String) values[4]);

                    // A record carries either the object id or the domain object, not both.
                    if (domainObj == null) {
                        auditLog.setObjectId((String) values[2]);
                    } else {
                        auditLog.setDomainObject(domainObj);
                    }
                    // In a read-only transaction, the record is dropped silently rather than
                    // written.
                    if (!TransactionSynchronizationManager.isCurrentTransactionReadOnly()){
                        auditingService.addLog(auditLog);
                    }
                } 
            } catch (Exception e) {
                logger.error(e, "error while audit logging data");
                // If the method succeeded, an audit failure propagates and replaces the return
                // value. If the method had already thrown, its exception wins and the audit error
                // is only logged.
                if (operationException == null) {
                    throw e;
                }
                // if an exception occurred earlier in try block, just log
                logger.debug(operationException, "Already an exception detected in try block.Will not throw exception from audit log block");
            }
        }
    }
}
