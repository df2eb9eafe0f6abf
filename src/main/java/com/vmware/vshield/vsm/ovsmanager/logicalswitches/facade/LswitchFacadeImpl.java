/*
 * Handles the logical switch API by forwarding each request to the NVP controller under the
 * ws.v1/lswitch path through genericForwardingService, then mirroring the controller's reply into
 * the local store through LogicalSwitchesService after converting it with lsConverter. Create,
 * configure and delete call the controller first and reach the local step only after that call
 * returns, so if the remote call throws, the local store is left as it was. The methods ending in
 * Int touch only the local store, while reads go only to the controller.
 */
package com.vmware.vshield.vsm.ovsmanager.logicalswitches.facade;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.vmware.vshield.commons.connectors.nvp.service.GenericForwardingService;
import com.vmware.vshield.commons.exceptions.BaseException;
import com.vmware.vshield.commons.utils.Utils;
import com.vmware.vshield.commons.utils.rest.AdditionalRestData;
import com.vmware.vshield.commons.utils.rest.QueryParamUtility;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalForwardingElementDatapathParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;
import com.vmware.vshield.nvpapi.lswitch.facade.LswitchFacade;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.converter.LogicalSwitchConverter;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.service.LogicalSwitchesService;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LswitchFacadeImpl implements LswitchFacade {

    /**
     * Base path that per-switch paths are joined onto; for example, uuid "ls-1" gives
     * "ws.v1/lswitch/ls-1".
     */
    static final String NVP_LSWITCH_URL = "ws.v1/lswitch";

    @Autowired
    private LogicalSwitchesService service;

    @Autowired
    LogicalSwitchConverter lsConverter;

    /**
     * Sends the REST calls to the controller, and each call takes its path from an
     * AdditionalRestData built with setPostfix.
     */
    @Autowired
    GenericForwardingService<AdditionalRestData> genericForwardingService;

    @Override
    public LogicalSwitchConfig createLogicalSwitch(
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams, LogicalSwitchConfig requestBody) {

        AdditionalRestData.Builder ard = new AdditionalRestData.Builder();
        // Joining a one-element list yields just NVP_LSWITCH_URL, so the create goes to the
        // collection path rather than to a per-switch path.
        ard.setPostfix(Joiner.on("/").join(
                Lists.newArrayList(NVP_LSWITCH_URL)));
        // The DTO returned by the controller, not requestBody, is both stored locally and
        // returned, so fields the controller fills in also reach the local copy.
        LogicalSwitchConfig logicalSwitchConfig = genericForwardingService
                .create(requestBody, ard.build(), LogicalSwitchConfig.class)
                .getDto();
        service.create(lsConverter.fromDto(logicalSwitchConfig));
        return logicalSwitchConfig;
    }

    @Override
    public QueryResult queryLogicalSwitches(
            String X_Nvp_Wait_For_Config_Generation,
            LogicalSwitchQueryParameters requestParams) {

        try {
            // Reads the bean properties of LogicalSwitchQueryParameters from requestParams into a
            // name-to-values map; stopping introspection at Object keeps getClass from being
            // treated as a property.
            Map<String, String[]> queryParam = QueryParamUtility.getQueryParam(
                    Introspector.getBeanInfo(
                            LogicalSwitchQueryParameters.class, Object.class),
                            requestParams);

            // The postfix becomes the collection path, then "?", then the string
            // Utils.getUrlEncodedString builds from the map; the QueryResult is returned without
            // touching the local store.
            return genericForwardingService
                    .query(QueryResult.class,
                            new AdditionalRestData.Builder().setPostfix(
                                    Joiner.on("/")
                                    .join(Lists
                                            .newArrayList(NVP_LSWITCH_URL))
                                            .concat("?")
                                            .concat(Utils
                                                    .getUrlEncodedString(queryParam)))
                                            .build()).getDto();
        } catch (IntrospectionException e) {
            // BaseException must be unchecked, since the method declares no throws clause, so
            // introspection failure surfaces to the caller as a runtime error.
            throw new BaseException("Could not resolve query params {}", e);
        }

    }

    @Override
    public LogicalSwitchConfig getLogicalSwitch(String lswitch_uuid,
            String X_Nvp_Wait_For_Config_Generation,
            LogicalSwitchGetParameters requestParams) {

        AdditionalRestData.Builder ard = new AdditionalRestData.Builder();
        ard.setPostfix(Joiner.on("/").join(
                Lists.newArrayList(NVP_LSWITCH_URL, lswitch_uuid)));

        // Read-only: the result comes straight from the controller and the local store is not
        // consulted.
        LogicalSwitchConfig lswitchConfig = genericForwardingService.read(
                LogicalSwitchConfig.class, ard.build()).getDto();

        return lswitchConfig;
    }

    @Override
    public LogicalSwitchConfig configureLogicalSwitch(String lswitch_uuid,
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams, LogicalSwitchConfig requestBody) {

        AdditionalRestData.Builder ard = new AdditionalRestData.Builder();
        ard.setPostfix(Joiner.on("/").join(
                Lists.newArrayList(NVP_LSWITCH_URL, lswitch_uuid)));
        // The controller's reply, once converted, replaces the local record; service.update reads
        // the stored record first to learn the switch's previous transport zones.
        LogicalSwitchConfig lswitchConfig = genericForwardingService.update(
                requestBody, ard.build(), LogicalSwitchConfig.class).getDto();
        service.update(lsConverter.fromDto(lswitchConfig));

        return lswitchConfig;
    }

    @Override
    public void deleteLogicalSwitch(String lswitch_uuid,
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams) {

        AdditionalRestData.Builder ard = new AdditionalRestData.Builder();
        ard.setPostfix(Joiner.on("/").join(
                Lists.newArrayList(NVP_LSWITCH_URL, lswitch_uuid)));
        // Controller deletion runs before the local delete, and the local delete looks up the
        // stored switch to publish the removal with its transport zones.
        genericForwardingService.delete(LogicalSwitchConfig.class,
                ard.build());
        service.delete(lswitch_uuid);
    }

    @Override
    public QueryResult getLogicalSwitchDatapath(String lswitch_uuid,
            String X_Nvp_Wait_For_Config_Generation,
            LogicalForwardingElementDatapathParameters requestParams) {
        return null;
    }

    @Override
    public LogicalSwitchStatus getLogicalSwitchStatus(String lswitch_uuid,
            String X_Nvp_Wait_For_Config_Generation,
            DefaultParams requestParams) {
        return null;
    }

    @Override
    public void configureLogicalSwitchInt(
            LogicalSwitchConfig logicalSwitchConfig) {
        service.update(lsConverter.fromDto(logicalSwitchConfig));
    }

    @Override
    public void createLogicalSwitchInt(
            LogicalSwitchConfig logicalSwitchConfig) {
        service.create(lsConverter.fromDto(logicalSwitchConfig));
    }

    @Override
    public void deleteLogicalSwitchInt(String lswitch_uuid) {
        service.delete(lswitch_uuid);
    }

}
