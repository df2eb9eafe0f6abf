package com.vmware.vshield.vsm.translation.service;

import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.List;
import java.util.Set;

/**
 * Translation Service Interface
 *
 */
public interface TranslationService {

    /**
     * Cache DO<->TE relationships
     *
     * @param <E>
     *            Domain Object Class
     * @param <F>
     *            Translated Entity Class
     * @param domainObjClazz
     *            the Domain Object class being translated
     * @param translatedEntityClazz
     *            the Translated Entity class doing the translating
     * @param provider
     *            the TranslationProvider
     */
    public <E extends DomainObject, F extends TranslatedEntity> void register(Class<E> domainObjClazz,
            Class<F> translatedEntityClazz, TranslationProvider<E, F> provider);

    /**
     * Remove Cached DO<->TE relationships
     *
     * @param <E>
     *            Domain Object Class
     * @param <F>
     *            Translated Entity Class
     * @param domainObjClazz
     *            the Domain Object class being translated
     * @param translatedEntityClazz
     *            the Translated Entity class doing the translating
     * @param provider
     *            the TranslationProvider
     */
    public <E extends DomainObject, F extends TranslatedEntity> void unregister(Class<E> domainObjClazz,
            Class<F> translatedEntityClazz, TranslationProvider<E, F> provider);

    /**
     * Cached (forward) translator
     *
     * @param <F>
     * @param domainObjectId
     * @param translatedEntityClazz
     * @return List<F>
     */
    public <F extends TranslatedEntity> List<F> translate(String domainObjectId,
            Class<F> translatedEntityClazz);

    /**
     * Looks up the translation for the domain Object of the given
     * translatedEntityClazz and stores in the cache.
     *
     * @param <F>
     * @param domainObjectId
     * @param translatedEntityClazz
     */
    public <F extends TranslatedEntity> void preCacheTranslate(String domainObjectId,
            Class<F> translatedEntityClazz);

    /**
     * <p>
     * Non-cached (reverse) translator. Simply passes the known query to the
     * TranslationProvider which defined the relationsip between objectDomain as
     * and the set of Translation As.
     * </p>
     * <p>
     * This is not cached since the assumption is that the translation is only
     * needed in the context of a cache that will be using the same
     * TranslationProvider or will have sub-cached values from this call.
     * </p>
     *
     * @param <E>
     * @param <F>
     * @param queryEntity
     * @param queryEntityType
     * @return Set<E>
     */
    public <E extends DomainObject, F extends TranslatedEntity> Set<E> lookup(F queryEntity,
            Class<E> queryEntityType);

    /**
     * Non-cached Reverse translator (whole lookup -> filter -> translate path).
     * Similar to lookup method above, but allows for filtering to occur before
     * translation. This allows providers the ability to support lookup-
     * optimization by leveraging metadata that is not being translated itself.
     *
     * @param <E>
     *            Query Object Type
     * @param <F>
     *            Translated Entity Type
     * @param queryEntity
     *            Entity being matched
     * @param filter
     *            The filter of objects being analyzed
     * @return Set<Query Object>
     */
    public <E extends DomainObject, F extends TranslatedEntity> Set<E> lookup(F queryEntity,
            DomainObjectFilter<E> filter);

    /**
     * This method is intended for classes having source (as implementing
     * DomainObjectProvider) and destination entity (as implementing
     * TranslatedEntityProvider) classes to programmatically check if
     * Translations Service supports the conversion between these two entities
     *
     * @param srcClazz
     *            source domain object
     * @param dstClazz
     *            destination domain object
     */
    public boolean isTranslationSupported(Class<? extends DomainObject> srcClazz,
            Class<? extends TranslatedEntity> dstClazz);

    /**
     * This is called to get the timestamp for a new cache.
     */
    public Long getNewCacheRevision();

    /**
     * This reports the cache timestamp for any used cache and permits any new
     * cache instances to use ones of this age if they're still valid.
     */
    public void setMinCacheRevision(Long minCacheRevision);

    /**
     * This ensures that the minimum cache revision is cleared so that the next
     * cache can start fresh.
     */
    public void clearMinCacheRevision();

}
