// Stand-in for androidx.webkit's boundary reflection under its second name.
package reflection;

import java.lang.reflect.InvocationHandler;

public class ReflectionUtils extends reflect.ReflectionUtils {
    public static Object convert(Class<?> type, InvocationHandler handler) {
        return createProxy(type, handler);
    }
}
