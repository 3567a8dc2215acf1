package unnamed;

public final class TypeMapping {

    public final Class dataClass;

    public final Class resourceClass;

    public final TypeConverter converter;

    /**
     * Pairs a data class with a resource class and the converter between them.
     */
    public TypeMapping(Class cls, Class cls2, TypeConverter converter) {
        this.dataClass = cls;
        this.resourceClass = cls2;
        this.converter = converter;
    }
}
