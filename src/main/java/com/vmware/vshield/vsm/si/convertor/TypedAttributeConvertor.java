/*
 * Converts a single typed attribute between model and DTO. Going out, SERVER_POOL attributes also
 * get a resolved value from the TypedAttributeValueResolver bean. Coming in, a missing type
 * defaults to STRING, and the attribute is checked by a validator from the Spring context before
 * the remaining fields are set. Both directions look up their beans through
 * ApplicationContextProvider.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.TypedAttributeDto;
import com.vmware.vshield.vsm.si.model.DataType;
import com.vmware.vshield.vsm.si.model.TypedAttribute;
import com.vmware.vshield.vsm.si.validator.TypedAttributeValidatorFactory;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

public class TypedAttributeConvertor {

	public static TypedAttributeDto toDto(TypedAttribute attr)
	{
		if (attr == null) {
			return null;
		}
		TypedAttributeDto dto = new TypedAttributeDto();
		dto.setId(attr.getId());
		dto.setRevision(attr.getRevision());
		dto.setKey(attr.getKey());
		dto.setName(attr.getName());
		dto.setValue(attr.getValue());
		dto.setType(attr.getType().name());
		dto.setSupportedValues(attr.getSupportedValues());
		// Editable is written only when false. For an editable attribute the DTO keeps its own
		// default, so true is never copied explicitly.
		if (!attr.isEditable()) {
			dto.setEditable(false);
		}	
		dto.setDescription(attr.getDescription());
		dto.setFlags(attr.getFlags());
        dto.setContextId(attr.getContextId());
        
        // Resolve value if needed
		if(needResolveValue(attr.getType())){
			TypedAttributeValueResolver resolver = ApplicationContextProvider.getApplicationContext()
			.getBean(TypedAttributeValueResolver.class);
			resolver.resolveValue(attr, dto);
		}
        
		return dto;
	}

	/**
	 * Only SERVER_POOL needs resolving; any other type, including null, returns false.
	 */
	private static boolean needResolveValue(DataType type) {
		if(type == DataType.SERVER_POOL){
			return true;
		}
		return false;
	}


    public static TypedAttribute toDo(TypedAttributeDto dto)
	{
		if (dto == null) {
			return null;
		}
		TypedAttribute attr = new TypedAttribute();
		attr.setId(dto.getId());
		attr.setRevision(dto.getRevision());
		attr.setKey(dto.getKey());
		attr.setName(dto.getName());
		// A null or blank type such as "  " becomes STRING. Any other text must match a DataType
		// constant exactly or valueOf throws.
		if (dto.getType() == null || dto.getType().trim().length() == 0) {
			attr.setType(DataType.STRING);
		} else {
			attr.setType(DataType.valueOf(dto.getType()));
		}
		attr.setValue(dto.getValue());
		attr.setSupportedValues(dto.getSupportedValues());
		TypedAttributeValidatorFactory validatorFactory = ApplicationContextProvider.
				getApplicationContext().getBean(TypedAttributeValidatorFactory.class);
		// The validator is chosen for and applied to the attribute with key, name, type, value and
		// supported values already set. Editable, description, flags and context id are set only
		// afterwards, so the validator sees them unset.
		validatorFactory.getTypedValidator(attr).validate(attr);
		// A null editable on the DTO leaves the model's default in place.
		if (dto.getEditable() != null) {
			attr.setEditable(dto.getEditable());
		}
		attr.setDescription(dto.getDescription());
		attr.setFlags(dto.getFlags());
		attr.setContextId(dto.getContextId());
		return attr;
	}
}
