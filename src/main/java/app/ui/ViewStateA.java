/*
 * Final subclass of ViewStateBase that declares no members.
 */
package app.ui;

import androidx.core.view.ViewStateBase;

public final class ViewStateA extends ViewStateBase {
}
