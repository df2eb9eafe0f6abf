/*
 * Defines five plain data holders for an OVF consumer exchange: OvfSectionImpl pairs a line number
 * with a piece of XML text, OstNodeImpl builds a tree from section and child arrays plus an entity
 * reference, ResultImpl carries error and warning arrays, OstResultImpl adds a root OstNode to
 * those arrays, and ContextImpl holds session, user and locale strings. Each class gets its data
 * from either its all-fields constructor or its setters, and stores it without checks. Each
 * toString renders a multi-line, brace-delimited dump, and nested objects are printed through
 * their own toString, so printing a result walks its whole node tree.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Has no fields or methods of its own; it only groups the nested static classes, so callers reach
 * them as OvfConsumer_Impl.OvfSectionImpl and so on.
 */
public class OvfConsumer_Impl {
   /**
    * @see com.vmware.vim.binding.vim.OvfConsumer.OvfSection
    */
   public static class OvfSectionImpl extends DynamicDataImpl implements OvfConsumer.OvfSection {
      /**
       * Fixed serialization version; changing it makes Java serialization reject instances written
       * with the old value.
       */
      private static final long serialVersionUID = 1L;
      
      /**
       * Starts at 0 when the no-argument constructor is used, and nothing restricts the range, so
       * negative values are accepted too.
       */
      private int lineNumber;
      private String xml;
      
      /**
       * Leaves lineNumber at 0 and xml at null, so a caller using this constructor must call the
       * setters to fill the section.
       */
      public OvfSectionImpl() {
      }
      
      public OvfSectionImpl(int lineNumber,
                            String xml) {
         this.lineNumber = lineNumber;
         this.xml = xml;
      }
      
      public int getLineNumber() {
         return lineNumber;
      }
      
      public void setLineNumber(int lineNumber) {
         this.lineNumber = lineNumber;
      }
      
      public String getXml() {
         return xml;
      }
      
      public void setXml(String xml) {
         this.xml = xml;
      }
      
      
      /**
       * Builds one brace-delimited block with four "name = value" lines: dynamicType,
       * dynamicProperty, lineNumber and xml. Every line but the last ends with a comma. A new
       * field must be added before xml, or the comma and newline endings must be moved so that
       * only the final line lacks a comma.
       */
      public String toString()
      {
         // 160 is only the starting capacity; StringBuilder grows past it as needed, so longer XML
         // still prints in full.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.OvfSection) {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         // A null array prints as the bare word null. An empty array prints as the type label and
         // "[" followed by a line holding only the closing "]", which lets a reader tell the two
         // apart.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The comma goes after every element except the last: with three properties, indices 0
            // and 1 get "," because they are below length - 1 = 2, while index 2 gets only the
            // newline.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns a null array element into the text null instead of
               // throwing, and calls toString on any other element before StringUtil.indent
               // receives it.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("lineNumber");
         objString.append(" = ");
         objString.append(getLineNumber());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("xml");
         objString.append(" = ");
         // The XML is appended as is, with no StringUtil.indent call, so a null value prints as
         // null and any newlines inside the text are copied unchanged.
         objString.append(getXml());
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * @see com.vmware.vim.binding.vim.OvfConsumer.OstNode
    */
   public static class OstNodeImpl extends DynamicDataImpl implements OvfConsumer.OstNode {
      private static final long serialVersionUID = 1L;
      
      private String id;
      private String type;
      /**
       * The array the caller passes is stored itself, not copied, so later writes to that array
       * show through getSection and toString.
       */
      private OvfConsumer.OvfSection[] section;
      /**
       * Links nodes into a tree: each element is another OstNode, and a leaf may hold null or an
       * empty array, which toString prints differently.
       */
      private OvfConsumer.OstNode[] child;
      private ManagedObjectReference entity;
      
      public OstNodeImpl() {
      }
      
      /**
       * Stores all five references exactly as given; any of them may be null, since no check is
       * made here.
       */
      public OstNodeImpl(String id,
                         String type,
                         OvfConsumer.OvfSection[] section,
                         OvfConsumer.OstNode[] child,
                         ManagedObjectReference entity) {
         this.id = id;
         this.type = type;
         this.section = section;
         this.child = child;
         this.entity = entity;
      }
      
      public String getId() {
         return id;
      }
      
      public void setId(String id) {
         this.id = id;
      }
      
      public String getType() {
         return type;
      }
      
      public void setType(String type) {
         this.type = type;
      }
      
      public OvfConsumer.OvfSection[] getSection() {
         return section;
      }
      
      public void setSection(OvfConsumer.OvfSection[] section) {
         this.section = section;
      }
      
      public OvfConsumer.OstNode[] getChild() {
         return child;
      }
      
      public void setChild(OvfConsumer.OstNode[] child) {
         this.child = child;
      }
      
      public ManagedObjectReference getEntity() {
         return entity;
      }
      
      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }
      
      
      /**
       * Prints id and type plainly, and the section and child arrays element by element. Each
       * child is rendered through its own toString, so an OstNodeImpl tree is printed depth-first
       * in full. For that reason the child links must not loop back to an ancestor, or the
       * recursion would not end.
       */
      public String toString()
      {
         // A larger starting capacity than the other classes, because this dump has more fields;
         // the builder still grows as needed.
         StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.OstNode) {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("id");
         objString.append(" = ");
         objString.append(getId());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("type");
         objString.append(" = ");
         objString.append(getType());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("section");
         objString.append(" = ");
         if (getSection() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.OvfSection) [\n");
            for (int i = 0; i < getSection().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getSection()[i], true));
               if (i < getSection().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("child");
         objString.append(" = ");
         if (getChild() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.OstNode) [\n");
            for (int i = 0; i < getChild().length; i++) {
               objString.append("      ");
               // Each child is printed by its own toString, which recurses into that child's
               // sections and children.
               objString.append(StringUtil.indent("" + getChild()[i], true));
               if (i < getChild().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("entity");
         objString.append(" = ");
         if (getEntity() == null) {
            objString.append("null");
         } else {
            // Unlike the array fields, the single entity reference is passed to StringUtil.indent
            // with false. It is also the last field, so it is followed by a newline and no comma.
            objString.append(StringUtil.indent("" + getEntity(), false));
         }
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * @see com.vmware.vim.binding.vim.OvfConsumer.Result
    */
   public static class ResultImpl extends DynamicDataImpl implements OvfConsumer.Result {
      private static final long serialVersionUID = 1L;
      
      /**
       * Both arrays stay null until they are set; the shown code never fills them, so an empty
       * result and an unset one differ only in null versus length 0.
       */
      private Exception[] error;
      private Exception[] warning;
      
      public ResultImpl() {
      }
      
      public ResultImpl(Exception[] error,
                        Exception[] warning) {
         this.error = error;
         this.warning = warning;
      }
      
      public Exception[] getError() {
         return error;
      }
      
      public void setError(Exception[] error) {
         this.error = error;
      }
      
      public Exception[] getWarning() {
         return warning;
      }
      
      public void setWarning(Exception[] warning) {
         this.warning = warning;
      }
      
      
      /**
       * Prints dynamicType, dynamicProperty, error and warning in that order. Only warning, being
       * last, omits the trailing comma.
       */
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.Result) {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("error");
         objString.append(" = ");
         if (getError() == null) {
            objString.append("null");
         } else {
            // The label text is fixed and does not come from the runtime class of the elements;
            // each element's own text is still produced by its toString.
            objString.append("(vmodl.MethodFault) [\n");
            for (int i = 0; i < getError().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getError()[i], true));
               if (i < getError().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("warning");
         objString.append(" = ");
         if (getWarning() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.MethodFault) [\n");
            for (int i = 0; i < getWarning().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getWarning()[i], true));
               if (i < getWarning().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * @see com.vmware.vim.binding.vim.OvfConsumer.OstResult
    */
   public static class OstResultImpl extends ResultImpl implements OvfConsumer.OstResult {
      private static final long serialVersionUID = 1L;
      
      /**
       * The root of the node tree for this result; it may be null, which toString prints as the
       * bare word null.
       */
      private OvfConsumer.OstNode tree;
      
      public OstResultImpl() {
      }
      
      /**
       * The error and warning arrays are handed to ResultImpl's constructor, so they are held in
       * the superclass fields that getError and getWarning read.
       */
      public OstResultImpl(Exception[] error,
                           Exception[] warning,
                           OvfConsumer.OstNode tree) {
         super(error, warning);
         this.tree = tree;
      }
      
      public OvfConsumer.OstNode getTree() {
         return tree;
      }
      
      public void setTree(OvfConsumer.OstNode tree) {
         this.tree = tree;
      }
      
      
      /**
       * Does not call ResultImpl.toString; it repeats the dynamic, error and warning sections
       * itself, then adds tree. A change to the parent's format therefore has to be copied here,
       * and warning now ends with a comma because tree follows it.
       */
      public String toString()
      {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.OstResult) {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("error");
         objString.append(" = ");
         if (getError() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.MethodFault) [\n");
            for (int i = 0; i < getError().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getError()[i], true));
               if (i < getError().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("warning");
         objString.append(" = ");
         if (getWarning() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.MethodFault) [\n");
            for (int i = 0; i < getWarning().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getWarning()[i], true));
               if (i < getWarning().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("tree");
         objString.append(" = ");
         if (getTree() == null) {
            objString.append("null");
         } else {
            // The whole tree is printed through the root node's toString, so output size grows
            // with the number of nodes and sections.
            objString.append(StringUtil.indent("" + getTree(), false));
         }
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * @see com.vmware.vim.binding.vim.OvfConsumer.Context
    */
   public static class ContextImpl extends DynamicDataImpl implements OvfConsumer.Context {
      private static final long serialVersionUID = 1L;
      
      /**
       * Three independent strings with no format checks; any of them may be null, which toString
       * prints as null.
       */
      private String sessionId;
      private String userName;
      private String locale;
      
      public ContextImpl() {
      }
      
      public ContextImpl(String sessionId,
                         String userName,
                         String locale) {
         this.sessionId = sessionId;
         this.userName = userName;
         this.locale = locale;
      }
      
      public String getSessionId() {
         return sessionId;
      }
      
      public void setSessionId(String sessionId) {
         this.sessionId = sessionId;
      }
      
      public String getUserName() {
         return userName;
      }
      
      public void setUserName(String userName) {
         this.userName = userName;
      }
      
      public String getLocale() {
         return locale;
      }
      
      public void setLocale(String locale) {
         this.locale = locale;
      }
      
      
      /**
       * Prints dynamicProperty and then sessionId, userName and locale as raw strings, with only
       * locale, the last, lacking a comma.
       */
      public String toString()
      {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.Context) {\n");
         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
         objString.append("sessionId");
         objString.append(" = ");
         objString.append(getSessionId());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("userName");
         objString.append(" = ");
         objString.append(getUserName());
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("locale");
         objString.append(" = ");
         objString.append(getLocale());
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
      }
   }
}
