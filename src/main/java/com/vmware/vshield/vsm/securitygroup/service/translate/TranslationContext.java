/*
 * Holds the state of one translation run: the traversal it reads from, the target entity type, and
 * two result buckets for includes and excludes, both seeded from results nested in the traversal.
 * Translators add results through the active bucket, which setExcludeMode points at one bucket or
 * the other while also switching the traversal's own mode. Exclusions are then subtracted from the
 * includes, either directly by entity class or through an ExclusionProcessor.
 */
package com.vmware.vshield.vsm.securitygroup.service.translate;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.securitygroup.service.translate.target.ExclusionProcessor;
import com.vmware.vshield.vsm.securitygroup.service.traverse.TraversalContext;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.io.StringWriter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TranslationContext {

    protected Logger logger = Logger.getLogger();
    private TraversalContext traversalContext;

    private TranslationResults includeResults;
    private TranslationResults excludeResults;

    /**
     * Starts as a third, separate set of results, so setExcludeMode must be called before
     * addResult or addResults for anything to land in the include or exclude bucket.
     */
    private TranslationResults activeResults;
    private Class<? extends TranslatedEntity> targetType;

    public TranslationContext(TraversalContext traversalContext,
            Class<? extends TranslatedEntity> targetType) {
        this.includeResults = new TranslationResults();
        this.excludeResults = new TranslationResults();
        this.activeResults = new TranslationResults();


        this.traversalContext = traversalContext;
        this.targetType = targetType;

        this.includeResults.addResults(
                this.traversalContext.getNestedIncludeTranslationResults());
        this.excludeResults.addResults(this.traversalContext
                .getNestedExcludeTranslationResults());
    }

    public TraversalContext getTraversalContext() {
        return traversalContext;
    }

    public TranslationResults getIncludeResults() {
        return includeResults;
    }

    public TranslationResults getExcludeResults() {
        return excludeResults;
    }

    public Class<? extends TranslatedEntity> getTargetType() {
        return targetType;
    }

    public <TE extends TranslatedEntity> void addIncludeResult(
            TranslatedEntity result) {
        this.includeResults.addResult(result);
    }

    public <TE extends TranslatedEntity> void addExcludeResult(
            TranslatedEntity result) {
        this.excludeResults.addResult(result);
    }

    /**
     * Also passes the mode on to the traversal context so the two stay in step.
     */
    public void setExcludeMode(boolean exclude) {
        this.activeResults = exclude ? excludeResults : includeResults;
        logger.debug("Switched exclude mode to exclude = {}", exclude);
        this.traversalContext.setExcludeMode(exclude);
    }

    public <TE extends TranslatedEntity> void addResult(TranslatedEntity result) {
        this.activeResults.addResult(result);
    }

    public <TE extends TranslatedEntity> void addResults(
            Set<TranslatedEntity> results) {
        this.activeResults.addResults(results);
    }

    /**
     * Copying into a HashSet collapses duplicates in the list before they are added.
     */
    public <TE extends TranslatedEntity> void addResults(
            List<TranslatedEntity> results) {
        addResults(new HashSet<>(results));
    }

    /**
     * Subtracts the exclude set for key from the include set, then stores a fresh HashSet copy as
     * the include entry; for example includes {a,b,c} minus excludes {b} leaves {a,c}. With no
     * includes for key, an empty set is copied and stored as an empty entry.
     */
    public void removeExclusions(Class<? extends TranslatedEntity> key) {
        Set<TranslatedEntity> includes = includeResults
                .getModifiableResults(key);
        Set<TranslatedEntity> excludes = excludeResults.getResults(key);
        if (includes != null && excludes != null) {
            includes.removeAll(excludes);
        }
        if (includes != null) {
            includeResults.replaceResults(key, new HashSet<>(includes));
        }
    }

    /**
     * Lets the processor compute the remaining includes for key from this context; a null answer
     * leaves the include bucket unchanged.
     */
    public void removeExclusions(Class<? extends TranslatedEntity> key,
            ExclusionProcessor processor) {
        Set<TranslatedEntity> includes = processor.exclude(key, this);
        if (includes != null) {
            includeResults.replaceResults(key, includes);
        }
    }

    @Override
    public String toString() {
        StringWriter writer = new StringWriter();
        writer.append("[Include results: ").append(includeResults.toString())
                .append(" ]").append(System.lineSeparator())
                .append("[Exclude results: ").append(excludeResults.toString())
                .append(" ]").append(System.lineSeparator())
                .append(traversalContext.getResults().toString());
        return writer.toString();
    }
}
