package com.vmware.vshield.firewall.facade.dtoconverter;

import com.vmware.vshield.firewall.dto.FirewallServiceDto;
import com.vmware.vshield.firewall.dto.ObjectInfoDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.model.DestinationObjectInfo;
import com.vmware.vshield.firewall.model.ServiceObjectInfo;
import com.vmware.vshield.firewall.model.SiProfileObjectInfo;
import com.vmware.vshield.firewall.model.SourceObjectInfo;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.vsm.container.services.QueryServiceFacade;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.IPSetDto;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.ipset.service.IPSetFacade;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.model.ProtocolRegistry;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Converts the objects a rule names between their DTOs and the rule's object infos. A named
 * object (grouping object, inventory object, service or service profile) is looked up by its id
 * for its name and type; one that is not found is kept, marked invalid, when the conversion is
 * for a draft, and skipped otherwise. Addresses (IPv4/IPv6) are taken as given.
 */
@Configurable
public class FirewallObjectInfoDtoConverter {

	@Autowired
	private QueryServiceFacade queryServiceFacade;

	@Autowired
	private IPSetFacade ipSetFacade;

	/**
	 * The object with this id as a DTO (name, type, universal flag), or null when no object has
	 * it.
	 */
	public ObjectInfoDto getObjectInfo(String objectId) {
		BasicDomainObjectInfo info = queryServiceFacade.getInfo(objectId);
		if (info == null) {
			return null;
		}
		ObjectInfoDto dto = new ObjectInfoDto(info.getObjectId(), info.getName(), info.getObjectTypeName(), true);
		dto.setIsGlobal(info.getIsUniversal());
		return dto;
	}

	public IPSetDto getIPSet(String ipSetId) {
		return ipSetFacade.get(ipSetId);
	}

	/**
	 * The protocol with this number in the rule's layer (ether type for layer 2, IP protocol
	 * otherwise), or null.
	 */
	public ApplicationProtocol getProtocolByNumber(Integer number, Type type) {
		if (number == null) {
			return null;
		}
		if (type == Type.LAYER2) {
			for (ProtocolRegistry.Layer2Protocol protocol : ProtocolRegistry.Layer2Protocol.values()) {
				if (protocol.getNumber() == number) {
					return ProtocolRegistry.getL2ApplicationByName(protocol.getName());
				}
			}
			return null;
		}
		for (ProtocolRegistry.Layer3Protocol protocol : ProtocolRegistry.Layer3Protocol.values()) {
			if (protocol.getNumber() == number) {
				return ProtocolRegistry.getL3ApplicationByName(protocol.getName());
			}
		}
		return null;
	}

	public List<ObjectInfoDto> convertBDOIToDto(List<BasicDomainObjectInfo> objects) {
		List<ObjectInfoDto> dtos = new ArrayList<ObjectInfoDto>();
		for (BasicDomainObjectInfo info : objects) {
			ObjectInfoDto dto = new ObjectInfoDto(info.getObjectId(), info.getName(), info.getObjectTypeName(), true);
			dto.setIsGlobal(info.getIsUniversal());
			dtos.add(dto);
		}
		return dtos;
	}

	public SourceObjectInfo convertToModelSource(ObjectInfoDto dto, boolean isGlobal, Type ruleType,
			boolean draftWflow) {
		ObjectInfoDto resolved = resolve(dto, draftWflow);
		if (resolved == null) {
			return null;
		}
		return new SourceObjectInfo(resolved.getName(), resolved.getType(), resolved.getValue(),
				resolved.getIsValid(), null);
	}

	public DestinationObjectInfo convertToModelDestination(ObjectInfoDto dto, boolean isGlobal, Type ruleType,
			boolean draftWflow) {
		ObjectInfoDto resolved = resolve(dto, draftWflow);
		if (resolved == null) {
			return null;
		}
		return new DestinationObjectInfo(resolved.getName(), resolved.getType(), resolved.getValue(),
				resolved.getIsValid(), null);
	}

	/**
	 * An applied-to entry. DFW_ONLY, ANY, ALL_EDGES and ALL_PROFILE_BINDINGS stand for themselves.
	 */
	public AppliedToObjectInfo convertToModel(ObjectInfoDto dto, boolean isGlobal, boolean draftWflow) {
		String value = dto.getValue();
		if (ObjectType.DFW_ONLY.toString().equals(value) || ObjectType.ANY.toString().equals(value)
				|| ObjectType.ALL_EDGES.toString().equals(value)
				|| ObjectType.ALL_PROFILE_BINDINGS.toString().equals(value)) {
			return new AppliedToObjectInfo(value, value, value, true);
		}
		ObjectInfoDto resolved = resolve(dto, true);
		return new AppliedToObjectInfo(resolved.getName(), resolved.getType(), resolved.getValue(),
				resolved.getIsValid());
	}

	/**
	 * A service of a rule: a named service (its value is the id of an application or application
	 * group), or a protocol with its ports.
	 */
	public ServiceObjectInfo convertToModel(FirewallServiceDto dto, Type ruleType, boolean serviceRequired,
			boolean isGlobal, boolean draftWflow) {
		if (dto.getValue() != null) {
			ObjectInfoDto resolved = resolve(dto, draftWflow || !serviceRequired);
			if (resolved == null) {
				throw new ObjectNotFoundException(dto.getValue());
			}
			return new ServiceObjectInfo(resolved.getName(), resolved.getType(), resolved.getValue(),
					resolved.getIsValid(), null);
		}
		return new ServiceObjectInfo(null, dto.getProtocol(), dto.getSubProtocol(), dto.getIcmpCode(),
				dto.getDestinationPort(), dto.getSourcePort());
	}

	/**
	 * The service profile of a redirect rule; a disabled rule keeps a profile that is gone, marked
	 * invalid, an enabled one is refused.
	 */
	public SiProfileObjectInfo convertToModelSiProfile(BasicDomainObjectInfo dto, Boolean disabled,
			boolean draftWflow) {
		BasicDomainObjectInfo info = queryServiceFacade.getInfo(dto.getObjectId());
		if (info == null) {
			if (!Boolean.TRUE.equals(disabled)) {
				throw new ObjectNotFoundException(dto.getObjectId());
			}
			return new SiProfileObjectInfo(dto.getName(), dto.getDescription(), dto.getObjectId(), false, null);
		}
		return new SiProfileObjectInfo(info.getName(), info.getObjectTypeName(), info.getObjectId(), true, null);
	}

	/**
	 * The DTO with its name and type taken from the object its value names. An address is kept as
	 * given. An object that is not found is kept, marked invalid, when invalid objects are allowed,
	 * and gives null otherwise.
	 */
	private ObjectInfoDto resolve(ObjectInfoDto dto, boolean allowInvalid) {
		String type = dto.getType();
		if (ObjectType.IPV4ADDRESS.toString().equals(type) || ObjectType.IPV6ADDRESS.toString().equals(type)) {
			return new ObjectInfoDto(dto.getValue(), dto.getValue(), type, true);
		}
		ObjectInfoDto found = getObjectInfo(dto.getValue());
		if (found != null) {
			return found;
		}
		if (allowInvalid) {
			return new ObjectInfoDto(dto.getValue(), dto.getName(), type, false);
		}
		return null;
	}
}
