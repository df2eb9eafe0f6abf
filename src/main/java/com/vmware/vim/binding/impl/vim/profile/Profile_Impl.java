/*
 * Groups the mutable data holders for profile create specs, their serialized form, config info and
 * descriptions, each a nested class extending DynamicDataImpl. Every holder keeps its fields in
 * plain private slots, set either by an all-fields constructor or by setters, with no checks,
 * copies or defaults beyond Java's own. The only behaviour beyond storage is toString, which
 * prints the dynamic type, the dynamic property array and then each own field in declaration order
 * as an indented brace block. SerializedCreateSpecImpl inherits the create-spec fields and adds
 * one string, and DescriptionImpl holds an array of its nested SectionImpl entries.
 */
package com.vmware.vim.binding.impl.vim.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.profile.Profile;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The outer class has no fields or methods of its own, so the nested static classes can be created
 * without any Profile_Impl instance.
 */
public class Profile_Impl {
    /**
     * Holds the name, annotation and enabled flag for creating a profile; every field may be null,
     * including enabled, because it uses the boxed Boolean type.
     */
    public static class CreateSpecImpl extends DynamicDataImpl implements Profile.CreateSpec {
        private static final long serialVersionUID = 1L;

        private String name;
        private String annotation;
        /**
         * Boxed so that "not set" (null) stays distinct from false; a null here prints as "null"
         * in toString and throws if a caller unboxes it into a boolean.
         */
        private Boolean enabled;

        /**
         * Leaves all three fields null so they can be filled through the setters.
         */
        public CreateSpecImpl(){
            super();
        }

        public CreateSpecImpl(String name, String annotation, Boolean enabled){
            super();
            this.name = name;
            this.annotation = annotation;
            this.enabled = enabled;
        }


        public String getName(){
             return name;
        }

        public void setName(final String name){
            this.name = name;
        }

        public String getAnnotation(){
             return annotation;
        }

        public void setAnnotation(final String annotation){
            this.annotation = annotation;
        }

        /**
         * isEnabled and getEnabled return the same field, so either accessor sees a change made
         * through setEnabled.
         */
        public Boolean isEnabled(){
             return enabled;
        }

        public Boolean getEnabled(){
             return enabled;
        }

        public void setEnabled(final Boolean enabled){
            this.enabled = enabled;
        }





        /**
         * The 200 passed to StringBuilder is only an initial capacity; longer output grows the
         * buffer.
         */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("" + "(vim.profile.CreateSpec) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

            // dynamicProperty
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints the literal null, while an empty array prints the header line
            // and a closing bracket with nothing between.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("" + "(vmodl.DynamicProperty) [\n");
                // getDynamicProperty() is called again on each check and pass, so the loop assumes
                // the array does not change while printing.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // String concatenation turns a null element into the text "null" before it
                    // reaches StringUtil.indent.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // The comma goes after every element but the last; with three elements,
                    // indices 0 and 1 get one and index 2 does not.
                    if (i < getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            // name
            objString.append("   ").append("name = ").append(getName()).append(",\n");

            // annotation
            objString.append("   ").append("annotation = ").append(getAnnotation()).append(",\n");

            // enabled
            objString.append("   ").append("enabled = ").append(isEnabled()).append("\n");


            // The enabled line just above ends with a bare newline instead of ",\n", so no
            // trailing comma precedes this closing brace; a field added after enabled needs that
            // line changed to ",\n".
            objString.append("}");

            return objString.toString();
        }
    }
    /**
     * Extends the create spec with one extra string, profileConfigString, passing the inherited
     * three values up through the parent constructor.
     */
    public static class SerializedCreateSpecImpl extends CreateSpecImpl implements Profile.SerializedCreateSpec {
        private static final long serialVersionUID = 1L;

        private String profileConfigString;

        public SerializedCreateSpecImpl(){
            super();
        }

        /**
         * name, annotation and enabled are stored by CreateSpecImpl's constructor, so only the new
         * field is assigned here.
         */
        public SerializedCreateSpecImpl(String name, String annotation, Boolean enabled, String profileConfigString){
            super(name, annotation, enabled);
            this.profileConfigString = profileConfigString;
        }


        public String getProfileConfigString(){
             return profileConfigString;
        }

        public void setProfileConfigString(final String profileConfigString){
            this.profileConfigString = profileConfigString;
        }





        /**
         * Repeats the parent's printing instead of calling super.toString, so any field added to
         * CreateSpecImpl has to be added here as well to appear in this output.
         */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("" + "(vim.profile.SerializedCreateSpec) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

            // dynamicProperty
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("" + "(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            // name
            objString.append("   ").append("name = ").append(getName()).append(",\n");

            // annotation
            objString.append("   ").append("annotation = ").append(getAnnotation()).append(",\n");

            // enabled
            objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");

            // profileConfigString
            objString.append("   ").append("profileConfigString = ").append(getProfileConfigString()).append("\n");


            // Here enabled is followed by a comma, unlike in the parent, because
            // profileConfigString is printed last and carries the bare newline before this brace.
            objString.append("}");

            return objString.toString();
        }
    }
    /**
     * Holds the same three values as CreateSpecImpl, but enabled is a primitive boolean, so it can
     * never be null and is false after the no-argument constructor.
     */
    public static class ConfigInfoImpl extends DynamicDataImpl implements Profile.ConfigInfo {
        private static final long serialVersionUID = 1L;

        private String name;
        private String annotation;
        private boolean enabled;

        /**
         * Leaves name and annotation null and enabled false.
         */
        public ConfigInfoImpl(){
            super();
        }

        public ConfigInfoImpl(String name, String annotation, boolean enabled){
            super();
            this.name = name;
            this.annotation = annotation;
            this.enabled = enabled;
        }


        public String getName(){
             return name;
        }

        public void setName(final String name){
            this.name = name;
        }

        public String getAnnotation(){
             return annotation;
        }

        public void setAnnotation(final String annotation){
            this.annotation = annotation;
        }

        /**
         * Only an is-style accessor exists here, whereas CreateSpecImpl also offers getEnabled.
         */
        public boolean isEnabled(){
             return enabled;
        }

        public void setEnabled(final boolean enabled){
            this.enabled = enabled;
        }





        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("" + "(vim.profile.ConfigInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

            // dynamicProperty
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("" + "(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            // name
            objString.append("   ").append("name = ").append(getName()).append(",\n");

            // annotation
            objString.append("   ").append("annotation = ").append(getAnnotation()).append(",\n");

            // enabled
            objString.append("   ").append("enabled = ").append(isEnabled()).append("\n");


            objString.append("}");

            return objString.toString();
        }
    }
    /**
     * Carries an ordered array of sections, each pairing an element description with localizable
     * messages; the array is the only own field besides what DynamicDataImpl provides.
     */
    public static class DescriptionImpl extends DynamicDataImpl implements Profile.Description {
        private static final long serialVersionUID = 1L;
        /**
         * Nested holder for one section: a single ExtendedElementDescription and an array of
         * LocalizableMessage values, both nullable.
         */
        public static class SectionImpl extends DynamicDataImpl implements Profile.Description.Section {
            private static final long serialVersionUID = 1L;

            private ExtendedElementDescription description;
            private LocalizableMessage[] message;

            public SectionImpl(){
                super();
            }

            /**
             * Both arguments are kept by reference; the message array is not copied, so later
             * changes the caller makes to that array show through getMessage.
             */
            public SectionImpl(ExtendedElementDescription description, LocalizableMessage[] message){
                super();
                this.description = description;
                this.message = message;
            }


            public ExtendedElementDescription getDescription(){
                 return description;
            }

            public void setDescription(final ExtendedElementDescription description){
                this.description = description;
            }

            public LocalizableMessage[] getMessage(){
                 return message;
            }

            /**
             * Assigns the given array directly, so the holder and the caller share it.
             */
            public void setMessage(final LocalizableMessage[] message){
                this.message = message;
            }





            @Override
            public String toString() {
                StringBuilder objString = new StringBuilder(160);
                objString.append("" + "(vim.profile.Section) {\n");
                objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

                // dynamicProperty
                objString.append("   ").append("dynamicProperty = ");
                if (getDynamicProperty() == null) {
                    objString.append("null");
                } else {
                    objString.append("" + "(vmodl.DynamicProperty) [\n");
                    for (int i = 0; i < getDynamicProperty().length; i++) {
                        objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                        if (i < getDynamicProperty().length - 1)
                            objString.append(",");
                        objString.append("\n");
                    }
                    objString.append("   ").append("]");
                }
                objString.append(",\n");

                // description
                objString.append("   ").append("description = ");
                // The single nested description is indented with false while list elements use
                // true, and a null description prints as the word null.
                if (getDescription() == null) {
                    objString.append("null");
                } else {
                    objString.append(StringUtil.indent("" + getDescription(), false));
                }
                objString.append(",\n");

                // message
                objString.append("   ").append("message = ");
                if (getMessage() == null) {
                    objString.append("null");
                } else {
                    objString.append("" + "(vmodl.LocalizableMessage) [\n");
                    // The separator rule is the same as for dynamic properties: a two-message
                    // array yields a comma only after the first entry.
                    for (int i = 0; i < getMessage().length; i++) {
                        objString.append("      ").append(StringUtil.indent("" + getMessage()[i], true));
                        if (i < getMessage().length - 1)
                            objString.append(",");
                        objString.append("\n");
                    }
                    objString.append("   ").append("]");
                }
                objString.append("\n");


                objString.append("}");

                return objString.toString();
            }
        }

        /**
         * Declared with the interface type, so any Profile.Description.Section implementation can
         * be stored, not only SectionImpl; toString relies only on each element's own toString.
         */
        private Profile.Description.Section[] section;

        public DescriptionImpl(){
            super();
        }

        public DescriptionImpl(Profile.Description.Section[] section){
            super();
            this.section = section;
        }


        public Profile.Description.Section[] getSection(){
             return section;
        }

        /**
         * Stores the caller's array without copying.
         */
        public void setSection(final Profile.Description.Section[] section){
            this.section = section;
        }







        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(120);
            objString.append("" + "(vim.profile.Description) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

            // dynamicProperty
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("" + "(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            // section
            objString.append("   ").append("section = ");
            if (getSection() == null) {
                objString.append("null");
            } else {
                // The toString output of each section is passed through StringUtil.indent before
                // it is added to the list.
                objString.append("" + "(vim.profile.Section) [\n");
                for (int i = 0; i < getSection().length; i++) {
                    objString.append("      ").append(StringUtil.indent("" + getSection()[i], true));
                    if (i < getSection().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append("\n");


            objString.append("}");

            return objString.toString();
        }
    }
}
