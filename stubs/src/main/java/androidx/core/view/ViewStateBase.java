// Stand-in for an androidx.core.view base class whose members were all stripped.
package androidx.core.view;

public class ViewStateBase {
}
