/*
 * Lets XStream read a text value back into any IPObject implementation through
 * IPObjectFactory.create, while writing uses the inherited toString path.
 */
package com.vmware.vshield.vsm.ip.utils;

import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

public class IPObjectXStreamConverter extends AbstractSingleValueConverter {
    @Override
    public boolean canConvert(Class klass) {
        return IPObject.class.isAssignableFrom(klass);
    }

    @Override
    public Object fromString(String ipObjectString) {
        return IPObjectFactory.create(ipObjectString);
    }
}
