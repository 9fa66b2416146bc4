// Stand-in for an androidx.core.view base class; the app uses none of its members.
package androidx.core.view;

public class ViewStateBase {
}
