/*
 * Abstract JAXB base for event-source XML elements; it holds no fields of its own, so concrete
 * subclasses carry all data.
 */
package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/*
 * An event source (base class).
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event-source")
@XmlSeeAlso({
    // Listing the subclasses here lets JAXB bind them from this base type.
    WsSdkObjectEventSource.class,
    WsScheduledTaskEventSource.class
})
@XmlRootElement(name = "event-source")
public abstract class EventSource {

}
