package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/*
 * A list of interactions
 *             
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "interactionsList")
@XmlRootElement(name = "interactions")
public class InteractionsList
    extends Relations
{


}
