package com.vmware.vshield.vsm.housekeeping.service;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

/**
 * Marker annotation for all the housekeeping modules
 * 
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Component
public @interface Housekeeping {

    /**
     * Name of the housekeping module
     * 
     * @return
     */
    String name();

    /**
     * Description of the housekeping module
     * 
     * @return
     */
    String description();

    /**
     * Enable / disbale housekeeping module
     * 
     * @return
     */
    boolean housekeepingEnabled();

    /**
     * Schedule time type
     * 
     * @return
     */
    String scheduleType();

    /**
     * Scheduling cron exp
     * 
     * @return
     */
    String cronExp();
}
