/*
 * Uninstalls one runtime of a cloud service instance that has two, and checks that only the VM of
 * the runtime whose id was passed is destroyed. Both collaborators are proxies, written into the
 * service's fields with DirectFieldAccessor.
 */
package com.vmware.vshield.vsm.si.install.impl;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.ovf.SvmInstanceMgmtApi;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

/**
 * Operations on a cloud service VM act on the runtime info they are given.
 */
public class CloudVsfwInstallServiceTest {

    @Test
    public void uninstallDestroysTheVmOfTheNamedRuntime() {
        // Runtime 1 has no runtime instance id, while runtime 2 holds vm-42.
        ServiceInstanceRuntimeInfo original = new ServiceInstanceRuntimeInfo();
        original.setId(1L);
        ServiceInstanceRuntimeInfo installed = new ServiceInstanceRuntimeInfo();
        installed.setId(2L);
        installed.setRuntimeInstanceId("vm-42");
        final List<ServiceInstanceRuntimeInfo> infos = Arrays.asList(original, installed);
        ServiceInstanceService instances = (ServiceInstanceService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { ServiceInstanceService.class }, (proxy, method, args) -> {
                    if ("getServiceInstanceRuntimeInfos".equals(method.getName())) {
                        return infos;
                    }
                    if ("getServiceInstanceRuntimeInfo".equals(method.getName())) {
                        // The second argument is the runtime id, and id n maps to list index n -
                        // 1, so id 2 returns the installed runtime.
                        return infos.get((int) (long) (Long) args[1] - 1);
                    }
                    return null;
                });
        final List<String> destroyed = new ArrayList<String>();
        // Every call on this API is logged with its first argument and answers jobdata-1. The
        // assertion therefore sees every call, not only destroys.
        SvmInstanceMgmtApi svms = (SvmInstanceMgmtApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { SvmInstanceMgmtApi.class }, (proxy, method, args) -> {
                    destroyed.add((String) args[0]);
                    return "jobdata-1";
                });
        CloudVsfwInstallService service = new CloudVsfwInstallService();
        // DirectFieldAccessor writes the fields by name, without needing setters.
        DirectFieldAccessor fields = new DirectFieldAccessor(service);
        fields.setPropertyValue("sInstService", instances);
        fields.setPropertyValue("svmMgmtApi", svms);

        service.uninstall("serviceinstance-1", 2L);

        assertEquals(Arrays.asList("vm-42"), destroyed);
    }
}
