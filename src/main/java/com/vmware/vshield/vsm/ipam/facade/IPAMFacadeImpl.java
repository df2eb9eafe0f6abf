/*
 * Converts IP address management requests between DTOs and model objects. Each public method
 * converts incoming DTOs with the converter, hands the work to the IPAM service, and converts any
 * result back, and every public method is marked transactional. Creating a pool goes on to create
 * its nested subnets, and creating a subnet goes on to add its IP ranges, so a fully nested pool
 * DTO is saved in one call. Some allocation, reservation and release paths log the request and
 * pass the pool or subnet id and the address to audit hook methods whose bodies are empty, so
 * these hooks act only through their annotation. Lookups by id turn a null service result into
 * ObjectNotFoundException.
 */
package com.vmware.vshield.vsm.ipam.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.ipam.converter.IPAMDtoConverter;
import com.vmware.vshield.vsm.ipam.dto.AllocatedIpAddressDto;
import com.vmware.vshield.vsm.ipam.dto.AllocatedIpAddressesDto;
import com.vmware.vshield.vsm.ipam.dto.IpAddressPoolDto;
import com.vmware.vshield.vsm.ipam.dto.IpRangeDto;
import com.vmware.vshield.vsm.ipam.dto.SubnetDto;
import com.vmware.vshield.vsm.ipam.dto.SubnetListDto;
import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.ipam.model.IpAddressPool;
import com.vmware.vshield.vsm.ipam.model.IpRange;
import com.vmware.vshield.vsm.ipam.model.Subnet;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.utils.IpStackMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service("IPAMFacade")
public class IPAMFacadeImpl implements IPAMFacade {

    /**
     * Injected by Spring; all persistence and allocation work in this class is handed to this
     * service.
     */
    @Autowired
    private IPAMService        ipMgmtService;

    @Autowired
    private IPAMDtoConverter   converter;

    private static final Logger logger = Logger.getLogger();

    /*
     * IP Pools
     */

    @Override
    @Transactional
    public String createIpPool(IpAddressPoolDto dto, String scope) {

        // Convert to model object
        IpAddressPool ipPool = converter.toIpPoolDo(dto);

        // Invoke service to save
        String poolId = ipMgmtService.createIpPool(ipPool, scope);

        // Save subnets and ip ranges if present
        SubnetListDto subnetListDto = dto.getSubnets();
        // A pool DTO with no subnet list, or with a null list inside it, creates only the pool.
        // Subnets are created after the pool because each one needs the returned pool id.
        if (subnetListDto != null && subnetListDto.getSubnets() != null) {
            // Each subnet goes through createSubnet, so its own ranges are added too. For example,
            // two subnets with three ranges each lead to one pool call, two subnet calls and six
            // range calls.
            for (SubnetDto sd : subnetListDto.getSubnets()) {
                // Invoke create subnet
                createSubnet(poolId, sd);
            }
        }
        return poolId;
    }

    @Override
    @Transactional
    public void deleteIpPool(String poolId) {
        // The one-argument delete always passes force as false.
        deleteIpPool(poolId, false);
    }

    @Override
    @Transactional
    public void deleteIpPool(String poolId, boolean force) {
        ipMgmtService.deleteIpPool(poolId, force);
    }

    @Override
    @Transactional
    public IpAddressPoolDto getIpPool(String ipPoolId) {
        IpAddressPool ipPool = ipMgmtService.getIpPool(ipPoolId);
        // A missing pool surfaces as ObjectNotFoundException carrying the requested id, never as a
        // null DTO.
        if (ipPool == null) {
            throw new ObjectNotFoundException(ipPoolId);
        }
        IpAddressPoolDto ipPoolDto = converter.toIpPoolDto(ipPool);
        return ipPoolDto;

    }

    /*
     * Subnets
     */
    @Override
    @Transactional
    public String createSubnet(String ipPoolId, SubnetDto dto) {

        // Called by clients and by createIpPool for each nested subnet. The subnet must be saved
        // first, because its returned id is the target of every range added below.
        Subnet subnet = converter.toSubnetDo(dto);

        // Save subnet
        String subnetId = ipMgmtService.createSubnet(ipPoolId, subnet);

        // Save IP ranges if present
        List<IpRangeDto> ipRanges = dto.getIpRanges();
        if (ipRanges != null) {
            for (IpRangeDto ipRangeDto : ipRanges) {
                // Convert to model object
                IpRange ipRange = converter.toIpRangeDo(ipRangeDto);

                // Ranges are added one at a time, in list order. A null range list leaves the
                // subnet with no ranges added here.
                ipMgmtService.addIpRange(subnetId, ipRange);
            }
        }

        return subnetId;
    }

    @Override
    @Transactional
    public SubnetListDto getSubnets(String ipPoolId) {

        List<Subnet> subnetList = ipMgmtService.getSubnets(ipPoolId);
        // A null list from the service becomes an empty subnet list, so callers always get a
        // non-null list DTO.
        return convertToSubnetsDtoList(subnetList);

    }

    @Override
    @Transactional
    public void deleteSubnet(String subnetId) {
        ipMgmtService.deleteSubnet(subnetId);
    }

    @Override
    @Transactional
    public void updateSubnet(SubnetDto dto) {
        // No id parameter is taken, so the service receives only the converted subnet.
        Subnet subnet = converter.toSubnetDo(dto);

        ipMgmtService.updateSubnet(subnet);
    }

    @Override
    @Transactional
    public SubnetDto getSubnet(String subnetId) {
        Subnet subnet = ipMgmtService.getSubnet(subnetId);
        if (subnet == null) {
            throw new ObjectNotFoundException(subnetId);
        }
        return converter.toSubnetDto(subnet);

    }

    /*
     * Allocate/Free IP
     */

    @Override
    @Transactional
    public AllocatedIpAddressDto allocateIpAddress(String ipPoolId) {

        logger.info("Allocating IP address from pool {}", ipPoolId);

        // The audit hook receives the address from the service result, not a requested value. The
        // subnet and reserve paths also allocate first and audit second.
        AllocatedIpAddress allocIpAddress = ipMgmtService.allocateIpAddress(ipPoolId);

        // Audit log
        auditLogAllocateIpAddress(ipPoolId, allocIpAddress.getIpAddress());

        // Convert to result dto and return
        return converter.toAllocatedIpAddressDto(allocIpAddress);
    }

    @Override
    @Transactional
    public AllocatedIpAddressDto allocateIpAddressFromSubnet(String subnetId) {

        logger.info("Allocating IP address from subnet {}", subnetId);

        AllocatedIpAddress allocIpAddr = ipMgmtService.allocateIpAddressFromSubnet(subnetId);

        // Audit log
        auditLogAllocateIpAddress(subnetId, allocIpAddr.getIpAddress());

        return converter.toAllocatedIpAddressDto(allocIpAddr);
    }

    @Override
    @Transactional
    public AllocatedIpAddressDto allocateIpAddress(String ipPoolId, IpStackMode ipStackMode) {

        // Unlike the one-argument overload, this path writes no log line and calls no audit hook.
        // The owner-based overloads below behave the same way.
        AllocatedIpAddress allocIpAddress = ipMgmtService.allocateIpAddress(ipPoolId, ipStackMode);

        // Convert to result dto and return
        return converter.toAllocatedIpAddressDto(allocIpAddress);
    }

    @Override
    @Transactional
    public AllocatedIpAddressDto allocateIpAddress(String ipPoolId, String ownerId, IpStackMode ipStackMode) {

        AllocatedIpAddress allocIpAddress = ipMgmtService.allocateIpAddressForOwner(ipPoolId, ownerId, ipStackMode);

        // Convert to result dto and return
        return converter.toAllocatedIpAddressDto(allocIpAddress);
    }

    @Override
    @Transactional
    public AllocatedIpAddressDto reserveIpAddress(String ipPoolId, String ipAddress) {

        logger.info("Reserving specific IP address {} from pool {}", ipAddress, ipPoolId);

        AllocatedIpAddress allocIpAddr = ipMgmtService.reserveIpAddress(ipPoolId, ipAddress);
        
        // Audit log
        auditLogAllocateIpAddress(ipPoolId, allocIpAddr.getIpAddress());

        return converter.toAllocatedIpAddressDto(allocIpAddr);
    }

    @Override
    @Transactional
    public boolean releaseIpAddress(String ipPoolId, String ipAddress) {

        logger.info("Releasing IP address {} from pool {}", ipAddress, ipPoolId);
        
        // Audit log
        auditLogReleaseIpAddress(ipPoolId, ipAddress);

        // The audit hook above runs before this call, so it is invoked whether the release returns
        // true or false.
        return ipMgmtService.releaseIpAddress(ipPoolId, ipAddress);
    }

    @Override
    @Transactional
    public void releaseIpAddress(long ipAddressId) {

        logger.info("Releasing IP address with ID {}", ipAddressId);

        // This id-based release calls no audit hook.
        ipMgmtService.releaseIpAddress(ipAddressId);
    }

    @Override
    @Transactional
    public AllocatedIpAddressesDto getAllocatedIpAddressesForSubnet(String subnetId) {
        List<AllocatedIpAddress> allocIpList = ipMgmtService.getAllocatedIpAdressesForSubnet(subnetId);
        return converter.convertToAllocatedIpAddressesDto(allocIpList);
    }

    @Override
    @Transactional
    public AllocatedIpAddressesDto getAllocatedIpAddresses(String poolId) {
        // Both listing methods share the converter's list conversion. The subnet variant queries
        // by subnet id, and this one queries by pool id.
        List<AllocatedIpAddress> allocIpList = ipMgmtService.getAllocatedIpAdresses(poolId);
        return converter.convertToAllocatedIpAddressesDto(allocIpList);
    }

    /*
     * IP Ranges
     */
    @Override
    @Transactional
    public void updateIpRanges(String subnetId, String ownerId, List<IpRangeDto> ipRangeDtos) {
        // Starts as an immutable empty list, so a null DTO list reaches the service as empty, not
        // null. For example, null yields an empty list, while a list of two DTOs yields a new
        // two-element list in the same order.
        List<IpRange> ipRanges = Collections.emptyList();

        if (ipRangeDtos != null) {
            ipRanges = new ArrayList<IpRange>();
            for (IpRangeDto ipRangeDto : ipRangeDtos) {
                ipRanges.add(converter.toIpRangeDo(ipRangeDto));
            }
        }
        ipMgmtService.updateIpRanges(subnetId, ownerId, ipRanges);

    }

    @Override
    @Transactional
    public void updateIpRanges(String subnetId, List<IpRangeDto> ipRangeDtos) {
        List<IpRange> ipRanges = Collections.emptyList();

        if (ipRangeDtos != null) {
            ipRanges = new ArrayList<IpRange>();
            for (IpRangeDto ipRangeDto : ipRangeDtos) {
                ipRanges.add(converter.toIpRangeDo(ipRangeDto));
            }
        }
        // Same conversion as the owner-aware overload, but the service is called without an owner
        // id.
        ipMgmtService.updateIpRanges(subnetId, ipRanges);
    }

    @Override
    @Transactional
    public void addIpRanges(String subnetId, List<IpRangeDto> ipRanges) {
        // A null list does nothing. Otherwise each range is converted and added separately, in
        // list order.
        if (ipRanges != null) {
            for (IpRangeDto ipRangeDto : ipRanges) {
                // Convert to model object
                IpRange ipRange = converter.toIpRangeDo(ipRangeDto);

                ipMgmtService.addIpRange(subnetId, ipRange);
            }
        }
    }

    @Override
    @Transactional
    public void addIpRanges(String subnetId, String ownerId, List<IpRangeDto> ipRanges) {
        if (ipRanges != null) {
            for (IpRangeDto ipRangeDto : ipRanges) {
                // Convert to model object
                IpRange ipRange = converter.toIpRangeDo(ipRangeDto);

                // Same as the overload above, except that the owner id is passed with each range.
                ipMgmtService.addIpRange(subnetId, ownerId, ipRange);
            }
        }
    }

    @Override
    @Transactional
    public void deleteIpRanges(String subnetId, List<IpRangeDto> ipRangeList) {
        // Passes a null owner id to the owner-aware overload.
        deleteIpRanges(subnetId, null, ipRangeList);
    }

    @Override
    @Transactional
    public void deleteIpRanges(String subnetId, String ownerId, List<IpRangeDto> ipRanges) {
        // A null list is a no-op, and each range is deleted separately, in list order. All
        // deletions run in one transaction.
        if (ipRanges != null) {
            for (IpRangeDto ipRangeDto : ipRanges) {
                // Convert to model object
                IpRange ipRange = converter.toIpRangeDo(ipRangeDto);

                ipMgmtService.deleteIpRange(subnetId, ownerId, ipRange);
            }
        }
    }


    @Override
    @Transactional
    public AllocatedIpAddressDto allocateIpAddress(String ipPoolId, String ownerId) {

        // hasLength rejects null and the empty string but accepts whitespace, so an owner id of "
        // " passes this check.
        if (!StringUtils.hasLength(ownerId)) {
            throw new InvalidArgumentException(ErrorCode.INVALID_OWNER_ID_NULL);
        }

        // This overload takes no stack mode, so null is passed to the service.
        AllocatedIpAddress allocIpAddress = ipMgmtService.allocateIpAddressForOwner(ipPoolId, ownerId, null);

        // Convert to result dto and return
        return converter.toAllocatedIpAddressDto(allocIpAddress);
    }

    @Override
    @Transactional
    public AllocatedIpAddressDto allocateIpAddressFromSubnet(String subnetId, String ownerId) {
        // Same owner check as above. The subnet variant then calls a separate two-argument service
        // method.
        if (!StringUtils.hasLength(ownerId)) {
            throw new InvalidArgumentException(ErrorCode.INVALID_OWNER_ID_NULL);
        }
        AllocatedIpAddress allocIpAddr = ipMgmtService.allocateIpAddressFromSubnet(subnetId, ownerId);
        return converter.toAllocatedIpAddressDto(allocIpAddr);
    }

    /**
     * Each subnet model is converted in order. A null input yields a list DTO that wraps an empty
     * immutable list.
     */
    private SubnetListDto convertToSubnetsDtoList(List<Subnet> subnetList) {
        List<SubnetDto> subnetDtoList = Collections.emptyList();
        if (subnetList != null) {
            subnetDtoList = new ArrayList<SubnetDto>();
            for (Subnet s : subnetList) {
                subnetDtoList.add(converter.toSubnetDto(s));
            }
        }
        SubnetListDto subnetsDto = new SubnetListDto();
        subnetsDto.setSubnets(subnetDtoList);
        return subnetsDto;
    }
    
    
    /**
     * The body is empty. The annotation's expressions name this method's parameters, so renaming
     * ipPoolId or ipAddress would break them. The first argument is not always a pool id, because
     * allocateIpAddressFromSubnet passes its subnet id here.
     */
    @VsmAuditable(modulename = "IPAM", operation = "ALLOCATE_IP_ADDRESS", objectid = "#ipPoolId", newValue = "#ipAddress")
    private void auditLogAllocateIpAddress(String ipPoolId, String ipAddress) {
        // nothing to do    
    }

    /**
     * Records the released address as the old value. The same rule applies: the parameter names
     * must match the annotation's expressions.
     */
    @VsmAuditable(modulename = "IPAM", operation = "RELEASE_IP_ADDRESS", objectid = "#ipPoolId", oldValue = "#ipAddress")
    private void auditLogReleaseIpAddress(String ipPoolId, String ipAddress) {
        // nothing to do
        
    }
}
