/*
 * Chooses the single WebViewCompatApi instance when the class initializes. It asks ReflectionUtils
 * for an invocation handler. If the class is not found it uses a FallbackProvider, and the other
 * three reflection exceptions abort initialization as a RuntimeException. Otherwise it builds a
 * proxy of the factory interface from that handler and installs a DelegatingHandler that targets
 * the proxy. The labeled block lets the fallback skip the proxy steps and still reach the one
 * assignment to provider.
 */
package compat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import app.database.query.DelegatingHandler;
import reflect.ReflectionUtils;

public abstract class WebViewProviderLoader {
    public static final WebViewCompatApi provider;

    static {
        WebViewCompatApi loadedProvider;

        load:
        {
            InvocationHandler handler;

            try {
                handler = ReflectionUtils.getHandler();
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                // Reflection target is missing: use the fallback provider
                loadedProvider = new FallbackProvider();
                // Leaving the labeled block jumps straight to the assignment of provider.
                break load;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }

            WebViewProviderFactoryBoundaryInterface interfaceProxy = (WebViewProviderFactoryBoundaryInterface) ReflectionUtils.createProxy(
                    WebViewProviderFactoryBoundaryInterface.class,
                    handler
            );

            // The DelegatingHandler is the provider itself, and its target field is set to the
            // factory proxy.
            DelegatingHandler delegatingHandler = new DelegatingHandler();
            loadedProvider = delegatingHandler;
            delegatingHandler.target = interfaceProxy;
        }

        provider = loadedProvider;
    }
}
