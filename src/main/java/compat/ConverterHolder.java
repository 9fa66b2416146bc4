/*
 * Creates one shared MultiAdapter when the class initializes, passing 1 and the loaded provider's
 * converter.
 */
package compat;

import app.database.query.MultiAdapter;

public abstract class ConverterHolder {
    public static final MultiAdapter converter = new MultiAdapter(
            1,
            WebViewProviderLoader.provider.getWebkitToCompatConverter()
    );

}
