/*
 * Implements the VIF facade as a Spring service that reaches the backend through a shared
 * GenericForwardingService. getVifLogicalAttachment turns a VIF uuid into a relative REST path,
 * passes it to the service's read call, and returns the unwrapped DTO. The class holds no state
 * besides the injected service.
 */
package com.vmware.vshield.vsm.ovsmanager.vif.facade;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.vmware.vshield.commons.connectors.nvp.service.GenericForwardingService;
import com.vmware.vshield.commons.utils.rest.AdditionalRestData;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalPortConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchPortConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;
import com.vmware.vshield.nvpapi.logicalapi.dto.VifQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.VirtualInterfaceConfig;
import com.vmware.vshield.nvpapi.vif.facade.VifFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VifFacadeImpl implements VifFacade {

    /**
     * Base segment of the VIF path built below; it is joined without a leading slash, so the path
     * stays relative.
     */
    static final String VIF_URL = "ws.v1/vif";
    /**
     * Trailing segment that selects the logical attachment of one VIF.
     */
    static final String LOGICAL_ATTACHMENT = "lattachment";

    /**
     * Spring injects this field; if the class is built by hand without setting it,
     * getVifLogicalAttachment throws NullPointerException at the read call.
     */
    @Autowired
    GenericForwardingService<AdditionalRestData> genericForwardingService;

    public QueryResult queryVifs(
            String X_Nvp_Wait_For_Config_Generation,
            VifQueryParameters requestParams) {
        return null;
    }


    public VirtualInterfaceConfig getVif(String X_Nvp_Wait_For_Config_Generation,
            String vif_uuid, DefaultParams requestParams) {
        return null;
    }




    public LogicalPortConfig getVifLogicalAttachment(
            String X_Nvp_Wait_For_Config_Generation,
            String vif_uuid, DefaultParams requestParams) {

        // Only the postfix is set on this builder, so the request carries no other additional
        // data.
        AdditionalRestData.Builder ard =
                new AdditionalRestData.Builder();

        // Builds the relative path "ws.v1/vif/<vif_uuid>/lattachment", e.g. uuid "abc" gives
        // "ws.v1/vif/abc/lattachment". Guava's Joiner throws NullPointerException on a null
        // vif_uuid.
        ard.setPostfix(Joiner.on("/").join(Lists.newArrayList(VIF_URL,vif_uuid,LOGICAL_ATTACHMENT)));

        // The result is read as LogicalSwitchPortConfig and returned as its supertype
        // LogicalPortConfig, so callers see only the base type.
        LogicalSwitchPortConfig lSwitchPortConfig =
                genericForwardingService.
                read(LogicalSwitchPortConfig.class, ard.build()).getDto();

        // The DTO from getDto is returned unchanged.
        return lSwitchPortConfig;
    }
}
