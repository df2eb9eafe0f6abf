package com.vmware.vshield.vsm.utils;

import com.vmware.nsx.logging.Logger;

import java.io.File;

import javax.servlet.ServletContext;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.AbstractRefreshableApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.web.context.WebApplicationContext;

@Component
public class BeanLocationUtils {

    /**
     * This method tries to get the absolute location of the resource.
     * For instance, if you specify a bean in a context xml in a classpath location,
     * you will get back something like /WEB-INF/classes/...
     * @return
     */
    public String getFullConfigFilePath(String beanIDName) {
        // Stays "" when the context is not refreshable or its factory is not a
        // DefaultListableBeanFactory. That "" is then resolved as a path of its own.
        String vsmConfigLocation = "";
        // Blocks until the Spring context has been set.
        ApplicationContext context = ApplicationContextProvider.getApplicationContext();
        if (context instanceof AbstractRefreshableApplicationContext) {
            BeanFactory bf =
                ((AbstractRefreshableApplicationContext) context).getBeanFactory();
            if (bf instanceof DefaultListableBeanFactory) {
                // The bean must exist and define a "location" property holding a String.
                BeanDefinition bd =
                    ((DefaultListableBeanFactory) bf).getBeanDefinition(beanIDName);
                vsmConfigLocation =
                    (String) bd.getPropertyValues().getPropertyValue("location").getValue();
            }
        }
        vsmConfigLocation = getAbsolutePathToResource(vsmConfigLocation);
        return vsmConfigLocation;
    }

    /**
     * Resolves the resource against the servlet context in a web application,
     * otherwise against the working directory.
     *
     * @param resource
     * @return
     */
    public String getAbsolutePathToResource(String resource) {
        // Returned unchanged when a web context has no servlet context. getRealPath itself may
        // also yield null.
        String retVal = "";
        ApplicationContext context = ApplicationContextProvider.getApplicationContext();
        if (context instanceof WebApplicationContext) {
            ServletContext servletContext =
                ((WebApplicationContext) context).getServletContext();
            if (servletContext != null) {
                retVal = servletContext.getRealPath(resource);
                Logger.getLogger().info("found real path={}", retVal);
            }
        } else {
            // Example: user.dir "/opt/app" with "conf/a.xml" gives "/opt/app/conf/a.xml" on Unix.
            retVal =
                System.getProperty("user.dir") +  File.separator + resource;
            Logger.getLogger().info("use system path={}", retVal);
        }

        return retVal;
    }
}
