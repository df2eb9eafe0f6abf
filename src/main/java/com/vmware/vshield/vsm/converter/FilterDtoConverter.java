/*
 * Turns a FilterDto into a DomainObjectFilter for the domain class mapped from the DTO's object
 * type. Property filters go through DomainObjectFieldConverter, which maps each DTO key to a model
 * field and datatype, and their string values are converted to that datatype. Attribute filters
 * are copied with key and value unchanged. Each operator string is parsed to a QueryOperator, and
 * one that yields null throws InvalidArgumentException. The init method registers name and
 * description mappings after injection.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.common.DomainObjectFieldConverterData;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.KeyValueFilterDto;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Converts filter Dto to DomainObjectFilter class
 *
 */
@Component
public class FilterDtoConverter {
    
    @Autowired
    private DomainObjectTypeMapper domainObjectTypeMapper;

    @Autowired
    private DomainObjectFieldConverter domainObjectFieldConverter;

    /**
     * Runs once after injection. It registers DomainObject-to-BasicDomainObjectInfo field pairs
     * (name to name and description to description, both String) with the shared field converter.
     */
    @PostConstruct
    public void init() {
        // Register all the fields from DomainObject which map to BasicDomainObjectInfo.
        domainObjectFieldConverter.registerFieldConverterData(DomainObject.class,
                BasicDomainObjectInfo.class, Arrays.asList(
                new DomainObjectFieldConverterData("name", "name",
                    String.class),
                new DomainObjectFieldConverterData("description", "description",
                    String.class)));
    }

    /**
     * To convert FilterDto to DomainObjectFilter class
     */
    public <E extends DomainObject> DomainObjectFilter<E> toDo(FilterDto filterDto) {

        // Object type is required because it selects both the filter's class and the field
        // mappings used for property keys.
        if (filterDto.getObjectType() == null) {
            throw new NullObjectException("object type in the filter is null");
        }
        // Unchecked cast: the caller's type parameter E is never compared with the class the
        // mapper returns.
        Class<E> cls =
                (Class<E>) domainObjectTypeMapper.getClassForObjectType(filterDto.getObjectType());

        DomainObjectFilter<E> filter = new DomainObjectFilter<E>(cls);

        toDo(filter, filterDto);

        return filter;
    }

    /**
     * 
     * To convert FilterDto to DomainObjectFilter class while considering the objectType
     */
    public <E extends DomainObject> void toDo(DomainObjectFilter<E> domainObjectFilter,
            FilterDto filterDto) {
        
        List<KeyValueFilter> propertyFilter = new ArrayList<KeyValueFilter>();      
        List<KeyValueFilter> attributeFilter = new ArrayList<KeyValueFilter>();
        
        // A null conjunction leaves whatever the filter already holds.
        if (filterDto.getConjunctionOperation() != null){
            domainObjectFilter.setConjunctionOperation(filterDto.getConjunctionOperation());
        }
        
        // adding all to-be filtered property key-values
        if (filterDto.getPropertyFilter() != null){
            for (KeyValueFilterDto filter : filterDto.getPropertyFilter()) {
                
                String dtoField = filter.getKey();
                // The lookup is per object type, so the same DTO key can map to different model
                // fields for different types.
                DomainObjectFieldConverterData domainObjectFieldConverterData = domainObjectFieldConverter
                        .getFieldConverterDataForDtoField(dtoField, filterDto.getObjectType());
                
                QueryOperator op = QueryOperator.fromString(filter.getOperator());
                if (op != null) {
                    // The value is converted before the filter is built, and the filter is keyed
                    // by the model field name rather than the DTO key.
                    Object value = verifyValue(filter.getValue(),
                            domainObjectFieldConverterData.getDatatype());
                    propertyFilter.add(new KeyValueFilter(domainObjectFieldConverterData.getDoField(), value, op));
                } else {
                    // Throwing here leaves the passed-in filter with its conjunction already set
                    // but with no property or attribute lists applied.
                    throw new InvalidArgumentException(ErrorCode.UNSUPPORTED_QUERY_OPERATOR,
                            filter.getOperator(),
                            Arrays.toString(QueryOperator.values()));
                }
            }
        }
        
        // Both lists are always set, and they are empty rather than null when the DTO has no
        // filters of that kind.
        domainObjectFilter.setPropertyFilter(propertyFilter);
        
        // adding all to-be filtered attribute key-values
        if (filterDto.getAttributeFilter() != null){
            for (KeyValueFilterDto filter : filterDto.getAttributeFilter()) {
                QueryOperator op = QueryOperator.fromString(filter.getOperator());
                if (op != null) {
                    // Attribute keys and values are neither mapped nor converted; they stay
                    // strings.
                    attributeFilter.add(new KeyValueFilter(filter.getKey(), filter.getValue(), op));
                } else {
                    throw new InvalidArgumentException(ErrorCode.UNSUPPORTED_QUERY_OPERATOR,
                            filter.getOperator(),
                            Arrays.toString(QueryOperator.values()));
                }
            }
        }
        
        domainObjectFilter.setAttributeFilter(attributeFilter);
    }

    /**
     * Converts a filter's string value to the registered datatype. Boolean accepts only true or
     * false in any case, so "TRUE" gives Boolean.TRUE and "yes" throws. Integer uses parseInt, so
     * "42" gives 42, while "4.2" or a number outside the int range throws
     * InvalidArgumentException. Every other datatype keeps the raw string.
     */
    private Object verifyValue(String value, Class<?> datatype) {
        Object valueObject;
        if (datatype == Boolean.class) {
            if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
                valueObject = Boolean.parseBoolean(value);
            } else {
                throw new InvalidArgumentException(value, "boolean", "true/false");
            }
        } else if (datatype == Integer.class) {
            try {
                valueObject = Integer.parseInt(value);
            } catch (NumberFormatException e) {
               throw new InvalidArgumentException(value, "integer", "integer"); 
            }
        } else {
            valueObject = value;
        }
        return valueObject;
    }
}
