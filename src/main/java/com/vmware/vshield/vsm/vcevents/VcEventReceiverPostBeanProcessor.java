/*
 * Scans each initialized bean whose target class carries VcEventEndpoint for methods annotated
 * with VcEventTypeId or VcEventTypeIds, and records them in VcEventIdRegistry keyed by bean and
 * event type id. Each annotated method is first checked to return void and take exactly one Event
 * argument; a failed check throws an IllegalArgumentException, which stops creation of that bean.
 * The registry filled here is later read by VcEventHandler.start to build one channel per bean, so
 * registration has to finish before lifecycle startup.
 */
package com.vmware.vshield.vsm.vcevents;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vshield.vsm.utils.Utils;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.apache.logging.log4j.Level;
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

/**
 * Checks all beans with a {@link VcEventEndpoint} annotation on their class
 * for the {@link VcEventTypeId} and {@link VcEventTypeIds} annotations, then
 * checks that the method complies with the rules:
 * <ul>
 * <li>The method must return void
 * <li>There must be exactly one argument.
 * <li>The argument must be an {@link Event}.
 * </ul>
 * 
 * If all checks are OK, this processor will register the bean's method in the
 * {@link VcEventIdRegistry}, from where it is invoked by the
 * {@link VcEventHandler}.
 */
class VcEventReceiverPostBeanProcessor 
implements BeanPostProcessor, Ordered, ApplicationContextAware
, ApplicationListener<ContextRefreshedEvent>, DisposableBean {
    private static final Logger logger = Logger.getLogger();
    
    @Autowired
    private VcEventIdRegistry vcEventIdRegistry;
    private ApplicationContext applicationContext;

	public void setApplicationContext(ApplicationContext applicationContext) {
		this.applicationContext = applicationContext;
	}
    
    /**
     * Spring creates the instance reflectively, so the private constructor does not block bean
     * creation.
     */
    private VcEventReceiverPostBeanProcessor() {
    }

    /**
     * @return {@link Ordered#LOWEST_PRECEDENCE}
     */
    @Override
    public int getOrder() {
        // Integer.MAX_VALUE equals Ordered.LOWEST_PRECEDENCE, so this processor is sorted after
        // other ordered post-processors.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) {
        return bean;
    }

    /**
     * Example: a method returning boolean, or one taking (Event, String), fails here before
     * anything is registered for it.
     */
    private void validateMethod(Method method) {
        Assert.isTrue(void.class.equals(method.getReturnType()), 
                "@VcEventReceiverId method can can only return a void.");
        Assert.isTrue(method.getParameterTypes().length == 1, 
                "Only 1-arg methods may be annotated with @VcEventReceiverId.");
        // Index 0 is safe because the count check above has already passed.
        Class<?> argClass = method.getParameterTypes()[0];
        Assert.isTrue(Event.class.isAssignableFrom(argClass), 
                "Arg must be subclass of Event");
    }
    
    private void checkVcEventTypeId(Object bean, Method method) {
        VcEventTypeId annotation = AnnotationUtils.getAnnotation(method,
                VcEventTypeId.class);
        if (annotation != null) {          
            validateMethod(method);
            String eventTypeId = annotation.value();
            // An empty value means the event type id is taken from the argument's class. For
            // example, a handler taking a VmCreatedEvent registers under that class name after the
            // prefix is removed.
            if (eventTypeId == null || "".equals(eventTypeId)) {
                Class<?> argClass = method.getParameterTypes()[0];
                assert argClass != null;
                
                eventTypeId = Utils.removeVlsiPrefixIfPresent(argClass);
            }
            logger.debug("Found VcEventTypeId annotation with eventTypeId:{}", 
                    eventTypeId);
            // A null id is skipped, so the method is simply not registered.
            if (eventTypeId != null) {
                vcEventIdRegistry.registerId(bean, eventTypeId, method);
            }
        }
    }
    
    private void checkVcEventTypeIds(Object bean, Method method) {
        VcEventTypeIds annotation = AnnotationUtils.getAnnotation(method,
                VcEventTypeIds.class);
        if (annotation != null) {          
            validateMethod(method);
            // validateMethod runs before any id is registered, so an invalid method registers none
            // of its ids.
            String[] eventTypeIds = annotation.value();
            assert eventTypeIds != null;
            if (logger.isEnabled(Level.DEBUG)) {
                logger.debug("Found VcEventTypeIds annotation with eventTypeIds:{}", 
                        Arrays.asList(eventTypeIds));
                }
            // Each id maps to this same method. An empty array registers nothing. An id already
            // registered for this bean by another method is replaced, because the registry puts
            // into a HashMap.
            for (String eventTypeId : annotation.value()) {
                vcEventIdRegistry.registerId(bean, eventTypeId, method);
            }
        }
    }

    @Override
    public Object postProcessAfterInitialization(final Object bean, String beanName) {
        // doWithMethods also visits the methods of superclasses.
        Class<?> targetClass = AopUtils.getTargetClass(bean);
        // getTargetClass looks through AOP proxies, so the annotation is checked on the real
        // class. Because VcEventEndpoint is @Inherited, subclasses of an endpoint class also
        // qualify.
        if (!targetClass.isAnnotationPresent(VcEventEndpoint.class)) {
            // Not an endpoint, ignore.
            return bean;
        }

        // Both checks run on every method, so a method carrying both annotations is registered
        // under every id from each of them.
        ReflectionUtils.doWithMethods(targetClass, new ReflectionUtils.MethodCallback() {
            @Override
            public void doWith(final Method method) throws IllegalArgumentException,
                            IllegalAccessException {
                checkVcEventTypeId(bean, method);
                checkVcEventTypeIds(bean, method);
            }// end doWith
        }); // end for doWithMethods

        // The bean is returned unchanged; registration only records the bean and its method.
        return bean;
    } 
    
	@Override
	public void destroy() throws Exception {
		
	}

	@Override
	public void onApplicationEvent(ContextRefreshedEvent event) {
		
		
		
	}

}
