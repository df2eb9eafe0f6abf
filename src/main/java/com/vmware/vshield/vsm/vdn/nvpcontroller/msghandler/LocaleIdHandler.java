/*
 * Answers a host's locale id request by confirming that the host exists in inventory and then
 * reading the locale id from its network fabric configuration. The id is returned inside a
 * response object. For an unknown host, the lookup throws ObjectNotFoundException and no response
 * is built.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.nwfabric.dto.NetworkFabricHostConfigDto;
import com.vmware.vshield.vsm.nwfabric.facade.NetworkFabricConfigFacade;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.LocaleIdResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class LocaleIdHandler implements RpcHandler {
    private static final Logger logger = Logger.getLogger();

    @Autowired
    private InventoryService inventory;

    @Autowired
    private NetworkFabricConfigFacade nwFabricConfigFacade;

    @Override
    public Object handle(final Object obj, String hostId) {
        logger.debug("Processing LocaleIdRequest from host: {} ...", hostId);

        LocaleIdResponse resp = new LocaleIdResponse();
        // Any exception from the lookup propagates out of handle, so the endpoint sends no reply
        // for that request.
        String localeId = getHostLocaleId(hostId);
        resp.setLocaleId(localeId);

        logger.debug("  host: {}, localeID: {}", hostId, localeId);
        return resp;
    }

    @Transactional
    private String getHostLocaleId(final String hostId) {
        // The inventory check comes first, so a missing host is reported as a HostSystem not found
        // rather than as a fabric configuration failure.
        HostSystem host = inventory.find(hostId, HostSystem.class);
        if (host == null) {
            throw new ObjectNotFoundException(HostSystem.class.getSimpleName(), hostId);
        }

        // Reached only for hosts found in inventory. The locale id comes from the host's fabric
        // configuration, not from the inventory record.
        NetworkFabricHostConfigDto hostCfg = this.nwFabricConfigFacade.queryHostConfig(hostId);
        return hostCfg.getLocaleId();
    }
}
