package com.vmware.vshield.vsm.vcevents;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * A simple container of beans and their {@link VcEventTypeId} annotated
 * handler methods, filled by
 * {@link VcEventReceiverPostBeanProcessor#postProcessAfterInitialization(Object, String)}.
 */
@Component
public class VcEventIdRegistry {

    /**
     * Recall that a single class may implement multiple {@link VcEventTypeId}
     * methods.
     */
    private final Map<Object, Map<String, Method>> beanToHandlerMap = 
            new HashMap<Object, Map<String, Method>>();

    VcEventIdRegistry() {
    }

    /**
     * Registers a bean and its method's ID.
     * 
     * @param bean bean
     * @param eventId id
     * @param m handler
     */
    void registerId(Object bean, String eventId, Method m) {
        // Registration happens during bean post-processing. The lock guards creating and filling
        // the inner maps.
        synchronized (this) {
            Map<String, Method> handlerMap = beanToHandlerMap.get(bean);
            if (handlerMap == null) {
                handlerMap = new HashMap<String, Method>();
                beanToHandlerMap.put(bean, handlerMap);
            }
            // Registering the same id again for the same bean replaces the earlier method.
            handlerMap.put(eventId, m);
        }
    }
    
    /**
     * @return unmodifiable map.
     */
    Map<Object, Map<String, Method>> getIdMap() {
        // Only the outer map is read-only. The view reflects later registrations, and the inner
        // maps stay modifiable.
        return Collections.unmodifiableMap(beanToHandlerMap);
    }

    /**
     * Collects the beans that have at least one handler whose parameter is declared exactly as
     * EventEx, matched by class name; subclasses of EventEx do not count. Returns an empty set
     * when nothing is registered.
     */
    public Set<Object> getEventExConsumerBeans() {
    	Set<Object> s = new HashSet<Object>();
    	if (beanToHandlerMap == null || beanToHandlerMap.size() == 0) {
            return s;
    	}
        Set<Map.Entry<Object, Map<String, Method>>> eventExBeans = beanToHandlerMap.entrySet();
    	for (Map.Entry<Object, Map<String, Method>> entry: eventExBeans) {
            Object o = entry.getKey();
            Map<String, Method> map = entry.getValue();
            Collection<Method> coll = map.values();
    	    for (Method m: coll) {
                Class<?>[] params = m.getParameterTypes();
                for (Class<?> c: params) {
                    if (c.getName().equals("com.vmware.vim.binding.vim.event.EventEx")) { 
                      // A set, so a bean is included once even when several of its methods match.
                      s.add(o);  
                    }   	
                }   		
    	    }	    	
        }	
    	return s;
    }
}
