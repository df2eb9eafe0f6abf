/*
 * Concrete access policy that adds only XML root-element and type mappings to the fields it
 * inherits.
 */
package com.vmware.horizon.restapi.manager.media.accesspolicy;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class AccessPolicy extends BaseAccessPolicy {
}
