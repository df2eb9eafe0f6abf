// Stand-in for the vmomi core client library (outside code): a Marshaller over SoapCodec.
package com.vmware.vim.vmomi.core.soap.impl;

import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class SoapMarshaller implements Marshaller {

   private final SoapCodec codec;

   public SoapMarshaller(VmodlContext context, VmodlVersion version) {
      this.codec = new SoapCodec(context, version.getNamespace());
   }

   public void marshal(QName name, Object value, XMLStreamWriter writer) throws XMLStreamException {
      String ns = codec.getNamespace();
      String local = name != null ? name.getLocalPart() : VmodlTypeMap.Factory.getTypeMap()
            .getVmodlType(SoapCodec.bindingType(value.getClass())).getWsdlName();
      writer.setDefaultNamespace(ns);
      writer.setPrefix("xsi", SoapCodec.XSI);
      writer.writeStartElement(ns, local);
      if (!isRepairing(writer)) {
         writer.writeDefaultNamespace(ns);
         writer.writeNamespace("xsi", SoapCodec.XSI);
      }
      codec.writeContent(writer, Object.class, value);
      writer.writeEndElement();
   }

   private static boolean isRepairing(XMLStreamWriter writer) {
      try {
         return Boolean.TRUE.equals(writer.getProperty("javax.xml.stream.isRepairingNamespaces"));
      } catch (IllegalArgumentException e) {
         return false;
      }
   }
}
