/*
 * Defines mutable data holders for proxy endpoint specifications, each a static nested class built
 * on DynamicDataImpl through EndpointSpecImpl. EndpointSpecImpl holds the server namespace and
 * access mode. RedirectSpecImpl, ServiceSpecImpl and TunnelSpecImpl extend it, and the pipe,
 * remote-host and local-port variants extend the last two. Values enter only through constructors
 * or setters and leave through getters, with no validation or cross-field checks. Each class's
 * toString reads the inherited dynamic members, the base fields and then its own fields through
 * the getters, and builds an indented multi-line dump headed by its type name.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ProxyService;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@link ProxyService_Impl} contains implementations of binding classes for the 
 * ProxyService.* and related types.
 * 
 */

public class ProxyService_Impl {
    
    /**
     * Root of the hierarchy. Its two string fields reach every other nested class, which reads
     * them only through the getters below because the fields are private.
     */
    public static class EndpointSpecImpl extends DynamicDataImpl implements ProxyService.EndpointSpec {
        
        /**
         * Java serialization compares this value with the one recorded in a stream when reading an
         * object back. Each nested class declares its own copy at 1L rather than inheriting one.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Both fields start as null under the no-argument constructor. They accept any string,
         * including null or empty, because no setter checks its input.
         */
        private String serverNamespace;
        private String accessMode;

        /**
         * Leaves every field null, so values have to be filled in afterwards through the setters.
         */
        public EndpointSpecImpl() {
        }

        /**
         * Stores the arguments as given. Subclass constructors chain to this one so the inherited
         * pair is set before their own fields.
         */
        public EndpointSpecImpl(String serverNamespace, String accessMode) {
            this.serverNamespace = serverNamespace;
            this.accessMode = accessMode;
        }

        @Override
        public String getServerNamespace() {
            return this.serverNamespace;
        }

        @Override
        public void setServerNamespace(String serverNamespace) {
            // Overwrites the value outright with no check, so a later call replaces an earlier one
            // and null clears it.
            this.serverNamespace = serverNamespace;
        }

        @Override
        public String getAccessMode() {
            return this.accessMode;
        }

        @Override
        public void setAccessMode(String accessMode) {
            this.accessMode = accessMode;
        }

        @Override
        public String toString() {
            // The 160 is only an initial capacity. StringBuilder grows past it when the values are
            // longer, so the output is never cut short.
            StringBuilder objString = new StringBuilder(160);        
            // The header names the type being printed. Each subclass repeats this whole layout
            // under its own header instead of calling super.toString().
            objString.append("(vim.EndpointSpec) {\n");

            objString.append("   "); // Indent
            objString.append("dynamicType");
            objString.append(" = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("dynamicProperty");
            objString.append(" = ");

            // A null array prints as the single word null. An empty array prints the opening
            // bracket line followed directly by the indented closing bracket.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                // The getter is called again on each pass and for the comma test, so the loop
                // assumes it keeps returning the same array while printing.
                for (int i=0; i<this.getDynamicProperty().length; i++) {
                    objString.append("      "); // Indent twice
                    // Concatenating with the empty string turns a null element into the text null
                    // instead of throwing. Each element's own text passes through
                    // StringUtil.indent before it is appended.
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    // Commas go only between elements. With two properties the first line ends in
                    // a comma and the second does not, because for i equal to 1 the test 1 < 1
                    // fails.
                    if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   "); // Indent
                objString.append("]");
            }
            // This separator follows the dynamicProperty entry in both branches, so the next field
            // always starts on a new line.
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("serverNamespace");
            objString.append(" = ");
            // Reading through the getter rather than the field means that a subclass overriding
            // getServerNamespace would change what is printed here.
            objString.append(getServerNamespace());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("accessMode");
            objString.append(" = ");
            objString.append(getAccessMode());
            // The last field closes with a newline and brace instead of a comma. A subclass that
            // adds fields ends this entry with a comma and closes after its own last field.
            objString.append("\n}");

            return objString.toString();
        }
    }

    /**
     * Adds redirect target details to the endpoint pair. Its hostName and port are declared here,
     * separately from the same-named fields in RemoteServiceSpecImpl and RemoteTunnelSpecImpl,
     * because those classes sit on other branches of the hierarchy.
     */
    public static class RedirectSpecImpl extends EndpointSpecImpl implements ProxyService.RedirectSpec {

        private static final long serialVersionUID = 1L;

        private String redirectType;
        private String hostName;
        /**
         * A primitive int, so an unset port reads as 0 rather than null. The setter accepts any
         * int, including negatives and values above 65535.
         */
        private int port;

        public RedirectSpecImpl() {
        }            

        /**
         * Hands the namespace and access mode to EndpointSpecImpl first, because Java requires the
         * super call before this class assigns its own fields.
         */
        public RedirectSpecImpl(String serverNamespace, String accessMode, String redirectType, String hostName, int port) {
            super(serverNamespace, accessMode);
            this.redirectType = redirectType;
            this.hostName = hostName;
            this.port = port;
        }

        @Override
        public String getRedirectType() {
            return this.redirectType;
        }

        @Override
        public void setRedirectType(String redirectType) {
            // Stored without checking it against any fixed set of redirect kinds.
            this.redirectType = redirectType;
        }

        @Override
        public String getHostName() {
            return this.hostName;
        }

        @Override
        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        @Override
        public int getPort() {
            return this.port;
        }

        @Override
        public void setPort(int port) {
            this.port = port;
        }

        @Override
        public String toString() {
            // The larger capacity of 280 leaves room for three extra fields. The layout repeats
            // the base dump and then appends redirectType, hostName and port.
            StringBuilder objString = new StringBuilder(280);        
            objString.append("(vim.RedirectSpec) {\n");

            objString.append("   "); // Indent
            objString.append("dynamicType");
            objString.append(" = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("dynamicProperty");
            objString.append(" = ");

            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i=0; i<this.getDynamicProperty().length; i++) {
                    objString.append("      "); // Indent twice
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   "); // Indent
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("serverNamespace");
            objString.append(" = ");
            objString.append(getServerNamespace());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("accessMode");
            objString.append(" = ");
            objString.append(getAccessMode());
            // Ends in a comma here, unlike the base dump, because this class's own fields follow.
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("redirectType");
            objString.append(" = ");
            objString.append(getRedirectType());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("hostName");
            objString.append(" = ");
            // A null host name is printed as the text null, because StringBuilder.append(String)
            // writes null that way.
            objString.append(getHostName());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("port");
            objString.append(" = ");
            // The int is appended as decimal text, so a port that was never set prints as 0.
            objString.append(getPort());
            objString.append("\n}");

            return objString.toString();
        }
    }

    /**
     * Adds no fields of its own and acts as the parent of the named-pipe, remote and local service
     * variants. Its dump differs from the base dump only in the header.
     */
    public static class ServiceSpecImpl extends EndpointSpecImpl implements ProxyService.ServiceSpec {
        
        private static final long serialVersionUID = 1L;

        public ServiceSpecImpl() {
        }

        /**
         * Passes both values straight through to EndpointSpecImpl.
         */
        public ServiceSpecImpl(String serverNamespace, String accessMode) {
            super(serverNamespace, accessMode);
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);        
            // Apart from this header, the output matches EndpointSpecImpl's, so the header is the
            // only way to tell the two types apart in printed form.
            objString.append("(vim.ServiceSpec) {\n");

            objString.append("   "); // Indent
            objString.append("dynamicType");
            objString.append(" = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("dynamicProperty");
            objString.append(" = ");

            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i=0; i<this.getDynamicProperty().length; i++) {
                    objString.append("      "); // Indent twice
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   "); // Indent
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("serverNamespace");
            objString.append(" = ");
            objString.append(getServerNamespace());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("accessMode");
            objString.append(" = ");
            objString.append(getAccessMode());
            objString.append("\n}");

            return objString.toString();
        }
    }

    /**
     * Service variant that adds a single pipe-name string on top of the inherited namespace and
     * access mode.
     */
    public static class NamedPipeServiceSpecImpl extends ServiceSpecImpl implements ProxyService.NamedPipeServiceSpec {

        private static final long serialVersionUID = 1L;

        private String pipeName;

        public NamedPipeServiceSpecImpl() {
        }

        /**
         * Chains through ServiceSpecImpl to EndpointSpecImpl, so the inherited pair is set before
         * pipeName.
         */
        public NamedPipeServiceSpecImpl(String serverNamespace, String accessMode, String pipeName) {
            super(serverNamespace, accessMode);
            this.pipeName = pipeName;
        }

        @Override
        public String getPipeName() {
            return this.pipeName;
        }

        @Override
        public void setPipeName(String pipeName) {
            this.pipeName = pipeName;
        }

        @Override
        public String toString() {
            // Capacity 200 is only a starting size for one extra field, and the builder grows when
            // needed.
            StringBuilder objString = new StringBuilder(200);        
            objString.append("(vim.NamedPipeServiceSpec) {\n");

            objString.append("   "); // Indent
            objString.append("dynamicType");
            objString.append(" = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("dynamicProperty");
            objString.append(" = ");

            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i=0; i<this.getDynamicProperty().length; i++) {
                    objString.append("      "); // Indent twice
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   "); // Indent
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("serverNamespace");
            objString.append(" = ");
            objString.append(getServerNamespace());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("accessMode");
            objString.append(" = ");
            objString.append(getAccessMode());
            // A comma rather than the closing brace, because pipeName still follows.
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("pipeName");
            objString.append(" = ");
            // A null pipe name prints as the text null, because StringBuilder.append(String)
            // writes null that way.
            objString.append(getPipeName());
            objString.append("\n}");

            return objString.toString();
        }
    }

    /**
     * Service variant addressed by host name and port. It keeps its own copies of these two fields
     * rather than sharing the ones in RedirectSpecImpl.
     */
    public static class RemoteServiceSpecImpl extends ServiceSpecImpl implements ProxyService.RemoteServiceSpec {

        private static final long serialVersionUID = 1L;

        private String hostName;
        /**
         * Defaults to 0 under the no-argument constructor, and nothing here checks its range.
         */
        private int port;

        public RemoteServiceSpecImpl() {
        }

        /**
         * The inherited pair goes up through ServiceSpecImpl, then the host and port are stored as
         * given.
         */
        public RemoteServiceSpecImpl(String serverNamespace, String accessMode, String hostName, int port) {
            super(serverNamespace, accessMode);
            this.hostName = hostName;
            this.port = port;
        }

        @Override
        public String getHostName() {
            return this.hostName;
        }

        @Override
        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        @Override
        public int getPort() {
            return this.port;
        }

        @Override
        public void setPort(int port) {
            this.port = port;
        }

        @Override
        public String toString() {
            // Capacity 240 is only a starting size for the two extra fields.
            StringBuilder objString = new StringBuilder(240);        
            objString.append("(vim.RemoteServiceSpec) {\n");

            objString.append("   "); // Indent
            objString.append("dynamicType");
            objString.append(" = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("dynamicProperty");
            objString.append(" = ");

            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i=0; i<this.getDynamicProperty().length; i++) {
                    objString.append("      "); // Indent twice
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   "); // Indent
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("serverNamespace");
            objString.append(" = ");
            objString.append(getServerNamespace());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("accessMode");
            objString.append(" = ");
            objString.append(getAccessMode());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("hostName");
            objString.append(" = ");
            // The host name is printed as given, without quoting, so an empty string leaves
            // nothing after the equals sign.
            objString.append(getHostName());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("port");
            objString.append(" = ");
            objString.append(getPort());
            objString.append("\n}");

            return objString.toString();
        }

    }

    /**
     * Service variant that adds only a port and has no host-name field.
     */
    public static class LocalServiceSpecImpl extends ServiceSpecImpl implements ProxyService.LocalServiceSpec {

        private static final long serialVersionUID = 1L;

        private int port;

        public LocalServiceSpecImpl() {
        }

        /**
         * Sets the inherited pair through ServiceSpecImpl, then stores the port without a range
         * check.
         */
        public LocalServiceSpecImpl(String serverNamespace, String accessMode, int port) {
            super(serverNamespace, accessMode);
            this.port = port;
        }

        @Override
        public int getPort() {
            return this.port;
        }

        @Override
        public void setPort(int port) {
            this.port = port;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);        
            objString.append("(vim.LocalServiceSpec) {\n");

            objString.append("   "); // Indent
            objString.append("dynamicType");
            objString.append(" = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("dynamicProperty");
            objString.append(" = ");

            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i=0; i<this.getDynamicProperty().length; i++) {
                    objString.append("      "); // Indent twice
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   "); // Indent
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("serverNamespace");
            objString.append(" = ");
            objString.append(getServerNamespace());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("accessMode");
            objString.append(" = ");
            objString.append(getAccessMode());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("port");
            objString.append(" = ");
            // Printed as decimal text, so the default of 0 shows up as 0 rather than null.
            objString.append(getPort());
            objString.append("\n}");

            return objString.toString();
        }

    }

    /**
     * Like ServiceSpecImpl, adds no state and acts as the parent of the tunnel variants. The two
     * branches meet only at EndpointSpecImpl, so no service spec here is a TunnelSpecImpl.
     */
    public static class TunnelSpecImpl extends EndpointSpecImpl implements ProxyService.TunnelSpec {

        private static final long serialVersionUID = 1L;

        public TunnelSpecImpl() {
        }

        /**
         * Passes both values straight through to EndpointSpecImpl.
         */
        public TunnelSpecImpl(String serverNamespace, String accessMode) {
            super(serverNamespace, accessMode);
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(160);        
            // The header is the only difference from the ServiceSpecImpl and EndpointSpecImpl
            // dumps.
            objString.append("(vim.TunnelSpec) {\n");

            objString.append("   "); // Indent
            objString.append("dynamicType");
            objString.append(" = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("dynamicProperty");
            objString.append(" = ");

            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i=0; i<this.getDynamicProperty().length; i++) {
                    objString.append("      "); // Indent twice
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   "); // Indent
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("serverNamespace");
            objString.append(" = ");
            objString.append(getServerNamespace());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("accessMode");
            objString.append(" = ");
            objString.append(getAccessMode());
            objString.append("\n}");

            return objString.toString();
        }

    }

    /**
     * Tunnel variant with a pipe name. Its pipeName field is separate from the one in
     * NamedPipeServiceSpecImpl, even though the getter and setter names match.
     */
    public static class NamedPipeTunnelSpecImpl extends TunnelSpecImpl implements ProxyService.NamedPipeTunnelSpec {

        private static final long serialVersionUID = 1L;

        private String pipeName;

        public NamedPipeTunnelSpecImpl() {
        }

        /**
         * Chains through TunnelSpecImpl so the inherited pair is set before pipeName.
         */
        public NamedPipeTunnelSpecImpl(String serverNamespace, String accessMode, String pipeName) {
            super(serverNamespace, accessMode);
            this.pipeName = pipeName;
        }

        @Override
        public String getPipeName() {
            return this.pipeName;
        }

        @Override
        public void setPipeName(String pipeName) {
            this.pipeName = pipeName;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);        
            objString.append("(vim.NamedPipeTunnelSpec) {\n");

            objString.append("   "); // Indent
            objString.append("dynamicType");
            objString.append(" = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("dynamicProperty");
            objString.append(" = ");

            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i=0; i<this.getDynamicProperty().length; i++) {
                    objString.append("      "); // Indent twice
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   "); // Indent
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("serverNamespace");
            objString.append(" = ");
            objString.append(getServerNamespace());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("accessMode");
            objString.append(" = ");
            objString.append(getAccessMode());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("pipeName");
            objString.append(" = ");
            // The final entry closes the dump with a newline and brace, matching the service-side
            // pipe variant apart from the header.
            objString.append(getPipeName());
            objString.append("\n}");

            return objString.toString();
        }

    }

    /**
     * Tunnel variant that holds a pipe pattern string. The string is stored and printed as given
     * and is not parsed or matched here.
     */
    public static class TicketTunnelSpecImpl extends TunnelSpecImpl implements ProxyService.TicketTunnelSpec {

        private static final long serialVersionUID = 1L;

        private String pipePattern;

        public TicketTunnelSpecImpl() {
        }

        /**
         * Sets the inherited pair through TunnelSpecImpl, then stores the pattern unchanged.
         */
        public TicketTunnelSpecImpl(String serverNamespace, String accessMode, String pipePattern) {
            super(serverNamespace, accessMode);
            this.pipePattern = pipePattern;
        }

        @Override
        public String getPipePattern() {
            return this.pipePattern;
        }

        @Override
        public void setPipePattern(String pipePattern) {
            this.pipePattern = pipePattern;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);        
            objString.append("(vim.TicketTunnelSpec) {\n");

            objString.append("   "); // Indent
            objString.append("dynamicType");
            objString.append(" = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("dynamicProperty");
            objString.append(" = ");

            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i=0; i<this.getDynamicProperty().length; i++) {
                    objString.append("      "); // Indent twice
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   "); // Indent
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("serverNamespace");
            objString.append(" = ");
            objString.append(getServerNamespace());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("accessMode");
            objString.append(" = ");
            objString.append(getAccessMode());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("pipePattern");
            objString.append(" = ");
            // Printed verbatim, so any special characters in the pattern appear as they are,
            // without escaping.
            objString.append(getPipePattern());
            objString.append("\n}");

            return objString.toString();
        }

    }

    /**
     * Tunnel variant addressed by host name and port, with its own copies of both fields separate
     * from the service and redirect classes.
     */
    public static class RemoteTunnelSpecImpl extends TunnelSpecImpl implements ProxyService.RemoteTunnelSpec {

        private static final long serialVersionUID = 1L;

        private String hostName;
        private int port;

        public RemoteTunnelSpecImpl() {
        }

        /**
         * Chains through TunnelSpecImpl, then stores host and port without validation.
         */
        public RemoteTunnelSpecImpl(String serverNamespace, String accessMode, String hostName, int port) {
            super(serverNamespace, accessMode);
            this.hostName = hostName;
            this.port = port;
        }

        @Override
        public String getHostName() {
            return this.hostName;
        }

        @Override
        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        @Override
        public int getPort() {
            return this.port;
        }

        @Override
        public void setPort(int port) {
            this.port = port;
        }

        @Override
        public String toString() {
            // Capacity 240 is only a starting size, and the builder grows for long host names.
            StringBuilder objString = new StringBuilder(240);        
            objString.append("(vim.RemoteTunnelSpec) {\n");

            objString.append("   "); // Indent
            objString.append("dynamicType");
            objString.append(" = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("dynamicProperty");
            objString.append(" = ");

            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i=0; i<this.getDynamicProperty().length; i++) {
                    objString.append("      "); // Indent twice
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   "); // Indent
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("serverNamespace");
            objString.append(" = ");
            objString.append(getServerNamespace());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("accessMode");
            objString.append(" = ");
            objString.append(getAccessMode());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("hostName");
            objString.append(" = ");
            objString.append(getHostName());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("port");
            objString.append(" = ");
            // Decimal text of the int, so a port that was never set shows as 0.
            objString.append(getPort());
            objString.append("\n}");

            return objString.toString();
        }

    }

    /**
     * Tunnel variant that adds only a port and has no host-name field.
     */
    public static class LocalTunnelSpecImpl extends TunnelSpecImpl implements ProxyService.LocalTunnelSpec {

        private static final long serialVersionUID = 1L;

        private int port;

        public LocalTunnelSpecImpl() {
        }

        /**
         * Sets the inherited pair through TunnelSpecImpl, then stores the port without a range
         * check.
         */
        public LocalTunnelSpecImpl(String serverNamespace, String accessMode, int port) {
            super(serverNamespace, accessMode);
            this.port = port;
        }

        @Override
        public int getPort() {
            return this.port;
        }

        @Override
        public void setPort(int port) {
            this.port = port;
        }

        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);        
            objString.append("(vim.LocalTunnelSpec) {\n");

            objString.append("   "); // Indent
            objString.append("dynamicType");
            objString.append(" = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("dynamicProperty");
            objString.append(" = ");

            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i=0; i<this.getDynamicProperty().length; i++) {
                    objString.append("      "); // Indent twice
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length-1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   "); // Indent
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("serverNamespace");
            objString.append(" = ");
            objString.append(getServerNamespace());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("accessMode");
            objString.append(" = ");
            objString.append(getAccessMode());
            objString.append(",\n");

            objString.append("   "); // Indent
            objString.append("port");
            objString.append(" = ");
            // The port is the last field printed, so it closes the dump with a newline and brace.
            objString.append(getPort());
            objString.append("\n}");

            return objString.toString();
        }

    }

}
