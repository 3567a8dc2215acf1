// Stand-in for the JSON library's typed iterator: walks a container's elements that are of one class.
package unnamed;

public final class TypedElementIterator extends FilteringIterator {
    public TypedElementIterator(JsonContainer container, Class type) {
        super(container.iterator(), type::isInstance);
    }
}
