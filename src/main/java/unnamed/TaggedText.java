/*
 * An entry built with the base arguments (index, 1) that carries a tag and an optional int.
 * hasValue records whether value was supplied, because value is also 0 when it is absent.
 */
package unnamed;

public final class TaggedText extends BaseEntry {
    public final String tag;
    public final boolean hasValue;
    public final int value;

    public TaggedText(int index, String tag) {
        super(index, 1);
        this.tag = tag;
        this.hasValue = false;
        this.value = 0;
    }

    public TaggedText(int index, String tag, int value) {
        super(index, 1);
        this.hasValue = true;
        this.value = value;
        this.tag = tag;
    }
}
