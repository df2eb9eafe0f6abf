/*
 * Keeps a registry of field mapping entries (DO field, DTO field, datatype) keyed by domain object
 * class, and answers which entry matches a DTO field name for an object type given as a string.
 * Each class can be registered once. A lookup turns the type string into a class through the
 * injected mapper. It then gathers the entries of every registered class that is the same class
 * as, or a supertype of, that class. This way a subtype also gets the entries registered for its
 * parents.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectFieldConverterData;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.OperationNotSupportedException;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DomainObjectFieldConverter {
    
    @Autowired
    private DomainObjectTypeMapper domainObjectTypeMapper;
    
    /**
     * A class becomes a key only after at least one valid entry is added. Registering an empty
     * list therefore leaves no key, and a later registration for that class is still allowed.
     */
    private Map<Class<? extends DomainObject>, List<DomainObjectFieldConverterData>> domainObjectFieldConverterDataMap = new ConcurrentHashMap<Class<? extends DomainObject>, List<DomainObjectFieldConverterData>>();

    private static Logger logger = Logger.getLogger();
    
    /**
     * dtoClass is only checked for null; it is not stored anywhere.
     */
    public <E extends DomainObject, F extends BasicDomainObjectInfo> void registerFieldConverterData(Class<E> doClass, Class<F> dtoClass, List<DomainObjectFieldConverterData> domainObjectFieldConverterDataList) {
        if (doClass == null || dtoClass == null) {
            logger.warn("Cannot register field converter against NULL domain object type or NULL DTO type");
            throw new InvalidArgumentException(ErrorCode.CANNOT_REGISTER_AGAINST_NULL_TYPE);
        }
        
        // A second registration for the same domain object class is refused.
        if (domainObjectFieldConverterDataMap.containsKey(doClass)) {
            logger.error("Field converter data already registered for the type " + doClass.getName());
            throw new InvalidArgumentException(ErrorCode.FIELD_DATA_ALREADY_REGISTERED, doClass.getName());
        }
        
        // Entries are checked and added one at a time. If the third entry has a null field, the
        // first two stay registered, and the class then counts as already registered.
        for (DomainObjectFieldConverterData domainObjectFieldConverterData : domainObjectFieldConverterDataList) {
            if (domainObjectFieldConverterData.getDoField() == null || domainObjectFieldConverterData.getDtoField() == null || domainObjectFieldConverterData.getDatatype() == null ) {
                logger.error("DO/DTO field names or the datatype cannot be NULL");
                throw new InvalidArgumentException(ErrorCode.NULL_FIELD_DATA);
            }
            
            // The list for a class is created when its first valid entry arrives.
            if (domainObjectFieldConverterDataMap.get(doClass) == null) {
                domainObjectFieldConverterDataMap.put(doClass, new ArrayList<DomainObjectFieldConverterData>());
            }
            
            domainObjectFieldConverterDataMap.get(doClass).add(domainObjectFieldConverterData);
        }
    }
    
    private List<DomainObjectFieldConverterData> getDomainObjectFieldConverterData(String objectType) {
        
        Class<?> clazz = domainObjectTypeMapper.getClassForObjectType(objectType);
        
        // An object type name the mapper does not know fails here, before the registry is
        // searched.
        if (clazz == null) {
            throw new InvalidArgumentException(ErrorCode.INVALID_OBJECT_TYPE, objectType);
        }
                
        List<DomainObjectFieldConverterData> domainObjectFieldConverterDataList = new ArrayList<DomainObjectFieldConverterData>();
        
        // Example: entries registered for DomainObject itself match every subclass, because
        // DomainObject.class.isAssignableFrom(sub) is true. The combined list follows the map's
        // iteration order.
        for (Class<? extends DomainObject> domainObjectType : domainObjectFieldConverterDataMap.keySet()) {
            if (domainObjectType.isAssignableFrom(clazz)) {
                domainObjectFieldConverterDataList.addAll(domainObjectFieldConverterDataMap.get(domainObjectType));
            }
        }
        
        // If no registered class matches, the type is reported as unsupported rather than
        // returning an empty list.
        if (domainObjectFieldConverterDataList.size() > 0) {
            return domainObjectFieldConverterDataList;
        } else {
            logger.error("No field converter data found for supplied object type {}", new Object[] {objectType});
            throw new OperationNotSupportedException(ErrorCode.OPERATION_NOT_SUPPORTED_FOR_TYPE, objectType);    
        }
    }
    
    /**
     * The match is an exact, case-sensitive equals on the DTO field name, and the first hit wins.
     * When a parent and a child both map the same DTO name, the result depends on map order. A
     * null name never matches.
     */
    public DomainObjectFieldConverterData getFieldConverterDataForDtoField(String dtoFieldName, String objectType) {
        List<DomainObjectFieldConverterData> domainObjectFieldConverterDataList = getDomainObjectFieldConverterData(objectType);
        
        for (DomainObjectFieldConverterData domainObjectFieldConverterData : domainObjectFieldConverterDataList) {
            if (domainObjectFieldConverterData.getDtoField().equals(dtoFieldName)) {
                return domainObjectFieldConverterData;
            }
        }
        
        // Reaching here means the type has entries, but none of them uses this DTO field name.
        throw new OperationNotSupportedException(ErrorCode.INVALID_FILTER_COLUMN_NAME, dtoFieldName);
    }
}
