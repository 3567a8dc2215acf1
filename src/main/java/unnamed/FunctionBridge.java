package unnamed;

import com.fongmi.quickjs.method.Global;
import com.whl.quickjs.wrapper.JSCallFunction;

import java.lang.reflect.Method;

// Kind 0 forwards the call to a Global method, kind 1 to a method of any other object.
public final class FunctionBridge implements JSCallFunction {
   public final int kind;
   public final Object target;
   public final Method method;

   /**
    * Taking a Global sets kind 0.
    */
   public FunctionBridge(Global target, Method method) {
      this.kind = 0;
      this.target = target;
      this.method = method;
   }

   @Override
   public final Object call(Object[] args) {
      Object result;
      int kind = this.kind;
      Object target = this.target;
      Method method = this.method;
      switch(kind) {
         case 0:
            // The call arguments are passed through unchanged.
            result = Global.invoke(target, method, args);
            break;
         default:
            result = Global.invoke(target, method, args);
      }

      return result;
   }

   /**
    * Method comes first here and the target can be any object, which sets kind 1.
    */
   public FunctionBridge(Method method, Object target) {
      this.kind = 1;
      this.method = method;
      this.target = target;
   }
}
