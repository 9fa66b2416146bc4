// Stand-in for NavigationView.OnNavigationItemSelectedListener (the navigation view's own callback
// does the work inline).
package navigation;

public interface NavigationCallback {
}
