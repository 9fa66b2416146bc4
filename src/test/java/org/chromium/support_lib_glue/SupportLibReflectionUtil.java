package org.chromium.support_lib_glue;

import java.lang.reflect.InvocationHandler;

/** The glue class a WebView package would ship: its factory reports one feature. */
public class SupportLibReflectionUtil {
    public static InvocationHandler createWebViewProviderFactory(InvocationHandler libraryInfo) {
        InvocationHandler converter = (proxy, method, args) -> null;
        return (proxy, method, args) -> method.getName().equals("getSupportedFeatures")
                ? new String[]{"VISUAL_STATE_CALLBACK"} : converter;
    }
}
