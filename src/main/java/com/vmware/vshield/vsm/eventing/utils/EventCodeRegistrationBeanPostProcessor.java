/*
 * Inspects every bean after initialization for no-argument methods annotated with
 * @EventCodeRegistration. It calls each such method and registers the event code information of
 * every returned code in the event registry. Its order is Integer.MAX_VALUE, so it is sorted last
 * among ordered post-processors. Codes declared by a bean reach the registry only once that bean
 * has been initialized.
 */
package com.vmware.vshield.vsm.eventing.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.Assert;
import org.springframework.util.ReflectionUtils;

public class EventCodeRegistrationBeanPostProcessor implements BeanPostProcessor, Ordered, ApplicationContextAware,
        ApplicationListener<ContextRefreshedEvent>, DisposableBean {

    private static final Logger logger = Logger.getLogger();

    private ApplicationContext applicationContext;

    @Autowired
    private EventRegistry eventRegistry;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;


    }


    @Override
    public void destroy() throws Exception {

    }

    @Override
    public int getOrder() {
        // we want to process this last
        return Integer.MAX_VALUE;
    }

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) {
        // do nothing
        return bean;
    }

    @Override
    public Object postProcessAfterInitialization(final Object bean, final String beanName) {
        // Resolves the class behind an AOP proxy so that annotations on the real class's methods
        // are seen; the methods are still invoked on the bean that was passed in.
        final Class<?> targetClass = AopUtils.getTargetClass(bean);
        // doWithMethods visits the methods declared on the class and on its superclasses, calling
        // the callback once for each.
        ReflectionUtils.doWithMethods(targetClass, new ReflectionUtils.MethodCallback() {

            @Override
            public void doWith(final Method method) throws IllegalArgumentException, IllegalAccessException {
                EventCodeRegistration annotation = AnnotationUtils.getAnnotation(method,
                        EventCodeRegistration.class);
                // A method that fails either check below makes Assert throw
                // IllegalArgumentException, which escapes the callback and fails post-processing
                // of the bean.
                if (annotation != null) {
                    // verify anotated method is as expected
                    Assert.isTrue(List.class.equals(method.getReturnType()),
                            "@EventCodeRegistration annotation can can only return a list.");
                    Assert.isTrue(method.getParameterTypes().length == 0,
                            "Only no-arg methods may be annotated with @EventCodeRegistration.");

                    try {
                        // The cast is unchecked, and the return type is only checked to be exactly
                        // List, so an element that is not an IEventCode fails with
                        // ClassCastException in the loop below.
                        @SuppressWarnings("unchecked")
                        List<? extends IEventCode> eventCodes = (List<? extends IEventCode>) method
                                .invoke(bean);
                        List<CommonEventCodeInformation> listOfEventCodeInformation = new ArrayList<CommonEventCodeInformation>();
                        for (IEventCode eventCode : eventCodes) {
                            listOfEventCodeInformation.add(eventCode.getEventCodeInformation());
                        }

                        // The registry throws EventCodeAlreadyExistsException for an id that is
                        // already registered, and nothing here catches it, so a duplicate across
                        // beans fails post-processing.
                        eventRegistry.registerEvents(listOfEventCodeInformation);

                    } catch (InvocationTargetException e) {
                        // A method that throws is only logged at debug level and its codes are
                        // skipped, while an IllegalAccessException is not caught and propagates
                        // out of doWith.
                        logger.debug("Could not invoke method : {}", method);
                    }

                }

            }
        });
        return bean;
    }

    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {

    }

}
