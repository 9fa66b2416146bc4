// Stand-in for androidx.fragment.app.FragmentManager under its clear name; the work is in L_2.
package androidx.fragment.app;

public class FragmentManager extends L_2 {
}
