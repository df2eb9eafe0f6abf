package com.vmware.vshield.vsm.securitygroup.service.traverse;

import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;

import java.io.StringWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Contains a set of traversal results for essentials for translation only.
 * The important property for this class is that added entries are grouped by object type in a hash map.
 * This makes the merge operation between two entry sets easy.
 */
public class TraversalResults {

   /**
    * Keyed by object type with at most one result per type, so merging two registries becomes a
    * per-type append.
    */
   private HashMap<ObjectType, TraversalResult> results;

   public TraversalResults() {
      results = new HashMap<ObjectType, TraversalResult>();
   }

   /**
    * adds an entry into this registry. For each type a different list identifier is stored.
    * @param objectType type of the entry
    * @param entry identifier to add
    */
   protected void addResultEntry(ObjectType objectType, Identifier entry) {
      // The per-type result is created on first use, so a type appears in the map only once
      // something was added for it.
      TraversalResult result = results.get(objectType);
      if(result == null){
         result = new IdentifierTraversalResult(objectType);
         results.put(objectType, result);
      }

      result.addResultEntry(entry);
   }

   /**
    * adds a collection into this registry. For each type a different list identifier is stored.
    * @param objectType type of the entries
    * @param entries identifiers to add
    */
   protected void addResultEntries(ObjectType objectType, Collection<Identifier> entries) {
      // Same lazy creation as addResultEntry. An empty collection still registers the type with an
      // empty result.
      TraversalResult result = results.get(objectType);
      if(result == null){
         result = new IdentifierTraversalResult(objectType);
         results.put(objectType, result);
      }
      result.addResultEntries(entries);
   }

   /**
    * Returns null when nothing was ever added for the type.
    */
   public TraversalResult getResult(ObjectType forObjectType) {
      return results.get(forObjectType);
   }

   /**
    * Counts object types, not identifiers: three identifiers of one type give 1.
    */
   public int getResultSize(){
      return results.size();
   }

   public void clear(){
      results.clear();
   }

   public void absorb(TraversalResults otherResults) {
      Set<Map.Entry<ObjectType, TraversalResult>> entrySet = otherResults.results.entrySet();
      // An empty source leaves this registry untouched.
      if (entrySet.size() == 0) {
         return;
      }

      for (Map.Entry<ObjectType, TraversalResult> entry: entrySet) {
         addResultEntries(entry.getKey(), entry.getValue().getIdentifiers());
      }
   }

   public String toString() {
      StringWriter writer = new StringWriter();

      writer.append("[TraversalResults size=").append(results.size()+"")
      .append(results.toString()).append("]");
      return writer.toString();
   }
}
