// Stand-in for the vmomi core client library (outside code): writes binding values as XML
// elements and reads them back. A data object or fault is an element whose children are its
// properties in the order its types' propertyOrder gives (inherited ones first); an array is the
// element repeated; a managed object reference carries its type in the "type" attribute. Where the
// declared Java type does not tell the reader what a value is (data objects, faults and anything
// declared as Object), the element names it in xsi:type: its wire name, "xsd:..." for simple
// values, "ArrayOf..." for arrays.
package com.vmware.vim.vmomi.core.soap.impl;

import com.vmware.vim.binding.impl.vmodl.MethodNameImpl;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vmodl.DataObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

public final class SoapCodec {

   public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
   public static final String XSD = "http://www.w3.org/2001/XMLSchema";

   private static final Map<Class<?>, String> XSD_TYPES = new LinkedHashMap<Class<?>, String>();
   private static final Map<String, Class<?>> XSD_CLASSES = new HashMap<String, Class<?>>();
   private static final Map<Class<?>, Map<String, Property>> PROPERTIES =
         new ConcurrentHashMap<Class<?>, Map<String, Property>>();

   static {
      xsd(String.class, "string");
      xsd(Integer.class, "int");
      xsd(Long.class, "long");
      xsd(Short.class, "short");
      xsd(Byte.class, "byte");
      xsd(Boolean.class, "boolean");
      xsd(Float.class, "float");
      xsd(Double.class, "double");
      xsd(Calendar.class, "dateTime");
      xsd(byte[].class, "base64Binary");
      XSD_TYPES.put(int.class, "int");
      XSD_TYPES.put(long.class, "long");
      XSD_TYPES.put(short.class, "short");
      XSD_TYPES.put(byte.class, "byte");
      XSD_TYPES.put(boolean.class, "boolean");
      XSD_TYPES.put(float.class, "float");
      XSD_TYPES.put(double.class, "double");
   }

   private final VmodlContext context;
   private final String namespace;

   /**
    * @param context where wire type names are looked up, or null to go by declared types only
    * @param namespace the namespace of the elements written
    */
   public SoapCodec(VmodlContext context, String namespace) {
      this.context = context;
      this.namespace = namespace;
   }

   public String getNamespace() {
      return namespace;
   }

   /** Writes value as element name (nothing for null; an array as repeated elements). */
   public void write(XMLStreamWriter out, String name, Class<?> declared, Object value)
         throws XMLStreamException {
      if (value == null) {
         return;
      }
      if (value.getClass().isArray() && value.getClass() != byte[].class && declared.isArray()) {
         for (int i = 0; i < Array.getLength(value); i++) {
            write(out, name, declared.getComponentType(), Array.get(value, i));
         }
         return;
      }
      out.writeStartElement(namespace, name);
      writeContent(out, declared, value);
      out.writeEndElement();
   }

   /** Writes the attributes and content of value into the current element. */
   public void writeContent(XMLStreamWriter out, Class<?> declared, Object value)
         throws XMLStreamException {
      Class<?> type = value.getClass();
      if (type.isArray() && type != byte[].class) {
         Class<?> component = type.getComponentType();
         String itemName = typeName(component);
         out.writeAttribute("xsi", XSI, "type", "ArrayOf" + Character.toUpperCase(itemName.charAt(0))
               + itemName.substring(1));
         for (int i = 0; i < Array.getLength(value); i++) {
            write(out, itemName, component, Array.get(value, i));
         }
      } else if (value instanceof ManagedObjectReference) {
         ManagedObjectReference ref = (ManagedObjectReference) value;
         if (declared != ManagedObjectReference.class) {
            out.writeAttribute("xsi", XSI, "type", "ManagedObjectReference");
         }
         out.writeAttribute("type", ref.getType());
         out.writeCharacters(ref.getValue());
      } else if (value instanceof TypeName || value instanceof MethodName) {
         if (!TypeName.class.isAssignableFrom(declared) && !MethodName.class.isAssignableFrom(declared)) {
            out.writeAttribute("xsi", XSI, "type", value instanceof TypeName ? "TypeName" : "MethodName");
         }
         out.writeCharacters(value.toString());
      } else if (value instanceof DataObject) {
         Class<?> bindingType = bindingType(type);
         out.writeAttribute("xsi", XSI, "type", typeName(bindingType));
         for (Property property : properties(type).values()) {
            write(out, property.name, property.type, property.get(value));
         }
      } else {
         String xsdType = xsdType(type);
         boolean isEnum = type.isEnum() || (type.getSuperclass() != null && type.getSuperclass().isEnum());
         if (xsdType == null && !isEnum) {
            throw new IllegalArgumentException("Cannot write a value of " + type);
         }
         boolean determined = declared.isPrimitive() || declared == type
               || (isEnum && declared == declaringEnum(type))
               || (value instanceof Calendar && Calendar.class.isAssignableFrom(declared));
         if (!determined) {
            out.writeAttribute("xsi", XSI, "type", isEnum ? typeName(declaringEnum(type)) : "xsd:" + xsdType);
         }
         out.writeCharacters(isEnum ? ((Enum<?>) value).name() : format(value));
      }
   }

   /**
    * Reads the element the reader stands at (START_ELEMENT) as a value of the declared type, and
    * leaves the reader at its END_ELEMENT.
    */
   public Object read(XMLStreamReader in, Class<?> declared) throws XMLStreamException {
      String xsiType = in.getAttributeValue(XSI, "type");
      Class<?> type = declared.isPrimitive() ? box(declared) : declared;
      if (xsiType != null) {
         if (xsiType.startsWith("xsd:")) {
            type = XSD_CLASSES.get(xsiType.substring(4));
         } else {
            String local = xsiType.substring(xsiType.indexOf(':') + 1);
            if (local.startsWith("ArrayOf") && !declared.isArray()) {
               return readArray(in, elementType(local.substring("ArrayOf".length())));
            }
            Class<?> named = typeByName(local);
            if (named != null && declared.isAssignableFrom(named)) {
               type = named;
            } else if (Throwable.class.isAssignableFrom(declared) && declared.isAssignableFrom(MethodFault.class)) {
               // A fault whose own type is not known here is read as the base fault.
               type = MethodFault.class;
            }
         }
      }
      if (type == null) {
         throw new XMLStreamException("Unknown type " + xsiType, in.getLocation());
      }
      if (type == ManagedObjectReference.class) {
         String refType = null;
         for (int i = 0; i < in.getAttributeCount(); i++) {
            String ns = in.getAttributeNamespace(i);
            if ((ns == null || ns.isEmpty()) && "type".equals(in.getAttributeLocalName(i))) {
               refType = in.getAttributeValue(i);
            }
         }
         return new ManagedObjectReference(refType, in.getElementText());
      }
      if (TypeName.class.isAssignableFrom(type)) {
         return new TypeNameImpl(in.getElementText());
      }
      if (MethodName.class.isAssignableFrom(type)) {
         return new MethodNameImpl(in.getElementText());
      }
      if (DataObject.class.isAssignableFrom(type)) {
         return readDataObject(in, type);
      }
      if (type.isEnum()) {
         String text = in.getElementText();
         for (Object constant : type.getEnumConstants()) {
            if (((Enum<?>) constant).name().equals(text)) {
               return constant;
            }
         }
         throw new XMLStreamException("No " + type.getName() + " named " + text, in.getLocation());
      }
      if (type == Object.class) {
         type = String.class;
      }
      return parse(type, in.getElementText());
   }

   private Object readArray(XMLStreamReader in, Class<?> component) throws XMLStreamException {
      List<Object> items = new ArrayList<Object>();
      while (in.nextTag() == XMLStreamConstants.START_ELEMENT) {
         items.add(read(in, component));
      }
      return toArray(component, items);
   }

   private Object readDataObject(XMLStreamReader in, Class<?> type) throws XMLStreamException {
      Object value;
      if (type.isInterface() && context != null) {
         value = context.newDataObject(type);
      } else if (type.isInterface()) {
         throw new XMLStreamException("No implementation of " + type.getName(), in.getLocation());
      } else {
         try {
            value = type.getDeclaredConstructor().newInstance();
         } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
         }
      }
      Map<String, Property> properties = properties(value.getClass());
      Map<Property, List<Object>> arrays = new LinkedHashMap<Property, List<Object>>();
      while (in.nextTag() == XMLStreamConstants.START_ELEMENT) {
         Property property = properties.get(in.getLocalName());
         if (property == null || property.setter == null) {
            skip(in);
         } else if (property.type.isArray() && property.type != byte[].class) {
            arrays.computeIfAbsent(property, p -> new ArrayList<Object>())
                  .add(read(in, property.type.getComponentType()));
         } else {
            property.set(value, read(in, property.type));
         }
      }
      for (Map.Entry<Property, List<Object>> array : arrays.entrySet()) {
         array.getKey().set(value, toArray(array.getKey().type.getComponentType(), array.getValue()));
      }
      return value;
   }

   /** Skips the element the reader stands at, leaving the reader at its END_ELEMENT. */
   public static void skip(XMLStreamReader in) throws XMLStreamException {
      int depth = 1;
      while (depth > 0) {
         int event = in.next();
         if (event == XMLStreamConstants.START_ELEMENT) {
            depth++;
         } else if (event == XMLStreamConstants.END_ELEMENT) {
            depth--;
         }
      }
   }

   /** The values as an array of the given component type. */
   public static Object toArray(Class<?> component, List<Object> items) {
      Object array = Array.newInstance(component, items.size());
      for (int i = 0; i < items.size(); i++) {
         Array.set(array, i, items.get(i));
      }
      return array;
   }

   /** The property values of a data object or fault by property name, in wire order. */
   public static Map<String, Object> propertyValues(Object dataObject) {
      Map<String, Object> values = new LinkedHashMap<String, Object>();
      for (Property property : properties(dataObject.getClass()).values()) {
         values.put(property.name, property.get(dataObject));
      }
      return values;
   }

   /**
    * The properties of a data object or fault class by name, in wire order: those of the types
    * it extends first, each type's own in its propertyOrder (else as it declares them).
    */
   static Map<String, Property> properties(Class<?> type) {
      return PROPERTIES.computeIfAbsent(type, c -> {
         Set<String> names = new LinkedHashSet<String>();
         collectPropertyOrder(bindingType(c), names);
         Map<String, Property> properties = new LinkedHashMap<String, Property>();
         for (String name : names) {
            Property property = Property.of(c, name);
            if (property != null) {
               properties.put(name, property);
            }
         }
         return properties;
      });
   }

   private static void collectPropertyOrder(Class<?> type, Set<String> names) {
      if (type.getSuperclass() != null && type.getSuperclass() != Object.class) {
         collectPropertyOrder(type.getSuperclass(), names);
      }
      for (Class<?> parent : type.getInterfaces()) {
         collectPropertyOrder(parent, names);
      }
      propertyOrder order = type.getAnnotation(propertyOrder.class);
      if (order != null) {
         for (String name : order.value()) {
            names.add(name);
         }
      } else if (type.isInterface() && DataObject.class.isAssignableFrom(type)) {
         // A data object type that names no order: its properties as its getters and setters declare them
         for (Method getter : type.getDeclaredMethods()) {
            String name = getter.getName().replaceFirst("^(get|is)", "");
            if (getter.getParameterCount() == 0 && !name.equals(getter.getName()) && !name.isEmpty()
                  && Property.method(type, "set" + name, getter.getReturnType()) != null) {
               names.add(Character.toLowerCase(name.charAt(0)) + name.substring(1));
            }
         }
      }
   }

   /**
    * The binding type of a value's class: the class itself when it carries a wire name (faults,
    * references), else the first data object interface it or a superclass implements.
    */
   static Class<?> bindingType(Class<?> type) {
      if (java.lang.reflect.Proxy.isProxyClass(type)) {
         return type.getInterfaces()[0];
      }
      for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
         if (c.isAnnotationPresent(wsdlName.class) || c.isAnnotationPresent(data.class)) {
            return c;
         }
         for (Class<?> implemented : c.getInterfaces()) {
            if (implemented.isAnnotationPresent(wsdlName.class) || implemented.isAnnotationPresent(data.class)) {
               return implemented;
            }
         }
      }
      return type;
   }

   /** The wire name of a type: xsd name of a simple type, else its binding wire name. */
   private static String typeName(Class<?> type) {
      String xsdType = xsdType(type);
      if (xsdType != null) {
         return xsdType;
      }
      return VmodlTypeMap.Factory.getTypeMap().getVmodlType(bindingType(type)).getWsdlName();
   }

   private Class<?> elementType(String name) {
      for (Map.Entry<String, Class<?>> xsd : XSD_CLASSES.entrySet()) {
         if (xsd.getKey().equalsIgnoreCase(name)) {
            return xsd.getValue();
         }
      }
      Class<?> named = typeByName(name);
      if (named == null) {
         throw new IllegalArgumentException("Unknown array item type " + name);
      }
      return named;
   }

   private Class<?> typeByName(String name) {
      if (name.equals("ManagedObjectReference")) {
         return ManagedObjectReference.class;
      }
      if (name.equals("TypeName")) {
         return TypeName.class;
      }
      if (name.equals("MethodName")) {
         return MethodName.class;
      }
      return context != null ? context.getTypeByWsdlName(name) : null;
   }

   private static Class<?> declaringEnum(Class<?> type) {
      return type.isEnum() ? type : type.getSuperclass();
   }

   private static String xsdType(Class<?> type) {
      if (Calendar.class.isAssignableFrom(type)) {
         return "dateTime";
      }
      return XSD_TYPES.get(type);
   }

   private static void xsd(Class<?> type, String name) {
      XSD_TYPES.put(type, name);
      XSD_CLASSES.put(name, type);
   }

   private static Class<?> box(Class<?> primitive) {
      for (Map.Entry<Class<?>, String> xsd : XSD_TYPES.entrySet()) {
         if (xsd.getKey() == primitive) {
            return XSD_CLASSES.get(xsd.getValue());
         }
      }
      throw new IllegalArgumentException(primitive.getName());
   }

   private static String format(Object value) {
      if (value instanceof Calendar) {
         Calendar calendar = (Calendar) value;
         GregorianCalendar gregorian = new GregorianCalendar(calendar.getTimeZone());
         gregorian.setTimeInMillis(calendar.getTimeInMillis());
         return datatypes().newXMLGregorianCalendar(gregorian).toXMLFormat();
      }
      if (value instanceof byte[]) {
         return Base64.getEncoder().encodeToString((byte[]) value);
      }
      return value.toString();
   }

   private static Object parse(Class<?> type, String text) {
      text = text.trim();
      if (type == String.class) {
         return text;
      }
      if (type == Integer.class) {
         return Integer.valueOf(text);
      }
      if (type == Long.class) {
         return Long.valueOf(text);
      }
      if (type == Short.class) {
         return Short.valueOf(text);
      }
      if (type == Byte.class) {
         return Byte.valueOf(text);
      }
      if (type == Boolean.class) {
         return Boolean.valueOf(text);
      }
      if (type == Float.class) {
         return Float.valueOf(text);
      }
      if (type == Double.class) {
         return Double.valueOf(text);
      }
      if (Calendar.class.isAssignableFrom(type)) {
         return datatypes().newXMLGregorianCalendar(text).toGregorianCalendar();
      }
      if (type == byte[].class) {
         return Base64.getDecoder().decode(text);
      }
      throw new IllegalArgumentException("Cannot read a value of " + type);
   }

   private static DatatypeFactory datatypes() {
      try {
         return DatatypeFactory.newInstance();
      } catch (DatatypeConfigurationException e) {
         throw new IllegalStateException(e);
      }
   }

   /** A property of a data object class, read and written through its getter and setter. */
   static final class Property {
      final String name;
      final Class<?> type;
      final Method getter;
      final Method setter;

      private Property(String name, Method getter, Method setter) {
         this.name = name;
         this.type = getter.getReturnType();
         this.getter = getter;
         this.setter = setter;
      }

      static Property of(Class<?> type, String name) {
         String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
         Method getter = method(type, "get" + suffix);
         if (getter == null) {
            getter = method(type, "is" + suffix);
         }
         if (getter == null) {
            return null;
         }
         return new Property(name, getter, method(type, "set" + suffix, getter.getReturnType()));
      }

      Object get(Object target) {
         return invoke(getter, target);
      }

      void set(Object target, Object value) {
         if (value == null && type.isPrimitive()) {
            return;
         }
         invoke(setter, target, value);
      }

      private static Method method(Class<?> type, String name, Class<?>... params) {
         try {
            return type.getMethod(name, params);
         } catch (NoSuchMethodException e) {
            return null;
         }
      }

      private static Object invoke(Method method, Object target, Object... args) {
         try {
            return method.invoke(target, args);
         } catch (InvocationTargetException e) {
            throw new IllegalStateException(method + " failed", e.getCause());
         } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
         }
      }
   }
}
