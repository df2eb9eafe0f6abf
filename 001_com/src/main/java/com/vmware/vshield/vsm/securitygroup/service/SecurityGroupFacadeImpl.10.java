package com.vmware.vshield.vsm.securitygroup.service;
import com.vmware.vshield.vsm.common.VmNodeDetail;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.KeyCriteriaListDto;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicCriteriaService;
import java.util.ArrayList;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("SecurityGroupFacade")
public class SecurityGroupFacadeImpl implements SecurityGroupFacade {

    private SecurityGroupService securityGroupService;

    @Autowired
    private DomainObjectTypeMapper domainObjectTypeMapper;

    @Autowired
    private DynamicCriteriaService dynamicCriteriaService;

    /**
     * Key criteria come straight from the dynamic criteria service's map; this method only
     * converts them to a list DTO.
     */
    public KeyCriteriaListDto getDynamicMembershipKeys() {
        return getKeyCriteriaListDto(dynamicCriteriaService.getKeyCriteriaMap());
    }

    /**
     * Requires a non-null filter, because its paging info is read before the lookup. The page
     * holds one DTO per cached VM, in the cache's order.
     */
    public DataPage<SecurityGroupMemberVMDto> getVmTranslations(String id, FilterDto filter) {
        List<VmNodeDetail> vmNodeDetailList = securityGroupService.getVmCache(id,
                filter, filter.getPagingInfo());
        DataPage<SecurityGroupMemberVMDto> result = new DataPage<SecurityGroupMemberVMDto>();
        List<SecurityGroupMemberVMDto> list = new ArrayList<SecurityGroupMemberVMDto>();
        // The returned page carries the same paging info that was passed to the cache lookup.
        result.setPagingInfo(filter.getPagingInfo());

        // a missing VM cache yields an empty page
        if (vmNodeDetailList != null) {
            for (VmNodeDetail vmNodeDetail : vmNodeDetailList) {
                list.add(toDto(vmNodeDetail));
            }
        }
        result.setData(list);
        return result;
    }

}
