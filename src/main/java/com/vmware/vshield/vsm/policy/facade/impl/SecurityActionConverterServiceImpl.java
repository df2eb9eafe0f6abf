package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.converter.SecurityActionConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.exceptions.OperationNotSupportedException;
import com.vmware.vshield.vsm.policy.dto.CategoryAttributeDto;
import com.vmware.vshield.vsm.policy.dto.SecurityActionDto;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;
import com.vmware.vshield.vsm.policy.facade.CategoryAttributeConverterProvider;
import com.vmware.vshield.vsm.policy.facade.SecurityActionConverterProvider;
import com.vmware.vshield.vsm.policy.facade.SecurityActionConverterService;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.model.PolicyCategoryAttributeInfo;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * As a Spring component with no scope given, one instance and its three maps are shared by every
 * caller that injects this service.
 */
@Component
public class SecurityActionConverterServiceImpl extends SecurityActionConverter implements SecurityActionConverterService {
    private static final Logger logger = Logger.getLogger();
    /**
     * Concurrent maps let lookups run alongside register and unregister calls, but each map still
     * holds at most one provider per key.
     */
    private Map<ExecutionOrderCategory, CategoryAttributeConverterProvider> categoryAttributeConverterProviderMap = new ConcurrentHashMap<ExecutionOrderCategory, CategoryAttributeConverterProvider>();
    /**
     * Keys are exact runtime classes, so a subclass of a registered DTO class finds no entry and
     * its conversion throws OperationNotSupportedException.
     */
    private Map<Class<? extends SecurityActionDto>, SecurityActionConverterProvider<? extends SecurityActionDto, ? extends PolicyAction>> dtoConverterProviderMap =
        new ConcurrentHashMap<Class<? extends SecurityActionDto>, SecurityActionConverterProvider<? extends SecurityActionDto, ? extends PolicyAction>>();
    private Map<Class<? extends PolicyAction>, SecurityActionConverterProvider<? extends SecurityActionDto, ? extends PolicyAction>> doConverterProviderMap =
        new ConcurrentHashMap<Class<? extends PolicyAction>, SecurityActionConverterProvider<? extends SecurityActionDto, ? extends PolicyAction>>();

    /**
     * Both duplicate checks run before either put, so a rejected call leaves both maps unchanged;
     * for example, a new DTO class paired with an already registered DO class throws with the DO
     * class name and registers nothing.
     */
    @Override
    public <E extends SecurityActionDto, F extends PolicyAction> void register(Class<E> dtoClass, Class<F> doClass,
        SecurityActionConverterProvider<E, F> converter) {
        if (dtoConverterProviderMap.get(dtoClass) != null) {
            logger.error("'{}' is already registered for conversion", dtoClass.getName());
            throw new InvalidArgumentException(ErrorCode.ACTION_CONVERTER_ALREADY_REGISTERED, dtoClass.getName());
        }

        if (doConverterProviderMap.get(doClass) != null) {
            logger.error("'{}' is already registered for conversion", doClass.getName());
            throw new InvalidArgumentException(ErrorCode.ACTION_CONVERTER_ALREADY_REGISTERED, doClass.getName());
        }

        // Storing the same instance under both keys is what lets the identity checks in the
        // conversion methods succeed.
        dtoConverterProviderMap.put(dtoClass, converter);
        doConverterProviderMap.put(doClass, converter);
    }

    @Override
    public <E extends SecurityActionDto, F extends PolicyAction> void unregister(Class<E> dtoClass, Class<F> doClass,
        SecurityActionConverterProvider<E, F> converter) {
        // Each removal is a no-op if the class was never registered.
        dtoConverterProviderMap.remove(dtoClass);
        doConverterProviderMap.remove(doClass);
    }

    @SuppressWarnings("unchecked")
    @Override
    @Transactional
    public <E extends SecurityActionDto, F extends PolicyAction> F toDataObject(Policy policy,
        Class<E> dataTranslationObjectClass) {
        // Throws OperationNotSupportedException when no provider is registered for this exact DTO
        // class.
        SecurityActionConverterProvider<E, F> dtoConverter = findDtoConverter(dataTranslationObjectClass);
        return dtoConverter.newDataObject(policy);
    }

    @SuppressWarnings("unchecked")
    @Override
    @Transactional
    public <E extends SecurityActionDto, F extends PolicyAction> F toDataObject(Policy policy,
        E dataTranslationObject) {
        // Creates an empty data object through the class-based overload, so the provider
        // registered for the DTO's runtime class decides which PolicyAction type is built.
        F dataObject = (F) this.toDataObject(policy, dataTranslationObject.getClass());
        SecurityActionConverterProvider<E, F> dtoConverter = findDtoConverter(dataTranslationObject);
        // Compares provider instances with != rather than equals. If the created object's class
        // has no provider of its own, findDoConverter throws OperationNotSupportedException before
        // this comparison. If its provider is a different instance, the call throws
        // InvalidObjectException instead.
        if (dtoConverter != findDoConverter(dataObject)) {
            logger.error("Invalid DO type '{}' received as a conversion from DTO of type '{}", dataObject.getClass(),
                dataTranslationObject.getClass());
            throw new InvalidObjectException();
        }
        // convert the base class first
        super.toDo(dataObject, dataTranslationObject);
        // convert the extended class
        dataObject = dtoConverter.toDataObject(policy, dataTranslationObject);
        // The value returned is whatever the provider's two-argument toDataObject returned, not
        // necessarily the instance created above.
        return dataObject;
    }

    @SuppressWarnings("unchecked")
    @Override
    @Transactional
    public <E extends SecurityActionDto, F extends PolicyAction> void toDataObject(Policy policy, F dataObject,
        E dataTranslationObject) {
        // convert the base class first
        super.toDo(dataObject, dataTranslationObject);
        // convert the extended class
        SecurityActionConverterProvider<E, F> dtoConverter = findDtoConverter(dataTranslationObject);
        // By the time this check runs, the base fields have already been copied into the caller's
        // dataObject. A provider mismatch therefore throws after that object has been partly
        // changed.
        if (dtoConverter != findDoConverter(dataObject)) {
            logger.error("No provider found for conversion to DO of type '{} from DTO of type '{}'",
                dataObject.getClass(), dataTranslationObject.getClass());
            throw new OperationNotSupportedException();
        }
        // Fills the caller's existing object in place; nothing new is created or returned.
        dtoConverter.toDataObject(policy, dataObject, dataTranslationObject);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E extends SecurityActionDto, F extends PolicyAction> E toDataTranslationObject(Class<F> dataObjectClass) {
        SecurityActionConverterProvider<E, F> doConverter = findDoConverter(dataObjectClass);
        // Returns an empty DTO of whichever type the provider registered for this exact
        // data-object class creates.
        return doConverter.newDataTranslationObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    @Transactional
    public <E extends SecurityActionDto, F extends PolicyAction> E toDataTranslationObject(F dataObject) {
        // Mirrors the DTO-to-DO path: the provider registered for the data object's runtime class
        // chooses the DTO type, and that type must map back to the same provider.
        E dataTranslationObject = (E) this.toDataTranslationObject(dataObject.getClass());
        SecurityActionConverterProvider<E, F> doConverter = findDoConverter(dataObject);
        if (doConverter != findDtoConverter(dataTranslationObject)) {
            logger.error("Invalid DTO type '{}' received as a conversion from DO of type '{}",
                dataTranslationObject.getClass(), dataObject.getClass());
            throw new InvalidObjectException();
        }
        // convert the base class first
        super.toDto(dataTranslationObject, dataObject);

        // convert the extended class
        doConverter.toDataTranslationObject(dataTranslationObject, dataObject);

        return dataTranslationObject;
    }

    @SuppressWarnings("unchecked")
    @Override
    @Transactional
    public <E extends SecurityActionDto, F extends PolicyAction> void toDataTranslationObject(
        E dataTranslationObject, F dataObject) {

        // convert the base class first
        super.toDto(dataTranslationObject, dataObject);

        // convert the extended class
        SecurityActionConverterProvider<E, F> doConverter = findDoConverter(dataObject);
        // As in the in-place DO conversion, base fields are already written into
        // dataTranslationObject before this check can throw.
        if (doConverter != findDtoConverter(dataTranslationObject)) {
            logger.error("No provider found for conversion to DTO of type '{} from DO of type '{}'",
                dataTranslationObject.getClass(), dataObject.getClass());
            throw new OperationNotSupportedException();
        }
        doConverter.toDataTranslationObject(dataTranslationObject, dataObject);
    }

    @Override
    @Transactional
    public <E extends SecurityActionDto> void prepareToExport(SecurityPolicyDto policyDto,
        E dataTranslationObject) {
        // The provider is chosen by the DTO's runtime class alone; policyDto is only passed
        // through to it.
        SecurityActionConverterProvider<E, ? extends PolicyAction> dtoConverter = findDtoConverter(dataTranslationObject);
        dtoConverter.prepareToExport(policyDto, dataTranslationObject);
    }

    @Override
    @Transactional
    public <E extends SecurityActionDto> void prepareToImport(E dataTranslationObject) {
        // Resolves the provider by the DTO's exact class and throws OperationNotSupportedException
        // when none is registered.
        SecurityActionConverterProvider<E, ? extends PolicyAction> dtoConverter = findDtoConverter(dataTranslationObject);
        dtoConverter.prepareToImport(dataTranslationObject);
    }

    /**
     * Checks the shared fields first and asks the provider only when all of them match. Strings
     * are compared ignoring case, so names "Quarantine" and "quarantine" count as equal. A null
     * object1 or object2 throws NullPointerException at the class check.
     */
    @Override
    public <E extends SecurityActionDto> boolean isEqual(E object1, E object2) {
        //Ensure both objects are of same class
        if (object1.getClass() != object2.getClass()) {
            return false;
        }

        if (!this.compareStrings(object1.getName(), object2.getName())) {
            return false;
        }
        if (!this.compareStrings(object1.getDescription(), object2.getDescription())) {
            return false;
        }
        // The category is compared as text, so case differences in the category name are also
        // ignored.
        if (!this.compareStrings(object1.getExecutionOrderCategory(), object2.getExecutionOrderCategory())) {
            return false;
        }
        if (object1.getExecutionOrder() != object2.getExecutionOrder()) {
            return false;
        }
        if (!this.compareStrings(object1.getActionType(), object2.getActionType())) {
            return false;
        }
        if (object1.isEnabled() != object2.isEnabled()) {
            return false;
        }
        if (object1.isActionEnforced() != object2.isActionEnforced()) {
            return false;
        }
        // Group lists match by object id and ignore order.
        if (!this.compareSecondarySecurityGroups(object1.getSecondarySecurityGroups(),
                object2.getSecondarySecurityGroups())) {
            return false;
        }

        SecurityActionConverterProvider<E, ? extends PolicyAction> dtoConverter = findDtoConverter(object1);
        if (!dtoConverter.isEqual(object1, object2)) {
            return false;
        }

        return true;
    }

    @SuppressWarnings("unchecked")
    private <E extends SecurityActionDto, F extends PolicyAction> SecurityActionConverterProvider<E, F> findDtoConverter(
        E dataTranslationObject) {
        // The runtime class of the argument selects the provider; the cast only restores the
        // generic types and is not checked at run time.
        return (SecurityActionConverterProvider<E, F>) findDtoConverter(dataTranslationObject.getClass());
    }

    @SuppressWarnings("unchecked")
    private <E extends SecurityActionDto, F extends PolicyAction> SecurityActionConverterProvider<E, F> findDtoConverter(
        Class<E> dataTranslationObjectClass) {
        // Unchecked cast: a provider registered with mismatched generics would surface only later
        // as a ClassCastException inside the provider.
        SecurityActionConverterProvider<E, F> dtoConverter =
            (SecurityActionConverterProvider<E, F>) dtoConverterProviderMap.get(dataTranslationObjectClass);
        if (dtoConverter == null) {
            logger.error("No converter found for '{}'", dataTranslationObjectClass);
            throw new OperationNotSupportedException();
        }
        return dtoConverter;
    }

    @SuppressWarnings("unchecked")
    private <E extends SecurityActionDto, F extends PolicyAction> SecurityActionConverterProvider<E, F> findDoConverter(
        F dataObject) {
        return (SecurityActionConverterProvider<E, F>) findDoConverter(dataObject.getClass());
    }

    @SuppressWarnings("unchecked")
    private <E extends SecurityActionDto, F extends PolicyAction> SecurityActionConverterProvider<E, F> findDoConverter(
        Class<F> dataObjectClass) {
        // Same exact-class lookup as the DTO side, against the map keyed by PolicyAction class.
        SecurityActionConverterProvider<E, F> doConverter =
            (SecurityActionConverterProvider<E, F>) doConverterProviderMap.get(dataObjectClass);
        if (doConverter == null) {
            logger.error("No converter found for '{}'", dataObjectClass);
            throw new OperationNotSupportedException();
        }
        return doConverter;
    }

    /**
     * Two nulls are equal, and null never equals a non-null string. A non-null str1 against a null
     * str2 also yields false, because equalsIgnoreCase returns false for a null argument.
     */
    private boolean compareStrings(String str1, String str2) {
        if (str1 == null) {
            if (str2 != null) {
                return false;
            }
        } else {
            if (!str1.equalsIgnoreCase(str2)) {
                return false;
            }
        }
        return true;
    }

    private boolean compareSecondarySecurityGroups(List<BasicDomainObjectInfo> thisGroups,
            List<BasicDomainObjectInfo> otherGroups) {
        // A null list and an empty list count as different, because only two nulls pass this first
        // check.
        if (thisGroups == null && otherGroups == null) {
            return true;
        }

        if (thisGroups == null || otherGroups == null) {
            return false;
        }

        // Equal sizes plus containment is all that is tested, so repeats are not counted: ids [A,
        // A] against [A, B] pass, since each A is found in the other list.
        if (thisGroups.size() != otherGroups.size()) {
            return false;
        }

        // Ids are gathered into a plain list and searched with contains, which uses equals. A null
        // id therefore matches another null id. The cost grows with the product of the two sizes.
        List<String> otherGroupIds = new ArrayList<>();
        for (BasicDomainObjectInfo otherGroup : otherGroups) {
            otherGroupIds.add(otherGroup.getObjectId());
        }
        for (BasicDomainObjectInfo thisGroup : thisGroups) {
            if (!otherGroupIds.contains(thisGroup.getObjectId())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Collection<PolicyCategoryAttributeInfo> toAttributesByCategoryDo(SecurityPolicyDto policyDto,
        List<CategoryAttributeDto> attrList, ExecutionOrderCategory category) {
        // Throws OperationNotSupportedException when no provider is registered for the category.
        CategoryAttributeConverterProvider converter = findCategoryAttributeConverter(category);
        return converter.toAttributesByCategoryDo(policyDto, attrList);
    }

    private CategoryAttributeConverterProvider findCategoryAttributeConverter(ExecutionOrderCategory category) {
        // A null category makes the concurrent map throw NullPointerException here, before the
        // missing-provider branch is reached.
        CategoryAttributeConverterProvider converter = categoryAttributeConverterProviderMap.get(category);
        if (converter == null) {
            logger.error("No category attribute converter found for '{}'", category.name());
            throw new OperationNotSupportedException();
        }
        return converter;
    }

    @Override
    public void register(ExecutionOrderCategory category, CategoryAttributeConverterProvider categoryAttributeConverter) {
        // At most one provider per category; a second registration throws and keeps the first
        // provider in place.
        if (categoryAttributeConverterProviderMap.get(category) != null) {
            logger.error("'{}' is already registered for conversion", category.name());
            throw new InvalidArgumentException(ErrorCode.ACTION_CONVERTER_ALREADY_REGISTERED, category.name());
        }

        categoryAttributeConverterProviderMap.put(category, categoryAttributeConverter);
    }

    @Override
    public void unregister(ExecutionOrderCategory category, CategoryAttributeConverterProvider categoryAttributeConverter) {
        // Removes the entry for the category whether or not one exists.
        categoryAttributeConverterProviderMap.remove(category);
    }
}
