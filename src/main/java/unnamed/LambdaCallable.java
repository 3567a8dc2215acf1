/*
 * Wraps a Java functional object as a Rhino Callable so that script code can call it; the kind
 * chosen at construction decides how the target is cast and invoked.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Function;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Scriptable;

public final class LambdaCallable implements Callable {

  public final int kind;
  public final Object target;

  public LambdaCallable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override public final Object call(Context cx, Scriptable scope, Scriptable thisObj,
      Object[] args) {
    switch (kind) {
      // Kind 0 passes the script's this-object to a Function and returns its result to the script.
      case 0: return ((Function) target).apply(thisObj);
      // Other kinds pass this-object and the first argument to a BiConsumer, substituting
      // Undefined.instance when no argument was given, and always return undefined.
      default: ((BiConsumer) target).accept(thisObj, args.length > 0 ? args[0] : Undefined.instance); return Undefined.instance;
    }
  }

}
