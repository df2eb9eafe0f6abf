/*
 * Converts IPAM domain objects (subnets, IP ranges, address pools and allocated addresses) to DTOs
 * and back. The injected DomainObjectConverter copies shared properties first, then explicit
 * setters fill subnet, range and count fields. IPAMService lookups supply pool type, subnets,
 * owning pool and address counts. At startup the pool-to-UI-DTO conversion is registered with the
 * query facade. Allocated-address conversion runs through the Spring transaction aspect by way of
 * a closure object.
 */
package com.vmware.vshield.vsm.ipam.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.QueryServiceFacade;
import com.vmware.vshield.vsm.converter.BdoiConverterProvider;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.ipam.dto.AllocatedIpAddressDto;
import com.vmware.vshield.vsm.ipam.dto.AllocatedIpAddressesDto;
import com.vmware.vshield.vsm.ipam.dto.BaseIpAddressPoolDto;
import com.vmware.vshield.vsm.ipam.dto.IpAddressPoolDto;
import com.vmware.vshield.vsm.ipam.dto.IpAddressPoolUIDto;
import com.vmware.vshield.vsm.ipam.dto.IpRangeDto;
import com.vmware.vshield.vsm.ipam.dto.SubnetDto;
import com.vmware.vshield.vsm.ipam.dto.SubnetListDto;
import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.ipam.model.IpAddressPool;
import com.vmware.vshield.vsm.ipam.model.IpRange;
import com.vmware.vshield.vsm.ipam.model.Subnet;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.utils.IpStackMode;
import com.vmware.vshield.vsm.utils.VsmSubnetUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.PostConstruct;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;
import org.springframework.util.StringUtils;

@Component
public class IPAMDtoConverter {

	/**
	 * Performs the generic property copy in both directions; the methods below then set the fields
	 * it does not handle.
	 */
	@Autowired
	DomainObjectConverter converter;
	
	/**
	 * Every pool-to-DTO and subnet-to-DTO conversion calls this service, so these conversions read
	 * from the data store rather than from the domain object alone.
	 */
	@Autowired
	IPAMService ipamService;

	private static final Logger logger = Logger.getLogger();

	@Autowired
	private QueryServiceFacade queryServiceFacade;

	/**
	 * Adapts this converter's pool and UI-DTO methods to the provider interface that the query
	 * facade takes; both methods just delegate to the enclosing instance.
	 */
	private BdoiConverterProvider<IpAddressPool, IpAddressPoolUIDto> ipAddressConversionProvider = new BdoiConverterProvider<IpAddressPool, IpAddressPoolUIDto>() {

		@Override
		public IpAddressPoolUIDto toDto(IpAddressPool ipPool) {
			return toIpPoolUIDto(ipPool);
		}

		@Override
		public IpAddressPool toDo(IpAddressPoolUIDto dto) {
			return IPAMDtoConverter.this.toIpPoolDo(dto);
		}
	};

	/**
	 * Runs after injection, so queryServiceFacade is set by then; registration lets the facade
	 * turn IpAddressPool query results into IpAddressPoolUIDto objects.
	 */
	@PostConstruct
	public void init() {
		queryServiceFacade.register(IpAddressPool.class,
				IpAddressPoolUIDto.class, ipAddressConversionProvider);
	}

	/**
     * <p>Converts a {@link SubnetDto} object to a {@link Subnet} object.</p>
     * 
     * <p>The Dto must have at least one {@link IpRange} with a start address;
     * the network address is derived from the first range.</p>
     * 
     */
    public Subnet toSubnetDo(SubnetDto dto) {
        Subnet subnet = new Subnet();
        // The generic copy comes first, so the explicit setters that follow win for any field both
        // of them write.
        converter.toDo(subnet, dto);
        
        subnet.setObjectId(dto.getObjectId());
        
        int prefixLength = dto.getPrefixLength();
        // Only the first range's start address and the prefix length decide the network address;
        // any later ranges play no part here.
        String networkAddress = getNetworkAddress(dto.getIpRanges(), prefixLength);

        // The derived address is checked, and an invalid one is rejected with INVALID_IP_ADDRESS
        // carrying that address as its argument.
        if (!IpAddressUtil.isValidIPAddress(networkAddress)) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_ADDRESS, new Object[] { networkAddress });
        }
        
        subnet.setNetworkAddress(networkAddress);
        subnet.setPrefixLength(prefixLength);
        subnet.setGateway(dto.getGateway());
        subnet.setDnsSuffix(dto.getDnsSuffix());
        subnet.setDnsServer1(dto.getDnsServer1());
        subnet.setDnsServer2(dto.getDnsServer2());
        
        return subnet;
    }
    
    /**
     * Requires a non-null, non-empty list whose first element has a start address with at least
     * one non-whitespace character; in every other case it logs and throws
     * INVALID_IP_RANGE_START_NULL.
     */
    private String getNetworkAddress(List<IpRangeDto> ipRangeDtos, int prefixLength) {
        // network address is derived from the start address of the first range
        if(ipRangeDtos != null && !ipRangeDtos.isEmpty()
                && StringUtils.hasText(ipRangeDtos.get(0).getStartAddress())){
            return VsmSubnetUtils.getNetworkAddress(ipRangeDtos.get(0).getStartAddress(), prefixLength);
        }
        logger.error("Range start address not specified");
        throw new InvalidArgumentException(ErrorCode.INVALID_IP_RANGE_START_NULL);
    }

    /**
     * UI-DTO variant: no generic copy is done, and the object id comes from the DTO's subnetId
     * rather than its own objectId.
     */
    public Subnet toSubnetDo(IpAddressPoolUIDto dto) {
		Subnet subnet = new Subnet();
		subnet.setObjectId(dto.getSubnetId());

		int prefixLength = dto.getPrefixLength();
		String networkAddress = getNetworkAddress(dto.getIpRanges(),
				prefixLength);

		if (!IpAddressUtil.isValidIPAddress(networkAddress)) {
		    throw new InvalidArgumentException(ErrorCode.INVALID_IP_ADDRESS, new Object[] { networkAddress });
		}
		
		subnet.setNetworkAddress(networkAddress);
		subnet.setPrefixLength(prefixLength);
		subnet.setGateway(dto.getGateway());
		subnet.setDnsSuffix(dto.getDnsSuffix());
		subnet.setDnsServer1(dto.getDnsServer1());
		subnet.setDnsServer2(dto.getDnsServer2());

		return subnet;
	}

    public SubnetDto toSubnetDto(Subnet subnet) {

        SubnetDto dto = new SubnetDto();
        converter.toDto(dto, subnet);

        // The pool returned for the subnet is dereferenced directly, so the subnet must already
        // belong to a pool.
        dto.setIpPoolId(ipamService.getIpPoolForSubnet(subnet.getObjectId())
                .getObjectId());
        dto.setGateway(subnet.getGateway());

        // prefix length
        dto.setPrefixLength(subnet.getPrefixLength());
        dto.setDnsSuffix(subnet.getDnsSuffix());
        dto.setDnsServer1(subnet.getDnsServer1());
        dto.setDnsServer2(subnet.getDnsServer2());

        // The subnet type must be set: it gives the type value here and is also passed on to
        // format each range's numeric addresses.
        dto.setSubnetType(subnet.getSubnetType().getValue());

        List<IpRange> ipRanges = subnet.getIpRanges();

        // A null range list leaves the DTO's ranges unset instead of setting an empty list.
        if (ipRanges != null) {
            List<IpRangeDto> ipRangeDtos = new ArrayList<IpRangeDto>();
            for (IpRange ipRange : ipRanges) {
                ipRangeDtos.add(toIpRangeDto(ipRange, subnet.getSubnetType()));
            }
            dto.setIpRanges(ipRangeDtos);
        }
        return dto;
    }
    
    /**
     * Validation runs first, so a blank start or end fails before any number conversion; the
     * original strings are kept as display values so toIpRangeDto can return them unchanged.
     */
    public IpRange toIpRangeDo(IpRangeDto dto) {
        
        validateIpRange(dto);
        
        IpRange ipRange = new IpRange();
        ipRange.setRangeBegin(IpAddressUtil.convertToNumber(dto
                .getStartAddress()));
        ipRange.setRangeBeginDisplay(dto.getStartAddress());
        ipRange.setRangeEnd(IpAddressUtil.convertToNumber(dto
                .getEndAddress()));
        ipRange.setRangeEndDisplay(dto.getEndAddress());
        
        return ipRange;
    }
    
    public IpRangeDto toIpRangeDto(IpRange ipRange, IpStackMode ipStack) {
        
        IpRangeDto dto = new IpRangeDto();
        dto.setId(ipRange.getId());
        
        String startAddress = ipRange.getRangeBeginDisplay();
        String endAddress = ipRange.getRangeEndDisplay();
        
        //converting to string before populating the dto
        startAddress = startAddress == null ? IpAddressUtil.convertToString(ipRange
                .getRangeBegin(), ipStack) : startAddress;
        endAddress = endAddress == null ? IpAddressUtil.convertToString(ipRange.getRangeEnd(),
                ipStack) : endAddress;
        
        dto.setStartAddress(startAddress);
        dto.setEndAddress(endAddress);
        dto.setOwnerId(ipRange.getOwnerId());
        
        return dto;
    }
    
    /**
     * Static description of the method-execution join point for toAllocatedIpAddressDto, handed to
     * the transaction aspect on every call; it is filled by the static initializer below.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }
    
    /**
     * Public entry point: the aspect's around advice handles the transaction and then runs the
     * closure, which calls toAllocatedIpAddressDtoBody with this converter and the address.
     */
    @Transactional
    public AllocatedIpAddressDto toAllocatedIpAddressDto(AllocatedIpAddress address) { 
        // runs the conversion body through the transaction aspect
    	return (AllocatedIpAddressDto)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this, new AllocatedIpAddressClosure(new Object[] {this, address}), ajc$tjp_0);
    }

    /**
     * Holds the actual conversion; a null address is logged and yields null, while a non-null
     * address must have a subnet, because it is dereferenced without a check.
     */
    final AllocatedIpAddressDto toAllocatedIpAddressDtoBody(AllocatedIpAddress address) {
        if(address == null) {
            logger.error("Ip Address is null for DTO conversion. Returning null DTO object.");
            return null;
        }
        AllocatedIpAddressDto dto = new AllocatedIpAddressDto();
        
        dto.setId(address.getObjectId());
        dto.setIpAddress(address.getIpAddress());
        
        // Set subnet data
        Subnet subnet = address.getSubnet();
        dto.setGateway(subnet.getGateway());
        dto.setPrefixLength(subnet.getPrefixLength());
        dto.setDnsServer1(subnet.getDnsServer1());
        dto.setDnsServer2(subnet.getDnsServer2());
        dto.setDnsSuffix(subnet.getDnsSuffix());
        dto.setSubnetId(subnet.getObjectId());
        
        // Set allocation notes
        dto.setAllocationNote(address.getLocalizedAllocationNote());
        
        return dto;
    }

	/**
	 * Creates an empty pool and fills it through the in-place overload, which does nothing but the
	 * generic property copy.
	 */
	public IpAddressPool toIpPoolDo(IpAddressPoolDto ipPoolDto) {
		IpAddressPool ipPool = new IpAddressPool();

		toIpPoolDo(ipPool, ipPoolDto);

		return ipPool;
	}

	public void toIpPoolDo(IpAddressPool ipPool, IpAddressPoolDto ipPoolDto) {
		converter.toDo(ipPool, ipPoolDto);
	}

	/**
	 * Same pattern for the UI DTO; the query facade provider reaches this overload.
	 */
	public IpAddressPool toIpPoolDo(IpAddressPoolUIDto ipPoolUIDto) {
		IpAddressPool ipPool = new IpAddressPool();

		toIpPoolDo(ipPool, ipPoolUIDto);

		return ipPool;
	}

	public void toIpPoolDo(IpAddressPool ipPool, IpAddressPoolUIDto ipPoolDto) {
		converter.toDo(ipPool, ipPoolDto);
	}

	public IpAddressPoolUIDto toIpPoolUIDto(IpAddressPool ipPool) {
		IpAddressPoolUIDto ipPoolDto = new IpAddressPoolUIDto();

		// The pool type is looked up and set before the generic copy.
		ipPoolDto.setIpPoolType(ipamService.getIpPoolType(ipPool.getObjectId())
				.getValue());

		converter.toDto(ipPoolDto, ipPool);

		// Only the first subnet is used. When a pool has no subnets, the subnet fields, ranges,
		// counts and percentage are all left unset.
		List<Subnet> subnets = ipamService.getSubnets(ipPool.getObjectId());
		if (subnets != null && !subnets.isEmpty()) {

			Subnet subnet = subnets.iterator().next();
			ipPoolDto.setSubnetId(subnet.getObjectId());
			ipPoolDto.setGateway(subnet.getGateway());

			// prefix length
			ipPoolDto.setPrefixLength(subnet.getPrefixLength());
			ipPoolDto.setDnsSuffix(subnet.getDnsSuffix());
			ipPoolDto.setDnsServer1(subnet.getDnsServer1());
			ipPoolDto.setDnsServer2(subnet.getDnsServer2());

			List<IpRange> ipRanges = subnet.getIpRanges();

			if (ipRanges != null) {
				List<IpRangeDto> ipRangeDtos = new ArrayList<IpRangeDto>();
				for (IpRange ipRange : ipRanges) {

					ipRangeDtos.add(toIpRangeDto(ipRange, subnet
							.getSubnetType()));
				}
				ipPoolDto.setIpRanges(ipRangeDtos);
			}

			// compute addresses
			ipPoolDto.setTotalAddressCount(ipamService
					.getTotalAddressCount(ipPool.getObjectId()));

			// The allocated count is turned into a BigInteger so it can be combined with the total
			// count in computeUsedPercentage.
			ipPoolDto.setUsedAddressCount(BigInteger.valueOf(ipamService
					.getAllocatedIpAdressCount(ipPool.getObjectId())));

			// The percentage reads back the counts just stored on the DTO, so these two setters
			// must run first.
			ipPoolDto.setUsedPercentage(computeUsedPercentage(
					ipPoolDto.getTotalAddressCount(),
					ipPoolDto.getUsedAddressCount()));
		}
		return ipPoolDto;
	}

	/**
	 * Full pool DTO: unlike the UI variant, the counts are computed whether or not subnets exist,
	 * and every subnet is converted through toSubnetDto.
	 */
	public IpAddressPoolDto toIpPoolDto(IpAddressPool ipPool) {
		IpAddressPoolDto ipPoolDto = new IpAddressPoolDto();

		// do straight copy of property from db object model
		converter.toDto(ipPoolDto, ipPool);

		ipPoolDto.setIpPoolType(ipamService.getIpPoolType(ipPool.getObjectId())
				.getValue());

		// compute addresses
		ipPoolDto.setTotalAddressCount(ipamService
				.getTotalAddressCount(ipPool.getObjectId()));

		ipPoolDto.setUsedAddressCount(BigInteger.valueOf(ipamService
				.getAllocatedIpAdressCount(ipPool.getObjectId())));

		ipPoolDto.setUsedPercentage(computeUsedPercentage(
				ipPoolDto.getTotalAddressCount(),
				ipPoolDto.getUsedAddressCount()));

		// create the subnet dto list
		SubnetListDto subnetListDto = new SubnetListDto();

		// The subnets field is never null: with no subnets, the empty SubnetListDto created above
		// is still set.
		List<Subnet> subnets = ipamService.getSubnets(ipPool.getObjectId());

		if (subnets != null && !subnets.isEmpty()) {

			subnetListDto = new SubnetListDto();

			List<SubnetDto> subnetDtoList = new ArrayList<SubnetDto>();

			for (Subnet subnet : subnets) {
				SubnetDto subnetDto = toSubnetDto(subnet);
				subnetDtoList.add(subnetDto);
			}
			subnetListDto.setSubnets(subnetDtoList);
		}

		ipPoolDto.setSubnets(subnetListDto);
		return ipPoolDto;
	}

	/**
	 * BigInteger division truncates, so the result is rounded down; for example, used 1 of total 3
	 * gives the floor of HUNDRED divided by 3.
	 */
	private int computeUsedPercentage(BigInteger total, BigInteger used) {

		// a missing used count counts as zero
		if (used == null) {
			used = BigInteger.ZERO;
		}

		// A missing or zero total yields zero rather than dividing by zero.
		if (total == null || total.signum() == 0) {
			return 0;
		}

		return used.multiply(BaseIpAddressPoolDto.HUNDRED).divide(total)
				.intValue();
	}
	
	/**
	 * Strings that are null or only whitespace are rejected; the start is checked first, so if
	 * both are missing the start error is reported. The format and order of the addresses are not
	 * checked here.
	 */
	private void validateIpRange(IpRangeDto dto){
	    
	    String startAddress = dto.getStartAddress();
        String endAddress = dto.getEndAddress();
        
        if (null == startAddress || startAddress.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_RANGE_START_NULL);
        }
        
        if (null == endAddress || endAddress.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_IP_RANGE_END_NULL);
        }
        
	}

    /**
     * Null or empty input yields an immutable empty list, so callers must not add to it; otherwise
     * each element goes through the transactional public method, and a null element becomes a null
     * DTO.
     */
    public AllocatedIpAddressesDto convertToAllocatedIpAddressesDto(
            List<AllocatedIpAddress> allocIpList) {
        
        List<AllocatedIpAddressDto> allocIpDtoList = Collections.emptyList();
        if(allocIpList != null && !allocIpList.isEmpty()) {
            allocIpDtoList = new ArrayList<AllocatedIpAddressDto>();
            for(AllocatedIpAddress allocIp : allocIpList) {
                allocIpDtoList.add(toAllocatedIpAddressDto(allocIp));
            }
        }
        
        AllocatedIpAddressesDto addresses = new AllocatedIpAddressesDto();
        addresses.setAllocatedIpAddresses(allocIpDtoList);
        
        return addresses;
    }
    
    /**
     * Called once from the static initializer to build the join point description used by
     * toAllocatedIpAddressDto.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("IPAMDtoConverter.java",
                IPAMDtoConverter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "toAllocatedIpAddressDto",
                "com.vmware.vshield.vsm.ipam.converter.IPAMDtoConverter",
                "com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress",
                "address", "",
                "com.vmware.vshield.vsm.ipam.dto.AllocatedIpAddressDto"), 158);
    }
}
