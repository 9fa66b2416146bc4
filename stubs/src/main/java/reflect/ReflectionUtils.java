// Stand-in for androidx.webkit's boundary reflection: finds the WebView glue class and proxies
// its handlers as boundary interfaces.
package reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public class ReflectionUtils {

    /** The WebView provider factory's handler, from the glue class that a WebView package ships. */
    public static InvocationHandler getHandler() throws IllegalAccessException, InvocationTargetException,
            ClassNotFoundException, NoSuchMethodException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Class<?> glue = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader);
        // The library's own description: this stand-in reports no features of its own.
        InvocationHandler libraryInfo = (proxy, method, args) -> new String[0];
        return (InvocationHandler) glue.getDeclaredMethod("createWebViewProviderFactory", InvocationHandler.class)
                .invoke(null, libraryInfo);
    }

    public static Object createProxy(Class<?> type, InvocationHandler handler) {
        return handler == null ? null
                : Proxy.newProxyInstance(ReflectionUtils.class.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
