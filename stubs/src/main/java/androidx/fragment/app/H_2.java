// Stand-in for FragmentManager.LaunchedFragmentInfo: who launched a request, with its code.
package androidx.fragment.app;

public final class H_2 {
    public final String a;
    public final int b;

    public H_2(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }
}
