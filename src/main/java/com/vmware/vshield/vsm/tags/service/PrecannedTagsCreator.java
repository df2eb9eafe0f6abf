package com.vmware.vshield.vsm.tags.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import java.util.Enumeration;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Runs as a SmartLifecycle bean that starts automatically, so the precanned tags are seeded from
 * start() once the application context refreshes.
 */
@Component
public class PrecannedTagsCreator implements SmartLifecycle {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private SecurityTagService tagsService;

    PrecannedTagsCreator() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.springframework.context.SmartLifecycle#isRunning()
     */
    @Override
    public boolean isRunning() {
        // Always reports not running. Spring only stops running lifecycle beans, so both stop
        // methods are never invoked and start() runs on each startup.
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.springframework.context.SmartLifecycle#start()
     */
    @Override
    public void start() {
        initDefaultAppliations();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.springframework.context.SmartLifecycle#stop()
     */
    @Override
    public void stop() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.springframework.context.Phased#getPhase()
     */
    @Override
    public int getPhase() {
        // Phase 0 is the default phase, so this bean starts with other phase-0 beans and has no
        // guaranteed order among them.
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.springframework.context.SmartLifecycle#isAutoStartup()
     */
    @Override
    public boolean isAutoStartup() {
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.springframework.context.SmartLifecycle#stop(java.lang.Runnable)
     */
    @Override
    public void stop(Runnable arg0) {
    }

    /**
     * Creates the default precanned security tags.
     */
    @SetSecurityContext(role = "system_write")
    private void initDefaultAppliations() {
        logger.info("Creating default precanned tags.");
        createDefaultSecurityTags();
    }

    /**
     * Reads the tags from property bean and creates corresponding security tag.
     */
    public void createDefaultSecurityTags() {
        // An absent properties bean is not an error: a warning is logged and no tags are created
        // or updated.
        if (!ApplicationContextProvider.getApplicationContext().containsBean("precannedSecurityTagsProperties")) {
            logger.warn("Precanned tags properties bean not found. Not populating default tags.");
            return;
        }
        Properties precannedSecurityTagsProperties = (Properties) ApplicationContextProvider.getApplicationContext().getBean("precannedSecurityTagsProperties");
        createSecurityTags(precannedSecurityTagsProperties);
    }

    /**
     * Creates or updates a security tag for every property name, using the property value as its
     * description.
     * 
     * @param precannedSecurityTagsProperties tag names mapped to their descriptions
     */
    @Transactional
    private void createSecurityTags(final Properties precannedSecurityTagsProperties) {
        Enumeration<?> e = precannedSecurityTagsProperties.propertyNames();
        while (e.hasMoreElements()) {
            // The trimmed key is used both as the tag name and as the key for reading its
            // description.
            String name = ((String) e.nextElement()).trim();
            String description = precannedSecurityTagsProperties.getProperty(name);
            createSecurityTag(name, description);
        }

    }

    /**
     * Creates the local security tag, or saves the existing one when its name or description
     * differs.
     * 
     * @return the object id of the existing tag, or of the newly created one
     */

    @Transactional
    private String createSecurityTag(String name, String Description) {
        String tagId;
        boolean hasTagChanged = false;
        // The lookup passes false for the universal check, so only a local tag with this name is
        // reused. Otherwise a new tag is created.
        SecurityTag existingTag = tagsService.getSTByNameWithUniversalCheck(name, false);
        // existingTag keeps the lookup result because securityTag is replaced by a new instance
        // when nothing was found. A null existingTag selects the create path below.
        SecurityTag securityTag = existingTag;
        if (securityTag != null) {
            logger.info("SecurityTag already exists with name : {}", new Object[] { name });
            // The comparison must run before the setters below, because after them the tag would
            // always match the properties.
            hasTagChanged = isSecurityTagUpdated(securityTag, name, Description);
        } else {
            securityTag = new SecurityTag();
        }

        securityTag.setName(name);
        securityTag.setDescription(Description);
        // The system-resource flag is set on every path. For an existing tag it is only saved when
        // the name or description differs.
        securityTag.setSystemResource(true);
        if (existingTag != null) {
            tagId = existingTag.getObjectId();
            if (hasTagChanged) {
                logger.info("SecurityTag {} needs update", new Object[] { name });
                tagsService.save(securityTag);
            } else {
                logger.info("Skipping SecurityTag {} creation as it already exists", new Object[] { name });
            }
        } else {
            logger.info("Creating tag: " + name);
            tagId = tagsService.create(securityTag);
        }

        return tagId;
    }

    /**
     * Method to check if tags name and description is different from the properties name and
     * description
     * 
     * @param tagProperties the existing tag
     * 
     * @param name name property
     * 
     * @param description description property
     * 
     * @return true if there is a change in value else false
     */
    private boolean isSecurityTagUpdated(SecurityTag tagProperties, String name, String description) {
        String propTagName = tagProperties.getName();
        String propTagDescription = tagProperties.getDescription();

        // A null description matches only a null stored description. The stored name is
        // dereferenced directly.
        if (propTagName.equals(name) && (description == null ? propTagDescription == null : description.equals(propTagDescription))) {
            return false;
        }

        return true;
    }

}
