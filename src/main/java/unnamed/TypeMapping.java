/*
 * Immutable triple linking a data class and a resource class with a TypeConverter.
 */
package unnamed;

public final class TypeMapping {

    public final Class dataClass;

    public final Class resourceClass;

    public final TypeConverter converter;

    public TypeMapping(Class dataClass, Class resourceClass, TypeConverter converter) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.converter = converter;
    }
}
