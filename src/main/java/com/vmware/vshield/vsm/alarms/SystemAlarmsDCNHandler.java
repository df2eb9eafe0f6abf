/*
 * Listens on the allDataChange channel for data change notifications and, for each DELETE, calls
 * AlarmService.manuallyMarkAlarmsOnObjectResolved with the deleted entity's id. handleChange does
 * not run that logic itself. It packs itself, the notification and a JoinPoint into
 * SystemAlarmsDCNHandler$AjcClosure1, then hands that closure to SetSecurityContextAspect together
 * with its own SetSecurityContext annotation. It resets the context in a finally block. The static
 * join point and the cached annotation are static state, set at class initialization and on first
 * call.
 */
package com.vmware.vshield.vsm.alarms;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContextAspect;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class SystemAlarmsDCNHandler implements DataChangeNotificationHandler {

    /**
     * Static join point describing handleChange. ajc$preClinit sets it during class
     * initialization, so it exists before any call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Cache for the SetSecurityContext annotation on handleChange, filled on first use by
     * securityContextAnnotation.
     */
    private static Annotation ajc$anno$0;

    static {
        ajc$preClinit();
    }

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private AlarmService alarmService;

    /**
     * Runs the change handling inside the security context set up by
     * {@link SetSecurityContextAspect} and resets that context afterwards.
     *
     * @param notification
     */
    @Override
    @ServiceActivator(inputChannel = "allDataChange")
    @SetSecurityContext(role = "system_write")
    public void handleChange(DataChangeNotification notification) {
        try {
            // Describes this call (this object as both this and target, plus the notification
            // argument), and the closure carries it through to the body.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, notification);
            try {
                SetSecurityContextAspect aspect = SetSecurityContextAspect.aspectOf();
                ProceedingJoinPoint proceedingJoinPoint = new SystemAlarmsDCNHandler$AjcClosure1(
                        new Object[]{this, notification, joinPoint}).linkClosureAndJoinPoint(69648);
                // The aspect receives a ProceedingJoinPoint whose run method calls
                // handleChange_aroundBody0 with this handler and the notification.
                aspect.setContextForClassAnnotation(proceedingJoinPoint, securityContextAnnotation());
            } finally {
                SetSecurityContextAspect aspect = SetSecurityContextAspect.aspectOf();
                // Sits in finally, so the context is reset on both normal and exceptional exit
                // from the aspect call.
                aspect.resetContextForClassAnnotation(securityContextAnnotation());
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked one such as NoSuchMethodException from the
            // annotation lookup, is rethrown unchanged rather than wrapped.
            throw SystemAlarmsDCNHandler.<RuntimeException>rethrow(thrown);
        }
    }

    /**
     * Marks all alarms on a deleted object as resolved.
     */
    static final void handleChange_aroundBody0(SystemAlarmsDCNHandler handler, DataChangeNotification notification,
            JoinPoint joinPoint) {
        logger.debug("datachange {}", notification);
        // Only DELETE triggers work; every other notification type is logged at debug level and
        // otherwise ignored.
        switch (notification.getType()) {
            case DELETE:
                handler.handleDeleteNotification(notification.getIdentifier().getId());
                break;
            default:
                break;
        }
    }

    private void handleDeleteNotification(String deletedEntityId) {
        alarmService.manuallyMarkAlarmsOnObjectResolved(deletedEntityId);
    }

    // The annotation instance is looked up once and cached
    private static SetSecurityContext securityContextAnnotation() throws NoSuchMethodException {
        // The check and the store are not synchronized. A failed reflective lookup surfaces as
        // NoSuchMethodException, which handleChange rethrows.
        Annotation annotation = ajc$anno$0;
        if (annotation == null) {
            annotation = SystemAlarmsDCNHandler.class
                    .getDeclaredMethod("handleChange", DataChangeNotification.class)
                    .getAnnotation(SetSecurityContext.class);
            ajc$anno$0 = annotation;
        }
        return (SetSecurityContext) annotation;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SystemAlarmsDCNHandler.java", SystemAlarmsDCNHandler.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleChange", "com.vmware.vshield.vsm.alarms.SystemAlarmsDCNHandler",
                "com.vmware.vshield.vsm.dcn.messages.DataChangeNotification", "notification", "", "void"), 29);
    }

    /**
     * After erasure the cast to T does nothing, so the original Throwable is thrown as is, while
     * the call site only has to declare RuntimeException. This method never returns normally, so
     * the throw around its call in handleChange never runs.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
