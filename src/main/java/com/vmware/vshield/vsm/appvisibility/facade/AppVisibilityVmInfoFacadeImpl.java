/*
 * Answers read-only visibility queries. A VM id yields at most one DTO; an IP address yields one
 * DTO per virtual machine the translation service maps to it, plus an extra DTO holding only the
 * security groups that match the address, if there are any. Each public method packs this and its
 * argument into a state array, wraps it in a closure and hands it to the transaction aspect's
 * around advice, which runs the matching static aroundBody method. Those bodies work through
 * private helpers that pull data from the inventory, translation, tag and converter services.
 */
package com.vmware.vshield.vsm.appvisibility.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.appvisibility.dto.AppVisibilityVmInfoDto;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.inventory.converter.VimObjectConverter;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.tags.service.SecurityTagFacade;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVnicBackedByVirtualWireDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service
public class AppVisibilityVmInfoFacadeImpl implements AppVisibilityVmInfoFacade {

    @Autowired
    private InventoryService inventoryService;
    
    @Autowired
    private VimObjectConverter vimObjectConverter;
    
    @Autowired
    private SecurityTagFacade securityTagFacade;
    
    @Autowired
    private TranslationService translationService;
    
    @Autowired
    private DomainObjectConverter domainObjectConverter;

    /**
     * Set once by ajc$preClinit during class initialization and passed to the aspect so it can see
     * which method is running.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    private static final Logger logger = Logger.getLogger();

    // The method bodies run inside the transaction aspect's around advice.
    @Override
    @Transactional(readOnly = true)
    public List<AppVisibilityVmInfoDto> getVisibilityInfoForVM(String vmId) {

        // Index 0 must hold the facade and index 1 the id, matching how
        // AppVisibilityVmInfoFacadeImpl$AjcClosure1.run reads them.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = vmId;
        return (List<AppVisibilityVmInfoDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new AppVisibilityVmInfoFacadeImpl$AjcClosure1(state), ajc$tjp_0);
    }

    @Override
    @Transactional(readOnly = true)
    public List<AppVisibilityVmInfoDto> getVisibilityInfoForIP(String ipAddress) {

        // Same layout as getVisibilityInfoForVM, unpacked by
        // AppVisibilityVmInfoFacadeImpl$AjcClosure3, with ajc$tjp_1 as the join point.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[2];
        state[0] = this;
        state[1] = ipAddress;
        return (List<AppVisibilityVmInfoDto>) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new AppVisibilityVmInfoFacadeImpl$AjcClosure3(state), ajc$tjp_1);
    }

    /**
     * Wraps the single address in a one-element IpNode; the returned set may be null, and the
     * caller checks for that.
     */
    private Set<VimVirtualMachine> getVirtualMachines(String ipAddress) {

        List<String> ipAddresses = new ArrayList<String>();
        ipAddresses.add(ipAddress);
        IpNode ipNode = new IpNode();
        ipNode.setIpAddresses(ipAddresses);
        return translationService.lookup(ipNode, VimVirtualMachine.class);
        
    }

    /**
     * Returns null for a null VM so callers can skip it. Otherwise it fills all six fields, with
     * tags and security groups each fetched by a separate service call keyed on the VM id.
     */
    private AppVisibilityVmInfoDto getAppVisibilityForVM(VirtualMachine virtualMachine) {

        AppVisibilityVmInfoDto dto = null;
        if(virtualMachine != null) {
            dto = new AppVisibilityVmInfoDto();
            dto.setVmName(virtualMachine.getName());
            dto.setVmObjectId(virtualMachine.getId());
            dto.setOperatingSystem(virtualMachine.getGuestFullName());
            dto.setVnicList(getVnics(virtualMachine));
            dto.setTagList(securityTagFacade.getTagsOnVM(virtualMachine.getId()));
            dto.setGroupingObjectList(getSecurityGroupsForVm(virtualMachine.getId()));
        }
        return dto;
    }

    /**
     * Never returns null: a null VM or a null vNIC collection gives an empty list, and each vNIC
     * becomes exactly one DTO.
     */
    private List<UiVnicBackedByVirtualWireDto> getVnics(VirtualMachine virtualMachine) {

        List<UiVnicBackedByVirtualWireDto> vnicList = new ArrayList<UiVnicBackedByVirtualWireDto>();
        if(virtualMachine != null) {
            Collection<Vnic> vnics = virtualMachine.getVnics();
            if(vnics != null) {
                for(Vnic vnic : vnics) {
                    vnicList.add(vimObjectConverter.toUiVnicBackedByVirtualWireDto(vnic));
                }
            }
        }
        return vnicList;
    }

    /**
     * Builds the same one-element IpNode as getVirtualMachines, but resolves it to security groups
     * instead of machines.
     */
    private List<BasicDomainObjectInfo> getGroupingObjectsForIp(String ipAddress) {

        List<String> ipAddresses = new ArrayList<String>();
        ipAddresses.add(ipAddress);
        IpNode ipNode = new IpNode();
        ipNode.setIpAddresses(ipAddresses);
        return getGroupingObjectInfo(ipNode);
    }

    /**
     * Security groups are resolved through a VmNode that carries only the VM id.
     */
    private List<BasicDomainObjectInfo> getSecurityGroupsForVm(String id) {

        VmNode vmNode = new VmNode();
        vmNode.setVmId(id);
        return getGroupingObjectInfo(vmNode);
    }
    
    /**
     * The VmNode and IpNode overloads differ only in their node type, and both hand the looked-up
     * set to convertToBDOI.
     */
    private List<BasicDomainObjectInfo> getGroupingObjectInfo(VmNode vmNode) {
        
        Set<SecurityGroup> securityGroups = translationService.lookup(vmNode, SecurityGroup.class);
        return convertToBDOI(securityGroups);
    }

    private List<BasicDomainObjectInfo> getGroupingObjectInfo(IpNode ipNode) {
        
        Set<SecurityGroup> securityGroups = translationService.lookup(ipNode, SecurityGroup.class);
        return convertToBDOI(securityGroups);
    }

    /**
     * A null set yields an empty list, so callers can call size() without a null check. Output
     * order follows the set's iteration order.
     */
    private List<BasicDomainObjectInfo> convertToBDOI(Set<SecurityGroup> securityGroups) {
        List<BasicDomainObjectInfo> sgInfo = new ArrayList<BasicDomainObjectInfo>();
        if (securityGroups != null) {
            for (SecurityGroup sg : securityGroups) {
                sgInfo.add(domainObjectConverter.toDto(sg));
            }
            return sgInfo;
        }
        return sgInfo;
    }

    /**
     * A null result from the inventory flows into getAppVisibilityForVM, which then produces no
     * DTO.
     */
    private VirtualMachine findVirtualMachine(String vmId) {

       return inventoryService.find(vmId, VirtualMachine.class);
    }

    /**
     * Example: an unknown id makes find return null, so the DTO is null and the method returns an
     * empty list; a found VM gives a one-entry list.
     */
    static final List<AppVisibilityVmInfoDto> getVisibilityInfoForVM_aroundBody0(AppVisibilityVmInfoFacadeImpl facade, String vmId) {

        logger.debug("Fetching VmInfo for {}", vmId);
        List<AppVisibilityVmInfoDto> dtoList = new ArrayList<AppVisibilityVmInfoDto>();
        VirtualMachine vm = facade.findVirtualMachine(vmId);
        AppVisibilityVmInfoDto dto = facade.getAppVisibilityForVM(vm);
        if(dto != null) {
            dtoList.add(dto);
        }
        logger.debug("Number of entries for {} is {}", vmId, dtoList.size());
        return dtoList;
    }

    /**
     * Example: an address shared by two VMs and matched by one security group returns three
     * entries, the two VM DTOs followed by a grouping-only DTO.
     */
    static final List<AppVisibilityVmInfoDto> getVisibilityInfoForIP_aroundBody2(AppVisibilityVmInfoFacadeImpl facade, String ipAddress) {

        logger.debug("Fetching VmInfo for IP {}", ipAddress);
        List<AppVisibilityVmInfoDto> dtoList = new ArrayList<AppVisibilityVmInfoDto>();
        Set<VimVirtualMachine> virtualMachines = facade.getVirtualMachines(ipAddress);
        // A null lookup result skips VM entries entirely, but the security-group step below still
        // runs.
        if(virtualMachines != null) {
            logger.debug("Number of VMs found for IP {} are {}", ipAddress, virtualMachines.size());
            for(VimVirtualMachine virtualMachine : virtualMachines) {
                AppVisibilityVmInfoDto dto = facade.getAppVisibilityForVM(virtualMachine);
                if(dto != null) {
                    dtoList.add(dto);
                }
            }
        }
        // This list is never null, so size() is safe here; the grouping DTO is only added when at
        // least one group matched, and it always comes last.
        List<BasicDomainObjectInfo> sgList = facade.getGroupingObjectsForIp(ipAddress);
        if(sgList.size() > 0) {
            AppVisibilityVmInfoDto groupingInfoDto = new AppVisibilityVmInfoDto();
            groupingInfoDto.setGroupingObjectList(sgList);
            dtoList.add(groupingInfoDto);
        }
        logger.debug("Number of entries for {} is {}", ipAddress, dtoList.size());
        return dtoList;
    }

    /**
     * Runs from the static block before either public method can be called, building one static
     * part per public method, each describing a public method with a single String parameter that
     * returns a List.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AppVisibilityVmInfoFacadeImpl.java", AppVisibilityVmInfoFacadeImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVisibilityInfoForVM",
                "com.vmware.vshield.vsm.appvisibility.facade.AppVisibilityVmInfoFacadeImpl", "java.lang.String", "vmId",
                "", "java.util.List"), 55);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVisibilityInfoForIP",
                "com.vmware.vshield.vsm.appvisibility.facade.AppVisibilityVmInfoFacadeImpl", "java.lang.String",
                "ipAddress", "", "java.util.List"), 70);
    }

}
