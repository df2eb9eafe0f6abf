/*
 * A Spring component that owns the two IPSet translation providers. After construction it
 * registers only the IPSet-to-IpNode provider with the translation service, and it unregisters
 * that provider before destruction. Its logger, inventory service and IPSet service are
 * package-visible so the provider classes can use them through their provider field. Timer gives
 * the providers elapsed-time values for debug logs.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.ip.utils.IPObject;
import com.vmware.vshield.vsm.ip.utils.IPObjectFactory;
import com.vmware.vshield.vsm.model.IPElement;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.translation.service.TranslationService;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class IpSetTranslationProvider {
    Logger logger = Logger.getLogger();

    @Autowired
    private TranslationService translationService;
    @Autowired
    InventoryService inventoryService;
    @Autowired
    IPSetService ipSetService;

    /**
     * toString returns the milliseconds since construction, so passing a timer as a log argument
     * prints the elapsed time at that step.
     */
    static class Timer {
        private final long start = System.currentTimeMillis();

        @Override
        public String toString() {
            long time = System.currentTimeMillis() - start;
            return String.valueOf(time);
        }
    }

    @PostConstruct
    public void init() {
        // The providers are built by field initializers, which run before this method, so
        // ipNodeTranslationProvider is non-null here.
        translationService.register(IPSet.class, IpNode.class, ipNodeTranslationProvider);
    }

    @PreDestroy
    public void destroy() {
        // Removes the same IPSet-to-IpNode pair with the same provider instance that init
        // registered.
        translationService.unregister(IPSet.class, IpNode.class, ipNodeTranslationProvider);
    }
    private final TranslationProvider<IPSet, IpNode> ipNodeTranslationProvider =
            new IpSetTranslationProvider$1(this);

    @SuppressWarnings("unused")
    private final TranslationProvider<IPSet, VmNode> vmNodeTranslationProvider =
            new IpSetTranslationProvider$2(this);

    /**
     * Returns true at the first element whose parsed IPObject contains the address. An IPSet with
     * no elements gives false.
     */
    private boolean isIPAddressBelongToIPSet(String ipAddress, IPSet ipSet) {
        for (IPElement element : ipSet.getElements()) {
            IPObject excludeObj = IPObjectFactory.create(element.toString());
            if (excludeObj.containsIps(ipAddress)) {
                return true;
            }
        }
        return false;
    }
}
