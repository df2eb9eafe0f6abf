/*
 * Serves as the Spring implementation of the LrouterportFacade contract for ports on a logical
 * router. Each operation is addressed by a router uuid, and all but create and query also take a
 * port uuid. Each also takes a wait-for-config-generation string and a parameters object. The
 * class has no fields, so calls share no state and need no particular order.
 */
package com.vmware.vshield.vsm.ovsmanager.logicalrouterport.facade;

import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.InterfaceStatistics;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalPortAttachment;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalPortDatapathParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalRouterPortConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalRouterPortGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalRouterPortQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalRouterPortStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;
import com.vmware.vshield.nvpapi.lrouterport.facade.LrouterportFacade;

import org.springframework.stereotype.Service;

/**
 * Registered as a Spring service, so it is the bean injected wherever an LrouterportFacade is
 * required.
 */
@Service
public class LogicalRouterPortFacadeImpl implements LrouterportFacade {

    @Override
    public LogicalRouterPortConfig configureLogicalRouterPort(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
                                                              DefaultParams requestParams, LogicalRouterPortConfig requestBody) {
        return null;
    }

    /**
     * Unlike configure, create takes no port uuid, only the router uuid and the port config body.
     */
    @Override
    public LogicalRouterPortConfig createLogicalRouterPort(String lrouter_uuid, String X_Nvp_Wait_For_Config_Generation,
                                                           DefaultParams requestParams, LogicalRouterPortConfig requestBody) {
        return null;
    }

    /**
     * The return type is void, so a caller learns of nothing from this call except by an
     * exception.
     */
    @Override
    public void deleteLogicalRouterPort(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
                                        DefaultParams requestParams) {

    }

    /**
     * Queries span a whole router, so only the router uuid is passed. Filtering is carried in the
     * LogicalRouterPortQueryParameters object rather than a DefaultParams.
     */
    @Override
    public QueryResult queryLogicalRouterPorts(String lrouter_uuid, String X_Nvp_Wait_For_Config_Generation,
                                               LogicalRouterPortQueryParameters requestParams) {
        return null;
    }

    /**
     * This is the only single-port read that takes its own LogicalRouterPortGetParameters type
     * instead of DefaultParams.
     */
    @Override
    public LogicalRouterPortConfig getLogicalRouterPort(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
                                                        LogicalRouterPortGetParameters requestParams) {
        return null;
    }

    /**
     * Takes and returns the same LogicalPortAttachment type, which matches the configure-then-get
     * pairing with getLogicalRouterPortAttachment below.
     */
    @Override
    public LogicalPortAttachment configureLogicalRouterPortAttachment(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
                                                                      DefaultParams requestParams, LogicalPortAttachment requestBody) {
        return null;
    }

    @Override
    public LogicalPortAttachment getLogicalRouterPortAttachment(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
                                                                DefaultParams requestParams) {
        return null;
    }

    /**
     * Datapath results come back in the generic QueryResult type, like queryLogicalRouterPorts,
     * rather than a port-specific type.
     */
    @Override
    public QueryResult getLogicalRouterPortDatapath(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
                                                    LogicalPortDatapathParameters requestParams) {
        return null;
    }

    /**
     * Reset and get both return InterfaceStatistics, so a caller of reset receives a statistics
     * object as its result.
     */
    @Override
    public InterfaceStatistics resetLogicalRouterPortStatistics(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
                                                                DefaultParams requestParams) {
        return null;
    }

    @Override
    public InterfaceStatistics getLogicalRouterPortStatistics(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
                                                              DefaultParams requestParams) {
        return null;
    }

    @Override
    public LogicalRouterPortStatus getLogicalRouterPortStatus(String lrouter_uuid, String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
                                                              DefaultParams requestParams) {
        return null;
    }
}
