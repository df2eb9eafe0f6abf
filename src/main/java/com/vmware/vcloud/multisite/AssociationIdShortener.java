package com.vmware.vcloud.multisite;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Shortens association IDs to maximize readability.
 * 
 * Only guarantees that the mapping is stable for the life time of the object.
 * 
 * <p>
 * For convenience has the inverse operation as well, however it may be
 * inefficient: if the actual returned value was needed with high frequency (for
 * quicker response time) a map with such calls should also be created.
 *
 */
public class AssociationIdShortener {
   /**
    * Joins the org ID and the site ID in an association ID, as in "orgId@siteId". It is also used
    * to rebuild the short form.
    */
   private static final String SEPARATOR = "@";

   private final Map<String, String> orgs;
   private final Map<String, String> sites;
   private final Map<String, String> associations;

   /**
    * Creates the mapping for association IDs for maximum readability. The
    * mapping is created once and is not updated after construction.
    * 
    * @param associationIds
    *           the association IDs for which mapping is created
    * @throws RuntimeException
    *            if any of the ID is not in expected format of
    *            orgId@siteId
    */
   public AssociationIdShortener(Collection<String> associationIds) {
      Set<String> orgIds = new HashSet<>();
      Set<String> siteIds = new HashSet<>();

      associationIds.forEach(id -> {
         // split() takes a regex, and "@" has no special meaning there. Trailing empty tokens are
         // dropped, so "org@" gives 1 token and is rejected, and "a@b@c" gives 3. "@site" gives 2
         // tokens and is accepted with an empty org ID.
         String[] tokens = id.split(SEPARATOR);
         if (tokens.length != 2) {
            throw new IllegalArgumentException(
                  "Unexpected format for provided association ID: " + id);
         }
         orgIds.add(tokens[0]);
         siteIds.add(tokens[1]);
      });

      // Orgs and sites are shortened separately, so the same prefix may appear on both sides.
      orgs = mapShortest(orgIds);
      sites = mapShortest(siteIds);
      // Must run after orgs and sites are assigned, because it looks up both maps.
      associations = mapAssociations(associationIds);
   }

   /**
    * Gets the shortened version of the association ID. Provided ID was included
    * in the constructor parameters.
    * @param associationId the original association ID
    * @return shortened association ID
    * @throws IllegalArgumentException if the ID was not provided in the constructor
    */
   public String getShortId(String associationId) {
      if(!associations.containsKey(associationId)){
         throw new IllegalArgumentException("No short ID mapped for " + associationId);
      }
      return associations.get(associationId);
   }

   /**
    * Gets the full association ID for the provided shortened version.
    * @param shortId the shortened version of the association ID
    * @return full association ID
    * @throws IllegalArgumentException if the provided value was not returned as short ID during the
    * construction.
    */
   public String getFullId(String shortId) {
      // Linear scan over all associations. The match ignores case.
      Optional<Map.Entry<String, String>> fullId = associations.entrySet().stream()
            .filter(e -> e.getValue().equalsIgnoreCase(shortId))
            .findAny();

      if(!fullId.isPresent()){
         throw new IllegalArgumentException("No full ID mapped for " + shortId);
      }
      return fullId.get().getKey();
   }

   private Map<String, String> mapShortest(Set<String> ids) {
      // Length of the shortest ID. Prefix lengths stay below it, so substring() never runs past
      // any ID.
      OptionalInt maxLength = ids.stream().mapToInt(id -> id.length()).min();
      if (!maxLength.isPresent()) {
         // No IDs gives an empty map.
         return Collections.emptyMap();
      }

      Map<String, String> tempMap = new HashMap<>();
      Set<String> tempSet = new HashSet<>();
      for (int i = 1; i < maxLength.getAsInt(); i++) {
         for (String id : ids) {
            String shortId = id.substring(0, i);
            if(tempMap.containsValue(shortId)){
               break;
            }
            tempMap.put(id, shortId);
         }
         if(tempMap.size() == ids.size()){
            return tempMap;
         }
         tempSet.clear();
      }

      // When no prefix length below the shortest length maps every ID, each ID maps to itself.
      return ids.stream().collect(Collectors.toMap(Function.identity(), Function.identity()));
   }

   private Map<String, String> mapAssociations(Collection<String> associationIds) {
      Map<String, String> associations = new HashMap<>();
      associationIds.forEach(id -> {
         String[] tokens = id.split(SEPARATOR);
         String shortOrgId = orgs.get(tokens[0]);
         String shortSiteId = sites.get(tokens[1]);
         // For example, orgs {"abc"->"a"} and sites {"xyz"->"x"} turn "abc@xyz" into "a@x".
         String shortId = shortOrgId + SEPARATOR + shortSiteId;
         associations.put(id, shortId);
      });
      return associations;
   }

   @Override
   public String toString() {
      if (associations == null) {
         return "Empty ID shortener";
      }
      return "ID shortener for: " + associations.toString();
   }

}
