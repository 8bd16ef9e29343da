// Stand-in for me.toptas.fancyshowcase.FancyShowCaseView (the FancyShowCaseView library, not served
// by any registry here): an overlay container whose removeView() takes it off its parent.
package me.toptas.fancyshowcase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class FancyShowCaseView extends FrameLayout {

    public FancyShowCaseView(Context context) {
        super(context);
    }

    public FancyShowCaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Removes this showcase from the view it was added to. */
    public void removeView() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }
}
