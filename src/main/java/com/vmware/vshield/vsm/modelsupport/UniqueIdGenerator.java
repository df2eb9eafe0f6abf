/*
 * Hands out identifiers for object types from a counter kept in one database row per lower-cased
 * type. Identifiers are returned as raw numbers, as "<type>-<number>" strings, or as
 * "<type>-<random UUID>" strings. Every numeric request goes through getUniqueIdentifiers, which
 * reads the row, advances its number and returns the block of numbers it covers. The import method
 * only ever raises a row's number, so later allocations continue past identifiers created
 * elsewhere.
 */
package com.vmware.vshield.vsm.modelsupport;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.model.UniqueId;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component
public class UniqueIdGenerator {

    private static final Logger logger = Logger.getLogger();

    /**
     * Looks up, creates and updates the per-type counter rows; it is injected by the setter below.
     */
    private UniqueIdDao dao;

    /**
     * @param uniqueIdDao the dao to set
     */
    @Autowired
    public void setUniqueIdDao(UniqueIdDao uniqueIdDao) {
        dao = uniqueIdDao;
    }

    @Transactional
    synchronized public String getUniqueIdentifier(String objectType) {

        logger.trace("Enter: getUniqueIdentifier");

        String generatedIdentifier;
        // Asks for a single number; the start value 1 applies only when the type has no row yet,
        // so a new type's first identifier is 1.
        List<Long> uniqueIdentifiers = getUniqueIdentifiers(objectType, 1, 1);
        if (uniqueIdentifiers != null && uniqueIdentifiers.size() > 0) {
            Long uniqueIdLong = uniqueIdentifiers.get(0);
            String longIdStr = Long.toString(uniqueIdLong);
            // The type is lower-cased here, as it is in storage; for example "Edge" with number 7
            // gives "edge-7".
            generatedIdentifier = objectType.toLowerCase() + "-" + longIdStr;
        } else {
            return null;
        }
        logger.debug("getUniqueIdentifier: Generated identifier is : " + generatedIdentifier);
        logger.trace("Exit: getUniqueIdentifier");
        return generatedIdentifier;

    }

    // Raises the stored index of the type to the one in "<type>-<number>" if it is higher
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    synchronized public boolean importExternalUniqueIdentifier(String externalIdentifier) {
        // The identifier must split into exactly two parts. "edge-17" passes, while "edge-1-2" and
        // "edge" are rejected; "edge-" is also rejected, because split drops trailing empty
        // strings.
        String[] indentifierElements = externalIdentifier.split("-");
        if (indentifierElements.length != 2) {
            logger.error("Cannot import the invalid external identifier [{}].", externalIdentifier);
            return false;
        }

        String objectType = indentifierElements[0].toLowerCase();
        long externalIndex = 0;
        try {
            // A non-numeric or empty suffix, such as "edge-x", makes parseLong throw and the
            // import is refused.
            externalIndex = Long.parseLong(indentifierElements[1]);
        } catch (NumberFormatException e) {
            logger.error("Cannot import the invalid external identifier [{}].", externalIdentifier);
            return false;
        }

        UniqueId existingId = dao.findByType(objectType);
        if (existingId == null) {
            logger.debug("[Import external id] The object type {} not found in database, creating a new entry.", objectType);
            UniqueId id = new UniqueId();
            id.setType(objectType);
            id.setNumber(externalIndex);
            // A missing type is created with the imported number as its current value, so the next
            // allocation for it starts one higher.
            dao.save(id);

            logger.info("Created the unique id object type {} with the init index {}.", objectType, externalIndex);
        } else {
            long currentIndex = existingId.getNumber();
            logger.debug("[Import external id] Found the existing object type [{}], current number is {}.", objectType, currentIndex);

            // An equal or lower imported number is ignored, so importing never moves a counter
            // backwards; the method still returns true.
            if (externalIndex > currentIndex) {
                existingId.setNumber(externalIndex);
                dao.update(existingId);
                logger.info("Updated the index of the unique id object type {} from {} to {}.", objectType, currentIndex, externalIndex);
            }
        }

        logger.debug("Imported the external identifier [{}].", externalIdentifier);
        return true;
    }

    @Transactional
    public String getUniqueIdentifier(String objectType, boolean useUUID) {
        if (useUUID) {
            logger.trace("Enter: getUniqueIdentifier (UUID)");
            // UUID identifiers do not touch the database counter.
            String generatedIdentifier = UUID.randomUUID().toString();
            generatedIdentifier = objectType.toLowerCase() + "-" + generatedIdentifier;
            logger.debug("getUniqueIdentifier: Generated identifier is : " + generatedIdentifier);
            logger.trace("Exit: getUniqueIdentifier (UUID)");
            return generatedIdentifier;
        }
        // With useUUID false, the number comes from the stored counter, exactly as in the
        // one-argument form.
        return getUniqueIdentifier(objectType);
    }


    @Transactional
    synchronized public Long getUniqueIdentifierLong(String objectType) {

        logger.trace("Enter: getUniqueIdentifierLong");

        Long uniqueIdLong;
        List<Long> uniqueIdentifiers = getUniqueIdentifiers(objectType, 1, 1);
        if (uniqueIdentifiers != null && uniqueIdentifiers.size() > 0) {
            uniqueIdLong = uniqueIdentifiers.get(0);
        } else {
            return null;
        }
        logger.debug("getUniqueIdentifier: Generated identifier is : " + uniqueIdLong);
        logger.trace("Exit: getUniqueIdentifier");
        return uniqueIdLong;
    }


    /**
     * @param objectType type of the identifiers
     * @param numberOfIdentifiers how many identifiers to allocate
     * @param idStart - first identifier used when the type has no entry yet.
     * @return the allocated identifiers
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    synchronized public List<Long> getUniqueIdentifiers(String objectType, long numberOfIdentifiers, long idStart) {

        // Null or empty types, and counts of zero or less, are rejected before any database
        // access.
        if (Utils.isNullOrEmpty(objectType)) {
            throw new IllegalArgumentException("objectType must be specified.");
        }

        if (numberOfIdentifiers <= 0) {
            throw new IllegalArgumentException("numberOfIdentifiers must be a positive long.");
        }

        logger.trace("Enter: getUniqueIdentifiers");
        logger.debug("getUniqueIdentifiers: Generating '" + numberOfIdentifiers + "' new identifiers for type: " + objectType);

        // Lower-casing makes "Edge" and "edge" share one counter row.
        objectType = objectType.toLowerCase();

        long firstInRange = idStart;
        UniqueId id = dao.findByType(objectType);
        if (id == null) {
            logger.debug("getUniqueIdentifiers: Object type not found in database, creating a new entry");
            id = new UniqueId();
            id.setType(objectType);
            // For a new type the row stores the last number handed out; for example idStart 1 with
            // 3 identifiers stores 3 and returns 1, 2 and 3.
            id.setNumber(firstInRange + numberOfIdentifiers - 1);
            dao.save(id);
        } else {
            long currentId = id.getNumber();
            
            // Continue after the number stored in the database
            firstInRange = currentId + 1;

            logger.debug("getUniqueIdentifiers: Object type found in database, current identifier is: " + currentId);
            
            // For an existing row holding 41, a request for 3 identifiers stores 44 and returns
            // 42, 43 and 44.
            id.setNumber(currentId + numberOfIdentifiers);
            // The entity returned by update replaces the local one, and the loop below reads its
            // stored number as the upper bound.
            id = dao.update(id);
        }

        List<Long> uniqueIdentifiers = new ArrayList<Long>();
        // The range runs inclusively from the first number to the stored number, so the list
        // always holds exactly numberOfIdentifiers values.
        for (long i = firstInRange; i <= id.getNumber(); i++) {
            uniqueIdentifiers.add(i);
        }

        logger.trace("Exit: getUniqueIdentifiers");
        return uniqueIdentifiers;
    }
}
