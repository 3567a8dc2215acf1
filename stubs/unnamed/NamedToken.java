// Stand-in for kotlinx.coroutines' internal Symbol: a named marker object.
package unnamed;

public final class NamedToken {

    public final String name;
    public final int kind;

    public NamedToken(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
