/*
 * Answers read queries over domain objects and keeps a registry of per-class DTO converters that
 * the list query depends on. getInfo resolves one object by id and converts it with the general
 * converter. list maps the object type string to a domain class, picks that class's registered
 * converter, converts the filter and paging info, runs the search and turns the result page into a
 * DTO page. register and unregister fill and empty the shared converter map, so a type cannot be
 * listed until its converter is registered. listUniversalObjects returns universal objects as
 * basic infos without using the registry.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmObjectSecured;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.converter.BdoiConverterProvider;
import com.vmware.vshield.vsm.converter.DataPageDtoConverter;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.converter.FilterDtoConverter;
import com.vmware.vshield.vsm.converter.PagingInfoConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotSupportedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;
import com.vmware.vshield.vsm.search.SearchQueryService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.universalobject.service.UniversalObjectQueryService;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service(value="LifecycleManagerFacade")
public class QueryServiceFacadeImpl implements QueryServiceFacade, LifecycleManagerFacade {

    /**
     * Resolves object ids for getInfo.
     */
    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private UniversalObjectQueryService universalObjectQueryService;

    @Autowired
    private SearchQueryService searchQueryService;

    @Autowired
    private DomainObjectConverter domainObjectConverter;

    @Autowired
    FilterDtoConverter filterConverter;

    @Autowired
    DomainObjectTypeMapper domainObjectTypeMapper;

    @Autowired
    DataPageDtoConverter dataPageDtoConverter;

    @Autowired
    private PagingInfoConverter pagingInfoConverter;

    /**
     * Maps each domain class to its one converter; register refuses a second entry for a class.
     * ConcurrentHashMap lets registration and lookups run from different threads without external
     * locking.
     */
    private Map<Class<? extends DomainObject>, BdoiConverterProvider<? extends DomainObject, ? extends BasicDomainObjectInfo>> doConverterMap =
        new ConcurrentHashMap<Class<? extends DomainObject>, BdoiConverterProvider<? extends DomainObject, ? extends BasicDomainObjectInfo>>();

    private static Logger logger = Logger.getLogger();

    /**
     * READ permission is checked against the requested objectId itself. A lookup that returns null
     * becomes an ObjectNotFoundException, so callers never receive null.
     */
    @Override
    @VsmObjectSecured(permission=Permission.READ, objectid="#objectId")
    @Transactional
    public BasicDomainObjectInfo getInfo(String objectId) {
       DomainObject domainObject = lifecycleManager.findByIdentifier(objectId);
       if(domainObject != null) {
           return domainObjectConverter.toDto(domainObject);
       } else {
           throw new ObjectNotFoundException(objectId);
       }
    }
    /**
     * Unlike getInfo, permission is checked once against globalroot-0 rather than per returned
     * object.
     */
    @Override
    @Transactional (readOnly=true)
    @VsmObjectSecured (permission=Permission.READ,
                       objectid="globalroot-0")
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public DataPage<BasicDomainObjectInfo> list(FilterDto filterDto) {

        logger.debug("Received filter dto {} for list api", filterDto);
        // The converter is resolved first, so an unknown or unregistered type fails before any
        // filter conversion or search runs.
        BdoiConverterProvider typeSpecificDtoConverter = getConverter(filterDto.getObjectType());
        DomainObjectFilter doFilter = filterConverter.toDo(filterDto);
        DomainObjectPageAttribute doPagingInfo = pagingInfoConverter.toDo(filterDto.getPagingInfo());
        // The same type string is used twice: the mapper turned it into a class for the converter
        // lookup, and ObjectType.getType turns it into the type the search runs against.
        DomainObjectDataPage doDataPage = searchQueryService.list(doFilter, doPagingInfo, ObjectType.getType(filterDto.getObjectType()));
        // The domain page is converted together with the type-specific converter chosen above.
        DataPage dtoDataPage = dataPageDtoConverter.toDto(doDataPage, typeSpecificDtoConverter);
        logger.debug("Returning {} from list api", dtoDataPage);

        return dtoDataPage;

    }

    /**
     * return the dtoconverter for the supplied object type. if the object type
     * is invalid, an InvalidArgumentException will be thrown; if no converter
     * is registered for it, an OperationNotSupportedException will be thrown.
     */
    private BdoiConverterProvider<? extends DomainObject, ? extends BasicDomainObjectInfo> getConverter(String objectType) {
        // A null class from the mapper is the signal that the string names no known type.
        Class<? extends DomainObject> domainObjectType = domainObjectTypeMapper.
        getClassForObjectType(objectType);
        if(domainObjectType == null) {
            //objectType is invalid or unsupported
            logger.error("Invalid object type {}.", objectType);
            throw new InvalidArgumentException(ErrorCode.INVALID_OBJECT_TYPE, objectType);
        }
        // The lookup key is the mapped class, so two type strings that map to the same class share
        // one converter.
        BdoiConverterProvider<? extends DomainObject, ? extends BasicDomainObjectInfo> doConv = doConverterMap.get(domainObjectType);
        if(doConv !=null) {
            return doConv;
        }
        // Reached when the type is valid but nothing is registered for its class, or its converter
        // was unregistered; this is reported as unsupported rather than invalid.
        logger.warn("No DTO converter found for supplied object type {}", objectType);
        throw new OperationNotSupportedException(ErrorCode.OPERATION_NOT_SUPPORTED_FOR_TYPE, objectType);
    }

    /**
     * Stores the converter under doClass. A second registration for the same class throws
     * InvalidArgumentException and leaves the first converter in place.
     */
    @Override
    public <E extends DomainObject, F extends BasicDomainObjectInfo> void register(Class<E> doClass,
            Class<F> dtoClass,
            BdoiConverterProvider<E, F> converter) {
        BdoiConverterProvider<? extends DomainObject, ? extends BasicDomainObjectInfo> dtoConv =  doConverterMap.get(doClass);
        if(dtoConv != null) {
            //something is wrong if this occurs. dont allow registration of 2 converters against the same class.
            logger.warn("Converter already registered for type {}", doClass.getName());
            throw new InvalidArgumentException();
        }
        // Widening to the wildcard type lets the typed converter be stored as a map value.
        BdoiConverterProvider
        <? extends DomainObject, ? extends BasicDomainObjectInfo> conv =
            converter;
        doConverterMap.put(doClass, conv);
    }

    /**
     * Removal is keyed only by doClass; removing a class with no entry has no effect. Afterwards
     * list for that type throws OperationNotSupportedException until a converter is registered
     * again.
     */
    @Override
    public <E extends DomainObject, F extends BasicDomainObjectInfo> void unregister(Class<E> doClass,
            Class<F> dtoClass,
            BdoiConverterProvider<E, F> converter) {

        doConverterMap.remove(doClass);
    }

    /**
     * Permission is checked against universalroot-0, not against each object.
     */
    @Override
    @Transactional (readOnly=true)
    @VsmObjectSecured(permission=Permission.READ, objectid="universalroot-0")
    public List<BasicDomainObjectInfo> listUniversalObjects(String objectType) {

        // hasText rejects null, empty and whitespace-only strings, so " " fails here with
        // NULL_OBJECT_TYPE.
        if (!StringUtils.hasText(objectType)) {
            logger.error("ObjectType is null");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_TYPE);
        }
        logger.debug("Received object type {} for listUniversalObjects api", objectType);
        List<UniversalObjectInfo> searchResults =
            universalObjectQueryService.listUniversalObjects(ObjectType.getType(objectType));
        List<BasicDomainObjectInfo> basicObjectInfoList = new ArrayList<BasicDomainObjectInfo>();

        // Builds one basic info per search result, in result order; an empty search gives an empty
        // list.
        for(UniversalObjectInfo result : searchResults) {
            BasicDomainObjectInfo bdoi = Utils.toBasicDomainObjectInfo(result);
            basicObjectInfoList.add(bdoi);
        }
        logger.debug("Returning {} objects from listUniversalObjects api", basicObjectInfoList.size());

        return basicObjectInfoList;
    }

}
