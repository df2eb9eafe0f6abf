/*
 * Holds a distributed-switch traffic rule as plain mutable data: a key, a description, a sequence
 * number, an array of qualifiers the rule matches on, one action and a direction string. The
 * nested static classes supply the concrete qualifier kinds (IP, MAC, system traffic), the port
 * matchers an IP qualifier refers to (single port, range, container) and the action kinds. Each
 * can be built empty and filled through setters, or filled in one step through its all-fields
 * constructor. No method checks or derives anything: every getter returns the stored field and
 * every setter replaces it. The rule's toString walks the whole tree, rendering each qualifier and
 * the action through their own toString, so the result is one nested, indented text block.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vim.NegatableExpressionImpl;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.IntExpression;
import com.vmware.vim.binding.vim.IpAddress;
import com.vmware.vim.binding.vim.MacAddress;
import com.vmware.vim.binding.vim.SingleIp;
import com.vmware.vim.binding.vim.StringExpression;
import com.vmware.vim.binding.vim.dvs.TrafficRule;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Top-level rule object. All six fields are references, and sequence is Integer rather than int,
 * so a rule built with the no-argument constructor holds null in each of them. Its toString then
 * prints the text null for every one of the six.
 */
public
class TrafficRuleImpl extends DynamicDataImpl implements TrafficRule {

   /**
    * Fixing serialVersionUID at 1L means Java serialization compares this constant rather than a
    * computed hash. Changing it would stop previously serialized forms from loading.
    */
   private static final long serialVersionUID = 1L;

   private String key;

   private String description;

   /**
    * Boxed, so an absent sequence (null) can be told apart from 0. toString appends it as-is, so
    * an unset rule shows sequence = null.
    */
   private Integer sequence;

   /**
    * Kept by reference: the constructor and setQualifier store the caller's array, and
    * getQualifier hands that same array back. Edits to its elements through any holder therefore
    * show in the rule. Null and empty are separate states, and toString renders them differently.
    */
   private TrafficRule.Qualifier[] qualifier;

   /**
    * Exactly one action per rule, typed to the Action interface, so any of the nested action
    * classes below can be stored here.
    */
   private TrafficRule.Action action;

   /**
    * Free-form string; nothing in this class restricts its values.
    */
   private String direction;

   public TrafficRuleImpl() {
   }

   /**
    * Arguments are stored directly, with no null checks and no copying. Passing the same qualifier
    * array to two rules makes them share it.
    */
   public TrafficRuleImpl(String key,
                          String description,
                          Integer sequence,
                          TrafficRule.Qualifier[] qualifier,
                          TrafficRule.Action action,
                          String direction) {
      this.key = key;
      this.description = description;
      this.sequence = sequence;
      this.qualifier = qualifier;
      this.action = action;
      this.direction = direction;
   }

   /**
    * Base qualifier carrying only a key. IpQualifierImpl, MacQualifierImpl and
    * SystemTrafficQualifierImpl extend it and hand their key to it through super(key). The field
    * therefore lives here, and the subclasses read it in their toString only through getKey().
    */
   public static
   class QualifierImpl extends DynamicDataImpl
                       implements TrafficRule.Qualifier {

      private static final long serialVersionUID = 1L;

      /**
       * Private, so the three qualifier subclasses can reach it only through getKey and setKey.
       */
      private String key;

      public QualifierImpl() {
      }

      public QualifierImpl(String key) {
         this.key = key;
      }

      public String getKey() {
         return key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      /**
       * Renders the qualifier as a brace block with one "name = value" line per field. Each line
       * is indented three spaces, and every line except the last ends in a comma. With a null
       * dynamicProperty and key k1 the lines are: the (vim.dvs.Qualifier) { header, dynamicType =
       * ..., dynamicProperty = null, key = k1, and a closing brace.
       */
      @Override
      public String toString() {
         // 120 is only the builder's starting capacity; longer output makes the builder grow.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.Qualifier) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints the word null, while any non-null array prints a bracketed list.
         // For an empty array the loop body never runs, leaving the header line followed by an
         // indented closing bracket on the next line.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element goes on its own line, indented six spaces. It is converted with "" +
            // element, so a null element prints as null instead of throwing.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               // A comma follows every element except the last. With three elements, indices 0 and
               // 1 get one and index 2 does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // This comma ends the dynamicProperty line because key still follows.
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         // A null key is appended as the text null by StringBuilder.append.
         objString.append(getKey());
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Base action with no fields of its own; nine action classes below extend it. The five with no
    * extra fields (drop, accept, log, punt, copy) differ from it only in the type label their
    * toString prints.
    */
   public static
   class ActionImpl extends DynamicDataImpl implements TrafficRule.Action {

      private static final long serialVersionUID = 1L;

      public ActionImpl() {
      }

      /**
       * An action has no key, so dynamicProperty is the last field printed.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.dvs.Action) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // No comma here, because dynamicProperty is the final field; the block closes straight
         // after it.
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * IP-level qualifier holding source and destination addresses, protocol, source and destination
    * ports, and TCP flags. Each is a reference that may be null. Protocol and tcpFlags are
    * IntExpression objects, and the ports are IpPort objects, so each criterion is an object
    * rather than a bare number.
    */
   public static
   class IpQualifierImpl extends QualifierImpl implements TrafficRule.IpQualifier {

      private static final long serialVersionUID = 1L;

      private IpAddress sourceAddress;

      private IpAddress destinationAddress;

      private IntExpression protocol;

      /**
       * Any IpPortImpl subclass fits here: a single port, a range or a container. The destination
       * port below accepts the same kinds.
       */
      private TrafficRule.IpPort sourceIpPort;

      private TrafficRule.IpPort destinationIpPort;

      private IntExpression tcpFlags;

      public IpQualifierImpl() {
      }

      /**
       * The key goes to QualifierImpl first through super(key), as Java requires the superclass
       * constructor to run before the body. The other six arguments are stored unchecked, so any
       * of them may be null.
       */
      public IpQualifierImpl(String key,
                             IpAddress sourceAddress,
                             IpAddress destinationAddress,
                             IntExpression protocol,
                             TrafficRule.IpPort sourceIpPort,
                             TrafficRule.IpPort destinationIpPort,
                             IntExpression tcpFlags) {
         super(key);
         this.sourceAddress = sourceAddress;
         this.destinationAddress = destinationAddress;
         this.protocol = protocol;
         this.sourceIpPort = sourceIpPort;
         this.destinationIpPort = destinationIpPort;
         this.tcpFlags = tcpFlags;
      }

      public IpAddress getSourceAddress() {
         return sourceAddress;
      }

      public void setSourceAddress(IpAddress sourceAddress) {
         this.sourceAddress = sourceAddress;
      }

      public IpAddress getDestinationAddress() {
         return destinationAddress;
      }

      public void setDestinationAddress(IpAddress destinationAddress) {
         this.destinationAddress = destinationAddress;
      }

      public IntExpression getProtocol() {
         return protocol;
      }

      public void setProtocol(IntExpression protocol) {
         this.protocol = protocol;
      }

      public TrafficRule.IpPort getSourceIpPort() {
         return sourceIpPort;
      }

      public void setSourceIpPort(TrafficRule.IpPort sourceIpPort) {
         this.sourceIpPort = sourceIpPort;
      }

      public TrafficRule.IpPort getDestinationIpPort() {
         return destinationIpPort;
      }

      public void setDestinationIpPort(TrafficRule.IpPort destinationIpPort) {
         this.destinationIpPort = destinationIpPort;
      }

      public IntExpression getTcpFlags() {
         return tcpFlags;
      }

      public void setTcpFlags(IntExpression tcpFlags) {
         this.tcpFlags = tcpFlags;
      }

      /**
       * Prints the inherited dynamic fields and the key first, then the six IP fields in
       * declaration order. Each present nested value is rendered by its own toString, so a
       * SingleIpPortImpl in sourceIpPort appears as a full (vim.dvs.SingleIpPort) block inside
       * this one.
       */
      @Override
      public String toString() {
         // Starting capacity only; the builder grows when nested blocks make the text longer.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.dvs.IpQualifier) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         // The key is rendered here rather than through super.toString(). A field added to
         // QualifierImpl must therefore also be added to this method and to the other two
         // qualifier subclasses.
         objString.append(getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("sourceAddress = ");
         // An absent address prints the literal null. A present one is converted to text and
         // passed through StringUtil.indent with false. That false flag is used for every single
         // nested object in this file, while array elements use true.
         if (getSourceAddress() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSourceAddress(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("destinationAddress = ");
         if (getDestinationAddress() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDestinationAddress(),
               false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("protocol = ");
         if (getProtocol() == null) {
            objString.append("null");
         } else {
            // Protocol follows the same pattern: a null check, then the nested object's own text
            // passed through StringUtil.indent.
            objString.append(StringUtil.indent("" + getProtocol(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("sourceIpPort = ");
         if (getSourceIpPort() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSourceIpPort(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("destinationIpPort = ");
         if (getDestinationIpPort() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDestinationIpPort(),
               false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("tcpFlags = ");
         if (getTcpFlags() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getTcpFlags(), false));
         }
         // tcpFlags is the last field, so its line ends with a newline and closing brace instead
         // of a comma.
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Base port matcher that extends NegatableExpressionImpl rather than DynamicDataImpl, so it
    * carries the negate flag read through isNegate. SingleIpPortImpl, IpPortRangeImpl and
    * IpPortContainerImpl add their port data on top of it.
    */
   public static
   class IpPortImpl extends NegatableExpressionImpl
                    implements TrafficRule.IpPort {

      private static final long serialVersionUID = 1L;

      public IpPortImpl() {
      }

      /**
       * negate is a Boolean passed unchanged to the NegatableExpressionImpl constructor, so a null
       * may be handed on.
       */
      public IpPortImpl(Boolean negate) {
         super(negate);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.IpPort) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("negate = ");
         // negate is appended straight from isNegate(), with no null check, unlike the nested
         // objects in the qualifiers.
         objString.append(isNegate());
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Matches one port number, together with the inherited negate flag.
    */
   public static
   class SingleIpPortImpl extends IpPortImpl
                          implements TrafficRule.SingleIpPort {

      private static final long serialVersionUID = 1L;

      /**
       * Primitive int, so the no-argument constructor leaves it at 0. toString then prints
       * portNumber = 0, the same as an explicitly set 0.
       */
      private int portNumber;

      public SingleIpPortImpl() {
      }

      /**
       * negate travels up through IpPortImpl to NegatableExpressionImpl. The port number is stored
       * as given, with no range check.
       */
      public SingleIpPortImpl(Boolean negate, int portNumber) {
         super(negate);
         this.portNumber = portNumber;
      }

      public int getPortNumber() {
         return portNumber;
      }

      public void setPortNumber(int portNumber) {
         this.portNumber = portNumber;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.SingleIpPort) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("negate = ");
         // This method prints negate itself; IpPortImpl.toString is never called, so that layout
         // is repeated here and must be kept in step by hand.
         objString.append(isNegate());
         objString.append(",\n");

         objString.append("   ");
         objString.append("portNumber = ");
         objString.append(getPortNumber());
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Port range given by a start number and an end number, plus the inherited negate flag.
    */
   public static
   class IpPortRangeImpl extends IpPortImpl
                         implements TrafficRule.IpPortRange {

      private static final long serialVersionUID = 1L;

      /**
       * Both bounds are int and default to 0, so an unfilled range prints startPortNumber = 0 and
       * endPortNumber = 0.
       */
      private int startPortNumber;

      private int endPortNumber;

      public IpPortRangeImpl() {
      }

      /**
       * Both ends are stored as given, and nothing here compares them. A range built with start 80
       * and end 443, and one built with start 443 and end 80, are both accepted and printed
       * exactly as set.
       */
      public IpPortRangeImpl(Boolean negate,
                             int startPortNumber,
                             int endPortNumber) {
         super(negate);
         this.startPortNumber = startPortNumber;
         this.endPortNumber = endPortNumber;
      }

      public int getStartPortNumber() {
         return startPortNumber;
      }

      public void setStartPortNumber(int startPortNumber) {
         this.startPortNumber = startPortNumber;
      }

      public int getEndPortNumber() {
         return endPortNumber;
      }

      public void setEndPortNumber(int endPortNumber) {
         this.endPortNumber = endPortNumber;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.dvs.IpPortRange) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("negate = ");
         objString.append(isNegate());
         objString.append(",\n");

         objString.append("   ");
         objString.append("startPortNumber = ");
         // Start is printed before end, matching the field order, each on its own indented line.
         objString.append(getStartPortNumber());
         objString.append(",\n");

         objString.append("   ");
         objString.append("endPortNumber = ");
         objString.append(getEndPortNumber());
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Port matcher that refers to a container by a string id instead of listing port numbers.
    */
   public static
   class IpPortContainerImpl extends IpPortImpl
                             implements TrafficRule.IpPortContainer {

      private static final long serialVersionUID = 1L;

      private String containerId;

      public IpPortContainerImpl() {
      }

      /**
       * The id is stored as given; null or empty strings are accepted.
       */
      public IpPortContainerImpl(Boolean negate, String containerId) {
         super(negate);
         this.containerId = containerId;
      }

      public String getContainerId() {
         return containerId;
      }

      public void setContainerId(String containerId) {
         this.containerId = containerId;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.IpPortContainer) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("negate = ");
         objString.append(isNegate());
         objString.append(",\n");

         objString.append("   ");
         objString.append("containerId = ");
         // containerId is a String appended directly, so a null id shows as the text null.
         objString.append(getContainerId());
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Layer-two qualifier holding MAC source and destination, a protocol expression and a VLAN id
    * expression. It parallels IpQualifierImpl but uses MacAddress for the addresses and has no
    * port or TCP-flag fields.
    */
   public static
   class MacQualifierImpl extends QualifierImpl
                          implements TrafficRule.MacQualifier {

      private static final long serialVersionUID = 1L;

      private MacAddress sourceAddress;

      private MacAddress destinationAddress;

      /**
       * Same name and type as IpQualifierImpl's protocol field but declared separately. The two
       * classes share only QualifierImpl, so neither sees the other's field.
       */
      private IntExpression protocol;

      private IntExpression vlanId;

      public MacQualifierImpl() {
      }

      /**
       * As with the IP qualifier, the key goes to QualifierImpl and the other four references are
       * stored unchecked.
       */
      public MacQualifierImpl(String key,
                              MacAddress sourceAddress,
                              MacAddress destinationAddress,
                              IntExpression protocol,
                              IntExpression vlanId) {
         super(key);
         this.sourceAddress = sourceAddress;
         this.destinationAddress = destinationAddress;
         this.protocol = protocol;
         this.vlanId = vlanId;
      }

      public MacAddress getSourceAddress() {
         return sourceAddress;
      }

      public void setSourceAddress(MacAddress sourceAddress) {
         this.sourceAddress = sourceAddress;
      }

      public MacAddress getDestinationAddress() {
         return destinationAddress;
      }

      public void setDestinationAddress(MacAddress destinationAddress) {
         this.destinationAddress = destinationAddress;
      }

      public IntExpression getProtocol() {
         return protocol;
      }

      public void setProtocol(IntExpression protocol) {
         this.protocol = protocol;
      }

      public IntExpression getVlanId() {
         return vlanId;
      }

      public void setVlanId(IntExpression vlanId) {
         this.vlanId = vlanId;
      }

      /**
       * Same layout as the IP qualifier's output, with the (vim.dvs.MacQualifier) label and the
       * MAC fields in declaration order.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.dvs.MacQualifier) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         objString.append(getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("sourceAddress = ");
         if (getSourceAddress() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSourceAddress(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("destinationAddress = ");
         if (getDestinationAddress() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDestinationAddress(),
               false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("protocol = ");
         if (getProtocol() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getProtocol(), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("vlanId = ");
         if (getVlanId() == null) {
            objString.append("null");
         } else {
            // vlanId is an IntExpression object, so it is rendered through its own toString rather
            // than printed as a number.
            objString.append(StringUtil.indent("" + getVlanId(), false));
         }
         // vlanId closes the block; no trailing comma.
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Qualifier that matches on a kind of system traffic, given as a StringExpression rather than a
    * plain String.
    */
   public static
   class SystemTrafficQualifierImpl extends QualifierImpl
                                    implements TrafficRule.SystemTrafficQualifier {

      private static final long serialVersionUID = 1L;

      private StringExpression typeOfSystemTraffic;

      public SystemTrafficQualifierImpl() {
      }

      /**
       * The key goes to QualifierImpl; the expression is stored as given and may be null.
       */
      public SystemTrafficQualifierImpl(String key,
                                        StringExpression typeOfSystemTraffic) {
         super(key);
         this.typeOfSystemTraffic = typeOfSystemTraffic;
      }

      public StringExpression getTypeOfSystemTraffic() {
         return typeOfSystemTraffic;
      }

      public void setTypeOfSystemTraffic(StringExpression typeOfSystemTraffic) {
         this.typeOfSystemTraffic = typeOfSystemTraffic;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.SystemTrafficQualifier) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         objString.append(getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("typeOfSystemTraffic = ");
         // A null expression prints null; otherwise its own toString output is nested here.
         if (getTypeOfSystemTraffic() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getTypeOfSystemTraffic(),
               false));
         }
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Action with no data. Its toString output differs from ActionImpl's only in the
    * (vim.dvs.DropAction) label, which is what shows the action kind in rendered text.
    */
   public static
   class DropActionImpl extends ActionImpl implements TrafficRule.DropAction {

      private static final long serialVersionUID = 1L;

      public DropActionImpl() {
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.dvs.DropAction) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Another data-free action; only its printed label sets it apart from the other field-less
    * actions.
    */
   public static
   class AcceptActionImpl extends ActionImpl implements TrafficRule.AcceptAction {

      private static final long serialVersionUID = 1L;

      public AcceptActionImpl() {
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.dvs.AcceptAction) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Action carrying two tag values, qosTag and dscpTag. Both are boxed, so either may be left
    * null.
    */
   public static
   class UpdateTagActionImpl extends ActionImpl
                             implements TrafficRule.UpdateTagAction {

      private static final long serialVersionUID = 1L;

      private Integer qosTag;

      private Integer dscpTag;

      public UpdateTagActionImpl() {
      }

      /**
       * There is no key in actions, so no super argument is passed and ActionImpl's no-argument
       * constructor runs implicitly. Both tags are stored as given, with no range check.
       */
      public UpdateTagActionImpl(Integer qosTag, Integer dscpTag) {
         this.qosTag = qosTag;
         this.dscpTag = dscpTag;
      }

      public Integer getQosTag() {
         return qosTag;
      }

      public void setQosTag(Integer qosTag) {
         this.qosTag = qosTag;
      }

      public Integer getDscpTag() {
         return dscpTag;
      }

      public void setDscpTag(Integer dscpTag) {
         this.dscpTag = dscpTag;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.UpdateTagAction) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("qosTag = ");
         // A null Integer goes through append(Object) and prints null; the same holds for dscpTag
         // below.
         objString.append(getQosTag());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dscpTag = ");
         objString.append(getDscpTag());
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Action carrying a packets-per-second limit.
    */
   public static
   class RateLimitActionImpl extends ActionImpl
                             implements TrafficRule.RateLimitAction {

      private static final long serialVersionUID = 1L;

      /**
       * Primitive int, so an action made with the no-argument constructor reports 0 packets per
       * second; there is no unset state.
       */
      private int packetsPerSecond;

      public RateLimitActionImpl() {
      }

      /**
       * The limit is stored as given; negative values are not rejected here.
       */
      public RateLimitActionImpl(int packetsPerSecond) {
         this.packetsPerSecond = packetsPerSecond;
      }

      public int getPacketsPerSecond() {
         return packetsPerSecond;
      }

      public void setPacketsPerSecond(int packetsPerSecond) {
         this.packetsPerSecond = packetsPerSecond;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.RateLimitAction) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("packetsPerSecond = ");
         objString.append(getPacketsPerSecond());
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Data-free action distinguished only by its type and printed label.
    */
   public static
   class LogActionImpl extends ActionImpl implements TrafficRule.LogAction {

      private static final long serialVersionUID = 1L;

      public LogActionImpl() {
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.dvs.LogAction) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Action holding one encapsulation address, typed as SingleIp.
    */
   public static
   class GreActionImpl extends ActionImpl implements TrafficRule.GreAction {

      private static final long serialVersionUID = 1L;

      private SingleIp encapsulationIp;

      public GreActionImpl() {
      }

      public GreActionImpl(SingleIp encapsulationIp) {
         this.encapsulationIp = encapsulationIp;
      }

      public SingleIp getEncapsulationIp() {
         return encapsulationIp;
      }

      public void setEncapsulationIp(SingleIp encapsulationIp) {
         this.encapsulationIp = encapsulationIp;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.GreAction) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("encapsulationIp = ");
         // An absent address prints null; a present one is nested through its own toString, like
         // the qualifiers' addresses.
         if (getEncapsulationIp() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getEncapsulationIp(),
               false));
         }
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Action holding a replacement MAC as a plain String; no format is checked here.
    */
   public static
   class MacRewriteActionImpl extends ActionImpl
                              implements TrafficRule.MacRewriteAction {

      private static final long serialVersionUID = 1L;

      private String rewriteMac;

      public MacRewriteActionImpl() {
      }

      public MacRewriteActionImpl(String rewriteMac) {
         this.rewriteMac = rewriteMac;
      }

      public String getRewriteMac() {
         return rewriteMac;
      }

      public void setRewriteMac(String rewriteMac) {
         this.rewriteMac = rewriteMac;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.MacRewriteAction) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("rewriteMac = ");
         // The string is appended directly, so null prints as null and any text is printed
         // unchanged.
         objString.append(getRewriteMac());
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Data-free action; only its type and label mark it.
    */
   public static
   class PuntActionImpl extends ActionImpl implements TrafficRule.PuntAction {

      private static final long serialVersionUID = 1L;

      public PuntActionImpl() {
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.dvs.PuntAction) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");

         return objString.toString();
      }

   }

   /**
    * Data-free action; only its type and label mark it, like the drop, accept, log and punt
    * actions.
    */
   public static
   class CopyActionImpl extends ActionImpl implements TrafficRule.CopyAction {

      private static final long serialVersionUID = 1L;

      public CopyActionImpl() {
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vim.dvs.CopyAction) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                  true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n}");

         return objString.toString();
      }

   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public Integer getSequence() {
      return sequence;
   }

   public void setSequence(Integer sequence) {
      this.sequence = sequence;
   }

   /**
    * Returns the stored array itself, not a copy, so callers can change the rule's qualifiers in
    * place.
    */
   public TrafficRule.Qualifier[] getQualifier() {
      return qualifier;
   }

   /**
    * Replaces the array reference; the previous array is no longer reachable from this rule but is
    * not modified.
    */
   public void setQualifier(TrafficRule.Qualifier[] qualifier) {
      this.qualifier = qualifier;
   }

   public TrafficRule.Action getAction() {
      return action;
   }

   /**
    * Accepts any Action implementation, including null, which toString prints as null.
    */
   public void setAction(TrafficRule.Action action) {
      this.action = action;
   }

   public String getDirection() {
      return direction;
   }

   public void setDirection(String direction) {
      this.direction = direction;
   }

   /**
    * Renders the whole rule: its own scalar fields, then each qualifier through that qualifier's
    * toString, then the action the same way. The qualifier entries print the label of their
    * runtime class. An IpQualifierImpl entry therefore shows as (vim.dvs.IpQualifier), even though
    * the list header says (vim.dvs.Qualifier).
    */
   @Override
   public String toString() {
      // Starting capacity only; nested qualifier and action blocks usually push the text past it
      // and the builder grows.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.dvs.TrafficRule) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
               true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("description = ");
      objString.append(getDescription());
      objString.append(",\n");

      objString.append("   ");
      objString.append("sequence = ");
      // A null sequence goes through append(Object) and prints null.
      objString.append(getSequence());
      objString.append(",\n");

      objString.append("   ");
      objString.append("qualifier = ");
      // Same null-versus-empty handling as dynamicProperty. Null prints null, while an empty array
      // prints the (vim.dvs.Qualifier) [ header and a closing bracket on the next line.
      if (getQualifier() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.dvs.Qualifier) [\n");
         for (int i = 0; i < getQualifier().length; i++) {
            objString.append("      ");
            // Elements pass through StringUtil.indent with true, the flag every array element in
            // this file uses. A null element becomes the text null through string concatenation.
            objString.append(StringUtil.indent("" + getQualifier()[i], true));
            if (i < getQualifier().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("action = ");
      if (getAction() == null) {
         objString.append("null");
      } else {
         // The action is a single object, so it takes the false flag like the other single nested
         // values.
         objString.append(StringUtil.indent("" + getAction(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("direction = ");
      // direction is the final field, so the block closes with a newline and brace after it.
      objString.append(getDirection());
      objString.append("\n}");

      return objString.toString();
   }

}
