// Stand-in for kotlinx.coroutines Delay: marks a dispatcher that can also schedule delayed resumption.
package unnamed;

public interface DelayCapable {
}
