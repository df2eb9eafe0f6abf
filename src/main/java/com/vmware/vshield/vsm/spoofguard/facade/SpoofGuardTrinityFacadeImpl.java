/*
 * Serves SpoofGuard per-vNIC records and policies by translating between DTOs and the
 * SpoofGuardPolicyService domain, and lists the inventory objects a policy can be enforced on.
 * Incoming string policy ids are first resolved to the service's numeric id through getPolicyId,
 * and domain objects coming back pass through SpoofGuardDtoConverter. Paged listings also resolve
 * VM names through InventoryService. Approving writes approved IPs and MAC per vNIC, while
 * publishing is a separate call, either per vNIC or per policy. Statistics combine per-status
 * counts with the pending-publish flag, and when populateDummyData is true the list and statistics
 * methods return generated records instead of service data.
 */
package com.vmware.vshield.vsm.spoofguard.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.converter.SpoofGuardDtoConverter;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.IpAssignmentStatisticDto;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.spoofguard.dto.IpAddressesDto;
import com.vmware.vshield.vsm.spoofguard.dto.IpDetectionTypeDto;
import com.vmware.vshield.vsm.spoofguard.dto.ObjectInfoDto;
import com.vmware.vshield.vsm.spoofguard.dto.SpoofGuardPoliciesDto;
import com.vmware.vshield.vsm.spoofguard.dto.SpoofGuardPolicyDto;
import com.vmware.vshield.vsm.spoofguard.dto.TrinitySpoofGuardDto;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuard;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardPolicy;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardStatus;
import com.vmware.vshield.vsm.spoofguard.service.SpoofGuardPolicyService;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.NullArgumentException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("TrinitySpoofGuardFacade")
public class SpoofGuardTrinityFacadeImpl implements TrinitySpoofGuardFacade {
   
   Logger logger = Logger.getLogger();
   
   @Autowired
   private SpoofGuardPolicyService sgPolicyService;
   
   @Autowired
   private InventoryService inventoryService;

   @Autowired
   private SpoofGuardDtoConverter spoofguardDtoConvertor;
   
   @Autowired
   VirtualWireService virtualWireService;
   
   /*
    *  Populate dummy data instead of data from SpoofGuardPolicyService
    */
   private Boolean populateDummyData       = false;
   /**
    * A message key rather than a display name; getPoliciesWithStatistics passes it to LocaleUtils
    * to get the localized name for the default policy.
    */
   public final static String DEFAULT_POLICY_NAME = "default.policy.name";
   
   @Override
   public TrinitySpoofGuardDto save(TrinitySpoofGuardDto sgdto) {
      if (sgdto == null) {
         logger.warn("Cannot save spoofguard object since the DTO object provided is null");
         throw new InvalidParameterException();
      }
      sgPolicyService.approve(sgdto.getId(), sgdto.getApprovedIpAddress().getIpAddresses(), sgdto.getApprovedMacAddress());
      return sgdto;
   }
   
   @Override
   @Transactional
   public List<TrinitySpoofGuardDto> approveDetectedIPs(List<TrinitySpoofGuardDto> sgdtoList) {
      List<TrinitySpoofGuardDto> retList = new ArrayList<TrinitySpoofGuardDto>();
      
      for (TrinitySpoofGuardDto sgDto : sgdtoList) {
         if (sgDto.getApprovedIpAddress() != null) {
            sgPolicyService.approve(sgDto.getId(), sgDto.getApprovedIpAddress().getIpAddresses(), sgDto.getApprovedMacAddress());
            retList.add(sgDto);
         }
      }
      return retList;
   }

   @Override
   @Transactional
   public List<TrinitySpoofGuardDto> approveDetectedIPsWithPublish(List<TrinitySpoofGuardDto> sgdtoList) {
      List<TrinitySpoofGuardDto> retList = new ArrayList<TrinitySpoofGuardDto>();

      for (TrinitySpoofGuardDto sgDto : sgdtoList) {
         if (sgDto.getApprovedIpAddress() != null) {
            sgPolicyService.approve(sgDto.getId(), sgDto.getApprovedIpAddress().getIpAddresses(), sgDto.getApprovedMacAddress());
            retList.add(sgDto);
            sgPolicyService.publish(sgDto.getId());
         }
      }
      return retList;
   }

   @Override
   @Transactional(readOnly = true)
   public TrinitySpoofGuardDto get(String identifier) {
      SpoofGuard sg = sgPolicyService.get(identifier);
      if (sg == null) {
         logger.warn("Cannot get spoofguard object since the object with vnic id {} could not be loaded", identifier);
         throw new com.vmware.vshield.vsm.exceptions.ObjectNotFoundException(identifier);
      }
      return spoofguardDtoConvertor.toTrinityDto(sg);
   }

   @SuppressWarnings("unchecked")
   @Override
   @Transactional(readOnly = true)
   public List<TrinitySpoofGuardDto> listByFilter(String policyId, SpoofGuardStatus state, String filter) {
      if (populateDummyData) {
         return getDummyVNICData(state);
      }
      List<TrinitySpoofGuardDto> sgDtoList = new ArrayList<TrinitySpoofGuardDto>();
      List<SpoofGuard> sgList = sgPolicyService.getListByFilter(sgPolicyService.getPolicyId(policyId), state, null, filter);
      for (SpoofGuard sg : sgList) {
         sgDtoList.add(spoofguardDtoConvertor.toTrinityDto(sg));
      }
      return sgDtoList;
   }
   
   @Override
   public DataPage<TrinitySpoofGuardDto> listPage(String policyId, SpoofGuardStatus state, PagingInfo pageInfo) {
      if (populateDummyData) {
         DataPage<TrinitySpoofGuardDto> dataPage = new DataPage<TrinitySpoofGuardDto>();
         pageInfo.setTotalCount(100L);
         dataPage.setPagingInfo(pageInfo);
         dataPage.setData(getDummyVNICData(state));
         return dataPage;
      }
      return listPageByFilter(policyId, state, pageInfo, null);
   }
   
   @SuppressWarnings("unchecked")
   @Override
   @Transactional(readOnly = true)
   public DataPage<TrinitySpoofGuardDto> listPageByFilter(String policyId, SpoofGuardStatus state, PagingInfo pageInfo, String filter) {
      if (populateDummyData) {
         DataPage<TrinitySpoofGuardDto> dataPage = new DataPage<TrinitySpoofGuardDto>();
         pageInfo.setTotalCount(100L);
         dataPage.setPagingInfo(pageInfo);
         dataPage.setData(getDummyVNICData(state));
         return dataPage;
      }

      List<TrinitySpoofGuardDto> sgDtoList = new ArrayList<TrinitySpoofGuardDto>();
      List<SpoofGuard> sgList = sgPolicyService.getListByFilter(sgPolicyService.getPolicyId(policyId), state, pageInfo, filter);
      for (SpoofGuard sg : sgList) {
         TrinitySpoofGuardDto sgDto = spoofguardDtoConvertor.toTrinityDto(sg);
         sgDto.setVmName(toName(sgDto.getVmMoId()));
         sgDtoList.add(sgDto);
      }
      DataPage<TrinitySpoofGuardDto> dataPage = new DataPage<TrinitySpoofGuardDto>();
      dataPage.setPagingInfo(pageInfo);
      dataPage.setData(sgDtoList);
      return dataPage;
   }
   
   /**
    * Falls back to the input when no name can be found. For example, a null id returns null, and
    * an id the inventory does not know comes back as the id itself, so the VM name column shows
    * the raw id rather than staying empty.
    */
   private String toName(String moId) {
      String name = moId;
      if (moId != null) {
         VirtualMachine vm = inventoryService.find(moId, VirtualMachine.class);
         if (vm != null) {
            name = vm.getName();
         }
      }
      return name;
   }

   @Override
   @TransactionRetry
   public void publish(String policyId, String vnicId) {
      if (vnicId != null) {
         sgPolicyService.publish(vnicId);
      } else {
         sgPolicyService.publishPolicy(sgPolicyService.getPolicyId(policyId));
      }
   }
   
   @Override
   public IpAssignmentStatisticDto getStatistics(String policyId) {
      
      if (populateDummyData) {
         return getDummyIpAssignmentStatistic();
      }
      
      IpAssignmentStatisticDto stats = new IpAssignmentStatisticDto();
      Long id = sgPolicyService.getPolicyId(policyId);
      stats.setActiveCount(sgPolicyService.getCount(id, SpoofGuardStatus.ACTIVE));
      stats.setActiveSinceLastPublishedCount(sgPolicyService.getCount(id, SpoofGuardStatus.ACTIVE_SINCE_LAST_PUBLISHED));
      stats.setRequireReviewCount(sgPolicyService.getCount(id, SpoofGuardStatus.REVIEW_PENDING));
      stats.setDuplicateCount(sgPolicyService.getCount(id, SpoofGuardStatus.DUPLICATE));
      stats.setInactiveCount(sgPolicyService.getCount(id, SpoofGuardStatus.INACTIVE));
      stats.setUnpublishedCount(sgPolicyService.getCount(id, SpoofGuardStatus.UNPUBLISHED));
      stats.setAllCount(sgPolicyService.getCount(id, SpoofGuardStatus.ALL));

      //ordering is important, we check inSync at last
      boolean publishPending = sgPolicyService.isPublishPending(id);
      // In sync needs both conditions. For example, no pending publish with 0 unpublished gives
      // true, while no pending publish with 3 unpublished gives false.
      stats.setInSync(!publishPending && stats.getUnpublishedCount() <=0);

      return stats;
   }

   /***********************************************************
    * Dummy data feed
    ***********************************************************/
   private IpAssignmentStatisticDto getDummyIpAssignmentStatistic() {
      // Sets only the six per-status counts; the all-count and in-sync flag keep whatever a new
      // IpAssignmentStatisticDto holds.
      IpAssignmentStatisticDto dummyIpAssignmentStatisticDto = new IpAssignmentStatisticDto();
      dummyIpAssignmentStatisticDto.setActiveCount(10L);
      dummyIpAssignmentStatisticDto.setActiveSinceLastPublishedCount(5L);
      dummyIpAssignmentStatisticDto.setRequireReviewCount(5L);
      dummyIpAssignmentStatisticDto.setDuplicateCount(8L);
      dummyIpAssignmentStatisticDto.setInactiveCount(7L);
      dummyIpAssignmentStatisticDto.setUnpublishedCount(9L);
      return dummyIpAssignmentStatisticDto;
   }
   
   /**
    * Builds 20 records for every state, with ids "0" to "19". Only DUPLICATE and INACTIVE get
    * their own shapes; any other state, including null, falls to the last branch.
    */
   private List<TrinitySpoofGuardDto> getDummyVNICData(SpoofGuardStatus state) {
      List<TrinitySpoofGuardDto> sgDtoList = new ArrayList<TrinitySpoofGuardDto>();
      if (state == SpoofGuardStatus.DUPLICATE) {
         for (int i = 0; i < 10; i ++) {
            TrinitySpoofGuardDto dummyTrinitySpoofGuardDto = new TrinitySpoofGuardDto();
            dummyTrinitySpoofGuardDto.setId(Integer.toString(i));
            dummyTrinitySpoofGuardDto.setNicName("vnicName " + i);
            dummyTrinitySpoofGuardDto.setDetectedMacAddress("aa:bb:cc:11:22:33");
            dummyTrinitySpoofGuardDto.setVmName("Virtual Machine " + i);
            dummyTrinitySpoofGuardDto.setApprovedBy("Admin");
            dummyTrinitySpoofGuardDto.setApprovedOn(new Timestamp((new Date()).getTime()));
   
            IpAddressesDto ipAddresses = new IpAddressesDto();
            ipAddresses.addIpAddress("172.16.32." + (10+i) );   // these IPs are duplicates
            dummyTrinitySpoofGuardDto.setApprovedIpAddress(ipAddresses);
   
            IpAddressesDto ipAddressesForDetectedIps = new IpAddressesDto();
            ipAddressesForDetectedIps.addIpAddress("172.16.32." + (10+i) );
            dummyTrinitySpoofGuardDto.setDetectedIpAddress(ipAddressesForDetectedIps);
   
            IpDetectionTypeDto ipDetectionType = new IpDetectionTypeDto();
            List<String> ipDetectionTypeSet = new ArrayList<String>();
            ipDetectionTypeSet.add("VMTOOLS");
            ipDetectionType.setIpDetectionTypeSet(ipDetectionTypeSet);
            dummyTrinitySpoofGuardDto.setIpDetectionTypeSet(ipDetectionType);
   
            sgDtoList.add(dummyTrinitySpoofGuardDto);
            
            dummyTrinitySpoofGuardDto = new TrinitySpoofGuardDto();
            dummyTrinitySpoofGuardDto.setId(Integer.toString(10+i));
            dummyTrinitySpoofGuardDto.setNicName("vnicName " + (10+i));
            dummyTrinitySpoofGuardDto.setDetectedMacAddress("aa:bb:cc:11:22:33");
            dummyTrinitySpoofGuardDto.setVmName("Virtual Machine " + (10+i));
            dummyTrinitySpoofGuardDto.setApprovedBy("Admin");
            dummyTrinitySpoofGuardDto.setApprovedOn(new Timestamp((new Date()).getTime()));
   
            ipAddresses = new IpAddressesDto();
            ipAddresses.addIpAddress("192.168.0." + i );
            dummyTrinitySpoofGuardDto.setApprovedIpAddress(ipAddresses);
   
            // Reuses the first record's detected IP and detection type objects, so the two records
            // of a pair hold the same instances and a change to one shows in both.
            dummyTrinitySpoofGuardDto.setDetectedIpAddress(ipAddressesForDetectedIps);
   
            dummyTrinitySpoofGuardDto.setIpDetectionTypeSet(ipDetectionType);
   
            sgDtoList.add(dummyTrinitySpoofGuardDto);
         }
      } else if (state == SpoofGuardStatus.INACTIVE) {
         for (int i = 0; i < 20; i ++) {
            TrinitySpoofGuardDto dummyTrinitySpoofGuardDto = new TrinitySpoofGuardDto();
            dummyTrinitySpoofGuardDto.setId(Integer.toString(i));
            dummyTrinitySpoofGuardDto.setNicName("vnicName " + i);
            dummyTrinitySpoofGuardDto.setDetectedMacAddress("aa:bb:cc:11:22:33");
            dummyTrinitySpoofGuardDto.setVmName("Virtual Machine " + i);
            dummyTrinitySpoofGuardDto.setApprovedBy("Admin");
            dummyTrinitySpoofGuardDto.setApprovedOn(new Timestamp((new Date()).getTime()));
   
            IpAddressesDto ipAddressesForDetectedIps = new IpAddressesDto();
            ipAddressesForDetectedIps.addIpAddress("172.16.32." + i );
            dummyTrinitySpoofGuardDto.setDetectedIpAddress(ipAddressesForDetectedIps);
   
            IpDetectionTypeDto ipDetectionType = new IpDetectionTypeDto();
            List<String> ipDetectionTypeSet = new ArrayList<String>();
            ipDetectionTypeSet.add("VMTOOLS");
            ipDetectionType.setIpDetectionTypeSet(ipDetectionTypeSet);
            dummyTrinitySpoofGuardDto.setIpDetectionTypeSet(ipDetectionType);
   
            if (i < 10) {
               IpAddressesDto ipAddresses = new IpAddressesDto();
               ipAddresses.addIpAddress("192.168.0." + (10+i) );
               dummyTrinitySpoofGuardDto.setApprovedIpAddress(ipAddresses);
            }
            if (i > 10) {
               IpAddressesDto ipAddresses = new IpAddressesDto();
               ipAddresses.addIpAddress("192.168.0." + i );
               dummyTrinitySpoofGuardDto.setPublishedIpAddress(ipAddresses);
            }
            
            sgDtoList.add(dummyTrinitySpoofGuardDto);
         }
      } else {
         for (int i = 0; i < 20; i ++) {
            TrinitySpoofGuardDto dummyTrinitySpoofGuardDto = new TrinitySpoofGuardDto();
            dummyTrinitySpoofGuardDto.setId(Integer.toString(i));
            dummyTrinitySpoofGuardDto.setNicName("vnicName " + i);
            dummyTrinitySpoofGuardDto.setDetectedMacAddress("aa:bb:cc:11:22:33");
            dummyTrinitySpoofGuardDto.setVmName("Virtual Machine " + i);
            dummyTrinitySpoofGuardDto.setApprovedBy("Admin");
            dummyTrinitySpoofGuardDto.setApprovedOn(new Timestamp((new Date()).getTime()));
   
            IpAddressesDto ipAddresses = new IpAddressesDto();
            ipAddresses.addIpAddress("192.168.0." + (10+i) );
            dummyTrinitySpoofGuardDto.setApprovedIpAddress(ipAddresses);
   
            IpAddressesDto ipAddressesForDetectedIps = new IpAddressesDto();
            ipAddressesForDetectedIps.addIpAddress("172.16.32." + i );
            dummyTrinitySpoofGuardDto.setDetectedIpAddress(ipAddressesForDetectedIps);
   
            IpDetectionTypeDto ipDetectionType = new IpDetectionTypeDto();
            List<String> ipDetectionTypeSet = new ArrayList<String>();
            ipDetectionTypeSet.add("VMTOOLS");
            ipDetectionType.setIpDetectionTypeSet(ipDetectionTypeSet);
            dummyTrinitySpoofGuardDto.setIpDetectionTypeSet(ipDetectionType);
   
            ipAddresses = new IpAddressesDto();
            ipAddresses.addIpAddress("192.168.0." + (20+i) );
            dummyTrinitySpoofGuardDto.setPublishedIpAddress(ipAddresses);
            
            sgDtoList.add(dummyTrinitySpoofGuardDto);
         }
      }
      return sgDtoList;
   }
   
   @Override
   public void delete(List<String> identifiers, boolean force) {
   }
   
   /**
    * Copies policy id, publisher and publish time from src onto target, overwriting whatever the
    * converter filled in from the client DTO. With a fresh SpoofGuardPolicy as src, these fields
    * take a new object's values; with the stored policy as src, they keep their persisted values.
    */
   private void clearReadOnlyData(SpoofGuardPolicy target, SpoofGuardPolicy src) {
	   target.setPolicyId(src.getPolicyId());
	   target.setPublishedBy(src.getPublishedBy());
	   target.setPublishedOn(src.getPublishedOn());
   }

	@Override
	@TransactionRetry
	public String createPolicy(SpoofGuardPolicyDto sgsdto) {
		SpoofGuardPolicy newPolicy = spoofguardDtoConvertor.toDo(sgsdto);
		clearReadOnlyData(newPolicy, new SpoofGuardPolicy());
		// add testing code for logger
		logger.debug("this is a test for logger error -- TESTNORA");
		logger.error(ErrorCode.INTERNAL_ERROR.getId(), "this is a test for logger error -- TESTNORA");
		logger.info("this is a test for logger info -- TESTNORA");
		
		return sgPolicyService.getId(sgPolicyService.addSpoofGuardPolicy(newPolicy));
	}

	@Override
	@TransactionRetry
	public void updatePolicy(SpoofGuardPolicyDto sgsdto) {
		// The policy is loaded first so that its read-only fields can be carried over to the
		// replacement, and so that an unknown id fails with ObjectNotFoundException before
		// anything is written.
		SpoofGuardPolicy oldPolicy =sgPolicyService.getSpoofGuardPolicy(sgPolicyService.getPolicyId(sgsdto.getPolicyId()));
		if (oldPolicy == null) {
			throw new ObjectNotFoundException(sgsdto.getPolicyId());
		}
		SpoofGuardPolicy newPolicy = spoofguardDtoConvertor.toDo(sgsdto);
		// Without this copy, the converted DTO's policy id and publish data would replace the
		// stored values on update.
		clearReadOnlyData(newPolicy, oldPolicy);
		sgPolicyService.updateSpoofGuardPolicy(newPolicy);
	}

	@Transactional(readOnly = true)
	@Override
	public SpoofGuardPolicyDto getPolicy(String policyId) {
		SpoofGuardPolicy policy = sgPolicyService.getSpoofGuardPolicy(sgPolicyService.getPolicyId(policyId));
		if (policy == null) {
			// A missing policy is reported here as InvalidArgumentException with POLICY_NOT_FOUND,
			// unlike updatePolicy, which throws ObjectNotFoundException.
			throw new InvalidArgumentException(ErrorCode.POLICY_NOT_FOUND, policyId);
		}
		SpoofGuardPolicyDto policyDto = spoofguardDtoConvertor.toDto(policy);
		
		// Passes the caller's original string id, so getStatistics resolves it again and runs its
		// eight service queries.
		policyDto.setStatistics(getStatistics(policyId));
		
		return policyDto;
	}

	@Transactional(readOnly = true)
	@Override
	public SpoofGuardPoliciesDto getPolicies() {
		// Plain conversion of every policy: no statistics are attached and the default policy
		// keeps its stored name.
		List<SpoofGuardPolicy> policies = sgPolicyService.getAllSpoofGuardPolicies();
		SpoofGuardPoliciesDto policiesDto = new SpoofGuardPoliciesDto();
		List<SpoofGuardPolicyDto> policyList = new ArrayList<SpoofGuardPolicyDto>();
		for (SpoofGuardPolicy policy : policies) {
			policyList.add(spoofguardDtoConvertor.toDto(policy));
		}
		policiesDto.setPolicies(policyList);
		return policiesDto;
	}
	
	@Transactional(readOnly = true)
	@Override
	public SpoofGuardPoliciesDto getPoliciesWithStatistics() {
		List<SpoofGuardPolicy> policies = sgPolicyService.getAllSpoofGuardPolicies();
		SpoofGuardPoliciesDto policiesDto = new SpoofGuardPoliciesDto();
		List<SpoofGuardPolicyDto> policyList = new ArrayList<SpoofGuardPolicyDto>();
		
		boolean foundDefaultPolicy = false;
		for (SpoofGuardPolicy policy : policies) {
			// only the first default policy gets the localized default name
			if (!foundDefaultPolicy && isDefaultPolicy(policy)) {
				foundDefaultPolicy = true;
			    policy.setName(LocaleUtils.getLocalizedMessage(DEFAULT_POLICY_NAME));
			}
			SpoofGuardPolicyDto policyDto = spoofguardDtoConvertor.toDto(policy);
			// Statistics are looked up by the converted DTO's policy id, so this relies on the
			// converter filling that id in.
			policyDto.setStatistics(getStatistics(policyDto.getPolicyId()));
			policyList.add(policyDto);
		}
		policiesDto.setPolicies(policyList);
		return policiesDto;
	}

	@Transactional
	private boolean isDefaultPolicy(SpoofGuardPolicy policy) {
		//Check the policy is default policy or not
		// Default policy context id is "globalroot-0" and the name is "Default Policy"
		if (policy != null 
			&& policy.getContextIds().contains("globalroot-0") 
			&& policy.getName().equals("Default Policy")) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	@TransactionRetry
	public void delete(String policyId) {
		// Resolves the external id and deletes by the numeric id in one step.
		sgPolicyService.deleteSpoofGuardPolicy(sgPolicyService.getPolicyId(policyId));
	}

	@Override
	@TransactionRetry
	public void moveEnforcementPoints(List<String> enforcementPoints, String fromPolicyId, String toPolicyId) {
		if (enforcementPoints == null) {
			return;
		}
		Long fromId = sgPolicyService.getPolicyId(fromPolicyId);
		Long toId = sgPolicyService.getPolicyId(toPolicyId);
		for (String contextId : enforcementPoints) {
			sgPolicyService.moveContext(fromId, toId, contextId);
		}
	}

	@Override
	public List<String> getContainerTypes() {
       // Lists the three container type names in a fixed order; these are the same three types
       // that getObjectsAvailableForEnforcement handles.
       List<String> containerTypes = new ArrayList<String>();
       containerTypes.add(VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.getMorTypeName());
       containerTypes.add(VimObjectTypeBinding.NETWORK.getMorTypeName());
       containerTypes.add(VimObjectTypeBinding.VIRTUAL_WIRE.getMorTypeName());
       return containerTypes;
	}
	
	   @Override
	   public List<ObjectInfoDto> getObjectsAvailableForEnforcement(String objectType) {
	      
	      if ( objectType == null ) {
	         throw new NullArgumentException("objectType");
	      }
	      
	      VimObjectTypeBinding type = VimObjectTypeBinding.getByObjectTypeName(objectType);
	      if ( type == null) {
	          throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, objectType);
	      }
	      
	      List<ObjectInfoDto> result = new ArrayList<ObjectInfoDto>();
	      
	      switch(type) {
	         case DISTRIBUTED_VIRTUAL_PORTGROUP:{
	            Collection<ManagedEntity> dvpgs = inventoryService.findAll(type);
	            if ( dvpgs != null ) {
	               for (ManagedEntity dvpg : dvpgs) {
	                  // System-owned portgroups are left out of the list.
	                  if (dvpg.isSystemResource()) {
	                     continue;
	                  }
	                  ObjectInfoDto dto = new ObjectInfoDto();
	                  dto.setId(dvpg.getId());
	                  dto.setName(dvpg.getName());
	                  // Each record's type is the caller's string as given, not a name derived
	                  // from the binding.
	                  dto.setType(objectType);
	                  result.add(dto);
	               }
	            }
	            break;
	         }
	         case NETWORK:{
	            // Searching by the generic network type can also return distributed portgroups,
	            // which the DVPG case already lists; they are skipped here so only legacy networks
	            // remain.
	            Collection<ManagedEntity> legacyNetworks= inventoryService.findAll(type);
	            if ( legacyNetworks != null) {
	               for (ManagedEntity network : legacyNetworks ) {
	                  if (network instanceof DistributedVirtualPortgroup ) {
						// don't return DVPGs obtained from VimObjectTypeBinding.NETWORK
	                     continue;
	                  }
	                  ObjectInfoDto dto = new ObjectInfoDto();
	                  dto.setId(network.getId());
	                  dto.setName(network.getName());
	                  dto.setType(objectType);
	                  result.add(dto);
	               }
	            }
	            break;
	         }
	         case VIRTUAL_WIRE:{
	            PagingInfo pagingInfo = new PagingInfo();
	            // The first call is made only to learn the total count, which it stores into
	            // pagingInfo; its results are discarded.
	            virtualWireService.getAll(pagingInfo);

	            // The page size is set to the total, so the second call fetches every wire in one
	            // page. For example, a total of 250 gives a page size of 250. The cast from long
	            // to int keeps only the low 32 bits.
	            pagingInfo.setPageSize((int)pagingInfo.getTotalCount());
	            Collection<VirtualWire> virtualWires = virtualWireService.getAll(pagingInfo);
	            if (virtualWires != null) {
	               for (VirtualWire virtualWire : virtualWires) {
	                  ObjectInfoDto dto = new ObjectInfoDto();
	                  dto.setId(virtualWire.getObjectId());
	                  dto.setName(virtualWire.getName());
	                  dto.setType(objectType);
	                  result.add(dto);
	               }
	            }
	            break;
	         }
	         default: {
	            // Reached by types that getByObjectTypeName recognizes but that this method does
	            // not handle.
	            throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, objectType);
	         }
	      };
	      
	      return result;
	   }
	   
}
