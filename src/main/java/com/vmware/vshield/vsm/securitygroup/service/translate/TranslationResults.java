/*
 * Groups translated entities into sets keyed by each entity's runtime class, so an entity of a
 * subclass is filed under the subclass, not under a parent type. Results are added one at a time,
 * from a set, or merged from another instance. Lookups return either a read-only view or, for
 * changes, the live set.
 */
package com.vmware.vshield.vsm.securitygroup.service.translate;

import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class TranslationResults {

    private HashMap<Class<? extends TranslatedEntity>, Set<TranslatedEntity>> resultsMap;

    public TranslationResults() {
        resultsMap = new HashMap<>();
    }

    /**
     * Keys by result.getClass(); the HashSet for each class drops entries equal to ones already
     * present.
     */
    public <TE extends TranslatedEntity> void addResult(TranslatedEntity result) {
        Class<? extends TranslatedEntity> key = result.getClass();
        Set<TranslatedEntity> collection = resultsMap.get(key);
        if (collection == null) {
            collection = new HashSet<>();
            resultsMap.put(key, collection);
        }
        collection.add(result);
    }

    public <TE extends TranslatedEntity> void addResults(
            Set<TranslatedEntity> results) {
        if (results == null) {
            return;
        }
        for (TranslatedEntity result : results) {
            Class<? extends TranslatedEntity> key = result.getClass();
            Set<TranslatedEntity> collection = resultsMap.get(key);
            if (collection == null) {
                collection = new HashSet<TranslatedEntity>();
                resultsMap.put(key, collection);
            }
            collection.add(result);
        }
    }

    /**
     * Package-private; stores the given set as it is, not a copy, and returns the previous set, or
     * null if there was none.
     */
    @SuppressWarnings("unchecked")
    <TE extends TranslatedEntity> Set<TE> replaceResults(Class<TE> key,
            Set<TranslatedEntity> results) {

        Set<TranslatedEntity> existing = resultsMap.get(key);
        resultsMap.put(key, results);
        return (Set<TE>) existing;
    }

    /**
     * Returns the stored set itself, so changes made through it affect this object; when there is
     * no entry, the empty set returned is not stored.
     */
    public <T extends TranslatedEntity> Set<TranslatedEntity> getModifiableResults(
            Class<T> key) {
        Set<TranslatedEntity> results = resultsMap.get(key);
        if (results == null) {
            return Collections.emptySet();
        }
        return results;
    }

    public <T extends TranslatedEntity> Set<TranslatedEntity> getResults(
            Class<T> key) {
        Set<TranslatedEntity> results = resultsMap.get(key);
        if (results == null) {
            return Collections.unmodifiableSet(Collections.emptySet());
        }
        return Collections.unmodifiableSet(results);
    }

    @Override
    public String toString() {
        StringWriter writer = new StringWriter();
        writer.append("[TranslationResults size=")
                .append(String.valueOf(resultsMap.size()))
                .append(resultsMap.toString()).append("]");
        return writer.toString();
    }

    /**
     * Merges another instance's sets into this one class by class, re-keying each entity by its
     * own class.
     */
    public void addResults(TranslationResults nestedResults) {
        if (nestedResults == null || nestedResults.resultsMap.isEmpty()) {
            return;
        }
        Set<Class<? extends TranslatedEntity>> keys = nestedResults.resultsMap.keySet();
        for (Class<? extends TranslatedEntity> cls : keys) {
            addResults(nestedResults.getResults(cls));
        }
    }

    /**
     * Counts entity classes, not entities.
     */
    public int getResultSize() {
        return resultsMap.size();
    }

    public void clear() {
        resultsMap.clear();
    }
}
