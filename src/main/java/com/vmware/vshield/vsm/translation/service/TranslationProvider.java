package com.vmware.vshield.vsm.translation.service;

import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.List;
import java.util.Set;

/**
 * TranslationProvider is responsible for defining translation logic for a
 * particular set of Object Domains. <br/>
 * Most of the time, the provider and its translation(s) are tightly coupled - a
 * provider implies design/knowledge of a translation, and a translation is
 * opaquely tied to a particular implementation of a provider.
 *
 * @param <E>
 *            Domain Object Type
 * @param <F>
 *            Translated Entity Type
 * @see TranslationService
 * @see DomainObject
 * @see TranslatedEntity
 *
 */
public interface TranslationProvider<E extends DomainObject, F extends TranslatedEntity> {

    /**
     * This is the 'forward' translation which simply takes a domain object
     * (ipset, macset, sg) and returns a translation - like a vm id, or list of
     * addresses.
     *
     * @param domainObject
     *            the object being translated
     * @return a translated entity
     */
    List<F> translate(E domainObject);

    /**
     * Provide the 'reverse' operation. Translated entity is known, look up the
     * objects that correspond to it.
     *
     * @param translatedEntity
     *            - the known entity
     * @param domainObjectClass
     *            - The domain Object Entity class you want to retrieve objects
     *            for.
     * @return a list of domain objects that match this translation.
     */
    Set<E> lookup(F translatedEntity, Class<E> domainObjectClass);

    /**
     * This is a more generic query. See DomainObjectFilter for an explanation
     * of how/when to use this API
     *
     * @param translatedEntity
     *            the known entity
     * @param filter
     *            how to process the query
     * @return the entities that match the filter for the translated entity
     */
    Set<E> lookup(F translatedEntity, DomainObjectFilter<E> filter);
}
