// Stand-in for androidx.fragment.app.Fragment under its clear name; the work is in v_2.
package androidx.fragment.app;

public class Fragment extends v_2 {
}
