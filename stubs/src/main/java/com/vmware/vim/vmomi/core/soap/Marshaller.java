// Stand-in for the vmomi core client library (outside code): writes a binding value as XML.
package com.vmware.vim.vmomi.core.soap;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public interface Marshaller {

   /**
    * Writes value as one element, named name or, when name is null, after the value's wire type;
    * the element names the value's type in xsi:type.
    */
   void marshal(QName name, Object value, XMLStreamWriter writer) throws XMLStreamException;
}
