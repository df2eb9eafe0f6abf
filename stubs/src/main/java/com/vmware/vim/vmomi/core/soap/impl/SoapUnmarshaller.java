// Stand-in for the vmomi core client library (outside code): an Unmarshaller over SoapCodec.
package com.vmware.vim.vmomi.core.soap.impl;

import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class SoapUnmarshaller implements Unmarshaller {

   private final SoapCodec codec;

   public SoapUnmarshaller(VmodlContext context, VmodlVersion version) {
      this.codec = new SoapCodec(context, version.getNamespace());
   }

   public Object unmarshal(Class<?> type, XMLStreamReader reader) throws XMLStreamException {
      if (reader.getEventType() != XMLStreamConstants.START_ELEMENT) {
         reader.nextTag();
      }
      return codec.read(reader, type != null ? type : Object.class);
   }
}
