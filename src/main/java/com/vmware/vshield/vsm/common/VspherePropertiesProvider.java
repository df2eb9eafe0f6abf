/*
 * Spring component that loads the classpath resource /vsphere.properties once after construction
 * and serves its values by key. props is created only in init, so get and getInt depend on init
 * having run first.
 */
package com.vmware.vshield.vsm.common;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.IoUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

@Component
public class VspherePropertiesProvider {

    private static final Logger logger = Logger.getLogger();
    private Properties props;
    
    @PostConstruct
    public void init() {
        props = new Properties();

        InputStream propFile = VspherePropertiesProvider.class.getResourceAsStream("/vsphere.properties");

        try {
            props.load(propFile);
        } catch (IOException e) {
            logger.error("Failed to load vsphere.properties");
        } finally {
            IoUtil.closeIgnoreError(propFile);
        }
    }
    
    public String get(String name) {
        return props.getProperty(name);
    }
    
    public Integer getInt(String name, int defaultVal) {
        String value = get(name);
        
        try {
            // A missing key, or text that cannot be parsed such as "abc", returns defaultVal,
            // while "42" returns 42.
            return value != null ? Integer.parseInt(value) : defaultVal;
        } catch (NumberFormatException e) {
            return defaultVal;
        }
    }
}
