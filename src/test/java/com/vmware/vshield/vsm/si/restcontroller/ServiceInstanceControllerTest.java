/*
 * Checks that updateServiceInstanceRuntimeInfo hands the facade the service instance id and a
 * runtime info DTO whose id is the one given with the path, even though the body was built without
 * an id. The facade and the servlet request are both JDK dynamic proxies. The facade proxy records
 * the argument array of every call and returns null. Every request method returns one fixed path
 * string. The facade proxy is written into the controller's private field before the call.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeInfoDto;
import com.vmware.vshield.vsm.si.facade.ServiceInstanceFacade;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

/**
 * A PUT of a service instance's runtime info updates the runtime info that its path names.
 */
public class ServiceInstanceControllerTest {

    @Test
    public void runtimeInfoUpdateTakesTheIdOfThePath() {
        // The argument array of each facade call, in call order; the assertions expect exactly one
        // entry.
        final List<Object[]> updates = new ArrayList<Object[]>();
        ServiceInstanceFacade facade = (ServiceInstanceFacade) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ServiceInstanceFacade.class }, (proxy, method, args) -> {
                    // Calls are recorded whatever the method name, so a second facade call of any
                    // kind makes the size check fail.
                    updates.add(args);
                    return null;
                });
        // Whatever the controller asks of the request, this proxy returns the same path string,
        // which already names serviceinstance-2 and runtime info 7.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { HttpServletRequest.class },
                (proxy, method, args) -> "/api/2.0/si/serviceinstance/serviceinstance-2/runtimeinfo/7");
        ServiceInstanceController controller = new ServiceInstanceController();
        new DirectFieldAccessor(controller).setPropertyValue("siFacade", facade);
        // a body that names no runtime info
        ServiceInstanceRuntimeInfoDto body = new ServiceInstanceRuntimeInfoDto();

        // The id 7 is passed both as the method argument and inside the request path, and the body
        // never had its id set.
        controller.updateServiceInstanceRuntimeInfo("serviceinstance-2", 7, body, request);

        assertEquals(1, updates.size());
        assertEquals("serviceinstance-2", updates.get(0)[0]);
        // args[1] is the DTO that reached the facade, and its id must be 7 although the body's id
        // was never set.
        assertEquals(7, ((ServiceInstanceRuntimeInfoDto) updates.get(0)[1]).getId());
    }
}
