package com.vmware.vshield.vsm.ipset.service;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.IPAddress;
import com.vmware.vshield.vsm.model.IPSet;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/**
 * The IPSet-to-VM translation over an in-memory inventory: an IP set of two addresses yields the
 * VMs of both addresses.
 */
public class IpSetTranslationProviderTest {

    @Test
    public void ipSetOfTwoAddressesTranslatesToTheVmsOfBoth() {
        IpSetTranslationProvider provider = new IpSetTranslationProvider();
        provider.inventoryService = (InventoryService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {InventoryService.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getVirtualMachinesByIPAddress")) {
                        return Collections.singletonList(vm("10.0.0.1".equals(args[0]) ? "vm-1" : "vm-2"));
                    }
                    // Any other inventory method throws, so the test fails if the translation
                    // calls one.
                    throw new UnsupportedOperationException(method.getName());
                });
        IPSet ipSet = new IPSet();
        ipSet.add(new IPAddress("10.0.0.1"));
        ipSet.add(new IPAddress("10.0.0.2"));

        List<VmNode> nodes = IpSetTranslationProvider$2.translate_aroundBody0(
                new IpSetTranslationProvider$2(provider), ipSet);

        Set<String> vmIds = new TreeSet<String>();
        for (VmNode node : nodes) {
            vmIds.add(node.getVmId());
        }
        // TreeSet's toString lists the distinct ids in sorted order, so both VMs must appear
        // exactly as vm-1 and vm-2.
        assertEquals("[vm-1, vm-2]", vmIds.toString());
    }

    /**
     * Each VM stub returns its id for both getId and getName and host-1 for getHostId, and throws
     * for any other method, so building a node may read only those three.
     */
    private static VirtualMachine vm(String id) {
        return (VirtualMachine) Proxy.newProxyInstance(IpSetTranslationProviderTest.class.getClassLoader(),
                new Class<?>[] {VirtualMachine.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getId")) {
                        return id;
                    }
                    if (method.getName().equals("getName")) {
                        return id;
                    }
                    if (method.getName().equals("getHostId")) {
                        return "host-1";
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }
}
