/*
 * Wraps the body of SystemAlarmsDCNHandler.handleChange as an AroundClosure, so the
 * security-context aspect can run that body through a ProceedingJoinPoint.
 */
package com.vmware.vshield.vsm.alarms;

import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemAlarmsDCNHandler$AjcClosure1 extends AroundClosure {
    public SystemAlarmsDCNHandler$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array holds the handler, the notification and the join point, in the order
        // handleChange packs them. The body returns void, so run returns null.
        SystemAlarmsDCNHandler.handleChange_aroundBody0((SystemAlarmsDCNHandler) state[0], (DataChangeNotification) state[1], (JoinPoint) state[2]);
        return null;
    }
}
