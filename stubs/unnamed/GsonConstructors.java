// Stand-in for gson ConstructorConstructor's private helpers: build through a constructor, or allocate without one.
package unnamed;

import java.lang.reflect.Constructor;

public final class GsonConstructors {

    public static Object newInstance(Constructor constructor) {
        try {
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            // Unlike gson, this wraps the InvocationTargetException itself, not the constructor's
            // thrown cause.
            throw new RuntimeException("Failed to invoke constructor '" + constructor + "' with no args", e);
        }
    }

    public static Object allocate(Class type) {
        try {
            return UnsafeAccess.unsafe.allocateInstance(type);
        } catch (InstantiationException e) {
            throw new RuntimeException("Unable to create instance of " + type, e);
        }
    }
}
