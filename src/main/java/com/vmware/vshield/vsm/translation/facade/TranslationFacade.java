package com.vmware.vshield.vsm.translation.facade;

import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.translation.dto.IpNodeDto;
import com.vmware.vshield.vsm.translation.dto.MacNodeDto;
import com.vmware.vshield.vsm.translation.dto.VmNodeDto;
import com.vmware.vshield.vsm.translation.dto.VnicNodeDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed as a Flex remoting destination, so Flex clients call these methods and any signature
 * change affects them.
 */
@RemotingDestination
public interface TranslationFacade {


    /**
     * The context identifies what to translate; the result is one page of node DTOs of the named
     * kind.
     */
    DataPage<VmNodeDto> getVmTranslations(String context, PagingInfo pagingInfo);

    DataPage<IpNodeDto> getIpTranslations(String context, PagingInfo pagingInfo);

    DataPage<MacNodeDto> getMacTranslations(String context, PagingInfo pagingInfo);
    
    DataPage<VnicNodeDto> getVnicTranslations(String context, PagingInfo pagingInfo);
    
    /**
     * Performs lookup on all the SG for which this vm is a member of using the vmid
     * VM provided as input.
     *
     * @param vmId
     * @param pagingInfo
     * @return DataPage
     */
    DataPage<SecurityGroupDto> lookupSgForVm(String vmId, PagingInfo pagingInfo);
    
    /**
     * Performs lookup on all the SG for which this ip address is a member of using the IP
     * address provided as input.
     *
     * @param ipAddress
     * @param pagingInfo
     * @return DataPage
     */ 
    
    DataPage<SecurityGroupDto> lookupSgForIP(String ipAddress, PagingInfo pagingInfo);
    

}
