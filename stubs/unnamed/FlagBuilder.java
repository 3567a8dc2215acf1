// Stand-in for the media engine's AudioOffloadSupport.Builder: only the members this project calls.
package unnamed;

public final class FlagBuilder {
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;

    public FlagSet build() {
        return new FlagSet(this);
    }
}
