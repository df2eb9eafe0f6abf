// Stand-in for the vmomi core client library (outside code): reads a binding value from XML.
package com.vmware.vim.vmomi.core.soap;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public interface Unmarshaller {

   /**
    * Reads the next element as a value of the given type, or, when type is null, of the type the
    * element names in xsi:type.
    */
   Object unmarshal(Class<?> type, XMLStreamReader reader) throws XMLStreamException;
}
