/*
 * Collects alarm codes from Spring beans after initialization and hands them to the AlarmRegistry.
 * For each bean it takes the class behind any AOP proxy and walks its methods. Each method
 * carrying @AlarmCodeRegistration must take no arguments and return a List. The method is invoked
 * on the bean, the AlarmCodeInformation is pulled from each returned IAlarmCode, and the codes are
 * registered as one batch. The bean is returned unchanged.
 */
package com.vmware.vshield.vsm.alarms.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.AlarmCodeInformation;
import com.vmware.vshield.vsm.aspects.alarms.AlarmCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.EventCodeRegistrationBeanPostProcessor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.Assert;
import org.springframework.util.ReflectionUtils;

public class AlarmCodeRegistrationBeanPostProcessor extends EventCodeRegistrationBeanPostProcessor
{

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private AlarmRegistry alarmRegistry;

    @Override
    public Object postProcessAfterInitialization(final Object bean, String beanName) {
        // The target class is used so that annotations on the real class are found even when the
        // bean is a proxy.
        Class<?> targetClass = AopUtils.getTargetClass(bean);
        
        ReflectionUtils.doWithMethods(targetClass, new ReflectionUtils.MethodCallback() {
            public void doWith(Method method) throws IllegalArgumentException, IllegalAccessException {
                AlarmCodeRegistration annotation = AnnotationUtils.getAnnotation(
                        method, AlarmCodeRegistration.class);
                if (annotation != null) {
                    // A wrong return type or any parameter fails with IllegalArgumentException
                    // from Spring's Assert rather than the method being skipped.
                    Assert.isTrue(List.class.equals(method.getReturnType()),
                            "@AlarmCodeRegistration annotation can can only return a list.");
                    Assert.isTrue(method.getParameterTypes().length == 0,
                            "Only no-arg methods may be annotated with @AlarmCodeRegistration.");

                    try {
                        List<? extends IAlarmCode> alarmCodes = (List<? extends IAlarmCode>) method
                                .invoke(bean);
                        List<AlarmCodeInformation> listOfAlarmCodeInformation = new ArrayList<AlarmCodeInformation>();
                        for (IAlarmCode alarmCode : alarmCodes) {
                            listOfAlarmCodeInformation.add(alarmCode.getAlarmCodeInformation());
                        }
                        alarmRegistry.registerAlarms(listOfAlarmCodeInformation);
                    } catch (InvocationTargetException e) {
                        logger.error(e, "Could not invoke method : {}", method);
                    }
                }

            }

        });

        return bean;
    }

}
