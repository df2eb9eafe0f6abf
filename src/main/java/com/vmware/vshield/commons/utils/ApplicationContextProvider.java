/*
 * Keeps the Spring ApplicationContext in a static field when Spring creates this bean, so code
 * outside the container can fetch beans.
 */
package com.vmware.vshield.commons.utils;

import com.vmware.nsx.logging.Logger;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component("CommonApplicationContextProvider")
public class ApplicationContextProvider implements ApplicationContextAware {

    private final static Logger logger = Logger.getLogger();
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        context = applicationContext;
        logger.info("init complete.");
    }

    /**
     * Returns null until Spring has called setApplicationContext on the bean.
     */
    public static ApplicationContext getApplicationContext() {
        return context;
    }

}
