/*
 * One Spring service that implements four facades, so a single bean handles VXLAN, VDR and ToR
 * controller commands as well as the NSX manager queries. The controller methods convert the CLI
 * input to a compound data object and return the service's string. The query methods call the
 * manager service and convert its result into summary DTOs. The class holds no state beyond its
 * injected services and does no validation or logging of its own.
 */
package com.vmware.vshield.vsm.vdn.cli.facade.impl;

import com.vmware.vshield.vsm.cli.dto.CliInputDto;
import com.vmware.vshield.vsm.vdn.cli.dto.VdnCliDtoConverter;
import com.vmware.vshield.vsm.vdn.cli.dto.VdnHostSummariesDto;
import com.vmware.vshield.vsm.vdn.cli.dto.VdnLogicalSwitchSummariesDto;
import com.vmware.vshield.vsm.vdn.cli.facade.TorControllerCommandFacade;
import com.vmware.vshield.vsm.vdn.cli.facade.VdrControllerCommandFacade;
import com.vmware.vshield.vsm.vdn.cli.facade.VxlanControllerCommandFacade;
import com.vmware.vshield.vsm.vdn.cli.facade.VxlanNsxMgrCommandFacade;
import com.vmware.vshield.vsm.vdn.cli.service.TorControllerCommandService;
import com.vmware.vshield.vsm.vdn.cli.service.VdrControllerCommandService;
import com.vmware.vshield.vsm.vdn.cli.service.VxlanControllerCommandService;
import com.vmware.vshield.vsm.vdn.cli.service.VxlanNsxMgrCommandService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VdnCommandFacadeImpl implements VxlanControllerCommandFacade,
VxlanNsxMgrCommandFacade,VdrControllerCommandFacade,
TorControllerCommandFacade{

    @Autowired
    VxlanControllerCommandService vxlanControllerCommandService;
    
    @Autowired
    VdrControllerCommandService vdrControllerCommandService;
    
    @Autowired
    TorControllerCommandService torControllerCommandService;

    @Override
    public String invokeVdrControllerCommand(String targetId, CliInputDto input) {
        // The target id is passed through as given; only the input is converted.
        return vdrControllerCommandService.invokeVdrControllerCommand(targetId, VdnCliDtoConverter.toCompoundDataObject(input));
    }

    @Override
    public String invokeVxlanControllerCommand(String targetId, CliInputDto input) {
        return vxlanControllerCommandService.invokeVxlanControllerCommand(targetId, VdnCliDtoConverter.toCompoundDataObject(input));
    }
    
    /**
     * This field is injected like the others even though it sits among the methods, because field
     * position does not affect wiring.
     */
    @Autowired
    private VxlanNsxMgrCommandService vxlanNsxMgrCommandService;
    
    @Override
    public VdnHostSummariesDto getAllHostsByVNI(int vni, String type) {
        // The VNI and type are passed through unchanged; conversion to the host summaries DTO
        // happens after the service returns.
        return VdnCliDtoConverter.toVdnHostSummariesDto(vxlanNsxMgrCommandService.getAllHostsByVNI(vni, type));
    }

    @Override
    public VdnLogicalSwitchSummariesDto getAllLogicalSwitches(String type) {
        return VdnCliDtoConverter.toVdnLogicalSwitchSummariesDto(vxlanNsxMgrCommandService.getAllLogicalSwitches(type));
    }
    
    @Override
    public VdnLogicalSwitchSummariesDto getAllLogicalSwitchesByHost(String hostIdOrIp, String type) {
        // hostIdOrIp is passed to the service as given, so this layer does not decide whether it
        // is an id or an address.
        return VdnCliDtoConverter.toVdnLogicalSwitchSummariesDto(vxlanNsxMgrCommandService.getAllLogicalSwitchesByHost(hostIdOrIp, type));
    }

    @Override
    public String invokeTorControllerCommand(String targetId, CliInputDto input) {
        // Same pattern as the VDR and VXLAN controller methods, but delegated to the ToR
        // controller service.
        return torControllerCommandService.invokeTorControllerCommand(targetId, VdnCliDtoConverter.toCompoundDataObject(input));
    }
    

}
