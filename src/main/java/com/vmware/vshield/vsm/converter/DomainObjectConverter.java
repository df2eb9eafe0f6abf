package com.vmware.vshield.vsm.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.ExtendedAttributeDto;
import com.vmware.vshield.vsm.dto.ObjectReference;
import com.vmware.vshield.vsm.dto.ObjectTypeDto;
import com.vmware.vshield.vsm.dto.ScopeInfoDto;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.utils.Validators;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 *
 * Common conversion functionality between domain objects and their DTOs.
 *
 */
@Component
public class DomainObjectConverter {

    private static final int OBJECT_NAME_MAX_LENGTH           = 255;

    private static final int OBJECT_DESCRIPTION_MAX_LENGTH    = 1024;


    // Member fields injected by spring
    @Autowired
    private ReplicationConfigurationService replicationConfigurationService;

    private static final Logger logger =
                                   Logger.getLogger();


    @Transactional
    public BasicDomainObjectInfo toDto(DomainObject domainObject) {
        // Extended attributes are copied by default.
        return toDto(domainObject, true);
    }

    @Transactional
    public BasicDomainObjectInfo toDto(DomainObject domainObject,
            boolean populateExtendedAttributes) {
        BasicDomainObjectInfo dto = new BasicDomainObjectInfo();
        toDto(dto, domainObject, populateExtendedAttributes);
        return dto;
    }

    /**
     * Create a new DO from a DTO
     *
     * @param dto
     * @return populated entity
     */
    public DomainObject toDo(BasicDomainObjectInfo dto) {
        DomainObject domainObject = new DomainObject();
        toDo(domainObject, dto);
        return domainObject;
    }


    /**
     * Returns the populated ScopeInfoDto instance for the supplied DO. If a
     * scope object is present for the supplied DO, scope field in the dto will
     * be set accordingly with scope details else it is left null.
     *
     * @param domainObject
     * @return scopeInfoDto
     */
    private ScopeInfoDto populateScope(DomainObject domainObject) {
        ScopeInfoDto scopeInfoDto = null;
        // Set the scope
        DomainObject scopeObject = domainObject.getScope();
        // When the object has no scope, the DTO's scope ends up null.
        if (scopeObject != null) {
            scopeInfoDto = ScopeInfoConverter.toDto(scopeObject);
        } else {
            scopeInfoDto = null;
        }
        return scopeInfoDto;
    }


    public final void toObjectReference(ObjectReference dto,
            DomainObject domainObject) {

        // getObjectType() must be non-null here, and toDto dereferences it again when it builds
        // the ObjectTypeDto.
        dto.setObjectId(domainObject.getObjectId());

        dto.setRevision(domainObject.getRevision());

        dto.setObjectTypeName(domainObject.getObjectType().getName());
        dto.setVsmUuid(domainObject.getVsmUuid());

        // Set NodeId information
        String nodeId = VsmUuid.getNodeId();
        // The node id is written only when it has non-whitespace text, so a blank id leaves
        // whatever the DTO already held.
        if (StringUtils.hasText(nodeId)) {
            dto.setNodeId(nodeId);
        }
    }


    @Transactional
    public void toDto(BasicDomainObjectInfo dto, DomainObject domainObject) {
        toDto(dto, domainObject, true);
    }


    /**
     * Convert a DO to a DTO.
     *
     * @param dto
     * @param domainObject
     */
    @Transactional
    public void toDto(BasicDomainObjectInfo dto,
            DomainObject domainObject, boolean populateExtendedAttributes) {
        // Reference fields are filled first and the descriptive fields after them, so one DTO
        // carries both.
        toObjectReference(dto, domainObject);

        dto.setName(domainObject.getName());

        dto.setType(new ObjectTypeDto(domainObject.getObjectType().getName()));

        dto.setDescription(domainObject.getDescription());

        dto.setScope(populateScope(domainObject));

        dto.setIsUniversal(domainObject.isUniversal());
        dto.setUniversalRevision(domainObject.getUniversalRevision());
        dto.setIsTemporal(domainObject.isTemporal());

        // When false, the DTO's extended attribute list is left exactly as it was.
        if (populateExtendedAttributes) {
            populateExtendedAttributes(dto, domainObject);
        }
    }


    /**
     * Populate the supplied DO from the DTO, including its revision.
     *
     * @see #toObjectReference(ObjectReference, DomainObject)
     * @param domainObject
     * @param dto
     */
    public void toDo(DomainObject domainObject,
            BasicDomainObjectInfo dto) {
        toDo(domainObject, dto, false);
    }


    public void toDo(DomainObject domainObject,
            BasicDomainObjectInfo dto, boolean ignoreVersion) {
        // Both length checks come before any setter, so an invalid DTO leaves the domain object
        // unchanged; null names and descriptions skip the checks.
        if (dto.getName() != null
                && dto.getName().length() > OBJECT_NAME_MAX_LENGTH) {
            throw new InvalidParameterException(ErrorCode.INVALID_NAME_LENGTH, OBJECT_NAME_MAX_LENGTH);
        }

        if (dto.getDescription() != null
                && dto.getDescription().length() > OBJECT_DESCRIPTION_MAX_LENGTH) {
            throw new InvalidParameterException(ErrorCode.INVALID_DESCRIPTION_LENGTH, OBJECT_DESCRIPTION_MAX_LENGTH);
        }

        domainObject.setName(Validators.validateXML10String(dto.getName()));

        // Universal objects processed on a secondary do not use the
        // revision information.
        boolean isUniversalObjectOnSecondary = replicationConfigurationService
                .isSecondary()
                && domainObject.isUniversal();

        logger.debug("isUniversalObjectOnSecondary = {}",
                new Object[] { isUniversalObjectOnSecondary });

        // The caller's flag can only be widened, never cleared. On a secondary, a universal target
        // keeps its own revision even if ignoreVersion was false. The flag is read from the target
        // entity, not the DTO.
        ignoreVersion = ignoreVersion || isUniversalObjectOnSecondary;

        if (!ignoreVersion) {

            // An existing object (non-null id) takes the DTO's revision. A new object starts at 0
            // whatever the DTO sends.
            if (domainObject.getObjectId() != null) {
                domainObject.setRevision(dto.getRevision());
            } else {
                domainObject.setRevision(0l);
            }
        }

        domainObject.setDescription(Validators.validateXML10String(dto.getDescription()));

        // The client handle is trimmed, so " abc " becomes "abc". A null or whitespace-only handle
        // leaves the entity's current handle in place, so this method cannot clear it.
        String clientHandle = StringUtils.trimWhitespace(dto.getClientHandle());
        if (StringUtils.hasLength(clientHandle)) {
            domainObject.setClientHandle(Validators.validateXML10String(clientHandle));
        }

        // The universal revision and temporal flag are copied even when ignoreVersion is true;
        // only the plain revision is skipped.
        domainObject.setUniversalRevision(dto.getUniversalRevision());

        domainObject.setTemporal(dto.getIsTemporal());
    }


    private void populateExtendedAttributes(BasicDomainObjectInfo dto,
            DomainObject domainObject) {
        Collection<ExtendedAttribute> attrs = domainObject.getExtendedAttributes();
        List<ExtendedAttributeDto> attrDtos = new ArrayList<ExtendedAttributeDto>();

        // A null collection leaves the DTO's list unset, while an empty collection sets an empty
        // list.
        if (attrs != null) {
            // copy to dto's extended attributes.
            for (ExtendedAttribute attr : attrs) {
                ExtendedAttributeDto attrDto = new ExtendedAttributeDto();
                // Each attribute's name and value goes through XML 1.0 validation on the way out,
                // just as names and descriptions do on the way in.
                attrDto.setName(Validators.validateXML10String(attr.getName()));
                attrDto.setValue(Validators.validateXML10String(attr.getValue()));
                attrDtos.add(attrDto);
            }

            dto.setExtendedAttributes(attrDtos);
        }
    }

}
