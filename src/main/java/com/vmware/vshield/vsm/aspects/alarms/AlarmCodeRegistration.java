package com.vmware.vshield.vsm.aspects.alarms;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Alarm codes are also event codes. The EventCodeRegistration
 * annotation is declared as a meta-annotation for AlarmCodeRegistration,
 * so every alarm code registration is also an event code registration.
 */
@Target({ ElementType.METHOD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@EventCodeRegistration
public @interface AlarmCodeRegistration {

}
