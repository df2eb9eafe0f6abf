/*
 * Supplies Hibernate's implicit names for tables and join columns when a mapping gives none.
 * Primary table, collection table and join column names come from JPA entity names or attribute
 * paths. They pass through convertToSnakeCase, which puts an underscore at each lower-upper-lower
 * boundary and lower-cases the result. Join table names instead join the owner's physical table
 * name and the attribute path without that conversion. The shared INSTANCE is the object to hand
 * to Hibernate as its implicit naming strategy.
 */
package com.vmware.vshield.hibernate.namingstrategy;

import com.vmware.nsx.logging.Logger;

import java.util.Locale;

import org.hibernate.HibernateException;
import org.hibernate.boot.model.naming.Identifier;
import org.hibernate.boot.model.naming.ImplicitCollectionTableNameSource;
import org.hibernate.boot.model.naming.ImplicitEntityNameSource;
import org.hibernate.boot.model.naming.ImplicitJoinColumnNameSource;
import org.hibernate.boot.model.naming.ImplicitJoinTableNameSource;
import org.hibernate.boot.model.naming.ImplicitNamingStrategyJpaCompliantImpl;

public class VshieldImplicitNamingStrategy extends ImplicitNamingStrategyJpaCompliantImpl {

    private static final long serialVersionUID = 1L;
    public static final VshieldImplicitNamingStrategy INSTANCE = new VshieldImplicitNamingStrategy();
    private static final Logger logger = Logger.getLogger();

    /**
     * This method return Collection table name in snake case with format
     * owningentityname_attributename
     */
    @Override
    public Identifier determineCollectionTableName(
            ImplicitCollectionTableNameSource source) {
        logger.debug("Entering Method {} for SourcePhysicalTable {} , JPAEntity {} , Attribute : {} ",
                   "determineCollectionTableName", source.getOwningPhysicalTableName().getText(),
                source.getOwningEntityNaming().getJpaEntityName(), source.getOwningAttributePath().getProperty());
        Identifier identifier = toIdentifier(source.getOwningPhysicalTableName().getText() + "_"
                + transformAttributePath(source.getOwningAttributePath()), source.getBuildingContext());

        if (source.getOwningPhysicalTableName().isQuoted()) {
            identifier = Identifier.quote(identifier);
        }
        // The returned name uses the JPA entity name and the property. For example, SecurityGroup
        // and memberIds give SecurityGroup_memberIds, which convertToSnakeCase turns into
        // security_group_member_ids.
        String name = source.getOwningEntityNaming().getJpaEntityName() + "_"
                + source.getOwningAttributePath().getProperty();

        return convertToSnakeCase(name);

    }


    @Override
    public Identifier determineJoinTableName(ImplicitJoinTableNameSource source) {
        String ownerPortion = source.getOwningPhysicalTableName();
        String ownedPortion = transformAttributePath(source.getAssociationOwningAttributePath());
        logger.debug("Entering Method {} for OwnerPortion {} , OwnedPortion {} ",
                 "determineJoinTableName", ownerPortion, ownedPortion);
        // Built through the inherited toIdentifier with the building context, so neither part is
        // snake-cased and the owner's physical table name is used as it stands.
        return toIdentifier(
                ownerPortion + "_" + ownedPortion,
                source.getBuildingContext()
                );
    }

    @Override
    public Identifier determinePrimaryTableName(ImplicitEntityNameSource source) {
        logger.debug("Entering Method {} ",
                "determinePrimaryTableName");
        // Fails with a HibernateException when there is no source or no entity name, so no table
        // name is ever built from null.
        if (source == null) {
            throw new HibernateException( "Entity naming information was not provided." );
        }

        final String tableName = source.getEntityNaming().getJpaEntityName();
        if ( tableName == null ) {
            throw new HibernateException( "Could not determine primary table name for entity" );
        }

        // For example, an entity named AlarmEntity maps to the table alarm_entity.
        return convertToSnakeCase(tableName);

    }

    @Override
    public Identifier determineJoinColumnName(ImplicitJoinColumnNameSource source) {
        logger.debug("Entering Method {} : Ref Table : {}  ",
                "determineJoinColumnName", source.getReferencedTableName().getText());
        String name;

        // Element collections, and sources with no attribute path, take the owning entity's name;
        // otherwise the transformed attribute path is used. No referenced-column suffix is added
        // in either case.
        if (source.getNature()
                == ImplicitJoinColumnNameSource.Nature.ELEMENT_COLLECTION
                || source.getAttributePath() == null) {
            name = source.getEntityNaming().getJpaEntityName();
        } else {
            name = transformAttributePath(source.getAttributePath())
                    ;
        }
        return convertToSnakeCase(name);
    }

    private Identifier convertToSnakeCase(String name) {
        // Dots from nested attribute paths become underscores first, so address.zipCode ends up as
        // address_zip_code.
        final StringBuilder buf = new StringBuilder(name.replace('.', '_'));
        // Only inner characters are tested, and a break needs a lower, upper, lower run around it.
        // FirewallRule becomes firewall_rule, while DHCPConfig has no such run and stays together
        // as dhcpconfig.
        for (int i = 1; i < buf.length() - 1; i++) {
            if (Character.isLowerCase(buf.charAt(i - 1)) &&
                    Character.isUpperCase(buf.charAt(i)) &&
                    Character.isLowerCase(buf.charAt(i + 1))) {
                // The post-increment plus the loop's own increment step past the shifted
                // upper-case letter, so that letter is not tested again.
                buf.insert(i++, '_');
            }
        }
        return Identifier.toIdentifier(buf.toString().toLowerCase(Locale.ROOT));

    }

}
