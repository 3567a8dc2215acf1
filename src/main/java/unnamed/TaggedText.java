package unnamed;

public final class TaggedText extends BaseEntry {
    public final String tag;
    public final boolean hasValue;
    public final int value;

    /**
     * hasValue separates "no value" from an explicit 0.
     */
    public TaggedText(int i, String str) {
        super(i, 1);
        this.tag = str;
        this.hasValue = false;
        this.value = 0;
    }

    public TaggedText(int i, String str, int value) {
        super(i, 1);
        this.hasValue = true;
        this.value = value;
        this.tag = str;
    }
}
