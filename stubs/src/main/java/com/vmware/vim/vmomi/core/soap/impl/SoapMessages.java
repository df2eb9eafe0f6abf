// Stand-in for the vmomi core client library (outside code): the SOAP envelopes of a managed
// method call. A request's body element is the operation's wire name holding "_this" (the
// reference of the object called) and the arguments under their parameter names; request context
// entries with text values go in the header. A response's body element is "<operation>Response"
// holding the result as "returnval" (repeated for an array); a fault is a soap Fault whose detail
// holds the fault data object as "<type>Fault".
package com.vmware.vim.vmomi.core.soap.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.vmomi.core.exception.InternalException;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

public final class SoapMessages {

   public static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";

   private static final XMLOutputFactory OUTPUT = XMLOutputFactory.newInstance();
   private static final XMLInputFactory INPUT = XMLInputFactory.newInstance();

   static {
      OUTPUT.setProperty(XMLOutputFactory.IS_REPAIRING_NAMESPACES, true);
      INPUT.setProperty(XMLInputFactory.SUPPORT_DTD, false);
      INPUT.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
   }

   private SoapMessages() {
   }

   /** A call as the server reads it, with the namespace its request was written in. */
   public static final class Call {
      public final String namespace;
      public final ManagedObjectReference moRef;
      public final ManagedMethod method;
      public final Object[] args;

      Call(String namespace, ManagedObjectReference moRef, ManagedMethod method, Object[] args) {
         this.namespace = namespace;
         this.moRef = moRef;
         this.method = method;
         this.args = args;
      }
   }

   /** What the server answered a call with: its result, or its fault. */
   public static final class Answer {
      public final Object result;
      public final Exception fault;

      Answer(Object result, Exception fault) {
         this.result = result;
         this.fault = fault;
      }
   }

   public static byte[] writeRequest(SoapCodec codec, ManagedObjectReference moRef, ManagedMethod method,
         Object[] args, Map<String, ?> headers) {
      return write(codec, (out, ns) -> {
         if (headers != null && !headers.isEmpty()) {
            out.writeStartElement(SOAP_ENV, "Header");
            for (Map.Entry<String, ?> header : headers.entrySet()) {
               if (header.getValue() instanceof String) {
                  out.writeStartElement(ns, header.getKey());
                  out.writeCharacters((String) header.getValue());
                  out.writeEndElement();
               }
            }
            out.writeEndElement();
         }
         out.writeStartElement(SOAP_ENV, "Body");
         out.writeStartElement(ns, method.getWsdlName());
         codec.write(out, "_this", ManagedObjectReference.class, moRef);
         String[] names = method.getParameterNames();
         Class<?>[] types = method.getMethod().getParameterTypes();
         for (int i = 0; i < names.length; i++) {
            codec.write(out, names[i], types[i], args[i]);
         }
         out.writeEndElement();
         out.writeEndElement();
      });
   }

   public static byte[] writeResponse(SoapCodec codec, ManagedMethod method, Object result) {
      return write(codec, (out, ns) -> {
         out.writeStartElement(SOAP_ENV, "Body");
         out.writeStartElement(ns, method.getWsdlName() + "Response");
         codec.write(out, "returnval", method.getMethod().getReturnType(), result);
         out.writeEndElement();
         out.writeEndElement();
      });
   }

   public static byte[] writeFault(SoapCodec codec, MethodFault fault) {
      return write(codec, (out, ns) -> {
         out.writeStartElement(SOAP_ENV, "Body");
         out.writeStartElement(SOAP_ENV, "Fault");
         out.writeStartElement("faultcode");
         out.writeCharacters("ServerFaultCode");
         out.writeEndElement();
         out.writeStartElement("faultstring");
         out.writeCharacters(String.valueOf(fault.getMessage()));
         out.writeEndElement();
         out.writeStartElement("detail");
         codec.write(out, VmodlTypeMap.Factory.getTypeMap().getVmodlType(SoapCodec.bindingType(fault.getClass()))
               .getWsdlName() + "Fault", MethodFault.class, fault);
         out.writeEndElement();
         out.writeEndElement();
         out.writeEndElement();
      });
   }

   /** The result or fault a call's response holds. */
   public static Answer readResponse(SoapCodec codec, ManagedMethod method, InputStream body)
         throws XMLStreamException {
      XMLStreamReader in = INPUT.createXMLStreamReader(body);
      try {
         toBody(in);
         if (in.nextTag() != XMLStreamConstants.START_ELEMENT) {
            throw new XMLStreamException("Empty SOAP body", in.getLocation());
         }
         if (SOAP_ENV.equals(in.getNamespaceURI()) && "Fault".equals(in.getLocalName())) {
            return new Answer(null, readFault(codec, in));
         }
         Class<?> returnType = method.getMethod().getReturnType();
         List<Object> values = new ArrayList<Object>();
         while (in.nextTag() == XMLStreamConstants.START_ELEMENT) {
            if (!"returnval".equals(in.getLocalName())) {
               SoapCodec.skip(in);
            } else if (returnType.isArray() && returnType != byte[].class) {
               values.add(codec.read(in, returnType.getComponentType()));
            } else {
               values.add(codec.read(in, returnType));
            }
         }
         if (returnType.isArray() && returnType != byte[].class) {
            return new Answer(values.isEmpty() ? null : SoapCodec.toArray(returnType.getComponentType(), values), null);
         }
         return new Answer(values.isEmpty() ? null : values.get(0), null);
      } finally {
         in.close();
      }
   }

   /**
    * The call a request holds. The type of the object called is looked up by the reference's
    * type, and the operation by its wire name in that type.
    */
   public static Call readRequest(SoapCodec codec, InputStream body) throws XMLStreamException {
      XMLStreamReader in = INPUT.createXMLStreamReader(body);
      try {
         toBody(in);
         in.nextTag();
         String operation = in.getLocalName();
         String namespace = in.getNamespaceURI();
         ManagedObjectReference moRef = null;
         ManagedMethod method = null;
         Object[] args = null;
         Map<Integer, List<Object>> arrays = new LinkedHashMap<Integer, List<Object>>();
         while (in.nextTag() == XMLStreamConstants.START_ELEMENT) {
            if (moRef == null && "_this".equals(in.getLocalName())) {
               moRef = (ManagedObjectReference) codec.read(in, ManagedObjectReference.class);
               ManagedObjectType type = (ManagedObjectType) VmodlTypeMap.Factory.getTypeMap()
                     .getVmodlType(moRef.getType());
               method = type.getManagedMethod(operation);
               if (method == null) {
                  throw new XMLStreamException(type.getName() + " has no operation " + operation);
               }
               args = new Object[method.getParameterNames().length];
               continue;
            }
            int index = method == null ? -1
                  : java.util.Arrays.asList(method.getParameterNames()).indexOf(in.getLocalName());
            if (index < 0) {
               throw new XMLStreamException("Unexpected element " + in.getLocalName(), in.getLocation());
            }
            Class<?> type = method.getMethod().getParameterTypes()[index];
            if (type.isArray() && type != byte[].class) {
               arrays.computeIfAbsent(index, i -> new ArrayList<Object>())
                     .add(codec.read(in, type.getComponentType()));
            } else {
               args[index] = codec.read(in, type);
            }
         }
         if (moRef == null) {
            throw new XMLStreamException("Request to " + operation + " names no object");
         }
         for (Map.Entry<Integer, List<Object>> array : arrays.entrySet()) {
            args[array.getKey()] = SoapCodec.toArray(
                  method.getMethod().getParameterTypes()[array.getKey()].getComponentType(), array.getValue());
         }
         return new Call(namespace, moRef, method, args);
      } finally {
         in.close();
      }
   }

   private static Exception readFault(SoapCodec codec, XMLStreamReader in) throws XMLStreamException {
      String faultString = null;
      Exception fault = null;
      while (in.nextTag() == XMLStreamConstants.START_ELEMENT) {
         if ("faultstring".equals(in.getLocalName())) {
            faultString = in.getElementText();
         } else if ("detail".equals(in.getLocalName())) {
            while (in.nextTag() == XMLStreamConstants.START_ELEMENT) {
               if (fault == null) {
                  fault = (Exception) codec.read(in, MethodFault.class);
               } else {
                  SoapCodec.skip(in);
               }
            }
         } else {
            SoapCodec.skip(in);
         }
      }
      return fault != null ? fault : new InternalException("Server fault: " + faultString);
   }

   /** Moves the reader to the Body element of the envelope. */
   private static void toBody(XMLStreamReader in) throws XMLStreamException {
      in.nextTag();
      while (in.nextTag() == XMLStreamConstants.START_ELEMENT) {
         if ("Body".equals(in.getLocalName())) {
            return;
         }
         SoapCodec.skip(in);
      }
      throw new XMLStreamException("No SOAP body", in.getLocation());
   }

   private interface Content {
      void write(XMLStreamWriter out, String ns) throws XMLStreamException;
   }

   private static byte[] write(SoapCodec codec, Content content) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try {
         XMLStreamWriter out = OUTPUT.createXMLStreamWriter(bytes, "UTF-8");
         out.writeStartDocument("UTF-8", "1.0");
         out.setPrefix("soapenv", SOAP_ENV);
         out.setPrefix("xsi", SoapCodec.XSI);
         out.setDefaultNamespace(codec.getNamespace());
         out.writeStartElement(SOAP_ENV, "Envelope");
         content.write(out, codec.getNamespace());
         out.writeEndElement();
         out.writeEndDocument();
         out.close();
      } catch (XMLStreamException e) {
         throw new InternalException(e);
      }
      return bytes.toByteArray();
   }
}
