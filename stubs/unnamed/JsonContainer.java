// Stand-in for the JSON library's container type (nanojson-style): a JSON value whose elements can be walked.
package unnamed;

public interface JsonContainer extends Iterable<Object> {
}
