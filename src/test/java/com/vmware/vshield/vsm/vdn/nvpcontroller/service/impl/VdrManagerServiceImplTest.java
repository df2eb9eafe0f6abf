/*
 * Checks that VdrManagerServiceImpl.updateRoutingConfig makes no change when the controller
 * already holds the requested static route. A proxy NvpVdrApi answers getRoutingConfig with the
 * controller's routes and records the name of every other method called.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.vdn.nvpcontroller.model.StaticRouteConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.StaticRoutesConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.NvpVdrApi;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class VdrManagerServiceImplTest {

    private static StaticRouteConfig route(String prefix) {
        StaticRouteConfig route = new StaticRouteConfig();
        route.setPrefix(prefix);
        // Both routes share this next hop, so they differ only in the prefix.
        route.setNextHopIp(new String[] { "10.0.0.1" });
        return route;
    }

    @Test
    public void aRouteAlreadyOnTheControllerIsNeitherAddedNorDeleted() throws Exception {
        // The controller holds the route with a mask and without locale; the manager's has neither.
        StaticRoutesConfig onController = new StaticRoutesConfig();
        onController.setResults(Arrays.asList(route("192.168.1.5/32")));
        List<String> calls = new ArrayList<String>();
        NvpVdrApi api = (NvpVdrApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { NvpVdrApi.class }, (proxy, method, args) -> {
                    if (method.getName().equals("getRoutingConfig")) {
                        return onController;
                    }
                    // Any call except the read is logged and returns null.
                    calls.add(method.getName());
                    return null;
                });
        VdrManagerServiceImpl service = new VdrManagerServiceImpl();
        Field f = VdrManagerServiceImpl.class.getDeclaredField("nvpVdrApi");
        f.setAccessible(true);
        f.set(service, api);

        service.updateRoutingConfig("lr-1", Arrays.asList(route("192.168.1.5")));
        assertEquals(new ArrayList<String>(), calls);
    }
}
