/*
 * Serves IP pool create, read, update, delete and allocated-address queries to the UI, converting
 * between UI DTOs and model objects through the converter and delegating storage to the IPAM
 * service. Each transactional public method puts its arguments, with this at index 0, into a
 * closure and passes it with a static join point to the singleton transaction aspect, which runs
 * the closure inside a transaction; the closure then calls the matching static body method.
 * Overloads without a scope or force flag re-enter the full overloads through their public
 * entries. Create, update and delete each write a success audit entry built by getAuditableString.
 */
package com.vmware.vshield.vsm.ipam.facade;

import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.ipam.converter.IPAMDtoConverter;
import com.vmware.vshield.vsm.ipam.dto.AllocatedIpAddressesDto;
import com.vmware.vshield.vsm.ipam.dto.IpAddressPoolUIDto;
import com.vmware.vshield.vsm.ipam.dto.IpAddressPoolsUIDto;
import com.vmware.vshield.vsm.ipam.dto.IpRangeDto;
import com.vmware.vshield.vsm.ipam.model.IpAddressPool;
import com.vmware.vshield.vsm.ipam.model.IpRange;
import com.vmware.vshield.vsm.ipam.model.Subnet;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service("IPAMUIFacade")
public class IPAMUIFacadeImpl implements IPAMUIFacade {

	/**
	 * Injected by Spring; the static body methods reach these fields through their facade argument
	 * rather than through this.
	 */
	@Autowired
	private IPAMService ipMgmtService;
	@Autowired
	private IPAMDtoConverter converter;
	/**
	 * Used only by getPermissions for the feature permission checks.
	 */
	@Autowired
	private VsmPermissionEvaluator vsmPermissionEvaluator;

	// Join points under which the transaction aspect runs each transactional method body
	private static JoinPoint.StaticPart createIpPoolJoinPoint;
	private static JoinPoint.StaticPart createIpPoolScopeJoinPoint;
	private static JoinPoint.StaticPart getIpPoolJoinPoint;
	private static JoinPoint.StaticPart getIpPoolsJoinPoint;
	private static JoinPoint.StaticPart getIpPoolsScopeJoinPoint;
	private static JoinPoint.StaticPart updateIpPoolJoinPoint;
	private static JoinPoint.StaticPart deleteIpPoolJoinPoint;
	private static JoinPoint.StaticPart deleteIpPoolForceJoinPoint;
	private static JoinPoint.StaticPart getAllocatedIpAddressesJoinPoint;

	static {
		// Runs at class load, so every join point field is set before any instance method can hand
		// it to the aspect.
		initJoinPoints();
	}

	@Override
	@Transactional
	@Deprecated
	public String createIpPool(final IpAddressPoolUIDto ipPoolDto) {
		// Pattern shared by every transactional method below: the aspect singleton receives this,
		// a closure holding the arguments and this method's join point, and returns whatever the
		// closure's run returns, cast here to the declared type.
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		// The closure's body calls the two-argument createIpPool through its public entry, so a
		// second aspect call with the scoped join point runs inside this one.
		return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new IPAMUIFacadeImpl$CreateIpPoolClosure(new Object[] { this, ipPoolDto }), createIpPoolJoinPoint);
	}

    @Override
    @Transactional
    public String createIpPool(final IpAddressPoolUIDto ipPoolDto, String scope) {
    	AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    	// Slot order matters: the closure reads the DTO from slot 1 and the scope from slot 2.
    	return (String) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
    			new IPAMUIFacadeImpl$CreateIpPoolScopeClosure(new Object[] { this, ipPoolDto, scope }), createIpPoolScopeJoinPoint);
    }

    @Override
	@Transactional(readOnly = true)
    public IpAddressPoolUIDto getIpPool(String ipPoolId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // Read-only per the annotation; the body throws ObjectNotFoundException when no pool has
        // this id.
        return (IpAddressPoolUIDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
        		new IPAMUIFacadeImpl$GetIpPoolClosure(new Object[] { this, ipPoolId }), getIpPoolJoinPoint);
    }

    @Override
    @Deprecated
	@Transactional
    public IpAddressPoolsUIDto getIpPools() {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // Unlike the scoped overload this entry is not read-only; its body calls getIpPools with
        // the fixed scope globalroot-0, which starts a nested read-only aspect call.
        return (IpAddressPoolsUIDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
        		new IPAMUIFacadeImpl$GetIpPoolsClosure(new Object[] { this }), getIpPoolsJoinPoint);
    }

    @Override
	@Transactional(readOnly = true)
    public IpAddressPoolsUIDto getIpPools(String scope) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // The scope goes unchanged to the service's pool lookup.
        return (IpAddressPoolsUIDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
        		new IPAMUIFacadeImpl$GetIpPoolsScopeClosure(new Object[] { this, scope }), getIpPoolsScopeJoinPoint);
    }

    @Override
	@Transactional
    public IpAddressPoolUIDto updateIpPool(final IpAddressPoolUIDto ipPoolDto) {
    	AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    	// Returns a DTO rebuilt from the pool the service returned, not the caller's DTO.
    	return (IpAddressPoolUIDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
    			new IPAMUIFacadeImpl$UpdateIpPoolClosure(new Object[] { this, ipPoolDto }), updateIpPoolJoinPoint);
    }
    
    @Override
	@Transactional
    public void deleteIpPool(String poolId) {
    	AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    	// The aspect's result is dropped because the closure returns null; the body re-enters the
    	// two-argument overload with force false.
    	aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
    			new IPAMUIFacadeImpl$DeleteIpPoolClosure(new Object[] { this, poolId }), deleteIpPoolJoinPoint);
    }
    
    @Override
	@Transactional
    public void deleteIpPool(String poolId, boolean force) {
    	AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
    	// The primitive flag is boxed to fit the closure's Object array; the closure unboxes slot
    	// 2 back to boolean.
    	aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
    			new IPAMUIFacadeImpl$DeleteIpPoolForceClosure(new Object[] { this, poolId, Conversions.booleanObject(force) }),
    			deleteIpPoolForceJoinPoint);
    }

	@Override
	@Transactional(readOnly = true)
	public AllocatedIpAddressesDto getAllocatedIpAddresses(
			String ipPoolId) {
		AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
		// Read-only transaction around the service lookup of the pool's allocated addresses.
		return (AllocatedIpAddressesDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
				new IPAMUIFacadeImpl$GetAllocatedIpAddressesClosure(new Object[] { this, ipPoolId }), getAllocatedIpAddressesJoinPoint);
	}
	
	@Override
	public InteractionPermissionsDto getPermissions() {

		// Both checks use the same feature key at separate permission levels, so each flag is
		// evaluated on its own; this method makes no transaction aspect call.
		boolean canManageIppool = vsmPermissionEvaluator
				.hasFeaturePermission("ipam.configuration",
						Permission.READ_WRITE);
		boolean canviewIppool = vsmPermissionEvaluator.hasFeaturePermission(
				"ipam.configuration", Permission.READ);
		InteractionPermissionsDto userPerm = new InteractionPermissionsDto();
		userPerm.setManagePermission(canManageIppool);
		userPerm.setViewPermission(canviewIppool);
		return userPerm;
	}
	
	/**
	 * Builds the audit text for a pool from five pool fields plus a brace-wrapped, comma-separated
	 * range list, rendered by AuditMessageUtils; a null DTO gives an empty string.
	 */
	private String getAuditableString(IpAddressPoolUIDto ipPoolDto){
		String retString = "";
		if(ipPoolDto != null){
			HashMap <String, Object> auditableMap = new HashMap <String, Object>();
			auditableMap.put("prefixLength",ipPoolDto.getPrefixLength());
			auditableMap.put("gateway",ipPoolDto.getGateway());
			auditableMap.put("dnsSuffix",ipPoolDto.getDnsSuffix());
			auditableMap.put("dnsServer1",ipPoolDto.getDnsServer1());
			auditableMap.put("dnsServer2",ipPoolDto.getDnsServer2());

			StringBuilder ipRangeList = new StringBuilder();
			List<IpRangeDto> ipRanges = ipPoolDto.getIpRanges();
			if(ipRanges!=null){
				int ipRangeSize = ipRanges.size();
				int index = 1;
				ipRangeList.append("{");
				// Example: ranges A to B and C to D give {A - B, C - D}; the index test adds a
				// separator after every range except the last, and an empty list gives {}.
				for (IpRangeDto ipRange: ipRanges){
					ipRangeList.append(ipRange.getStartAddress() + " - " + ipRange.getEndAddress());
					if(index < ipRangeSize){
						ipRangeList.append(", ");
					}
					index++;
				}
				ipRangeList.append("}");
				// The range text is appended after the key prefix ipam.ranges; before
				// localization, so the localized message carries it.
				auditableMap.put("ipRangeList",LocaleUtils.getLocalizedMessage("ipam.ranges;" + ipRangeList.toString()));
			}
			else
			{
				// A null range list is recorded as an empty string rather than {}, keeping the key
				// present in the map.
				auditableMap.put("ipRangeList","");
			}
			retString = AuditMessageUtils.getAuditableString(auditableMap);
		}
		return retString;
	}

	/**
	 * Fills in the default scope globalroot-0 and goes back through the public scoped method, so
	 * the transaction aspect wraps that call as well.
	 */
	static final String createIpPoolDefaultScopeBody(IPAMUIFacadeImpl facade, IpAddressPoolUIDto ipPoolDto) {
		return facade.createIpPool(ipPoolDto, "globalroot-0");
	}

	/**
	 * Order is forced by the ids: the pool id from createIpPool keys the subnet, and the subnet id
	 * keys the ranges.
	 */
	static final String createIpPoolBody(IPAMUIFacadeImpl facade, IpAddressPoolUIDto ipPoolDto, String scope) {
		IpAddressPool ipPool = facade.converter.toIpPoolDo(ipPoolDto);
		String ipPoolId = facade.ipMgmtService.createIpPool(ipPool, scope);
		Subnet subnet = facade.converter.toSubnetDo(ipPoolDto);
		String subnetId = facade.ipMgmtService.createSubnet(ipPoolId, subnet);
		List<IpRangeDto> ranges = ipPoolDto.getIpRanges();
		// Ranges are optional; a null or empty list skips addIpRanges entirely.
		if (!CollectionUtils.isNullOrEmpty(ranges)) {
			List<IpRange> rangeModels = new ArrayList<IpRange>();
			for (IpRangeDto rangeDto : ranges) {
				IpRange range = facade.converter.toIpRangeDo(rangeDto);
				rangeModels.add(range);
			}
			facade.ipMgmtService.addIpRanges(subnetId, rangeModels);
		}
		// The pool is read back from the service after all inserts so the audit new value reflects
		// what was stored, not the input DTO; the old value is empty because nothing existed
		// before.
		IpAddressPoolUIDto newDto = facade.converter.toIpPoolUIDto(facade.ipMgmtService.getIpPool(ipPoolId));
		String newValue = facade.getAuditableString(newDto);
		AuditMessageUtils.addAuditLogForSuccess("IPAM", "CREATE", ipPoolDto, "", newValue);
		// Returns the service-assigned pool id; any exception above propagates first, so no
		// success audit entry is written on failure.
		return ipPoolId;
	}

	static final IpAddressPoolUIDto getIpPoolBody(IPAMUIFacadeImpl facade, String ipPoolId) {
		IpAddressPool ipPool = facade.ipMgmtService.getIpPool(ipPoolId);
		// A missing pool becomes ObjectNotFoundException carrying the requested id instead of a
		// null result.
		if (ipPool == null) {
			throw new ObjectNotFoundException(ipPoolId);
		}
		return facade.converter.toIpPoolUIDto(ipPool);
	}

	static final IpAddressPoolsUIDto getIpPoolsDefaultScopeBody(IPAMUIFacadeImpl facade) {
		return facade.getIpPools("globalroot-0");
	}

	/**
	 * Converts each pool in the order the service returns them; an empty list yields a wrapper
	 * holding an empty list.
	 */
	static final IpAddressPoolsUIDto getIpPoolsBody(IPAMUIFacadeImpl facade, String scope) {
		List<IpAddressPool> ipPools = facade.ipMgmtService.getIpPools(scope);
		List<IpAddressPoolUIDto> ipPoolsList = new ArrayList<IpAddressPoolUIDto>();
		for (IpAddressPool ipPool : ipPools) {
			ipPoolsList.add(facade.converter.toIpPoolUIDto(ipPool));
		}
		IpAddressPoolsUIDto poolsDto = new IpAddressPoolsUIDto();
		poolsDto.setIpAddressPools(ipPoolsList);
		return poolsDto;
	}

	static final IpAddressPoolUIDto updateIpPoolBody(IPAMUIFacadeImpl facade, IpAddressPoolUIDto ipPoolDto) {
		// The lookup uses the DTO's object id; an unknown id throws ObjectNotFoundException before
		// anything is changed.
		IpAddressPool ipPool = facade.ipMgmtService.getIpPool(ipPoolDto.getObjectId());
		if (ipPool == null) {
			throw new ObjectNotFoundException(ipPoolDto.getObjectId());
		}
		IpAddressPoolUIDto oldDto = facade.converter.toIpPoolUIDto(ipPool);
		// The old audit string is taken before the converter copies the DTO into ipPool and before
		// the service update, so it describes the state prior to the change.
		String oldValue = facade.getAuditableString(oldDto);
		facade.converter.toIpPoolDo(ipPool, ipPoolDto);
		ipPool = facade.ipMgmtService.updateIpPool(ipPool);
		// The subnet is built from the DTO, and its object id, not the pool id, keys the range
		// update below.
		Subnet subnet = facade.converter.toSubnetDo(ipPoolDto);
		facade.ipMgmtService.updateSubnet(subnet);
		// A null range list in the DTO is sent as an empty list; a present list is converted entry
		// by entry.
		List<IpRange> rangeModels = Collections.emptyList();
		List<IpRangeDto> ipRanges = ipPoolDto.getIpRanges();
		if (ipRanges != null) {
			rangeModels = new ArrayList<IpRange>();
			for (IpRangeDto ipRangeDto : ipRanges) {
				rangeModels.add(facade.converter.toIpRangeDo(ipRangeDto));
			}
		}
		facade.ipMgmtService.updateIpRanges(subnet.getObjectId(), rangeModels);
		// The returned DTO and the audit new value both come from the pool returned by
		// updateIpPool.
		ipPoolDto = facade.converter.toIpPoolUIDto(ipPool);
		String newValue = facade.getAuditableString(ipPoolDto);
		AuditMessageUtils.addAuditLogForSuccess("IPAM", "MODIFY", ipPoolDto, oldValue, newValue);
		return ipPoolDto;
	}

	/**
	 * Passes force false through the public two-argument method, so that call gets its own aspect
	 * invocation.
	 */
	static final void deleteIpPoolDefaultForceBody(IPAMUIFacadeImpl facade, String poolId) {
		facade.deleteIpPool(poolId, false);
	}

	static final void deleteIpPoolBody(IPAMUIFacadeImpl facade, String poolId, boolean force) {
		String oldValue = "";
		// The pool is looked up only to capture its audit text; when it is absent, deletion still
		// goes ahead and the audit entry carries a null object and an empty old value.
		IpAddressPool ipAddressPool = facade.ipMgmtService.getIpPool(poolId);
		IpAddressPoolUIDto oldDto = null;
		if (ipAddressPool != null) {
			oldDto = facade.converter.toIpPoolUIDto(ipAddressPool);
			oldValue = facade.getAuditableString(oldDto);
		}
		facade.ipMgmtService.deleteIpPool(poolId, force);
		// Reached only if deleteIpPool does not throw, so a failed delete leaves no success entry.
		AuditMessageUtils.addAuditLogForSuccess("IPAM", "DELETE", oldDto, oldValue, "");
	}

	static final AllocatedIpAddressesDto getAllocatedIpAddressesBody(IPAMUIFacadeImpl facade, String ipPoolId) {
		// The raw list goes straight to the converter; no null or empty handling happens here.
		List allocIpList = facade.ipMgmtService.getAllocatedIpAdresses(ipPoolId);
		return facade.converter.convertToAllocatedIpAddressesDto(allocIpList);
	}

	private static void initJoinPoints() {
		// The factory names this class and its source file; each makeSJP pairs the
		// method-execution kind with a signature whose parameter types and names are joined by
		// colons, so overloads get distinct join points.
		Factory factory = new Factory("IPAMUIFacadeImpl.java", IPAMUIFacadeImpl.class);
		createIpPoolJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "createIpPool", "com.vmware.vshield.vsm.ipam.facade.IPAMUIFacadeImpl",
						"com.vmware.vshield.vsm.ipam.dto.IpAddressPoolUIDto", "ipPoolDto", "", "java.lang.String"), 56);
		createIpPoolScopeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "createIpPool", "com.vmware.vshield.vsm.ipam.facade.IPAMUIFacadeImpl",
						"com.vmware.vshield.vsm.ipam.dto.IpAddressPoolUIDto:java.lang.String", "ipPoolDto:scope", "",
						"java.lang.String"), 62);
		getIpPoolJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getIpPool", "com.vmware.vshield.vsm.ipam.facade.IPAMUIFacadeImpl",
						"java.lang.String", "ipPoolId", "", "com.vmware.vshield.vsm.ipam.dto.IpAddressPoolUIDto"), 85);
		getIpPoolsJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getIpPools", "com.vmware.vshield.vsm.ipam.facade.IPAMUIFacadeImpl", "", "",
						"", "com.vmware.vshield.vsm.ipam.dto.IpAddressPoolsUIDto"), 97);
		getIpPoolsScopeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getIpPools", "com.vmware.vshield.vsm.ipam.facade.IPAMUIFacadeImpl",
						"java.lang.String", "scope", "", "com.vmware.vshield.vsm.ipam.dto.IpAddressPoolsUIDto"), 103);
		updateIpPoolJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "updateIpPool", "com.vmware.vshield.vsm.ipam.facade.IPAMUIFacadeImpl",
						"com.vmware.vshield.vsm.ipam.dto.IpAddressPoolUIDto", "ipPoolDto", "",
						"com.vmware.vshield.vsm.ipam.dto.IpAddressPoolUIDto"), 116);
		deleteIpPoolJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "deleteIpPool", "com.vmware.vshield.vsm.ipam.facade.IPAMUIFacadeImpl",
						"java.lang.String", "poolId", "", "void"), 151);
		deleteIpPoolForceJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "deleteIpPool", "com.vmware.vshield.vsm.ipam.facade.IPAMUIFacadeImpl",
						"java.lang.String:boolean", "poolId:force", "", "void"), 157);
		getAllocatedIpAddressesJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getAllocatedIpAddresses",
						"com.vmware.vshield.vsm.ipam.facade.IPAMUIFacadeImpl", "java.lang.String", "ipPoolId", "",
						"com.vmware.vshield.vsm.ipam.dto.AllocatedIpAddressesDto"), 171);
	}
}
