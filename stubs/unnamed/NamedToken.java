// Stand-in for kotlinx.coroutines' internal Symbol: a named marker object.
package unnamed;

public final class NamedToken {

    public final String name;

    public NamedToken(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
