/*
 * Holds the help screen's web view, root layout and toolbar for the generated subclass. The
 * constructor forwards the binding object, root and observed-field count to ViewDataBinding and
 * stores three of the views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HelpBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final Toolbar toolbar;

    public final WebView webView;


    /**
     * HelpBinding passes slots 3, 2, 0 and 1 of its mapBindings array in this order.
     */
    public HelpBaseBinding(Object paramObject, View rootView, int paramInt, WebView paramWebView, View guidelineView, ConstraintLayout paramConstraintLayout, Toolbar paramToolbar) {
        super(paramObject, rootView, paramInt);
        this.webView = paramWebView;
        this.rootLayout = paramConstraintLayout;
        this.toolbar = paramToolbar;
    }
}
