/*
 * Base for translators that add themselves to the shared registry once Spring has injected their
 * collaborators, and that run only when the traversal produced a result for one of the object
 * types they accept. Subclasses supply the accepted source types and the actual work, while
 * translate stays final so the gating check always applies. Helpers read traversal results out of
 * the context and give an empty set when a type has none.
 */
package com.vmware.vshield.vsm.securitygroup.service.translate;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraversalResult;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraversalResults;

import java.util.Collection;
import java.util.Collections;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractTranslator implements Translator {
    protected Logger logger = Logger.getLogger();
    protected DomainObjectDao dao;
    protected TranslatorRegistry translatorRegistry;
    protected RelationshipManager relationshipManager;

    /**
     * Runs after injection, so translatorRegistry is already set; the registry files this
     * translator under every type returned by getTranslationTargetTypes.
     */
    @PostConstruct
    public void init() {
        translatorRegistry.addTranslator(this);
    }

    protected AbstractTranslator() {
    }

    @Autowired
    public void setDao(DomainObjectDao dao) {
        this.dao = dao;
    }

    @Autowired
    public void setTranslatorRegistry(TranslatorRegistry translatorRegistry) {
        this.translatorRegistry = translatorRegistry;
    }

    @Autowired
    public void setRelationshipManager(RelationshipManager relationshipManager) {
        this.relationshipManager = relationshipManager;
    }

    protected TraversalResult getTraversalResult(TranslationContext context,
            ObjectType objectType) {
        return context.getTraversalContext().getResults().getResult(objectType);
    }

    protected abstract void translateInternal(TranslationContext context);

    public abstract ObjectType[] getTranslationSourceTypes();

    /**
     * Checks source types in array order and calls translateInternal at most once, on the first
     * type with a non-null result; the return prevents a second call when several types match. If
     * none match, nothing is added to the context.
     */
    @Override
    public final void translate(TranslationContext context) {
        TraversalResults traversalResults = context.getTraversalContext().getResults();
        for (ObjectType objectType : getTranslationSourceTypes()) {
            TraversalResult result = traversalResults.getResult(objectType);
            if (result != null) {
                logger.debug("Invoking translations by translator {}.", this);
                translateInternal(context);
                return;
            }
        }
    }

    /**
     * A null result and an empty result both give an immutable empty set, so callers can iterate
     * without checks but must not add to what is returned.
     */
    protected Collection<String> getStringIdentifiers(TranslationContext context,
            ObjectType objectType) {
        TraversalResult result = getTraversalResult(context, objectType);
        if (result == null || result.isEmpty()) {
            logger.debug("No traversal result of type {} found in traversal results",
                    objectType.getName());
            return Collections.emptySet();
        } else {
            Collection<String> identifiers = result.getStringIdentifiers();
            return identifiers;
        }
    }
}
