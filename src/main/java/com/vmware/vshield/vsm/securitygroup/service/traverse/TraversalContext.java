package com.vmware.vshield.vsm.securitygroup.service.traverse;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationResults;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.io.StringWriter;
import java.util.Collection;
import java.util.Set;

/**
 * Stores a given result of traversing vSphere entities and then translating.
 * It includes domain entities and expressions that serve as input to translation.
 */

public class TraversalContext {

   /**
    * Instance logger; every setExcludeMode call is logged at debug level.
    */
   protected Logger logger = Logger.getLogger();

   // Separate result sets for included and excluded entries.
   private TraversalResults includeResults;
   private TraversalResults excludeResults;

   /**
    * Starts as includeResults and only setExcludeMode moves it, so addResultEntry and
    * addResultEntries write to whichever set was selected last.
    */
   private TraversalResults activeResults; // pointer to the active results

   private Class<? extends TranslatedEntity> targetType;
   private TranslationResults nestedIncludeTranslationResults;
   private TranslationResults nestedExcludeTranslationResults;

   /**
    * All result sets start empty and include mode is active, so entries added before any
    * setExcludeMode call count as included.
    */
   public TraversalContext(Class<? extends TranslatedEntity> targetType) {
      this.targetType = targetType;
      this.includeResults = new TraversalResults();
      this.excludeResults = new TraversalResults();
      this.activeResults = includeResults;
      this.nestedIncludeTranslationResults = new TranslationResults();
      this.nestedExcludeTranslationResults = new TranslationResults();
   }

   public Class<? extends TranslatedEntity> getTargetType() {
      return targetType;
   }

   /**
    * Returns only the set currently selected by setExcludeMode, not a merge of the include and
    * exclude sets.
    */
   public TraversalResults getResults() {
      return activeResults;
   }

   public TraversalResults getIncludeResults() {
      return includeResults;
   }

   public TraversalResults getExcludeResults() {
      return excludeResults;
   }

   public TranslationResults getNestedIncludeTranslationResults() {
      return nestedIncludeTranslationResults;
   }

   public TranslationResults getNestedExcludeTranslationResults() {
      return nestedExcludeTranslationResults;
   }

   /**
    * Changes the active results object which addResultEntry() will add to
    * depending on whether the entry is supposed to be included or excluded from the result
    * @param exclude true to make the exclude results active, false for the include results
    */
   public void setExcludeMode(boolean exclude) {
      activeResults = exclude ? excludeResults : includeResults;
      logger.debug("Switched exclude mode to exclude = {}", exclude);
   }

   public void addIncludeResultEntry(ObjectType objectType, Identifier entry) {
      includeResults.addResultEntry(objectType, entry);
   }

   public void addExcludeResultEntry(ObjectType objectType, Identifier entry) {
      excludeResults.addResultEntry(objectType, entry);
   }

   public void addResultEntry(ObjectType objectType, Identifier entry) {
      activeResults.addResultEntry(objectType, entry);
   }

   public void addResultEntries(ObjectType objectType, Collection<Identifier> entries) {
      activeResults.addResultEntries(objectType, entries);
   }

   /**
    * Keeps the include/exclude split of the absorbed context.
    */
   public void absorb(TraversalContext context) {
      absorb(context, false);
   }

   /**
    * Transfers all the entries from the given context into this context.
    * @param context the context whose entries are taken over
    * @param currentMode if true, all entries go into the active results set, otherwise
    * include and exclude entries go into the respective results sets
    */
   public void absorb(TraversalContext context, boolean currentMode) {
      // In current mode, the other context's include and exclude entries both go into the one set
      // currently being filled.
      if(currentMode){
         activeResults.absorb(context.includeResults);
         activeResults.absorb(context.excludeResults);
         nestedExcludeTranslationResults.addResults(context.nestedIncludeTranslationResults);
      } else {
         includeResults.absorb(context.includeResults);
         excludeResults.absorb(context.excludeResults);
         nestedIncludeTranslationResults.addResults(context.nestedIncludeTranslationResults);
      }
   }

   /**
    * Replaces rather than merges. Every traversal set and nested translation set is cleared first,
    * so only the given results remain, filed under exclude or include according to isExclude.
    */
   public void absorbTranslationResults(Set<TranslatedEntity> results, boolean isExclude){
      excludeResults.clear();
      includeResults.clear();
      nestedIncludeTranslationResults.clear();
      nestedExcludeTranslationResults.clear();

      if(isExclude){
         nestedExcludeTranslationResults.addResults(results);
      } else {
         nestedIncludeTranslationResults.addResults(results);
      }
   }

   /**
    * Only the traversal sets are printed; the nested translation results are not part of the
    * output.
    */
   public String toString() {
      StringWriter strWriter = new StringWriter();
      strWriter.append("[Include: ").append(includeResults.toString()).append(" ]").append(System.lineSeparator());
      strWriter.append("[Exclude: ").append(excludeResults.toString()).append(" ]");

      return strWriter.toString();
   }


}
