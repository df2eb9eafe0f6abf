/*
 * Forwards logical switch port requests to a backend REST service by turning switch and port
 * identifiers into a relative path and passing it, with any request body, to the injected
 * GenericForwardingService. Creating a port, deleting a port and replacing a port's attachment
 * each build a fresh AdditionalRestData whose postfix joins the path constants and identifiers
 * with slashes. Results are unwrapped to the requested DTO class, and no state is kept between
 * calls apart from the injected service.
 */
package com.vmware.vshield.vsm.ovsmanager.logicalports.facade;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.vmware.vshield.commons.connectors.nvp.service.GenericForwardingService;
import com.vmware.vshield.commons.utils.rest.AdditionalRestData;
import com.vmware.vshield.nvpapi.logicalapi.dto.DefaultParams;
import com.vmware.vshield.nvpapi.logicalapi.dto.InterfaceStatistics;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalPortAttachment;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalPortDatapathParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchPortConfig;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchPortGetParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchPortQueryParameters;
import com.vmware.vshield.nvpapi.logicalapi.dto.LogicalSwitchPortStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.QueryResult;
import com.vmware.vshield.nvpapi.lswitchport.facade.LswitchportFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LogicalSwitchPortFacadeImpl implements LswitchportFacade {
    /**
     * Path prefix shared by every forwarded port request; the switch UUID is appended after it,
     * followed by the port segment.
     */
    static final String NVP_LSWITCH_URL = "ws.v1/lswitch";
    static final String NVP_LPORT_URL = "lport";
    
    /**
     * Segment appended after the port UUID to address that port's attachment.
     */
    private static final String ATTACHMENT_URL = "attachment";
    
    /**
     * Spring injects this one forwarding service by field, and the three forwarding methods send
     * all their traffic through it.
     */
    @Autowired
    GenericForwardingService<AdditionalRestData> genericForwardingService;
    
	@Override
	public LogicalSwitchPortConfig createLogicalPort(String lswitch_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams, LogicalSwitchPortConfig requestBody) {
        AdditionalRestData.Builder ard= new AdditionalRestData.Builder();
        // Joiner puts a slash between elements, so lswitch_uuid "ab" yields the postfix
        // "ws.v1/lswitch/ab/lport"; a null UUID makes Joiner throw NullPointerException instead of
        // building a path.
        ard.setPostfix(Joiner.on("/").join(Lists.newArrayList(NVP_LSWITCH_URL, lswitch_uuid, NVP_LPORT_URL)));
        
        // The body is sent to the switch's port collection, and getDto unwraps the response into a
        // LogicalSwitchPortConfig.
        LogicalSwitchPortConfig logicalSwitchPortConfig = genericForwardingService.create(
                requestBody, ard.build(), LogicalSwitchPortConfig.class).getDto();
        
		return logicalSwitchPortConfig;
	}

	@Override
	public QueryResult queryLogicalPorts(String lswitch_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			LogicalSwitchPortQueryParameters requestParams) {
		return null;
	}

	@Override
	public LogicalSwitchPortConfig getLogicalPort(String lswitch_uuid,
			String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
			LogicalSwitchPortGetParameters requestParams) {
		return null;
	}

	@Override
	public LogicalSwitchPortConfig configureLogicalPort(String lswitch_uuid,
			String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams, LogicalSwitchPortConfig requestBody) {
		return null;
	}

	@Override
	public void deleteLogicalPort(String lswitch_uuid, String lport_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
        AdditionalRestData.Builder ard= new AdditionalRestData.Builder();
        // The port UUID becomes the last segment, so switch "ab" and port "cd" give
        // "ws.v1/lswitch/ab/lport/cd".
        ard.setPostfix(Joiner.on("/").join(Lists.newArrayList(NVP_LSWITCH_URL, lswitch_uuid, NVP_LPORT_URL, lport_uuid)));
        // No body is sent here; the class argument tells the forwarding service which resource
        // type is being removed.
        genericForwardingService.delete(LogicalSwitchPortConfig.class, ard.build());
	}

	@Override
	public LogicalPortAttachment getLogicalPortAttachment(String lswitch_uuid,
			String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
		return null;
	}

	@Override
	public LogicalPortAttachment configureLogicalPortAttachment(
			String lswitch_uuid, String lport_uuid,
			String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams, LogicalPortAttachment requestBody) {
        AdditionalRestData.Builder ard= new AdditionalRestData.Builder();
        // Same path as a single port plus the attachment segment, so switch "ab" and port "cd"
        // give "ws.v1/lswitch/ab/lport/cd/attachment".
        ard.setPostfix(Joiner.on("/").join(Lists.newArrayList(NVP_LSWITCH_URL, lswitch_uuid, NVP_LPORT_URL, lport_uuid, ATTACHMENT_URL)));
        // The attachment is sent through update rather than create, and the response is unwrapped
        // into a LogicalPortAttachment.
        LogicalPortAttachment logicalPortAttachment = genericForwardingService.update(requestBody, ard.build(), LogicalPortAttachment.class).getDto();
	    return logicalPortAttachment;
	}

	@Override
	public QueryResult getLogicalPortDatapath(String lswitch_uuid,
			String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
			LogicalPortDatapathParameters requestParams) {
		return null;
	}

	@Override
	public InterfaceStatistics getLogicalPortStatistics(String lswitch_uuid,
			String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
		return null;
	}

	@Override
	public InterfaceStatistics resetLogicalPortStats(String lswitch_uuid,
			String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
		return null;
	}

	@Override
	public LogicalSwitchPortStatus getLogicalPortStatus(String lswitch_uuid,
			String lport_uuid, String X_Nvp_Wait_For_Config_Generation,
			DefaultParams requestParams) {
		return null;
	}

}
