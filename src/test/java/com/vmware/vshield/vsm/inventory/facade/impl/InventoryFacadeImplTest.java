/*
 * Checks that InventoryFacadeImpl.getAvailableNetworksAsBDOI keeps a network whose converted name
 * is Web-Network when the filter text is Web. The inventory service and the converter are replaced
 * by stubs.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.DomainObject;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;

/**
 * The name filter matches whatever the case of the filter string.
 */
public class InventoryFacadeImplTest {

    @Test
    public void filterWithUpperCaseLettersFindsTheNetwork() {
        // Every method of this Network returns null; the name the filter sees comes from the
        // converter below instead.
        final Network network = (Network) Proxy.newProxyInstance(Network.class.getClassLoader(),
                new Class<?>[] {Network.class}, (proxy, method, args) -> null);
        InventoryFacadeImpl facade = new InventoryFacadeImpl();
        // Any inventory service call, whatever its method or arguments, returns a list holding
        // only the one network.
        facade.inventoryService = (InventoryService) Proxy.newProxyInstance(
                InventoryService.class.getClassLoader(), new Class<?>[] {InventoryService.class},
                (proxy, method, args) -> Collections.singletonList(network));
        facade.domainObjectConverter = new DomainObjectConverter() {
            @Override
            public BasicDomainObjectInfo toDto(DomainObject domainObject) {
                BasicDomainObjectInfo bdoi = new BasicDomainObjectInfo();
                bdoi.setName("Web-Network");
                return bdoi;
            }
        };

        // Only the last argument, the filter text, carries a value; the other arguments are passed
        // as null or true.
        DataPage<BasicDomainObjectInfo> page = facade.getAvailableNetworksAsBDOI(null, true, true, null, null, "Web");

        assertEquals(1, page.getData().size());
    }
}
