// Stand-in for androidx.core.view.ViewCompat under its second name.
package N;

public class S_2 extends ViewCompat {
}
